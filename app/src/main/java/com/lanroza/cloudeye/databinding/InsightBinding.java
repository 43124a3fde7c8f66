/*
 * Binds the camera screen's layout to an InsightActivity, building on AbstractInsightBinding. Five
 * click targets get reusable listener objects that forward clicks to activity methods. Two
 * ObservableBoolean fields of the activity are observed: hintVisible drives the scan box's
 * visibility and cameraReady enables demoText. Each source of change sets its own bit in
 * mDirtyFlags, and executeBindings tests masks so that only the affected views are touched. For
 * example, a cameraReady change re-reads only that field and leaves the listeners and the scan box
 * alone.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.InsightActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.view.ScanBoxView;

public class InsightBinding extends AbstractInsightBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 16 of the bindings array hold views found by id. Slots 0 to 6 are the
        // layout's tagged views, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.layout_crop_list, 9);
        sViewsWithIds.put(R.id.radioGroup, 10);
        sViewsWithIds.put(R.id.cameraView, 11);
        sViewsWithIds.put(R.id.textViewDesc, 12);
        sViewsWithIds.put(R.id.img_demo, 13);
        sViewsWithIds.put(R.id.text_demo, 14);
        sViewsWithIds.put(R.id.scrollPickerView, 15);
        sViewsWithIds.put(R.id.stringScrollPickerView, 16);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ScanBoxView scanBox;
    @NonNull
    private final TextView flashText;
    @NonNull
    private final LinearLayout recordLayout;
    @NonNull
    private final LinearLayout lightLayout;
    // holder for InstructionsClickListener
    private InstructionsClickListener instructionsClickListener;
    // holder for CapturePhotoClickListener
    private CapturePhotoClickListener capturePhotoClickListener;
    // holder for TurnLightClickListener
    private TurnLightClickListener turnLightClickListener;
    // holder for ShowRecordClickListener
    private ShowRecordClickListener showRecordClickListener;
    // holder for ShowPhotoClickListener
    private ShowPhotoClickListener showPhotoClickListener;
    /**
     * Bit 0x1 marks a hintVisible change, 0x2 a cameraReady change, 0x4 a new activity and 0x10 a
     * full invalidation. It starts with all bits set, but the constructor's invalidateAll
     * overwrites it with 0x10.
     */
    private long mDirtyFlags = -1L;
    public InsightBinding(@Nullable final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 17 is the length of the bindings array, covering indices 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private InsightBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 2 is the number of observable fields this binding registers: local id 0 for
        // hintVisible and 1 for cameraReady, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (com.otaliastudios.cameraview.CameraView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.RadioGroup) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.lanroza.cloudeye.view.scroll_picker_view.StringScrollPicker) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.demoText.setTag(null);
        this.lightButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scanBox = (com.lanroza.cloudeye.view.ScanBoxView) bindings[1];
        this.scanBox.setTag(null);
        this.flashText = (android.widget.TextView) bindings[3];
        this.flashText.setTag(null);
        this.recordLayout = (android.widget.LinearLayout) bindings[4];
        this.recordLayout.setTag(null);
        this.lightLayout = (android.widget.LinearLayout) bindings[6];
        this.lightLayout.setTag(null);
        // invalidateAll then schedules a first pass that reads every field, registers the
        // observers and wires the listeners.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask executeBindings tests (0x14, 0x15, 0x16 and 0x17), so a full
            // invalidation redoes every binding.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.activity goes to setInsightActivity and BR.isShowModel goes to setLightOn; any other
        // id returns false. A value of the wrong type fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setInsightActivity((com.lanroza.cloudeye.InsightActivity) variable);
        }
        else if (BR.isShowModel == variableId) {
            setLightOn((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsightActivity(@Nullable com.lanroza.cloudeye.InsightActivity InsightActivity) {
        this.insightActivity = InsightActivity;
        synchronized(this) {
            // 0x4 is in masks 0x14, 0x15 and 0x16, so a new activity rewires the listeners and
            // re-reads both observable fields. Re-reading them moves the observers onto the new
            // activity's objects.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLightOn(@Nullable java.lang.Boolean LightOn) {
        this.lightOn = LightOn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the framework when a registered observable changes. localFieldId is the id
        // given to updateRegistration, so 0 is hintVisible and 1 is cameraReady. Returning true
        // tells the framework that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeInsightActivityHintVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeInsightActivityCameraReady((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInsightActivityHintVisible(androidx.databinding.ObservableBoolean insightActivityHintVisible, int fieldId) {
        // fieldId 0 is the whole-object change an ObservableBoolean reports when its value is set;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInsightActivityCameraReady(androidx.databinding.ObservableBoolean insightActivityCameraReady, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a change arriving during this pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        InsightActivity insightActivity = this.insightActivity;
        boolean insightActivityCameraReadyGet = false;
        int insightActivityHintVisibleViewVISIBLEViewGONE = 0;
        CapturePhotoClickListener capturePhotoListener = null;
        TurnLightClickListener turnLightListener = null;
        ShowRecordClickListener showRecordListener = null;
        InstructionsClickListener instructionsListener = null;
        ShowPhotoClickListener showPhotoListener = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // Only an activity change or a full invalidation rebuilds the listeners. With a null
            // activity they stay null, and the views lose their click listeners further down.
            if ((dirtyFlags & 0x14L) != 0 && insightActivity != null) {
                // read insightActivity::capturePhoto
                if (capturePhotoClickListener == null) {
                    capturePhotoClickListener = new CapturePhotoClickListener();
                }
                capturePhotoListener = capturePhotoClickListener.setWithActivity(insightActivity);

                // read insightActivity::turnLight
                if (turnLightClickListener == null) {
                    turnLightClickListener = new TurnLightClickListener();
                }
                turnLightListener = turnLightClickListener.setWithActivity(insightActivity);

                // read insightActivity::showRecord
                if (showRecordClickListener == null) {
                    showRecordClickListener = new ShowRecordClickListener();
                }
                showRecordListener = showRecordClickListener.setWithActivity(insightActivity);

                // read insightActivity::setOnClickByInstructions
                if (instructionsClickListener == null) {
                    instructionsClickListener = new InstructionsClickListener();
                }
                instructionsListener = instructionsClickListener.setWithActivity(insightActivity);

                // read insightActivity::showPhoto
                if (showPhotoClickListener == null) {
                    showPhotoClickListener = new ShowPhotoClickListener();
                }
                showPhotoListener = showPhotoClickListener.setWithActivity(insightActivity);
            }

            // Reached on a hintVisible change, an activity change or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean insightActivityHintVisible = null;
                if (insightActivity != null) {
                    // read insightActivity.hintVisible
                    insightActivityHintVisible = insightActivity.hintVisible;
                }
                // Re-registering under id 0 moves the observer to the current activity's field, or
                // drops it when the activity or the field is null. Changes on an old activity
                // therefore stop marking this binding dirty.
                updateRegistration(0, insightActivityHintVisible);

                boolean insightActivityHintVisibleGet = false;
                if (insightActivityHintVisible != null) {
                    // read insightActivity.hintVisible.get()
                    insightActivityHintVisibleGet = insightActivityHintVisible.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(insightActivityHintVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read insightActivity.hintVisible.get() ? View.VISIBLE : View.GONE
                insightActivityHintVisibleViewVISIBLEViewGONE = ((insightActivityHintVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x16L) != 0) {
                ObservableBoolean insightActivityCameraReady = null;
                if (insightActivity != null) {
                    // read insightActivity.cameraReady
                    insightActivityCameraReady = insightActivity.cameraReady;
                }
                // Same registration rule as for hintVisible, under id 1.
                updateRegistration(1, insightActivityCameraReady);

                if (insightActivityCameraReady != null) {
                    // read insightActivity.cameraReady.get()
                    insightActivityCameraReadyGet = insightActivityCameraReady.get();
                }
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // demoText stays disabled until cameraReady reads true, including while no activity is
            // set.
            this.demoText.setEnabled(insightActivityCameraReadyGet);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The wiring pairs demoText with capturePhoto, lightButton with turnLight, flashText
            // with setOnClickByInstructions, recordLayout with showPhoto and lightLayout with
            // showRecord.
            this.demoText.setOnClickListener(capturePhotoListener);
            this.lightButton.setOnClickListener(turnLightListener);
            this.flashText.setOnClickListener(instructionsListener);
            this.recordLayout.setOnClickListener(showPhotoListener);
            this.lightLayout.setOnClickListener(showRecordListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.scanBox.setVisibility(insightActivityHintVisibleViewVISIBLEViewGONE);
        }
    }

    /**
     * Each listener class keeps one activity and forwards onClick to one of its methods; the
     * holder fields keep the same instance across rebinds.
     */
    public static class InstructionsClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.InsightActivity value;
        public InstructionsClickListener setWithActivity(com.lanroza.cloudeye.InsightActivity value) {
            this.value = value;
            // Returns null for a null activity, so the result can go straight to
            // setOnClickListener and clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.setOnClickByInstructions(arg0);
             }
    }
    public static class CapturePhotoClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.InsightActivity value;
        public CapturePhotoClickListener setWithActivity(com.lanroza.cloudeye.InsightActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.capturePhoto(arg0);
             }
    }
    public static class TurnLightClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.InsightActivity value;
        public TurnLightClickListener setWithActivity(com.lanroza.cloudeye.InsightActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.turnLight(arg0);
             }
    }
    public static class ShowRecordClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.InsightActivity value;
        public ShowRecordClickListener setWithActivity(com.lanroza.cloudeye.InsightActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.showRecord(arg0);
             }
    }
    public static class ShowPhotoClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.InsightActivity value;
        public ShowPhotoClickListener setWithActivity(com.lanroza.cloudeye.InsightActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
                this.value.showPhoto(arg0);
             }
    }
}
