/*
 * Declares the binding type for a goods-spec item layout: sixteen non-null view references
 * assigned once in the constructor, and five bindable variables. It has no setters, getters or
 * inflate helpers of its own, so a concrete subclass supplies variable handling and binding logic.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.shop.activity.FreeActivityFragment;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class GoodsSpecItemBinding extends ViewDataBinding {
    @NonNull
    public final AddMinusView addMinusView;
    @NonNull
    public final FrameLayout layoutSpecRoot;
    @NonNull
    public final ImageView imageSpecPic;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final LabelsView labelsSpec;
    @NonNull
    public final LinearLayout layoutQuantity;
    /**
     * Here the sale-limit text has its own LinearLayout and there are stock label and value views.
     * There is no scroll view field.
     */
    @NonNull
    public final LinearLayout layoutSaleLimit;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSpecLabel;
    @NonNull
    public final TextView textUnitLabel;
    @NonNull
    public final TextView textSpecName;
    @NonNull
    public final TextView textQuantityLabel;
    @NonNull
    public final TextView textSaleLimit;
    @NonNull
    public final TextView textQuantityValue;
    @NonNull
    public final TextView textStockLabel;
    @NonNull
    public final TextView textStockValue;
    /**
     * viewModel holds a FreeActivityFragment reference. The boxed Boolean variables may be null
     * until they are assigned.
     */
    @Bindable
    protected FreeActivityFragment viewModel;
    @Bindable
    protected GoodsSpec goodsSpec;
    @Bindable
    protected TradeGoods tradeGoods;
    @Bindable
    protected Boolean groupMode;
    @Bindable
    protected Boolean outOfStock;

    /**
     * The views must be passed in exactly this order. Every field is final and marked NonNull, so
     * a subclass has to resolve each view before calling this constructor.
     */
    protected GoodsSpecItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AddMinusView addMinusView, FrameLayout layoutSpecRoot, ImageView imageSpecPic, ImageView imageClose
            , LabelsView labelsSpec, LinearLayout layoutQuantity, LinearLayout layoutSaleLimit
            , TextView textPrice, TextView textSpecLabel, TextView textUnitLabel, TextView textSpecName
            , TextView textQuantityLabel, TextView textSaleLimit, TextView textQuantityValue
            , TextView textStockLabel, TextView textStockValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMinusView = addMinusView;
        this.layoutSpecRoot = layoutSpecRoot;
        this.imageSpecPic = imageSpecPic;
        this.imageClose = imageClose;
        this.labelsSpec = labelsSpec;
        this.layoutQuantity = layoutQuantity;
        this.layoutSaleLimit = layoutSaleLimit;
        this.textPrice = textPrice;
        this.textSpecLabel = textSpecLabel;
        this.textUnitLabel = textUnitLabel;
        this.textSpecName = textSpecName;
        this.textQuantityLabel = textQuantityLabel;
        this.textSaleLimit = textSaleLimit;
        this.textQuantityValue = textQuantityValue;
        this.textStockLabel = textStockLabel;
        this.textStockValue = textStockValue;
    }
}
