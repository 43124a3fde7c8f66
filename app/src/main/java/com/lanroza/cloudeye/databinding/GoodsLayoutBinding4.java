/*
 * Binds a GoodsLayout section: its title, a tappable area that forwards clicks to the layout's
 * setOnClickByMore, and a RecyclerView filled by GoodsListFragment.bindActivitySpecialOffer.
 * Nothing is observed (zero local fields), so only setGoodsLayout (bit 0x1) or invalidateAll (bit
 * 0x2) leads to a rebind. executeBindings reapplies every view under the single mask 0x3.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.GoodsListFragment;
import com.lanroza.cloudeye.shop.models.GoodsLayout;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsLayoutBinding4 extends GoodsLayoutBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEW_ID_MAP = null;

    // views
    @NonNull
    private final ShadowLayout shadowLayout1;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final ShadowLayout shadowLayout2;
    @NonNull
    private final RecyclerView recyclerView;
    // listeners
    private MoreClickListener moreClickListener;
    /**
     * Bits: 0x1 goodsLayout, 0x2 full invalidate. They are guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public GoodsLayoutBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private GoodsLayoutBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable is ever registered and onFieldChange has nothing to
        // dispatch.
        super(bindingComponent, root, 0
        );
        shadowLayout1 = (ShadowLayout) bindings[0];
        shadowLayout1.setTag(null);
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        shadowLayout2 = (ShadowLayout) bindings[2];
        shadowLayout2.setTag(null);
        recyclerView = (RecyclerView) bindings[3];
        recyclerView.setTag(null);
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
            setGoodsLayout((GoodsLayout) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsLayout(@Nullable GoodsLayout GoodsLayout) {
        this.goodsLayout = GoodsLayout;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsLayout goodsLayout = this.goodsLayout;
        MoreClickListener boundMoreClickListener = null;
        String titleTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null goodsLayout leaves the title and listener null. The title is cleared, clicks
            // are removed, the tag becomes null and the recycler binder receives null.
            if (goodsLayout != null) {
                titleTitle = goodsLayout.title;

                // A single MoreClickListener is created lazily and rebound to each new layout.
                boundMoreClickListener = (moreClickListener == null) ? (moreClickListener = new MoreClickListener()) : moreClickListener;
                boundMoreClickListener = boundMoreClickListener.bindGoodsLayout(goodsLayout);
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleTitle);
            this.shadowLayout2.setOnClickListener(boundMoreClickListener);
            // The clickable area carries the layout as its tag, so code that receives that view
            // can read the section from it.
            this.shadowLayout2.setTag(goodsLayout);
            GoodsListFragment.bindActivitySpecialOffer(this.recyclerView, goodsLayout);
        }
    }

    // Listener Stub Implementations
    public static class MoreClickListener implements View.OnClickListener {
        private GoodsLayout goodsLayout;

        public MoreClickListener bindGoodsLayout(GoodsLayout value) {
            this.goodsLayout = value;
            // Returns null for a null layout, so setOnClickListener removes the handler instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the bound layout.
            goodsLayout.setOnClickByMore(arg0);
        }
    }
}
