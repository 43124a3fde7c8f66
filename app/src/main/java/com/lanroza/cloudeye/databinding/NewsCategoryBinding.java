/*
 * Declares the two bindable values of a category row: a NewsCategory in categoryItem and a click
 * listener in clickListener, which a subclass stores and applies. The constructor only forwards to
 * ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.models.NewsCategory;

public abstract class NewsCategoryBinding extends ViewDataBinding {
    // variables

    @Bindable
    protected NewsCategory categoryItem;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NewsCategoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
