/*
 * Binds one LuckyData item onto a list row showing a picture, a title, a company name and a
 * company description. setLuckyData and the item's whole-object change notices set bits in
 * mDirtyFlags and request a rebind. executeBindings takes the bits and, when any relevant bit is
 * set, refreshes all four views together. There is no listener variable, so only the item drives
 * the row.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

public class LuckyItemBinding2 extends LuckyItemBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.ImageView picture;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView companyText;
    @NonNull
    private final android.widget.TextView descriptionText;
    /**
     * Bits: 0x1 means the item was replaced or changed as a whole, and 0x2 means full refresh from
     * invalidateAll. The -1 start value is overwritten by the constructor.
     */
    private long mDirtyFlags = -1L;

    public LuckyItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5: index 0 is the container, and indices 1-4 are the picture and the three
        // texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LuckyItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 holds the item.
        super(bindingComponent, root, 1
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.picture = (android.widget.ImageView) bindings[1];
        this.picture.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.companyText = (android.widget.TextView) bindings[3];
        this.companyText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask used by both blocks of executeBindings, so every view
            // is refreshed.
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
        // Only BR.item is accepted; any other id returns false and stores nothing.
        if (BR.item == variableId) {
            setLuckyData((com.lanroza.cloudeye.activity.models.LuckyData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLuckyData(@Nullable com.lanroza.cloudeye.activity.models.LuckyData LuckyData) {
        // Registers the item at slot 0 so its property changes come back through onFieldChange.
        // Passing null removes the listener from the previous item.
        updateRegistration(0, LuckyData);
        this.mLuckyData = LuckyData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Casts the changed object back to LuckyData, because slot 0 only ever holds what
                // setLuckyData registered.
                return onDataFieldChanged((com.lanroza.cloudeye.activity.models.LuckyData) object, fieldId);
        }
        return false;
    }

    private boolean onDataFieldChanged(com.lanroza.cloudeye.activity.models.LuckyData luckyData, int fieldId) {
        switch (fieldId) {
            // Only field id 0, the whole-object change, marks the row dirty. Any other field id
            // returns false and leaves the row as it is.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so bits set during this pass survive for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String luckyDataCompanyDescription = null;
        java.lang.String luckyDataCompanyName = null;
        java.lang.String luckyDataName = null;
        java.lang.String luckyDataPicUrl = null;
        com.lanroza.cloudeye.activity.models.LuckyData luckyData = this.mLuckyData;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null item the four locals stay null, so the texts are cleared and the image
            // binder is given a null URL.
            if (luckyData != null) {
                // read luckyData.companyDescription
                luckyDataCompanyDescription = luckyData.getCompanyDescription();
                // read luckyData.companyName
                luckyDataCompanyName = luckyData.getCompanyName();
                // read luckyData.luckyName1
                luckyDataName = luckyData.getLuckyName1();
                // read luckyData.picUrl
                luckyDataPicUrl = luckyData.getPicUrl();
            }
        }

        // The same 0x3 mask guards both the reads and the writes. Example: flags 0x1 or 0x2 each
        // give a non-zero result, and all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.picture, luckyDataPicUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, luckyDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyText, luckyDataCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, luckyDataCompanyDescription);
        }
    }
}
