/*
 * Implements the add-drug-record binding. mapBindings fills a twelve-slot array from the id table
 * and the layout's tags. The private constructor passes nine id views to the base class and keeps
 * the root and the two clickable texts itself. executeBindings then points those texts at the
 * bound activity. setActivity and invalidateAll set dirty bits 0x1 and 0x2 and request a rebind;
 * executeBindings clears the bits under the lock and, if either was set, refreshes both listeners.
 * Two ClickListener objects are made once and reused, differing only in their which index.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

/**
 * Binds the add-drug-record screen (activity_vip_add_drug_record): the add and submit texts forward
 * their clicks to the activity.
 */
public class VipAddDrugRecordActivityBinding extends VipAddDrugRecordActivityBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root, the add text and the submit text, which are found by tag, so
        // the id views occupy slots 3 to 11.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.tv_start_time, 5);
        sViewsWithIds.put(R.id.tv_end_time, 6);
        sViewsWithIds.put(R.id.et_water_usage, 7);
        sViewsWithIds.put(R.id.et_work_usage, 8);
        // The view with id tv_count ends up in the base-class field tvListCount, as placed by the
        // constructor.
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.recycler_view, 10);
        sViewsWithIds.put(R.id.et_remarks, 11);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView addText;
    @NonNull
    private final android.widget.TextView submitText;
    private ClickListener[] clickListeners;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public VipAddDrugRecordActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: three tag-found views plus nine id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private VipAddDrugRecordActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the base constructor's parameter order; swapping two slots would
        // put a view in the wrong field or throw ClassCastException.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (android.widget.EditText) bindings[11]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 1 holds the add text, and slot 2 the submit text.
        this.addText = (android.widget.TextView) bindings[1];
        this.addText.setTag(null);
        this.submitText = (android.widget.TextView) bindings[2];
        this.submitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the -1 starting value with 0x2 leaves only the full-rebind bit set.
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
        // Only the activity variable is accepted; other ids return false.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.vip.VipAddDrugRecordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.vip.VipAddDrugRecordActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // 0x1 marks the activity as changed for executeBindings.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True for a new activity (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            com.lanroza.cloudeye.vip.VipAddDrugRecordActivity value = this.activity;
            if (clickListeners == null) {
                // The index in this array equals the listener's which value: 0 for add, 1 for
                // submit.
                clickListeners = new ClickListener[2];
            }
            if (clickListeners[0] == null) {
                clickListeners[0] = new ClickListener(0);
            }
            if (clickListeners[1] == null) {
                clickListeners[1] = new ClickListener(1);
            }
            // For a null activity, setValue returns null, so both texts lose their listeners.
            this.addText.setOnClickListener(clickListeners[0].setValue(value));
            this.submitText.setOnClickListener(clickListeners[1].setValue(value));
        }
    }

    /**
     * Forwards a click to the bound activity; setValue returns null for a null activity, which
     * clears the view's listener.
     */
    public static class ClickListener implements View.OnClickListener {
        /**
         * 0 routes to setOnClickByAdd and 1 to setOnClickBySubmit; other values do nothing.
         */
        private final int which;
        private com.lanroza.cloudeye.vip.VipAddDrugRecordActivity value;

        ClickListener(int which) {
            this.which = which;
        }

        /**
         * Updates the target and returns this listener, or returns null so the caller clears the
         * view's listener.
         */
        public ClickListener setValue(com.lanroza.cloudeye.vip.VipAddDrugRecordActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            switch (which) {
                case 0:
                    value.setOnClickByAdd(view);
                    break;
                case 1:
                    value.setOnClickBySubmit(view);
                    break;
                default:
                    break;
            }
        }
    }
}
