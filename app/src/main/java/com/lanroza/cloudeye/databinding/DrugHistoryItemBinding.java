/*
 * Binds one drug history entry and a click listener onto a row layout. Each setter stores its
 * value, raises its own dirty bit under the object lock and asks for a rebind. executeBindings
 * later copies and clears the bits and reapplies only the views whose mask matches. invalidateAll
 * sets the catch-all bit so every view is reapplied. The entry is not observed, so the row changes
 * only when a setter runs again.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;

/**
 * Binds one history entry with drug name, code and an optional manufacturer line. The whole row is
 * clickable.
 */
@SuppressWarnings("unchecked")
public class DrugHistoryItemBinding extends DrugHistoryBindingBase  {

    /**
     * Passed as null to mapBindings, so only the four tagged views are looked up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView drugNameView;
    @NonNull
    private final android.widget.TextView manufacturerView;

    public DrugHistoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 tagged views. Index 1 goes to the base class as drugCodeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private DrugHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed object slots, which is why onFieldChange has no case to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The layout's own tags are cleared once each view is captured, so the later setTag calls
        // in executeBindings start from an empty tag.
        this.rootLayout.setTag(null);
        this.drugNameView = (android.widget.TextView) bindings[2];
        this.drugNameView.setTag(null);
        this.manufacturerView = (android.widget.TextView) bindings[3];
        this.manufacturerView.setTag(null);
        // drugCodeView is the base-class field filled from index 1 by the super call.
        this.drugCodeView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with the catch-all bit and schedules the first
        // bind, so a row without an entry still shows the null defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, included in both masks 0x5 and 0x6.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor calls invalidateAll, this is true because the field starts
            // with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the history id and 33 the listener id. Other ids return false.
        if (BR.item == variableId) {
            setDrugHistory((com.lanroza.cloudeye.pesticide.models.DrugHistoryEntity) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDrugHistory(@Nullable com.lanroza.cloudeye.pesticide.models.DrugHistoryEntity drugHistory) {
        // The field is stored before the bit is raised, so a bind that sees the bit also reads the
        // new entry.
        this.drugHistory = drugHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed. Edits inside an entity need setDrugHistory again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during the bind
        // raises its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugHistoryManufacturer = null;
        com.lanroza.cloudeye.pesticide.models.DrugHistoryEntity drugHistory = this.drugHistory;
        java.lang.String drugHistoryDrugName = null;
        boolean drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturer = false;
        java.lang.String drugHistoryDrugCode = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturerViewGONEViewVISIBLE = 0;

        // 0x5 is the entry bit 0x1 plus the catch-all 0x4. A change to the listener alone (0x2)
        // skips reading the entry.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves all three strings null, so the manufacturer line is hidden.
                if (drugHistory != null) {
                    // read drugHistory.manufacturer
                    drugHistoryManufacturer = drugHistory.getManufacturer();
                    // read drugHistory.drugName
                    drugHistoryDrugName = drugHistory.getDrugName();
                    // read drugHistory.drugCode
                    drugHistoryDrugCode = drugHistory.getDrugCode();
                }


                // read TextUtils.isEmpty(drugHistory.manufacturer)
                drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturer = android.text.TextUtils.isEmpty(drugHistoryManufacturer);
            if((dirtyFlags & 0x5L) != 0) {
                if(drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturer) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(drugHistory.manufacturer) ? View.GONE : View.VISIBLE
                drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturerViewGONEViewVISIBLE = ((drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturer) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is the listener bit 0x2 plus the catch-all, so replacing the entry never resets the
        // listener.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(clickListener);
        }
        // The root is tagged with the current entry, so the shared listener can read which row's
        // entry was tapped from the view it receives.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.rootLayout.setTag(drugHistory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNameView, drugHistoryDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.manufacturerView, drugHistoryManufacturer);
            // TextUtils.isEmpty treats both null and "" as empty. A manufacturer of "" or null
            // makes the line GONE, and "ABC" makes it VISIBLE.
            this.manufacturerView.setVisibility(drugHistoryManufacturerTextUtilsIsEmptyDrugHistoryManufacturerViewGONEViewVISIBLE);
            // A null entry sets the code text to null, like the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugCodeView, drugHistoryDrugCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): drugHistory
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(drugHistory.manufacturer) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(drugHistory.manufacturer) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
