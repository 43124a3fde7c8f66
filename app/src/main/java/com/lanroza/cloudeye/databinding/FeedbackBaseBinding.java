/*
 * Abstract binding base for a feedback card. It exposes the edit field, title and confirm text as
 * public views and declares a bindable goods-layout slot; the constructor only stores the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;

@SuppressWarnings("unchecked")
abstract public class FeedbackBaseBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText feedbackEdit;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.widget.TextView titleText;
    @androidx.databinding.Bindable
    protected com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout;

    /**
     * Parameters run edit field, title, confirm text, so the concrete binding must pass its array
     * slots in that order.
     */
    protected FeedbackBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.EditText feedbackEdit
        , android.widget.TextView titleText
        , android.widget.TextView confirmText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackEdit = feedbackEdit;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }
}
