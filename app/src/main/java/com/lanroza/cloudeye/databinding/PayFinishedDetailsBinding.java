/*
 * Declares the typed view handles and the two bindable variables for the order screen shown after
 * payment, and leaves the binding logic to a concrete subclass. That subclass finds every view,
 * passes them to the protected constructor in a fixed order, and implements setActivity and
 * setOrderInfo. Screen code reads the public final fields directly to drive the panels, countdowns
 * and lists, and hands the activity and the order to the setters. getOrderInfo returns whatever
 * order was last stored in mOrderInfo. Every view field is set once in the constructor and never
 * changes afterwards.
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

import cn.iwgang.countdownview.CountdownView;
import com.lanroza.cloudeye.shop.PayFinishedDetailsActivity;
import com.lanroza.cloudeye.shop.models.OrderInfo;

/**
 * Binding for the order screen after payment (activity_pay_finished_details): status panels,
 * countdowns, group members, receiver, price breakdown and the order actions.
 */
public abstract class PayFinishedDetailsBinding extends ViewDataBinding {
    /**
     * Five ConstraintLayout panels. This class only holds them and never changes their visibility,
     * so showing one and hiding the others is up to the subclass or the code that uses the
     * binding.
     */
    @NonNull
    public final ConstraintLayout layoutGroupFailed;
    @NonNull
    public final ConstraintLayout layoutPayed;
    @NonNull
    public final ConstraintLayout layoutNotSend;
    @NonNull
    public final ConstraintLayout layoutRefundProcess;
    @NonNull
    public final ConstraintLayout layoutRefundSuccess;
    /**
     * Both countdowns are CountdownView instances from the cn.iwgang library. Nothing in this
     * class starts them or gives them a remaining time.
     */
    @NonNull
    public final CountdownView countdownGroupEnd;
    @NonNull
    public final CountdownView countdownAutoCancel;
    /**
     * Neither list gets an adapter or a layout manager in this class, so both must be set up by
     * the code holding the binding.
     */
    @NonNull
    public final RecyclerView recyclerOrderDetail;
    @NonNull
    public final RecyclerView recyclerGroupMember;
    /**
     * Like every handle here, the numbered image views are fixed at construction. They can be read
     * at any time, including before any variable has been set.
     */
    @NonNull
    public final ImageView imageView30;
    @NonNull
    public final ImageView imageView31;
    @NonNull
    public final ImageView imageView32;
    @NonNull
    public final ImageView imageView33;
    @NonNull
    public final ImageView imageView34;
    @NonNull
    public final ImageView imageView35;
    /**
     * Held as a plain View rather than a nested binding, so the views inside the included layout
     * must be looked up from it.
     */
    @NonNull
    public final View include;
    @NonNull
    public final LinearLayout layoutNewUserReduce;
    @NonNull
    public final LinearLayout layoutActFullReduce;
    @NonNull
    public final LinearLayout layoutStatus;
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvReceiverPhone;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView30;
    @NonNull
    public final TextView textView31;
    @NonNull
    public final TextView textView32;
    @NonNull
    public final TextView textView33;
    @NonNull
    public final TextView textView34;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TextView textView37;
    @NonNull
    public final TextView textView38;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView41;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final TextView textView88;
    /**
     * This is the androidx.appcompat Toolbar, so it can be handed to
     * AppCompatActivity.setSupportActionBar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNewUserReduce;
    @NonNull
    public final TextView tvCompound;
    @NonNull
    public final TextView tvMoreGroup;
    @NonNull
    public final TextView tvGroupHint;
    @NonNull
    public final TextView tvActFullReduce;
    @NonNull
    public final TextView tvOrderStatus;
    @NonNull
    public final View viewGroupOrder;
    @NonNull
    public final View view2;
    @NonNull
    public final View view30;
    @NonNull
    public final View view31;
    @NonNull
    public final View view32;
    @NonNull
    public final View view33;
    @NonNull
    public final View view34;
    @NonNull
    public final View view35;
    @NonNull
    public final View view36;
    @NonNull
    public final View view37;
    @NonNull
    public final View view38;
    @NonNull
    public final View view39;
    /**
     * Bindable variable filled through setActivity. Unlike mOrderInfo it has no getter here; it is
     * protected so the concrete subclass can reach it.
     */
    @Bindable
    protected PayFinishedDetailsActivity mActivity;
    /**
     * Holds the order last passed to setOrderInfo, or null until one is set. getOrderInfo hands
     * back this same reference.
     */
    @Bindable
    protected OrderInfo mOrderInfo;

