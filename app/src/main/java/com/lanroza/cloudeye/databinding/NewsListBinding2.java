/*
 * Declares the binding type for a news list row, holding the NewsList item and the row's click
 * listener that the subclass reads when it binds.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NewsListBinding2 extends ViewDataBinding {
    // variables
    @Bindable
    protected com.lanroza.cloudeye.news.models.NewsList mNewsList;
    @Bindable
    protected android.view.View.OnClickListener mClickHandler;

    protected NewsListBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
