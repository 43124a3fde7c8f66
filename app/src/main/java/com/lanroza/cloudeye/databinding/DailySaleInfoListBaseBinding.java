/*
 * Abstract parent for a daily sales list binding. It keeps the bound DailySaleInfoList and click
 * listener, and exposes left and right LinearLayouts supplied by a subclass.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.DailySaleInfoList;

/**
 *
 * 每日销售 bind base
 *
 */
public abstract class DailySaleInfoListBaseBinding extends ViewDataBinding {
    /**
     * Both fields stay null until a subclass assigns them, so bind code must tolerate a missing
     * list or listener.
     */
    @Bindable
    protected DailySaleInfoList saleInfoList;
    @Bindable
    protected View.OnClickListener clickListener;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    public final LinearLayout rightLayout;

    protected DailySaleInfoListBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout leftLayout, LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
