/*
 * Binds one GoodsInfo item and a click listener onto a goods card: image, name, stock and limit
 * texts, selling-point labels, activity and original prices, a sold-out seal, and a buy button
 * whose text and colours depend on stock and price. Each setter stores its value, sets a bit in
 * dirtyFlags and requests a rebind, and executeBindings later takes those bits under the lock and
 * refreshes only the views that depend on them. Bit 0x1 stands for the item, 0x2 for the listener
 * and 0x4 for a full invalidation, so the 0x5 and 0x6 masks mean "item or everything" and
 * "listener or everything". The image, titleText, goodsInfo and clickListener fields are inherited
 * from GoodsDetailBindingBase.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.labels.LabelsView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class GoodsCardBindingImpl extends GoodsDetailBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.layout_1, 13);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x4.
     * Bits above 0x4 are set only on the local copy inside executeBindings, where they record
     * which side of each condition was taken.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ShadowLayout shadowContainer;
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final LinearLayout limitLayout;
    @NonNull
    private final TextView limitText;
    @NonNull
    private final TextView stockText;
    @NonNull
    private final ShadowLayout priceShadow;
    @NonNull
    private final ImageView soldOutImage;
    @NonNull
    private final TextView goodsNameText;
    @NonNull
    private final LabelsView sellingPointLabels;
    @NonNull
    private final TextView activityPriceText;
    @NonNull
    private final TextView originalPriceText;

    /**
     * mapBindings walks the inflated view tree and fills a 14-element array indexed by binding
     * slot, and the private constructor then reads views out of it by index.
     */
    public GoodsCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdToIndex));
    }

    private GoodsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes the inherited image view, slot 13 the layout_1 view and slot 12 the
        // inherited titleText, which serves as the buy button. The 1 is the count of observed
        // local fields, which is the GoodsInfo registered in setGoodsInfo.
        super(bindingComponent, root, 1, (ImageView) bindings[4]
                , (ShadowLayout) bindings[13]
                , (TextView) bindings[12]);
        // The tag that mapBindings used to find each bound view is cleared, so the later
        // setTag(goodsInfo) calls leave only the item on the clickable views.
        this.image.setTag(null);
        this.shadowContainer = (ShadowLayout) bindings[0];
        this.shadowContainer.setTag(null);
        this.titleText2 = (TextView) bindings[1];
        this.titleText2.setTag(null);
        this.limitLayout = (LinearLayout) bindings[10];
        this.limitLayout.setTag(null);
        this.limitText = (TextView) bindings[11];
        this.limitText.setTag(null);
        this.stockText = (TextView) bindings[2];
        this.stockText.setTag(null);
        this.priceShadow = (ShadowLayout) bindings[3];
        this.priceShadow.setTag(null);
        this.soldOutImage = (ImageView) bindings[5];
        this.soldOutImage.setTag(null);
        this.goodsNameText = (TextView) bindings[6];
        this.goodsNameText.setTag(null);
        this.sellingPointLabels = (LabelsView) bindings[7];
        this.sellingPointLabels.setTag(null);
        this.activityPriceText = (TextView) bindings[8];
        this.activityPriceText.setTag(null);
        this.originalPriceText = (TextView) bindings[9];
        this.originalPriceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view is filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 alone passes every mask tested in executeBindings (0x5,
            // 0x6 and 0x4), so one full pass rebinds everything.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setGoodsInfo((GoodsInfo) variable);
        } else if (BR.onClickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGoodsInfo(@Nullable GoodsInfo GoodsInfo) {
        // Observes the new item under local field 0 in place of any earlier one, so that changes
        // to it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, GoodsInfo);
        this.goodsInfo = GoodsInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onGoodsInfoChanged((GoodsInfo) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsInfoChanged(GoodsInfo GoodsInfo, int fieldId) {
        // fieldId 0 is BR._all, which is sent when the whole item calls notifyChange(). A
        // notification for a single property returns false and leaves the card unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs while views are being
            // updated sets fresh bits and gets another pass, instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GoodsInfo goodsInfo = this.goodsInfo;
        View.OnClickListener clickListener = this.clickListener;
        boolean goodsInfoSpecPriceZero = false;
        String goodsInfoActivityPrice = null;
        String goodsInfoImage = null;
        String goodsInfoSingleSaleLimitText = null;
        String goodsInfoStockLeftText = null;
        String goodsInfoGoodsName = null;
        String activityNameText = null;
        String goodsInfoSellingPoint = null;
        String originalPriceLabel = null;
        boolean goodsInfoStockLeftZero = false;
        int limitLayoutVisibility = 0;
        int originalPriceVisibility = 0;
        int soldOutVisibility = 0;
        int sellingPointVisibility = 0;
        int buyButtonTextColor = 0;
        int buyButtonBackgroundColor = 0;
        // Runs on an item change or a full invalidation. With a null item every read keeps its
        // default, so stockLeft is 0 and the card shows the stock-zero button and the sold-out
        // seal, and it hides the limit row, the original price and the selling points.
        if ((dirtyFlags & 0x5L) != 0) {
            int goodsInfoStockLeft = 0;
            boolean goodsInfoShowSingleSaleLimitLayout = false;
            boolean goodsInfoShowOriginalPrice = false;
            boolean goodsInfoCanBuy = false;
            double goodsInfoSpecOriginalPrice = 0.0;
            if (goodsInfo != null) {
                // read goodsInfo.stockLeft
                goodsInfoStockLeft = goodsInfo.getStockLeft();
                // read goodsInfo.activityPrice
                goodsInfoActivityPrice = goodsInfo.getActivityPrice();
                // read goodsInfo.image
                goodsInfoImage = goodsInfo.getImage();
                // read goodsInfo.showSingleSaleLimitLayout
                goodsInfoShowSingleSaleLimitLayout = goodsInfo.isShowSingleSaleLimitLayout();
                // read goodsInfo.singleSaleLimitText
                goodsInfoSingleSaleLimitText = goodsInfo.getSingleSaleLimitText();
                // read goodsInfo.showOriginalPrice
                goodsInfoShowOriginalPrice = goodsInfo.isShowOriginalPrice();
                // read goodsInfo.stockLeftText
                goodsInfoStockLeftText = goodsInfo.getStockLeftText();
                // read goodsInfo.canBuy
                goodsInfoCanBuy = goodsInfo.canBuy();
                // read goodsInfo.specOriginalPrice
                goodsInfoSpecOriginalPrice = goodsInfo.getSpecOriginalPrice();
                // read goodsInfo.goodsName
                goodsInfoGoodsName = goodsInfo.getGoodsName();
                // read goodsInfo.goodsActivityNameText
                activityNameText = goodsInfo.goodsActivityNameText();
                // read goodsInfo.sellingPoint
                goodsInfoSellingPoint = goodsInfo.getSellingPoint();
            }
            // Of the branch bits set in this block, only 0x80 is read again later in this method.
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoShowSingleSaleLimitLayout) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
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
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // read goodsInfo.stockLeft == 0
            goodsInfoStockLeftZero = goodsInfoStockLeft == 0;
            // Only a stockLeft of exactly 0 picks the stock-zero look. For example, a stockLeft of
            // 3 or of -1 both take the in-stock branch.
            limitLayoutVisibility = goodsInfoShowSingleSaleLimitLayout ? View.VISIBLE : View.GONE;
            originalPriceVisibility = goodsInfoShowOriginalPrice ? View.VISIBLE : View.GONE;
            soldOutVisibility = goodsInfoCanBuy ? View.GONE : View.VISIBLE;
            String formattedOriginalPrice = CommonUtils.formatDecimalFloor2(goodsInfoSpecOriginalPrice);
            boolean goodsInfoSellingPointIsEmpty = TextUtils.isEmpty(goodsInfoSellingPoint);
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoStockLeftZero) {
                    // Out of stock sets 0x100, 0x1000 and 0x40000, and in stock sets 0x80. 0x80 is
                    // the only gate for working out the buy-button text below.
                    dirtyFlags = dirtyFlags | 0x100L | 0x1000L | 0x40000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x80L | 0x800L | 0x20000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (goodsInfoSellingPointIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // Colours are resolved through titleText's context. Out of stock gives text_primary on
            // grey_e0, and otherwise text_white on yellow_fA4.
            buyButtonTextColor = getColorFromResource(titleText, goodsInfoStockLeftZero ? R.color.text_primary : R.color.text_white);
            buyButtonBackgroundColor = getColorFromResource(titleText, goodsInfoStockLeftZero ? R.color.grey_e0 : R.color.yellow_fA4);
            sellingPointVisibility = goodsInfoSellingPointIsEmpty ? View.GONE : View.VISIBLE;
            // read "¥" + CommonUtils.formatDecimalFloor2(goodsInfo.specOriginalPrice) + "原价"
            originalPriceLabel = "¥" + formattedOriginalPrice + "原价";
        }
        String buyButtonText = null;
        // only evaluated while the goods are not sold out
        if ((dirtyFlags & 0x80L) != 0) {
            // read goodsInfo.specPrice == 0.0
            goodsInfoSpecPriceZero = (goodsInfo != null ? goodsInfo.getSpecPrice() : 0.0) == 0.0;
            // specPrice is compared with exact equality. With stockLeft 5, a specPrice of 0.0
            // gives "立即试用" and 19.9 gives "立即购买".
            if ((dirtyFlags & 0x80L) != 0) {
                if (goodsInfoSpecPriceZero) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // 试用-->立即试用 购买-->立即购买
            buyButtonText = goodsInfoSpecPriceZero ? "立即试用" : "立即购买";
        }
        String buyButtonLabel = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // When stock is zero, the fixed label "已抢完" wins and buyButtonText stays null because
            // the 0x80 block was skipped. Otherwise the text chosen above is used.
            buyButtonLabel = goodsInfoStockLeftZero ? "已抢完" : buyButtonText;
        }
        // Pushes the derived values into the views. The same item is stored as the tag of
        // shadowContainer, priceShadow and titleText, so a listener that receives only the clicked
        // View can reach it through getTag().
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindings.bindLoadImgNormal(this.image, goodsInfoImage);
            this.shadowContainer.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.titleText2, activityNameText);
            this.limitLayout.setVisibility(limitLayoutVisibility);
            TextViewBindingAdapter.setText(this.limitText, goodsInfoSingleSaleLimitText);
            TextViewBindingAdapter.setText(this.stockText, goodsInfoStockLeftText);
            this.priceShadow.setTag(goodsInfo);
            this.soldOutImage.setVisibility(soldOutVisibility);
            TextViewBindingAdapter.setText(this.goodsNameText, goodsInfoGoodsName);
            this.sellingPointLabels.setVisibility(sellingPointVisibility);
            GoodsInfo.setGoodsSellingPoint(this.sellingPointLabels, goodsInfoSellingPoint);
            TextViewBindingAdapter.setText(this.activityPriceText, goodsInfoActivityPrice);
            this.originalPriceText.setVisibility(originalPriceVisibility);
            // Text and visibility are set independently, so the original-price label is refreshed
            // even while the view is GONE.
            CommonUtils.setTextWithStrikethrough(this.originalPriceText
                    , originalPriceLabel);
            ViewBindingAdapter.setBackground(this.titleText, Converters.convertColorToDrawable(buyButtonBackgroundColor));
            this.titleText.setTag(goodsInfo);
            TextViewBindingAdapter.setText(this.titleText, buyButtonLabel);
            this.titleText.setTextColor(buyButtonTextColor);
        }
        // The one listener is attached to all three clickable views, and passing null clears it on
        // all three.
        if ((dirtyFlags & 0x6L) != 0) {
            this.shadowContainer.setOnClickListener(clickListener);
            this.priceShadow.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
        // The seal image path is constant, so it is bound only on a full invalidation and never on
        // item or listener changes.
        if ((dirtyFlags & 0x4L) != 0) {
            ImageBindings.bindShowImageEmpty(this.soldOutImage, "/Images/app/img_seal_soldout.png");
        }
    }

}
