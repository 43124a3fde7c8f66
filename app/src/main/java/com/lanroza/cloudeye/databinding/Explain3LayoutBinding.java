/*
 * Abstract binding base that keeps the close icon, the checkbox and the confirm text as public
 * fields for the dialog code to wire up. inflate builds the concrete binding through
 * DataBindingUtil.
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
 * Binding for dialog_explain3_layout, a shooting hint of the insight screen: close, "do not show again" and
 * confirm.
 */
public abstract class Explain3LayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView closeText;

    /**
     * The parameter order matches the mapped indices 1, 2 and 3 that Explain3LayoutBindingImpl
     * passes.
     */
    protected Explain3LayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton,
            CheckBox checkBox,
            TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.checkBox = checkBox;
        this.closeText = closeText;
    }

    @NonNull
    public static Explain3LayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component. With attachToRoot false and a non-null root,
        // the root only supplies layout parameters.
        return DataBindingUtil.<Explain3LayoutBinding>inflate(inflater, R.layout.dialog_explain3_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
