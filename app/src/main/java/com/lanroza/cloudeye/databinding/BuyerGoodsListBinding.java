/*
 * Routes clicks on a ShadowLayout in a layout with a root LinearLayout, a toolbar and a title
 * TextView to BuyerGoodsListActivity2.setOnClickByKf. The constructor resolves the views through
 * mapBindings and calls invalidateAll. The setter, reached directly or through setVariable, stores
 * the activity, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock and, when bit 0x1 or 0x2 is set, attaches one reused KfListener,
 * or removes the listener when no activity is bound.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class BuyerGoodsListBinding extends ActivityBuyerGoodsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 2 and 3 of the bindings array are filled from these ids; slots 0 and 1, the root
        // and the ShadowLayout, are found by mapBindings through the views' own layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout shadowLayout;
    private com.lanroza.cloudeye.databinding.BuyerGoodsListBinding.KfListener kfListener;

    public BuyerGoodsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers slots 0 to 3; a view at a higher index needs this raised, or reading
        // bindings[4] would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }
    private BuyerGoodsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already placed the view at index 0, so its layout tag is no longer
        // needed and is cleared.
        this.rootLayout.setTag(null);
        this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of or-ing it in. The constructor's call
                // therefore turns the initial all-ones value into 0x2, which still matches the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, 0x1 from the setter or 0x2 from invalidateAll, means a binding
            // pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; other ids return false so the caller knows the variable is
        // unknown. A value of the wrong type fails with ClassCastException at the cast.
        if (BR.activity == variableId) {
            setBuyerGoodsListActivity((com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyerGoodsListActivity(@Nullable com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2 BuyerGoodsListActivity) {
        this.mBuyerGoodsListActivity = BuyerGoodsListActivity;
        synchronized(this) {
            // Or-ing keeps a pending invalidation: flags 0x2 become 0x3, and both bits fall inside
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // sets a fresh bit and gets another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2 buyerGoodsListActivity = this.mBuyerGoodsListActivity;
        com.lanroza.cloudeye.databinding.BuyerGoodsListBinding.KfListener buyerGoodsListActivityOnClickByKfAndroidViewViewOnClick = null;

        // With a null activity this block is skipped and the listener local stays null.
        if ((dirtyFlags & 0x3L) != 0 && buyerGoodsListActivity != null) {
            // the listener stub is created once and rebound to the current activity
            if (kfListener == null) {
                kfListener = new com.lanroza.cloudeye.databinding.BuyerGoodsListBinding.KfListener();
            }
            buyerGoodsListActivityOnClickByKfAndroidViewViewOnClick = kfListener.setValue(buyerGoodsListActivity);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // This runs even when the activity is null, so the ShadowLayout then loses its click
            // listener.
            this.shadowLayout.setOnClickListener(buyerGoodsListActivityOnClickByKfAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class KfListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2 value;
        public KfListener setValue(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsListActivity2 value) {
            this.value = value;
            // Returning null for a null activity lets the result go straight to
            // setOnClickListener, where null removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            value.setOnClickByKf(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
