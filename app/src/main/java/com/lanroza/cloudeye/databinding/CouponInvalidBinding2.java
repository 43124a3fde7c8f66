/*
 * Binds a coupon list screen, including an empty-state layout pulled in as an include, to a
 * CouponInvalidActivity given through setActivity. Setters and observable changes OR a bit into
 * mDirtyFlags and request a rebind; executeBindings then takes and clears those bits under the
 * lock and updates only the views whose masks they hit. The activity's isEmpty and hasItems
 * ObservableBooleans are watched in slots 0 and 1, so setting either reaches onFieldChange and
 * marks just its own views. The included empty layout is invalidated, checked, given the lifecycle
 * owner and executed together with this binding.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.CouponInvalidActivity;

public class CouponInvalidBinding2 extends CouponInvalidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots in all; the include declared on slot 2, the content frame, places
        // the empty_layout binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2
                , new String[]{"empty_layout"}
                , new int[]{4}
                , new int[]{R.layout.empty_layout});
        // These views are found by id rather than by tag: the toolbar lands in slot 5 and the
        // refresh layout in slot 6, matching the casts handed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.refresh, 6);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final EmptyLayoutBinding emptyLayoutBinding;
    @NonNull
    private final TextView clearCouponText;
    @NonNull
    private final FrameLayout contentFrame;
    private long mDirtyFlags;
    /**
     * Created on the first bind that has a non-null activity and reused afterwards, with only its
     * activity reference replaced.
     */
    private ClearCouponListener clickListener;

    public CouponInvalidBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private CouponInvalidBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is used for activity.isEmpty and slot 1
        // for activity.hasItems in executeBindings.
        super(bindingComponent, root, 2
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
        );
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearCouponText = (android.widget.TextView) bindings[1];
        this.clearCouponText.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[2];
        this.contentFrame.setTag(null);
        this.emptyLayoutBinding = (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[4];
        // Registers the included binding as a child of this one, so it is tied to this binding
        // rather than left on its own.
        setContainedBinding(this.emptyLayoutBinding);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The -1 set above is replaced here by 0x8; since every mask checked in executeBindings
        // contains 0x8, the first pass binds all views.
        invalidateAll();
    }

    /**
     * 0x8 is the bind-everything bit: the masks 0xd, 0xe, 0xc and 0x8 all contain it. The included
     * layout is invalidated as well, so its text is applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        emptyLayoutBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or the included empty layout still has
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only BR.activity is accepted; any other id returns false and changes nothing, while a
     * non-activity value under that id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((CouponInvalidActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x4, which the masks 0xd, 0xe and 0xc contain, so a new activity rebinds the list
     * and empty views, the clear text visibility and its click listener, but not the fixed empty
     * text, which needs 0x8.
     */
    @Override
    public void setActivity(@Nullable CouponInvalidActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateRegistration: 0 for isEmpty, 1 for hasItems; any
     * other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActivityIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeActivityHasItems((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value change an ObservableBoolean reports on set; it marks bit 0x1
     * and returns true so a rebind is scheduled, while other field ids are ignored.
     */
    private boolean onChangeActivityIsEmpty(androidx.databinding.ObservableBoolean ActivityIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks bit 0x2 for a whole-value change of hasItems and returns true; other field ids return
     * false.
     */
    private boolean onChangeActivityHasItems(androidx.databinding.ObservableBoolean ActivityHasItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and cleared under the lock, so a change arriving while the views are
     * updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.lanroza.cloudeye.shop.CouponInvalidActivity activity = this.activity;

        ClearCouponListener activityClickByClearInvalidCouponAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean activityIsEmpty = null;
        boolean activityIsEmptyGet = false;
        int activityIsEmptyEmptyLayoutVISIBLEViewGONE = 0;
        int activityIsEmptyRecyclerViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean activityHasItems = null;
        boolean activityHasItemsGet = false;
        int activityHasItemsClearCouponTextViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is isEmpty's bit 0x1 plus activity 0x4 and all 0x8. For example, a lone
            // isEmpty change (0x1) enters here, but not the hasItems branch (0x1 & 0xe is 0) or
            // the listener branch (0x1 & 0xc is 0).
            if ((dirtyFlags & 0xdL) != 0) {
                // read activity.isEmpty
                activityIsEmpty = (activity != null) ? activity.isEmpty : null;
                // Points slot 0 at the current activity's isEmpty, so later set() calls on it come
                // back through onFieldChange with localFieldId 0.
                updateRegistration(0, activityIsEmpty);


                // A null activity or a null field leaves activityIsEmptyGet false, which hides the
                // empty layout and shows the recycler view.
                if (activityIsEmpty != null) {
                    // read activity.isEmpty.get()
                    activityIsEmptyGet = activityIsEmpty.get();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (activityIsEmptyGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                    }
                }


                // read activity.isEmpty.get() ? View.VISIBLE : View.GONE
                activityIsEmptyEmptyLayoutVISIBLEViewGONE = (activityIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // read !activity.isEmpty.get() ? View.VISIBLE : View.GONE
                activityIsEmptyRecyclerViewVISIBLEViewGONE = (!activityIsEmptyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // Mask 0xe is hasItems' bit 0x2 plus activity 0x4 and all 0x8; with no activity,
            // hasItems reads false and the clear-coupon text becomes GONE.
            if ((dirtyFlags & 0xeL) != 0) {

                // read activity.hasItems
                activityHasItems = (activity != null) ? activity.hasItems : null;
                updateRegistration(1, activityHasItems);


                if (activityHasItems != null) {
                    // read activity.hasItems.get()
                    activityHasItemsGet = activityHasItems.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (activityHasItemsGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read activity.hasItems.get() ? View.VISIBLE : View.GONE
                activityHasItemsClearCouponTextViewVISIBLEViewGONE = (activityHasItemsGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            }
            // The listener depends only on the activity reference, so only bits 0x4 or 0x8 reach
            // this branch.
            if ((dirtyFlags & 0xcL) != 0) {

                // With no activity the local listener stays null, and the click listener on the
                // clear-coupon text is then cleared below.
                if (activity != null) {
                    // read activity::setOnClickByClearInvalidCoupon
                    activityClickByClearInvalidCouponAndroidViewViewOnClickListener = (((clickListener == null) ? (clickListener = new ClearCouponListener()) : clickListener).setActivity(activity));
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.clearCouponText.setOnClickListener(activityClickByClearInvalidCouponAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.clearCouponText.setVisibility(activityHasItemsClearCouponTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // isEmpty true gives the empty layout VISIBLE and the recycler view GONE; false gives
            // the reverse, so exactly one of the two is shown.
            this.emptyLayoutBinding.getRoot().setVisibility(activityIsEmptyEmptyLayoutVISIBLEViewGONE);
            this.recyclerView.setVisibility(activityIsEmptyRecyclerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fixed placeholder text, applied only on a full invalidation (0x8), not when just the
            // activity or its observables change.
            this.emptyLayoutBinding.setEmptyText("暂无记录");
        }
        // Runs the included binding's pending work now, so the empty text set above shows in the
        // same pass.
        executeBindingsOn(emptyLayoutBinding);
    }

    /**
     * Forwards each click on the clear-coupon text, with the clicked view, to the activity's
     * setOnClickByClearInvalidCoupon.
     */
    public static class ClearCouponListener implements android.view.View.OnClickListener {
        private CouponInvalidActivity activity;

        public ClearCouponListener setActivity(CouponInvalidActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller pass the result straight to
            // setOnClickListener and so remove the listener.
            return (activity == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.activity.setOnClickByClearInvalidCoupon(arg0);
        }
    }
}
