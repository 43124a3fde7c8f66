/*
 * Defines the shared fields of the add-variety row binding: two bindable variables, the
 * AddVarietyListData item and a click listener, and final references to the eight views that show
 * them. A subclass hands the views to the constructor, then fills and refreshes them from the
 * item. The variables are protected so that the subclass setters and its binding pass can read and
 * write them directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.vip.models.AddVarietyListData;

public abstract class AbstractAddVarietyBinding extends ViewDataBinding {

    /**
     * The row's data. It stays null until a subclass setter assigns it.
     */
    @Bindable
    protected AddVarietyListData mItem;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final TextView plantTimeText;
    @NonNull
    public final TextView varietyNameText;
    @NonNull
    public final EditText locationEdit;
    @NonNull
    public final EditText plantsNumEdit;
    @NonNull
    public final EditText areaEdit;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final TextView actionButton;

    /**
     * Stores each view in the order the subclass passes them. localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected AbstractAddVarietyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                        TextView plantTimeText, TextView varietyNameText, EditText locationEdit,
                                        EditText plantsNumEdit, EditText areaEdit, TextView unitText,
                                        TextView deleteButton, TextView actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.plantTimeText = plantTimeText;
        this.varietyNameText = varietyNameText;
        this.locationEdit = locationEdit;
        this.plantsNumEdit = plantsNumEdit;
        this.areaEdit = areaEdit;
        this.unitText = unitText;
        this.deleteButton = deleteButton;
        this.actionButton = actionButton;
    }
}
