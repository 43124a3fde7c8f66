/*
 * Binds one goods list item: it turns a GoodsInfo and a click listener into texts, images,
 * visibilities and view tags across eleven mapped views. Setters and the change callback only set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears
 * those bits and updates only the groups of views whose inputs are dirty. A full invalidation sets
 * bit 0x4, which makes every group rebind, so the constructor's invalidateAll call fills the views
 * the first time.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsItemBinding2 extends GoodsSimpleBindingBase {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout_1 id to slot 10 of the array that mapBindings builds; that slot becomes the
     * base class's layout view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_1, 10);
    }

    @NonNull
    private final ShadowLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.lanroza.cloudeye.view.labels.LabelsView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    // bit 0: goodsInfo, bit 1: click listener, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and fills an array of 11 views, slots 0 through 10,
     * which the private constructor then casts by index.
     */
    public GoodsItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private GoodsItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed up as the image view and slot 10 as the layout. The 1 is the number of
        // observable slots, which matches the single slot 0 that setGoodsInfo registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[10]
        );
        // Clears the tags left from inflation so that the only view tags that remain are the ones
        // executeBindings sets on views 0 and 3.
        this.image.setTag(null);
        this.mboundView0 = (ShadowLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.lanroza.cloudeye.view.labels.LabelsView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Requests the first pass; without it the views would keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 0x4 alone already makes every group in
            // executeBindings rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero bit means a pass is still owed; executeBindings resets the field to 0
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((com.lanroza.cloudeye.shop.models.GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable com.lanroza.cloudeye.shop.models.GoodsInfo GoodsInfo) {
        // Moves observation slot 0 to the new item so that its change notifications reach
        // onFieldChange.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            // Bit 0x1 makes the next pass rebind every view driven by the item: the image, texts,
            // visibilities and tags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stored in clickHandler, which is also the field executeBindings reads. Bit 0x2 rebinds
        // only the two click targets.
        this.clickHandler = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item registered in setGoodsInfo, is observed. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((com.lanroza.cloudeye.shop.models.GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // Only a fieldId of 0 marks the item dirty. A notification for one named property returns
        // false, so the views are not refreshed for it.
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
            // Snapshot and reset happen under the same lock the setters use. A setter that runs
            // during this pass sets its bit again and gets a later pass, so its change is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals means every view in this pass sees the same item and
        // listener.
        com.lanroza.cloudeye.shop.models.GoodsInfo goodsInfo = this.goodsInfo;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        java.lang.String goodsInfoActivityPrice = null;
        java.lang.String activityPriceFormat = null;
        java.lang.String goodsInfoSellingPoint = null;
        java.lang.String goodsActivityIconUrl = null;
        java.lang.String goodsName = null;
        java.lang.String goodsActivityShortNameText = null;
        java.lang.String goodsInfoImage = null;
        boolean goodsInfoShowOriginalPrice = false;
        boolean goodsInfoCanBuy = false;
        double goodsInfoSpecOriginalPrice = 0.0;
        int originalPriceVisibility = 0;
        int soldOutVisibility = 0;
        int sellingPointVisibility = 0;

        // Mask 0x5 means either the item changed or a full rebind was requested.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null item every local keeps its default. canBuy is false, so the sold-out
            // image shows, the original price and the selling point are hidden, and the price text
            // is built from 0.0.
            if (goodsInfo != null) {
                goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                goodsInfoImage = goodsInfo.getImage();
                goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                goodsInfoCanBuy = goodsInfo.canBuy();
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                goodsName = goodsInfo.getGoodsName();
                goodsActivityIconUrl = goodsInfo.getGoodsActivityIconUrl();
                goodsInfoSellingPoint = goodsInfo.getSellingPoint();
                goodsActivityShortNameText = goodsInfo.goodsActivityShortNameText();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoShowOriginalPrice) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoCanBuy) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }

            // For example, showOriginalPrice false hides view 9 with GONE, and canBuy true hides
            // the sold-out view 5.
            originalPriceVisibility = (goodsInfoShowOriginalPrice) ? View.VISIBLE : View.GONE;
            soldOutVisibility = (goodsInfoCanBuy) ? View.GONE : View.VISIBLE;
            // The struck-through text is "¥", then the formatted spec original price, then "原价".
            // If formatDecimalFloor2 returned "12.34", view 9 would read ¥12.34原价.
            java.lang.String priceFormat = "¥" + (CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice));
            // TextUtils.isEmpty treats null and "" alike, so a missing selling point hides the
            // labels view.
            boolean isEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            if ((dirtyFlags & 0x5L) != 0) {
                if (isEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            sellingPointVisibility = (isEmpty) ? View.GONE : View.VISIBLE;
            activityPriceFormat = priceFormat + "原价";
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.image, goodsInfoImage);
            // The item becomes the tag of both click targets, views 0 and 3, so the shared
            // listener can read the clicked item from the view it receives.
            this.mboundView0.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.mboundView1, goodsActivityShortNameText);
            ImageBindings.bindLoadImgNormal(this.mboundView2, goodsActivityIconUrl);
            this.mboundView3.setTag(goodsInfo);
            this.mboundView5.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, goodsName);
            this.mboundView7.setVisibility(sellingPointVisibility);
            // The labels are set even when the view is hidden, so they always match the current
            // item.
            GoodsInfo.setGoodsSellingPoint(this.mboundView7, goodsInfoSellingPoint);
            TextViewBindingAdapter.setText(this.mboundView8, goodsInfoActivityPrice);
            this.mboundView9.setVisibility(originalPriceVisibility);
            CommonUtils.setTextWithStrikethrough( this.mboundView9,activityPriceFormat);
        }
        // Mask 0x6 means the listener changed or a full rebind was requested. A null listener
        // removes click handling from both views.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(clickHandler);
            this.mboundView3.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The image path is fixed, so it loads only on a full rebind; its visibility still
            // follows canBuy on every item pass.
            ImageBindings.bindShowImageEmpty(this.mboundView5, "/Images/app/img_seal_soldout.png");
        }
    }
}
