/*
 * Declares the bindable list entry and click listener for an experience list row, and exposes its
 * icon view. The concrete binding keeps the row's other views privately and updates them from the
 * entry's title and selected state.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.pesticide.models.CompoundExperienceSettings;

public abstract class ExperienceListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;
    @Bindable
    protected CompoundExperienceSettings.ListBean listItem;
    @Bindable
    protected View.OnClickListener clickListener;

    protected ExperienceListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }
}
