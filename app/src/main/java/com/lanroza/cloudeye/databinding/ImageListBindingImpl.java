/*
 * Concrete binding that finds the page's views once at inflation and stores the
 * ActivityPageFragment handed to it. The constructor maps the view tree into an array through
 * sViewsWithIds and passes slots 1 to 4 to the base class. It then marks everything dirty so that
 * a first binding pass is scheduled. setViewModel and setVariable only record the fragment and set
 * a flag, and executeBindings later takes those flags under the same lock.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.activity.ActivityPageFragment;

/**
 * Binds fragment_shop_activity_page: root at index 0, 5 indexed views in all.
 */
public class ImageListBindingImpl extends ImageListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to array slots for views found by id. Slot 0 is the root, so mapBindings
        // is called with a count of 5 to leave room for slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.list_ad, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public ImageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1, so only the full-rebind bit is set before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.fragment returns false, which tells the caller the variable is not
        // part of this layout. A value of another type passed under BR.fragment throws
        // ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setViewModel((ActivityPageFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ActivityPageFragment viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // The OR keeps a pending full-rebind bit: flags are 0x2 after construction, and
            // setting the model makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter on another thread either
        // lands before the copy or sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
