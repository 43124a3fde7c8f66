/*
 * Connects the address list layout to an AddressListActivity, and its only bound behaviour is the
 * click on the add-address text view. setAddressListActivity, or setVariable with BR.activity,
 * stores the activity, marks it dirty and schedules a rebind. executeBindings later reads the
 * dirty bits and installs the listener. The recycler view, refresh layout and toolbar are only
 * captured as fields for the activity to fill. The setters and executeBindings share the dirty
 * bits, so both touch them only inside synchronized(this).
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
 * Binds the address list screen (activity_address_list): the add-address text forwards its clicks
 * to the activity.
 */
public class AddressListBindingImpl extends AddressListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the view ids to their slots in the array that mapBindings fills. Slot 0 is the
        // root, and slot 1 is the text view found by its binding tag, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public AddressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, text view, recycler view, refresh layout and toolbar, matching the
        // indices the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings read, leaving the view
        // tags free for other use.
        this.rootLayout.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Starts with every binding dirty, so the listener is installed on the first pass even if
        // no activity is ever set.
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
        if (BR.activity == variableId) {
            setAddressListActivity((com.lanroza.cloudeye.shop.AddressListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddressListActivity(@Nullable com.lanroza.cloudeye.shop.AddressListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x1 marks the activity. executeBindings tests it together with the full-rebind bit
            // 0x2 through the mask 0x3.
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
            // Taking and clearing the bits in one locked step means a setter running during the
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.shop.AddressListActivity value = this.activity;
            // The listener array is created lazily and reused, so rebinding with a new activity
            // only swaps the value inside the same ClickListener.
            if (clickListeners == null) {
                clickListeners = new ClickListener[1];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            this.textView.setOnClickListener(clickListeners[0].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        private final int which;
        private com.lanroza.cloudeye.shop.AddressListActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        public ClickListener setValue(com.lanroza.cloudeye.shop.AddressListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    // value is whatever setValue last stored, and the view keeps this listener
                    // only while that value is non-null.
                    value.setOnClickByAddAddress(view);
                    break;
                default:
                    break;
            }
        }
    }
}
