/*
 * Binds a FrameLayout holding a ZoomImageView and a CircleProgressView, both found by resource id.
 * The layout has no variables or expressions, so the binding cycle tracks only the one
 * invalidate-all bit and writes nothing to the views.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ZoomProgressFrameBinding extends ZoomProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static{
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the zoom image and slot 2 the progress view; slot 0 is the FrameLayout root.
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.zoomImageView, 1);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.progressView1, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ZoomProgressFrameBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three slots, 0 to 2, matching the map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ZoomProgressFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the progress view first, so slot 2 is passed before slot 1.
        super(bindingComponent, root, 0
            , (com.lanroza.cloudeye.utils.imageLoad.CircleProgressView) bindings[2]
            , (com.lanroza.cloudeye.view.ZoomImageView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, and it means everything; executeBindings just consumes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing, since the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags under the lock, which turns hasPendingBindings back to
        // false; the views get no values from this pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
