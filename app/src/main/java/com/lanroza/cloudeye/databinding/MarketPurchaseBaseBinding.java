/*
 * Abstract data binding base that holds a purchase record and a click listener as bindable
 * variables, plus four layouts given once by the subclass constructor. A subclass supplies the
 * view lookup and the binding logic, such as executeBindings, and passes the layouts here.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseInfo;

/**
 * Base holding a MarketPurchaseInfo and a click listener as bindable variables, plus four
 * LinearLayouts fixed at construction. It leaves executeBindings to a subclass.
 */
public abstract class MarketPurchaseBaseBinding extends ViewDataBinding {
    @Bindable
    protected MarketPurchaseInfo mPurchaseInfo;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final LinearLayout footerLayout;

    protected MarketPurchaseBaseBinding(DataBindingComponent parent, View root, int localFieldCount
            , LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout
            , LinearLayout footerLayout) {
        // Super must run first; localFieldCount is how many observable fields the subclass
        // watches.
        super(parent, root, localFieldCount);
        // Each layout is final and set once here, in the order the subclass passes them.
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.footerLayout = footerLayout;
    }
}
