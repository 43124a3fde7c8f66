/*
 * Fills one row of a pesticide's registered uses from a DrugInfo.UsagesBean. setItem stores the
 * bean, sets bit 0x1 and schedules a rebind, and invalidateAll sets the full-rebind bit 0x2.
 * executeBindings reads and clears the bits under a lock. If either bit is set it rewrites all
 * four texts from the bean's getters together. The layout has no click handling, so item is the
 * only variable.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.models.DrugInfo;

/**
 * Binds one registered use of a pesticide: the crop, the target, the dosage and the method.
 */
public class DrugUsageItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private DrugInfo.UsagesBean item;
    /**
     * Every bit is set at first. The constructor's invalidateAll turns this into 0x2.
     */
    private long mDirtyFlags = -1;

    public DrugUsageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 tagged views: the root at index 0 and the four texts at 1 to 4, read by position in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DrugUsageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the texts start empty even if setItem is never called with a
        // bean.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((DrugInfo.UsagesBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable DrugInfo.UsagesBean item) {
        this.item = item;
        synchronized (this) {
            // The OR keeps a pending full rebind, so a setItem right after construction still gets
            // one pass covering both bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The read and clear happen under one lock, so a setItem that lands during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        DrugInfo.UsagesBean item = this.item;
        // Mask 0x3 covers both bits, so any change rewrites all four texts. A null item passes
        // null to each, which clears them. TextViewBindingAdapter.setText leaves a text alone when
        // its content is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, item != null ? item.getCrops_sites() : null);
            TextViewBindingAdapter.setText(this.mboundView2, item != null ? item.getTarget() : null);
            TextViewBindingAdapter.setText(this.mboundView3, item != null ? item.getDosage() : null);
            TextViewBindingAdapter.setText(this.mboundView4, item != null ? item.getP_usage() : null);
        }
    }
}
