/*
 * Binds a UserDetectCityList into a layout made of a root LinearLayout, a city TextView and a
 * LabelsView. setDetectCities, or setVariable, stores the list, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the lock, reads the city and the
 * city list, and pushes them into the text view and, through a static binding adapter, into the
 * labels.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class DetectCityBindingImpl extends DetectCityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView cityText;

    public DetectCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 3 views by tag index: 0 is the root, 1 the city text and 2 the
        // labels view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetectCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanroza.cloudeye.view.labels.LabelsView) bindings[2]
            );
        this.labels.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.cityText = (android.widget.TextView) bindings[1];
        this.cityText.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, and executeBindings' mask 0x3 includes it, so
                // every view is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, mapped to detectCities; any other id returns false, so the
        // caller knows the variable does not belong to this layout.
        if (BR.item == variableId) {
            setDetectCities((com.lanroza.cloudeye.models.UserDetectCityList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetectCities(@Nullable com.lanroza.cloudeye.models.UserDetectCityList DetectCities) {
        this.detectCities = DetectCities;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a setter running during binding
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.models.UserDetectCityList detectCities = this.detectCities;
        java.lang.String detectCitiesCity = null;
        java.util.List<com.lanroza.cloudeye.models.UserDetectCity> detectCitiesCityList = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null list leaves both values null, so the text is cleared and null is passed
                // to the labels adapter.
                if (detectCities != null) {
                    // read detectCities.city
                    detectCitiesCity = detectCities.getCity();
                    // read detectCities.cityList
                    detectCitiesCityList = detectCities.getCityList();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.user.UserIdentifyAchievementActivity.bindCountyList(this.labels, detectCitiesCityList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityText, detectCitiesCity);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detectCities
        flag 1 (0x2L): null
    flag mapping end*/
}
