/*
 * Declares the bindable values of a news row: a NewsList in newsItem and a click listener in
 * clickListener, for a subclass to apply. The constructor only forwards to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.models.NewsList;

public abstract class NewsReadItemBinding extends ViewDataBinding {
    // variables

    @Bindable
    protected NewsList newsItem;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NewsReadItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
