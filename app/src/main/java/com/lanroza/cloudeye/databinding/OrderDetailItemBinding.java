/*
 * Binds one OrderDetailList and one shared click listener onto an order line made of views held by
 * the CartGoodsItemBinding parent plus seven views looked up here. Each setter stores its value,
 * sets a dirty bit and requests a rebind. executeBindings later takes and clears the bits under
 * the object lock and reads every model getter once. It turns amounts and flags into text and
 * visibility, then writes them to the views. Bit 0x1 marks a model change, 0x2 a listener change
 * and 0x4 a full refresh, so model-driven writes run under mask 0x5 and listener writes under mask
 * 0x6.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.OrderDetailList;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * Only the seven final view fields below belong to this class; mOrderDetail, mClickListener and
 * views such as rootLayout and goodsName are inherited from the parent binding.
 */
public class OrderDetailItemBinding extends CartGoodsItemBinding {

    /**
     * No included layouts, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means no view is located by id; every slot of the bindings array is filled from the
     * views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout layoutContainer;
    @NonNull
    private final android.widget.TextView tvScoreDeduction;
    @NonNull
    private final android.widget.TextView tvRedBagDeduction;
    @NonNull
    private final android.widget.TextView tvTotalPay;
    @NonNull
    private final android.widget.TextView tvSwapTag;
    @NonNull
    private final android.widget.TextView tvSubtotal;
    @NonNull
    private final android.widget.TextView tvTotalReduce;
    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true during construction;
     * the constructor's invalidateAll then replaces it with 0x4. Every read and write shown here
     * holds this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public OrderDetailItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array; the private constructor reads slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private OrderDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which agrees with onFieldChange ignoring
        // every change; the other slots become the parent's views in the parent constructor's
        // order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
        );
        // Clearing the tags left by view mapping frees setTag for executeBindings, which later
        // stores the model on several of these views.
        this.rootLayout.setTag(null);
        this.goodsImage.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.tvScoreDeduction = (android.widget.TextView) bindings[10];
        this.tvScoreDeduction.setTag(null);
        this.tvRedBagDeduction = (android.widget.TextView) bindings[11];
        this.tvRedBagDeduction.setTag(null);
        this.tvTotalPay = (android.widget.TextView) bindings[12];
        this.tvTotalPay.setTag(null);
        this.tvSwapTag = (android.widget.TextView) bindings[3];
        this.tvSwapTag.setTag(null);
        this.tvSubtotal = (android.widget.TextView) bindings[8];
        this.tvSubtotal.setTag(null);
        this.tvTotalReduce = (android.widget.TextView) bindings[9];
        this.tvTotalReduce.setTag(null);
        this.goodsName.setTag(null);
        this.goodsSpec.setTag(null);
        this.goodsPrice.setTag(null);
        this.originalPrice.setTag(null);
        this.quantityText.setTag(null);
        this.couponLabel.setTag(null);
        this.subtotalText.setTag(null);
        // Links the root view to this binding so the binding can be fetched from the view later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views keep their layout values.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of OR-ing, and 0x4 is in both masks of
     * executeBindings, so the next pass rewrites model views and listeners even when no variable
     * was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is still set, that is, while a requested rebind has not yet run
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for any other id so the caller can tell the variable was not consumed; a value
     * of the wrong type fails its cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 24 is the order detail variable, 33 the click listener
        boolean variableSet = true;
        if (BR.item == variableId) {
            setOrderDetail((OrderDetailList) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, and passing the same object again still sets bit 0x1 and forces a full model
     * refresh; observers of this binding are notified under BR.item before the rebind is
     * scheduled.
     */
    public void setOrderDetail(@Nullable OrderDetailList orderDetail) {
        this.mOrderDetail = orderDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Sets bit 0x2 only, so a listener change alone re-attaches listeners without calling any
     * model getter.
     */
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    /**
     * No model fields are observed, so edits made inside an OrderDetailList after it is set reach
     * the views only when setOrderDetail or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the scheduled rebind fires. One pass consumes every pending bit, so several setter
     * calls made before it merge into a single update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock, so a setter racing with this pass sets a fresh bit
        // in mDirtyFlags and gets its own later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into locals so every view in this pass sees the same model and listener even
        // if a setter runs mid-pass.
        OrderDetailList orderDetail = mOrderDetail;
        View.OnClickListener clickListener = mClickListener;
        int orderDetailIsShowDrugUseButtonViewGONEViewVISIBLE = 0;
        boolean orderDetailIsShowMoneyToBtn = false;
        int orderDetailIsShowRefundBtnViewGONEViewVISIBLE = 0;
        boolean orderDetailIsShowDrugUseButton = false;
        String orderDetailTotalPayCommonUtilsFormatPrice = null;
        double orderDetailTotalPay = 0.0;
        boolean orderDetailIsShowRefundBtn = false;
        int orderDetailOrderAmount = 0;
        String orderDetailOrderAmountText = null;
        String orderDetailImage = null;
        double orderDetailScoreReduce = 0.0;
        double orderDetailVoucherReduce = 0.0;
        double orderDetailTotalReduce = 0.0;
        int orderDetailVoucherReduceDouble00ViewGONEViewVISIBLE = 0;
        boolean orderDetailTotalReduceDouble00 = false;
        String orderDetailSpecName = null;
        String orderDetailSubtotal = null;
        String orderDetailTotalReduceText = null;
        String orderDetailScoreDeductionPrice = null;
        String orderDetailGoodsName3 = null;
        int orderDetailTotalReduceDouble00ViewGONEViewVISIBLE = 0;
        String orderDetailRedBagDeductionPrice = null;
        int orderDetailIsSwap = 0;
        boolean orderDetailIsSwapEqualsOne = false;
        int orderDetailIsSwapViewVISIBLEViewGONE = 0;
        int orderDetailIsShowMoneyToBtnViewGONEViewVISIBLE = 0;
        boolean orderDetailVoucherReduceDouble00 = false;
        int orderDetailScoreReduceDouble00ViewGONEViewVISIBLE = 0;
        boolean orderDetailScoreReduceDouble00 = false;

        // Model work needs bit 0x1 or 0x4. Example: after only setClickListener the flags are 0x2,
        // and 0x2 & 0x5 is 0, so no getter is called and no text changes.
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null model the locals keep their defaults: texts null, amounts 0.0,
                // isSwap 0, all three flags false. As a result the three deduction lines, the swap
                // tag and the three flag-driven buttons end up GONE, and goodsSpec reads ×0.
                if (orderDetail != null) {
                    // read orderDetail.showDrugUseButton
                    orderDetailIsShowDrugUseButton = orderDetail.isShowDrugUseButton();
                    // read orderDetail.showMoneyToBtn
                    orderDetailIsShowMoneyToBtn = orderDetail.isShowMoneyToBtn();
                    // read orderDetail.showRefundBtn
                    orderDetailIsShowRefundBtn = orderDetail.isShowRefundBtn();
                    // read orderDetail.totalPay
                    orderDetailTotalPay = orderDetail.getTotalPay();
                    // read orderDetail.orderAmount
                    orderDetailOrderAmount = orderDetail.getOrderAmount();
                    // read orderDetail.image
                    orderDetailImage = orderDetail.getImage();
                    // read orderDetail.scoreReduce
                    orderDetailScoreReduce = orderDetail.getScoreReduce();
                    // read orderDetail.voucherReduce
                    orderDetailVoucherReduce = orderDetail.getVoucherReduce();
                    // read orderDetail.specName
                    orderDetailSpecName = orderDetail.getSpecName();
                    // read orderDetail.subtotal
                    orderDetailSubtotal = orderDetail.getSubtotal();
                    // read orderDetail.totalReduceText
                    orderDetailTotalReduceText = orderDetail.getTotalReduceText();
                    // read orderDetail.scoreDeductionPrice
                    orderDetailScoreDeductionPrice = orderDetail.getScoreDeductionPrice();
                    // read orderDetail.goodsName3
                    orderDetailGoodsName3 = orderDetail.getGoodsName3();
                    // read orderDetail.totalReduce
                    orderDetailTotalReduce = orderDetail.getTotalReduce();
                    // read orderDetail.redBagDeductionPrice
                    orderDetailRedBagDeductionPrice = orderDetail.getRedBagDeductionPrice();
                    // read orderDetail.isSwap
                    orderDetailIsSwap = orderDetail.getIsSwap();
                }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetailIsShowDrugUseButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetailIsShowMoneyToBtn) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (orderDetailIsShowRefundBtn) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read orderDetail.showDrugUseButton ? View.VISIBLE : View.GONE
                orderDetailIsShowDrugUseButtonViewGONEViewVISIBLE = orderDetailIsShowDrugUseButton ? View.VISIBLE : View.GONE;
                // read orderDetail.showMoneyToBtn ? View.VISIBLE : View.GONE
                orderDetailIsShowMoneyToBtnViewGONEViewVISIBLE = orderDetailIsShowMoneyToBtn ? View.VISIBLE : View.GONE;
                // read orderDetail.showRefundBtn ? View.VISIBLE : View.GONE
                orderDetailIsShowRefundBtnViewGONEViewVISIBLE = orderDetailIsShowRefundBtn ? View.VISIBLE : View.GONE;
                // read CommonUtils.formatPrice(orderDetail.totalPay)
                orderDetailTotalPayCommonUtilsFormatPrice = CommonUtils.formatPrice(orderDetailTotalPay);
                // read "\u00d7" + orderDetail.orderAmount
                orderDetailOrderAmountText = "\u00d7" + orderDetailOrderAmount;
                // read orderDetail.scoreReduce == 0.00
                orderDetailScoreReduceDouble00 = (orderDetailScoreReduce) == (0.00);
                // read orderDetail.voucherReduce == 0.00
                orderDetailVoucherReduceDouble00 = (orderDetailVoucherReduce) == (0.00);
                // read orderDetail.totalReduce == 0.00
                orderDetailTotalReduceDouble00 = (orderDetailTotalReduce) == (0.00);
                // read orderDetail.isSwap == 1
                orderDetailIsSwapEqualsOne = (orderDetailIsSwap) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailScoreReduceDouble00) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailVoucherReduceDouble00) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailTotalReduceDouble00) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderDetailIsSwapEqualsOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read orderDetail.scoreReduce == 0.00 ? View.GONE : View.VISIBLE
                orderDetailScoreReduceDouble00ViewGONEViewVISIBLE = orderDetailScoreReduceDouble00 ? View.GONE : View.VISIBLE;
                // read orderDetail.voucherReduce == 0.00 ? View.GONE : View.VISIBLE
                orderDetailVoucherReduceDouble00ViewGONEViewVISIBLE = orderDetailVoucherReduceDouble00 ? View.GONE : View.VISIBLE;
                // read orderDetail.totalReduce == 0.00 ? View.GONE : View.VISIBLE
                orderDetailTotalReduceDouble00ViewGONEViewVISIBLE = orderDetailTotalReduceDouble00 ? View.GONE : View.VISIBLE;
                // read orderDetail.isSwap == 1 ? View.VISIBLE : View.GONE
                orderDetailIsSwapViewVISIBLEViewGONE = orderDetailIsSwapEqualsOne ? View.VISIBLE : View.GONE;
            }

        // Listener work needs bit 0x2 or 0x4; after only setOrderDetail (0x1), the listeners
        // already attached stay in place.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves four views, and each of them also receives the model as its tag
            // below, so the listener can read the clicked line's order detail from the view.
            this.goodsPrice.setOnClickListener(clickListener);
            this.couponLabel.setOnClickListener(clickListener);
            this.rootLayout.setOnClickListener(clickListener);
            this.subtotalText.setOnClickListener(clickListener);
        }
        // Deduction lines use exact double equality with 0.00. Example: scoreReduce 2.5 makes the
        // test false and tvScoreDeduction VISIBLE, 0.0 makes it GONE, and any nonzero value,
        // however small, keeps it VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

            // Tags are rewritten on every model pass, so a reused row always carries its current
            // model, or null.
            this.rootLayout.setTag(orderDetail);
            // The image string is passed as is and is null when there is no model.
            ImageBindings.bindShowImage(this.goodsImage, orderDetailImage);
            TextViewBindingAdapter.setText(this.tvScoreDeduction, orderDetailScoreDeductionPrice);
            this.tvScoreDeduction.setVisibility(orderDetailScoreReduceDouble00ViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvRedBagDeduction, orderDetailRedBagDeductionPrice);
            this.tvRedBagDeduction.setVisibility(orderDetailVoucherReduceDouble00ViewGONEViewVISIBLE);
            // totalPay goes through CommonUtils.formatPrice; with no model it formats 0.0.
            TextViewBindingAdapter.setText(this.tvTotalPay, orderDetailTotalPayCommonUtilsFormatPrice);
            // The swap tag shows only when isSwap equals exactly 1; 0, 2 or any other value hides
            // it.
            this.tvSwapTag.setVisibility(orderDetailIsSwapViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvSubtotal, orderDetailSubtotal);
            TextViewBindingAdapter.setText(this.tvTotalReduce, orderDetailTotalReduceText);
            this.tvTotalReduce.setVisibility(orderDetailTotalReduceDouble00ViewGONEViewVISIBLE);
            // goodsName shows the spec name, and goodsSpec shows the quantity after a
            // multiplication sign; orderAmount 3 gives ×3.
            TextViewBindingAdapter.setText(this.goodsName, orderDetailSpecName);
            TextViewBindingAdapter.setText(this.goodsSpec, orderDetailOrderAmountText);
            this.goodsPrice.setTag(orderDetail);
            // goodsPrice is visible only when showMoneyToBtn is true, couponLabel only when
            // showRefundBtn is true, and subtotalText only when showDrugUseButton is true.
            this.goodsPrice.setVisibility(orderDetailIsShowMoneyToBtnViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.originalPrice, orderDetailGoodsName3);
            // quantityText is filled by the static method on OrderDetailList, which receives the
            // whole model and receives null when none is set.
            OrderDetailList.setOrderGoodsFinalPrice2(this.quantityText, orderDetail);
            this.couponLabel.setTag(orderDetail);
            this.couponLabel.setVisibility(orderDetailIsShowRefundBtnViewGONEViewVISIBLE);
            this.subtotalText.setTag(orderDetail);
            this.subtotalText.setVisibility(orderDetailIsShowDrugUseButtonViewGONEViewVISIBLE);
        }
    }
}
