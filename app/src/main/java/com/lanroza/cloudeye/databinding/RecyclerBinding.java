/*
 * Abstract binding base that exposes one RecyclerView. Subclasses such as
 * IntegralAchievementBinding locate that view and pass it to this constructor, along with the root
 * and the observable field count.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView布局
 */

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields;
     * IntegralAchievementBinding passes 0.
     */
    protected RecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
