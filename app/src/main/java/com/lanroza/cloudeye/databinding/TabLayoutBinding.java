/*
 * Abstract binding that exposes a TabLayout and holds a GroupAmountFragment as bindable tab
 * activity info, whose setter, setTabActivityInfo, is left for subclasses to implement.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.shop.activity.GroupAmountFragment;

public abstract class TabLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TabLayout tabLayout;
    /**
     * Protected so a subclass setter can assign it, and marked bindable for property-change
     * notification.
     */
    @Bindable
    protected GroupAmountFragment mTabActivityInfo;

    public abstract void setTabActivityInfo(@Nullable GroupAmountFragment tabActivityInfo);

    protected TabLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TabLayout tabLayout) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
    }
}
