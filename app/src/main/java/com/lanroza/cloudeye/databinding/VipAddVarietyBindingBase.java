/*
 * Holds a layout's four public views and its activity variable. Click wiring is left to the
 * concrete subclass. The fields are final and assigned once from constructor arguments, so callers
 * can read the views directly as soon as the binding exists.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.vip.VipAddVarietyActivity;

public abstract class VipAddVarietyBindingBase extends ViewDataBinding {

    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RecyclerView listVariety;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLabel;
    // variables
    @Bindable
    protected VipAddVarietyActivity activity;

    protected VipAddVarietyBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout linearLayout
        , RecyclerView listVariety
        , Toolbar toolbar
        , TextView tvLabel
    ) {
        // The subclass passes 0, so no observable fields are registered with the superclass.
        super(bindingComponent, root, localFieldCount);
        this.linearLayout = linearLayout;
        this.listVariety = listVariety;
        this.toolbar = toolbar;
        this.tvLabel = tvLabel;
    }
    /**
     * Implementations store the activity and schedule a rebind that rewires the click listeners.
     */
    public abstract void setActivity(@Nullable VipAddVarietyActivity activity);

}
