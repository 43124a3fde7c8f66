/*
 * Implements the order list binding: it pulls the views out of the inflated layout, records
 * changed inputs in a dirty bit mask, and on rebind attaches to the search text a click listener
 * that calls the activity. setActivity sets a bit and requests a rebind; executeBindings later
 * reads and clears the mask under the object lock and reapplies the listener. The toolbar, tabs
 * and pager are only handed to the parent and get no bound values here.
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
 * Binds the order list screen (activity_order_list): the search text forwards its clicks to the
 * activity.
 */
public class OrderListActivityBindingImpl extends OrderListActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids land at fixed slots 2 to 4 of the bindings array; slots 0 and 1, the root
        // and the search text, have no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView searchText;
    /**
     * Created lazily on the first rebind and reused afterwards, so each rebind updates the same
     * listener object instead of allocating a new one.
     */
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public OrderListActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per view from 0 to 4, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private OrderListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchText = (android.widget.TextView) bindings[1];
        this.searchText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass binds even if setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x2 alone already enters the single branch of
            // executeBindings, which tests mask 0x3.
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
        // Any other id returns false, telling the caller this binding has no such variable;
        // passing a non-activity object for this id makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.shop.OrderListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.shop.OrderListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // The lock matches the one executeBindings takes to read and clear the mask, so this
            // bit cannot be lost between the read and the clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a change made while binding sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the mask is 0x2, and after setActivity it is 0x3 or 0x1;
        // each of these enters the branch, while 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.shop.OrderListActivity value = this.activity;
            if (clickListeners == null) {
                clickListeners = new ClickListener[1];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            // With a null activity, setValue returns null and the search text ends up with no
            // listener; a later setActivity with an instance reattaches the same ClickListener
            // object.
            this.searchText.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * Selects the target method in onClick; only 0 is ever created here, and any other value
         * makes a click do nothing.
         */
        private final int which;
        private com.lanroza.cloudeye.shop.OrderListActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.shop.OrderListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    value.setOnClickByEditTextSearch(view);
                    break;
                default:
                    break;
            }
        }
    }
}
