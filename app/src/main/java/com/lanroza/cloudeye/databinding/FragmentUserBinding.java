/*
 * Holds the views of the "me" tab and three bindable values: the order counts, the UserFragment
 * presenter and the User. The concrete subclass passes in all nineteen views through the
 * constructor and implements the three setters. Every view reference is final and assigned once,
 * in the same order as the parameters.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.shop.models.TradeOrderNum;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Binding for fragment_user, the "me" tab: the activity entry, avatar and nickname (or the login
 * prompt), sign-in, the order shortcuts, points, coupons and cash, and the service and function
 * lists.
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEntry;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout orderAllLayout;
    @NonNull
    public final LinearLayout orderPayLayout;
    @NonNull
    public final LinearLayout orderSendLayout;
    @NonNull
    public final LinearLayout orderReceiveLayout;
    @NonNull
    public final LinearLayout orderRefundLayout;
    /**
     * A ShadowLayout rather than a plain layout; it wraps the sign-in area that tvSignin and
     * tvSigninScore belong to.
     */
    @NonNull
    public final ShadowLayout layoutSignin;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final RecyclerView rvFunction;
    /**
     * The scroll container of the tab, exposed so callers can reach it directly.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView loginPrompt;
    @NonNull
    public final TextView tvNickName;
    @NonNull
    public final TextView tvCashTotal;
    @NonNull
    public final TextView tvCouponCount;
    @NonNull
    public final TextView tvScoreCount;
    @NonNull
    public final TextView tvSignin;
    @NonNull
    public final TextView tvSigninScore;
    @NonNull
    public final TextView tvOrderTitle;
    /**
     * Set through setOrderNum; the setter name differs from the field name.
     */
    @Bindable
    protected TradeOrderNum tradeOrderNum;
    /**
     * Set through setFragment even though the field is named presenter.
     */
    @Bindable
    protected UserFragment presenter;
    /**
     * Set through setUser; null until a user is set.
     */
    @Bindable
    protected User user;

    protected FragmentUserBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEntry,
            ImageView ivHead,
            LinearLayout orderAllLayout,
            LinearLayout orderPayLayout,
            LinearLayout orderSendLayout,
            LinearLayout orderReceiveLayout,
            LinearLayout orderRefundLayout,
            ShadowLayout layoutSignin,
            RecyclerView rvService,
            RecyclerView rvFunction,
            NestedScrollView scrollView,
            TextView loginPrompt,
            TextView tvNickName,
            TextView tvCashTotal,
            TextView tvCouponCount,
            TextView tvScoreCount,
            TextView tvSignin,
            TextView tvSigninScore,
            TextView tvOrderTitle) {
        // The local field count passed here must cover every observable slot the subclass
        // registers for these three values.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEntry = ivEntry;
        this.ivHead = ivHead;
        this.orderAllLayout = orderAllLayout;
        this.orderPayLayout = orderPayLayout;
        this.orderSendLayout = orderSendLayout;
        this.orderReceiveLayout = orderReceiveLayout;
        this.orderRefundLayout = orderRefundLayout;
        this.layoutSignin = layoutSignin;
        this.rvService = rvService;
        this.rvFunction = rvFunction;
        this.scrollView = scrollView;
        this.loginPrompt = loginPrompt;
        this.tvNickName = tvNickName;
        this.tvCashTotal = tvCashTotal;
        this.tvCouponCount = tvCouponCount;
        this.tvScoreCount = tvScoreCount;
        this.tvSignin = tvSignin;
        this.tvSigninScore = tvSigninScore;
        this.tvOrderTitle = tvOrderTitle;
    }

    /**
     * Takes the same type as tradeOrderNum. When tracing, search for both names, since they
     * differ.
     */
    public abstract void setOrderNum(@Nullable TradeOrderNum tradeOrderNum);

    /**
     * Stores into presenter; the parameter name matches the field, not the method.
     */
    public abstract void setFragment(@Nullable UserFragment presenter);

    /**
     * Nullable, so the subclass's bindings must also handle the case where no user is set.
     */
    public abstract void setUser(@Nullable User user);
}
