/*
 * Exposes the close icon, a check box and a confirm text of a second hint dialog as final fields
 * and inflates its own layout with the default binding component. Nothing is bound by variables,
 * so the caller attaches listeners and queries the check box through these fields.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_explain2_layout, a shooting hint of the insight screen: close, "do not show again" and
 * confirm.
 */
public abstract class DialogExplain2Binding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView okButton;

    /**
     * Views are taken in the layout's order and kept for the binding's lifetime; the binding never
     * replaces them.
     */
    protected DialogExplain2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton,
            CheckBox checkBox,
            TextView okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.okButton = okButton;
    }

    @NonNull
    public static DialogExplain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Builds the registered subclass for dialog_explain2_layout; attachToRoot false leaves the
        // new view outside root, which only supplies layout parameters.
        return DataBindingUtil.<DialogExplain2Binding>inflate(inflater, R.layout.dialog_explain2_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
