/*
 * Declares the typed view references of the lottery win page, namely the toolbar, prize image, go
 * text and WebView, plus two bindable variables: the LotteryLuckyActivity and a title string. The
 * protected constructor stores the four views as final fields, and a concrete subclass implements
 * both setters.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.lottery.LotteryLuckyActivity;

/**
 * Binding for the lottery page shown after a win (activity_lottery_lucky): the prize picture and
 * name, the go button and the prize description.
 */
public abstract class LotteryLuckyBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ImageView prizeButton;
    @NonNull
    public final TextView goButton;
    @NonNull
    public final WebView webView;
    @Bindable
    protected LotteryLuckyActivity activity;
    /**
     * Title text that the concrete binding writes into a private view of its own on rebind; it is
     * not one of the four fields here.
     */
    @Bindable
    protected String title;

    protected LotteryLuckyBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            ImageView prizeButton,
            TextView goButton,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.prizeButton = prizeButton;
        this.goButton = goButton;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable LotteryLuckyActivity activity);

    public abstract void setTitle(@Nullable String title);
}
