/*
 * Binds one shopping cart entry to its row views. setItem registers the item as observable local
 * field 0 and sets bit 0x1, setClickListener sets 0x2, a change event for field id 61 on the item
 * sets 0x4, and invalidateAll sets 0x8. executeBindings takes those bits and updates only the
 * views each bit affects: the listener on the check view and container, the item's image, texts
 * and tags, and the check colour from the item's selected state.
 */
package com.lanroza.cloudeye.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanroza.cloudeye.BR;

@SuppressWarnings("unchecked")
public class CartItemBinding extends com.lanroza.cloudeye.databinding.CartItemBaseBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;
    @NonNull
    private final android.widget.TextView specText;
    @NonNull
    private final android.widget.TextView swapPriceText;

    public CartItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Eight slots found by binding tags, since no id map is given. Slot 0 is the root card;
        // the container, check view, thumbnail and four text views fill slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CartItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observable local field (slot 0, used for the item). bindings[2] becomes checkView,
        // [3] thumbView and [1] container, following the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.checkView.setTag(null);
        this.thumbView.setTag(null);
        this.container.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[6];
        this.priceText.setTag(null);
        this.specText = (android.widget.TextView) bindings[5];
        this.specText.setTag(null);
        this.swapPriceText = (android.widget.TextView) bindings[7];
        this.swapPriceText.setTag(null);
        setRootTag(root);
        // Bit 0x8 passes every mask in executeBindings, so the first bind fills all views; a null
        // item gives null texts and an unselected check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // BR.item maps to the cart item and BR.onClickListener to the listener. Any other id
        // returns false, so the caller can tell that the variable was not consumed.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.lanroza.cloudeye.shop.models.ShoppingCartListData) variable);
        }
        else if (BR.onClickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lanroza.cloudeye.shop.models.ShoppingCartListData Item) {
        // Swaps the observed object, so property changes of the new item arrive in onFieldChange
        // with local id 0.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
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
                return onChangeItem((com.lanroza.cloudeye.shop.models.ShoppingCartListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.lanroza.cloudeye.shop.models.ShoppingCartListData Item, int fieldId) {
        // BR._all means any property may have changed, so the item is treated as fully new through
        // bit 0x1.
        if (fieldId == com.lanroza.cloudeye.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 61) {
            // Field id 61 sets only bit 0x4, which recomputes the selected state and check colour
            // without rereading the names, image or prices.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Change events for any other field return false, and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean checkedJavaLangObjectNullCheckedItemCheckedInt1ItemCheckedInt1 = false;
        java.lang.String itemImage = null;
        java.lang.String itemSpecName = null;
        java.lang.String itemGoodsName = null;
        java.lang.String itemOriginalSwapPriceText = null;
        android.view.View.OnClickListener clickListenerJavaLangObjectNullCheckedClickListener = this.clickListener;
        com.lanroza.cloudeye.shop.models.ShoppingCartListData item = this.item;

        // 0xd is item (0x1), field 61 (0x4) or full rebind (0x8); a listener change (0x2) alone
        // skips this block. The check is selected only when getIsSelected returns exactly 1. A
        // null item counts as 0, so a value of 2 or no item at all leaves the check unselected.
        if ((dirtyFlags & 0xdL) != 0) {
            // Image and texts are read only for 0x1 or 0x8. On a field-61 change alone they stay
            // null here, and the 0x9 block below is skipped, so they are not written out.
            if ((dirtyFlags & 0x9L) != 0 && item != null) {
                // read item.image
                itemImage = item.getImage();
                // read item.specName
                itemSpecName = item.getSpecName();
                // read item.goodsName
                itemGoodsName = item.getGoodsName();
                // read item.originalSwapPriceText
                itemOriginalSwapPriceText = item.getOriginalSwapPriceText();
            }
            // read item.isSelected == 1
            checkedJavaLangObjectNullCheckedItemCheckedInt1ItemCheckedInt1 = (item != null ? item.getIsSelected() : 0) == 1;
        }
        // 0xa means the listener changed or a full rebind is running. Both clickable views get the
        // same listener, and null clears it.
        if ((dirtyFlags & 0xaL) != 0) {

            this.checkView.setOnClickListener(clickListenerJavaLangObjectNullCheckedClickListener);
            this.container.setOnClickListener(clickListenerJavaLangObjectNullCheckedClickListener);
        }
        // 0x9 means a new item or a full rebind. The item becomes the tag of both clickable views,
        // so it can be read back from the view passed to the listener.
        if ((dirtyFlags & 0x9L) != 0) {

            this.checkView.setTag(item);
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImage(this.thumbView, itemImage);
            this.container.setTag(item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.specText, itemSpecName);
            // The price view receives the whole item rather than one field, and
            // setGoodsPriceExchange works out its text.
            com.lanroza.cloudeye.shop.models.ShoppingCartListData.setGoodsPriceExchange(this.priceText, item);
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.swapPriceText, itemOriginalSwapPriceText);
        }
        // Runs for 0xd, so a field-61 change reaches the check colour without touching the other
        // views.
        if ((dirtyFlags & 0xdL) != 0) {

            com.lanroza.cloudeye.utils.CommonUtils.setCheckViewYellowColor(this.checkView, checkedJavaLangObjectNullCheckedItemCheckedInt1ItemCheckedInt1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): item field 61
        flag 3 (0x8L): null
    flag mapping end*/
}
