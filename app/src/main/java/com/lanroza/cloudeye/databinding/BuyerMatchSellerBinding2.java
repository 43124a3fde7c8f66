/*
 * Binds a layout holding a toolbar, a title, a refresh container, a RecyclerView and an included
 * empty layout to a BuyerMatchSellerActivity. The activity's emptyState ObservableBoolean decides
 * whether the list or the empty layout is visible. The constructors map the inflated hierarchy
 * into a seven-slot array and hand the views to BuyerMatchSellerBinding. setActivity, the
 * field-change callbacks and invalidateAll each record bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-registers the observable,
 * applies the two visibilities and finally runs the included binding's pending work.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class BuyerMatchSellerBinding2 extends BuyerMatchSellerBinding {

    /**
     * Declares that slot 1, the frame, contains one include, empty_layout, whose binding lands in
     * slot 3; the size 7 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{3}, new int[]{R.layout.empty_layout});
        // Views that have ids but no binding expressions get fixed slots 4 to 6, so the
        // constructor can pick the toolbar, title and refresh container out of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refresh, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final android.widget.FrameLayout frameContainer;
    // Dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills an array of 7 slots, indexed as in sIncludes and
     * sViewsWithIds, before the private constructor casts them.
     */
    public BuyerMatchSellerBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BuyerMatchSellerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 (activity.emptyState) and 1 (emptyLayout);
        // the casts must follow the slot indexes 3, 2, 6, 5 and 4.
        super(bindingComponent, root, 2
                , (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
        );
        // Slots 0 and 1 have no field in the parent type, so they are kept here; setTag(null)
        // clears the tag that mapBindings used to find each view.
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.frameContainer = (android.widget.FrameLayout) bindings[1];
        this.frameContainer.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag stores this binding on root, and invalidateAll then schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the invalidate-all bit; it is assigned rather than OR-ed because the full pass
        // covers every other bit. The included binding is invalidated as well, so its views
        // refresh in the same pass.
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is pending work if this binding has any dirty bit or if the included empty layout
        // still has work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false, and an object of another type
        // fails the cast.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.buyer.BuyerMatchSellerActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.buyer.BuyerMatchSellerActivity Activity) {
        // The field is written before bit 0x4 is marked, so executeBindings, which reads
        // this.activity, sees the new value.
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner, so both bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations: 0 is the emptyState observable registered in
        // executeBindings, and 1 is the included binding. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onEmptyLayoutChanged((com.lanroza.cloudeye.databinding.EmptyLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean Loading, int fieldId) {
        // fieldId 0 is BR._all, which for an ObservableBoolean means its value was set; it marks
        // bit 0x1, and other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmptyLayoutChanged(com.lanroza.cloudeye.databinding.EmptyLayoutBinding EmptyLayout, int fieldId) {
        // The same rule applies to the included binding: only a whole-object change marks bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        androidx.databinding.ObservableBoolean activityEmptyState = null;
        int viewRecyclerViewEmptyStateViewVisibleViewGone = 0;
        int emptyLayoutRootAndroidVisibilityViewGone = 0;
        boolean activityEmptyStateGet = false;
        com.lanroza.cloudeye.fruit_trade.buyer.BuyerMatchSellerActivity activity = this.activity;

        // Copying and clearing the bits under the lock means a change that arrives during the bind
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            // Read dirty flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0xd combines emptyState (0x1), activity (0x4) and invalidate-all (0x8). For example,
        // setActivity leaves 0x4, and 0x4 & 0xd = 0x4, so the observable is re-read; a lone 0x2
        // from the included layout gives 0 and skips this block.
        if (((0xdL & dirtyFlags) != 0)) {
            if (activity != null) {
                activityEmptyState = (activity).emptyState;
            }
            // Registering on every pass moves the observer to the current activity's emptyState,
            // or drops it when there is none; a null activity leaves emptyStateGet false.
            updateRegistration(0, activityEmptyState);

            if (activityEmptyState != null) {
                activityEmptyStateGet = activityEmptyState.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (activityEmptyStateGet) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // the list is hidden while the empty layout is shown
            viewRecyclerViewEmptyStateViewVisibleViewGone = ((activityEmptyStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // For example, an emptyState of true gives the empty layout VISIBLE and the list GONE;
            // false, which includes a missing activity or field, gives the reverse.
            emptyLayoutRootAndroidVisibilityViewGone = ((activityEmptyStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both views are touched only when a relevant bit was set, so a rebind caused only by
            // the included layout leaves their visibility unchanged.
            this.emptyLayoutBinding.getRoot().setVisibility(emptyLayoutRootAndroidVisibilityViewGone);
            this.recyclerView.setVisibility(viewRecyclerViewEmptyStateViewVisibleViewGone);
        }
        // The included binding's own pending bindings run after this binding's, within the same
        // pass.
        executeBindingsOn(emptyLayoutBinding);
    }

    /* flag mapping
           flag 0 (0x1L): activity.emptyState
           flag 1 (0x2L): emptyLayout
           flag 2 (0x4L): activity
           flag 3 (0x8L): null
        flag mapping end*/
}
