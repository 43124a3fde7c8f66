/*
 * Binds a layout whose root is a LinearLayout to a VipFertilizerRecordDetailActivity, and routes
 * clicks on one close view to that activity. The superclass receives the toolbar, the text views
 * and the RecyclerView. Construction maps the inflated hierarchy into a ten-slot array and hands
 * slots 2 to 9 to the superclass. It keeps slots 0 and 1 itself, then marks everything dirty.
 * setActivity sets bit 0x1 and requests a rebind, and executeBindings later takes the dirty bits
 * under the lock and installs or clears the click listener.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class FertilizerRecordDetailBindingImpl extends FertilizerRecordDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and slot 1 the
        // close view, and neither has an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_start, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_label_record, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.textView1, 8);
        sViewsWithIds.put(R.id.tv_remarks, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView closeButton;
    // listeners
    private CloseClickListener closeListener;
    /**
     * Bit 0x1 means the activity changed and 0x2 means a full rebind was asked for. Starting at -1
     * sets every bit until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1;

    public FertilizerRecordDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root, the close view and the eight id-mapped views in slots 2
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked"})
    private FertilizerRecordDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, leaving the
        // views' own tags null.
        this.rootLayout.setTag(null);
        this.closeButton = (android.widget.TextView) bindings[1];
        this.closeButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x2 alone already passes executeBindings' 0x3 mask, so the
            // listener is rebuilt.
            dirtyFlags = 0x2L;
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
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.vip.VipFertilizerRecordDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.vip.VipFertilizerRecordDetailActivity fertilizerRecordDetail) {
        this.activity = fertilizerRecordDetail;
        synchronized (this) {
            // ORed in so a pending 0x2 from invalidateAll is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setActivity call that arrives during
        // the pass then sets a fresh bit, which triggers a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.vip.VipFertilizerRecordDetailActivity activity = this.activity;
        CloseClickListener activityOnClickByClose = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (activity != null) {
                // One listener instance is created on first use and reused afterwards; each pass
                // only points it at the current activity.
                activityOnClickByClose = (((closeListener == null) ? (closeListener = new CloseClickListener()) : closeListener).bindActivity(activity));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null activity this passes null, which removes any earlier click listener from
            // the close view.
            this.closeButton.setOnClickListener(activityOnClickByClose);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class CloseClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.vip.VipFertilizerRecordDetailActivity activity;

        public CloseClickListener bindActivity(com.lanroza.cloudeye.vip.VipFertilizerRecordDetailActivity param) {
            this.activity = param;
            // Returning null for a null activity lets the caller clear the click listener instead
            // of installing one whose onClick would dereference null.
            return ((param) == (null)) ? (null) : (this);
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to whichever activity was bound last.
            this.activity.setOnClickByClose(view);
        }
    }
    /* flag bit map
    flag  0 (0x1L): fertilizerRecordDetail
    flag  1 (0x2L): null
    flag mapping end*/
}