    /**
     * Receives every view already located by the subclass. The parameter order must match the
     * subclass's call exactly, because same-typed neighbours such as the long run of TextViews
     * would be swapped silently with no compile error.
     */
    protected PayFinishedDetailsBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout layoutGroupFailed,
            ConstraintLayout layoutPayed,
            ConstraintLayout layoutNotSend,
            ConstraintLayout layoutRefundProcess,
            ConstraintLayout layoutRefundSuccess,
            CountdownView countdownGroupEnd,
            CountdownView countdownAutoCancel,
            RecyclerView recyclerOrderDetail,
            RecyclerView recyclerGroupMember,
            ImageView imageView30,
            ImageView imageView31,
            ImageView imageView32,
            ImageView imageView33,
            ImageView imageView34,
            ImageView imageView35,
            View include,
            LinearLayout layoutNewUserReduce,
            LinearLayout layoutActFullReduce,
            LinearLayout layoutStatus,
            TextView tvReceiver,
            TextView tvReceiverPhone,
            TextView textView3,
            TextView textView30,
            TextView textView31,
            TextView textView32,
            TextView textView33,
            TextView textView34,
            TextView textView35,
            TextView textView36,
            TextView textView37,
            TextView textView38,
            TextView textView39,
            TextView textView4,
            TextView textView40,
            TextView textView41,
            TextView textView42,
            TextView textView88,
            Toolbar toolbar,
            TextView tvNewUserReduce,
            TextView tvCompound,
            TextView tvMoreGroup,
            TextView tvGroupHint,
            TextView tvActFullReduce,
            TextView tvOrderStatus,
            View viewGroupOrder,
            View view2,
            View view30,
            View view31,
            View view32,
            View view33,
            View view34,
            View view35,
            View view36,
            View view37,
            View view38,
            View view39) {
        // Java requires the super call first. ViewDataBinding keeps the binding component, the
        // root view and the number of observed local fields passed as _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        // Each handle is stored once and never reassigned, so a rebind never swaps views under the
        // screen code.
        this.layoutGroupFailed = layoutGroupFailed;
        this.layoutPayed = layoutPayed;
        this.layoutNotSend = layoutNotSend;
        this.layoutRefundProcess = layoutRefundProcess;
        this.layoutRefundSuccess = layoutRefundSuccess;
        this.countdownGroupEnd = countdownGroupEnd;
        this.countdownAutoCancel = countdownAutoCancel;
        this.recyclerOrderDetail = recyclerOrderDetail;
        this.recyclerGroupMember = recyclerGroupMember;
        this.imageView30 = imageView30;
        this.imageView31 = imageView31;
        this.imageView32 = imageView32;
        this.imageView33 = imageView33;
        this.imageView34 = imageView34;
        this.imageView35 = imageView35;
        this.include = include;
        this.layoutNewUserReduce = layoutNewUserReduce;
        this.layoutActFullReduce = layoutActFullReduce;
        this.layoutStatus = layoutStatus;
        this.tvReceiver = tvReceiver;
        this.tvReceiverPhone = tvReceiverPhone;
        this.textView3 = textView3;
        this.textView30 = textView30;
        this.textView31 = textView31;
        this.textView32 = textView32;
        this.textView33 = textView33;
        this.textView34 = textView34;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.textView37 = textView37;
        this.textView38 = textView38;
        this.textView39 = textView39;
        this.textView4 = textView4;
        this.textView40 = textView40;
        this.textView41 = textView41;
        this.textView42 = textView42;
        this.textView88 = textView88;
        this.toolbar = toolbar;
        this.tvNewUserReduce = tvNewUserReduce;
        this.tvCompound = tvCompound;
        this.tvMoreGroup = tvMoreGroup;
        this.tvGroupHint = tvGroupHint;
        this.tvActFullReduce = tvActFullReduce;
        this.tvOrderStatus = tvOrderStatus;
        this.viewGroupOrder = viewGroupOrder;
        this.view2 = view2;
        this.view30 = view30;
        this.view31 = view31;
        this.view32 = view32;
        this.view33 = view33;
        this.view34 = view34;
        this.view35 = view35;
        this.view36 = view36;
        this.view37 = view37;
        this.view38 = view38;
        this.view39 = view39;
    }

    /**
     * Abstract, so the body comes from the concrete subclass. Its annotation allows null.
     */
    public abstract void setActivity(@Nullable PayFinishedDetailsActivity activity);

    /**
     * Also abstract and nullable. getOrderInfo reports whatever ends up in mOrderInfo.
     */
    public abstract void setOrderInfo(@Nullable OrderInfo orderInfo);

    /**
     * Returns null until an order has been stored, so callers must check for null before reading
     * order fields.
     */
    @Nullable
    public OrderInfo getOrderInfo() {
        return mOrderInfo;
    }
}
