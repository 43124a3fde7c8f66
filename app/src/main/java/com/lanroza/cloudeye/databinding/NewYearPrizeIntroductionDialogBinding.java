/*
 * Exposes the prize introduction dialog's title TextView and WebView as fields so callers reach
 * them without id lookups. inflate builds dialog_new_year_prize_introduction through
 * DataBindingUtil with the default component and returns the concrete binding for that layout,
 * whose constructor passes up the two views it found in the tree.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_new_year_prize_introduction: the title (tapped to close) and the HTML description.
 */
public abstract class NewYearPrizeIntroductionDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    protected NewYearPrizeIntroductionDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.webView = webView;
    }

    @NonNull
    public static NewYearPrizeIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the dialog content is returned unattached, and root, if given,
        // only provides layout parameters.
        return DataBindingUtil.<NewYearPrizeIntroductionDialogBinding>inflate(inflater, R.layout.dialog_new_year_prize_introduction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
