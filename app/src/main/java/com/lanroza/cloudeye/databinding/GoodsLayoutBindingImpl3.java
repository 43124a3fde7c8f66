/*
 * Binds a goods layout object to a card that holds a list. Setting the layout sets bit 0 and
 * requests a rebind. The binding pass then hands the list view and the layout to a static helper
 * that fills the list. No observable is registered, so changes inside the layout object are not
 * tracked.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class GoodsLayoutBindingImpl3 extends GoodsLayoutBinding9 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.cardview.widget.CardView layoutCard;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public GoodsLayoutBindingImpl3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped, the card and the list, and no view is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private GoodsLayoutBindingImpl3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 fits onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
        );
        this.layoutCard = (androidx.cardview.widget.CardView) bindings[0];
        this.layoutCard.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            // Only BR.item is accepted; any other id returns false.
            if (BR.item == variableId) {
                setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout GoodsLayout) {
        // Unlike the observable setters in this package, there is no updateRegistration call here,
        // so only replacing the layout triggers a rebind.
        this.goodsLayout = GoodsLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a setter called during binding queue
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout = this.goodsLayout;
        // Mask 0x3 is true after either setGoodsLayout (bit 0) or invalidateAll (bit 1), and the
        // helper is then called even when the layout is null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.shop.GoodsListFragment.bindGoodsTypeList(this.recyclerView, goodsLayout);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for GoodsLayout */
    /* flag bit 1 for invalidateAll */
}
