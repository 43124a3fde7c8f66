/*
 * Abstract holder for one record-entry layout. The ten views passed to the constructor become
 * public final fields. Two protected @Bindable properties, a VipDrugRecordDataChild item and a
 * click listener, are kept for a subclass's setters and binding expressions. Nothing here inflates
 * the layout or writes to a view.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one fertilizer entry of a record: name, amount and single-usage inputs, the delete and
 * add-picture buttons and the picture list, bound to a VipDrugRecordDataChild.
 */
public abstract class DrugRecordChildBindingBase extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText amountEdit;

    @NonNull
    public final android.widget.EditText singleUsageEdit;

    @NonNull
    public final android.widget.EditText nameText;

    @NonNull
    public final android.widget.LinearLayout addPictureButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView picRecyclerView;

    @NonNull
    public final android.widget.TextView deleteButton;

    @NonNull
    public final android.widget.TextView labelText;

    @NonNull
    public final android.widget.TextView photographText;

    @NonNull
    public final android.widget.TextView unitNameText;

    @NonNull
    public final android.widget.TextView singleUnitText;

    @Bindable
    protected com.lanroza.cloudeye.vip.models.VipDrugRecordDataChild item;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    /**
     * localFieldCount sets how many observable slots ViewDataBinding keeps for updateRegistration.
     * The view arguments are stored as given and in this order, so a subclass must pass them in
     * line with its own slot casts.
     */
    protected DrugRecordChildBindingBase(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.EditText amountEdit,
            android.widget.EditText singleUsageEdit,
            android.widget.EditText nameText,
            android.widget.LinearLayout addPictureButton,
            androidx.recyclerview.widget.RecyclerView picRecyclerView,
            android.widget.TextView deleteButton,
            android.widget.TextView labelText,
            android.widget.TextView photographText,
            android.widget.TextView unitNameText,
            android.widget.TextView singleUnitText) {
        super(bindingComponent, root, localFieldCount);
        this.amountEdit = amountEdit;
        this.singleUsageEdit = singleUsageEdit;
        this.nameText = nameText;
        this.addPictureButton = addPictureButton;
        this.picRecyclerView = picRecyclerView;
        this.deleteButton = deleteButton;
        this.labelText = labelText;
        this.photographText = photographText;
        this.unitNameText = unitNameText;
        this.singleUnitText = singleUnitText;
    }
}
