/*
 * Creates the PhotoGalleryBinding for a layout rooted in a FrameLayout. mapBindings fills a
 * five-slot array from the root and four view ids, the private constructor casts the slots into
 * the base fields, and invalidateAll flags the binding dirty. The activity can be set through
 * setVariable or setActivity. executeBindings only takes and clears the dirty flags, so a rebind
 * leaves every view as it is.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.PhotoGalleryActivity;

public class PhotoGalleryBindingImpl extends PhotoGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads; slot 0, with no id
        // entry, is the root FrameLayout.
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    private long dirtyFlags = -1L;

    public PhotoGalleryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private PhotoGalleryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: recyclerView is slot 4,
        // toolbar slot 2, the count text slot 3 and the pager slot 1.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[4], (androidx.appcompat.widget.Toolbar) bindings[2], (android.widget.TextView) bindings[3], (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then associates the root with
        // this binding.
        this.rootFrame.setTag(null);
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
        // An id other than BR.activity leaves the activity untouched and returns false.
        if (BR.activity == variableId) {
            setActivity((PhotoGalleryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable PhotoGalleryActivity Activity) {
        // Only stores the reference; no dirty bit is set and no rebind is requested here.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
