/*
 * Holds the rule dialog's title, web view and close icon, and offers an inflate entry point that
 * builds the layout together with its binding. The binding declares no variables, so the title,
 * the web content and the close click are all handled directly through the public fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_shop_activity_rule, the rule dialog of the shop activities: title, the HTML rule
 * text and close.
 */
public abstract class ShopRuleDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView ivClose;

    protected ShopRuleDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle,
            WebView webView,
            ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.webView = webView;
        this.ivClose = ivClose;
    }

    @NonNull
    public static ShopRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates dialog_shop_activity_rule and returns its binding. With
        // attachToRoot false, root only supplies layout parameters and the view is not added to
        // it.
        return DataBindingUtil.<ShopRuleDialogBinding>inflate(inflater, R.layout.dialog_shop_activity_rule, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
