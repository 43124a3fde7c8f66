/*
 * Exposes three text views of the privacy dialog layout as final fields set once by the
 * constructor and inflates that layout with the default binding component. The binding declares no
 * variables, so any text or listener has to be set on the fields by the caller.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_privacy_permission_layout, the privacy prompt of the start screen: the policy
 * text (tvConfirm), the agree button (tvCancel) and the disagree button (tvContent).
 */
public abstract class DialogPrivacyPermissionBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvContent;

    /**
     * Only the parameter order ties each view to its field; all three are TextViews, so a subclass
     * passing them in another order compiles and swaps them.
     */
    protected DialogPrivacyPermissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvConfirm,
            TextView tvCancel,
            TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfirm = tvConfirm;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
    }

    @NonNull
    public static DialogPrivacyPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete subclass registered for this layout; with attachToRoot false the
        // view is not added to root, which only supplies layout parameters.
        return DataBindingUtil.<DialogPrivacyPermissionBinding>inflate(inflater, R.layout.dialog_privacy_permission_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
