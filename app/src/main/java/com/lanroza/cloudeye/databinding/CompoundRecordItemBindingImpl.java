/*
 * Binds a compound record and a click listener to a row of six text views plus a divider. The two
 * setters, or setVariable with BR.item or BR.onClickListener, store their value, set bit 0x1 or
 * 0x2 and ask for a rebind. executeBindings then takes the bits and updates only the views that
 * depend on what changed. The record is also written into the root layout's tag, and the listener
 * is attached to that same root, so the listener can read the tapped record from the view it
 * receives. Every read and write of mDirtyFlags is synchronized on the instance.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class CompoundRecordItemBindingImpl extends CompoundRecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // view1 has no binding expression, so it is found by id into slot 7, which the constructor
        // passes to the base class as dividerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view1, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView stateTitleView;
    @NonNull
    private final android.widget.TextView createTimeView;
    @NonNull
    private final android.widget.TextView dgTextView;
    @NonNull
    private final android.widget.TextView drugListByDgView;
    @NonNull
    private final android.widget.TextView drugListByDiView;

    /**
     * Bits: 0x1 for a new record, 0x2 for a new click listener and 0x4 for a full rebind. The
     * constructor's invalidateAll overwrites the initial -1.
     */
    private long mDirtyFlags = -1;

    public CompoundRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are 0 for the root, 1 to 6 for the text views and 7 for the divider found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CompoundRecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes the public diTextView and slot 7 the divider. Slots 1 to 4 and 6 stay
        // private to this class.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateTitleView = (android.widget.TextView) bindings[1];
        this.stateTitleView.setTag(null);
        this.createTimeView = (android.widget.TextView) bindings[2];
        this.createTimeView.setTag(null);
        this.dgTextView = (android.widget.TextView) bindings[3];
        this.dgTextView.setTag(null);
        this.drugListByDgView = (android.widget.TextView) bindings[4];
        this.drugListByDgView.setTag(null);
        this.drugListByDiView = (android.widget.TextView) bindings[6];
        this.drugListByDiView.setTag(null);
        this.diTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used later, 0x5 and 0x6, so a full invalidation rewrites
            // the texts, the tag and the listener together.
            mDirtyFlags = 0x4L;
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
        // BR.item carries the record and BR.onClickListener the listener. Any other id returns
        // false.
        if (BR.item == variableId) {
            setCompoundRecord((com.lanroza.cloudeye.pesticide.models.CompoundRecordEntity) variable);
        } else if (BR.onClickListener == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCompoundRecord(@Nullable com.lanroza.cloudeye.pesticide.models.CompoundRecordEntity CompoundRecord) {
        this.compoundRecord = CompoundRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // A listener-only change sets 0x2, which matches mask 0x6 but not 0x5. Example: flags
            // 0x2 give 0x2 & 0x6 = 2, so the listener is attached, and 0x2 & 0x5 = 0, so the six
            // texts are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock, so a setter running during the pass is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String compoundRecordDrugListByDi = null;
        com.lanroza.cloudeye.pesticide.models.CompoundRecordEntity compoundRecord = this.compoundRecord;
        java.lang.String compoundRecordStateTitle = null;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String compoundRecordDiText = null;
        java.lang.String compoundRecordCreateTime = null;
        java.lang.String compoundRecordDrugListByDg = null;
        java.lang.String compoundRecordDgText = null;

        // Mask 0x5 means a new record or a full rebind. With a null record the six getters are
        // skipped and every text below is set to null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (compoundRecord != null) {
                compoundRecordDrugListByDi = compoundRecord.getDrugListByDi();
                compoundRecordStateTitle = compoundRecord.getStateTitle();
                compoundRecordDiText = compoundRecord.getDiText();
                compoundRecordCreateTime = compoundRecord.getCreateTime();
                compoundRecordDrugListByDg = compoundRecord.getDrugListByDg();
                compoundRecordDgText = compoundRecord.getDgText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener detaches any earlier one from the row.
            this.rootLayout.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The record goes into the root's tag on every record change, so the listener, which
            // is attached to this view, sees the current record even after the row is reused.
            this.rootLayout.setTag(compoundRecord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stateTitleView, compoundRecordStateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeView, compoundRecordCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dgTextView, compoundRecordDgText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugListByDgView, compoundRecordDrugListByDg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugListByDiView, compoundRecordDrugListByDi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diTextView, compoundRecordDiText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): compoundRecord
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
