/*
 * Wires the wallet screen's withdraw and change-details views to click handlers on the bound
 * activity. Setting the activity marks a dirty bit and requests a rebind. executeBindings then
 * takes the bits under the lock, builds or reuses one listener object per handler, points it at
 * the activity and installs it on its view. The listener objects are kept in fields and retargeted
 * on each pass rather than recreated. With no activity, both views get a null listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.wallet.WalletActivity;

public class WalletActivityBinding extends WalletBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps views found by id to their slots 3 to 7 in the bindings array; slots 0 to 2 are
        // found by layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_change, 4);
        sViewsWithIds.put(R.id.layout_examineTotal, 5);
        sViewsWithIds.put(R.id.tv_examineTotal, 6);
        sViewsWithIds.put(R.id.tv_explain_4, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final android.widget.TextView changeDetailsView;
    // listeners
    private ChangeDetailsClickListener changeDetailsListener;
    private WithdrawClickListener withdrawListener;

    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value.
     */
    private long mDirtyFlags = -1L;

    public WalletActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills an 8-slot array, one slot per view, which the private constructor then
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    private WalletActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
        );
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.btnWithdraw.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.changeDetailsView = (android.widget.TextView) bindings[2];
        this.changeDetailsView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the listeners are installed even if no activity is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since bit 0x2 alone already selects every binding step in
            // executeBindings.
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
            setWallet((WalletActivity) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWallet(@Nullable WalletActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row are handled in one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a setter call made during the pass sets
        // its bit again and gets a pass of its own instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletActivity activity = this.activity;
        com.lanroza.cloudeye.databinding.WalletActivityBinding.ChangeDetailsClickListener activityMChangeDetailsAndroidViewViewOnClickListener = null;
        com.lanroza.cloudeye.databinding.WalletActivityBinding.WithdrawClickListener activityMWithdrawAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the activity bit and the invalidation bit; for example, after
        // setWallet the flags are 0x1, 0x1 & 0x3 is nonzero, and both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read activity::changeDetails
                    activityMChangeDetailsAndroidViewViewOnClickListener = (((changeDetailsListener == null) ? (changeDetailsListener = new com.lanroza.cloudeye.databinding.WalletActivityBinding.ChangeDetailsClickListener()) : changeDetailsListener).bind(activity));
                    // read activity::withdraw
                    activityMWithdrawAndroidViewViewOnClickListener = (((withdrawListener == null) ? (withdrawListener = new com.lanroza.cloudeye.databinding.WalletActivityBinding.WithdrawClickListener()) : withdrawListener).bind(activity));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnWithdraw.setOnClickListener(activityMWithdrawAndroidViewViewOnClickListener);
            this.changeDetailsView.setOnClickListener(activityMChangeDetailsAndroidViewViewOnClickListener);
        }
    }

    public static class ChangeDetailsClickListener implements android.view.View.OnClickListener {
        private WalletActivity value;

        public ChangeDetailsClickListener bind(WalletActivity value) {
            this.value = value;
            // Returns null for a null activity so the view is left with no click listener rather
            // than one with no target.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the activity's handler.
            this.value.setOnClickByChangeDetails(arg0);
        }
    }
    public static class WithdrawClickListener implements android.view.View.OnClickListener {
        private WalletActivity value;

        public WithdrawClickListener bind(WalletActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Same forwarding pattern, installed on the withdraw view.
            this.value.setOnClickByWithdraw(arg0);
        }
    }
}
