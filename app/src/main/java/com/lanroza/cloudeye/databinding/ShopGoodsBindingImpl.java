/*
 * Locates the shop goods layout's two views and stores a handler fragment without binding anything
 * to a view. dirtyFlags only drives hasPendingBindings: invalidateAll sets it, and executeBindings
 * clears it.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ShopGoodsBindingImpl extends ShopGoodsBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static
    {
        // Slot 1 is found by id; slot 0, the refresh layout, is found through its binding tag.
        viewsWithIds.put(R.id.goodsList, 1);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 0x2; no setter here adds a bit.
     */
    private long dirtyFlags = -1L;

    public ShopGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root)
    {
        // Two slots: 0 for the refresh layout and 1 for the goods list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ShopGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
        // Clears the binding tag left on the refresh layout once it has been located.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only this call and executeBindings change the mask, so it is 0x2 or 0.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (BR.fragment == variableId)
        {
            setHandler((com.lanroza.cloudeye.shop.activity.FullReductionActivityFragment) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lanroza.cloudeye.shop.activity.FullReductionActivityFragment Handler)
    {
        // Only the field is set; no dirty bit, property notification or rebind request follows.
        this.handler = Handler;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = this.dirtyFlags;
            // Resetting the mask is the whole pass; no view changes.
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
