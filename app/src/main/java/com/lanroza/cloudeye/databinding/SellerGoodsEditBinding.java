/*
 * Connects the seller goods editor's four tab views to its activity: after an activity is set and
 * a rebind runs, each tab gets a listener that calls switchTab with that tab's number. Setting the
 * activity marks bit 0x1 and schedules a rebind. executeBindings then creates one reusable
 * ClickListener per tab on first use and points all four at the current activity. Setting the
 * activity to null removes all four listeners, so no tab keeps a listener aimed at a null
 * activity.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the seller's goods editor (activity_seller_goods_edit): each tab button switches the
 * activity to its step.
 */
public class SellerGoodsEditBinding extends AbstractSellerGoodsEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar, title and fragment container are id-mapped. The tab views at slots 1 to 4
        // have no ids here and are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.fragment, 7);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Created on the first bind and kept. Later activity changes retarget the existing listeners
     * instead of allocating new ones.
     */
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public SellerGoodsEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the tabs at 1 to 4, and the id-mapped views at 5 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SellerGoodsEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor, not the slot order: slots 5 and 6
        // come before tab slots 1 to 4, and slot 7 comes last.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tab1Button.setTag(null);
        this.tab2Button.setTag(null);
        this.tab3Button.setTag(null);
        this.tab4Button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough to trigger the wiring, because the test mask 0x3 in
            // executeBindings includes the full-rebind bit.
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
        // The activity arrives under the shared BR.activity id. An object of any other type would
        // fail the cast here.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditActivity activity) {
        // Writes the parent's protected activity field, which executeBindings reads on the next
        // pass.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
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
        // Either the activity bit or the full-rebind bit rewires all four tabs at once.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[4];
            }
            // Each null check fills only its own slot, so all four listeners exist before any
            // setValue call below.
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            if (clickListeners[2] == null) {
                clickListeners[2] = new ClickListener(2);
            }
            if (clickListeners[3] == null) {
                clickListeners[3] = new ClickListener(3);
            }
            this.tab1Button.setOnClickListener(clickListeners[0].setValue(value));
            this.tab2Button.setOnClickListener(clickListeners[1].setValue(value));
            this.tab3Button.setOnClickListener(clickListeners[2].setValue(value));
            this.tab4Button.setOnClickListener(clickListeners[3].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        private final int which;
        private com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditActivity value;

        /**
         * which is the listener's slot, fixed at creation. onClick maps it to a tab number.
         */
        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsEditActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // The tab number is which plus one: slot 0, on tab1Button, calls switchTab(1), and
            // slot 3 calls switchTab(4). Any other value does nothing.
            switch (which) {
                case 0:
                    value.switchTab(1);
                    break;
                case 1:
                    value.switchTab(2);
                    break;
                case 2:
                    value.switchTab(3);
                    break;
                case 3:
                    value.switchTab(4);
                    break;
                default:
                    break;
            }
        }
    }
}
