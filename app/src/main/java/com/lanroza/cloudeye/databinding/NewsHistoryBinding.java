/*
 * Declares the bindable values of a search history row: a NewsHistory in historyItem and a click
 * listener in clickListener, for a subclass to apply. The constructor only forwards to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.models.NewsHistory;

public abstract class NewsHistoryBinding extends ViewDataBinding {
    // variables

    @Bindable
    protected NewsHistory historyItem;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NewsHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
