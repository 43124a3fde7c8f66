/*
 * Wires the end page's views to its activity and to theme strings read from NewYearLotteryImages.
 * The public constructor maps the layout into a 30-slot array, passes 22 views to the base class,
 * keeps eight root-level views and schedules a first full bind. setActivity sets bit 0 and
 * invalidateAll sets bit 1 of mDirtyFlags, each followed by a rebind request. executeBindings
 * takes and clears both bits under the lock and reloads six theme strings into eleven views only
 * when bit 1 is set. It reattaches the single withdraw listener on tvWithdraw when either bit is
 * set.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.newyear.NewYearEndPageActivity;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.NewYearLotteryImages;

/**
 * End page binding: theme images and text styles from NewYearLotteryImages, plus a withdraw click handler
 * that forwards to the activity.
 */
public class NewYearEndPageBindingImpl extends NewYearEndPageBinding {
    /**
     * Created lazily on the first bind that has an activity, then reused; later binds only swap
     * the activity it forwards to.
     */
    private WithdrawClickListener withdrawListener;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts incs = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.view1111, 12);
        viewIds.put(R.id.view2222, 13);
        viewIds.put(R.id.tv_rules_1_1, 14);
        viewIds.put(R.id.tv_rules_3, 15);
        viewIds.put(R.id.tv_rules_4, 16);
        viewIds.put(R.id.tv_rules_5, 17);
        viewIds.put(R.id.tv_rules_6, 18);
        viewIds.put(R.id.view11111, 19);
        viewIds.put(R.id.view22222, 20);
        viewIds.put(R.id.tv_empty, 21);
        viewIds.put(R.id.list_user_lucky_1, 22);
        viewIds.put(R.id.layout_user_lucky_2, 23);
        viewIds.put(R.id.textView2, 24);
        viewIds.put(R.id.tv_red_bag, 25);
        viewIds.put(R.id.layout_withdraw, 26);
        viewIds.put(R.id.tv_code, 27);
        viewIds.put(R.id.list_user_lucky_3, 28);
        viewIds.put(R.id.toolbar, 29);
    }

    // bit 0: activity set, bit 1: initial full bind
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;

    public NewYearEndPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 30 is one more than the highest slot, 29, in viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, incs, viewIds));
    }

    private NewYearEndPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero declares no observable fields, matching onFieldChange returning false. The 22
        // arguments are positional and many share a type, so swapping two TextViews compiles but
        // wires the wrong view.
        super(bindingComponent, root, 0
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[23]
                , (LinearLayout) bindings[26]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[28]
                , (TextView) bindings[7]
                , (TextView) bindings[24]
                , (Toolbar) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[21]
                , (TextView) bindings[10]
                , (TextView) bindings[25]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (View) bindings[12]
                , (View) bindings[19]
                , (View) bindings[13]
                , (View) bindings[20]
        );
        // Four of the base-class views come from tagged slots 7 to 10, so their tags are cleared
        // here along with those of the eight views kept locally.
        this.backImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.headerText.setTag(null);
        this.tvRedBag.setTag(null);
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which loads every theme string and sets the withdraw
        // listener, or a null one if no activity is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting any pending bit 0 is harmless, since the 0x3 mask in executeBindings
            // rebinds the listener on every full pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever a setActivity or invalidateAll has not yet been followed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.activity is accepted; other ids return false. A value that is not a
        // NewYearEndPageActivity fails the cast.
        if (BR.activity == variableId) {
            setActivity((NewYearEndPageActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable NewYearEndPageActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 0 alone gives themeDirty 0 and activityDirty 0x1, so only the withdraw listener
            // is refreshed and no image is reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and resetting under one lock lets a change that arrives during the pass schedule
        // another pass instead of vanishing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NewYearEndPageActivity activity = this.activity;
        WithdrawClickListener activityWithdrawListener = null;
        String buttonStyle = null;
        String labelStyle = null;
        String secondaryImage = null;
        String backImageUrl = null;
        String headerImage = null;
        String primaryImage = null;
        long themeDirty = dirtyFlags & 0x2L;
        long activityDirty = dirtyFlags & 0x3L;

        // NewYearLotteryImages is sampled only on a full pass, so later changes need invalidateAll.
        if (themeDirty != 0L) {
            buttonStyle = NewYearLotteryImages.lotteryButtonOneBg;
            labelStyle = NewYearLotteryImages.titleBg;
            secondaryImage = NewYearLotteryImages.scrollBottomImage;
            backImageUrl = NewYearLotteryImages.redPackBg;
            headerImage = NewYearLotteryImages.headImageFive;
            primaryImage = NewYearLotteryImages.scrollTopImage;
        }
        // A null activity leaves the listener local null.
        if (activityDirty != 0L && activity != null) {
            if (this.withdrawListener == null) {
                this.withdrawListener = new WithdrawClickListener();
            }
            activityWithdrawListener = this.withdrawListener.setValue(activity);
        }
        // secondaryImage and primaryImage each load into two views, and labelStyle styles five
        // text views. Changing one NewYearLotteryImages field changes all of them.
        if (themeDirty != 0L) {
            ImageBindings.bindShowImageEmpty(this.backImage, backImageUrl);
            ImageBindings.bindShowImageEmpty(this.mboundView1, headerImage);
            ImageBindings.bindShowImageEmpty(this.mboundView11, secondaryImage);
            ImageBindings.bindShowImageEmpty(this.mboundView2, primaryImage);
            ImageBindings.bindViewBackground(this.mboundView3, labelStyle);
            ImageBindings.bindShowImageEmpty(this.mboundView4, secondaryImage);
            ImageBindings.bindShowImageEmpty(this.mboundView5, primaryImage);
            ImageBindings.bindViewBackground(this.mboundView6, labelStyle);
            ImageBindings.bindViewBackground(this.headerText, labelStyle);
            ImageBindings.bindViewBackground(this.tvRedBag, labelStyle);
            // tvWithdraw is the only view here that gets the button style, and it also carries the
            // withdraw listener.
            ImageBindings.bindViewBackground(this.tvWithdraw, buttonStyle);
        }
        if (activityDirty != 0L) {
            // Also runs with a null activity, which clears the withdraw handler rather than
            // leaving one bound to an earlier activity.
            this.tvWithdraw.setOnClickListener(activityWithdrawListener);
        }
    }

    /**
     * Attached to tvWithdraw; passes the tapped view on to the activity's withdraw handler.
     */
    public static class WithdrawClickListener implements View.OnClickListener {
        private NewYearEndPageActivity value;

        /**
         * Returns null for a null activity so nothing is attached; otherwise returns this, so
         * value is non-null whenever executeBindings attaches it.
         */
        public WithdrawClickListener setValue(NewYearEndPageActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.setOnClickByWithdraw(arg0);
        }
    }
}
