/*
 * Binds a GoodsLayout onto a section of five views: a header shadow, a title, a caption, an action
 * area and a RecyclerView of goods. No field is observed, so changes inside the GoodsLayout appear
 * only after setGoodsLayout or invalidateAll. On each pass the title and caption texts are set, a
 * reused click handler is pointed at the layout and attached to the action area, and the recycler
 * and layout are passed to GoodsListFragment.bindActivityFullReduction.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsLayout;

public class GoodsLayoutBinding2 extends AbstractGoodsLayoutBinding {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sparseIntArray = null;
    
    private long dirtyFlags;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout headerShadow;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subtitleText;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout actionShadow;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView goodsRecycler;
    /**
     * Created on the first bind with a non-null layout and then reused; each later pass points it
     * at the current layout and allocates no new listener.
     */
    private GoodsLayoutClickHandler mHandler;
    
    public GoodsLayoutBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views come back in this index order: header shadow, title, caption, action shadow
        // and recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray));
    }
    private GoodsLayoutBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                        );
        // All bits start set; invalidateAll then leaves 0x2, which passes the 0x3 mask on the
        // first pass.
        this.dirtyFlags = -1L;
        this.headerShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.headerShadow.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.actionShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.actionShadow.setTag(null);
        this.goodsRecycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.goodsRecycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-refresh bit; 0x1 marks a newly set GoodsLayout.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        }
        else {
            // Any id other than item is refused with false, and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }
    
    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout GoodsLayout) {
        // The layout is stored without updateRegistration, so it is not observed for changes.
        this.mGoodsLayout = GoodsLayout;
        synchronized(this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags under the lock keeps bits that setters add during this
            // pass for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String goodsLayoutActivityCaption = null;
        com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout = mGoodsLayout;
        java.lang.String goodsLayoutTitle = null;
        android.view.View.OnClickListener goodsLayoutHandlerBindLayoutGoodsLayoutAndroidComponentsViewViewOnClickListener = null;
        GoodsLayoutClickHandler goodsLayoutHandler = null;
    
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null layout both texts are set to null, the action listener is cleared and
            // the recycler binder receives null.
            if (goodsLayout != null) {
                // read goodsLayout.activityCaption
                goodsLayoutActivityCaption = goodsLayout.activityCaption;
                // read goodsLayout.title
                goodsLayoutTitle = goodsLayout.title;
                goodsLayoutHandler = mHandler;
                // The handler is built lazily the first time a non-null layout is bound and is
                // kept in mHandler.
                if (goodsLayoutHandler == null) {
                    goodsLayoutHandler = new GoodsLayoutClickHandler();
                    mHandler = goodsLayoutHandler;
                }
                // bindLayout returns the handler itself for a non-null layout, so that same object
                // becomes the action area's listener.
                goodsLayoutHandlerBindLayoutGoodsLayoutAndroidComponentsViewViewOnClickListener = goodsLayoutHandler.bindLayout(goodsLayout);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
        
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsLayoutTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, goodsLayoutActivityCaption);
            this.actionShadow.setOnClickListener(goodsLayoutHandlerBindLayoutGoodsLayoutAndroidComponentsViewViewOnClickListener);
            // The action area also carries the layout as its tag.
            this.actionShadow.setTag(goodsLayout);
            // The static binder in GoodsListFragment fills the recycler from the layout; this
            // binding uses the full-reduction variant, and GoodsLayoutCardBinding uses the group
            // one.
            com.lanroza.cloudeye.shop.GoodsListFragment.bindActivityFullReduction(this.goodsRecycler, goodsLayout);
        }
    }
    // Forwards clicks to the bound layout's "more" action
    public static class GoodsLayoutClickHandler implements android.view.View.OnClickListener{
        /**
         * The layout that onClick forwards to; it is replaced on every bind pass that has a
         * non-null layout.
         */
        private GoodsLayout value;
        @Override
        public void onClick(android.view.View view) {
            // When reached through actionShadow, value is the layout from the latest non-null
            // bind, because a null layout detaches the listener.
            value.setOnClickByMore(view);
        }
        public GoodsLayoutClickHandler bindLayout(GoodsLayout value) {
            this.value = value;
            // Returns null for a null layout, so no listener is attached; otherwise it returns
            // this handler.
            return value == null ? null : this;
        }
    }
}
