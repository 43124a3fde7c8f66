/*
 * Binds a GoodsLayout's title to the text view of a section row. Views with binding tags fill
 * slots 0 and 1, and the view with id recyclerView is found by id into slot 2. setGoodsLayout
 * records the layout and sets a dirty bit. executeBindings copies and clears the flags, then
 * writes the title if the layout changed or a full rebind is pending.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the score goods section: its title and the goods list the section holds.
 */
public class ItemGoodsScoreLayoutBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must stay within the count of 3 passed to mapBindings, so adding another
        // id-mapped view means raising that count.
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout;
    /**
     * Bit 0x1 is the layout and 0x2 a full rebind. The constructor's invalidateAll sets the flags
     * to 0x2.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsScoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGoodsScoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item is handled. Other ids return false, so the caller knows the variable is not
        // part of this layout.
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout) {
        this.goodsLayout = goodsLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout = this.goodsLayout;
        java.lang.String text1 = null;

        // Mask 0x3 covers both bits, and a null layout leaves the title null, which clears the
        // text. For example, setGoodsLayout after the first pass leaves the flags at 0x1; 0x1 &
        // 0x3 is non-zero, so the title is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            if (goodsLayout != null) {
                text1 = goodsLayout.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, text1);
        }
    }
}
