/*
 * Fills a secondary timeline row from an ExpressInfo.DataBean. setDataBean keeps the bean and sets
 * bit 0x1, invalidateAll sets bit 0x2, and executeBindings, on either bit, writes the bean's MMdd,
 * HHmm and context strings to the date, time and content texts. With no observable fields
 * registered, edits inside the bean only show after another setDataBean or invalidateAll call.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.ExpressInfo;

public class ExpressTimelineSecondaryBinding extends ExpressTimelineSecondaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 4 holds view9 and slot 5 holds view8, both found by id; the constructor hands them
        // on as dotView and lineView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 4);
        sViewsWithIds.put(R.id.view8, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ExpressTimelineSecondaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExpressTimelineSecondaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are declared; slots 1, 2 and 3 supply the date, time and content
        // texts.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.view.View) bindings[5], (android.view.View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.contextText.setTag(null);
        setRootTag(root);
        // The -1 is overwritten with 0x2 inside the 0x3 mask, so the first pass runs at once and,
        // with no bean yet, leaves all three texts empty.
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
        // Matches only BR.item; any other variable id is refused with false.
        if (BR.item == variableId) {
            setDataBean((ExpressInfo.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null: bit 0x1 is still set and the following pass writes null to each of the three
     * texts.
     */
    public void setDataBean(@Nullable ExpressInfo.DataBean dataBean) {
        this.dataBean = dataBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ExpressInfo.DataBean dataBean = this.dataBean;

        java.lang.String dataBeanHHmm = null;
        java.lang.String dataBeanMMdd = null;
        java.lang.String dataBeanContext = null;

        // Both bits fall in 0x3, so a bean change and a full invalidation run the same reads and
        // writes.
        if ((dirtyFlags & 0x3L) != 0) {


            if (dataBean != null) {
                // read dataBean.HHmm
                dataBeanHHmm = dataBean.getHHmm();
                // read dataBean.MMdd
                dataBeanMMdd = dataBean.getMMdd();
                // read dataBean.context
                dataBeanContext = dataBean.getContext();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date view receives MMdd and the time view receives HHmm.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dataBeanMMdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataBeanHHmm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, dataBeanContext);
        }
    }
}
