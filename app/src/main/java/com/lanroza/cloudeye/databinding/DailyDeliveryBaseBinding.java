/*
 * Abstract parent for a daily delivery row. It keeps the bound DailyDeliveryInfo and click
 * listener, and exposes the header, detail and footer LinearLayouts that a subclass passes in.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.fruit_trade.models.DailyDeliveryInfo;

/**
 *
 * 每日出货 bind base
 *
 */
public abstract class DailyDeliveryBaseBinding extends ViewDataBinding {
    @Bindable
    protected DailyDeliveryInfo mDeliveryInfo;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final LinearLayout headerLayout;

    /**
     * The layouts arrive in header, detail, footer order, and a subclass must keep that order when
     * it hands over views from its binding array.
     */
    protected DailyDeliveryBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout headerLayout, LinearLayout detailLayout, LinearLayout footerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerLayout = headerLayout;
        this.detailLayout = detailLayout;
        this.footerLayout = footerLayout;
    }
}
