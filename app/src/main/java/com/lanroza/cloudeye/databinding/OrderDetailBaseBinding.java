/*
 * Exposes the views of one order goods row as public final fields, plus the `orderDetailList`
 * variable that a subclass binds. No setter or inflate method is declared here, so all binding
 * work lives in the subclass.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one goods line of an order, bound to an OrderDetailList.
 */
public abstract class OrderDetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final android.widget.ImageView productImage;

    @NonNull
    public final android.widget.LinearLayout groupScoreLayout;

    @NonNull
    public final android.widget.TextView specText;

    @NonNull
    public final android.widget.TextView swapText;

    @NonNull
    public final android.widget.TextView tvOrderAmount;

    @NonNull
    public final android.widget.TextView tvOrderName;

    @NonNull
    public final android.widget.TextView tvOrderPrice;

    @Bindable
    protected com.lanroza.cloudeye.shop.models.OrderDetailList orderDetailList;

    /**
     * Called only from subclass constructors, which find the views in the inflated layout. This
     * class only stores them, and localFieldCount goes unchanged to ViewDataBinding to size its
     * observable tracking.
     */
    protected OrderDetailBaseBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            android.widget.ImageView productImage,
            android.widget.LinearLayout groupScoreLayout,
            android.widget.TextView specText,
            android.widget.TextView swapText,
            android.widget.TextView tvOrderAmount,
            android.widget.TextView tvOrderName,
            android.widget.TextView tvOrderPrice) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.groupScoreLayout = groupScoreLayout;
        this.specText = specText;
        this.swapText = swapText;
        this.tvOrderAmount = tvOrderAmount;
        this.tvOrderName = tvOrderName;
        this.tvOrderPrice = tvOrderPrice;
    }
}
