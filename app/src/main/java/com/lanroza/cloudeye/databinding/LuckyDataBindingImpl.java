/*
 * Binds a LuckyData item to a row showing its picture, its luckyName and its companyName, plus a
 * divider whose background is a fixed image. setLuckyData stores the item and also registers it as
 * observed slot 0, so a change notified by the item itself can schedule a rebind through
 * onFieldChange. All changes mark bits in mDirtyFlags and request a rebind. executeBindings clears
 * the bits and updates only what they cover, with 0x1 for item changes and 0x2 for a full bind.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class LuckyDataBindingImpl extends LuckyDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView companyView;

    public LuckyDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LuckyDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed LuckyData.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[3];
        this.nameView.setTag(null);
        this.companyView = (android.widget.TextView) bindings[4];
        this.companyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing, discarding the all-ones start value. Both 0x3
                // masks in executeBindings include 0x2, so everything is rebound.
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
        if (BR.item == variableId) {
            setLuckyData((com.lanroza.cloudeye.activity.models.LuckyData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLuckyData(@Nullable com.lanroza.cloudeye.activity.models.LuckyData LuckyData) {
        // updateRegistration drops the listener on any previous item before listening to this one;
        // passing null just stops observing.
        updateRegistration(0, LuckyData);
        this.mLuckyData = LuckyData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLuckyDataChanged((com.lanroza.cloudeye.activity.models.LuckyData) object, fieldId);
        }
        return false;
    }
    private boolean onLuckyDataChanged(com.lanroza.cloudeye.activity.models.LuckyData LuckyData, int fieldId) {
        // Field id 0 is the library's id for a change to all properties, so only a whole-object
        // notification marks the item dirty. Notifications for single properties return false and
        // leave the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.activity.models.LuckyData luckyData = mLuckyData;
        java.lang.String luckyDataCompanyName = null;
        java.lang.String luckyDataPicUrl = null;
        java.lang.String luckyDataLuckyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three values stay null and are still pushed to the views,
                // clearing both texts and passing a null URL to the image loader.
                if (luckyData != null) {
                    // read luckyData.companyName
                    luckyDataCompanyName = luckyData.getCompanyName();
                    // read luckyData.picUrl
                    luckyDataPicUrl = luckyData.getPicUrl();
                    // read luckyData.luckyName
                    luckyDataLuckyName = luckyData.getLuckyName();
                }
        }
        // The divider image is constant, so it is set only on a full bind (0x2); item changes
        // (0x1) skip it.
        if ((dirtyFlags & 0x2L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.divider, "/Images/miniInsight/activity/CitrusConference4/bg_laurel_002@2x.png");
        }
        // Example: a whole-object notification on the item yields flags 0x1, so the picture and
        // both texts reload while the divider stays untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.iconView, luckyDataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, luckyDataLuckyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyView, luckyDataCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
