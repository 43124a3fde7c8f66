/*
 * Switches a wallet change-details screen between its record list and an included empty-state
 * layout, driven by an observable flag on the bound activity. Setting the activity, a change of
 * that flag, or a full invalidation each sets a dirty bit and requests a rebind. executeBindings
 * reads the flag, keeps an observer registered on it and gives the two views opposite
 * visibilities. It then runs the included layout's own pending bindings. Invalidation and the
 * lifecycle owner are forwarded to the included layout so the two stay in step.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.wallet.WalletChangeDetailsActivity;

public class WalletChangeDetailsBindingImpl extends WalletChangeDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The empty layout is included inside the view in slot 1 and bound into slot 3 of the
        // 6-slot array; the toolbar and the refresh layout are found by id in slots 4 and 5.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(1, new String[]{"empty_layout"}, new int[]{3}, new int[]{com.lanroza.cloudeye.R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 4);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.refresh, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;

    /**
     * Bits: 0x1 means the empty flag changed, 0x2 the included layout changed, 0x4 the activity
     * changed and 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public WalletChangeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, sViewsWithIds));
    }

    private WalletChangeDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed local fields: slot 0 for the activity's empty flag and slot 1 for
        // the included layout.
        super(bindingComponent, root, 2
            , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the included layout as well, so its bindings also rerun on the next pass.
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
        // A rebind still pending in the included layout counts as pending here too.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setChangeDetailsActivity((WalletChangeDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangeDetailsActivity(@Nullable WalletChangeDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by local field slot; any other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onEmptyFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onEmptyLayoutChanged((com.lanroza.cloudeye.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyFlagChanged(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        // Only fieldId 0 counts as a change here; any other property id returns false and
        // schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmptyLayoutChanged(EmptyLayoutBinding EmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean emptyFlagGet = null;
        boolean emptyFlag = false;
        com.lanroza.cloudeye.wallet.WalletChangeDetailsActivity activity = this.activity;
        int emptyViewVisibility = 0;
        int listVisibility = 0;

        // Mask 0xd is 0x1 | 0x4 | 0x8, so visibilities are recomputed when the flag, the activity
        // or everything changes, but not when only the included layout reports a change.
        if ((dirtyFlags & 0xdL) != 0) {

                if (activity != null) {
                    // read activity.emptyFlag
                    emptyFlagGet = activity.emptyState;
                }
                // Moves the slot-0 observer onto the activity's current flag, or drops it when
                // there is none, so later flag changes come back through onFieldChange.
                updateRegistration(0, emptyFlagGet);

                if ((dirtyFlags & 0xdL) != 0) {
                    // read activity.emptyFlag.get()
                    emptyFlag = emptyFlagGet != null ? emptyFlagGet.get() : false;
                    if((dirtyFlags & 0xdL) != 0) {
                        if(emptyFlag) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                        else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                        }
                    }
                    // read activity.emptyFlag.get() ? View.VISIBLE : View.GONE
                    emptyViewVisibility = ((emptyFlag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read activity.emptyFlag.get() ? View.GONE : View.VISIBLE
                    listVisibility = ((emptyFlag) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.emptyLayout.getRoot().setVisibility(emptyViewVisibility);
            this.recyclerView.setVisibility(listVisibility);
        }
        // Only invalidateAll sets bit 0x8, so this text is applied on the first pass and after
        // each invalidateAll, not on flag changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyLayout.setText("");
        }
        // Runs the included layout's pending bindings on every pass, after this layout's own.
        executeBindingsOn(emptyLayout);
    }
}
