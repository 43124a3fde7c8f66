/*
 * Binds a crop item layout in which five images show a crop picture chosen by the current user's
 * crop ID, and six views share one click listener. setCropId only stores its value: it marks
 * nothing dirty, and the images do not read the cropId field. Instead they take the ID from
 * User.getInstance().cropData, which is read only on a full refresh (bit 0x4, set by
 * invalidateAll). setClickListener sets bit 0x2 and requests a rebind. executeBindings then
 * reloads the images on 0x4 and rewires the listeners on 0x2 or 0x4.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.user.User;

public class CropItemBinding extends AmpServiceItem {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIds = new android.util.SparseIntArray();

    static {
        // Only llOrigin is found by id, at slot 12; the constructor reads slots 0 to 11 from the
        // layout's other mapped views.
        sViewIds.put(R.id.llOrigin, 12);
    }

    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1L;

    public CropItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
    }

    private CropItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order. Swapping two entries of
        // the same type would bind the wrong views without any error.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[3]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[12]
        );
        this.cropImage1.setTag(null);
        this.cropImage2.setTag(null);
        this.cropImage3.setTag(null);
        this.cropImage4.setTag(null);
        this.cropImage5.setTag(null);
        this.moreText.setTag(null);
        this.itemLayout1.setTag(null);
        this.shadowLayout.setTag(null);
        this.itemLayout4.setTag(null);
        this.itemLayout2.setTag(null);
        this.itemLayout3.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs the first pass with bit 0x4, so the images load and the listeners are set (to null
        // if none is given yet).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone satisfies both the image mask (0x4) and the listener mask (0x6), so a
            // full refresh redoes everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit, 0x2 or 0x4, means a pass is still due.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // cropId and onClickListener are the only variable ids handled; any other returns false.
        if (BR.cropId == variableId) {
            setCropId((Integer) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCropId(@Nullable Integer CropId) {
        // No dirty bit is set and no rebind is requested, so this call alone changes nothing on
        // screen.
        this.cropId = CropId;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 reaches only the listener block (mask 0x6), so setting a listener never
            // reloads the images.
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged reports BR.onClickListener, the same id that setVariable maps to
        // this setter.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when the user's cropData is null, and bindCropImage then receives 0 for all five
        // images.
        int userCropId = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;

        // The user singleton is read only here, so later changes to its crop data show up only
        // after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // read User.getInstance().cropData
            CropData cropData = User.getInstance().cropData;
            if (cropData != null) {
                // read User.getInstance().cropData.getCropID()
                userCropId = cropData.getCropID();
            }
        }
        // All five images receive the same ID; any difference between them comes from
        // bindCropImage and the view itself.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.shop.GoodsListFragment.bindCropImage(this.cropImage1, userCropId);
            com.lanroza.cloudeye.shop.GoodsListFragment.bindCropImage(this.cropImage2, userCropId);
            com.lanroza.cloudeye.shop.GoodsListFragment.bindCropImage(this.cropImage3, userCropId);
            com.lanroza.cloudeye.shop.GoodsListFragment.bindCropImage(this.cropImage4, userCropId);
            com.lanroza.cloudeye.shop.GoodsListFragment.bindCropImage(this.cropImage5, userCropId);
        }
        // Example: after setClickListener dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so only this
        // block runs; after invalidateAll it is 0x4, and both blocks run.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener removes click handling from all six views at once; the five images
            // get no listener here.
            this.moreText.setOnClickListener(clickListener);
            this.itemLayout1.setOnClickListener(clickListener);
            this.shadowLayout.setOnClickListener(clickListener);
            this.itemLayout4.setOnClickListener(clickListener);
            this.itemLayout2.setOnClickListener(clickListener);
            this.itemLayout3.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields to react to.
        return false;
    }
    /* flag mapping
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
