/*
 * Connects the lottery screen's layout to a LotteryActivity. It resolves the layout's views into
 * fixed array slots and keeps five of them as private fields. It renders three expand/collapse
 * sections from the activity's ObservableBoolean fields userExpanded, todayExpanded and
 * tomorrowExpanded. Setting the activity or firing one of those observables sets bits in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose masks they hit. Each section gets a label string
 * and an arrow icon path chosen by its boolean, and five click-listener stubs forward taps on the
 * buttons to the activity's handler methods.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.activity.lottery.LotteryActivity;

/**
 * Besides the base class's views, it owns five private views and one cached instance of each
 * click-listener stub, and it tracks all pending work as bits of a single long, mDirtyFlags.
 */
public class LotteryActivityBindingImpl extends LotteryActivityBindingBase {

    /**
     * There are no included layouts, so mapBindings fills every slot from this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with the array slot mapBindings stores that view in, here slots
     * 12 to 53; slots 0 to 11 are located by mapBindings from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.top_banner, 12);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_turntable_parent, 13);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_turntable_card, 14);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_turntable, 15);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll1, 16);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb1, 17);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv1, 18);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll2, 19);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb2, 20);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv2, 21);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll3, 22);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb3, 23);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv3, 24);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll8, 25);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb8, 26);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv8, 27);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll4, 28);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb4, 29);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv4, 30);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll7, 31);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb7, 32);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv7, 33);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll6, 34);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb6, 35);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv6, 36);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll5, 37);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.lb5, 38);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv5, 39);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_share, 40);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_not_count_hint, 41);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_share_count, 42);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cv_timer, 43);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_today_prize_list, 44);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_today_prize, 45);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_lucky_user_list, 46);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_lucky_user, 47);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_user_lucky_record, 48);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_user_lucky_record, 49);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_tomorrow_prize, 50);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_tomorrow_prize, 51);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_bottom_ad, 52);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 53);
    }

    /**
     * Each stub is created on the first executeBindings pass that has an activity and is then
     * reused, with only its target activity replaced.
     */
    private MoreUserLuckyPrizeListener userLuckyPrizeListener;
    private MoreTomorrowPrizeListener tomorrowPrizeListener;
    private RotationClickListener rotationListener;
    private ShareClickListener shareListener;
    private MoreTodayPrizeListener todayPrizeListener;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in observable slots 0, 1 and 2, 0x8 marks a new activity
     * and 0x10 a full invalidate. The value starts at -1L (all bits set) until the constructor's
     * invalidateAll narrows it to 0x10, and every read and write happens under the lock on this.
     */
    private long mDirtyFlags = -1L;
    /**
     * These views are kept only in this class, taken from slots 10, 11, 2, 4 and 7 in the
     * constructor; they show section labels, one arrow icon and the share button.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.ImageView titleImage;
    @NonNull
    private final android.widget.TextView shareButton;
    @NonNull
    private final android.widget.TextView tomorrowPrizeText;
    @NonNull
    private final android.widget.TextView userLuckyPrizeText;

    /**
     * mapBindings walks the already inflated root and returns a 54-element array, which must be
     * larger than the highest slot, 53, used in sViewsWithIds.
     */
    public LotteryActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    /**
     * The 3 passed to the base is the number of observable slots, matching slots 0 to 2 that
     * executeBindings registers; each cast below must match the view type stored at that slot, or
     * construction fails with ClassCastException.
     */
    private LotteryActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (cn.iwgang.countdownview.CountdownView) bindings[43]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[46]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[41]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[40]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[44]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[50]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[15]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[13]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[48]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[35]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[26]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (com.lanroza.cloudeye.view.AutoPollRecyclerView) bindings[47]
                , (androidx.recyclerview.widget.RecyclerView) bindings[45]
                , (androidx.recyclerview.widget.RecyclerView) bindings[51]
                , (androidx.recyclerview.widget.RecyclerView) bindings[49]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[34]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[53]
                , (com.youth.banner.Banner) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[39]
                , (android.widget.ImageView) bindings[36]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
        );
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.imageView.setTag(null);
        this.imageView2.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[10];
        this.titleText.setTag(null);
        this.titleImage = (android.widget.ImageView) bindings[11];
        this.titleImage.setTag(null);
        this.shareButton = (android.widget.TextView) bindings[2];
        this.shareButton.setTag(null);
        this.tomorrowPrizeText = (android.widget.TextView) bindings[4];
        this.tomorrowPrizeText.setTag(null);
        this.userLuckyPrizeText = (android.widget.TextView) bindings[7];
        this.userLuckyPrizeText.setTag(null);
        this.tvStartDraw.setTag(null);
        this.tvMoreTodayPrize.setTag(null);
        this.tvMoreTomorrowPrize.setTag(null);
        this.tvMoreUserLuckyPrize.setTag(null);
        // Ties the root view to this binding, and invalidateAll then schedules the first full
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * This overwrites rather than ORs, because 0x10 is in every mask executeBindings tests and
     * makes any other pending bits redundant; it is also the only path that reapplies the two
     * fixed button backgrounds.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is pending, including right after construction, until
     * executeBindings consumes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.activity is accepted; any other id returns false and leaves the binding untouched,
     * and a value that is not a LotteryActivity throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setLotteryActivity((LotteryActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 hits masks 0x19, 0x1a, 0x1c and 0x18, so all three sections and all five listeners
     * are recomputed, but not the 0x10-only backgrounds. Null is allowed and renders each section
     * collapsed with no click listeners.
     */
    @Override
    public void setLotteryActivity(@Nullable LotteryActivity LotteryActivity) {
        this.lotteryActivity = LotteryActivity;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 is userExpanded, 1 is todayExpanded and 2 is tomorrowExpanded, and the
     * handler names do not follow that order. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onUserLuckyFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onTomorrowFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onTodayFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 is the whole-value notification ObservableBoolean sends from set(); bit 0x1
     * appears only in mask 0x19, so only the user section is redrawn.
     */
    private boolean onUserLuckyFlagChanged(androidx.databinding.ObservableBoolean LotteryActivityobj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, which holds todayExpanded; its bit 0x2 appears only in mask 0x1a, so only
     * imageView and tomorrowPrizeText are refreshed.
     */
    private boolean onTomorrowFlagChanged(androidx.databinding.ObservableBoolean LotteryActivityobj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, which holds tomorrowExpanded; bit 0x4 appears only in mask 0x1c, which
     * drives titleText and titleImage.
     */
    private boolean onTodayFlagChanged(androidx.databinding.ObservableBoolean LotteryActivityobj, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: todayExpanded.set(true) leaves dirtyFlags at 0x2, so only the 0x1a branches
     * run, and imageView gets the _top.png icon while tomorrowPrizeText gets the first label
     * string.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The pending bits are taken and cleared under the lock, so a change that arrives during
        // this pass sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lotteryActivityUserExpandedName = null;
        // The field is read once into a local, so the whole pass works with one activity even if
        // the setter runs meanwhile.
        com.lanroza.cloudeye.activity.lottery.LotteryActivity lotteryActivity = this.lotteryActivity;
        java.lang.String lotteryActivityUserExpandedIcRight = null;
        java.lang.String lotteryActivityTodayExpandedName = null;
        MoreUserLuckyPrizeListener lotteryActivityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener = null;
        java.lang.String lotteryActivityTomorrowExpandedName = null;
        MoreTomorrowPrizeListener lotteryActivityOnClickMoreTomorrowPrizeAndroidInternalViewViewOnClickListener = null;
        java.lang.String lotteryActivityTomorrowExpandedIcRight = null;
        RotationClickListener lotteryActivityOnClickRotationAndroidInternalViewViewOnClickListener = null;
        ShareClickListener lotteryActivityOnClickByShareAndroidInternalViewViewOnClickListener = null;
        java.lang.String lotteryActivityTodayExpandedIcRight = null;
        MoreTodayPrizeListener lotteryActivityOnClickMoreTodayPrizeAndroidInternalViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean lotteryActivityTodayExpanded = null;
        androidx.databinding.ObservableBoolean lotteryActivityUserExpanded = null;
        androidx.databinding.ObservableBoolean lotteryActivityTomorrowExpanded = null;

        // 0x1f is the union of every input bit; each per-section mask below adds 0x8 and 0x10 to
        // its own observable bit.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x1 | 0x8 | 0x10, so the user section updates when its observable fires, the
            // activity changes or everything is invalidated.
            if ((dirtyFlags & 0x19L) != 0) {
                if (lotteryActivity != null) {
                    // read lotteryActivity.userExpanded
                    lotteryActivityUserExpanded = lotteryActivity.userExpanded;
                }
                // Re-registered on every pass, because a newly set activity brings a different
                // observable object that must be the one watched in slot 0.
                updateRegistration(0, lotteryActivityUserExpanded);


                // Stays false when the activity or its observable is null, so a missing activity
                // renders the collapsed label and the plain ic_c_186.png arrow.
                boolean lotteryActivityUserExpandedGet = false;
                if (lotteryActivityUserExpanded != null) {
                    // read lotteryActivity.userExpanded.get()
                    lotteryActivityUserExpandedGet = lotteryActivityUserExpanded.get();
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if (lotteryActivityUserExpandedGet) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // An expanded section shows the first label with the _top.png arrow and a
                // collapsed one shows the second label with the plain arrow; the other two
                // sections use the same pair.
                lotteryActivityUserExpandedName = ((lotteryActivityUserExpandedGet) ? ("收起") : ("查看更多"));
                lotteryActivityUserExpandedIcRight = ((lotteryActivityUserExpandedGet) ? ("/Images/app/activity/HomeActivity/ic_c_186_top.png") : ("/Images/app/activity/HomeActivity/ic_c_186.png"));
            }
            // 0x1a = 0x2 | 0x8 | 0x10 selects the today section, which is registered in observable
            // slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (lotteryActivity != null) {
                    // read lotteryActivity.todayExpanded
                    lotteryActivityTodayExpanded = lotteryActivity.todayExpanded;
                }
                updateRegistration(1, lotteryActivityTodayExpanded);


                boolean lotteryActivityTodayExpandedGet = false;
                if (lotteryActivityTodayExpanded != null) {
                    // read lotteryActivity.todayExpanded.get()
                    lotteryActivityTodayExpandedGet = lotteryActivityTodayExpanded.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (lotteryActivityTodayExpandedGet) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                    }
                }


                lotteryActivityTodayExpandedIcRight = ((lotteryActivityTodayExpandedGet) ? ("/Images/app/activity/HomeActivity/ic_c_186_top.png") : ("/Images/app/activity/HomeActivity/ic_c_186.png"));
                lotteryActivityTodayExpandedName = ((lotteryActivityTodayExpandedGet) ? ("收起") : ("查看更多"));
            }
            // Listeners depend only on the activity, so they are rebuilt for 0x8 or 0x10; with a
            // null activity this branch is skipped and the listener locals stay null.
            if (((dirtyFlags & 0x18L) != 0) && lotteryActivity != null) {
                lotteryActivityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener = (userLuckyPrizeListener == null) ? (userLuckyPrizeListener = new MoreUserLuckyPrizeListener()) : userLuckyPrizeListener;
                // setValue returns the stub itself for a non-null activity, so the local ends up
                // holding the cached stub now aimed at the current activity.
                lotteryActivityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener = lotteryActivityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener.setValue(lotteryActivity);
                lotteryActivityOnClickMoreTomorrowPrizeAndroidInternalViewViewOnClickListener = (tomorrowPrizeListener == null) ? (tomorrowPrizeListener = new MoreTomorrowPrizeListener()) : tomorrowPrizeListener;
                lotteryActivityOnClickMoreTomorrowPrizeAndroidInternalViewViewOnClickListener = lotteryActivityOnClickMoreTomorrowPrizeAndroidInternalViewViewOnClickListener.setValue(lotteryActivity);
                lotteryActivityOnClickRotationAndroidInternalViewViewOnClickListener = (rotationListener == null) ? (rotationListener = new RotationClickListener()) : rotationListener;
                lotteryActivityOnClickRotationAndroidInternalViewViewOnClickListener = lotteryActivityOnClickRotationAndroidInternalViewViewOnClickListener.setValue(lotteryActivity);
                lotteryActivityOnClickByShareAndroidInternalViewViewOnClickListener = (shareListener == null) ? (shareListener = new ShareClickListener()) : shareListener;
                lotteryActivityOnClickByShareAndroidInternalViewViewOnClickListener = lotteryActivityOnClickByShareAndroidInternalViewViewOnClickListener.setValue(lotteryActivity);
                lotteryActivityOnClickMoreTodayPrizeAndroidInternalViewViewOnClickListener = (todayPrizeListener == null) ? (todayPrizeListener = new MoreTodayPrizeListener()) : todayPrizeListener;
                lotteryActivityOnClickMoreTodayPrizeAndroidInternalViewViewOnClickListener = lotteryActivityOnClickMoreTodayPrizeAndroidInternalViewViewOnClickListener.setValue(lotteryActivity);
            }
            // 0x1c = 0x4 | 0x8 | 0x10 selects the tomorrow section, which is registered in
            // observable slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (lotteryActivity != null) {
                    // read lotteryActivity.tomorrowExpanded
                    lotteryActivityTomorrowExpanded = lotteryActivity.tomorrowExpanded;
                }
                updateRegistration(2, lotteryActivityTomorrowExpanded);


                boolean lotteryActivityTomorrowExpandedGet = false;
                if (lotteryActivityTomorrowExpanded != null) {
                    // read lotteryActivity.tomorrowExpanded.get()
                    lotteryActivityTomorrowExpandedGet = lotteryActivityTomorrowExpanded.get();
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (lotteryActivityTomorrowExpandedGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                    }
                }


                lotteryActivityTomorrowExpandedName = ((lotteryActivityTomorrowExpandedGet) ? ("收起") : ("查看更多"));
                lotteryActivityTomorrowExpandedIcRight = ((lotteryActivityTomorrowExpandedGet) ? ("/Images/app/activity/HomeActivity/ic_c_186_top.png") : ("/Images/app/activity/HomeActivity/ic_c_186.png"));
            }
        }
        // The today section's state is shown in imageView and tomorrowPrizeText.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageView, lotteryActivityTodayExpandedIcRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowPrizeText, lotteryActivityTodayExpandedName);
        }
        // The user section's state goes to imageView2 and userLuckyPrizeText.
        if ((dirtyFlags & 0x19L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.imageView2, lotteryActivityUserExpandedIcRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userLuckyPrizeText, lotteryActivityUserExpandedName);
        }
        // The tomorrow section's state goes to titleText and titleImage.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lotteryActivityTomorrowExpandedName);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.titleImage, lotteryActivityTomorrowExpandedIcRight);
        }
        // Installs the five stubs; when the activity is null the locals are still null here, so
        // the same calls remove the click listeners instead.
        if ((dirtyFlags & 0x18L) != 0) {

            this.shareButton.setOnClickListener(lotteryActivityOnClickByShareAndroidInternalViewViewOnClickListener);
            this.tvStartDraw.setOnClickListener(lotteryActivityOnClickRotationAndroidInternalViewViewOnClickListener);
            this.tvMoreTodayPrize.setOnClickListener(lotteryActivityOnClickMoreTodayPrizeAndroidInternalViewViewOnClickListener);
            this.tvMoreTomorrowPrize.setOnClickListener(lotteryActivityOnClickMoreTomorrowPrizeAndroidInternalViewViewOnClickListener);
            this.tvMoreUserLuckyPrize.setOnClickListener(lotteryActivityOnClickMoreUserLuckyPrizeAndroidInternalViewViewOnClickListener);
        }
        // Only a full invalidate (0x10) reaches here, because these background paths are constant
        // and need applying only once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.shareButton, "/Images/app/activity/HomeActivity/btn_002.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.tvStartDraw, "/Images/app/activity/HomeActivity/btn_001.png");
        }
    }
    // Listener Stub Implementations
    public static class MoreUserLuckyPrizeListener implements android.view.View.OnClickListener {
        /**
         * The activity that taps are forwarded to; it is replaced on each listener pass instead of
         * allocating a new stub.
         */
        private LotteryActivity value;

        /**
         * Returns null for a null activity so the result can go straight to setOnClickListener; in
         * this class it is only called with a non-null activity.
         */
        public MoreUserLuckyPrizeListener setValue(LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever a view holds this stub, because executeBindings installs
            // only what a non-null setValue returned.
            this.value.setOnClickMoreUserLuckyPrize(arg0);
        }
    }
    /**
     * Follows the same pattern, installed on tvMoreTomorrowPrize and forwarding to
     * setOnClickMoreTomorrowPrize.
     */
    public static class MoreTomorrowPrizeListener implements android.view.View.OnClickListener {
        private LotteryActivity value;

        public MoreTomorrowPrizeListener setValue(LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickMoreTomorrowPrize(arg0);
        }
    }
    /**
     * Installed on tvStartDraw; forwards taps to setOnClickRotation.
     */
    public static class RotationClickListener implements android.view.View.OnClickListener {
        private LotteryActivity value;

        public RotationClickListener setValue(LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickRotation(arg0);
        }
    }
    /**
     * Installed on shareButton; forwards taps to setOnClickByShare.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private LotteryActivity value;

        public ShareClickListener setValue(LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByShare(arg0);
        }
    }
    /**
     * Installed on tvMoreTodayPrize; forwards taps to setOnClickMoreTodayPrize.
     */
    public static class MoreTodayPrizeListener implements android.view.View.OnClickListener {
        private LotteryActivity value;

        public MoreTodayPrizeListener setValue(LotteryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickMoreTodayPrize(arg0);
        }
    }
}
