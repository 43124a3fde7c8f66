/*
 * Binds a GoodsLayout onto a list section with a title, an activity caption, an action button and
 * a goods RecyclerView. setGoodsLayout marks flag 0x1 and requests a rebind. executeBindings then
 * sets the texts, points one reusable click listener at the current layout, tags the button with
 * it, and hands the list to GoodsListFragment.bindActivityNewcomer. Clicks on the button reach the
 * layout's setOnClickByMore. The layout itself is not observed.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsLayout;

public class GoodsLayoutListBinding extends GoodsLayoutItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout container;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.widget.TextView activityCaptionView;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout actionButton;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView goodsList;
    // listeners
    private GoodsLayoutClickListener clickListener;

    public GoodsLayoutListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views, all found through their tags, with no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GoodsLayoutListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.activityCaptionView = (android.widget.TextView) bindings[2];
        this.activityCaptionView.setTag(null);
        this.actionButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.actionButton.setTag(null);
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.goodsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with 0x2, which the 0x3 masks include, so the
            // first pass fills every view.
            mDirtyFlags = 0x2L;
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
        if (BR.item == variableId) {
            setGoodsLayout((GoodsLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable GoodsLayout GoodsLayout) {
        // There is no registration here, so edits made inside the layout need this setter or
        // invalidateAll to become visible.
        this.goodsLayout = GoodsLayout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsLayout goodsLayout = this.goodsLayout;
        java.lang.String goodsLayoutActivityCaption = null;
        java.lang.String goodsLayoutTitle = null;
        GoodsLayoutClickListener goodsLayoutHandlesClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null layout, the texts stay null and the listener stays null, so the
                // button loses its listener and its tag becomes null. bindActivityNewcomer still
                // runs, with null.
                if (goodsLayout != null) {
                    // read goodsLayout.activityCaption
                    goodsLayoutActivityCaption = goodsLayout.activityCaption;
                    // read goodsLayout.title
                    goodsLayoutTitle = goodsLayout.title;
                    // the listener instance is created once and reused for later bindings
                    if (this.clickListener == null) {
                        this.clickListener = new GoodsLayoutClickListener();
                    }
                    // setValue returns the listener itself for a non-null layout; the listener
                    // object is shared across binds.
                    goodsLayoutHandlesClickListener = this.clickListener.setValue(goodsLayout);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsLayoutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityCaptionView, goodsLayoutActivityCaption);
            // A null listener clears any listener attached by an earlier bind.
            this.actionButton.setOnClickListener(goodsLayoutHandlesClickListener);
            this.actionButton.setTag(goodsLayout);
            // The list is refilled on every pass that matches 0x3, which means after each setter
            // call and each full invalidate.
            com.lanroza.cloudeye.shop.GoodsListFragment.bindActivityNewcomer(this.goodsList, goodsLayout);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click, together with the clicked view, to the setOnClickByMore of the layout it
     * currently holds.
     */
    public static  class GoodsLayoutClickListener implements android.view.View.OnClickListener {
                    private com.lanroza.cloudeye.shop.models.GoodsLayout value;
                    
                    public GoodsLayoutClickListener setValue(com.lanroza.cloudeye.shop.models.GoodsLayout value) {
                    
                        this.value = value;
                        // Returning null for a null layout means the button gets no listener, so
                        // onClick never runs while value is null.
                        return ((value) == null) ? null : this;
                    }
                    
                    /**
                     * value is read at click time, so a click acts on the layout from the latest
                     * bind, not the one current when the listener was attached.
                     */
                    @Override
                    public void onClick(android.view.View arg0) 
                           { value.setOnClickByMore(arg0);
                                        }
                }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsLayout
        flag 1 (0x2L): null
    flag mapping end*/

}
