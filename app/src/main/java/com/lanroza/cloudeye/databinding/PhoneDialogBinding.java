/*
 * Holds the three text views of the butler phone dialog and offers a static inflate that builds
 * the binding from its layout. There are no bindable variables, so callers inflate the dialog,
 * then fill phoneText or emptyText and wire cancelButton themselves.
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
 * Binding for dialog_vip_phone_consult_layout, the butler phone dialog: the number, its empty hint and
 * cancel.
 */
public abstract class PhoneDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView cancelButton;

    protected PhoneDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView phoneText,
            TextView emptyText,
            TextView cancelButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.emptyText = emptyText;
        this.cancelButton = cancelButton;
    }

    /**
     * Delegates to DataBindingUtil.inflate with the default binding component. root supplies
     * layout parameters, and when attachToRoot is true the new view is also added to it.
     */
    @NonNull
    public static PhoneDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<PhoneDialogBinding>inflate(inflater, R.layout.dialog_vip_phone_consult_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
