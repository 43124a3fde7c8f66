/*
 * Binds the drug record detail layout, whose only variable-driven behaviour is the close button's
 * click handling. Setting the activity marks bit 0x1. executeBindings then installs a cached
 * CloseClickListener aimed at that activity, or removes the click listener when the activity is
 * null. The listener is reused across passes, so rebinding does not allocate a new one each time.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.vip.VipDrugRecordDetailActivity;

public class VipDrugRecordDetailBindingImpl extends VipDrugRecordDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 and 1, the root and the close button, come from layout tags. These ids fill
        // slots 2 to 11 of the 12-slot array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_start, 3);
        sViewsWithIds.put(R.id.tv_end, 4);
        sViewsWithIds.put(R.id.tv_water, 5);
        sViewsWithIds.put(R.id.tv_unit, 6);
        sViewsWithIds.put(R.id.tv_amount, 7);
        sViewsWithIds.put(R.id.tv_label_record, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.textView1, 10);
        sViewsWithIds.put(R.id.tv_remarks, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final TextView closeButton;
    /**
     * Created lazily on the first pass that has a non-null activity, and kept for later passes.
     */
    private CloseClickListener closeClickListener;
    private long mDirtyFlags = -1L;

    public VipDrugRecordDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VipDrugRecordDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base constructor's parameter order, so the slot indices here are
        // not ascending.
        super(bindingComponent, root, 0, (RecyclerView) bindings[9], (TextView) bindings[10]
                , (Toolbar) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[8]
                , (TextView) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.closeButton = (TextView) bindings[1];
        this.closeButton.setTag(null);
        setRootTag(root);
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
        if (BR.activity == variableId) {
            setActivity((VipDrugRecordDetailActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable VipDrugRecordDetailActivity Activity) {
        this.mActivity = Activity;
        synchronized (this) {
            // Worked case: construction leaves 0x2, this call makes it 0x3, and the next pass
            // wires up the button.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipDrugRecordDetailActivity activity = mActivity;
        CloseClickListener androidViewViewOnClickListener = null;

        // The 0x3 mask covers an activity change or a full invalidate. A null activity skips this
        // block and leaves the local listener null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            // reuse one listener instance and point it at the current activity
            CloseClickListener listener = this.closeClickListener;
            if (listener == null) {
                listener = new CloseClickListener();
                this.closeClickListener = listener;
            }
            androidViewViewOnClickListener = listener.bindActivity(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any earlier click listener, so the button stops calling the
            // previous activity.
            this.closeButton.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    public static class CloseClickListener implements android.view.View.OnClickListener {
        /**
         * The target of the click. It is replaced on each bindActivity call instead of creating a
         * new listener.
         */
        private VipDrugRecordDetailActivity activity;

        public CloseClickListener bindActivity(VipDrugRecordDetailActivity activity) {
            this.activity = activity;
            // Returning null for a null activity lets the caller clear the button's listener
            // instead of installing one with no target.
            return activity == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the activity's close handler.
            this.activity.setOnClickByClose(view);
        }
    }
}
