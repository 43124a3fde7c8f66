/*
 * Connects the unlucky-result lottery screen to a LotteryUnluckyActivity. It watches two
 * ObservableBoolean fields on the activity, todayExpanded and tomorrowExpanded. Three things set
 * bits in dirtyFlags: setActivity, changes to either boolean reported through onFieldChange, and
 * invalidateAll. executeBindings takes a snapshot of those bits and redoes only the work each bit
 * affects. It re-points four reusable click listeners (back, share, more-today and more-tomorrow)
 * at the activity. It also chooses an arrow image and label text for each prize section from its
 * expanded state, and on a full pass it sets three fixed background images.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.lottery.LotteryUnluckyActivity;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class ActivityLotteryUnluckyBindingImpl extends ActivityLotteryUnluckyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The ids fill slots 10 to 19 of the 20-slot array. Slots 0 to 9 are views the constructor
        // reads directly or passes to the superclass.
        viewsWithIds.put(R.id.tvCount, 10);
        viewsWithIds.put(R.id.layout_continue, 11);
        viewsWithIds.put(R.id.tvNoLuckSubTitle, 12);
        viewsWithIds.put(R.id.layout_today_prize, 13);
        viewsWithIds.put(R.id.list_today_prize, 14);
        viewsWithIds.put(R.id.layout_share, 15);
        viewsWithIds.put(R.id.tvFromShareLimit, 16);
        viewsWithIds.put(R.id.layout_tomorrow_prize, 17);
        viewsWithIds.put(R.id.list_tomorrow_prize, 18);
        viewsWithIds.put(R.id.toolbar, 19);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView todayMoreText;
    @NonNull
    private final ImageView topImage;
    @NonNull
    private final TextView tomorrowMoreText;

    /**
     * Each of these four listener fields is created once, lazily, and reused across rebinds. Only
     * its target activity changes.
     */
    private BackClickListener backListener;
    private TomorrowPrizeClickListener tomorrowPrizeListener;
    private ShareClickListener shareListener;
    private TodayPrizeClickListener todayPrizeListener;
    // bit 0x1: today expanded, 0x2: tomorrow expanded, 0x4: activity, 0x8: static bindings pending
    private long dirtyFlags = -1;

    public ActivityLotteryUnluckyBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 20, includedLayouts, viewsWithIds));
    }

    private ActivityLotteryUnluckyBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // The 2 is the count of observed local fields: slot 0 holds todayExpanded and slot 1 holds
        // tomorrowExpanded, as registered by updateRegistration in executeBindings.
        super(component, view, 2, (ImageView) binds[5], (ImageView) binds[9], (LinearLayout) binds[11], (LinearLayout) binds[15], (ShadowLayout) binds[13], (ShadowLayout) binds[17], (RecyclerView) binds[14], (RecyclerView) binds[18], (Toolbar) binds[19], (TextView) binds[2], (TextView) binds[10], (TextView) binds[16], (TextView) binds[12], (TextView) binds[6], (LinearLayout) binds[3], (LinearLayout) binds[7]);
        this.ivMoreTodayPrize.setTag(null);
        this.ivMoreTomorrowPrize.setTag(null);
        this.rootLayout = (ConstraintLayout) binds[0];
        this.rootLayout.setTag(null);
        this.todayMoreText = (TextView) binds[4];
        this.todayMoreText.setTag(null);
        this.topImage = (ImageView) binds[1];
        this.topImage.setTag(null);
        this.tomorrowMoreText = (TextView) binds[8];
        this.tomorrowMoreText.setTag(null);
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.todayMoreLayout.setTag(null);
        this.tomorrowMoreLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is included in every mask that executeBindings tests, so this single bit
            // redoes all listeners, both sections and the fixed backgrounds.
            dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((LotteryUnluckyActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable LotteryUnluckyActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0x4 passes the 0xc, 0xd and 0xe tests but not the 0x8 test. A new activity
            // therefore rebinds listeners and both sections, but not the fixed backgrounds.
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 means todayExpanded and 1 means
        // tomorrowExpanded. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onTodayExpandChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onTomorrowExpandChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onTodayExpandChanged(ObservableBoolean TodayExpand, int fieldId) {
        // ObservableBoolean.set reports a change with field id 0, meaning the whole value changed.
        // Only that case raises bit 0x1 and asks for a rebind, by returning true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onTomorrowExpandChanged(ObservableBoolean TomorrowExpand, int fieldId) {
        // This mirrors the today handler, but raises bit 0x2 so that only the tomorrow section is
        // recomputed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared together, so a toggle arriving while the views
            // update raises fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String todayExpandImageUrl = null;
        BackClickListener clickListenerOnClickAndActivity = null;
        boolean todayExpand = false;
        TomorrowPrizeClickListener clickListenerOnClickAndActivity1 = null;
        String todayExpandStringTodayMoreTextAnd = null;
        boolean tomorrowExpand = false;
        String tomorrowExpandStringTomorrowMoreTextAnd = null;
        String tomorrowExpandImageUrl = null;
        ShareClickListener clickListenerOnClickAndActivity2 = null;
        TodayPrizeClickListener clickListenerOnClickAndActivity3 = null;
        LotteryUnluckyActivity activity = this.activity;
        ObservableBoolean todayExpand1 = null;
        ObservableBoolean tomorrowExpand1 = null;
        // 0xf is the union of all four input bits. For example, with only 0x1 set (today toggled),
        // the 0xd test passes but the 0xc and 0xe tests fail, so only today's arrow and label
        // change.
        if ((dirtyFlags & 0xf) != 0) {
            if ((dirtyFlags & 0xc) != 0) {
                if (activity != null) {
                    BackClickListener clickListener1 = this.backListener;
                    if (clickListener1 == null) {
                        clickListener1 = new BackClickListener();
                        this.backListener = clickListener1;
                    }
                    clickListenerOnClickAndActivity = clickListener1.bindActivity(activity);
                    TomorrowPrizeClickListener clickListener5 = this.tomorrowPrizeListener;
                    if (clickListener5 == null) {
                        clickListener5 = new TomorrowPrizeClickListener();
                        this.tomorrowPrizeListener = clickListener5;
                    }
                    clickListenerOnClickAndActivity1 = clickListener5.bindActivity(activity);
                    ShareClickListener clickListener6 = this.shareListener;
                    if (clickListener6 == null) {
                        clickListener6 = new ShareClickListener();
                        this.shareListener = clickListener6;
                    }
                    clickListenerOnClickAndActivity2 = clickListener6.bindActivity(activity);
                    TodayPrizeClickListener clickListener7 = this.todayPrizeListener;
                    if (clickListener7 == null) {
                        clickListener7 = new TodayPrizeClickListener();
                        this.todayPrizeListener = clickListener7;
                    }
                    clickListenerOnClickAndActivity3 = clickListener7.bindActivity(activity);
                }
            }
            if ((dirtyFlags & 0xd) != 0) {
                if (activity != null) {
                    todayExpand1 = activity.todayExpanded;
                }
                // This moves the slot-0 observation to the current activity's todayExpanded,
                // replacing any earlier one. With a null activity it registers null, and that
                // section stops tracking changes.
                updateRegistration(0, todayExpand1);
                // A missing activity or field counts as collapsed (false), so the collapsed image
                // and label are shown.
                todayExpand = todayExpand1 != null ? todayExpand1.get() : false;
                if ((dirtyFlags & 0xd) != 0) {
                    if (todayExpand) {
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x800;
                    } else {
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x400;
                    }
                }
                // When expanded, the section gets the top-arrow image and the first label; when
                // collapsed, it gets the plain arrow image and the second label.
                todayExpandImageUrl = todayExpand ? "/Images/app/activity/HomeActivity/ic_c_186_top.png" : "/Images/app/activity/HomeActivity/ic_c_186.png";
                todayExpandStringTodayMoreTextAnd = todayExpand ? "收起" : "查看更多";
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (activity != null) {
                    // This is the same pattern in slot 1, driven by bits 0x2, 0x4 and 0x8 (mask
                    // 0xe) instead of 0x1, 0x4 and 0x8.
                    tomorrowExpand1 = activity.tomorrowExpanded;
                }
                updateRegistration(1, tomorrowExpand1);
                tomorrowExpand = tomorrowExpand1 != null ? tomorrowExpand1.get() : false;
                if ((dirtyFlags & 0xe) != 0) {
                    if (tomorrowExpand) {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x10;
                        dirtyFlags |= 0x100;
                    }
                }
                tomorrowExpandImageUrl = tomorrowExpand ? "/Images/app/activity/HomeActivity/ic_c_186_top.png" : "/Images/app/activity/HomeActivity/ic_c_186.png";
                tomorrowExpandStringTomorrowMoreTextAnd = tomorrowExpand ? "收起" : "查看更多";
            }
        }
        // The top image and the two button backgrounds do not depend on any variable, so they are
        // set only on a full pass.
        if ((dirtyFlags & 0x8) != 0) {
            ImageBindings.bindViewBackground((View) topImage, "/Images/app/activity/HomeActivity/unlucky_top.jpg");
            ImageBindings.bindViewBackground(backButton, "/Images/app/activity/HomeActivity/btn_004_2.png");
            ImageBindings.bindViewBackground(shareButton, "/Images/app/activity/HomeActivity/btn_004_2.png");
        }
        // These setters receive the values computed above. The masks here match the ones that
        // produced the values, so a section is never written with its null defaults on a pass
        // where it was not recomputed.
        if ((dirtyFlags & 0xe) != 0) {
            ImageBindings.bindShowImageEmpty(ivMoreTomorrowPrize, tomorrowExpandImageUrl);
            TextViewBindingAdapter.setText(this.tomorrowMoreText, tomorrowExpandStringTomorrowMoreTextAnd);
        }
        if ((dirtyFlags & 0xd) != 0) {
            TextViewBindingAdapter.setText(this.todayMoreText, todayExpandStringTodayMoreTextAnd);
            ImageBindings.bindShowImageEmpty(this.ivMoreTodayPrize, todayExpandImageUrl);
        }
        // Each button gets its listener, or null, exactly when the activity or a full pass is
        // pending.
        if ((dirtyFlags & 0xc) != 0) {
            backButton.setOnClickListener(clickListenerOnClickAndActivity);
            shareButton.setOnClickListener(clickListenerOnClickAndActivity2);
            todayMoreLayout.setOnClickListener(clickListenerOnClickAndActivity3);
            tomorrowMoreLayout.setOnClickListener(clickListenerOnClickAndActivity1);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener {
        private LotteryUnluckyActivity activity;

        /**
         * This returns null for a null activity, so the caller installs no handler. Otherwise it
         * returns this same instance, now aimed at the new activity.
         */
        public BackClickListener bindActivity(LotteryUnluckyActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // This forwards the click, with its view, to the activity's back handler.
            activity.setOnClickByBack(arg0);
        }
    }

    public static class ShareClickListener implements android.view.View.OnClickListener {
        private LotteryUnluckyActivity activity;

        public ShareClickListener bindActivity(LotteryUnluckyActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // This forwards the click to the activity's share handler.
            activity.setOnClickByShare(arg0);
        }
    }

    public static class TodayPrizeClickListener implements android.view.View.OnClickListener {
        private LotteryUnluckyActivity activity;

        public TodayPrizeClickListener bindActivity(LotteryUnluckyActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // This forwards the click to the activity's handler for expanding today's prizes. The
            // expanded state it toggles comes back through onFieldChange.
            activity.setOnClickMoreTodayPrize(arg0);
        }
    }

    public static class TomorrowPrizeClickListener implements android.view.View.OnClickListener {
        private LotteryUnluckyActivity activity;

        public TomorrowPrizeClickListener bindActivity(LotteryUnluckyActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            // This forwards the click to the activity's handler for expanding tomorrow's prizes.
            activity.setOnClickMoreTomorrowPrize(arg0);
        }
    }
}
