/*
 * Declares the view fields and the activity variable of the ppm tool screen. The child views, the
 * three EditTexts, the mode RadioGroup with its two buttons, the labels, the result TextView, the
 * toolbar and the scroll container, are all handed in through the constructor and kept in public
 * final fields for the activity to read and change directly. The activity variable is the only
 * bindable state, and it is set through the abstract setActivity, which a concrete subclass must
 * implement.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.tool.ToolPPMActivity;

/**
 * Binding for the ppm calculator (activity_tool_ppm): mode, amount, content and ppm inputs and the
 * result.
 */
public abstract class ToolPpmBaseBinding extends ViewDataBinding {
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etPpm;
    @NonNull
    public final NestedScrollView layoutContent;
    @NonNull
    public final RadioGroup rgMode;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAmountLabel;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvResultLabel;
    @Bindable
    protected ToolPPMActivity activity;

    protected ToolPpmBaseBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            EditText etAmount,
            EditText etContent,
            EditText etPpm,
            NestedScrollView layoutContent,
            RadioGroup rgMode,
            RadioButton rb1,
            RadioButton rb2,
            TextView title,
            Toolbar toolbar,
            TextView tvAmountLabel,
            TextView tvResult,
            TextView tvResultLabel) {
        // The local field count passes straight to ViewDataBinding, which uses it to size its
        // table of observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        // The views are assigned once and never change, so callers can keep references to them for
        // the life of the binding.
        this.etAmount = etAmount;
        this.etContent = etContent;
        this.etPpm = etPpm;
        this.layoutContent = layoutContent;
        this.rgMode = rgMode;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAmountLabel = tvAmountLabel;
        this.tvResult = tvResult;
        this.tvResultLabel = tvResultLabel;
    }

    /**
     * A subclass must implement this to store the activity and schedule the views that depend on
     * it for an update; null is allowed by the annotation.
     */
    public abstract void setActivity(@Nullable ToolPPMActivity activity);
}
