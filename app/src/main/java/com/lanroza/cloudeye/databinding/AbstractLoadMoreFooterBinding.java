/*
 * Exposes a root ConstraintLayout and two TextViews of an inflated layout as public final fields.
 * A subclass locates them and passes them to the protected constructor, which forwards the rest to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractLoadMoreFooterBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView noMoreText;

    /**
     * The tvMore and tvNoMore arguments are stored as moreText and noMoreText, in that order.
     */
    protected AbstractLoadMoreFooterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView tvMore, TextView tvNoMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.moreText = tvMore;
        this.noMoreText = tvNoMore;
    }
}
