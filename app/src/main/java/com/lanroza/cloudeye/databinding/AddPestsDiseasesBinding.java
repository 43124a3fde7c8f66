/*
 * Binds one DiseasesList to a layout with a root LinearLayout, a type TextView and a RecyclerView.
 * setDiseasesList stores the model, sets a dirty bit and requests a rebind. Property changes on
 * the registered model reach onFieldChange and set the same bit. executeBindings then takes and
 * clears the dirty bits under the lock. It writes the list's type into the text view and hands the
 * RecyclerView and list to AddPestsDiseasesActivity.bindDiseasesChildList. Dirty bit 1 means the
 * model changed and bit 2 means everything is invalid, so any pending work rebinds both views.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.pesticide.AddPestsDiseasesActivity;
import com.lanroza.cloudeye.pesticide.models.DiseasesList;

public class AddPestsDiseasesBinding extends AddPestsDiseasesBaseBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull

    private final TextView typeText;
    @NonNull
    private final LinearLayout root;
    /**
     * Dirty bits guarded by synchronized(this): 1 is set by the model setter and by model change
     * callbacks, and 2 by invalidateAll. The constructor's invalidateAll replaces the initial -1
     * with 2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings looks up 3 views, indexed 0 root, 1 type text, 2 RecyclerView, and the private
     * constructor assigns them in that order.
     */
    public AddPestsDiseasesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Each view's tag is reset to null after lookup. invalidateAll runs last so the first
     * executeBindings fills every view.
     */
    private AddPestsDiseasesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Replaces, not ORs, the flags, so bit 1 is dropped. That is harmless because executeBindings
     * tests the combined mask 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    @SuppressWarnings("RedundantIfStatement")
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only BR.item is accepted. Any other id returns false so the caller knows this layout has no
     * such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            this.setDiseasesList((DiseasesList) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * updateRegistration runs before the field is stored, so change events from a replaced model
     * stop and events from the new one reach onFieldChange with local field 0.
     */
    public void setDiseasesList(@Nullable DiseasesList model) {
        this.updateRegistration(0, model);
        this.diseasesList = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.handleDiseasesList((DiseasesList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks the binding dirty and returns true. Other property ids on the list
     * return false and cause no rebind.
     */
    private boolean handleDiseasesList(DiseasesList object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        String typeTextDiseasesListType = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Mask 3 covers both the model bit 1 and the invalidate bit 2. For example, flags 2 from
        // the constructor give true and bind the type. A null list binds null text and still
        // passes the null list to the activity's adapter.
        boolean dirtyFlagsDiseasesList = (3L & dirtyFlags) != 0L;
        DiseasesList diseasesList = this.diseasesList;
        
        if (dirtyFlagsDiseasesList) {
            if ((3L & dirtyFlags) != 0L) {
                if (diseasesList != null) {
                    typeTextDiseasesListType = diseasesList.getType();
                }
            }
            
            if (dirtyFlagsDiseasesList) {
                TextViewBindingAdapter.setText(this.typeText, typeTextDiseasesListType);
                AddPestsDiseasesActivity.bindDiseasesChildList(this.recyclerView, diseasesList);
            }

        }

    }
}
