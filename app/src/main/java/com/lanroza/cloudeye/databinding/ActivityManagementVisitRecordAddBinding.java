/*
 * Keeps the views of the form for adding a visit record along with the bound screen object. It
 * holds the start and end date texts, a note field, a photo list with its count text and an add
 * button. The views are fixed at construction, and the screen is set later through an abstract
 * setter. Reading the note and checking the dates are left to the caller.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.management.ManagementVisitRecordAddActivity;

/**
 * Binding for adding a visit record (activity_management_visit_record_add): start and end date,
 * note, photos and their count.
 */
public abstract class ActivityManagementVisitRecordAddBinding extends ViewDataBinding {
    /**
     * An EditText stored as it is. Its content is read by the caller and is not bound here.
     */
    @NonNull
    public final EditText noteEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final Toolbar toolbar;
    /**
     * A text separate from the list, so it changes only when a caller updates it after the list
     * changes.
     */
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView startTimeText;
    @Bindable
    protected ManagementVisitRecordAddActivity activity;

    /**
     * Eight views arrive by position, and five of them are TextViews, so the order must match the
     * fields.
     */
    protected ActivityManagementVisitRecordAddBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText noteEdit,
            RecyclerView recyclerView,
            TextView textView1,
            Toolbar toolbar,
            TextView countText,
            TextView endTimeText,
            TextView addButton,
            TextView startTimeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteEdit = noteEdit;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.countText = countText;
        this.endTimeText = endTimeText;
        this.addButton = addButton;
        this.startTimeText = startTimeText;
    }

    public abstract void setActivity(@Nullable ManagementVisitRecordAddActivity activity);
}
