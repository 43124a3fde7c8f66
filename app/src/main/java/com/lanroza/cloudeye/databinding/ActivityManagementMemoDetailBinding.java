/*
 * Keeps the views of the memo detail screen along with the bound screen object. It holds the
 * content, the process status, the warning, note and member texts, a remind time row with a
 * divider View, and a list. The views are fixed at construction, and the screen is set later
 * through an abstract setter.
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

import com.lanroza.cloudeye.management.ManagementMemoDetailActivity;

/**
 * Binding for the memo detail screen (activity_management_memo_detail). The process button's click
 * goes to the bound activity.
 */
public abstract class ActivityManagementMemoDetailBinding extends ViewDataBinding {
    /**
     * A LinearLayout row, so the whole remind time block can be hidden in one call.
     */
    @NonNull
    public final LinearLayout layoutRemindTime;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvProcessStatus;
    /**
     * Typed as a TextView despite its name. It is the process button, and its text can be set
     * directly.
     */
    @NonNull
    public final TextView layoutProcess;
    @NonNull
    public final TextView tvWarningTime;
    @NonNull
    public final TextView tvNoteTime;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvWarningEnabled;
    /**
     * A plain View with no further type.
     */
    @NonNull
    public final View viewRemind;
    @Bindable
    protected ManagementMemoDetailActivity activity;

    /**
     * Twelve views arrive by position, seven of them TextViews. Their order must match the fields.
     */
    protected ActivityManagementMemoDetailBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            LinearLayout layoutRemindTime,
            RecyclerView recyclerView,
            TextView textView1,
            Toolbar toolbar,
            TextView tvContent,
            TextView tvProcessStatus,
            TextView layoutProcess,
            TextView tvWarningTime,
            TextView tvNoteTime,
            TextView tvVipName,
            TextView tvWarningEnabled,
            View viewRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRemindTime = layoutRemindTime;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
        this.tvProcessStatus = tvProcessStatus;
        this.layoutProcess = layoutProcess;
        this.tvWarningTime = tvWarningTime;
        this.tvNoteTime = tvNoteTime;
        this.tvVipName = tvVipName;
        this.tvWarningEnabled = tvWarningEnabled;
        this.viewRemind = viewRemind;
    }

    public abstract void setActivity(@Nullable ManagementMemoDetailActivity activity);
}
