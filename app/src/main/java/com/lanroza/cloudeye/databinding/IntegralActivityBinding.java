/*
 * Binds a points screen layout to an IntegralActivity. panelLayout's visibility follows the
 * activity's showLoadMore flag, titleText's background follows its todaySigned flag, and clicks on
 * titleText go to setOnClickBySinin. Both flags are ObservableBoolean fields, registered as local
 * ids 0 and 1 during executeBindings. Flipping either one therefore marks a dirty bit through
 * onFieldChange and requests a rebind without the activity being set again. Setters and change
 * callbacks only set bits; executeBindings takes and clears them under the lock and updates the
 * views whose masks match.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Bit layout of mDirtyFlags: 0x1 showLoadMore changed, 0x2 todaySigned changed, 0x4 activity set,
 * 0x8 full invalidation.
 */
public class IntegralActivityBinding extends com.lanroza.cloudeye.databinding.AbstractIntegralBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 3–20 are located by view id; the root at slot 0 and slots 1 and 2 come from layout
        // tags and are the only views this class binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.refresh, 4);
        sViewsWithIds.put(R.id.textView1, 5);
        sViewsWithIds.put(R.id.tv_UserScoreCount, 6);
        sViewsWithIds.put(R.id.linearLayout1, 7);
        sViewsWithIds.put(R.id.list_signin, 8);
        sViewsWithIds.put(R.id.view1, 9);
        sViewsWithIds.put(R.id.view2, 10);
        sViewsWithIds.put(R.id.view3, 11);
        sViewsWithIds.put(R.id.view4, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.tab_task, 14);
        sViewsWithIds.put(R.id.tab_achievement, 15);
        sViewsWithIds.put(R.id.tab_details, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
        sViewsWithIds.put(R.id.radioGroup, 18);
        sViewsWithIds.put(R.id.rb_earning, 19);
        sViewsWithIds.put(R.id.rb_expense, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout3;
    /**
     * Not passed to the base constructor, so it is held here for the visibility binding.
     */
    @NonNull
    private final android.widget.LinearLayout panelLayout;
    // listeners
    private com.lanroza.cloudeye.databinding.IntegralActivityBinding.SigninClickListener signinListener;

    public IntegralActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 21 slots, 0–20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private IntegralActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves registration ids 0 and 1 for the two ObservableBoolean
        // fields.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.RadioGroup) bindings[18]
                , (android.widget.RadioButton) bindings[19]
                , (android.widget.RadioButton) bindings[20]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
                , (com.google.android.material.tabs.TabItem) bindings[15]
                , (com.google.android.material.tabs.TabItem) bindings[16]
                , (com.google.android.material.tabs.TabLayout) bindings[13]
                , (com.google.android.material.tabs.TabItem) bindings[14]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (com.lanroza.cloudeye.view.AutofitHeightViewPager) bindings[17]
        );
        this.rootLayout3 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.panelLayout = (android.widget.LinearLayout) bindings[2];
        this.panelLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
        // Only BR.activity is accepted; any other id returns false.
        if (BR.activity == variableId) {
            setIntegralActivity((com.lanroza.cloudeye.integral.IntegralActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIntegralActivity(@Nullable com.lanroza.cloudeye.integral.IntegralActivity IntegralActivity) {
        // Bit 0x4 is part of every view mask, so the flags are re-read and re-registered from the
        // new activity and the listener is re-pointed.
        this.integralActivity = IntegralActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is showLoadMore and id 1 is todaySigned, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onFirstObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onSecondObservableChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFirstObservableChanged(androidx.databinding.ObservableBoolean mIntegralActivityShowLoadMore, int fieldId) {
        // ObservableBoolean.set notifies with field id 0; that marks 0x1, so only panelLayout is
        // rebound.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondObservableChanged(androidx.databinding.ObservableBoolean mIntegralActivityTodaySigned, int fieldId) {
        // Marks 0x2, so only titleText's background is rebound.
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
        // Taking and clearing the bits in one locked step keeps changes made during this pass for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.integral.IntegralActivity integralActivity = this.integralActivity;
        int integralActivityShowLoadMoreViewGONEViewVISIBLE = 0;
        boolean integralActivityShowLoadMore = false;
        boolean integralActivityTodaySigned = false;
        android.graphics.drawable.Drawable titleTextAndroidDrawableShapeRed66Bg30dpTitleTextAndroidDrawableShapeRedBg30dp = null;
        com.lanroza.cloudeye.databinding.IntegralActivityBinding.SigninClickListener mIntegralActivityOnClickBySininAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;
        androidx.databinding.ObservableBoolean integralActivityShowLoadMore1 = null;
        androidx.databinding.ObservableBoolean integralActivityTodaySigned1 = null;

        // Mask 0xf matches any known bit; each nested mask adds 0x4 and 0x8 to its own change bit.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers showLoadMore changed, activity set, or full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (integralActivity != null) {
                        // read integralActivity.showLoadMore
                        integralActivityShowLoadMore1 = integralActivity.showLoadMore;
                    }
                // Re-registers id 0 on every such pass, so the watched ObservableBoolean follows
                // the current activity's field; with no activity, null is passed.
                updateRegistration(0, integralActivityShowLoadMore1);

                    // A null activity or field reads as false, which hides the panel (View.GONE);
                    // true shows it (View.VISIBLE).
                    if (integralActivityShowLoadMore1 != null) {
                        integralActivityShowLoadMore = integralActivityShowLoadMore1.get();
                    }

                if ((dirtyFlags & 0xdL) != 0) {
                    if (integralActivityShowLoadMore) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read integralActivity.showLoadMore ? View.VISIBLE : View.GONE
                    integralActivityShowLoadMoreViewGONEViewVISIBLE = ((integralActivityShowLoadMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xc covers activity set or full invalidation; a flag flip does not change the
            // listener, so it is bound only in these cases.
            if ((dirtyFlags & 0xcL) != 0) {



                    if (integralActivity != null) {
                        // Constructed only once and then reused; withActivity re-points it and
                        // returns null for a null activity.
                        if (signinListener == null) {
                            signinListener = new com.lanroza.cloudeye.databinding.IntegralActivityBinding.SigninClickListener();
                        }
                        mIntegralActivityOnClickBySininAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = signinListener.withActivity(integralActivity);
                    }
            }
            // Mask 0xe covers todaySigned changed, activity set, or full invalidation;
            // registration id 1 is refreshed the same way as id 0.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (integralActivity != null) {
                        // read integralActivity.todaySigned
                        integralActivityTodaySigned1 = integralActivity.todaySigned;
                    }
                updateRegistration(1, integralActivityTodaySigned1);

                    // For example, todaySigned true selects shape_red_66_bg_30dp, while false or a
                    // missing activity selects shape_red_bg_30dp, loaded through titleText.
                    if (integralActivityTodaySigned1 != null) {
                        integralActivityTodaySigned = integralActivityTodaySigned1.get();
                    }

                if ((dirtyFlags & 0xeL) != 0) {
                    if (integralActivityTodaySigned) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read integralActivity.todaySigned ? @drawable/shape_red_66_bg_30dp : @drawable/shape_red_bg_30dp
                    titleTextAndroidDrawableShapeRed66Bg30dpTitleTextAndroidDrawableShapeRedBg30dp = ((integralActivityTodaySigned) ? (getDrawableFromResource(titleText, R.drawable.shape_red_66_bg_30dp)) : (getDrawableFromResource(titleText, R.drawable.shape_red_bg_30dp)));
            }
        }
        // Views are written only after all values are computed, and each write uses the same mask
        // as its computation.
        if ((dirtyFlags & 0xdL) != 0) {

            this.panelLayout.setVisibility(integralActivityShowLoadMoreViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleText, titleTextAndroidDrawableShapeRed66Bg30dpTitleTextAndroidDrawableShapeRedBg30dp);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null activity yields a null listener, which removes titleText's click handler.
            this.titleText.setOnClickListener(mIntegralActivityOnClickBySininAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // Listener Stub Implementations
    public static class SigninClickListener implements android.view.View.OnClickListener{
        /**
         * Activity whose setOnClickBySinin receives titleText clicks.
         */
        private com.lanroza.cloudeye.integral.IntegralActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySinin(arg0);
        }
        public SigninClickListener withActivity(com.lanroza.cloudeye.integral.IntegralActivity value) {
            this.value = value;
            // Returning null for a null activity lets setOnClickListener clear the handler.
            return  value == null ? null : this;
        }
    }
}
