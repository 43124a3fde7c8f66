/*
 * Abstract data-binding base that holds a bindable FeedbackInfo and a click listener, which
 * FeedbackInfoItemBinding sets and then writes into its views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.feedback.models.FeedbackInfo;

public abstract class FeedbackInfoBinding2 extends ViewDataBinding {
    @Bindable
    protected FeedbackInfo feedbackInfo;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount sets how many observable slots ViewDataBinding keeps;
     * FeedbackInfoItemBinding passes 1.
     */
    protected FeedbackInfoBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
