/*
 * Builds the concrete binding for dialog_wl_logistics. mapBindings walks the inflated tree and
 * fills a 10-slot array, with slot 0 the root LinearLayout and slots 1 to 9 the views registered
 * by id below. The private constructor casts the slots in order into LogisticsDialogBinding's
 * fields, tags the root and requests the first rebind. There are no variables or observed fields,
 * so the remaining methods only set, read and clear one dirty bit.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;

/**
 * Binds dialog_wl_logistics: root at index 0, 10 indexed views in all.
 */
public class LogisticsDialogBinding2 extends LogisticsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_receiver, 1);
        sViewsWithIds.put(R.id.tv_receiver_phone, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.tv_courier_code, 5);
        sViewsWithIds.put(R.id.btn_copy, 6);
        sViewsWithIds.put(R.id.rv_logistics, 7);
        sViewsWithIds.put(R.id.tv_empty, 8);
        // Slots 1 to 9 follow the parent constructor's parameter order. Slot 7 is the only
        // RecyclerView and every other slot is a TextView, so an id moved to the wrong number
        // either throws on the cast or binds the wrong text.
        sViewsWithIds.put(R.id.btn_close, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 full rebind. */
    private long mDirtyFlags = -1L;

    public LogisticsDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and the ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LogisticsDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending until its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit, so a plain assignment is enough.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The dialog layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the same lock the setters use, so hasPendingBindings turns false only
            // after a pass has run.
            mDirtyFlags = 0;
        }
    }
}
