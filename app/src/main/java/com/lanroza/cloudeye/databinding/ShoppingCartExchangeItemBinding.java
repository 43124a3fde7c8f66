/*
 * Binds one cart exchange entry to its row: image, goods name, spec name, price, original price,
 * activity text, a discount panel and a divider. The discount panel is shown only when the act
 * discount is 1, and the divider is hidden on the last row. The setters for the entry and the
 * shared click listener record a dirty bit and request a rebind; executeBindings consumes the bits
 * and updates only the matching views. Bit 0x1 stands for the entry, 0x2 for the listener and 0x4
 * for a full refresh, tested through the masks 0x5 and 0x6. The entry is observed in slot 0, so
 * its whole-object change notifications also trigger a rebind.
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
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.swipemenulib.SwipeMenuLayout;

public class ShoppingCartExchangeItemBinding extends ShoppingCartExchangeItemBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView activityText;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final TextView specNameText;
    @NonNull
    private final TextView priceText;
    @NonNull
    private final TextView originalPriceText;
    /**
     * Begins with all bits set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ShoppingCartExchangeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven bound views, indexes 0 to 10, are collected from the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ShoppingCartExchangeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the swipe menu root, 1 the card layout, 2 the image, 7 the discount panel and
        // 10 the click layout; the remaining indexes are read into the private fields below.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[10]
                , (SwipeMenuLayout) bindings[0]
        );
        // Clearing the tags frees them once mapBindings has used them; the card and click layouts
        // then receive the entry as their tag on each data pass.
        this.imageView.setTag(null);
        this.cardLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.clickLayout.setTag(null);
        this.goodsNameText = (TextView) bindings[3];
        this.goodsNameText.setTag(null);
        this.specNameText = (TextView) bindings[4];
        this.specNameText.setTag(null);
        this.priceText = (TextView) bindings[5];
        this.priceText.setTag(null);
        this.originalPriceText = (TextView) bindings[6];
        this.originalPriceText.setTag(null);
        this.activityText = (TextView) bindings[8];
        this.activityText.setTag(null);
        this.divider = (View) bindings[9];
        this.divider.setTag(null);
        this.swipeMenuLayout.setTag(null);
        setRootTag(root);
        // A full refresh makes the first pass fill every view even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 on its own passes both the 0x5 and 0x6 tests, so the next pass rewrites every
            // view and both listeners.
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
            // A listener-only change gives 0x2, which fails the 0x5 test and passes 0x6, so only
            // the two click layouts are touched.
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
        // about a single property is ignored.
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
        // Taking and clearing the bits together under the lock lets a setter that runs mid-pass
        // schedule a new pass instead of losing its bit.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartListData shoppingCartListData = mShoppingCartListData;
        View.OnClickListener clickListener = mClickListener;
        String shoppingCartListDataImage = null;
        long dataDirty = dirtyFlags & 0x5L;
        int discountVisibility;
        String shoppingCartListDataGoodsName;
        int dividerVisibility;
        String shoppingCartListDataSpecName;
        String shoppingCartListDataActivityListText;
        String shoppingCartListDataOriginalSwapPriceText;

        if (dataDirty != 0) {
            int shoppingCartListDataIndex;
            int shoppingCartListDataActDiscount;
            int shoppingCartListDataTotal;
            String goodsNameByCartExchange = null;
            // A null entry gives null texts and zeros; because index 0 equals total 0, the row
            // counts as last, so the divider becomes INVISIBLE and the discount panel GONE.
            if (shoppingCartListData != null) {
                shoppingCartListDataIndex = shoppingCartListData.getIndex();
                shoppingCartListDataImage = shoppingCartListData.getImage();
                shoppingCartListDataSpecName = shoppingCartListData.getSpecName();
                shoppingCartListDataActivityListText = shoppingCartListData.getActivityListText();
                shoppingCartListDataActDiscount = shoppingCartListData.getActDiscount();
                shoppingCartListDataTotal = shoppingCartListData.getTotal();
                shoppingCartListDataOriginalSwapPriceText = shoppingCartListData.getOriginalSwapPriceText();
                goodsNameByCartExchange = shoppingCartListData.getGoodsNameByCartExchange();
            } else {
                shoppingCartListDataImage = null;
                shoppingCartListDataSpecName = null;
                shoppingCartListDataActivityListText = null;
                shoppingCartListDataOriginalSwapPriceText = null;
                shoppingCartListDataIndex = 0;
                shoppingCartListDataTotal = 0;
                shoppingCartListDataActDiscount = 0;
            }

            // Only an act discount of exactly 1 shows the discount panel; 0, 2 or any other value
            // hides it.
            boolean shoppingCartListDataActDiscountEq1 = shoppingCartListDataActDiscount == 1;
            // the last item of the list hides its divider
            boolean isLastItem = shoppingCartListDataIndex == shoppingCartListDataTotal;
            if (dataDirty != 0) {
                if (shoppingCartListDataActDiscountEq1) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isLastItem) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            discountVisibility = shoppingCartListDataActDiscountEq1 ? View.VISIBLE : View.GONE;
            shoppingCartListDataGoodsName = goodsNameByCartExchange;
            // INVISIBLE keeps the divider's space, so the last row keeps the same height; with
            // total 3, index 3 gives INVISIBLE and index 2 gives VISIBLE.
            dividerVisibility = isLastItem ? View.INVISIBLE : View.VISIBLE;
        } else {
            // These defaults are never applied, since the writes below test the same 0x5 bits;
            // they only give each local a value.
            shoppingCartListDataGoodsName = null;
            shoppingCartListDataSpecName = null;
            shoppingCartListDataOriginalSwapPriceText = null;
            shoppingCartListDataActivityListText = null;
            discountVisibility = 0;
            dividerVisibility = 0;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindShowImage(this.imageView, shoppingCartListDataImage);
            // Tagging the card and click layouts with the entry lets the shared listener find the
            // row's data from the clicked View.
            this.cardLayout.setTag(shoppingCartListData);
            this.discountLayout.setVisibility(discountVisibility);
            this.clickLayout.setTag(shoppingCartListData);
            TextViewBindingAdapter.setText(this.goodsNameText, shoppingCartListDataGoodsName);
            TextViewBindingAdapter.setText(this.specNameText, shoppingCartListDataSpecName);
            // The price helper receives the whole entry, null included, while the original price
            // string goes to CommonUtils.setTextWithStrikethrough.
            ShoppingCartListData.setGoodsPriceExchange(this.priceText, shoppingCartListData);
            CommonUtils.setTextWithStrikethrough(this.originalPriceText, shoppingCartListDataOriginalSwapPriceText);
            TextViewBindingAdapter.setText(this.activityText, shoppingCartListDataActivityListText);
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Both clickable layouts share one listener; a null listener removes the handler from
            // both.
            this.cardLayout.setOnClickListener(clickListener);
            this.clickLayout.setOnClickListener(clickListener);
        }
    }
}
