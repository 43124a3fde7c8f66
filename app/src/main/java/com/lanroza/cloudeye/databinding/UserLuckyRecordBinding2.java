/*
 * Declares the binding type for a user's lucky-draw record row. It holds the record and a click
 * listener that the subclass binds, and exposes the content layout and three text views, which the
 * subclass supplies from the inflated layout.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class UserLuckyRecordBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanroza.cloudeye.activity.models.UserLuckyRecord mUserLuckyRecord;
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;

    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.TextView firstView;
    @NonNull
    public final android.widget.TextView secondView;
    @NonNull
    public final android.widget.TextView thirdView;

    /**
     * The four views are passed in by the subclass, which picks them out of its mapped bindings
     * array by index.
     */
    protected UserLuckyRecordBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
, android.widget.LinearLayout contentLayout, android.widget.TextView firstView, android.widget.TextView secondView, android.widget.TextView thirdView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
    }
}
