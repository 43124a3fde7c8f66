/*
 * Declares the binding type for a lucky-draw item, holding the LuckyData value the subclass reads.
 * It exposes no views, so the subclass keeps its views private.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LuckyDataBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanroza.cloudeye.activity.models.LuckyData mLuckyData;

    protected LuckyDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
