/*
 * Binds one goods entry to its item layout: image, name, selling-point labels, price, the
 * visibility of sllItem, and one click listener shared by three views. Setting the goods info or
 * the listener ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock and rewrites only the views whose bits are set. Bit 0x1 marks
 * the goods info, 0x2 the listener and 0x4 a full refresh, so the masks 0x5 and 0x6 select the
 * data work and the listener work. The goods info is also observed in slot 0, so a whole-object
 * change notification from it marks the data dirty again.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsInfoItemBinding3 extends AbstractGoodsInfoBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final ShadowLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LabelsView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * Collects the seven bound views, indexes 0 to 6, from the inflated root before the private
     * constructor stores them.
     */
    public GoodsInfoItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private GoodsInfoItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observable slot used by updateRegistration(0,
        // ...); bindings[2] and bindings[6] become the parent's ivPhoto and sllItem.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            , (ShadowLayout) bindings[6]
            );
        // Each bound view's tag is cleared here, after mapBindings has used it to find the view,
        // so the tag is free to hold the goods info set in executeBindings.
        this.ivPhoto.setTag(null);
        this.sllItem.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ShadowLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LabelsView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Starts with a full refresh, so the first binding pass fills every view even before any
        // variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any partial bits; 0x4 on its own passes
                // both the 0x5 and 0x6 tests, so every view and listener is rebound.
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
            setGoodsInfo((GoodsInfo) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Registering before storing moves the change observer from the previous goods info to
        // this one.
        updateRegistration(0, GoodsInfo);
        this.mGoodsInfo = GoodsInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Only bit 0x2 is set, so the next pass rewires the listeners (0x2 & 0x6 = 0x2)
            // without reloading the image or texts (0x2 & 0x5 = 0).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsInfo((GoodsInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsInfo(GoodsInfo GoodsInfo, int fieldId) {
        // Field id 0 is the data binding id for a change of the whole object; a notification about
        // a single property returns false and leaves the views as they are.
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
        // Reading and clearing the bits under one lock means a setter running during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoodsInfo goodsInfo = mGoodsInfo;
        View.OnClickListener clickListener = mClickListener;
        String goodsInfoSellingPoint = null;
        int addShopCartBtnVisibility = 0;
        // Nonzero when the goods info changed or a full refresh was requested; a listener-only
        // change leaves it 0.
        long goodsInfoDirty = dirtyFlags & 0x5L;
        String goodsInfoGoodsName;
        String goodsInfoImage;
        int sellingPointVisibility;

        if (goodsInfoDirty != 0) {
                boolean showAddShopCartBtn;
                // With no goods info every text stays null, and both optional views end up GONE,
                // because an empty selling point and a false button flag both map to GONE.
                if (goodsInfo != null) {
                    goodsInfoImage = goodsInfo.getImage();
                    goodsInfoGoodsName = goodsInfo.getGoodsName();
                    goodsInfoSellingPoint = goodsInfo.getSellingPoint();
                    showAddShopCartBtn = goodsInfo.isShowAddShopCartBtn();
                } else {
                    goodsInfoImage = null;
                    goodsInfoGoodsName = null;
                    showAddShopCartBtn = false;
                }
            if(goodsInfoDirty != 0) {
                if(showAddShopCartBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Null and zero-length selling points are treated alike, and either one hides the
            // labels view.
            boolean sellingPointEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
                if((dirtyFlags & 0x5L) != 0) {
                    if(sellingPointEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            sellingPointVisibility = sellingPointEmpty ? View.GONE : View.VISIBLE;
            addShopCartBtnVisibility = showAddShopCartBtn ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the writes below are guarded by the same
            // 0x5 test; they only give each local a value.
            goodsInfoImage = null;
            goodsInfoGoodsName = null;
            goodsInfoSellingPoint = null;
            sellingPointVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.ivPhoto, goodsInfoImage);
            // The goods info is stored as the tag of each clickable view, so the shared listener
            // can recover the row's data from the View it receives.
            this.sllItem.setTag(goodsInfo);
            this.sllItem.setVisibility(addShopCartBtnVisibility);
            this.mboundView0.setTag(goodsInfo);
            this.mboundView1.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.mboundView3, goodsInfoGoodsName);
            this.mboundView4.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.mboundView4, goodsInfoSellingPoint);
            // The price helper receives the whole goods info, null included, rather than a single
            // field.
            GoodsInfo.setGoodsCommonPrice(this.mboundView5, goodsInfo);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a listener change or a full refresh; a null listener removes the click
            // handler from all three views.
            this.sllItem.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
            this.mboundView1.setOnClickListener(clickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
