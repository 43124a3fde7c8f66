/*
 * Binds the drug-use screen's views to a DrugUseActivity. The constructor maps the inflated
 * hierarchy into a 21-slot array, hands most views to ActivityDrugUseBinding and keeps six for
 * itself, then schedules a full bind. Setting the activity, or a change in its observed
 * isListEmpty flag, sets bits in dirtyFlags and requests a rebind. executeBindings later snapshots
 * those bits and refreshes only what they cover: the visibility of two sections and the alpha of
 * one text follow isListEmpty, and four reusable click forwarders route taps back to the activity.
 * All reads and writes of dirtyFlags happen under the object's monitor.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class DrugUseBinding extends ActivityDrugUseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.layout_radioGroup, 10);
        sViewsWithIds.put(R.id.radioGroup, 11);
        sViewsWithIds.put(R.id.layout, 12);
        sViewsWithIds.put(R.id.linearLayout1, 13);
        sViewsWithIds.put(R.id.textView1, 14);
        sViewsWithIds.put(R.id.textView2, 15);
        sViewsWithIds.put(R.id.textView3, 16);
        sViewsWithIds.put(R.id.imageView2, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.layoutCommonPests, 19);
        sViewsWithIds.put(R.id.list_common_pests, 20);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout layoutMain;
    @NonNull
    private final android.widget.ImageView imageAddPests;
    @NonNull
    private final android.widget.LinearLayout layoutRecords;
    @NonNull
    private final android.widget.TextView textAddPests;
    @NonNull
    private final android.widget.TextView textDrugProgram;
    @NonNull
    private final android.widget.LinearLayout layoutDelete;
    // click listeners, created on first bind
    private DrugUseBinding.AddPestsDiseasesClickListener addPestsListener;
    private DrugUseBinding.RecordsClickListener recordsListener;
    private DrugUseBinding.DrugProgramClickListener drugProgramListener;
    private DrugUseBinding.DeleteClickListener deleteListener;
    // 0x1: isListEmpty changed, 0x4: drugUseActivity changed, 0x8: rebind everything
    private long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings fills a 21-element array, slots 0 to 20, from the root, and
     * the private constructor casts each slot to its view type.
     */
    public DrugUseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private DrugUseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding registers, matching the single
        // updateRegistration(0, ...) in executeBindings; the casts hand the shared views to the
        // parent by slot position.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.RadioGroup) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[9]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        // Each view taken from the array has its tag reset to null, while the root gets setRootTag
        // below so it can be traced back to this binding.
        this.clRoot.setTag(null);
        this.layoutMain = (android.widget.LinearLayout) bindings[0];
        this.layoutMain.setTag(null);
        this.textAddPests = (android.widget.TextView) bindings[1];
        this.textAddPests.setTag(null);
        this.imageAddPests = (android.widget.ImageView) bindings[2];
        this.imageAddPests.setTag(null);
        this.layoutRecords = (android.widget.LinearLayout) bindings[5];
        this.layoutRecords.setTag(null);
        this.textDrugProgram = (android.widget.TextView) bindings[6];
        this.textDrugProgram.setTag(null);
        this.layoutDelete = (android.widget.LinearLayout) bindings[7];
        this.layoutDelete.setTag(null);
        this.recyclerSelectedDiseases.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then queues the first
        // full bind with flag 0x8.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x8 rather than OR-ing them, because 0x8 lies inside both
     * masks executeBindings tests (0xd and 0xc) and so already refreshes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; executeBindings zeroes them all in one
     * step, so this turns false right after a bind.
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
     * Routes a variable id to its setter: BR.type goes to setModel and BR.activity to
     * setDrugUseActivity. Any other id is ignored and returns false, telling the caller the
     * variable is not part of this layout; a value of the wrong class fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.type == variableId) {
            setModel((com.lanroza.cloudeye.pesticide.PesticideCategory) variable);
        } else if (BR.activity == variableId) {
            setDrugUseActivity((com.lanroza.cloudeye.pesticide.DrugUseActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.lanroza.cloudeye.pesticide.PesticideCategory Model) {
        this.viewModel = Model;
    }

    /**
     * Sets bit 0x4, so the next executeBindings re-reads isListEmpty from the new activity and
     * rebuilds the four click forwarders; notifyPropertyChanged tells observers of this binding
     * that BR.activity changed before the rebind is requested.
     */
    @Override
    public void setDrugUseActivity(@Nullable com.lanroza.cloudeye.pesticide.DrugUseActivity DrugUseActivity) {
        this.drugUseActivity = DrugUseActivity;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes. localFieldId 0 is
     * the isListEmpty slot; other ids are not handled and return false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onLayoutChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * fieldId 0 signals a change of the whole ObservableBoolean. It sets bit 0x1, which is in mask
     * 0xd but not in 0xc, so the next bind updates visibility and alpha without touching the
     * listeners; returning true lets the base class request that rebind.
     */
    private boolean onLayoutChanged(androidx.databinding.ObservableBoolean LayoutChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies dirtyFlags and zeroes the field under the lock, so a change arriving mid-bind sets
     * fresh bits for the next pass instead of being lost. Mask 0xd (bits 0x1, 0x4, 0x8) covers
     * anything that can alter isListEmpty; mask 0xc (0x4, 0x8) covers a new activity or a full
     * rebind, the only cases that need new listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean isListEmptyGet = null;
        boolean isListEmpty = false;
        com.lanroza.cloudeye.pesticide.DrugUseActivity drugUseActivity = this.drugUseActivity;
        int clRootVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        int rvPlotsVisibilityAndroidViewViewGONEViewVISIBLE = 0;
        float textDrugProgramAndroidAlphaFloat10Float05F = 0f;
        DrugUseBinding.AddPestsDiseasesClickListener drugUseActivityPPSetOnClickByAddPestsDiseasesAndroidViewViewnull = null;
        DrugUseBinding.RecordsClickListener drugUseActivityPPSetOnClickByRecordsAndroidViewViewnull = null;
        DrugUseBinding.DrugProgramClickListener drugUseActivityPPSetOnClickByDrugProgramAndroidViewViewnull = null;
        DrugUseBinding.DeleteClickListener drugUseActivityPPSetOnClickByDeleteAndroidViewViewnull = null;
        if ((dirtyFlags & 0xdL) != 0) {

            if (drugUseActivity != null) {
                // read drugUseActivity.isListEmpty
                isListEmptyGet = drugUseActivity.isListEmpty;
            }
            // Registering slot 0 on each pass makes the binding listen to the current
            // ObservableBoolean instead of any earlier one; with a null activity it passes null,
            // leaving nothing observed.
            updateRegistration(0, isListEmptyGet);


            // With no activity or no observable the value stays false, so the non-empty layout is
            // shown.
            if (isListEmptyGet != null) {
                // read drugUseActivity.isListEmpty.get()
                isListEmpty = isListEmptyGet.get();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isListEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: isListEmpty true gives clRoot VISIBLE, recyclerSelectedDiseases GONE and
            // textDrugProgram alpha 0.5; false gives GONE, VISIBLE and 1.0, so exactly one of the
            // two sections is visible at a time.
            clRootVisibilityAndroidViewViewGONEViewVISIBLE = ((isListEmpty) ? (View.VISIBLE) : (View.GONE));
            rvPlotsVisibilityAndroidViewViewGONEViewVISIBLE = ((isListEmpty) ? (View.GONE) : (View.VISIBLE));
            textDrugProgramAndroidAlphaFloat10Float05F = ((isListEmpty) ? (0.5f) : (1.0f));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null activity the four listener locals stay null, and passing null below
                // removes the click listeners from the views.
                if (drugUseActivity != null) {
                    if (addPestsListener == null) {
                        addPestsListener = new DrugUseBinding.AddPestsDiseasesClickListener();
                    }
                    // The same forwarder instance is later set on both textAddPests and
                    // imageAddPests, so both views trigger one handler.
                    drugUseActivityPPSetOnClickByAddPestsDiseasesAndroidViewViewnull = addPestsListener.setValue(drugUseActivity);
                    if (recordsListener == null) {
                        recordsListener = new DrugUseBinding.RecordsClickListener();
                    }
                    drugUseActivityPPSetOnClickByRecordsAndroidViewViewnull = recordsListener.setValue(drugUseActivity);
                    if (drugProgramListener == null) {
                        drugProgramListener = new DrugUseBinding.DrugProgramClickListener();
                    }
                    drugUseActivityPPSetOnClickByDrugProgramAndroidViewViewnull = drugProgramListener.setValue(drugUseActivity);
                    if (deleteListener == null) {
                        deleteListener = new DrugUseBinding.DeleteClickListener();
                    }
                    drugUseActivityPPSetOnClickByDeleteAndroidViewViewnull = deleteListener.setValue(drugUseActivity);
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

        this.clRoot.setVisibility(clRootVisibilityAndroidViewViewGONEViewVISIBLE);
            this.recyclerSelectedDiseases.setVisibility(rvPlotsVisibilityAndroidViewViewGONEViewVISIBLE);
            // View.setAlpha exists only from API level 11, so older builds keep the default alpha.
            if(getBuildSdkInt() >= 11) {
                this.textDrugProgram.setAlpha(textDrugProgramAndroidAlphaFloat10Float05F);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs only for bits 0x4 or 0x8, so a change to isListEmpty alone leaves the listeners
            // already set in place.
            this.textAddPests.setOnClickListener(drugUseActivityPPSetOnClickByAddPestsDiseasesAndroidViewViewnull);
            this.imageAddPests.setOnClickListener(drugUseActivityPPSetOnClickByAddPestsDiseasesAndroidViewViewnull);
            this.layoutRecords.setOnClickListener(drugUseActivityPPSetOnClickByRecordsAndroidViewViewnull);
            this.textDrugProgram.setOnClickListener(drugUseActivityPPSetOnClickByDrugProgramAndroidViewViewnull);
            this.layoutDelete.setOnClickListener(drugUseActivityPPSetOnClickByDeleteAndroidViewViewnull);
        }
    }
    // Listener Stub Implementations
    public static class AddPestsDiseasesClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugUseActivity value;
        /**
         * Returns null for a null activity, so setOnClickListener clears the view's handler
         * instead of holding a forwarder with no target; otherwise returns this.
         */
        public AddPestsDiseasesClickListener setValue(com.lanroza.cloudeye.pesticide.DrugUseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the tap to the activity stored by the last setValue; the forwarder is only
         * attached while that activity is non-null.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByAddPestsDiseases(arg0);
        }
    }
    /**
     * Same pattern as the add-pests forwarder, sending taps to setOnClickByRecords.
     */
    public static class RecordsClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugUseActivity value;
        public RecordsClickListener setValue(com.lanroza.cloudeye.pesticide.DrugUseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByRecords(arg0);
        }
    }
    /**
     * Same pattern, sending taps to setOnClickByDrugProgram.
     */
    public static class DrugProgramClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugUseActivity value;
        public DrugProgramClickListener setValue(com.lanroza.cloudeye.pesticide.DrugUseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByDrugProgram(arg0);
        }
    }
    /**
     * Same pattern, sending taps to setOnClickByDelete.
     */
    public static class DeleteClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.pesticide.DrugUseActivity value;
        public DeleteClickListener setValue(com.lanroza.cloudeye.pesticide.DrugUseActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickByDelete(arg0);
        }
    }

}
