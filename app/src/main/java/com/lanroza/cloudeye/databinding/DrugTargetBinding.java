/*
 * Abstract data-binding base for a target row. It stores a check icon, a RecyclerView for nested
 * targets, four TextViews and a divider, plus two bindable values: the target and a click
 * listener. A concrete subclass finds the views, hands them to this constructor, and writes the
 * target's data and the listener into them.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.pesticide.models.DrugTarget;

public abstract class DrugTargetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final RecyclerView targetList;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView limitNameText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @Bindable
    protected DrugTarget target;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * The views are stored as given. _localFieldCount goes to ViewDataBinding to size its table of
     * observed objects.
     */
    protected DrugTargetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView checkIcon, RecyclerView targetList, TextView keyText, TextView nameText, TextView limitNameText, TextView detailText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.targetList = targetList;
        this.keyText = keyText;
        this.nameText = nameText;
        this.limitNameText = limitNameText;
        this.detailText = detailText;
        this.divider = divider;
    }
}
