/*
 * Base binding for a tutorial page. It exposes a toolbar, a title TextView and a WebView as public
 * final fields and carries a VipTutorialDetailActivity reference set through setTutorialDetail.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class TutorialDetailBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.webkit.WebView webView;
    @Bindable
    protected com.lanroza.cloudeye.vip.VipTutorialDetailActivity activity;
    protected TutorialDetailBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.appcompat.widget.Toolbar toolbar
            , android.widget.TextView titleView
            , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.webView = webView;
    }

    /**
     * Takes null; TutorialDetailBindingImpl just stores the value.
     */
    public abstract void setTutorialDetail(@Nullable com.lanroza.cloudeye.vip.VipTutorialDetailActivity tutorialDetail);
}
