/*
 * Binds the new-year lucky page: it sets images and backgrounds from static paths in
 * NewYearLotteryImages and routes the back, get and use layouts to click methods of
 * NewYearLuckyPageActivity. The constructor maps 34 slots, stores views, clears their tags and
 * schedules a full bind. setActivity and invalidateAll set bits in dirtyFlags, which
 * executeBindings copies and clears under the lock. A full rebind (0x2) reapplies every image and
 * background, while either bit rebuilds the three click listeners together.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Keeps private references to the image and text views it decorates that are not passed to
 * ActivityNewYearLuckyPageBinding. The three button layouts it binds are fields inherited from
 * that superclass.
 */
public class NewYearLuckyPageBinding extends ActivityNewYearLuckyPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps a view id to its slot in the mapBindings array. For example, R.id.toolbar goes to slot
     * 33, the highest, which is why mapBindings is called with 34 slots. Slots 0 to 14 are absent
     * here; they hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_1, 15);
        sViewsWithIds.put(R.id.tv_luck_name, 16);
        sViewsWithIds.put(R.id.layout_2, 17);
        sViewsWithIds.put(R.id.tv_luck_name_coupon, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
        sViewsWithIds.put(R.id.view1, 20);
        sViewsWithIds.put(R.id.view2, 21);
        sViewsWithIds.put(R.id.tv_rules_3, 22);
        sViewsWithIds.put(R.id.tv_rules_4, 23);
        sViewsWithIds.put(R.id.tv_rules_5, 24);
        sViewsWithIds.put(R.id.tv_rules_6, 25);
        sViewsWithIds.put(R.id.layout_today_prize, 26);
        sViewsWithIds.put(R.id.view111, 27);
        sViewsWithIds.put(R.id.view222, 28);
        sViewsWithIds.put(R.id.listTodayPrize, 29);
        sViewsWithIds.put(R.id.view111111, 30);
        sViewsWithIds.put(R.id.view222222, 31);
        sViewsWithIds.put(R.id.tv_yunyan_about, 32);
        sViewsWithIds.put(R.id.toolbar, 33);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These private views come from slots 1, 3 and 5 to 13 and take images or title backgrounds in
     * executeBindings.
     */
    @NonNull
    private final android.widget.ImageView ivLayoutOne;
    @NonNull
    private final android.widget.ImageView ivLayoutTwo;
    @NonNull
    private final android.widget.ImageView ivLayoutThree;
    @NonNull
    private final android.widget.TextView tvLayoutOne;
    @NonNull
    private final android.widget.ImageView ivLayoutFour;
    @NonNull
    private final android.widget.ImageView ivCouponIcon;
    @NonNull
    private final android.widget.ImageView ivCouponBadge;
    @NonNull
    private final android.widget.TextView tvCouponName;
    @NonNull
    private final android.widget.ImageView ivPrizeIcon;
    @NonNull
    private final android.widget.ImageView ivPrizeBadge;
    @NonNull
    private final android.widget.TextView tvPrizeName;
    /**
     * Each listener is created on the first bind that has an activity, then reused; withActivity
     * repoints it on later binds.
     */
    private GetClickListener getListener;
    private BackClickListener backListener;
    private UseClickListener useListener;
    // runtime dirty flags: 0x1 = activity changed, 0x2 = full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into a 34-slot array that the private constructor reads.
     */
    public NewYearLuckyPageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludedLayouts, sViewsWithIds));
    }

    private NewYearLuckyPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, and a view that does not match its cast
        // throws ClassCastException during inflation. The 0 means no observable fields are
        // tracked, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.appcompat.widget.Toolbar) bindings[33]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[32]
                , (android.view.View) bindings[20]
                , (android.view.View) bindings[27]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[31]
        );
        // Tags are cleared on every view this class binds, including the three button layouts
        // further down.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLayoutOne = (android.widget.ImageView) bindings[1];
        this.ivLayoutOne.setTag(null);
        this.ivLayoutTwo = (android.widget.ImageView) bindings[10];
        this.ivLayoutTwo.setTag(null);
        this.ivLayoutThree = (android.widget.ImageView) bindings[11];
        this.ivLayoutThree.setTag(null);
        this.tvLayoutOne = (android.widget.TextView) bindings[12];
        this.tvLayoutOne.setTag(null);
        this.ivLayoutFour = (android.widget.ImageView) bindings[13];
        this.ivLayoutFour.setTag(null);
        this.ivCouponIcon = (android.widget.ImageView) bindings[3];
        this.ivCouponIcon.setTag(null);
        this.ivCouponBadge = (android.widget.ImageView) bindings[5];
        this.ivCouponBadge.setTag(null);
        this.tvCouponName = (android.widget.TextView) bindings[6];
        this.tvCouponName.setTag(null);
        this.ivPrizeIcon = (android.widget.ImageView) bindings[7];
        this.ivPrizeIcon.setTag(null);
        this.ivPrizeBadge = (android.widget.ImageView) bindings[8];
        this.ivPrizeBadge.setTag(null);
        this.tvPrizeName = (android.widget.TextView) bindings[9];
        this.tvPrizeName.setTag(null);
        this.backLayout.setTag(null);
        this.getLayout.setTag(null);
        this.useLayout.setTag(null);
        // Links the binding to its root, then schedules a full bind so the images appear even
        // before an activity is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment drops a pending 0x1, but each listener check masks with 0x3, so a full
            // rebind still rebuilds all three listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first bind, since dirtyFlags starts at -1.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.activity is accepted; other ids return false, and a value of another type fails
        // the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, which triggers only the listener step. With null, the next bind removes the
     * click listeners from all three button layouts.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after a lone setActivity the flags are 0x1, so the six image paths stay null and
     * are not applied, while all three buttons get listeners tied to the new activity. After
     * invalidateAll both steps run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting under the lock keeps any bits set during this pass for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity = this.activity;
        java.lang.String activityTitleBg = null;
        java.lang.String activityHeadImageTwo = null;
        java.lang.String activityScrollBottomImage = null;
        java.lang.String activityHeadImageThree = null;
        java.lang.String activityScrollTopImage = null;
        java.lang.String activityLotteryButtonOneBg = null;
        NewYearLuckyPageBinding.BackClickListener activityBackAndroidViewViewOnClickListener = null;
        NewYearLuckyPageBinding.GetClickListener activityGetAndroidViewViewOnClickListener = null;
        NewYearLuckyPageBinding.UseClickListener activityUseAndroidViewViewOnClickListener = null;

        // Images come from static fields and are reread only on a full rebind, so a change to
        // NewYearLotteryImages takes effect only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.titleBg
            activityTitleBg = com.lanroza.cloudeye.utils.NewYearLotteryImages.titleBg;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.headImageTwo
            activityHeadImageTwo = com.lanroza.cloudeye.utils.NewYearLotteryImages.headImageTwo;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollBottomImage
            activityScrollBottomImage = com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollBottomImage;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.headImageThree
            activityHeadImageThree = com.lanroza.cloudeye.utils.NewYearLotteryImages.headImageThree;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollTopImage
            activityScrollTopImage = com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollTopImage;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.lotteryButtonOneBg
            activityLotteryButtonOneBg = com.lanroza.cloudeye.utils.NewYearLotteryImages.lotteryButtonOneBg;
        }
        // All three listeners are built in one branch. Either every button gets a listener, or,
        // with no activity, every button has its listener cleared below.
        if (((dirtyFlags & 0x3L) != 0) && (activity != null)) {
            // read activity::setOnClickByBack
            if (backListener == null) {
                backListener = new NewYearLuckyPageBinding.BackClickListener();
            }
            activityBackAndroidViewViewOnClickListener = backListener.withActivity(activity);
            // read activity::setOnClickByGet
            if (getListener == null) {
                getListener = new NewYearLuckyPageBinding.GetClickListener();
            }
            activityGetAndroidViewViewOnClickListener = getListener.withActivity(activity);
            // read activity::setOnClickByUse
            if (useListener == null) {
                useListener = new NewYearLuckyPageBinding.UseClickListener();
            }
            activityUseAndroidViewViewOnClickListener = useListener.withActivity(activity);
        }

        if ((dirtyFlags & 0x2L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivLayoutOne, activityHeadImageTwo);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivLayoutTwo, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivLayoutThree, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvLayoutOne, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivLayoutFour, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivCouponIcon, activityHeadImageThree);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivCouponBadge, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvCouponName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivPrizeIcon, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivPrizeBadge, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvPrizeName, activityTitleBg);
            // All three buttons share lotteryButtonOneBg as their background.
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.backLayout, activityLotteryButtonOneBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.getLayout, activityLotteryButtonOneBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.useLayout, activityLotteryButtonOneBg);
        }
        // Runs on either bit; a null local here clears that button's listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backLayout.setOnClickListener(activityBackAndroidViewViewOnClickListener);
            this.getLayout.setOnClickListener(activityGetAndroidViewViewOnClickListener);
            this.useLayout.setOnClickListener(activityUseAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click on getLayout to setOnClickByGet on the stored activity.
     */
    public static class GetClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity;

        /**
         * The field is overwritten even with null. It returns null then so the result can go
         * straight to setOnClickListener.
         */
        public GetClickListener withActivity(com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Needs a non-null activity; executeBindings installs this listener only after
            // withActivity has received one.
            this.activity.setOnClickByGet(view);
        }
    }
    /**
     * Forwards a click on backLayout to setOnClickByBack; withActivity handles null as in
     * GetClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity;

        public BackClickListener withActivity(com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickByBack(view);
        }
    }
    /**
     * Forwards a click on useLayout to setOnClickByUse, with the same null handling in
     * withActivity.
     */
    public static class UseClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity;

        public UseClickListener withActivity(com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            this.activity.setOnClickByUse(view);
        }
    }
}
