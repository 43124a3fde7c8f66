/*
 * Abstract binding for an ad layout that exposes a logo image view and a name text view and holds
 * the bindable AdInfo. Subclasses such as AdItemBinding take the two views from their mapped
 * layout slots and copy the AdInfo into them when bindings run.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.models.AdInfo;

public abstract class AdBaseBinding extends ViewDataBinding {
    @Bindable
    protected AdInfo mAdInfo;
    @NonNull
    public final ImageView logoView;
    @NonNull
    public final TextView nameView;

    protected AdBaseBinding(DataBindingComponent parent, View root, int localFieldCount
            , ImageView logoView, TextView nameView) {
        super(parent, root, localFieldCount);
        this.logoView = logoView;
        this.nameView = nameView;
    }
}
