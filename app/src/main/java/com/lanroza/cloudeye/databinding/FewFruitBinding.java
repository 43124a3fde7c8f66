/*
 * Holds the views of the few-fruit screen (toolbar, an image, a NumberAnimTextView count, a hint
 * text and a feedback button) plus the bindable FewFruitActivity. A subclass supplies the views
 * and implements setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.FewFruitActivity;
import com.lanroza.cloudeye.view.NumberAnimTextView;

public abstract class FewFruitBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImageView;
    @NonNull
    public final Toolbar mToolbar;
    @NonNull
    public final NumberAnimTextView mCountView;
    @NonNull
    public final TextView mFeedbackButton;
    @NonNull
    public final TextView mHintView;
    @Bindable
    protected FewFruitActivity mActivity;

    /**
     * Each view is stored from the matching parameter; the subclass picks them out of its slot
     * array in this order.
     */
    protected FewFruitBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView imageView, Toolbar toolbar, NumberAnimTextView countView, TextView feedbackButton, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageView = imageView;
        this.mToolbar = toolbar;
        this.mCountView = countView;
        this.mFeedbackButton = feedbackButton;
        this.mHintView = hintView;
    }

    public abstract void setActivity(@Nullable FewFruitActivity activity);

}
