/*
 * Binds the lottery result screen's layout to a LotteryEndActivity. It resolves nine view slots
 * and shows a label and an arrow icon chosen by the activity's ObservableBoolean expanded. Taps on
 * rootLayout are forwarded to the activity's setOnClickMoreUserLuckyPrize. Changes arrive through
 * setLotteryEndActivity or the observable's callback, each setting a bit in mDirtyFlags and
 * requesting a rebind; executeBindings then consumes the bits under the lock and updates only the
 * views those bits cover.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.activity.lottery.LotteryEndActivity;

public class LotteryEndBindingImpl extends LotteryEndBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 8 hold views found by id, while slots 0 to 3 come from binding tags, with slot 0
     * being the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.top_banner, 4);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_user_lucky_record, 5);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_user_lucky_record, 6);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_bottom_ad, 7);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 8);
    }

    /**
     * Created on the first pass with a non-null activity and reused afterwards.
     */
    private MoreUserLuckyPrizeListener userLuckyPrizeListener;
    /**
     * 0x1 means expanded fired, 0x2 a new activity and 0x4 a full invalidate; the value starts
     * with all bits set until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    @NonNull
    private final android.widget.TextView luckyUserText;

    /**
     * Nine slots, one more than the highest index, 8, in sViewsWithIds.
     */
    public LotteryEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed up is the single observable slot, used for activity.expanded.
     */
    private LotteryEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                , (com.youth.banner.Banner) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.lotteryImage.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here; the base's rootLayout is the
        // LinearLayout in slot 1, which receives the click listener.
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        this.luckyUserText = (android.widget.TextView) bindings[2];
        this.luckyUserText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is covered by both masks, 0x7 and 0x6, so it forces a full pass.
            mDirtyFlags = 0x4L;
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
        // Accepts only BR.activity; any other id returns false.
        if (BR.activity == variableId) {
            setLotteryEndActivity((LotteryEndActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 0x2 hits both masks, so the label, icon and click listener are all refreshed; a null
     * activity shows the collapsed state and clears the click listener.
     */
    @Override
    public void setLotteryEndActivity(@Nullable LotteryEndActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLuckyUserFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-value notification (fieldId 0) counts. Bit 0x1 is in 0x7 but not in 0x6, so a
     * toggle redraws the label and icon without touching the listener.
     */
    private boolean onLuckyUserFlagChanged(androidx.databinding.ObservableBoolean activityModelobj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: expanded.set(true) leaves dirtyFlags at 0x1, so lotteryImage gets the _top.png
     * arrow and luckyUserText gets the first label, while rootLayout's listener stays as it was.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during the pass are picked up on the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityLuckyUserExpandedName = null;
        com.lanroza.cloudeye.activity.lottery.LotteryEndActivity activity = this.activity;
        androidx.databinding.ObservableBoolean activityLuckyUserExpanded = null;
        java.lang.String activityLuckyUserExpandedIcRight = null;
        MoreUserLuckyPrizeListener activityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                if (activity != null) {
                    // read activity.luckyUserExpanded
                    activityLuckyUserExpanded = activity.expanded;
                }
                // Re-registered on every pass, so a newly set activity's observable is the one
                // watched.
                updateRegistration(0, activityLuckyUserExpanded);


                // Stays false when there is no activity or observable, giving the collapsed label
                // and the plain arrow.
                boolean activityLuckyUserExpandedGet = false;
                if (activityLuckyUserExpanded != null) {
                    // read activity.luckyUserExpanded.get()
                    activityLuckyUserExpandedGet = activityLuckyUserExpanded.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (activityLuckyUserExpandedGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }


                activityLuckyUserExpandedName = ((activityLuckyUserExpandedGet) ? ("收起") : ("查看更多"));
                activityLuckyUserExpandedIcRight = ((activityLuckyUserExpandedGet) ? ("/Images/app/activity/HomeActivity/ic_c_186_top.png") : ("/Images/app/activity/HomeActivity/ic_c_186.png"));
            }
            // The listener follows only the activity (0x2) or a full invalidate (0x4).
            if (((dirtyFlags & 0x6L) != 0) && activity != null) {
                activityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener = (userLuckyPrizeListener == null) ? (userLuckyPrizeListener = new MoreUserLuckyPrizeListener()) : userLuckyPrizeListener;
                activityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener = activityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.lotteryImage, activityLuckyUserExpandedIcRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.luckyUserText, activityLuckyUserExpandedName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null activity the local is still null, so this removes the listener.
            this.rootLayout.setOnClickListener(activityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class MoreUserLuckyPrizeListener implements android.view.View.OnClickListener {
        /**
         * The activity receiving taps; it is replaced on rebind without creating a new stub.
         */
        private LotteryEndActivity value;

        /**
         * Returns null for a null activity so the result can go straight to setOnClickListener.
         */
        public MoreUserLuckyPrizeListener setValue(LotteryEndActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Reached only while rootLayout holds this stub, which executeBindings installs only
            // after a non-null setValue.
            this.value.setOnClickMoreUserLuckyPrize(arg0);
        }
    }
}
