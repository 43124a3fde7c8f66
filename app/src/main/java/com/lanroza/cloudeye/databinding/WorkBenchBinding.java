/*
 * Exposes the home screen's fragment container and TabLayout as public final fields and holds one
 * bindable WorkBenchActivity reference. A generated subclass passes both views to the constructor
 * and implements setWorkBench, which sets that reference.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.WorkBenchActivity;

/**
 * Binding for the home screen (activity_work_bench): the container that takes each tab's fragment
 * above the bottom tab bar.
 */
public abstract class WorkBenchBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Because this field is named workBench, its setter is setWorkBench rather than setActivity as
     * in the other screen bindings here.
     */
    @Bindable
    protected WorkBenchActivity workBench;

    protected WorkBenchBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            FrameLayout fragment,
            TabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragment = fragment;
        this.tabLayout = tabLayout;
    }

    public abstract void setWorkBench(@Nullable WorkBenchActivity workBench);
}
