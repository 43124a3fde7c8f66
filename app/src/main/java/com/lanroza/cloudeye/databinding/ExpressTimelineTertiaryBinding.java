/*
 * Displays a tertiary timeline row from an ExpressInfo.DataBean. Storing a bean through
 * setDataBean sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings, when either bit is
 * present, writes the bean's MMdd, HHmm and context values into the date, time and content texts.
 * Because nothing observable is registered, later edits inside the bean need another setDataBean
 * or invalidateAll call to appear.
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

public class ExpressTimelineTertiaryBinding extends ExpressTimelineTertiaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view9 is found by id into slot 4 and view8 into slot 5; the constructor passes them on
        // as dotView and lineView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view9, 4);
        sViewsWithIds.put(R.id.view8, 5);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public ExpressTimelineTertiaryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ExpressTimelineTertiaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; the three text views come from slots 1, 2 and 3.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3], (android.view.View) bindings[5], (android.view.View) bindings[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.contextText.setTag(null);
        setRootTag(root);
        // The -1 is replaced by 0x2, which lies in the 0x3 mask, so an immediate first pass runs
        // and, lacking a bean, leaves the texts empty.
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
        // Responds only to BR.item; any other id returns false without touching the binding.
        if (BR.item == variableId) {
            setDataBean((ExpressInfo.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted: bit 0x1 is set all the same, and the next pass writes null into the three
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

        // 0x3 holds both bits, so a bean change and a full invalidation lead to identical reads
        // and writes.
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

            // MMdd goes to the date view and HHmm to the time view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dataBeanMMdd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataBeanHHmm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contextText, dataBeanContext);
        }
    }
}
