/*
 * Binds a LuckyData item and a click listener to a root layout, an ImageView and a TextView.
 * setLuckyData registers the item as observed field 0, and a later change event on it with field
 * id 0 also sets bit 1. setClickListener sets bit 2 and invalidateAll sets bit 4. executeBindings
 * snapshots the flags and, per mask, loads the item's picture URL into the image, puts the item
 * and the listener on the TextView, and gives the TextView a fixed background image.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.activity.models.LuckyData;

public class LuckyActivityItemBinding extends LuckyActivityBaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Bit 1 is luckyData, bit 2 clickListener and bit 4 full invalidation; the constructor's
     * invalidateAll replaces the all-ones start with 4.
     */
    private long mDirtyFlags = -1L;

    public LuckyActivityItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LuckyActivityItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, which setLuckyData fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (ImageView) bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item maps to the data and BR.onClickListener to the listener; any other id returns false,
     * and a value of the wrong type fails its cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setLuckyData((LuckyData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observer slot 0 from the previous item to the new one, so change
     * events from the old item stop reaching onFieldChange.
     */
    public void setLuckyData(@Nullable LuckyData LuckyData) {
        updateRegistration(0, LuckyData);
        this.luckyData = LuckyData;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLuckyData((LuckyData) object, fieldId);
        }
        return false;
    }

    /**
     * Any other field id is ignored and returns false, so no rebind is asked for.
     */
    private boolean onChangeLuckyData(LuckyData object, int fieldId) {
        // field id 0 means every property of the observable changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.lanroza.cloudeye.activity.models.LuckyData luckyData = this.luckyData;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String luckyDataPicUrl = null;

        // Mask 5 is the data bit or the invalidation bit. setClickListener alone gives flags 2,
        // and 2 & 5 = 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {


                if (luckyData != null) {
                    // read luckyData.picUrl
                    luckyDataPicUrl = luckyData.getPicUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.mboundView1, luckyDataPicUrl);
            // The item is stored as the TextView's tag, so whoever handles a click on that view
            // can get the item back with getTag().
            this.mboundView2.setTag(luckyData);
        }
        // Mask 6 is the listener bit or the invalidation bit, so the listener is applied again on
        // a full invalidation as well.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(clickListener);
        }
        // Bit 4 is set only by invalidateAll, so the fixed background path is applied on the first
        // pass and on later full invalidations.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.mboundView2, "/Images/app/activity/HomeActivity/btn_003.png");
        }
    }
    /* flag mapping
        flag 0 (0x1L): luckyData
        flag 1 (0x2L): clickListener
    flag mapping end*/
}
