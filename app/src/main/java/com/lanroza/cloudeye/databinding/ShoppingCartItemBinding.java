/*
 * Binds one shopping cart entry to its row: check mark, goods image, name, spec, price, VIP price,
 * unit, sale limit, coupon labels, activity text, the quantity control and a divider hidden on the
 * last row. The entry setter and the listener setter each OR a bit into mDirtyFlags and request a
 * rebind. executeBindings takes the bits under the lock, reads each field of the entry once, turns
 * its four show flags into visibilities and writes the views. Bits 0x1, 0x2 and 0x4 mean entry
 * changed, listener changed and full refresh, and the masks 0x5 and 0x6 choose the data work and
 * the listener work. Observing the entry in slot 0 lets its whole-object change notification force
 * the same data pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.swipemenulib.SwipeMenuLayout;

import java.util.List;

public class ShoppingCartItemBinding extends ShoppingCartItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The quantity layout is the one view found by its id instead of a binding tag; it is
        // stored at index 16, the last of the 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_quantity, 16);
    }

    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final View mboundView14;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView priceTextCart;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShoppingCartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indexes 0 to 16, are filled from the root's binding tags and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ShoppingCartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the single observed slot for the cart entry; index 0 is the
        // swipe menu root, 15 the click layout and 16 the quantity layout.
        super(bindingComponent, root, 1
                , (AddMinusView) bindings[13]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (LabelsView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (SwipeMenuLayout) bindings[0]
                , (TextView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
        );
        // Unlike the other views, the add-minus view gets a fixed string tag instead of having its
        // tag cleared.
        this.addMinusView.setTag("2");
        // The remaining tags are cleared after mapBindings has used them; the quantity layout was
        // found by id, so it has no binding tag to clear.
        this.checkView.setTag(null);
        this.goodsImageView.setTag(null);
        this.couponLabelsView.setTag(null);
        this.cardLayout.setTag(null);
        this.activityLayout.setTag(null);
        this.clickLayout.setTag(null);
        // The private fields take the indexes not passed to the parent; this field reads slot 11
        // and later shows the activity text.
        this.mboundView10 = (TextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView14 = (View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.priceTextCart = (TextView) bindings[7];
        this.priceTextCart.setTag(null);
        this.swipeMenuLayout.setTag(null);
        this.saleLimitText.setTag(null);
        this.unitText.setTag(null);
        this.vipPriceText.setTag(null);
        setRootTag(root);
        // A full refresh makes the first pass fill every view even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 drops any partial bits; 0x4 passes both the 0x5 and 0x6 tests, so
            // everything is rebound.
            mDirtyFlags = 0x4L;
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
            setShoppingCartListData((ShoppingCartListData) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setShoppingCartListData(@Nullable ShoppingCartListData ShoppingCartListData) {
        // Moves the observer from the previous entry to this one before the field is replaced.
        updateRegistration(0, ShoppingCartListData);
        this.mShoppingCartListData = ShoppingCartListData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            // With only 0x2 set, 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so the next pass reattaches
            // the listener to three views without touching the data views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShoppingCartListData((ShoppingCartListData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShoppingCartListData(ShoppingCartListData ShoppingCartListData, int fieldId) {
        // Only a whole-object notification, field id 0, marks the entry dirty; a notification
        // about a single property returns false.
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
        // Taking and clearing the bits under one lock means a setter running during this pass sets
        // new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartListData shoppingCartListData = mShoppingCartListData;
        View.OnClickListener clickListener = mClickListener;
        String shoppingCartListDataImage = null;
        int couponLabelsVisibility = 0;
        // Nonzero when the entry changed or a full refresh was requested; a listener-only change
        // leaves it 0.
        long dataDirty = dirtyFlags & 0x5L;
        int activityVisibility;
        int saleLimitVisibility;
        int vipPriceVisibility;
        String shoppingCartListDataUnit;
        String shoppingCartListDataSpecName;
        String shoppingCartListDataVipPriceString;
        List<ShoppingCartListData.CouponListBean> shoppingCartListDataCouponList2;
        String shoppingCartListDataActivityListText;
        String shoppingCartListDataSaleLimitString;
        String shoppingCartListDataGoodsName;
        int dividerVisibility;

        // Each getter is called once here, and its value is held in a local for the writes below.
        if (dataDirty != 0) {
            int shoppingCartListDataIndex;
            boolean showActivityListText;
            boolean showVipPrice;
            boolean showGoodsCouponLabels;
            boolean showSaleLimitView;
            int shoppingCartListDataTotal;
            if (shoppingCartListData != null) {
                shoppingCartListDataIndex = shoppingCartListData.getIndex();
                shoppingCartListDataImage = shoppingCartListData.getImage();
                showActivityListText = shoppingCartListData.isShowActivityListText();
                shoppingCartListDataUnit = shoppingCartListData.getUnit();
                showVipPrice = shoppingCartListData.isShowVipPrice();
                shoppingCartListDataSpecName = shoppingCartListData.getSpecName();
                shoppingCartListDataVipPriceString = shoppingCartListData.getVipPriceString();
                shoppingCartListDataCouponList2 = shoppingCartListData.getCouponList2();
                shoppingCartListDataActivityListText = shoppingCartListData.getActivityListText();
                shoppingCartListDataSaleLimitString = shoppingCartListData.getSaleLimitString();
                shoppingCartListDataTotal = shoppingCartListData.getTotal();
                shoppingCartListDataGoodsName = shoppingCartListData.getGoodsName();
                showGoodsCouponLabels = shoppingCartListData.isShowGoodsCouponLabels();
                showSaleLimitView = shoppingCartListData.isShowSaleLimitView();
            } else {
                shoppingCartListDataImage = null;
                shoppingCartListDataUnit = null;
                shoppingCartListDataSpecName = null;
                shoppingCartListDataVipPriceString = null;
                shoppingCartListDataCouponList2 = null;
                shoppingCartListDataActivityListText = null;
                shoppingCartListDataSaleLimitString = null;
                shoppingCartListDataGoodsName = null;
                shoppingCartListDataIndex = 0;
                showActivityListText = false;
                shoppingCartListDataTotal = 0;
                showVipPrice = false;
                showGoodsCouponLabels = false;
                showSaleLimitView = false;
            }
            if (dataDirty != 0) {
                if (showActivityListText) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showVipPrice) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showGoodsCouponLabels) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (showSaleLimitView) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // Each show flag maps true to VISIBLE and false to GONE, so a hidden activity layout,
            // VIP price, coupon labels or sale limit takes no space in the row.
            activityVisibility = showActivityListText ? View.VISIBLE : View.GONE;
            vipPriceVisibility = showVipPrice ? View.VISIBLE : View.GONE;
            // the last item of the list hides its divider
            boolean isLastItem = shoppingCartListDataIndex == shoppingCartListDataTotal;
            couponLabelsVisibility = showGoodsCouponLabels ? View.VISIBLE : View.GONE;
            saleLimitVisibility = showSaleLimitView ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isLastItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // The divider uses INVISIBLE rather than GONE, so it keeps its space; with total 5,
            // index 5 hides it and index 4 shows it.
            dividerVisibility = isLastItem ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These defaults are never written to views, since the writes below test the same 0x5
            // bits; they only give every local a value.
            shoppingCartListDataCouponList2 = null;
            shoppingCartListDataActivityListText = null;
            shoppingCartListDataGoodsName = null;
            shoppingCartListDataSpecName = null;
            shoppingCartListDataSaleLimitString = null;
            shoppingCartListDataUnit = null;
            shoppingCartListDataVipPriceString = null;
            activityVisibility = 0;
            dividerVisibility = 0;
            saleLimitVisibility = 0;
            vipPriceVisibility = 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The add-minus view, the check helper and the price helper each receive the whole
            // entry, null included, rather than single fields.
            ShoppingCartListData.setOrderGoodsBuyAmount(this.addMinusView, shoppingCartListData);
            // The check, card and click views all carry the entry as their tag, so the shared
            // listener can tell which row's data was clicked.
            this.checkView.setTag(shoppingCartListData);
            ShoppingCartListData.setCartGoodsCheck(this.checkView, shoppingCartListData);
            ImageBindings.bindShowImage(this.goodsImageView, shoppingCartListDataImage);
            // The labels view receives the coupon list even when it is GONE, so the list is
            // already in place if the flag later turns true.
            this.couponLabelsView.setVisibility(couponLabelsVisibility);
            ShoppingCartListData.setGoodsCouponLabels(this.couponLabelsView, shoppingCartListDataCouponList2);
            this.cardLayout.setTag(shoppingCartListData);
            this.activityLayout.setVisibility(activityVisibility);
            this.clickLayout.setTag(shoppingCartListData);
            TextViewBindingAdapter.setText(this.mboundView10, shoppingCartListDataActivityListText);
            // mboundView14 is the divider whose visibility was chosen from index and total above.
            this.mboundView14.setVisibility(dividerVisibility);
            TextViewBindingAdapter.setText(this.mboundView4, shoppingCartListDataGoodsName);
            TextViewBindingAdapter.setText(this.mboundView5, shoppingCartListDataSpecName);
            ShoppingCartListData.setGoodsPriceCart(this.priceTextCart, shoppingCartListData);
            TextViewBindingAdapter.setText(this.saleLimitText, shoppingCartListDataSaleLimitString);
            // The sale limit text is written before its visibility is applied, so it is current
            // whenever the view is shown.
            this.saleLimitText.setVisibility(saleLimitVisibility);
            TextViewBindingAdapter.setText(this.unitText, shoppingCartListDataUnit);
            TextViewBindingAdapter.setText(this.vipPriceText, shoppingCartListDataVipPriceString);
            this.vipPriceText.setVisibility(vipPriceVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // One listener serves the check view, card layout and click layout; a null listener
            // removes the handler from all three.
            this.checkView.setOnClickListener(clickListener);
            this.cardLayout.setOnClickListener(clickListener);
            this.clickLayout.setOnClickListener(clickListener);
        }
    }
}
