/*
 * Binds a GoodsInfo model and a click listener to a card that shows the goods image, a value-group
 * original price string and a group price with a 元 suffix. The model is registered as an
 * observable in slot 0, so both setGoodsInfo and the model's own change events set dirty bit 0x1;
 * the listener sets 0x2 and invalidateAll sets 0x4. executeBindings snapshots and clears the bits,
 * reads the model only when 0x5 matches and writes the listener only when 0x6 matches.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;

public class GoodsInfoCardBindingImpl extends GoodsInfoCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // mapBindings places the views with ids R.id.cardView and R.id.textView1 at slots 4 and 5;
        // the constructor passes those up as cardView and textView.
        viewIdMap.put(R.id.cardView, 4);
        viewIdMap.put(R.id.textView1, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public GoodsInfoCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: 0 is the CardView kept as mboundView0, 1 is the image, 2 and 3 are
        // the two price TextViews, and 4 and 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private GoodsInfoCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        // mboundView0 and the inherited cardView come from different slots, 0 and 4; the model tag
        // and click listener are set only on mboundView0.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which satisfies both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Moves the observable registration in slot 0 from the old model to the new one before
        // storing it.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsInfo(com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo, int fieldId) {
        // Field id 0 is the only change that dirties the model; any other id returns false.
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
            // The bits are taken and zeroed in one locked step, so a setter racing this pass sets
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goodsInfo;
        java.lang.String specGroupPriceText = null;
        double goodsInfoSpecGroupPrice = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String goodsInfoValueGroupSpecOriginalPrice = null;
        java.lang.String goodsInfoImage = null;
        java.lang.String specGroupPrice = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves the group price at 0 and both strings null, so the price
                // line still reads the formatted 0 followed by 元, while the image and
                // original-price text receive null.
                if (goodsInfo != null) {
                    // read goodsInfo.specGroupPrice
                    goodsInfoSpecGroupPrice = goodsInfo.getSpecGroupPrice();
                    // read goodsInfo.image
                    goodsInfoImage = goodsInfo.getImage();
                    // read goodsInfo.valueGroupSpecOriginalPrice
                    goodsInfoValueGroupSpecOriginalPrice = goodsInfo.getValueGroupSpecOriginalPrice();
                }


                // read CommonUtils.formatDecimalFloor2(goodsInfo.specGroupPrice)
                specGroupPrice = com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor2(goodsInfoSpecGroupPrice);

                // read CommonUtils.formatDecimalFloor2(goodsInfo.specGroupPrice) + "元"
                specGroupPriceText = ((specGroupPrice) + ("元"));
        }
        // For example, setOnClickListener alone sets 0x2; 0x2 & 0x5 is 0, so there is no image
        // reload or text update, while 0x2 & 0x6 is non-zero and the listener is replaced.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindLoadImgNormal(this.imageView, goodsInfoImage);
            // The card root carries the model as its tag, and it is the same view that receives
            // the click listener.
            this.mboundView0.setTag(goodsInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, goodsInfoValueGroupSpecOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, specGroupPriceText);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
