/*
 * Fills a usage record row with three texts from a VipUseRecordList entry. setVipUseRecordList
 * marks bit 0x1 and requests a rebind, invalidateAll marks 0x2, and executeBindings refreshes all
 * three texts when either bit is set. The entry is not observed, so changes inside it show only
 * after the setter is called again.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class VipUseRecordBindingImpl extends VipUseRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // bits of the bindings that still have to be rebound
    private long dirtyFlags = -1;
    public VipUseRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the four bound views by binding tag: slot 0 root layout, 1 time, 2 type, 3 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VipUseRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags leaves these views untagged, since this row stores nothing in
        // them.
        this.rootLayout.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit here is 0x2, because the record is the only variable and
                // takes 0x1.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false, and a value of the wrong type
        // fails its cast.
        if (BR.item == variableId) {
            setVipUseRecordList((com.lanroza.cloudeye.management.models.VipUseRecordList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVipUseRecordList(@Nullable com.lanroza.cloudeye.management.models.VipUseRecordList VipUseRecordList) {
        this.mVipUseRecordList = VipUseRecordList;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock so a setter running mid-pass schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lanroza.cloudeye.management.models.VipUseRecordList vipUseRecordList = this.mVipUseRecordList;
        java.lang.String vipUseRecordListDataName = null;
        java.lang.String vipUseRecordListDataTimeFormat1 = null;
        java.lang.String vipUseRecordListEnumName = null;

        // Mask 0x3 covers both bits, so any set bit rereads the record; with a null record all
        // three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (vipUseRecordList != null) {
                    // read vipUseRecordList.dataName
                    vipUseRecordListDataName = vipUseRecordList.getDataName();
                    // read vipUseRecordList.dataTimeFormat1
                    vipUseRecordListDataTimeFormat1 = vipUseRecordList.getDataTimeFormat1();
                    // read vipUseRecordList.enumName
                    vipUseRecordListEnumName = vipUseRecordList.getEnumName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setVipUseRecordList the bits are 0x1, 0x1 & 0x3 is nonzero, and the
            // time, type and name views all get fresh text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, vipUseRecordListDataTimeFormat1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, vipUseRecordListEnumName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, vipUseRecordListDataName);
        }
    }
}
