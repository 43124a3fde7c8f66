/*
 * Binds the scan-code layout to a ScanCodeActivity and routes clicks on one text view to the
 * activity's showPhoto. setActivity or invalidateAll marks a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits and attaches or removes the click listener.
 * Nothing is observed, so onFieldChange always reports no change.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ScanCodeBinding extends ScanCodeBindingBase {
    /**
     * There are no included layouts. toolbar and zxingview are found by id into slots 2 and 3 of a
     * four-slot array; slots 0 and 1 hold the root layout and the text view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.zxingview, 3);
    }

    private OnPhotoClickListener photoListener;
    /**
     * Bit 1 is set by setActivity and bit 2 by invalidateAll. The constructor's invalidateAll
     * replaces the initial all-ones value with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final LinearLayout layout;
    @NonNull
    private final TextView phome;

    public ScanCodeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    private ScanCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (Toolbar) bindings[2], (ZXingView) bindings[3]);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.phome = (android.widget.TextView) bindings[1];
        this.phome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.scan_code.ScanCodeActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.scan_code.ScanCodeActivity activity) {
        this.activity = activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so a setActivity arriving mid-pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.scan_code.ScanCodeActivity activity = this.activity;
        OnPhotoClickListener photoListenerBind = null;
        // Mask 3 covers both bits, so a new activity or a full invalidate rebinds the listener.
        // With a null activity the local stays null and the listener is removed.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (photoListener == null) {
                photoListener = new OnPhotoClickListener();
            }
            photoListenerBind = photoListener.bind(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.phome.setOnClickListener(photoListenerBind);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnPhotoClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.scan_code.ScanCodeActivity activity;

        public OnPhotoClickListener bind(com.lanroza.cloudeye.scan_code.ScanCodeActivity value) {
            this.activity = value;
            // Returning null for a null activity leaves the view without a listener rather than
            // one whose click would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            activity.showPhoto(view);
        }
    }
}
