/*
 * Declares the views of a goods spec picker as public final fields plus five bindable variables: a
 * score-pay flag, the activity, the chosen spec, the goods and a selected flag. There is no
 * inflate method and no setter, so only a subclass that passes the views in this constructor's
 * order can create it. That subclass owns writing the protected variables and redrawing the views
 * when they change. Callers read the public view fields to attach listeners or set texts the
 * variables do not cover.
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
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;

/**
 * Binding for dialog_goods_spec_layout_3, the spec picker that shows the price by goods type
 * (single, group, points, points plus cash).
 */
public abstract class DialogGoodsSpecLayout3Binding extends ViewDataBinding {
    @NonNull
    public final AddMinusView addMinusView;
    @NonNull
    public final FrameLayout layoutSpecRoot;
    @NonNull
    public final ImageView ivPicture;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LabelsView labelsSpec;
    @NonNull
    public final LinearLayout layoutQuantity;
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final TextView tvSalePrice;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView tvSpecName;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvSaleLimit;
    @NonNull
    public final TextView tvScorePrice;
    @NonNull
    public final TextView tvPrice;
    @Bindable
    protected Boolean mScorePay;
    @Bindable
    protected CommodityDetailsActivity mActivity;
    /**
     * The spec currently chosen in the picker; nothing in this class reads it, so its effect on
     * the views depends entirely on the subclass.
     */
    @Bindable
    protected GoodsSpec mGoodsSpec;
    @Bindable
    protected TradeGoods mTradeGoods;
    @Bindable
    protected Boolean mSelected;

    /**
     * Arguments are stored one to one in the layout's view order; the eight TextViews share a
     * type, so a subclass passing them in another order would compile and silently swap them.
     */
    protected DialogGoodsSpecLayout3Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            AddMinusView addMinusView,
            FrameLayout layoutSpecRoot,
            ImageView ivPicture,
            ImageView ivClose,
            LabelsView labelsSpec,
            LinearLayout layoutQuantity,
            LinearLayout layoutScore,
            TextView tvSalePrice,
            TextView textView2,
            TextView textView3,
            TextView tvSpecName,
            TextView textView5,
            TextView tvConfirm,
            TextView tvSaleLimit,
            TextView tvScorePrice,
            TextView tvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMinusView = addMinusView;
        this.layoutSpecRoot = layoutSpecRoot;
        this.ivPicture = ivPicture;
        this.ivClose = ivClose;
        this.labelsSpec = labelsSpec;
        this.layoutQuantity = layoutQuantity;
        this.layoutScore = layoutScore;
        this.tvSalePrice = tvSalePrice;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tvSpecName = tvSpecName;
        this.textView5 = textView5;
        this.tvConfirm = tvConfirm;
        this.tvSaleLimit = tvSaleLimit;
        this.tvScorePrice = tvScorePrice;
        this.tvPrice = tvPrice;
    }
}
