/*
 * Connects the memo-add form to a ManagementMemoAddActivity. The constructor maps twelve slots,
 * hands ten views to the superclass and schedules a full pass. setActivity raises bit 0x1.
 * executeBindings then takes a snapshot of the flags and attaches three reused listeners: start
 * date, end date, and submit on the slot-3 text view. Each listener forwards its click to the
 * matching activity method. No fields are observed, so only setActivity and invalidateAll trigger
 * a pass.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.management.ManagementMemoAddActivity;

public class ActivityManagementMemoAddBindingImpl extends ActivityManagementMemoAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Ids fill slots 4 to 11. Slots 0 to 3 are the root, the start and end date texts, and the
        // slot-3 text view, which the constructor reads directly.
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.linearLayout1, 5);
        viewsWithIds.put(R.id.et_content, 6);
        viewsWithIds.put(R.id.radioGroup, 7);
        viewsWithIds.put(R.id.rb_yes, 8);
        viewsWithIds.put(R.id.rb_not, 9);
        viewsWithIds.put(R.id.layout_remind, 10);
        viewsWithIds.put(R.id.view_remind, 11);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView remindValueText;

    /**
     * Each listener field is created on first use and kept, and then re-pointed at whichever
     * activity is current.
     */
    private SubmitClickListener submitListener;
    private StartDateClickListener startDateListener;
    private EndDateClickListener endDateListener;
    // bit 0x1: activity changed, bit 0x2: initial binding pending
    private long dirtyFlags = -1;

    public ActivityManagementMemoAddBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 12, includedLayouts, viewsWithIds));
    }

    private ActivityManagementMemoAddBindingImpl(DataBindingComponent component, View view, Object[] binds) {
        // Slot 9 (rb_not) goes to notRemindRadio and slot 8 (rb_yes) goes to yesRemindRadio. The
        // slots are passed in the superclass's parameter order, not in slot order.
        super(component, view, 0, (EditText) binds[6], (LinearLayout) binds[10], (LinearLayout) binds[5], (RadioGroup) binds[7], (RadioButton) binds[9], (RadioButton) binds[8], (Toolbar) binds[4], (TextView) binds[1], (TextView) binds[2], (View) binds[11]);
        this.rootLayout = (LinearLayout) binds[0];
        this.rootLayout.setTag(null);
        this.remindValueText = (TextView) binds[3];
        this.remindValueText.setTag(null);
        this.startDateText.setTag(null);
        this.endDateText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns 0x2 and drops any pending 0x1, which is harmless because both bits pass
            // the 0x3 test in executeBindings.
            dirtyFlags = 0x2;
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
        // For any id other than activity it returns false.
        if (BR.activity == variableId) {
            setActivity((ManagementMemoAddActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ManagementMemoAddActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed local fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot is taken and the flags cleared under the lock, so that a setActivity
            // arriving mid-pass schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubmitClickListener clickListenerOnClickAndActivity = null;
        StartDateClickListener clickListenerOnClickAndActivity1 = null;
        EndDateClickListener clickListenerOnClickAndActivity2 = null;
        ManagementMemoAddActivity activity = this.activity;
        if ((dirtyFlags & 0x3) != 0) {
            // A null activity leaves all three listeners null, which clears the click handlers on
            // the three text views.
            if (activity != null) {
                SubmitClickListener clickListener1 = this.submitListener;
                if (clickListener1 == null) {
                    clickListener1 = new SubmitClickListener();
                    this.submitListener = clickListener1;
                }
                clickListenerOnClickAndActivity = clickListener1.bindActivity(activity);
                EndDateClickListener clickListener2 = this.endDateListener;
                if (clickListener2 == null) {
                    clickListener2 = new EndDateClickListener();
                    this.endDateListener = clickListener2;
                }
                clickListenerOnClickAndActivity2 = clickListener2.bindActivity(activity);
                StartDateClickListener clickListener3 = this.startDateListener;
                if (clickListener3 == null) {
                    clickListener3 = new StartDateClickListener();
                    this.startDateListener = clickListener3;
                }
                clickListenerOnClickAndActivity1 = clickListener3.bindActivity(activity);
            }
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The slot-3 text view, held as remindValueText, receives the submit listener, so
            // tapping it calls setOnClickBySubmit.
            this.remindValueText.setOnClickListener(clickListenerOnClickAndActivity);
            this.startDateText.setOnClickListener(clickListenerOnClickAndActivity1);
            this.endDateText.setOnClickListener(clickListenerOnClickAndActivity2);
        }
    }

    public static class StartDateClickListener implements android.view.View.OnClickListener {
        private ManagementMemoAddActivity activity;

        public StartDateClickListener bindActivity(ManagementMemoAddActivity activity) {
            this.activity = activity;
            // It returns null for a null activity, so no handler is installed that would have
            // nothing to forward to.
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            activity.setOnClickByStartDate(arg0);
        }
    }

    public static class EndDateClickListener implements android.view.View.OnClickListener {
        private ManagementMemoAddActivity activity;

        public EndDateClickListener bindActivity(ManagementMemoAddActivity activity) {
            this.activity = activity;
            // This uses the same null rule as the start-date listener. Clicks go to
            // setOnClickByEndDate.
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            activity.setOnClickByEndDate(arg0);
        }
    }

    public static class SubmitClickListener implements android.view.View.OnClickListener {
        private ManagementMemoAddActivity activity;

        public SubmitClickListener bindActivity(ManagementMemoAddActivity activity) {
            this.activity = activity;
            // This uses the same null rule. Clicks go to setOnClickBySubmit.
            return activity == null ? null : this;
        }

        public void onClick(android.view.View arg0) {
            activity.setOnClickBySubmit(arg0);
        }
    }
}
