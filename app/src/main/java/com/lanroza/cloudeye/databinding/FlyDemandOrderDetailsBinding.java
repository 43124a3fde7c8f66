/*
 * Declares the view handles for an order details screen, plus two bindable variables: a
 * FeiFangOrder and the screen's activity. The views include a Baidu MapView, a list, two
 * ShadowLayout sections, two LinearLayouts, a toolbar and text views for status, order number,
 * crop, area, time and price. A concrete subclass supplies the views to the constructor in the
 * parameter order below and implements both setters. Only the order can be read back, through
 * getOrder; the activity field has no getter here.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.lanroza.cloudeye.fly.FlyDemandOrderDetailsActivity;
import com.lanroza.cloudeye.fly.models.FeiFangOrder;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public abstract class FlyDemandOrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final ShadowLayout shadowLayoutBottom;
    @NonNull
    public final LinearLayout layoutDetail;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView textViewStatus;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView textViewOrderNo;
    @NonNull
    public final TextView textViewCrop;
    @NonNull
    public final TextView textViewArea;
    @NonNull
    public final TextView textViewTime;
    @NonNull
    public final TextView textViewPrice;
    /**
     * getOrder returns this field exactly as the subclass's setOrder last stored it.
     */
    @Bindable
    protected FeiFangOrder order;
    /**
     * Protected and without a getter, so outside code changes it only through setActivity.
     */
    @Bindable
    protected FlyDemandOrderDetailsActivity activity;

    /**
     * The thirteen views arrive positionally. Reordering a parameter means changing the subclass's
     * call to match, or two fields of the same type would swap silently.
     */
    protected FlyDemandOrderDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           ShadowLayout shadowLayout
            , LinearLayout layoutTop
            , ShadowLayout shadowLayoutBottom
            , LinearLayout layoutDetail
            , RecyclerView recyclerView
            , MapView mapView
            , TextView textViewStatus
            , Toolbar toolbar
            , TextView textViewOrderNo
            , TextView textViewCrop
            , TextView textViewArea
            , TextView textViewTime
            , TextView textViewPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.layoutTop = layoutTop;
        this.shadowLayoutBottom = shadowLayoutBottom;
        this.layoutDetail = layoutDetail;
        this.recyclerView = recyclerView;
        this.mapView = mapView;
        this.textViewStatus = textViewStatus;
        this.toolbar = toolbar;
        this.textViewOrderNo = textViewOrderNo;
        this.textViewCrop = textViewCrop;
        this.textViewArea = textViewArea;
        this.textViewTime = textViewTime;
        this.textViewPrice = textViewPrice;
    }

    /**
     * Returns the stored field directly and may yield null, as the annotation states.
     */
    @Nullable
    public FeiFangOrder getOrder() {
        return order;
    }

    /**
     * Implemented by a subclass, which stores the order so that getOrder can return it.
     */
    public abstract void setOrder(@Nullable FeiFangOrder feiFangOrder);

    public abstract void setActivity(@Nullable FlyDemandOrderDetailsActivity flyDemandOrderDetailsActivity);
}
