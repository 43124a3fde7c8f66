/*
 * Binds a tab header layout to a GroupAmountFragment so that tapping the shadow container calls
 * the fragment's showRuleDialog. The tab layout is found by view id and passed to the superclass.
 * setTabActivityInfo and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits under the object's lock. When the fragment bit or a
 * full rebind is pending, a cached ActivityClickListener is pointed at the fragment and attached,
 * or null is attached if there is no fragment.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.activity.GroupAmountFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class TabLayoutBinding2 extends TabLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the tab layout is found by id, at index 2; indices 0 and 1 come from the layout's
        // binding tags.
        sViewsWithIds.put(R.id.tabLayout, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ShadowLayout shadowLayout;
    // listeners
    private ActivityClickListener clickListener;
    // bit 0x1: tabActivityInfo changed, bit 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public TabLayoutBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TabLayoutBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shadowLayout = (ShadowLayout) bindings[1];
        this.shadowLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the shadow layout's listener is set, to null if need be,
        // before any fragment arrives.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The id checked is BR.fragment even though the setter stores into mTabActivityInfo, so
        // callers must use BR.fragment.
        if (BR.fragment == variableId) {
            setTabActivityInfo((GroupAmountFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabActivityInfo(@Nullable GroupAmountFragment TabActivityInfo) {
        // mTabActivityInfo is declared in the superclass; in this class only this setter and
        // executeBindings use it.
        this.mTabActivityInfo = TabActivityInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityClickListener tabActivityInfoClickListener = null;
        GroupAmountFragment tabActivityInfo = mTabActivityInfo;
        // Mask 0x3 joins the fragment bit 0x1 and the full-rebind bit 0x2. For example, flags of
        // 0x1 after the setter give 0x1 & 0x3 = 1, so the listener is rebuilt.
        long tabActivityInfoDirty = dirtyFlags & 0x3L;
        if (tabActivityInfoDirty != 0 && tabActivityInfo != null) {
            // reuse a single listener instance across rebinds
            ActivityClickListener listener = this.clickListener;
            // One listener object lasts for the binding's lifetime and only its target is
            // replaced, so rebinds do not allocate a new one.
            if (listener == null) {
                listener = new ActivityClickListener();
                this.clickListener = listener;
            }
            tabActivityInfoClickListener = listener.setValue(tabActivityInfo);
        }
        if (tabActivityInfoDirty != 0) {
            // Also runs with a null fragment, so clearing the fragment removes the previous
            // listener.
            this.shadowLayout.setOnClickListener(tabActivityInfoClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local count is 0), so there is nothing to react to.
        return false;
    }

    // Listener Stub Implementations
    public static class ActivityClickListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.shop.activity.GroupAmountFragment value;
        public ActivityClickListener setValue(com.lanroza.cloudeye.shop.activity.GroupAmountFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the binding attach no listener rather than
            // one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the fragment set by the last setValue call.
            this.value.showRuleDialog(arg0); 
        }
    }
}
