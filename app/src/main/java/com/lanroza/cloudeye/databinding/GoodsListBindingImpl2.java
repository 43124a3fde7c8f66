/*
 * Binds a layout that has no binding variables and no observed fields, filling the toolbar and
 * goodsList of GoodsPackageLogisticsBinding. executeBindings therefore only consumes the dirty
 * flags set by invalidateAll, after which hasPendingBindings reports false.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.R;

/**
 * <p>DataBinding的扩展布局接口的实现
 */
public class GoodsListBindingImpl2 extends GoodsPackageLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot 0 is the root LinearLayout; the toolbar and list are found by id into slots 1 and 2
        // of the three-slot array.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.goodsList, 2);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    private long mDirtyFlags = -1;

    public GoodsListBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private GoodsListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks that the initial or a requested rebind has not yet run.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
            }

    @Override
    protected void executeBindings() {
        // With nothing to bind, clearing the flags under the lock is the whole pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
