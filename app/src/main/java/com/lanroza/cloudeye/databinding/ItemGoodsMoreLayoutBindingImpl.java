/*
 * Binds a GoodsLayout and a click listener to a row holding one text view, nameText. The text view
 * and the stored layout and listener fields are inherited from the base class. Views are found by
 * tag into two slots. Each setter sets its own bit and schedules a rebind. executeBindings then
 * writes the title, tags the text view with the layout, and attaches the listener to that same
 * text view.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;

/**
 * Binds the "more" row under a goods section: its title, which opens the section.
 */
public class ItemGoodsMoreLayoutBindingImpl extends GoodsLayoutBinding7 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 is the layout, 0x2 the listener and 0x4 a full rebind. invalidateAll replaces the
     * initial -1 with 0x4.
     */
    private long mDirtyFlags = -1;

    public ItemGoodsMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemGoodsMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout mGoodsLayout) {
        // Stores into the base class's field. The cast in setVariable throws for a value that is
        // not a GoodsLayout.
        this.mGoodsLayout = mGoodsLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener mClickListener) {
        this.mClickListener = mClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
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
        com.lanroza.cloudeye.shop.models.GoodsLayout mGoodsLayout = this.mGoodsLayout;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        java.lang.String text1 = null;

        // Mask 0x5 means layout or full rebind. A null layout writes a null title and a null tag.
        if ((dirtyFlags & 0x5L) != 0) {
            if (mGoodsLayout != null) {
                text1 = mGoodsLayout.title;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, text1);
            // The tag holds the GoodsLayout, so a listener given nameText can read which section
            // was tapped from that tag.
            this.nameText.setTag(mGoodsLayout);
        }
        // Mask 0x6 means listener or full rebind. For example, flags of 0x1 from setGoodsLayout
        // alone give 0x1 & 0x6 = 0, so the listener is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.nameText.setOnClickListener(mClickListener);
        }
    }
}
