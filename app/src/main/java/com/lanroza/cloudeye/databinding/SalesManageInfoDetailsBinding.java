/*
 * Abstract binding for the sales info details screen. It holds the toolbar, its title view and a
 * bindable activity slot, which the generated subclass fills and sets through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageInfoDetailsActivity;

public abstract class SalesManageInfoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected SalesManageInfoDetailsActivity mActivity;

    /**
     * The subclass resolves the views before this runs; _localFieldCount is the number of
     * observable slots the subclass registers.
     */
    protected SalesManageInfoDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView titleView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.toolbar = toolbar;
    }

    public abstract void setActivity(@Nullable SalesManageInfoDetailsActivity Activity);

}
