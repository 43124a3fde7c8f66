package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.RecommendGoods;

/**
 * Base for a recommended goods card that holds the bindable RecommendGoods item and click
 * listener. The constructor only forwards to ViewDataBinding, and binding is left to subclasses.
 */
public abstract class RecommendGoodsItemBaseBinding extends ViewDataBinding {

    @Bindable
    protected RecommendGoods mRecommendGoods;
    @Bindable
    protected View.OnClickListener mClickListener;

    /**
     * @param bindingComponent       The binding component responsible for
     *                               the generated classes.
     * @param root                   The root View whose children are data bound by this
     *                               ViewDataBinding.
     * @param localFieldCount        The number of observable fields within this ViewDataBinding.
     */
    protected RecommendGoodsItemBaseBinding(DataBindingComponent bindingComponent, View root,
                                            int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
