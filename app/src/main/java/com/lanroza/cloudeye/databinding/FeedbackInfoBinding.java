/*
 * Base type for a feedback row binding, exposing the state view and holding the feedback entry and
 * click listener that a subclass binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackInfoBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView stateView;
    // variables
    @Bindable
    protected com.lanroza.cloudeye.models.UserFeedbackInfoList mUserFeedbackInfo;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Stores the state view the subclass located; its other views stay private to that subclass.
     */
    protected FeedbackInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView stateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stateView = stateView;
    }
}
