/*
 * Fills a shopping cart goods row from a ShoppingCartListData item. setGoods and observable
 * changes on the item set bits in mDirtyFlags and request a rebind; executeBindings snapshots the
 * bits, reads the item's getters once and pushes texts, visibilities, the image, labels, price and
 * quantity into the views. Bit 0x1 means a new or wholly changed item, 0x4 a change to its field
 * id 60 and 0x8 a full invalidation, and only the order amount text depends on 0x4. Several views
 * are handed to static helpers on ShoppingCartListData and ImageBindings together with the item or
 * one of its values.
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
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;

public class ShoppingCartGoodsBindingImpl extends ShoppingCartGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are still collected: the two ids listed
        // here go to slots 11 and 12, which become layoutMain and layoutQuantity.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.layout_quantity, 12);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView goodsName;
    @NonNull
    private final TextView specName;
    @NonNull
    private final TextView goodsPrice;
    @NonNull
    private final TextView orderAmount;
    @NonNull
    private final LinearLayout layoutFirstOff;
    private long mDirtyFlags = -1L;

    public ShoppingCartGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 is the root, 1 to 10 are the views bound by expressions, and 11 and 12
        // come from the id table above; the private constructor casts by these indices, so they
        // must stay in step with the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ShoppingCartGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AddMinusView) bindings[8]
                , (ImageView) bindings[1]
                , (LabelsView) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
        );
        this.addMinus.setTag("1");
        this.goodsImage.setTag(null);
        this.labels.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.goodsName = (TextView) bindings[2];
        this.goodsName.setTag(null);
        this.specName = (TextView) bindings[3];
        this.specName.setTag(null);
        this.goodsPrice = (TextView) bindings[5];
        this.goodsPrice.setTag(null);
        this.orderAmount = (TextView) bindings[7];
        this.orderAmount.setTag(null);
        this.layoutFirstOff = (LinearLayout) bindings[9];
        this.layoutFirstOff.setTag(null);
        this.firstOffText.setTag(null);
        this.saleLimitText.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            setGoods((ShoppingCartListData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoods(@Nullable ShoppingCartListData goods) {
        // Registers the item as local field 0 so its change notifications reach onFieldChange; the
        // 0x1 bit then makes the next pass reread every getter.
        updateRegistration(0, goods);
        this.goods = goods;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsFieldChange((com.lanroza.cloudeye.shop.models.ShoppingCartListData) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsFieldChange(com.lanroza.cloudeye.shop.models.ShoppingCartListData goods, int fieldId) {
        // fieldId 0 signals a whole-object change and is handled like a new item; fieldId 60 sets
        // 0x4, which only drives the order amount text; other ids are ignored and return false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 60: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving during the view updates
        // set new bits for another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String goodsSpecName = null;
        java.lang.String goodsImage = null;
        java.lang.String goodsOrderAmountJavaLangString = null;
        // All locals start at neutral values; with a null goods item they stay that way, so texts
        // receive null and every boolean-driven view takes its false branch.
        int layoutFirstOffVisibility = 0;
        java.lang.String goodsGoodsName = null;
        int goodsOrderAmountInt0 = 0;
        boolean goodsIsShowSaleLimitView = false;
        double goodsFirstOff = 0.0;
        java.lang.String goodsSaleLimitString = null;
        int labelsVisibility = 0;
        boolean goodsIsCanEditGoods = false;
        boolean goodsIsShowGoodsCouponLabels = false;
        boolean goodsFirstOffJavaLangDoubleDouble00 = false;
        java.lang.String goodsFirstOffString = null;
        int saleLimitTextVisibility = 0;
        com.lanroza.cloudeye.shop.models.ShoppingCartListData goods = this.goods;
        java.util.List<com.lanroza.cloudeye.shop.models.ShoppingCartListData.CouponListBean> goodsCouponList2 = null;
        int orderAmountVisibility = 0;
        int addMinusVisibility = 0;

        // Example: getOrderAmount returning 3 gives the text "3"; a null item leaves the int at 0
        // and the text at "0". Because 0xd includes 0x4, a field 60 change refreshes this text
        // without rereading anything else.
        if ((dirtyFlags & 0xdL) != 0) {


            if (goods != null) {
                // read goods.orderAmount
                goodsOrderAmountInt0 = goods.getOrderAmount();
            }

            goodsOrderAmountJavaLangString = "" + goodsOrderAmountInt0;
        }
        // All other getters are read only for a new item or full invalidation; a field 60 change
        // alone skips this block and the view updates that use it.
        if ((dirtyFlags & 0x9L) != 0) {


            if (goods != null) {
                // read goods.specName
                goodsSpecName = goods.getSpecName();
                // read goods.image
                goodsImage = goods.getImage();
                // read goods.saleLimitString
                goodsSaleLimitString = goods.getSaleLimitString();
                // read goods.goodsName
                goodsGoodsName = goods.getGoodsName();
                // read goods.isShowSaleLimitView
                goodsIsShowSaleLimitView = goods.isShowSaleLimitView();
                // read goods.firstOff
                goodsFirstOff = goods.getFirstOff();
                // read goods.isCanEditGoods()
                goodsIsCanEditGoods = goods.isCanEditGoods();
                // read goods.isShowGoodsCouponLabels()
                goodsIsShowGoodsCouponLabels = goods.isShowGoodsCouponLabels();
                // read goods.firstOffString
                goodsFirstOffString = goods.getFirstOffString();
                // read goods.couponList2
                goodsCouponList2 = goods.getCouponList2();
            }
            // Whether the goods can be edited decides two opposite visibilities computed below:
            // true shows the quantity stepper and hides the plain order amount text, false does
            // the reverse, so exactly one of the two is visible.
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsIsCanEditGoods) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x1000L;
                }
            }
            // Coupon labels are visible only when isShowGoodsCouponLabels is true, while the label
            // list itself is still passed to setGoodsCouponLabels either way.
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsIsShowGoodsCouponLabels) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // The sale limit text is visible only when isShowSaleLimitView is true; its string is
            // assigned even while it is hidden.
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsIsShowSaleLimitView) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }


            // read goods.isCanEditGoods() ? View.VISIBLE : View.GONE
            addMinusVisibility = ((goodsIsCanEditGoods) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goods.isCanEditGoods() ? View.GONE : View.VISIBLE
            orderAmountVisibility = ((goodsIsCanEditGoods) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read goods.isShowGoodsCouponLabels() ? View.VISIBLE : View.GONE
            labelsVisibility = ((goodsIsShowGoodsCouponLabels) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read goods.firstOff > 0.00 ? true : false
            goodsFirstOffJavaLangDoubleDouble00 = (goodsFirstOff) > (0.00);
            // read goods.isShowSaleLimitView ? View.VISIBLE : View.GONE
            saleLimitTextVisibility = ((goodsIsShowSaleLimitView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // firstOff is compared strictly with 0.00: 0.0 or any negative value hides the
            // first-off layout, while 5.5 shows it.
            if ((dirtyFlags & 0x9L) != 0) {
                if (goodsFirstOffJavaLangDoubleDouble00) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }


            // read goods.firstOff > 0.00 ? View.VISIBLE : View.GONE
            layoutFirstOffVisibility = ((goodsFirstOffJavaLangDoubleDouble00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example with a null item: the stepper, labels, first-off layout and sale limit text
        // become GONE, the order amount text stays VISIBLE, and each helper call receives null.
        if ((dirtyFlags & 0x9L) != 0) {

            this.addMinus.setVisibility(addMinusVisibility);
            // These ShoppingCartListData helpers receive the whole item rather than single fields,
            // so what they show can depend on any of its values.
            com.lanroza.cloudeye.shop.models.ShoppingCartListData.setOrderGoodsBuyAmount(this.addMinus, goods);
            // The second argument is the local string from getImage, not the view field of the
            // same name; the view is this.goodsImage.
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.goodsImage, goodsImage);
            this.labels.setVisibility(labelsVisibility);
            com.lanroza.cloudeye.shop.models.ShoppingCartListData.setGoodsCouponLabels(this.labels, goodsCouponList2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsName, goodsGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specName, goodsSpecName);
            com.lanroza.cloudeye.shop.models.ShoppingCartListData.setGoodsPriceCart2(this.goodsPrice, goods);

            this.orderAmount.setVisibility(orderAmountVisibility);
            this.layoutFirstOff.setVisibility(layoutFirstOffVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstOffText, goodsFirstOffString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleLimitText, goodsSaleLimitString);
            this.saleLimitText.setVisibility(saleLimitTextVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderAmount, goodsOrderAmountJavaLangString);
        }
    }
}
