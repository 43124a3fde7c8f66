/*
 * Declares the typed view fields of the cost-details screen, which are only a title and a toolbar,
 * and the activity variable that a generated subclass stores.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.manage.SalesManageCostDetailsActivity;

public abstract class SalesManageCostDetailsBinding extends ViewDataBinding {

    @Bindable
    protected SalesManageCostDetailsActivity mActivity;

    /**
     * The subclass passes the title from slot 2 and the toolbar from slot 1, in this parameter
     * order.
     */
    protected SalesManageCostDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * The subclass implements this by keeping the value in mActivity, without raising a dirty bit.
     */
    public abstract void setActivity(@Nullable SalesManageCostDetailsActivity Activity);

    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
}
