/*
 * Applies its WebSettings once in the constructor, so every instance, whether built in code or
 * inflated from a layout, behaves the same. reload is overridden so the registered listener is
 * called before the page starts reloading.
 */
package com.lanroza.cloudeye.webview;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * The app's web view on the X5 kernel (the system WebView when X5 is not loaded), set up for the
 * app's H5 pages: JavaScript and DOM storage on, pages fitted to the width, pinch zoom without
 * the zoom buttons. A reload listener hears each reload.
 */
public class X5WebView extends WebView {

    public interface OnReloadListener {
        void onReload();
    }

    private OnReloadListener reloadListener;

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Together these honour the page's viewport meta tag and zoom out until the page fits the
        // view's width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    @Override
    public void reload() {
        // Only reloads that go through this method are reported, and the listener runs before
        // super.reload starts.
        if (reloadListener != null) {
            reloadListener.onReload();
        }
        super.reload();
    }
}
