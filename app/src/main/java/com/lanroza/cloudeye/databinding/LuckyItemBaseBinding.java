/*
 * Abstract base that holds the bindable LuckyData item for the item row. The subclass passes the
 * observable slot count and writes mLuckyData.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.LuckyData;

public abstract class LuckyItemBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LuckyData mLuckyData;

    protected LuckyItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
