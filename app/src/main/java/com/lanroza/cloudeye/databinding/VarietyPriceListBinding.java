/*
 * Binds a price list wrapper to a RecyclerView, which is both the layout's root and its only view.
 * setVarietyPriceList sets bit 0x1 and requests a rebind, and executeBindings passes the wrapper's
 * inner list to NewsInformationActivity.bindVarietyPriceList. There is no click listener variable
 * here.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.news.NewsInformationActivity;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPrice;
import com.lanroza.cloudeye.news.price_information.modes.VarietyPriceList;

import java.util.List;

public class VarietyPriceListBinding extends VarietyPriceListBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags = -1L;

    public VarietyPriceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one tagged view exists, the RecyclerView at index 0, and it is handed to the base
        // class, which keeps it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private VarietyPriceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single variable, the full-refresh bit is 0x2, and mask 0x3 covers both item
            // and refresh.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item id is accepted here; onClickListener and any other id return false.
        if (BR.item == variableId) {
            setVarietyPriceList((VarietyPriceList) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVarietyPriceList(@Nullable VarietyPriceList VarietyPriceList) {
        this.mVarietyPriceList = VarietyPriceList;
        synchronized (this) {
            dirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VarietyPriceList varietyPriceList = mVarietyPriceList;
        List<VarietyPrice> varietyPriceListList = null;

        // Runs when the item changed or on a full refresh.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null wrapper leaves the list null, and that null is still passed on below.
            if (varietyPriceList != null) {
                // read varietyPriceList.list
                varietyPriceListList = varietyPriceList.getList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The static method in NewsInformationActivity receives the RecyclerView and the list
            // on every matching pass, including a null list.
            NewsInformationActivity.bindVarietyPriceList(this.recyclerView, varietyPriceListList);
        }
    }
}
