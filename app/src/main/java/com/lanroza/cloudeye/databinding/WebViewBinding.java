/*
 * Declares the view handles and bound activity for a web page screen: the web view with its
 * progress bar and title, collect, share and back-home buttons, a coupon area with a banner, and a
 * news list inside its container. A concrete subclass finds these views, passes them to the
 * constructor in this parameter order and implements the activity setter, which its bindings use
 * to attach click handlers. No included layout is contained, so the constructor only stores the
 * views after the base call.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.webview.WebViewActivity;

public abstract class WebViewBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final ImageView collectButton;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout couponLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView newsList;
    @NonNull
    public final LinearLayout newsContainer;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView backHomeButton;
    @NonNull
    public final TextView couponView;
    @NonNull
    public final com.lanroza.cloudeye.webview.X5WebView webView;
    /**
     * Read by the subclass's binding pass; being protected, it is written only by subclasses,
     * through setActivity.
     */
    @Bindable
    protected WebViewActivity activity;

    protected WebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.youth.banner.Banner banner
        , ImageView collectButton
        , ImageView shareButton
        , com.lanroza.cloudeye.view.shadow_layout.ShadowLayout couponLayout
        , androidx.recyclerview.widget.RecyclerView newsList
        , LinearLayout newsContainer
        , ProgressBar progressBar
        , TextView titleText
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView backHomeButton
        , TextView couponView
        , com.lanroza.cloudeye.webview.X5WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.collectButton = collectButton;
        this.shareButton = shareButton;
        this.couponLayout = couponLayout;
        this.newsList = newsList;
        this.newsContainer = newsContainer;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.toolbar = toolbar;
        this.backHomeButton = backHomeButton;
        this.couponView = couponView;
        this.webView = webView;
    }
    /**
     * WebViewMainBinding implements this by storing the activity, setting a dirty bit and
     * requesting a rebind.
     */
    public abstract void setActivity(@Nullable WebViewActivity activity);

}
