/*
 * Binds the order-list screen. The constructor maps 13 views, and the start and end time texts at
 * slots 1 and 2 are the only views that change afterwards. setActivity sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits, then points both text
 * views' click listeners at the bound activity, or removes them when the activity is null. Clicks
 * open the start or end time picker through showStartTimePicker and showEndTimePicker.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fly.FlyDemandOrderListActivity;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FlyDemandOrderListBindingImpl extends FlyDemandOrderListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are found by view id; slots 0 to 2 are found by their binding tags.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rg_time, 5);
        sViewsWithIds.put(R.id.rb_time_all, 6);
        // The rb_time_30t view fills slot 7, which the constructor passes on as rbTime30Days.
        sViewsWithIds.put(R.id.rb_time_30t, 7);
        sViewsWithIds.put(R.id.rb_time_customize, 8);
        sViewsWithIds.put(R.id.layout_edit_time, 9);
        sViewsWithIds.put(R.id.imageView1, 10);
        sViewsWithIds.put(R.id.magic_indicator, 11);
        sViewsWithIds.put(R.id.viewPager, 12);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // click listeners, created once and reused
    private EndTimeClickListener endTimeListener;
    private StartTimeClickListener startTimeListener;
    /**
     * Bit 0x1 means the activity changed and 0x2 means refresh everything. The starting -1 is
     * replaced by 0x2 in the constructor.
     */
    private long mDirtyFlags = -1;

    public FlyDemandOrderListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FlyDemandOrderListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched. Slot 2 becomes endTimeText and slot 1
        // becomes startTimeText.
        super(bindingComponent, root, 0
                , (ImageView) bindings[10]
                , (ConstraintLayout) bindings[9]
                , (MagicIndicator) bindings[11]
                , (RadioButton) bindings[7]
                , (RadioButton) bindings[6]
                , (RadioButton) bindings[8]
                , (RadioGroup) bindings[5]
                , (TextView) bindings[4]
                , (Toolbar) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (ViewPager) bindings[12]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the binding tags on the two tagged text views so their tags are free again.
        this.endTimeText.setTag(null);
        this.startTimeText.setTag(null);
        setRootTag(root);
        // Forces a first pass; until an activity is set, both time texts have no click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits; 0x2 falls inside the 0x3 mask, so the pass still runs.
            mDirtyFlags = 0x2L;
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
        // Only BR.activity is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((FlyDemandOrderListActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable FlyDemandOrderListActivity activity) {
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding before the rebind is scheduled.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setActivity call made during this pass
        // sets a fresh bit and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FlyDemandOrderListActivity activity = this.activity;

        // Both locals stay null for a null activity, which removes the listeners from the two time
        // texts.
        View.OnClickListener activityStartTimeAndroidViewViewOnClickListener = null;
        View.OnClickListener activityEndTimeAndroidViewViewOnClickListener = null;

        // 0x3 covers both the activity bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activity != null) {
                    // read (endTimeListener) ?: (endTimeListener = new EndTimeClickListener())
                    EndTimeClickListener endTimeListener = this.endTimeListener;
                    if (endTimeListener == null) {
                        endTimeListener = new EndTimeClickListener();
                        this.endTimeListener = endTimeListener;
                    }
                    activityEndTimeAndroidViewViewOnClickListener = endTimeListener.setValue(activity);
                    // read (startTimeListener) ?: (startTimeListener = new StartTimeClickListener())
                    StartTimeClickListener startTimeListener = this.startTimeListener;
                    if (startTimeListener == null) {
                        startTimeListener = new StartTimeClickListener();
                        this.startTimeListener = startTimeListener;
                    }
                    activityStartTimeAndroidViewViewOnClickListener = startTimeListener.setValue(activity);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are updated together, so they always point at the same activity.
            this.endTimeText.setOnClickListener(activityEndTimeAndroidViewViewOnClickListener);
            this.startTimeText.setOnClickListener(activityStartTimeAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards a click to showEndTimePicker on the stored activity. setValue returns null for a
     * null activity.
     */
    public static class EndTimeClickListener implements View.OnClickListener {
        private FlyDemandOrderListActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.showEndTimePicker(callbackArg_0);
        }
        public EndTimeClickListener setValue(FlyDemandOrderListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Forwards a click to showStartTimePicker, with the same null rule in setValue.
     */
    public static class StartTimeClickListener implements View.OnClickListener {
        private FlyDemandOrderListActivity value;
        @Override
        public void onClick(View callbackArg_0) {
            value.showStartTimePicker(callbackArg_0);
        }
        public StartTimeClickListener setValue(FlyDemandOrderListActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
