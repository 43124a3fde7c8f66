/*
 * Gives typed access to the redeem code dialog's title and content TextViews. inflate builds
 * dialog_new_year_redeem_code with the default DataBindingComponent and returns the concrete
 * binding, whose constructor supplies the two views it found.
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
 * Binding for dialog_new_year_redeem_code: the title (tapped to close) and the redeem code.
 */
public abstract class NewYearRedeemCodeDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView contentText;

    /**
     * _localFieldCount is 0 for this layout because nothing observable is bound.
     */
    protected NewYearRedeemCodeDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView titleText,
            TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @NonNull
    public static NewYearRedeemCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<NewYearRedeemCodeDialogBinding>inflate(inflater, R.layout.dialog_new_year_redeem_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
