/*
 * Abstract binding for the sales info edit screen. It exposes the list, its scroll container, the
 * toolbar, the title and three text views, plus the bindable activity that the generated subclass
 * turns into click handlers.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoEditActivity;

public abstract class SalesManageInfoEditBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;
    /**
     * Set through setActivity; the subclass reads it in executeBindings to target its listeners.
     */
    @Bindable
    protected SalesManageInfoEditActivity mActivity;

    /**
     * Every view is resolved by the subclass before this runs; the subclass passes 0 for
     * _localFieldCount because it observes no fields.
     */
    protected SalesManageInfoEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, NestedScrollView scrollView, TextView titleView, Toolbar toolbar, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public abstract void setActivity(@Nullable SalesManageInfoEditActivity Activity);

}
