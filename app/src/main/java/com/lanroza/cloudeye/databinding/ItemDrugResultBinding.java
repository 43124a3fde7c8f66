/*
 * Abstract binding for a row showing a DrugResultEntity.ListBean: it keeps a bindable click
 * listener and item, plus checkIcon and keyText views that ItemDrugResultBindingImpl updates from
 * the item's checked state and key.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;

public abstract class ItemDrugResultBinding extends ViewDataBinding {

    @Bindable
    protected View.OnClickListener listener;
    @Bindable
    protected DrugResultEntity.ListBean item;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final TextView keyText;

    /**
     * Views arrive already found in the layout and are fixed here.
     */
    protected ItemDrugResultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, TextView keyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.keyText = keyText;
    }
}
