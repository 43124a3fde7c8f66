/*
 * Holds the web view and close image of the prize dialog layout, set once by the constructor that
 * a concrete subclass calls. inflate goes through DataBindingUtil, which inflates the layout,
 * builds whichever binding class the data binding mapper pairs with it, and returns it as this
 * type.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_oc4_prize_introduction, the prize description of the OC4 lottery: HTML text and
 * close.
 */
public abstract class DialogPrizeIntroductionBinding extends ViewDataBinding {
    @NonNull
    public final WebView webView;
    @NonNull
    public final ImageView ivClose;

    protected DialogPrizeIntroductionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            WebView webView,
            ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogPrizeIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false, LayoutInflater uses a non-null root only to
        // build the new view's layout parameters.
        return DataBindingUtil.<DialogPrizeIntroductionBinding>inflate(inflater, R.layout.dialog_oc4_prize_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
