/*
 * Shows one LuckyUserList entry as a winner row: the head URL goes to a round head image, and the
 * nickname and getLuckyName value go to two text views. Unlike the participant row, this binding
 * keeps the entry in its own field. setLuckyUser marks it dirty and schedules a rebind, and
 * executeBindings takes the dirty bits under the lock and writes all three views in one go.
 * invalidateAll from the constructor makes sure the first frame binds even before any entry is
 * set.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * Binds one winner of the weekly lottery carousel: head picture, nickname and prize.
 */
public class LuckyUserItemBindingImpl extends ViewDataBinding {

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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Null until setLuckyUser runs; it is read only in executeBindings.
     */
    @Nullable
    private com.lanroza.cloudeye.activity.models.LuckyUserList luckyUser;
    /**
     * Bit 0x1 marks a new luckyUser and 0x2 a full rebind, as set by invalidateAll.
     */
    private long mDirtyFlags = -1;

    public LuckyUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four tagged views: the root LinearLayout, the image and two text views, in
        // that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LuckyUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, so the tag slot
        // is free afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 alone is enough because the 0x3 mask in executeBindings covers it.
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
        // Both layouts use BR.item for the entry, so one adapter can bind this row and the
        // participant row the same way.
        if (BR.item == variableId) {
            setLuckyUser((com.lanroza.cloudeye.activity.models.LuckyUserList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLuckyUser(@Nullable com.lanroza.cloudeye.activity.models.LuckyUserList luckyUser) {
        this.luckyUser = luckyUser;
        synchronized (this) {
            // The bit is OR-ed, not assigned, so a pending full rebind set by invalidateAll
            // survives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.item are told first, then requestRebind schedules executeBindings.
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
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.models.LuckyUserList luckyUser = this.luckyUser;
        java.lang.String circle1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;

        // Example: after setLuckyUser only 0x1 is set; 0x1 & 0x3 is non-zero, so the getters run
        // and all three views are rewritten. After invalidateAll, 0x2 & 0x3 is non-zero too.
        if ((dirtyFlags & 0x3L) != 0) {
            if (luckyUser != null) {
                circle1 = luckyUser.getHeadUrl();
                text2 = luckyUser.getNickName();
                text3 = luckyUser.getLuckyName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageBindings.bindShowCircleUserHead(this.mboundView1, circle1);
            TextViewBindingAdapter.setText(this.mboundView2, text2);
            TextViewBindingAdapter.setText(this.mboundView3, text3);
        }
    }
}
