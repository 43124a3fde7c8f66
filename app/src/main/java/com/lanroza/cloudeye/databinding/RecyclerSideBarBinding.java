/*
 * Abstract binding for a screen built from a Toolbar, a RecyclerView and a WaveSideBar. It
 * declares no bindable variables and only holds the three views a subclass passes in.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.view.WaveSideBar;

public abstract class RecyclerSideBarBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final WaveSideBar sideBar;
    @NonNull
    public final Toolbar toolbar;

    protected RecyclerSideBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, WaveSideBar sideBar, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
    }
}
