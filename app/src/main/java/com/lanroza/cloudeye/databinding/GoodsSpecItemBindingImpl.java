/*
 * Binds one goods spec to a single text view: its name as the text, its selection state as the
 * text colour and background, and a click listener. Setters and observable change notices set bits
 * in a dirty mask, and the binding pass refreshes only the view properties whose bits are set. A
 * change to the selection alone refreshes the colour and background without resetting the text or
 * the tag.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class GoodsSpecItemBindingImpl extends GoodsSpecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.TextView specNameView;

    public GoodsSpecItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is mapped, the text view at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private GoodsSpecItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observer slot, used for the spec registered in setGoodsSpec.
        super(bindingComponent, root, 1
        );
        this.specNameView = (android.widget.TextView) bindings[0];
        this.specNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 (0x8) falls inside every mask used in executeBindings: 0xd, 0xa and 0x9.
            mDirtyFlags = 0x8L;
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
        if (BR.item == variableId) {
            setGoodsSpec((com.lanroza.cloudeye.shop.models.GoodsSpec) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsSpec(@Nullable com.lanroza.cloudeye.shop.models.GoodsSpec GoodsSpec) {
        // Registering the spec in slot 0 routes its own change notices through onFieldChange.
        updateRegistration(0, GoodsSpec);
        this.goodsSpec = GoodsSpec;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsSpecChanged((com.lanroza.cloudeye.shop.models.GoodsSpec) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsSpecChanged(com.lanroza.cloudeye.shop.models.GoodsSpec GoodsSpec, int fieldId) {
        // Field id 0 marks the whole spec as changed (bit 0), while field id 17 sets only bit 2;
        // any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Bit 2 (0x4) is inside mask 0xd but not inside 0x9, so this refreshes the colour and
            // background while the name text and the tag keep their values.
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a notice arriving mid-binding sets
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        java.lang.String goodsSpecSpecName = null;
        int androidViewColorTextYellowViewColorTextSecondary = 0;
        com.lanroza.cloudeye.shop.models.GoodsSpec GoodsSpec = goodsSpec;
        boolean goodsSpecIsSelected = false;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.graphics.drawable.Drawable androidViewDrawableShapeYellowBg1aRadius4dpViewDrawableShapeGreyBg4dp = null;

        // Mask 0xd means bit 0, 2 or 3 is set: the spec was replaced, the selection changed, or
        // invalidateAll was called.
        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // A null spec leaves the name null, and the name is then bound as null.
                if (GoodsSpec != null) {
                    // read goodsSpec.specName
                    goodsSpecSpecName = GoodsSpec.getSpecName();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                // With a null spec the selection stays false, so the unselected colour and
                // background are used.
                if (GoodsSpec != null) {
                    // read goodsSpec.isSelected
                    goodsSpecIsSelected = GoodsSpec.isSelected();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    // These bits go only into the local copy. They record which branch was taken
                    // and do not affect the stored mask.
                    if (goodsSpecIsSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }


                // read goodsSpec.isSelected ? @color/text_yellow : @color/text_secondary
                androidViewColorTextYellowViewColorTextSecondary = ((goodsSpecIsSelected) ? (getColorFromResource(specNameView, R.color.text_yellow)) : (getColorFromResource(specNameView, R.color.text_secondary)));
                // read goodsSpec.isSelected ? @drawable/shape_yellow_bg_1a_radius_4dp : @drawable/shape_grey_bg_4dp
                androidViewDrawableShapeYellowBg1aRadius4dpViewDrawableShapeGreyBg4dp = ((goodsSpecIsSelected) ? (getDrawableFromResource(specNameView, R.drawable.shape_yellow_bg_1a_radius_4dp)) : (getDrawableFromResource(specNameView, R.drawable.shape_grey_bg_4dp)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The background and the colour are applied together because both come from the same
            // selection flag.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.specNameView, androidViewDrawableShapeYellowBg1aRadius4dpViewDrawableShapeGreyBg4dp);
            this.specNameView.setTextColor(androidViewColorTextYellowViewColorTextSecondary);
        }
        // Mask 0xa is the listener bit or invalidateAll, so a new listener does not cause the spec
        // to be read again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.specNameView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The view's tag carries the bound spec, so code that is handed the clicked view can
            // get the spec back with getTag.
            this.specNameView.setTag(GoodsSpec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specNameView, goodsSpecSpecName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag bit 0 for GoodsSpec */
    /* flag bit 1 for clickListener */
    /* flag bit 2 for goodsSpec.isSelected */
    /* flag bit 3 for invalidateAll */
    /* flag bit 4 for goodsSpec.isSelected false */
    /* flag bit 5 for goodsSpec.isSelected true */
    /* flag bit 6 for goodsSpec.isSelected false */
    /* flag bit 7 for goodsSpec.isSelected true */
}
