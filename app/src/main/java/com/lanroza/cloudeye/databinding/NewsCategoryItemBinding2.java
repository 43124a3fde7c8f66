/*
 * Declares the bindable values of a category item view: a NewsCategory in mCategoryItem and a
 * click listener in mClickListener, for a subclass to hold and apply. The constructor only
 * forwards to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.news.models.NewsCategory;

public abstract class NewsCategoryItemBinding2 extends ViewDataBinding {
    // variables

    @Bindable
    protected NewsCategory mCategoryItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NewsCategoryItemBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
