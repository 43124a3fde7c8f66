/*
 * Abstract base for the web-summary binding. It exposes the WebView as a public final field and
 * holds the bindable LuckyData item; the subclass supplies both.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.LuckyData;

public abstract class LuckyWebSummaryBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected LuckyData mLuckyData;

    protected LuckyWebSummaryBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
        ) {
        // The WebView is chosen by the subclass from its mapped view array; this base keeps the
        // reference and nothing more.
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
