/*
 * Abstract data-binding holder for a feedback entry. It has two bindable fields, the FeedbackInfo
 * and a click listener, for a subclass to fill, and its only view is the root layout passed to the
 * constructor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.feedback.models.FeedbackInfo;

abstract public class FeedbackInfoBaseBinding extends ViewDataBinding {

    @Bindable
    protected FeedbackInfo feedbackInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    @NonNull
    public final LinearLayout rootLayout;

    protected FeedbackInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
}
