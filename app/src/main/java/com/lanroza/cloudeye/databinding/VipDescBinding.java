/*
 * Binds a VipDetailActivity to a layout whose ImageView loads the activity's benefitImageUrl2
 * through ImageBindings. setVipDetail or invalidateAll sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and passes the URL to the image.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.vip.VipDetailActivity;

public class VipDescBinding extends VipDescBindingBase {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No view ids are mapped: both views are found through their binding tags and fill slots 0 and
     * 1.
     */
    private static final SparseIntArray viewIdMap = null;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final ImageView thumbImage;
    /**
     * Bit 0 is set by setVipDetail and bit 1 by invalidateAll. -1 keeps pending bindings reported
     * until the constructor sets 2.
     */
    private long dirtyFlags = -1L;

    public VipDescBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
    }

    private VipDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.thumbImage = (ImageView) bindings[1];
        this.thumbImage.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean compt = true;
        if (BR.activity == variableId) {
            setVipDetail((VipDetailActivity) variable);
        } else {
            compt = false;
        }
        return compt;
    }

    @Override
    public void setVipDetail(@Nullable VipDetailActivity variable) {
        this.vipDetail = variable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VipDetailActivity vipDetail = this.vipDetail;
        String vipDetailBenefitImageUrl2 = null;

        // The URL is read only when bit 0 or bit 1 is set and an activity exists.
        if (((dirtyFlags & 0x3L) != 0) && (vipDetail != null)) {

            vipDetailBenefitImageUrl2 = vipDetail.benefitImageUrl2;
        }
        // With a null activity the image is still updated, with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageBindings.bindShowImageEmpty(this.thumbImage, vipDetailBenefitImageUrl2);
        }
    }
}
