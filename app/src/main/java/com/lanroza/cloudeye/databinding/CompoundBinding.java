/*
 * Binds a CompoundActivity to the compound screen's views. The activity's empty ObservableBoolean
 * decides which container is shown and how transparent the title is. Five reusable listener
 * objects forward clicks on the scan, clear, add, distribution and title views to methods of the
 * activity. Setters and observable callbacks only OR bits into dirtyFlags and request a rebind.
 * executeBindings later takes the flags, zeroes them under the lock and reapplies only the view
 * groups whose bits are set. Bit 1 is the empty flag, bit 4 the activity and bit 8 a full
 * invalidation, which the constructor triggers so the first pass writes everything.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.pesticide.CompoundActivity;
import com.lanroza.cloudeye.pesticide.PesticideCategory;
import com.lanroza.cloudeye.utils.ImageBindings;

public class CompoundBinding extends CompoundActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * slots 11 to 22. Slots 0 to 10 are filled from the layout's binding tags.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 11);
        viewsWithIds.put(R.id.title, 12);
        viewsWithIds.put(R.id.layout_radioGroup, 13);
        viewsWithIds.put(R.id.radioGroup, 14);
        viewsWithIds.put(R.id.nestedScrollView, 15);
        viewsWithIds.put(R.id.layout, 16);
        viewsWithIds.put(R.id.imageView1, 17);
        viewsWithIds.put(R.id.textView1, 18);
        viewsWithIds.put(R.id.textView2, 19);
        viewsWithIds.put(R.id.textView3, 20);
        viewsWithIds.put(R.id.layoutCommonExperience, 21);
        viewsWithIds.put(R.id.list_common_experience, 22);
    }

    private ScanCodeClickListener scanCodeClickListener;
    private CompoundClickListener compoundClickListener;
    private ClearClickListener clearClickListener;
    private AddClickListener addClickListener;
    private DistributionRecordsClickListener distributionRecordsClickListener;
    @NonNull
    private final LinearLayout layoutCommonRoot;
    @NonNull
    private final LinearLayout scanCodeLayout;
    @NonNull
    private final LinearLayout clearLayout;
    @NonNull
    private final LinearLayout drugTypeLayout;
    @NonNull
    private final LinearLayout fertilizerTypeLayout;
    @NonNull
    private final LinearLayout distributionLayout;
    @NonNull
    private final TextView titleText4;
    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1L;

    public CompoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the bindings array, with one slot per mapped view, indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includedLayouts, viewsWithIds));
    }

    private CompoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observable slot 0, which holds the activity's empty
        // flag.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (ImageView) bindings[17], (View) bindings[6], (View) bindings[7], (LinearLayout) bindings[16], (LinearLayout) bindings[21], (LinearLayout) bindings[13], (RecyclerView) bindings[22], (NestedScrollView) bindings[15], (RadioGroup) bindings[14], (RecyclerView) bindings[4], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[12], (Toolbar) bindings[11]);
        // The tags existed only so mapBindings could find these views. Clearing them frees the tag
        // for app use, such as the category tags that executeBindings writes.
        this.rootLayout.setTag(null);
        this.statusBar.setTag(null);
        this.divider.setTag(null);
        this.layoutCommonRoot = (LinearLayout) bindings[0];
        this.layoutCommonRoot.setTag(null);
        this.scanCodeLayout = (LinearLayout) bindings[1];
        this.scanCodeLayout.setTag(null);
        this.clearLayout = (LinearLayout) bindings[10];
        this.clearLayout.setTag(null);
        this.drugTypeLayout = (LinearLayout) bindings[2];
        this.drugTypeLayout.setTag(null);
        this.fertilizerTypeLayout = (LinearLayout) bindings[3];
        this.fertilizerTypeLayout.setTag(null);
        this.distributionLayout = (LinearLayout) bindings[8];
        this.distributionLayout.setTag(null);
        this.titleText4 = (TextView) bindings[9];
        this.titleText4.setTag(null);
        this.memberList.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the static images, tags and listener slots are applied even
        // if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone covers every section, because each mask in executeBindings (0xd, 0xc and
            // 0x8) includes it.
            dirtyFlags = 8;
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
        // Returns false for unknown ids, so the caller can tell that the variable does not belong
        // to this layout.
        if (BR.type == variableId) {
            setPesticideType((PesticideCategory) variable);
        } else if (BR.activity == variableId) {
            setActivity((CompoundActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPesticideType(@Nullable PesticideCategory PesticideType) {
        this.pesticideType = PesticideType;
    }

    @Override
    public void setActivity(@Nullable CompoundActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the empty flag from the new activity and rebind
            // all five listeners to it.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, set in executeBindings to
                // activity.empty.
                return onIsEmptyChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onIsEmptyChanged(ObservableBoolean activityIsEmpty, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, meaning the whole value changed.
        // Returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step. A change that arrives during this
        // pass then sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CompoundActivity activity = this.activity;
        float compoundAlpha = 0f;
        int listVisibility = 0;
        int rootVisibility = 0;

        // Runs when the empty flag, the activity or everything changed (bits 1, 4 and 8).
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableBoolean activityIsEmpty = null;
            if (activity != null) {
                activityIsEmpty = activity.empty;
            }
            // Re-registering slot 0 moves observation onto the current activity's flag, or drops
            // it when the activity is null, so later set calls reach onIsEmptyChanged.
            updateRegistration(0, activityIsEmpty);

            // A null activity or a null flag counts as not empty.
            boolean isEmpty = false;
            if (activityIsEmpty != null) {
                isEmpty = activityIsEmpty.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x20L | 0x80L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
            }
            // For example, isEmpty true shows rootLayout, hides memberList and dims titleText4 to
            // 0.5. False hides rootLayout, shows the list and keeps full alpha.
            rootVisibility = isEmpty ? View.VISIBLE : View.GONE;
            listVisibility = isEmpty ? View.GONE : View.VISIBLE;
            compoundAlpha = isEmpty ? 0.5f : 1f;
        }
        ScanCodeClickListener activityScanCodeListener = null;
        CompoundClickListener activityCompoundListener = null;
        ClearClickListener activityClearListener = null;
        AddClickListener activityAddListener = null;
        DistributionRecordsClickListener activityDistributionRecordsListener = null;
        // Listener objects are created once and rebound on later passes. With a null activity, all
        // five locals stay null and the click listeners below are cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            if (activity != null) {
                if (scanCodeClickListener == null) {
                    scanCodeClickListener = new ScanCodeClickListener();
                }
                activityScanCodeListener = scanCodeClickListener.bind(activity);

                if (clearClickListener == null) {
                    clearClickListener = new ClearClickListener();
                }
                activityClearListener = clearClickListener.bind(activity);

                if (addClickListener == null) {
                    addClickListener = new AddClickListener();
                }
                activityAddListener = addClickListener.bind(activity);

                if (distributionRecordsClickListener == null) {
                    distributionRecordsClickListener = new DistributionRecordsClickListener();
                }
                activityDistributionRecordsListener = distributionRecordsClickListener.bind(activity);

                if (compoundClickListener == null) {
                    compoundClickListener = new CompoundClickListener();
                }
                activityCompoundListener = compoundClickListener.bind(activity);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            this.memberList.setVisibility(listVisibility);
            // View.setAlpha exists only from API 11 onward, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.titleText4.setAlpha(compoundAlpha);
            }
        }
        // The constant images and category tags depend on no variable, so they are written only on
        // a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {
            ImageBindings.bindShowImage((ImageView) this.statusBar, "/Images/app/arrow_up.png");
            ImageBindings.bindShowImage((ImageView) this.divider, "/Images/app/arrow_down.png");
            // Both rows share activityAddListener, so the PesticideCategory tag is the only thing
            // here that differs between the two clicked views.
            this.drugTypeLayout.setTag(PesticideCategory.DRUG_TYPE);
            this.fertilizerTypeLayout.setTag(PesticideCategory.FERTILIZER_TYPE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.scanCodeLayout.setOnClickListener(activityScanCodeListener);
            this.clearLayout.setOnClickListener(activityClearListener);
            this.drugTypeLayout.setOnClickListener(activityAddListener);
            this.fertilizerTypeLayout.setOnClickListener(activityAddListener);
            this.distributionLayout.setOnClickListener(activityDistributionRecordsListener);
            this.titleText4.setOnClickListener(activityCompoundListener);
        }
    }
    // Listener Stub Implementations

    public static class ScanCodeClickListener implements View.OnClickListener {
        private CompoundActivity activity;

        /**
         * Stores the activity and returns this. For a null activity it returns null, so the view
         * ends up with no click listener.
         */
        public ScanCodeClickListener bind(CompoundActivity value) {
            this.activity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Depends on bind having stored a non-null activity. The listener is attached only
            // when bind returned this.
            this.activity.setOnClickByScanCode(arg0);
        }
    }

    /**
     * Same bind pattern; forwards clicks on titleText4 to setOnClickByCompound.
     */
    public static class CompoundClickListener implements View.OnClickListener {
        private CompoundActivity activity;

        public CompoundClickListener bind(CompoundActivity value) {
            this.activity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.setOnClickByCompound(arg0);
        }
    }

    /**
     * Same bind pattern; forwards clicks on clearLayout to setOnClickByClear.
     */
    public static class ClearClickListener implements View.OnClickListener {
        private CompoundActivity activity;

        public ClearClickListener bind(CompoundActivity value) {
            this.activity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.setOnClickByClear(arg0);
        }
    }

    /**
     * One instance serves both category rows; each click is forwarded to setOnClickByAdd with the
     * clicked view.
     */
    public static class AddClickListener implements View.OnClickListener {
        private CompoundActivity activity;

        public AddClickListener bind(CompoundActivity value) {
            this.activity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.setOnClickByAdd(arg0);
        }
    }

    /**
     * Same bind pattern; forwards clicks on distributionLayout to setOnClickByDistributionRecords.
     */
    public static class DistributionRecordsClickListener implements View.OnClickListener {
        private CompoundActivity activity;

        public DistributionRecordsClickListener bind(CompoundActivity value) {
            this.activity = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.activity.setOnClickByDistributionRecords(arg0);
        }
    }
}
