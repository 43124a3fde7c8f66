/*
 * Connects a ConstraintLayout root to BannerBaseBinding, passing it a Banner and a ShadowLayout
 * found by ID. Its one variable, a GoodsLayout under BR.item, is stored in mGoodsLayout.
 * executeBindings only clears the dirty bits, so this class writes no view from data.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class GoodsLayoutBinding6 extends  BannerBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Both views are mapped by ID, view1 to slot 1 and banner to slot 2, with the root in slot
        // 0, so mapBindings fills three slots.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(R.id.view1, 1);
        viewIdMap.put(R.id.banner, 2);
    }

    private long dirtyFlags = -1;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public GoodsLayoutBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private GoodsLayoutBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // A local field count of 0 means no observable registrations; the Banner and ShadowLayout
        // are cast from their slots and passed to the base constructor.
        super(bindingComponent, root, 0,

                (com.youth.banner.Banner) bindings[2],

                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only flag this class sets, and it makes hasPendingBindings return
            // true until the next executeBindings clears it.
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

        // Only BR.item is recognised; every other id, BR.onClickListener included, returns false.
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout) {

        this.mGoodsLayout = goodsLayout;

    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
