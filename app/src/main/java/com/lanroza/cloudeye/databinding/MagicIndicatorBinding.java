/*
 * Keeps final references to a MagicIndicator, a Toolbar and a ViewPager passed in by a subclass,
 * plus a bindable click listener. The constructor hands the binding component, root view and
 * observable-slot count to ViewDataBinding before it stores the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MagicIndicatorBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bindable listener with no abstract setter here; MagicIndicatorBindingImpl adds
     * setClickListener to fill it.
     */
    @Bindable
    protected View.OnClickListener clickListener;

    protected MagicIndicatorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    MagicIndicator magicIndicator, Toolbar toolbar, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
