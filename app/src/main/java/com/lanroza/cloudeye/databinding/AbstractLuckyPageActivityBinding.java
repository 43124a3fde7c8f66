/*
 * Gives each view of the lottery win screen a final typed field, assigned once in the constructor,
 * and keeps the OC4LuckyPageActivity as its bindable variable. The views arrive as ImageViews,
 * LinearLayouts, a RecyclerView, TextViews, a Toolbar, a ConstraintLayout and plain Views. Each
 * field's type must match the view with that id, so changing a view's type means changing the
 * field and the constructor parameter together.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity;

/**
 * Binding for the win page of the fourth citrus conference lottery (activity_oc4_lucky_page): the
 * prize won (goods or coupons), exchange information and the rules.
 */
public abstract class AbstractLuckyPageActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final ImageView bgHeadImage;
    @NonNull
    public final ImageView bgDrawTopImage;
    @NonNull
    public final ImageView bgCouponImage;
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final LinearLayout layoutCoupon;
    @NonNull
    public final LinearLayout layoutGoods;
    /**
     * The only list on this screen; this class sets neither its adapter nor its layout manager.
     */
    @NonNull
    public final RecyclerView recyclerCoupons;
    @NonNull
    public final TextView tvRemindTip;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvExchangeInfo;
    @NonNull
    public final TextView tvCouponTotal;
    /**
     * Declared as a TextView despite its name, so code reaching it sees only TextView methods.
     */
    @NonNull
    public final TextView btnExpand;
    @NonNull
    public final TextView tvLuckyName;
    @NonNull
    public final TextView tvRuleDesc;
    @NonNull
    public final TextView tvDrawTime;
    @NonNull
    public final TextView tvExchangeTime;
    @NonNull
    public final TextView tvExchangePlace;
    @NonNull
    public final TextView tvExchangeWay;
    @NonNull
    public final TextView tvYyBrief;
    /**
     * Plain View fields, so only View methods such as visibility and background are available on
     * them.
     */
    @NonNull
    public final View bgDisplayView;
    @NonNull
    public final View bgDrawMidView;
    @NonNull
    public final View bgDrawBottomView;
    @NonNull
    public final View view4;
    /**
     * Bindable property for the screen's activity; it is held as luckyPageActivity, while the
     * setter below is named setActivity.
     */
    @Bindable
    protected OC4LuckyPageActivity luckyPageActivity;

    /**
     * After the three base arguments, 24 views follow positionally; with 11 TextViews, 4
     * ImageViews and 4 Views sharing types, swapping two of the same type still compiles but binds
     * the wrong view.
     */
    protected AbstractLuckyPageActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout constraintLayout2,
            ImageView bgHeadImage,
            ImageView bgDrawTopImage,
            ImageView bgCouponImage,
            ImageView ivGoodsImage,
            LinearLayout layoutCoupon,
            LinearLayout layoutGoods,
            RecyclerView recyclerCoupons,
            TextView tvRemindTip,
            Toolbar toolbar,
            TextView tvExchangeInfo,
            TextView tvCouponTotal,
            TextView btnExpand,
            TextView tvLuckyName,
            TextView tvRuleDesc,
            TextView tvDrawTime,
            TextView tvExchangeTime,
            TextView tvExchangePlace,
            TextView tvExchangeWay,
            TextView tvYyBrief,
            View bgDisplayView,
            View bgDrawMidView,
            View bgDrawBottomView,
            View view4) {
        // ViewDataBinding's constructor runs first, then each view is stored once; the fields are
        // final, so they cannot be reassigned later.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.bgHeadImage = bgHeadImage;
        this.bgDrawTopImage = bgDrawTopImage;
        this.bgCouponImage = bgCouponImage;
        this.ivGoodsImage = ivGoodsImage;
        this.layoutCoupon = layoutCoupon;
        this.layoutGoods = layoutGoods;
        this.recyclerCoupons = recyclerCoupons;
        this.tvRemindTip = tvRemindTip;
        this.toolbar = toolbar;
        this.tvExchangeInfo = tvExchangeInfo;
        this.tvCouponTotal = tvCouponTotal;
        this.btnExpand = btnExpand;
        this.tvLuckyName = tvLuckyName;
        this.tvRuleDesc = tvRuleDesc;
        this.tvDrawTime = tvDrawTime;
        this.tvExchangeTime = tvExchangeTime;
        this.tvExchangePlace = tvExchangePlace;
        this.tvExchangeWay = tvExchangeWay;
        this.tvYyBrief = tvYyBrief;
        this.bgDisplayView = bgDisplayView;
        this.bgDrawMidView = bgDrawMidView;
        this.bgDrawBottomView = bgDrawBottomView;
        this.view4 = view4;
    }

    /**
     * The parameter may be null, which leaves the layout without an activity.
     */
    public abstract void setActivity(@Nullable OC4LuckyPageActivity luckyPageActivity);
}
