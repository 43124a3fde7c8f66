/*
 * Holds the title TextView and WebView that a warning row binding passes in, plus bindable warning
 * and click listener fields that the subclass setters assign and its executeBindings reads.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.vip.models.VipWarningList;

public abstract class VipWarningBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    @Bindable
    protected VipWarningList mVipWarning;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected VipWarningBaseBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView titleView, WebView webView
            ) {
        // The local field count sets how many observables the subclass can register.
        // VipWarningItemBinding passes one, for the warning object.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.webView = webView;
    }
}
