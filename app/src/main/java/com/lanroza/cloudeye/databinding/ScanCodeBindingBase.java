/*
 * Declares the scan-code binding's public views, a toolbar and a ZXingView, and the bindable
 * activity field. The constructor passes the root and observed-field count to ViewDataBinding and
 * stores the two views. ScanCodeBinding implements setActivity to store the activity and schedule
 * a rebind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanroza.cloudeye.scan_code.ScanCodeActivity;

public abstract class ScanCodeBindingBase extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ZXingView zxingView;
    @Bindable
    protected ScanCodeActivity activity;

    protected ScanCodeBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount, Toolbar toolbar, ZXingView zxingView) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.zxingView = zxingView;
    }

    public abstract void setActivity(@Nullable ScanCodeActivity activity);
}
