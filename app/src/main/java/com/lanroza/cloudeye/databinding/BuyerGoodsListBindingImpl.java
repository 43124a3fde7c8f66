/*
 * Connects the buyer's goods list layout to a BuyerGoodsListActivity and hosts an included
 * empty_layout binding. Its own binding work is one click: the text view stored as titleView
 * forwards clicks to the activity's setOnClickByAddGoods. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings are all passed down to the included emptyLayout, so the
 * child's state follows the parent's. The recycler view, refresh layout and toolbar are only
 * exposed as fields.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the buyer's goods list (activity_buyer_goods_list): the add-goods text forwards its clicks
 * to the activity.
 */
public class BuyerGoodsListBindingImpl extends BuyerGoodsListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. empty_layout is included under the root (index 0) with its binding in
        // slot 2, the ids below take slots 3 to 5, and the tagged add-goods text takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"empty_layout"}, new int[]{2}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public BuyerGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BuyerGoodsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the included EmptyLayoutBinding from slot 2 and the
        // clickable text from slot 1, which it exposes as titleView.
        super(bindingComponent, root, 0
                , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind of this screen also rebinds the empty
        // layout.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own bits are
        // zero.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setBuyerGoodsListActivity((com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBuyerGoodsListActivity(@Nullable com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe LiveData with the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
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
        // 0x3 covers the activity bit 0x1 and the full-rebind bit 0x2. Setting the activity
        // therefore swaps the value inside the cached listener and reinstalls it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[1];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            this.titleView.setOnClickListener(clickListeners[0].setValue(value));
        }
        // Runs outside the dirty check, so the included layout's pending bindings are executed on
        // every pass of this binding, after the listener is set.
        executeBindingsOn(emptyLayout);
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        private final int which;
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    // value is whatever setValue last stored, and the view keeps this listener
                    // only while that value is non-null.
                    value.setOnClickByAddGoods(view);
                    break;
                default:
                    break;
            }
        }
    }
}
