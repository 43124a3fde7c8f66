/*
 * Exposes the toolbar, title text, progress bar and X5WebView of the H5 page as public final
 * fields, so code holding the binding can reach them directly. It also declares setActivity for
 * the implementing subclass, which stores the H5Activity and schedules a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.webview.H5Activity;
import com.lanroza.cloudeye.webview.X5WebView;

/**
 * Binding for the H5 page screen (activity_h5): title, loading progress and the X5 web view.
 */
public abstract class H5ActivityBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final X5WebView webView;
    @Bindable
    protected H5Activity activity;

    /**
     * Parameter order must match the field order. H5ActivityBindingImpl passes slots 1 to 4 of its
     * mapped array here, already cast to these types.
     */
    protected H5ActivityBinding(DataBindingComponent _bindingComponent,
            View _root,
            int _localFieldCount,
            Toolbar toolbar,
            TextView titleView,
            ProgressBar progressBar,
            X5WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setActivity(@Nullable H5Activity activity);
}
