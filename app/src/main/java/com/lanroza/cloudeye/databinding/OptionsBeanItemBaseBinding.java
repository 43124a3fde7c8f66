package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;

/**
 * Base holding a bindable OptionsBean and click listener. The constructor only forwards to
 * ViewDataBinding, and reading or binding these values is left to subclasses.
 */
public abstract class OptionsBeanItemBaseBinding extends ViewDataBinding {

    @Bindable
    protected OptionsBean options;
    @Bindable
    protected View.OnClickListener onClickListener;

    /**
     * @param bindingComponent       The binding component responsible for
     *                               the generated classes.
     * @param root                   The root View whose children are data bound by this
     *                               ViewDataBinding.
     * @param localFieldCount        The number of observable fields within this ViewDataBinding.
     */
    protected OptionsBeanItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                         int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
