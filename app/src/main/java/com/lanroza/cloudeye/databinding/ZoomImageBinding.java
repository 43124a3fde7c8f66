/*
 * Holds the views of an image zoom layout: a FrameLayout root, a ZoomImageView and a
 * CircleProgressView. No data is bound to them. invalidateAll, hasPendingBindings and
 * executeBindings keep the usual dirty-flag cycle, but the only bit, 0x1, is simply cleared when
 * bindings execute.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.imageLoad.CircleProgressView;
import com.lanroza.cloudeye.view.ZoomImageView;

public class ZoomImageBinding extends ImageZoomBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // The two views with ids use slots 1 and 2, and the root FrameLayout in slot 0 is found by
        // tag.
        viewIds.put(R.id.zoomImageView, 1);
        viewIds.put(R.id.progressView1, 2);
    }

    // views
    @NonNull
    private final FrameLayout rootLayout;

    // runtime
    private long dirtyFlags = -1L;

    public ZoomImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    private ZoomImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                0,
                (CircleProgressView) bindings[2], // progressView1
                (ZoomImageView) bindings[1] // zoomImageView
        );

        // initialize views
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // set root
        setRootTag(root);

        // runtime properties
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
        // There are no variables to store, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the pending bits, so hasPendingBindings returns false afterwards; no
            // view is updated.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is nothing to react to.
        return false;
    }
}
