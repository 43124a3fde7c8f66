/*
 * Concrete binding for the location layout. It fills five view slots and passes the map, the list,
 * and the location icon up to HlbLocationBaseBinding. It also keeps a second ImageView from slot
 * 1, whose click is routed to HlbLocationActivity.setOnClickByClose. Bit 0x1 marks a new activity
 * and 0x2 a full invalidate; either makes executeBindings reattach the single reused
 * CloseClickListener, or clear it when no activity is set.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class HlbLocationBinding extends HlbLocationBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();

    static {
        // Ids fill slots 2 to 4. Slot 0 is the root and slot 1 is the close ImageView; neither is
        // listed here.
        viewIdMap.put(R.id.mapView, 2);
        viewIdMap.put(R.id.iv_location, 3);
        viewIdMap.put(R.id.listView, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * This is the slot-1 view, separate from the inherited ivLocation (slot 3, R.id.iv_location).
     * Only this one receives the close click.
     */
    @NonNull
    private final android.widget.ImageView ivLocationView;
    // listeners
    private HlbLocationBinding.CloseClickListener locationClickListener;

    public HlbLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover indexes 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    private HlbLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: no field of the activity is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.baidu.mapapi.map.MapView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivLocationView = (ImageView) bindings[1];
        this.ivLocationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit and passes the 0x3 mask in executeBindings.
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
            setActivity((com.lanroza.cloudeye.hlb.HlbLocationActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.hlb.HlbLocationActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            // The flag is set under the lock that executeBindings uses to snapshot and clear it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.hlb.HlbLocationActivity activity = this.activity;
        CloseClickListener activitySetOnClickByCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null activity leaves the listener null, which detaches any earlier handler from
            // the image.
            if (activity != null) {
                // read activity::setOnClickByClose
                activitySetOnClickByCloseAndroidViewViewOnClickListener = (((locationClickListener == null) ? (locationClickListener = new CloseClickListener()) : locationClickListener).setValue(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: invalidateAll in the constructor sets 0x2, so the first pass runs with the
            // activity still null and sets no listener. A later setActivity sets 0x1 and attaches
            // it.
            this.ivLocationView.setOnClickListener(activitySetOnClickByCloseAndroidViewViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // callback impl #0
    public static class CloseClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.hlb.HlbLocationActivity value;

        public CloseClickListener setValue(com.lanroza.cloudeye.hlb.HlbLocationActivity value) {
            this.value = value;
            // A null target yields a null listener, so onClick only runs with a non-null value.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's close handler.
            this.value.setOnClickByClose(arg0);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
