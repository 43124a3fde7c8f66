/*
 * Declares the typed view references of the lottery prize logistics screen and its one bindable
 * variable, the LotteryLogisticsActivity. A concrete subclass passes the toolbar, six text views,
 * the express list and the empty view to the protected constructor, which keeps each one as a
 * final field. setActivity is left for that subclass to implement.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.activity.lottery.LotteryLogisticsActivity;

/**
 * Binding for the logistics of a lottery prize (activity_lottery_logistics): receiver, address,
 * courier and the tracking list.
 */
public abstract class LotteryLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView receiverText;
    @NonNull
    public final TextView receiverPhoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView companyNameText;
    @NonNull
    public final TextView courierCodeText;
    /**
     * Typed as a TextView, so any click handling goes through View.setOnClickListener.
     */
    @NonNull
    public final TextView copyButton;
    @NonNull
    public final RecyclerView expressList;
    @NonNull
    public final TextView emptyView;
    /**
     * Written through the subclass's setActivity. It is protected, so it cannot be read from
     * outside the binding classes.
     */
    @Bindable
    protected LotteryLogisticsActivity activity;

    /**
     * Six TextView parameters run back to back from receiverText to copyButton, so a subclass must
     * keep this exact order; a swap still compiles and binds the wrong view.
     */
    protected LotteryLogisticsBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView receiverText,
            TextView receiverPhoneText,
            TextView addressText,
            TextView companyNameText,
            TextView courierCodeText,
            TextView copyButton,
            RecyclerView expressList,
            TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.receiverText = receiverText;
        this.receiverPhoneText = receiverPhoneText;
        this.addressText = addressText;
        this.companyNameText = companyNameText;
        this.courierCodeText = courierCodeText;
        this.copyButton = copyButton;
        this.expressList = expressList;
        this.emptyView = emptyView;
    }

    public abstract void setActivity(@Nullable LotteryLogisticsActivity activity);
}
