/*
 * Binds a location search layout to a LocationActivity; the only bound behaviour is forwarding
 * clicks on submitText to setOnClickBySubmit. Setting the activity marks bit 0x1 and invalidateAll
 * marks 0x2. executeBindings takes both bits under the lock and re-wires the listener when either
 * is set. No observable field is registered, so nothing triggers a rebind on its own.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class LocationSearchBinding extends com.lanroza.cloudeye.databinding.LocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 2–7 are found by view id; the root at slot 0 and submitText at slot 1 come from
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.et_content, 3);
        sViewsWithIds.put(R.id.iv_clear, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.iv_location, 6);
        sViewsWithIds.put(R.id.listView, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView submitText;
    // listeners
    private com.lanroza.cloudeye.databinding.LocationSearchBinding.SubmitClickListener submitListener;

    public LocationSearchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 8 slots, 0–7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LocationSearchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
                , (android.widget.EditText) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (com.baidu.mapapi.map.MapView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (android.widget.TextView) bindings[1];
        this.submitText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        // Only BR.activity is accepted; other ids return false.
        if (BR.activity == variableId) {
            setLocationActivity((com.lanroza.cloudeye.location.LocationActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocationActivity(@Nullable com.lanroza.cloudeye.location.LocationActivity LocationActivity) {
        this.mLocationActivity = LocationActivity;
        synchronized (this) {
            // Bit 0x1 alone is enough to re-wire the submit listener on the next pass.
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits together keeps a setter call made during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.location.LocationActivity locationActivity = mLocationActivity;
        com.lanroza.cloudeye.databinding.LocationSearchBinding.SubmitClickListener mLocationActivityOnClickBySubmitAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = null;

        // Mask 0x3 covers activity set or full invalidation; with a null activity the listener
        // stays null and the submit handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (locationActivity != null) {
                        // Constructed only once and then reused; withActivity re-points it.
                        if (submitListener == null) {
                            submitListener = new com.lanroza.cloudeye.databinding.LocationSearchBinding.SubmitClickListener();
                        }
                        mLocationActivityOnClickBySubmitAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod = submitListener.withActivity(locationActivity);
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.submitText.setOnClickListener(mLocationActivityOnClickBySubmitAndroidXDatabindingViewDataBindingSafeUnboxViewViewPeriod);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * Activity that receives submitText clicks.
         */
        private com.lanroza.cloudeye.location.LocationActivity value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.setOnClickBySubmit(arg0);
        }
        public SubmitClickListener withActivity(com.lanroza.cloudeye.location.LocationActivity value) {
            this.value = value;
            // Returning null for a null activity makes setOnClickListener clear the handler.
            return  value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
