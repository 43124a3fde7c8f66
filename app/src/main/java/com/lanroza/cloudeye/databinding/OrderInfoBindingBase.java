/*
 * Holds the views of one order card as public final references, plus two bindable values (an
 * OrderInfo and a click listener) for a subclass to bind. Every view is passed in once through the
 * constructor, and the references never change afterwards, so code that shows, hides or wires the
 * buttons can use them directly. No setter for either bindable value is declared here, so only
 * subclass code can write them.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one order card: its goods list, group state and the action buttons, bound to an
 * OrderInfo and a click listener.
 */
public abstract class OrderInfoBindingBase extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Countdown widget from the cn.iwgang countdownview library; nothing in this class starts,
     * stops or sets its time.
     */
    @NonNull
    public final cn.iwgang.countdownview.CountdownView countdownView;

    @NonNull
    public final android.widget.LinearLayout groupingLayout;

    @NonNull
    public final android.widget.LinearLayout groupConditionLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.TextView buyAgainButton;

    @NonNull
    public final android.widget.TextView cancelOrderText;

    @NonNull
    public final android.widget.TextView confirmReceiptButton;

    @NonNull
    public final android.widget.TextView deleteOrderButton;

    @NonNull
    public final android.widget.TextView detailButton;

    @NonNull
    public final android.widget.TextView expressButton;

    @NonNull
    public final android.widget.TextView groupDetailsButton;

    @NonNull
    public final android.widget.TextView groupFailureButton;

    @NonNull
    public final android.widget.TextView moneyActionButton;

    @NonNull
    public final android.widget.TextView notPayedButton;

    @NonNull
    public final android.widget.TextView orderActionButton;

    @NonNull
    public final android.widget.TextView payButton;

    @NonNull
    public final android.view.View dividerView;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.OrderInfo mOrderInfo;

    /**
     * A single listener value, not one per button: any view it is attached to must be told apart
     * by the View that onClick receives.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Arguments are matched by position only, so every caller must keep this exact order; swapping
     * two TextView arguments would still compile and silently bind the wrong button to each field.
     */
    protected OrderInfoBindingBase(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            cn.iwgang.countdownview.CountdownView countdownView,
            android.widget.LinearLayout groupingLayout,
            android.widget.LinearLayout groupConditionLayout,
            androidx.recyclerview.widget.RecyclerView recyclerView,
            android.widget.TextView buyAgainButton,
            android.widget.TextView cancelOrderText,
            android.widget.TextView confirmReceiptButton,
            android.widget.TextView deleteOrderButton,
            android.widget.TextView detailButton,
            android.widget.TextView expressButton,
            android.widget.TextView groupDetailsButton,
            android.widget.TextView groupFailureButton,
            android.widget.TextView moneyActionButton,
            android.widget.TextView notPayedButton,
            android.widget.TextView orderActionButton,
            android.widget.TextView payButton,
            android.view.View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.countdownView = countdownView;
        this.groupingLayout = groupingLayout;
        this.groupConditionLayout = groupConditionLayout;
        this.recyclerView = recyclerView;
        this.buyAgainButton = buyAgainButton;
        this.cancelOrderText = cancelOrderText;
        this.confirmReceiptButton = confirmReceiptButton;
        this.deleteOrderButton = deleteOrderButton;
        this.detailButton = detailButton;
        this.expressButton = expressButton;
        this.groupDetailsButton = groupDetailsButton;
        this.groupFailureButton = groupFailureButton;
        this.moneyActionButton = moneyActionButton;
        this.notPayedButton = notPayedButton;
        this.orderActionButton = orderActionButton;
        this.payButton = payButton;
        this.dividerView = dividerView;
    }
}
