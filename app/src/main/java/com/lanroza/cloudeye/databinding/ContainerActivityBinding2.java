/*
 * Binds the container screen's toolbar and logo image to a ContainerActivity. The activity's
 * toolbarVisible ObservableBoolean decides which of the two views is shown, and a click on the
 * logo is routed back to the activity. setActivity sets bit 2 and requests a rebind.
 * executeBindings registers the observable as local field 0, so a later change reaches
 * onFieldChange and sets bit 1. It then writes the visibility and the click listener. Bit 4 is the
 * initial full bind, and all bits are read and cleared under the object lock before any view is
 * touched.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.container.ContainerActivity;

public class ContainerActivityBinding2 extends ContainerActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Lists only frameLayout, as slot 3. mapBindings fills slots 0 to 2 (root, toolbar, logo) from
     * tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    private final ConstraintLayout root;

    private long mDirtyFlags = -1L;

    /**
     * Cached across rebinds; withActivity only changes the activity it points to, so a new
     * listener is created at most once.
     */
    private CloseClickListener closeListener;

    public ContainerActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ContainerActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for observing the activity's toolbarVisible.
        super(bindingComponent, root, 1, (FrameLayout) bindings[3], (ImageView) bindings[2], (Toolbar) bindings[1]);
        this.logoImage.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-bind bit. It passes both the 0x7 and 0x6 masks, so every view is
            // written on the first bind.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ContainerActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable ContainerActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Bit 2 marks a new activity. It falls under both the listener mask 0x6 and the
            // visibility mask 0x7.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onCloseEnabledChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onCloseEnabledChanged(ObservableBoolean closeEnabled, int fieldId) {
        // ObservableBoolean.set reports a change with field id 0. Bit 1 then falls under mask 0x7
        // but not 0x6, so only visibility is redrawn.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ContainerActivity activity = this.activity;
        CloseClickListener closeListener = null;
        int toolbarVISIBLEGONE = 0;
        int closeEnabledLogoImageVISIBLEGONE1 = 0;
        ObservableBoolean closeEnabled = null;
        boolean closeEnabledGet = false;
        // Bits 1, 2 or 4 each trigger a fresh read. For example, an observable change gives dirty
        // 1: 1 & 0x7 = 1 enters this block, while 1 & 0x6 = 0 later leaves the click listener
        // untouched.
        long dirtyFlagsCond = dirtyFlags & 0x7;
        if (dirtyFlagsCond != 0) {
            // A listener is produced only when the activity bit or the full-bind bit is set and an
            // activity exists. Otherwise the local value stays null.
            if ((dirtyFlags & 0x6) == 0 || activity == null) {
                closeListener = null;
            } else {
                if (this.closeListener == null) {
                    this.closeListener = new CloseClickListener();
                }
                closeListener = this.closeListener.withActivity(activity);
            }
            if (activity != null) {
                closeEnabled = activity.toolbarVisible;
            }
            // Registering on every pass moves the observer to the current activity's observable.
            // When closeEnabled is null, the observer is dropped.
            updateRegistration(0, closeEnabled);
            // With no activity or observable, closeEnabledGet stays false, so the toolbar ends up
            // GONE and the logo VISIBLE.
            if (closeEnabled != null)
                closeEnabledGet = closeEnabled.get();
            if (dirtyFlagsCond != 0) {
                if (closeEnabledGet)
                    dirtyFlags |= 0x10L | 0x40L;
                else
                    dirtyFlags |= 0x8L | 0x20L;
            }
            if (closeEnabledGet)
                toolbarVISIBLEGONE = View.VISIBLE;
            else
                toolbarVISIBLEGONE = View.GONE;
            // The logo is always the inverse of the toolbar. When toolbarVisible is true, the
            // toolbar is VISIBLE and the logo is GONE.
            if (closeEnabledGet)
                closeEnabledLogoImageVISIBLEGONE1 = View.GONE;
            else
                closeEnabledLogoImageVISIBLEGONE1 = View.VISIBLE;
        }
        // Only an activity change or a full bind resets the listener, so toggling the observable
        // keeps the existing one.
        if ((dirtyFlags & 0x6) != 0)
            this.logoImage.setOnClickListener(closeListener);
        if ((dirtyFlags & 0x7) != 0) {
            this.logoImage.setVisibility(closeEnabledLogoImageVISIBLEGONE1);
            this.toolbar.setVisibility(toolbarVISIBLEGONE);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Gives frameLayout slot 3, which the private constructor casts to FrameLayout and passes
        // to the base class.
        sViewsWithIds.put(R.id.frameLayout, 3);
    }

    /**
     * Click adapter that forwards each tap on the logo to the activity's setOnClickByClose.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private ContainerActivity activity;

        public CloseClickListener withActivity(ContainerActivity emp) {
            this.activity = emp;
            // Returning null for a null activity means the logo gets no listener instead of one
            // with no activity to call.
            return (emp == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.activity.setOnClickByClose(view);
        }
    }
}
