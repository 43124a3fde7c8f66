/*
 * Holds the prize screen's views that callers use directly: the toolbar, the web view and the two
 * button text views. It also holds the activity variable that a subclass turns into click
 * handlers. The constructor stores each view once, so these fields stay fixed for the life of the
 * binding. Binding the activity is left to the subclass through setActivity.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.lottery.LotteryPrizeActivity;

/**
 * Binding for a lottery prize (activity_lottery_prize): its description and the logistics and
 * shipping address buttons.
 */
public abstract class LotteryPrizeBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    @NonNull
    public final TextView logisticsButton;
    @NonNull
    public final TextView addShippingButton;
    @Bindable
    protected LotteryPrizeActivity activity;

    protected LotteryPrizeBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            WebView webView,
            TextView logisticsButton,
            TextView addShippingButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
        this.logisticsButton = logisticsButton;
        this.addShippingButton = addShippingButton;
    }

    public abstract void setActivity(@Nullable LotteryPrizeActivity activity);
}
