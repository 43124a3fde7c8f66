/*
 * Binds the new-year lottery screen's views to image paths read from static fields of
 * NewYearLotteryImages, and wires one text view's click to the activity's setOnClickRotation. The
 * constructor takes every view from one array filled by mapBindings, passes most to the
 * superclass, keeps the rest as private fields, and then schedules a first full bind. setActivity
 * and invalidateAll record pending work in dirtyFlags and request a rebind. executeBindings later
 * copies and clears those flags under the object lock and applies only the parts they select:
 * images only on a full rebind, the click listener on either flag.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Keeps private references to the views it decorates that are not handed to the
 * NewYearLotteryBinding constructor; every other view comes through the superclass.
 */
public class NewYearLotteryBinding2 extends NewYearLotteryBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills. For example, R.id.cv_timer
     * goes to slot 60, and the constructor passes bindings[60] as the CountdownView. Slots 0 to 29
     * are absent here; they hold the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slots run from 30 to 85 without gaps, so the size 86 given to mapBindings must stay
        // one more than the highest slot. Adding an id here needs a new slot and a larger size.
        sViewsWithIds.put(R.id.view1, 30);
        sViewsWithIds.put(R.id.view_1, 31);
        sViewsWithIds.put(R.id.view2, 32);
        sViewsWithIds.put(R.id.view_2, 33);
        sViewsWithIds.put(R.id.textView1, 34);
        sViewsWithIds.put(R.id.list_today_prize_1, 35);
        sViewsWithIds.put(R.id.ll1, 36);
        sViewsWithIds.put(R.id.lb1, 37);
        sViewsWithIds.put(R.id.tv1, 38);
        sViewsWithIds.put(R.id.ll2, 39);
        sViewsWithIds.put(R.id.lb2, 40);
        sViewsWithIds.put(R.id.tv2, 41);
        sViewsWithIds.put(R.id.ll3, 42);
        sViewsWithIds.put(R.id.lb3, 43);
        sViewsWithIds.put(R.id.tv3, 44);
        sViewsWithIds.put(R.id.ll8, 45);
        sViewsWithIds.put(R.id.lb8, 46);
        sViewsWithIds.put(R.id.tv8, 47);
        sViewsWithIds.put(R.id.ll4, 48);
        sViewsWithIds.put(R.id.lb4, 49);
        sViewsWithIds.put(R.id.tv4, 50);
        sViewsWithIds.put(R.id.ll7, 51);
        sViewsWithIds.put(R.id.lb7, 52);
        sViewsWithIds.put(R.id.tv7, 53);
        sViewsWithIds.put(R.id.ll6, 54);
        sViewsWithIds.put(R.id.lb6, 55);
        sViewsWithIds.put(R.id.tv6, 56);
        sViewsWithIds.put(R.id.ll5, 57);
        sViewsWithIds.put(R.id.lb5, 58);
        sViewsWithIds.put(R.id.tv5, 59);
        sViewsWithIds.put(R.id.cv_timer, 60);
        sViewsWithIds.put(R.id.layout_luck_user, 61);
        sViewsWithIds.put(R.id.view11, 62);
        sViewsWithIds.put(R.id.view22, 63);
        sViewsWithIds.put(R.id.list_user, 64);
        sViewsWithIds.put(R.id.layout_today_prize, 65);
        sViewsWithIds.put(R.id.view111, 66);
        sViewsWithIds.put(R.id.view222, 67);
        sViewsWithIds.put(R.id.list_today_prize_2, 68);
        sViewsWithIds.put(R.id.view1111, 69);
        sViewsWithIds.put(R.id.view2222, 70);
        sViewsWithIds.put(R.id.tv_rules_1, 71);
        sViewsWithIds.put(R.id.tv_rules_2, 72);
        sViewsWithIds.put(R.id.tv_rules_3, 73);
        sViewsWithIds.put(R.id.tv_rules_4, 74);
        sViewsWithIds.put(R.id.tv_rules_5, 75);
        sViewsWithIds.put(R.id.tv_rules_6, 76);
        sViewsWithIds.put(R.id.layout_my_lucky, 77);
        sViewsWithIds.put(R.id.view11111, 78);
        sViewsWithIds.put(R.id.view22222, 79);
        sViewsWithIds.put(R.id.list_user_lucky, 80);
        sViewsWithIds.put(R.id.layout_tomorrow_prize, 81);
        sViewsWithIds.put(R.id.view111111, 82);
        sViewsWithIds.put(R.id.view222222, 83);
        sViewsWithIds.put(R.id.list_tomorrow_prize, 84);
        sViewsWithIds.put(R.id.toolbar, 85);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These private views come from slots 11 and 13 to 29 and receive images or backgrounds in
     * executeBindings. Being private, they are touched only by this class.
     */
    @NonNull
    private final android.widget.LinearLayout layoutFirst2;
    @NonNull
    private final android.widget.LinearLayout layoutSecond2;
    @NonNull
    private final android.widget.TextView tvFirstName;
    @NonNull
    private final android.widget.ImageView ivFirstIcon;
    @NonNull
    private final android.widget.TextView tvSecondName;
    @NonNull
    private final android.widget.ImageView ivSecondIcon;
    @NonNull
    private final android.widget.ImageView ivSecondBadge;
    @NonNull
    private final android.widget.TextView tvThirdName;
    @NonNull
    private final android.widget.ImageView ivThirdIcon;
    @NonNull
    private final android.widget.ImageView ivThirdBadge;
    @NonNull
    private final android.widget.TextView tvFourthName;
    @NonNull
    private final android.widget.ImageView ivFourthIcon;
    @NonNull
    private final android.widget.ImageView ivFourthBadge;
    @NonNull
    private final android.widget.TextView tvFifthName;
    @NonNull
    private final android.widget.ImageView ivFifthIcon;
    @NonNull
    private final android.widget.ImageView ivFifthBadge;
    @NonNull
    private final android.widget.TextView tvSixthName;
    @NonNull
    private final android.widget.ImageView ivSixthIcon;
    /**
     * Created on the first bind that has an activity, then reused. withActivity points it at the
     * current activity, so no new listener is allocated on each pass.
     */
    private RotationClickListener rotationListener;
    // runtime dirty flags: 0x1 = activity changed, 0x2 = full rebind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root into an 86-slot array, which the private constructor
     * then reads view by view.
     */
    public NewYearLotteryBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 86, sIncludedLayouts, sViewsWithIds));
    }

    private NewYearLotteryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // both the view at that slot and the parameter, and a mismatch throws ClassCastException
        // during inflation. The leading 0 means no observable local fields are tracked, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (cn.iwgang.countdownview.CountdownView) bindings[60]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[61]
                , (android.widget.LinearLayout) bindings[77]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[81]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[58]
                , (android.widget.LinearLayout) bindings[55]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[46]
                , (androidx.recyclerview.widget.RecyclerView) bindings[35]
                , (androidx.recyclerview.widget.RecyclerView) bindings[68]
                , (androidx.recyclerview.widget.RecyclerView) bindings[84]
                , (com.lanroza.cloudeye.view.AutoPollRecyclerView) bindings[64]
                , (androidx.recyclerview.widget.RecyclerView) bindings[80]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[85]
                , (android.widget.ImageView) bindings[38]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[44]
                , (android.widget.ImageView) bindings[50]
                , (android.widget.ImageView) bindings[59]
                , (android.widget.ImageView) bindings[56]
                , (android.widget.ImageView) bindings[53]
                , (android.widget.ImageView) bindings[47]
                , (android.widget.TextView) bindings[71]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[74]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[12]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[62]
                , (android.view.View) bindings[66]
                , (android.view.View) bindings[69]
                , (android.view.View) bindings[78]
                , (android.view.View) bindings[82]
                , (android.view.View) bindings[31]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[33]
                , (android.view.View) bindings[63]
                , (android.view.View) bindings[67]
                , (android.view.View) bindings[70]
                , (android.view.View) bindings[79]
                , (android.view.View) bindings[83]
        );
        // Resets the tags of the views that receive bound values, so they carry no tag once
        // mapping is done.
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        this.imageSixth.setTag(null);
        this.imageSeventh.setTag(null);
        this.imageEighth.setTag(null);
        this.imageNinth.setTag(null);
        // Slot 0 is the layout root; its tag is cleared like those of the other bound views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutFirst2 = (android.widget.LinearLayout) bindings[11];
        this.layoutFirst2.setTag(null);
        this.layoutSecond2 = (android.widget.LinearLayout) bindings[13];
        this.layoutSecond2.setTag(null);
        this.tvFirstName = (android.widget.TextView) bindings[14];
        this.tvFirstName.setTag(null);
        this.ivFirstIcon = (android.widget.ImageView) bindings[15];
        this.ivFirstIcon.setTag(null);
        this.tvSecondName = (android.widget.TextView) bindings[16];
        this.tvSecondName.setTag(null);
        this.ivSecondIcon = (android.widget.ImageView) bindings[17];
        this.ivSecondIcon.setTag(null);
        this.ivSecondBadge = (android.widget.ImageView) bindings[18];
        this.ivSecondBadge.setTag(null);
        this.tvThirdName = (android.widget.TextView) bindings[19];
        this.tvThirdName.setTag(null);
        this.ivThirdIcon = (android.widget.ImageView) bindings[20];
        this.ivThirdIcon.setTag(null);
        this.ivThirdBadge = (android.widget.ImageView) bindings[21];
        this.ivThirdBadge.setTag(null);
        this.tvFourthName = (android.widget.TextView) bindings[22];
        this.tvFourthName.setTag(null);
        this.ivFourthIcon = (android.widget.ImageView) bindings[23];
        this.ivFourthIcon.setTag(null);
        this.ivFourthBadge = (android.widget.ImageView) bindings[24];
        this.ivFourthBadge.setTag(null);
        this.tvFifthName = (android.widget.TextView) bindings[25];
        this.tvFifthName.setTag(null);
        this.ivFifthIcon = (android.widget.ImageView) bindings[26];
        this.ivFifthIcon.setTag(null);
        this.ivFifthBadge = (android.widget.ImageView) bindings[27];
        this.ivFifthBadge.setTag(null);
        this.tvSixthName = (android.widget.TextView) bindings[28];
        this.tvSixthName.setTag(null);
        this.ivSixthIcon = (android.widget.ImageView) bindings[29];
        this.ivSixthIcon.setTag(null);
        this.textSecond.setTag(null);
        this.textNinth.setTag(null);
        // Attaches this binding to the root view so the binding can be found from that view.
        setRootTag(root);
        // Sets the full-rebind flag so the first executeBindings applies every image even if
        // setActivity is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Every check that reads
            // 0x1 masks with 0x3, though, so it also fires on 0x2. Example: flags 0x1 after
            // setActivity, then invalidateAll gives 0x2, and 0x2 & 0x3 is non-zero, so the
            // listener is still rebuilt.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it, so several changes before the next pass
        // are applied together.
        requestRebind();
    }

    /**
     * True while any flag bit is set, including the initial -1 before the first bind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is handled; any other id returns false. A value of the wrong type for
     * BR.activity throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. With flags set and no activity, the next bind passes a null listener and
     * so removes the click handler from textNinth.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity Activity) {
        this.lotteryActivity = Activity;
        synchronized (this) {
            // Only the listener step reads this bit; an activity change alone does not reapply the
            // images.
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
     * Example: after a lone setActivity the flags are 0x1, so the image step is skipped and only
     * textNinth's listener is set. After invalidateAll the flags are 0x2, so both images and
     * listener are applied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a setActivity that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The activity is read once into a local, so both the null check and withActivity see the
        // same instance.
        com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity activity = lotteryActivity;
        java.lang.String activityDrawStartButton = null;
        java.lang.String activityPatternBg = null;
        java.lang.String activityTitleBg = null;
        java.lang.String activityDrawBg = null;
        java.lang.String activityTimeBg = null;
        java.lang.String activityScrollTopImage = null;
        java.lang.String activityHeadImageOne = null;
        java.lang.String activityCloudImage = null;
        java.lang.String activityScrollBottomImage = null;
        NewYearLotteryBinding2.RotationClickListener activityRotationAndroidViewViewOnClickListener = null;

        // The static image paths are read only here, so a later change to NewYearLotteryImages
        // shows only after invalidateAll; setActivity alone does not pick it up.
        if ((dirtyFlags & 0x2L) != 0) {
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.drawStartButton
            activityDrawStartButton = com.lanroza.cloudeye.utils.NewYearLotteryImages.drawStartButton;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.patternBg
            activityPatternBg = com.lanroza.cloudeye.utils.NewYearLotteryImages.patternBg;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.titleBg
            activityTitleBg = com.lanroza.cloudeye.utils.NewYearLotteryImages.titleBg;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.drawBg
            activityDrawBg = com.lanroza.cloudeye.utils.NewYearLotteryImages.drawBg;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.timeBg
            activityTimeBg = com.lanroza.cloudeye.utils.NewYearLotteryImages.timeBg;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollTopImage
            activityScrollTopImage = com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollTopImage;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.headImageOne
            activityHeadImageOne = com.lanroza.cloudeye.utils.NewYearLotteryImages.headImageOne;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.cloudImage
            activityCloudImage = com.lanroza.cloudeye.utils.NewYearLotteryImages.cloudImage;
            // read com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollBottomImage
            activityScrollBottomImage = com.lanroza.cloudeye.utils.NewYearLotteryImages.scrollBottomImage;
        }
        // When flags are set but no activity is present, the listener local stays null, and the
        // setOnClickListener call below clears any listener left from an earlier activity.
        if (((dirtyFlags & 0x3L) != 0) && (activity != null)) {
            // read activity::setOnClickRotation
            if (rotationListener == null) {
                rotationListener = new NewYearLotteryBinding2.RotationClickListener();
            }
            // The activity is non-null in this branch, so withActivity returns the reused instance
            // rather than null.
            activityRotationAndroidViewViewOnClickListener = rotationListener.withActivity(activity);
        }

        // Uses the same mask as the read step above, so the paths passed here are the ones just
        // read, not their null defaults.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageFirst, activityHeadImageOne);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageSecond, activityCloudImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageThird, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageFourth, activityPatternBg);
            // imageFourth to imageSeventh all take patternBg. imageSecond, imageEighth and
            // imageNinth share cloudImage.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageFifth, activityPatternBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageSixth, activityPatternBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageSeventh, activityPatternBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageEighth, activityCloudImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageNinth, activityCloudImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.layoutFirst2, activityDrawBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.layoutSecond2, activityTimeBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvFirstName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivFirstIcon, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvSecondName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivSecondIcon, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivSecondBadge, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvThirdName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivThirdIcon, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivThirdBadge, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvFourthName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivFourthIcon, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivFourthBadge, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvFifthName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivFifthIcon, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivFifthBadge, activityScrollTopImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvSixthName, activityTitleBg);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.ivSixthIcon, activityScrollBottomImage);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.textSecond, activityTitleBg);
            // textNinth is the only view that gets both a bound background and, below, a click
            // listener.
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.textNinth, activityDrawStartButton);
        }
        // Runs on either flag, so the listener follows both a new activity and a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textNinth.setOnClickListener(activityRotationAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click to the activity's setOnClickRotation. It holds one activity at a time, so a
     * single instance can be reused across binds.
     */
    public static class RotationClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity activity;

        /**
         * Stores the argument even when it is null. It returns null in that case so the result can
         * be passed straight to setOnClickListener.
         */
        public RotationClickListener withActivity(com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity activity) {
            this.activity = activity;
            if (activity == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Needs a non-null activity. executeBindings installs this listener only after
            // withActivity has received a non-null one.
            this.activity.setOnClickRotation(view);
        }
    }
}
