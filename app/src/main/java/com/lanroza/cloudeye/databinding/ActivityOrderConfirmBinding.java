/*
 * Gives the order confirmation screen typed handles to its receiver and address texts, two goods
 * lists, the reduction rows, the score and change check boxes, the comments field and the payment
 * totals. Every view comes in through the protected constructor and stays fixed in a final field.
 * The activity is the only bindable value and enters through setActivity. Most reductions come as
 * a LinearLayout paired with a TextView, so a row's container and its amount text can be handled
 * separately.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.shop.OrderConfirmActivity;

/**
 * Binding for the order confirmation screen (activity_order_confirm): receiver and address, goods
 * and exchange goods, the price breakdown, voucher, score and change switches, comments and the pay
 * button.
 */
public abstract class ActivityOrderConfirmBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvReceiverPhone;
    @NonNull
    public final TextView tvAddress;
    /**
     * These are two separate lists, listGoods for ordinary goods and listExchangeGoods for
     * exchange goods. As RecyclerViews, each needs its own adapter and layout manager before it
     * shows anything.
     */
    @NonNull
    public final RecyclerView listGoods;
    @NonNull
    public final RecyclerView listExchangeGoods;
    /**
     * The swap rule follows the same container-plus-text pattern as the reduction rows below, so
     * the whole row can be hidden while its text is set on its own.
     */
    @NonNull
    public final LinearLayout layoutSwapRule;
    @NonNull
    public final TextView tvSwapRule;
    @NonNull
    public final TextView tvOrderTotalPrice;
    @NonNull
    public final TextView tvPostage;
    /**
     * From here down to tvUseChangeReduce, each layout field is followed by its matching text
     * field: full reduce, discount, new user, VIP, swap and change. When adding a reduction, keep
     * the pair adjacent so the field list and the constructor order stay aligned.
     */
    @NonNull
    public final LinearLayout layoutActFullReduce;
    @NonNull
    public final TextView tvActFullReduce;
    @NonNull
    public final LinearLayout layoutActDiscountReduce;
    @NonNull
    public final TextView tvActDiscountReduce;
    @NonNull
    public final LinearLayout layoutNewUserReduce;
    @NonNull
    public final TextView tvNewUserReduce;
    @NonNull
    public final LinearLayout layoutVipReduce;
    @NonNull
    public final TextView tvVipReduce;
    @NonNull
    public final LinearLayout layoutSwapReduce;
    @NonNull
    public final TextView tvSwapReduce;
    @NonNull
    public final LinearLayout layoutUseChangeReduce;
    @NonNull
    public final TextView tvUseChangeReduce;
    @NonNull
    public final LinearLayout layoutVoucher;
    @NonNull
    public final TextView tvVoucher;
    @NonNull
    public final LinearLayout layoutScore;
    @NonNull
    public final TextView tvScore;
    /**
     * The score has two containers: layoutScore goes with the tvScore amount, and
     * layoutScoreSwitch goes with cbUseScore. The wallet and change rows repeat this split with
     * layoutWallet/tvWalletAmount and layoutChangeSwitch/cbUseChange.
     */
    @NonNull
    public final LinearLayout layoutScoreSwitch;
    @NonNull
    public final CheckBox cbUseScore;
    @NonNull
    public final LinearLayout layoutWallet;
    @NonNull
    public final TextView tvWalletAmount;
    @NonNull
    public final LinearLayout layoutChangeSwitch;
    @NonNull
    public final CheckBox cbUseChange;
    /**
     * This is the only editable view here. Its text is not tied to any bindable value in this
     * class, so whoever submits the order must read it from the EditText directly; it may be
     * empty.
     */
    @NonNull
    public final EditText etUserComments;
    /**
     * tvOrderTotalPay and tvPayAmount are kept apart from tvOrderTotalPrice near the top. Which
     * sum each one shows is set by the code holding the binding, not here.
     */
    @NonNull
    public final TextView tvOrderTotalPay;
    @NonNull
    public final TextView tvPayAmount;
    /**
     * Starts null, having no initializer. Unlike the order details binding, no getter is declared
     * for it.
     */
    @Bindable
    protected OrderConfirmActivity activity;

    /**
     * Thirty-five views follow the three base arguments, matched by position only. With this many
     * TextView and LinearLayout parameters, a slip such as passing tvPostage before
     * tvOrderTotalPrice compiles and shows the wrong amounts at run time.
     */
    protected ActivityOrderConfirmBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView tvReceiver,
            TextView tvReceiverPhone,
            TextView tvAddress,
            RecyclerView listGoods,
            RecyclerView listExchangeGoods,
            LinearLayout layoutSwapRule,
            TextView tvSwapRule,
            TextView tvOrderTotalPrice,
            TextView tvPostage,
            LinearLayout layoutActFullReduce,
            TextView tvActFullReduce,
            LinearLayout layoutActDiscountReduce,
            TextView tvActDiscountReduce,
            LinearLayout layoutNewUserReduce,
            TextView tvNewUserReduce,
            LinearLayout layoutVipReduce,
            TextView tvVipReduce,
            LinearLayout layoutSwapReduce,
            TextView tvSwapReduce,
            LinearLayout layoutUseChangeReduce,
            TextView tvUseChangeReduce,
            LinearLayout layoutVoucher,
            TextView tvVoucher,
            LinearLayout layoutScore,
            TextView tvScore,
            LinearLayout layoutScoreSwitch,
            CheckBox cbUseScore,
            LinearLayout layoutWallet,
            TextView tvWalletAmount,
            LinearLayout layoutChangeSwitch,
            CheckBox cbUseChange,
            EditText etUserComments,
            TextView tvOrderTotalPay,
            TextView tvPayAmount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.tvReceiver = tvReceiver;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvAddress = tvAddress;
        this.listGoods = listGoods;
        this.listExchangeGoods = listExchangeGoods;
        this.layoutSwapRule = layoutSwapRule;
        this.tvSwapRule = tvSwapRule;
        this.tvOrderTotalPrice = tvOrderTotalPrice;
        this.tvPostage = tvPostage;
        this.layoutActFullReduce = layoutActFullReduce;
        this.tvActFullReduce = tvActFullReduce;
        this.layoutActDiscountReduce = layoutActDiscountReduce;
        this.tvActDiscountReduce = tvActDiscountReduce;
        this.layoutNewUserReduce = layoutNewUserReduce;
        this.tvNewUserReduce = tvNewUserReduce;
        this.layoutVipReduce = layoutVipReduce;
        this.tvVipReduce = tvVipReduce;
        this.layoutSwapReduce = layoutSwapReduce;
        this.tvSwapReduce = tvSwapReduce;
        this.layoutUseChangeReduce = layoutUseChangeReduce;
        this.tvUseChangeReduce = tvUseChangeReduce;
        this.layoutVoucher = layoutVoucher;
        this.tvVoucher = tvVoucher;
        this.layoutScore = layoutScore;
        this.tvScore = tvScore;
        this.layoutScoreSwitch = layoutScoreSwitch;
        this.cbUseScore = cbUseScore;
        this.layoutWallet = layoutWallet;
        this.tvWalletAmount = tvWalletAmount;
        this.layoutChangeSwitch = layoutChangeSwitch;
        this.cbUseChange = cbUseChange;
        this.etUserComments = etUserComments;
        this.tvOrderTotalPay = tvOrderTotalPay;
        this.tvPayAmount = tvPayAmount;
    }

    /**
     * Null is accepted. How the value reaches the layout is left to the concrete subclass.
     */
    public abstract void setActivity(@Nullable OrderConfirmActivity activity);
}
