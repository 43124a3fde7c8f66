/*
 * Declares the typed view fields and the bindable activity for the memo-add form layout. A
 * subclass constructor supplies every view, and that subclass implements setActivity to schedule a
 * rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.management.ManagementMemoAddActivity;

public abstract class ActivityManagementMemoAddBinding extends ViewDataBinding {

    /**
     * This is set through setActivity and read by the subclass's executeBindings to build click
     * listeners.
     */
    @Bindable
    protected ManagementMemoAddActivity activity;
    @NonNull
    public final EditText editContent;
    @NonNull
    public final LinearLayout remindLayout;
    @NonNull
    public final LinearLayout formLayout;
    @NonNull
    public final RadioGroup remindRadioGroup;
    @NonNull
    public final RadioButton notRemindRadio;
    @NonNull
    public final RadioButton yesRemindRadio;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final View remindView;


    /**
     * Each view is stored as given, in parameter order. The caller must pass the views in exactly
     * this order, since several parameters share a type, such as the two RadioButtons and the two
     * date TextViews.
     */
    protected ActivityManagementMemoAddBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, EditText editContent, LinearLayout remindLayout, LinearLayout formLayout, RadioGroup remindRadioGroup, RadioButton notRemindRadio, RadioButton yesRemindRadio, Toolbar toolbar, TextView startDateText, TextView endDateText, View remindView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.remindLayout = remindLayout;
        this.formLayout = formLayout;
        this.remindRadioGroup = remindRadioGroup;
        this.notRemindRadio = notRemindRadio;
        this.yesRemindRadio = yesRemindRadio;
        this.toolbar = toolbar;
        this.startDateText = startDateText;
        this.endDateText = endDateText;
        this.remindView = remindView;
    }

    /**
     * The implementation stores the activity and marks the listeners dirty.
     */
    public abstract void setActivity(@Nullable ManagementMemoAddActivity Activity);

}
