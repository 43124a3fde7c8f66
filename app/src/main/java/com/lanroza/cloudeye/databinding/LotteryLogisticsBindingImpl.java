/*
 * Builds the concrete binding for activity_lottery_logistics. mapBindings fills a 10-slot array
 * with the root LinearLayout at 0 and nine views found by id, and the private constructor casts
 * them in order into LotteryLogisticsBinding. Its one variable, activity, arrives through
 * setVariable with BR.activity or directly through setActivity, which stores it, marks bit 0x1,
 * notifies observers of BR.activity and schedules a rebind. executeBindings consumes the dirty
 * bits and applies no expression to any view.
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
 * Binds the lottery prize logistics screen (activity_lottery_logistics); the activity fills the
 * views itself.
 */
public class LotteryLogisticsBindingImpl extends LotteryLogisticsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_receiver, 2);
        sViewsWithIds.put(R.id.tv_receiver_phone, 3);
        sViewsWithIds.put(R.id.tv_address, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_courier_code, 6);
        // Slot 7 (tv_copy) becomes copyButton and slot 8 (list_express) becomes expressList. The
        // ids and field names differ here, so match them by slot number.
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.list_express, 8);
        sViewsWithIds.put(R.id.tv_empty, 9);
    }

    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bits: one per variable in declaration order, then 0x2 for a full rebind.
     */
    private long mDirtyFlags = -1L;

    public LotteryLogisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private LotteryLogisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[9]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit because 0x1 belongs to activity. Assigning it drops a
            // pending 0x1, which is covered because a full rebind includes every variable.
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
        // BR.activity is the only id recognised; a value of another type throws ClassCastException
        // on the cast. Any other id returns false so the caller knows nothing was set.
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.activity.lottery.LotteryLogisticsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.activity.lottery.LotteryLogisticsActivity activity) {
        // The field is written before the flag is raised and the rebind requested, so the next
        // pass sees the new activity.
        this.activity = activity;
        synchronized (this) {
            // OR keeps a pending full rebind; for example, right after construction mDirtyFlags
            // goes from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback that BR.activity changed.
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
            // Read and reset in one locked step, so a setActivity call made after this point
            // raises its bit again rather than being lost.
            mDirtyFlags = 0;
        }
    }
}
