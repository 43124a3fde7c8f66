/*
 * Binds a GoodsLayout onto a section with a title, a goods list and an optional "more" button
 * framed by two divider views. A full invalidate (flag 0x2) also gives both dividers a background
 * taken from NewYearLotteryImages.revisionTitleBg. setGoodsLayout sets only 0x1, which refreshes
 * the title, list and button but leaves the dividers alone. A lazily created MoreClickListener
 * routes button clicks to the layout's setOnClickByMore.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.lanroza.cloudeye.utils.NewYearLotteryImages;

public class GoodsLayoutMoreBinding extends GoodsLayoutBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View topDivider;
    @NonNull
    private final android.widget.TextView titleView;
    @NonNull
    private final android.view.View bottomDivider;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView goodsList;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout moreButton;
    // listeners
    private MoreClickListener moreListener;

    public GoodsLayoutMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views, all found through their tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GoodsLayoutMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topDivider = (android.view.View) bindings[1];
        this.topDivider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.bottomDivider = (android.view.View) bindings[3];
        this.bottomDivider.setTag(null);
        this.goodsList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.goodsList.setTag(null);
        this.moreButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5];
        this.moreButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit that sets the divider backgrounds, and it also lies within the
            // 0x3 masks, so the first pass binds everything.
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
        // Only 0x1 is set, so a new layout never reapplies the divider backgrounds.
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
        java.lang.String goodsLayoutDrawableUrlRevisionTitleBgViewBackgroundGoodsLayoutDrawableUrlRevisionTitleBgViewBackground = null;
        java.lang.String goodsLayoutTitle = null;
        int goodsLayoutIsShowMoreButtonViewVISIBLEViewGONE = 0;
        MoreClickListener goodsLayoutHandlesMoreListener = null;
        boolean goodsLayoutIsShowMoreButton = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // For a null layout, the title stays null, isShowMoreButton stays false and the
                // listener stays null, so the more button is GONE and has no listener.
                if (goodsLayout != null) {
                    // read goodsLayout.title
                    goodsLayoutTitle = goodsLayout.title;
                    // read goodsLayout.isShowMoreButton
                    goodsLayoutIsShowMoreButton = goodsLayout.isShowMoreButton;
                    // the listener instance is created once and reused for later bindings
                    if (this.moreListener == null) {
                        this.moreListener = new MoreClickListener();
                    }
                    // setValue returns null for a null layout and the listener itself otherwise.
                    goodsLayoutHandlesMoreListener = this.moreListener.setValue(goodsLayout);
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (goodsLayoutIsShowMoreButton) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read goodsLayout.isShowMoreButton? View.VISIBLE : View.GONE
                goodsLayoutIsShowMoreButtonViewVISIBLEViewGONE = goodsLayoutIsShowMoreButton ? View.VISIBLE : View.GONE;
        }
        // read NewYearLotteryImages.revisionTitleBg
        if ((dirtyFlags & 0x2L) != 0) {
            // The static value is read only on a full invalidate. A later change to it shows only
            // after invalidateAll is called.
            goodsLayoutDrawableUrlRevisionTitleBgViewBackgroundGoodsLayoutDrawableUrlRevisionTitleBgViewBackground = NewYearLotteryImages.revisionTitleBg;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Both dividers receive the same background value.
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.topDivider, goodsLayoutDrawableUrlRevisionTitleBgViewBackgroundGoodsLayoutDrawableUrlRevisionTitleBgViewBackground);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.bottomDivider, goodsLayoutDrawableUrlRevisionTitleBgViewBackgroundGoodsLayoutDrawableUrlRevisionTitleBgViewBackground);
        }
        // Example: after setGoodsLayout the bits are 0x1. Then 0x1 & 0x3 is nonzero and 0x1 & 0x2
        // is zero, so the title, list and button update while the dividers keep their backgrounds.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, goodsLayoutTitle);
            // Called on every matching pass, with the layout passed as is, including null.
            com.lanroza.cloudeye.shop.GoodsListFragment.bindActivityGoodsList(this.goodsList, goodsLayout);
            // A null listener removes any listener attached by an earlier bind.
            this.moreButton.setOnClickListener(goodsLayoutHandlesMoreListener);
            this.moreButton.setVisibility(goodsLayoutIsShowMoreButtonViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards a click on the more button, together with the clicked view, to the held layout's
     * setOnClickByMore.
     */
    public static  class MoreClickListener implements android.view.View.OnClickListener {
                    private com.lanroza.cloudeye.shop.models.GoodsLayout value;
                    
                    public MoreClickListener setValue(com.lanroza.cloudeye.shop.models.GoodsLayout value) {
                    
                        this.value = value;
                        // Returning null for a null layout keeps the button without a listener, so
                        // onClick never runs while value is null.
                        return ((value) == null) ? null : this;
                    }
                    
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
        flag 2 (0x4L): goodsLayout.isShowMoreButton is false
        flag 3 (0x8L): goodsLayout.isShowMoreButton is true
    flag mapping end*/

}
