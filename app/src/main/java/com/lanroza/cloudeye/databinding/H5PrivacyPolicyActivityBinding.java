/*
 * Exposes the toolbar, title text, progress bar and a standard android.webkit.WebView of the
 * privacy policy page as public final fields, so code holding the binding can use them directly.
 * It also declares setActivity, which the subclass implements for the H5PrivacyPolicyActivity
 * variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.webview.H5PrivacyPolicyActivity;

/**
 * Binding for the privacy policy page (activity_h5_privacy_policy): title, loading progress and the
 * web view.
 */
public abstract class H5PrivacyPolicyActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected H5PrivacyPolicyActivity activity;

    /**
     * Views arrive in field order. H5PrivacyPolicyActivityBindingImpl supplies slots 1 to 4 of its
     * mapped array, with slot 4 cast to WebView.
     */
    protected H5PrivacyPolicyActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView titleView,
            ProgressBar progressBar,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable H5PrivacyPolicyActivity activity);
}
