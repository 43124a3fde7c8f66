/*
 * Keeps the camera screen's title text in step with a CameraActivity. The text's enabled state
 * follows the activity's previewReady flag, and a click on the text runs the activity's
 * capturePhoto. Setting the activity, or a change of previewReady, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears those bits and updates only the view
 * properties tied to them. The bits are 0x1 for previewReady, 0x2 for the activity and 0x4 for a
 * full invalidate.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class CameraBindingImpl extends CameraBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots in the bindings array: cameraView goes to slot 2 and toolbar to
        // slot 3, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListener
    private com.lanroza.cloudeye.databinding.CameraBindingImpl.CapturePhotoListener cameraActivityCapturePhotoAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4, so the
     * first executeBindings refreshes everything.
     */
    private long mDirtyFlags = -1L;

    public CameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, slots 0 to 3: root layout, title text, camera
        // view and toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; previewReady is the only one and uses local field
        // id 0.
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
                , (com.otaliastudios.cameraview.CameraView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        titleText.setTag(null);
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first pass of executeBindings finds every view already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flags because setters and observable callbacks may write them while
        // executeBindings reads and clears them.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the activity variable is accepted; any other id returns false so the caller knows
        // it was not set here.
        if (BR.activity == variableId) {
            setCameraActivity((com.lanroza.cloudeye.camera.CameraActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCameraActivity(@Nullable com.lanroza.cloudeye.camera.CameraActivity CameraActivity) {
        // The reference is stored before bit 0x2 is set, so the rebind that follows reads the new
        // activity.
        this.cameraActivity = CameraActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCameraActivityPreviewReady((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCameraActivityPreviewReady(androidx.databinding.ObservableBoolean CameraActivityPreviewReady, int fieldId) {
        // Only a field id of 0 counts as a change. Returning true tells the caller a rebind is
        // needed, and bit 0x1 tells executeBindings that only the enabled state must be read
        // again.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags in one locked step, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cameraActivityPreviewReadyValue = false;
        java.lang.Boolean cameraActivityPreviewReadyGet = null;
        com.lanroza.cloudeye.databinding.CameraBindingImpl.CapturePhotoListener cameraActivityCapturePhotoAndroidViewViewOnClickListenerValue = null;
        com.lanroza.cloudeye.camera.CameraActivity cameraActivity = this.cameraActivity;
        androidx.databinding.ObservableBoolean cameraActivityPreviewReady = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // The click listener depends only on the activity or a full invalidate (mask 0x6), so
            // a previewReady change alone (0x1) leaves it as it is.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With no activity the listener value stays null, and the title text loses its
                    // click listener below.
                    if (cameraActivity != null) {
                        // read CameraActivity.capturePhoto(android.view.View)
                        cameraActivityCapturePhotoAndroidViewViewOnClickListenerValue = ((cameraActivityCapturePhotoAndroidViewViewOnClickListener == null) ? (cameraActivityCapturePhotoAndroidViewViewOnClickListener = new CapturePhotoListener()) : cameraActivityCapturePhotoAndroidViewViewOnClickListener).setValue(cameraActivity);
                    }
            }
                if (cameraActivity != null) {
                    // read CameraActivity.previewReady
                    cameraActivityPreviewReady = cameraActivity.previewReady;
                }
                // Re-registers field id 0 on the current previewReady, so the binding observes the
                // flag of whichever activity is now set.
                updateRegistration(0, cameraActivityPreviewReady);


                // When previewReady itself is null the Boolean stays null, and safeUnbox below
                // turns it into false, so the text stays disabled.
                if (cameraActivityPreviewReady != null) {
                    // read CameraActivity.previewReady.get()
                    cameraActivityPreviewReadyGet = cameraActivityPreviewReady.get();
                }


                // read CameraActivity.previewReady.get()
                cameraActivityPreviewReadyValue = androidx.databinding.ViewDataBinding.safeUnbox(cameraActivityPreviewReadyGet);
        }
        // Example: flags of 0x1 after a previewReady change match 0x7, so setEnabled runs, but
        // miss 0x6, so setOnClickListener is skipped. After setCameraActivity (0x2), both run.
        if ((dirtyFlags & 0x7L) != 0) {

            this.titleText.setEnabled(cameraActivityPreviewReadyValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleText.setOnClickListener(cameraActivityCapturePhotoAndroidViewViewOnClickListenerValue);
        }
    }
    // Listener Stub Implementations
    public static class CapturePhotoListener implements android.view.View.OnClickListener{
        private com.lanroza.cloudeye.camera.CameraActivity value;
        /**
         * One listener is reused across rebinds by pointing it at the current activity. It returns
         * null for a null activity, so the view's click listener is cleared.
         */
        public CapturePhotoListener setValue(com.lanroza.cloudeye.camera.CameraActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here because setValue returns this only for a non-null activity,
            // and only that return value is attached to a view.
            this.value.capturePhoto(arg0); 
        }
    }
}
