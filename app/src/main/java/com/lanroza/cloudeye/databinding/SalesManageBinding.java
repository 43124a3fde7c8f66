/*
 * Holds final references to a MagicIndicator, a TextView, a Toolbar and a ViewPager that a
 * subclass passes in, along with a bindable SalesManageActivity. The constructor first hands the
 * binding component, root view and observable-slot count to ViewDataBinding, then stores each view
 * under its same-named parameter. Subclasses implement setActivity to fill the protected field.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class SalesManageBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected SalesManageActivity activity;

    protected SalesManageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 MagicIndicator magicIndicator, TextView textView, Toolbar toolbar,
                                 ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.textView = textView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    /**
     * Implementations store the activity in the protected field above.
     */
    public abstract void setActivity(@Nullable SalesManageActivity activity);
}
