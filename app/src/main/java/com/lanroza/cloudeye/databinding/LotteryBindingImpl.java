/*
 * Connects a lottery screen layout to a WLLotteryActivity: seven views forward their clicks to
 * matching activity methods, and three ImageViews are given fixed image paths. The constructor
 * collects the views into 29 slots and calls invalidateAll. setActivity stores the activity and
 * raises bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2. executeBindings later consumes
 * the bits under synchronized(this); it rebuilds the listeners when either bit is set and reloads
 * the images only for bit 0x2. The listener objects are cached in fields and retargeted on each
 * pass.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * The activity field and the named views such as inviteFriendsLayout come from LotteryBinding. Its
 * constructor receives the typed references taken from the slot array.
 */
public class LotteryBindingImpl extends LotteryBinding  {

    /**
     * Null because this layout includes no bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to slots 11 through 28. For instance,
     * R.id.cv_time lands in slot 16, which the private constructor casts to CountdownView. Slots 0
     * to 10 are not listed and are found by the tags that the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.top_banner, 13);
        sViewsWithIds.put(R.id.tv_draw_time, 14);
        sViewsWithIds.put(R.id.layout_countdownView, 15);
        sViewsWithIds.put(R.id.cv_time, 16);
        sViewsWithIds.put(R.id.tv_sinin, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.layout_group_lottery, 19);
        sViewsWithIds.put(R.id.layout_group_user, 20);
        sViewsWithIds.put(R.id.list_group_user, 21);
        sViewsWithIds.put(R.id.layout_user_lucky, 22);
        sViewsWithIds.put(R.id.layout_user_participate, 23);
        sViewsWithIds.put(R.id.tv_user_participate, 24);
        sViewsWithIds.put(R.id.list_user_participate, 25);
        sViewsWithIds.put(R.id.layout_last_luck_user, 26);
        sViewsWithIds.put(R.id.list_last_lucky_user, 27);
        sViewsWithIds.put(R.id.list_bottom_ad, 28);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView2, mboundView7 and mboundView9 receive fixed image paths in executeBindings
     * whenever bit 0x2 is set.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * mboundView4, mboundView6 and mboundView8 receive the group-rule, winning-record and
     * activity-rule listeners respectively.
     */
    @NonNull
    private final ShadowLayout mboundView4;
    @NonNull
    private final ShadowLayout mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ShadowLayout mboundView8;
    @NonNull
    private final ImageView mboundView9;
    // variables
    private OnClickMoreParticipateUserListener mActivityOnClickByMoreParticipateUserAndroidViewViewOnClickListener;
    /**
     * The seven listener fields start null and are created on the first pass that has a non-null
     * activity. They are reused afterwards, with only their target activity replaced.
     */
    private OnClickActivityRuleListener mActivityOnClickByActivityRuleAndroidViewViewOnClickListener;
    private OnClickInviteFriendsListener mActivityOnClickByInviteFriendsAndroidViewViewOnClickListener;
    private OnClickWinningRecordListener mActivityOnClickByWinningRecordAndroidViewViewOnClickListener;
    private OnClickGroupRuleListener mActivityOnClickByGroupRuleAndroidViewViewOnClickListener;
    private OnClickParticipateListener mActivityOnClickByParticipateAndroidViewViewOnClickListener;
    private OnClickGroupLotteryListener mActivityOnClickByGroupLotteryAndroidViewViewOnClickListener;
    /**
     * Every bit starts set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;

    public LotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 29 covers slots 0 through 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private LotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local observable fields, so onFieldChange has nothing to track.
        super(bindingComponent, root, 0
            , (cn.iwgang.countdownview.CountdownView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[19]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[20]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[26]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[10]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.lanroza.cloudeye.view.AutoPollRecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (com.youth.banner.Banner) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tags that mapBindings read to find these views. The four superclass views
        // cleared here are the ones that later receive listeners.
        this.inviteFriendsLayout.setTag(null);
        this.moreParticipateUser.setTag(null);
        this.participateLayout.setTag(null);
        this.groupLotteryButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding so that the binding can be found again from the
        // view.
        setRootTag(root);
        // Runs the first pass even if setActivity is never called, which loads the three images
        // and sets null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1 bit, but 0x2 passes both masks in
                // executeBindings, so the listeners and the images are all refreshed.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes can share one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id BR.activit is accepted; any other id returns false, and a value that is not
        // a WLLotteryActivity throws ClassCastException at the cast.
        if (BR.activit == variableId) {
            setActivity((com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity Activity) {
        // The field is written before the bit is raised, so the scheduled pass reads the new
        // activity.
        this.activity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the property-change callbacks registered for BR.activit.
        notifyPropertyChanged(BR.activit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock. A setter that runs during this pass therefore
        // raises a fresh bit for the next pass instead of having it cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single local copy keeps all seven listeners pointing at the same activity.
        com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity activity = this.activity;
        OnClickMoreParticipateUserListener activityOnClickByMoreParticipateUserAndroidViewViewOnClickListener = null;
        OnClickActivityRuleListener activityOnClickByActivityRuleAndroidViewViewOnClickListener = null;
        OnClickInviteFriendsListener activityOnClickByInviteFriendsAndroidViewViewOnClickListener = null;
        OnClickWinningRecordListener activityOnClickByWinningRecordAndroidViewViewOnClickListener = null;
        OnClickGroupRuleListener activityOnClickByGroupRuleAndroidViewViewOnClickListener = null;
        OnClickParticipateListener activityOnClickByParticipateAndroidViewViewOnClickListener = null;
        OnClickGroupLotteryListener activityOnClickByGroupLotteryAndroidViewViewOnClickListener = null;

        // Either bit triggers the listener work. Example: the constructor leaves 0x2, setActivity
        // makes it 0x3, and 0x3 & 0x3 is non-zero, so all seven listeners are built.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null activity every local stays null, so the views below lose any earlier
                // listener.
                if (activity != null) {
                    // read activity::setOnClickByActivityRule
                    activityOnClickByActivityRuleAndroidViewViewOnClickListener = (((mActivityOnClickByActivityRuleAndroidViewViewOnClickListener == null) ? (mActivityOnClickByActivityRuleAndroidViewViewOnClickListener = new OnClickActivityRuleListener()) : mActivityOnClickByActivityRuleAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByInviteFriends
                    activityOnClickByInviteFriendsAndroidViewViewOnClickListener = (((mActivityOnClickByInviteFriendsAndroidViewViewOnClickListener == null) ? (mActivityOnClickByInviteFriendsAndroidViewViewOnClickListener = new OnClickInviteFriendsListener()) : mActivityOnClickByInviteFriendsAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByGroupLottery
                    activityOnClickByGroupLotteryAndroidViewViewOnClickListener = (((mActivityOnClickByGroupLotteryAndroidViewViewOnClickListener == null) ? (mActivityOnClickByGroupLotteryAndroidViewViewOnClickListener = new OnClickGroupLotteryListener()) : mActivityOnClickByGroupLotteryAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByMoreParticipateUser
                    activityOnClickByMoreParticipateUserAndroidViewViewOnClickListener = (((mActivityOnClickByMoreParticipateUserAndroidViewViewOnClickListener == null) ? (mActivityOnClickByMoreParticipateUserAndroidViewViewOnClickListener = new OnClickMoreParticipateUserListener()) : mActivityOnClickByMoreParticipateUserAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByGroupRule
                    activityOnClickByGroupRuleAndroidViewViewOnClickListener = (((mActivityOnClickByGroupRuleAndroidViewViewOnClickListener == null) ? (mActivityOnClickByGroupRuleAndroidViewViewOnClickListener = new OnClickGroupRuleListener()) : mActivityOnClickByGroupRuleAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByParticipate
                    activityOnClickByParticipateAndroidViewViewOnClickListener = (((mActivityOnClickByParticipateAndroidViewViewOnClickListener == null) ? (mActivityOnClickByParticipateAndroidViewViewOnClickListener = new OnClickParticipateListener()) : mActivityOnClickByParticipateAndroidViewViewOnClickListener).setValue(activity));
                    // read activity::setOnClickByWinningRecord
                    activityOnClickByWinningRecordAndroidViewViewOnClickListener = (((mActivityOnClickByWinningRecordAndroidViewViewOnClickListener == null) ? (mActivityOnClickByWinningRecordAndroidViewViewOnClickListener = new OnClickWinningRecordListener()) : mActivityOnClickByWinningRecordAndroidViewViewOnClickListener).setValue(activity));
                }
        }
        // Applies all seven results to their views, null results included.
        if ((dirtyFlags & 0x3L) != 0) {

            this.inviteFriendsLayout.setOnClickListener(activityOnClickByInviteFriendsAndroidViewViewOnClickListener);
            this.moreParticipateUser.setOnClickListener(activityOnClickByMoreParticipateUserAndroidViewViewOnClickListener);
            this.participateLayout.setOnClickListener(activityOnClickByParticipateAndroidViewViewOnClickListener);
            this.groupLotteryButton.setOnClickListener(activityOnClickByGroupLotteryAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(activityOnClickByGroupRuleAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(activityOnClickByWinningRecordAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(activityOnClickByActivityRuleAndroidViewViewOnClickListener);
        }
        // Only bit 0x2 reloads the images. Example: after the first pass, a later setActivity
        // leaves the flags at 0x1; 0x1 & 0x2 is zero, so the listeners are retargeted but the
        // three images are not loaded again.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each ImageView gets a fixed path string handed to ImageBindings.bindLoadImgNormal;
            // nothing here depends on the activity.
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.mboundView2, "/Images/miniInsight/static/img_c501_002.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.mboundView7, "/Images/app/icon_activity_record.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.mboundView9, "/Images/app/icon_activity_rule.png");
        }
    }
    /**
     * Each listener class below wraps one activity. setValue returns null for a null activity, so
     * no listener without a target is attached. onClick then forwards the clicked view to the
     * matching activity method: here setOnClickByWinningRecord, attached to mboundView6.
     */
    public static class OnClickWinningRecordListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickWinningRecordListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null activity.
            this.value.setOnClickByWinningRecord(arg0); 
        }
    }    public static class OnClickParticipateListener implements android.view.View.OnClickListener{
        /**
         * Forwards to setOnClickByParticipate and is attached to participateLayout.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickParticipateListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByParticipate(arg0); 
        }
    }    public static class OnClickGroupRuleListener implements android.view.View.OnClickListener{
        /**
         * Forwards to setOnClickByGroupRule and is attached to mboundView4, slot 4.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickGroupRuleListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByGroupRule(arg0); 
        }
    }    public static class OnClickActivityRuleListener implements android.view.View.OnClickListener{
        /**
         * Forwards to setOnClickByActivityRule and is attached to mboundView8, slot 8.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickActivityRuleListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByActivityRule(arg0); 
        }
    }    public static class OnClickGroupLotteryListener implements android.view.View.OnClickListener{
        /**
         * Forwards to setOnClickByGroupLottery and is attached to groupLotteryButton.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickGroupLotteryListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByGroupLottery(arg0); 
        }
    }    public static class OnClickMoreParticipateUserListener implements android.view.View.OnClickListener{
        /**
         * Forwards to setOnClickByMoreParticipateUser and is attached to moreParticipateUser.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickMoreParticipateUserListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByMoreParticipateUser(arg0); 
        }
    }    public static class OnClickInviteFriendsListener implements android.view.View.OnClickListener{
        /**
         * Forwards to setOnClickByInviteFriends and is attached to inviteFriendsLayout.
         */
        private com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value;
        public OnClickInviteFriendsListener setValue(com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByInviteFriends(arg0); 
        }
    }    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
