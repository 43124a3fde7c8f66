/*
 * Binds a single container view for a VIP detail layout and accepts a VipDetailActivity through
 * setVariable. executeBindings only clears the dirty flags and sets no view properties.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.vip.VipDetailActivity;

public class VipDetailLayoutBinding extends VipDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id map: the one view is found by its binding tag in slot 0.
     */
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout container;

    /**
     * invalidateAll writes 2. The initial -1 keeps hasPendingBindings true until that happens.
     */
    private long dirtyFlags = -1L;

    public VipDetailLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private VipDetailLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean compt = true;
        if (BR.activity == variableId) {
            setVipDetail((VipDetailActivity) variable);
        } else {
            compt = false;
        }
        return compt;
    }

    /**
     * Stores the reference without setting a dirty bit or requesting a rebind, so this call
     * refreshes nothing.
     */
    public void setVipDetail(@Nullable VipDetailActivity variable) {
        this.vipDetail = variable;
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
