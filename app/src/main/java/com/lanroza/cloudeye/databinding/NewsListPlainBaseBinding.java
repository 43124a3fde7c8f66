/*
 * Abstract holder of the two bindable variables a plain news row uses, a NewsList item and a click
 * listener. It adds no views, leaves all binding work to a subclass, and passes localFieldCount
 * straight to ViewDataBinding.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one plain news row, bound to a NewsList and a click listener.
 */
public abstract class NewsListPlainBaseBinding extends ViewDataBinding {
    @Bindable
    protected com.lanroza.cloudeye.news.models.NewsList news;

    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected NewsListPlainBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
