/*
 * Declares the park situation dialog's binding: public references to an image view, a text view
 * and a web view, plus an inflate helper. It holds no bindable values, so content can only reach
 * these views through the public fields.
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
 * Binding for dialog_management_park_situation: title, the HTML description and close.
 */
public abstract class ParkSituationDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final WebView webView;

    protected ParkSituationDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView imageView,
            TextView textView,
            WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
        this.webView = webView;
    }

    @NonNull
    public static ParkSituationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates this fixed layout with the default component; attachToRoot decides, as with
        // LayoutInflater, whether the new view is added to root.
        return DataBindingUtil.<ParkSituationDialogBinding>inflate(inflater, R.layout.dialog_management_park_situation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
