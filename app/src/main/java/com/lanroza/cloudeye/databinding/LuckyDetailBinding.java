/*
 * Declares a prize row with a title text view and a web view for its description. It also declares
 * two bindable variables, the LuckyData and a click listener, for a subclass to bind. No setters
 * are declared here, and the views are fixed in the constructor.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for one prize with its expandable description, bound to a LuckyData and a click listener.
 */
public abstract class LuckyDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.webkit.WebView contentWebView;

    @Bindable
    protected com.lanroza.cloudeye.activity.models.LuckyData luckyData;

    /**
     * Protected like luckyData, so the subclass can read it while binding.
     */
    @Bindable
    protected android.view.View.OnClickListener clickListener;

    protected LuckyDetailBinding(DataBindingComponent bindingComponent, android.view.View root, int localFieldCount,
            android.widget.TextView titleText,
            android.webkit.WebView contentWebView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentWebView = contentWebView;
    }
}
