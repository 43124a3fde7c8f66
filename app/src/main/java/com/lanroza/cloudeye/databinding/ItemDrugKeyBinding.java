/*
 * Abstract binding for a row showing a DrugResultEntity.ListBean: it keeps a bindable click
 * listener and item, and exposes keyText, which ItemDrugKeyBindingImpl fills from the item's key.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;

public abstract class ItemDrugKeyBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener listener;
    @Bindable
    protected DrugResultEntity.ListBean item;
    /**
     * Assigned once in the constructor from a view already found in the layout.
     */
    @NonNull
    public final TextView keyText;

    protected ItemDrugKeyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView keyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyText = keyText;
    }
}
