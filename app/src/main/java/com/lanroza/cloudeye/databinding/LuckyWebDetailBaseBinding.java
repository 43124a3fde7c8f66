/*
 * Abstract base for the web-detail binding. It exposes the WebView as a public final field and
 * holds the bindable LuckyData item; the subclass supplies both.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.activity.models.LuckyData;

public abstract class LuckyWebDetailBaseBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.webkit.WebView webView;
    // variables
    @Bindable
    protected LuckyData mLuckyData;

    protected LuckyWebDetailBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.webkit.WebView webView
        ) {
        // The subclass picks the WebView from its mapped view array, and this base only stores it.
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
