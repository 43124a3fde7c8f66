/*
 * Binds one TextView to a GoodsAssociateNames model and a click listener. Each setter stores its
 * value, sets a dirty bit and requests a rebind; executeBindings later takes and clears the bits
 * under the lock and touches the view only for the groups that changed. Bit 0x1 marks the model,
 * 0x2 the listener and 0x4 a full invalidation, so the mask 0x5 selects text and tag work and 0x6
 * selects listener work.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

public class GoodsAssociateNamesBindingImpl extends GoodsAssociateNamesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = null;
    // views
    @NonNull
    private final TextView mboundView0;

    /**
     * mapBindings fills a one-slot array from the root; slot 0 holds the TextView that the private
     * constructor binds.
     */
    public GoodsAssociateNamesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }
    private GoodsAssociateNamesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        // Clears the view's tag before binding; executeBindings later stores the model in it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both the text and the listener, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x4 alone satisfies both the 0x5 and 0x6 masks, so
                // every view update runs on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the layout has no such
        // variable; a value of the wrong type throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setGoodsAssociateNames((com.lanroza.cloudeye.shop.models.GoodsAssociateNames) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsAssociateNames(@Nullable com.lanroza.cloudeye.shop.models.GoodsAssociateNames GoodsAssociateNames) {
        this.goodsAssociateNames = GoodsAssociateNames;
        synchronized(this) {
            // 0x1 & 0x5 is non-zero and 0x1 & 0x6 is zero, so a new model rebinds the text and tag
            // but leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is registered for observation and no field change
        // ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and zeroed in one locked step; a setter that runs during this pass
            // sets its bit again and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsAssociateNames goodsAssociateNames = this.goodsAssociateNames;
        android.view.View.OnClickListener clickListener = this.clickListener;
        android.text.SpannableStringBuilder goodsAssociateNamesGoodsNameStyle = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the styled text null, so setText receives null.
                if (goodsAssociateNames != null) {
                    // read goodsAssociateNames.goodsNameStyle
                    goodsAssociateNamesGoodsNameStyle = goodsAssociateNames.getGoodsNameStyle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The model is stored as the view's tag, so code holding the view can read the model
            // back from it.
            this.mboundView0.setTag(goodsAssociateNames);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, goodsAssociateNamesGoodsNameStyle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
