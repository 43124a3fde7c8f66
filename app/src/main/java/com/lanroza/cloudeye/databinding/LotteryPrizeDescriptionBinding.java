/*
 * Exposes the description screen's toolbar and web view for callers to use directly. It also holds
 * the activity variable, whose setter a subclass supplies. Both views are set once in the
 * constructor and do not change afterwards.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.lottery.LotteryPrizeDescriptionActivity;

/**
 * Binding for a lottery prize description (activity_lottery_prize_description).
 */
public abstract class LotteryPrizeDescriptionBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected LotteryPrizeDescriptionActivity activity;

    protected LotteryPrizeDescriptionBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable LotteryPrizeDescriptionActivity activity);
}
