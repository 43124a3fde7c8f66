/*
 * Binds a GoodsLayout into a card with title and caption texts, a clickable shadow and a picture
 * list. setGoodsLayout stores the model, sets bit 0x1 and requests a rebind. executeBindings then
 * writes both texts, hands the layout to a static adapter that fills the picture list, and wires a
 * click listener that forwards taps to the model. The listener object is created on first use and
 * re-pointed at each new model.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class GoodsLayoutBindingImpl extends GoodsLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowOne;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView activityCaptionText;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout itemShadow;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView pictureList;
    // listeners
    private GoodsLayoutClickListener clickHandler;

    public GoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views by tag index: 0 is the outer shadow, 1 the title, 2 the caption, 3 the item
        // shadow and 4 the picture list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.shadowOne = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[0];
        this.shadowOne.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.activityCaptionText = (android.widget.TextView) bindings[2];
        this.activityCaptionText.setTag(null);
        this.itemShadow = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.itemShadow.setTag(null);
        this.pictureList = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.pictureList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and the binding mask 0x3 includes it.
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
        // Only BR.item is accepted, mapped to the goods layout; other ids return false.
        if (BR.item == variableId) {
            setGoodsLayout((com.lanroza.cloudeye.shop.models.GoodsLayout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsLayout(@Nullable com.lanroza.cloudeye.shop.models.GoodsLayout GoodsLayout) {
        this.goodsLayout = GoodsLayout;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are read and cleared under the lock, so a setter that runs during binding
            // schedules another pass.
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsLayout goodsLayout = this.goodsLayout;
        java.lang.String goodsLayoutActivityCaption = null;
        GoodsLayoutClickListener goodsLayoutSetOnClickByMoreAndroidViewViewGoodsLayout = null;
        java.lang.String goodsLayoutTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both texts become null and no listener is obtained, so the
                // shadow loses its click handler.
                if (goodsLayout != null) {
                    // read goodsLayout.activityCaption
                    goodsLayoutActivityCaption = goodsLayout.activityCaption;
                    // read goodsLayout.title
                    goodsLayoutTitle = goodsLayout.title;
                    // create the click handler on first use
                    if (clickHandler == null) {
                        // The single listener instance is reused across rebinds; setGoodsLayout
                        // only swaps the model it points at.
                        clickHandler = (new GoodsLayoutClickListener());
                    }

                    // read clickHandler.setGoodsLayout(goodsLayout)
                    goodsLayoutSetOnClickByMoreAndroidViewViewGoodsLayout = clickHandler.setGoodsLayout(goodsLayout);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activityCaptionText, goodsLayoutActivityCaption);
            // The click listener and the tag both come from the same model, so a tap and the tag
            // refer to the same item.
            this.itemShadow.setOnClickListener(goodsLayoutSetOnClickByMoreAndroidViewViewGoodsLayout);
            this.itemShadow.setTag(goodsLayout);
            // GoodsListFragment's static adapter fills the picture list and receives the layout
            // even when it is null.
            com.lanroza.cloudeye.shop.GoodsListFragment.bindActivityDiscount(this.pictureList, goodsLayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, goodsLayoutTitle);
        }
    }
    // Listener Stub Implementations
    public static class GoodsLayoutClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on each bind.
         */
        private com.lanroza.cloudeye.shop.models.GoodsLayout value;
        public GoodsLayoutClickListener setGoodsLayout(com.lanroza.cloudeye.shop.models.GoodsLayout value) {
            this.value = value;
            // Returning null for a null model means the view gets no listener, so within this
            // binding onClick never runs with value unset.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed on to the model's setOnClickByMore.
            this.value.setOnClickByMore(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goodsLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
