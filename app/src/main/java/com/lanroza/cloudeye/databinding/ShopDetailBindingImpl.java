/*
 * Locates the two views of the shop detail layout and accepts a handler fragment, but updates no
 * view. setHandler only stores the fragment, and executeBindings just resets the dirty mask.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class ShopDetailBindingImpl extends ShopDetailBinding
{

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    static
    {
        // Only the list is found by id, in slot 1; slot 0 is the refresh layout, reached through
        // its binding tag.
        viewsWithIds.put(R.id.goodsList, 1);
    }

    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2; no code here sets bit
     * 0x1.
     */
    private long dirtyFlags = -1L;

    public ShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root)
    {
        // Two slots, indices 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings)
    {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
        );
        // Clears the binding tag mapBindings used to find slot 0.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 0x2 keeps hasPendingBindings true until the next executeBindings clears it.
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
            setHandler((com.lanroza.cloudeye.shop.activity.GeneralActivityFragment) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Declared only in this class, so a caller needs this type to reach it. It stores the handler
     * without marking a bit, notifying observers or requesting a rebind.
     */
    public void setHandler(@Nullable com.lanroza.cloudeye.shop.activity.GeneralActivityFragment Handler)
    {
        this.handler = Handler;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // The pass only resets the mask; no view is touched.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
