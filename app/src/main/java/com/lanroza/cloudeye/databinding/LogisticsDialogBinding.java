/*
 * Holds typed references to the nine views of the prize delivery dialog and offers a static
 * inflate entry point. inflate hands the dialog_wl_logistics layout to DataBindingUtil, which
 * creates the concrete binding, and that binding passes the looked-up views to the protected
 * constructor. The constructor stores each view as a final field, so callers reach the receiver
 * texts, the tracking RecyclerView, the empty hint and both buttons without any lookup of their
 * own.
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
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;

/**
 * Binding for dialog_wl_logistics, the prize delivery dialog of the weekly lottery: receiver, phone,
 * address, courier company and code, copy, the tracking list, its empty hint and close.
 */
public abstract class LogisticsDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvReceiver;
    @NonNull
    public final TextView tvReceiverPhone;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvCourierCode;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final RecyclerView rvLogistics;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView btnClose;

    /**
     * The view parameters must arrive in this order. Eight of the nine are TextViews, so a swap
     * still compiles and binds the wrong view; rvLogistics is the only RecyclerView.
     */
    protected LogisticsDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView tvReceiver,
            TextView tvReceiverPhone,
            TextView tvAddress,
            TextView tvCompanyName,
            TextView tvCourierCode,
            TextView btnCopy,
            RecyclerView rvLogistics,
            TextView tvEmpty,
            TextView btnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvReceiver = tvReceiver;
        this.tvReceiverPhone = tvReceiverPhone;
        this.tvAddress = tvAddress;
        this.tvCompanyName = tvCompanyName;
        this.tvCourierCode = tvCourierCode;
        this.btnCopy = btnCopy;
        this.rvLogistics = rvLogistics;
        this.tvEmpty = tvEmpty;
        this.btnClose = btnClose;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself. Passing the default component means no custom DataBindingComponent is used.
     */
    @NonNull
    public static LogisticsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<LogisticsDialogBinding>inflate(inflater, R.layout.dialog_wl_logistics, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
