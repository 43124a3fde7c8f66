/*
 * Abstract base for the purchase-feedback screen binding. It holds the feedback EditText, a label
 * TextView, the Toolbar and the submit TextView as public fields, and keeps the activity in a
 * protected @Bindable field that a subclass sets and reads to wire the submit click.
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

import com.lanroza.cloudeye.shop.GoodsBuyFeedbackActivity;

public abstract class GoodsBuyFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final EditText feedbackEditText;
    @NonNull
    public final TextView textView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView submitView;
    @Bindable
    protected GoodsBuyFeedbackActivity mActivity;

    /**
     * The parameter order fixes how a subclass must pass views from its slot array: feedback
     * field, label, toolbar, then submit view.
     */
    protected GoodsBuyFeedbackBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , EditText feedbackEditText, TextView textView, Toolbar toolbar, TextView submitView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackEditText = feedbackEditText;
        this.textView = textView;
        this.toolbar = toolbar;
        this.submitView = submitView;
    }
    public abstract void setGoodsBuyFeedbackActivity(@Nullable GoodsBuyFeedbackActivity GoodsBuyFeedbackActivity);

}
