/*
 * Fills a goods-specification dialog from a GoodsSpec, a TradeGoods and a Boolean pay flag: price
 * texts, the picture and which price sections are shown. Each setter stores its value, sets its
 * bit in mDirtyFlags under the object lock and requests a rebind. Property changes inside the
 * registered GoodsSpec come in through onFieldChange and set bits the same way. executeBindings
 * takes and clears the flags in one step, adds branch bits derived from the current values, and
 * writes only the views whose masks meet the dirty bits.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.lanroza.cloudeye.shop.BuyType;
import com.lanroza.cloudeye.shop.GoodsType2;
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.labels.LabelsView;

public class GoodsSpecDialogBindingImpl3 extends DialogGoodsSpecLayout3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to its slot in the array that mapBindings fills, so these views take
        // slots 13 through 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView2, 13);
        sViewsWithIds.put(R.id.textView3, 14);
        sViewsWithIds.put(R.id.iv_close, 15);
        sViewsWithIds.put(R.id.textView5, 16);
        sViewsWithIds.put(R.id.labelsSpec, 17);
        sViewsWithIds.put(R.id.layout_quantity, 18);
        sViewsWithIds.put(R.id.tv_saleLimit, 19);
        sViewsWithIds.put(R.id.addMinusView, 20);
        sViewsWithIds.put(R.id.tv_confirm, 21);
    }
    /**
     * Pending-change bits are 0x1 goodsSpec, 0x2 scorePay, 0x8 tradeGoods, 0x20 goodsSpec property
     * 11 and 0x40 full refresh; branch bits from 0x80 up are added only to executeBindings' local
     * copy. The field starts with every bit set until the constructor's invalidateAll replaces it
     * with 0x40.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public GoodsSpecDialogBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns 22 slots, 0 to 21, which the private
        // constructor casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private GoodsSpecDialogBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the one observable slot that setGoodsSpec fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (AddMinusView) bindings[20]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[15]
            , (LabelsView) bindings[17]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[16]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        // Clears the tags mapBindings used to find these views; executeBindings later puts the
        // spec on layoutSpecRoot's tag.
        this.layoutSpecRoot.setTag(null);
        this.ivPicture.setTag(null);
        this.layoutScore.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvSalePrice.setTag(null);
        this.tvSpecName.setTag(null);
        this.tvScorePrice.setTag(null);
        this.tvPrice.setTag(null);
        this.setRootTag(root);
        // Schedules a first pass so every view is written even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask tested in executeBindings, so the next pass recomputes and
                // writes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and onFieldChange hold when they change the
        // flags.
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
        if (BR.isGroup == variableId) {
            setScorePay((Boolean) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((CommodityDetailsActivity) variable);
        }
        else if (BR.goodsSpec == variableId) {
            setGoodsSpec((GoodsSpec) variable);
        }
        else if (BR.tg == variableId) {
            setTradeGoods((TradeGoods) variable);
        }
        else if (BR.isScore == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is only in the sale price mask 0x43, so this changes tvSalePrice and nothing else.
     */
    public void setScorePay(@Nullable Boolean scorePay) {
        this.mScorePay = scorePay;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }
    public void setActivity(@Nullable CommodityDetailsActivity activity) {
        this.mActivity = activity;
    }
    /**
     * The spec is registered in local slot 0, so later property changes on it reach onFieldChange
     * with localFieldId 0.
     */
    public void setGoodsSpec(@Nullable GoodsSpec goodsSpec) {
        updateRegistration(0, goodsSpec);
        this.mGoodsSpec = goodsSpec;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }
    /**
     * Trade goods are not registered, so changes inside the object show only when this setter runs
     * again.
     */
    public void setTradeGoods(@Nullable TradeGoods tradeGoods) {
        this.mTradeGoods = tradeGoods;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tg);
        super.requestRebind();
    }
    public void setSelected(@Nullable Boolean selected) {
        this.mSelected = selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeGoodsSpec((GoodsSpec) object, fieldId);
    }

    private boolean onChangeGoodsSpec(GoodsSpec goodsSpec, int fieldId) {
        // Field id 0 means the whole object changed, so the full goodsSpec bit 0x1 is set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        // property 11 of the spec only triggers a rebind of the picture
        if (fieldId == 11) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under one lock means a change that arrives during this pass sets
        // fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean scorePay = mScorePay;
        GoodsSpec goodsSpec = mGoodsSpec;
        TradeGoods tradeGoods = mTradeGoods;
        int visible = 0;
        // safeUnbox turns a null flag into false; true then sets 0x4000 and false sets 0x2000, and
        // that bit later decides whether the group price or the normal price is read.
        long scorePayFlags = dirtyFlags & 0x43L;
        boolean scorePayValue;
        if (scorePayFlags != 0L) {
            scorePayValue = ViewDataBinding.safeUnbox(scorePay);
            if (scorePayFlags != 0L) {
                if (scorePayValue) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            scorePayValue = false;
        }
        int integralType;
        int groupType;
        int integralCashBuyType;
        int singleType;
        // The enum codes are needed only when trade goods change or a full refresh runs, the only
        // case in which the goods-type comparisons below run.
        if ((dirtyFlags & 0x48L) != 0L) {
            integralType = GoodsType2.Integral.getValue();
            groupType = GoodsType2.Group.getValue();
            integralCashBuyType = BuyType.IntegralCashBuy.getCode();
            singleType = GoodsType2.Single.getValue();
        } else {
            singleType = 0;
            integralType = 0;
            groupType = 0;
            integralCashBuyType = 0;
        }
        double groupPrice = 0.0;
        String picUrl;
        String specName;
        String priceText;
        String mixCashPriceText;
        // The picture uses mask 0x61, which property 11 alone also meets, while the name and
        // prices need goodsSpec itself or a full refresh (0x41). With a null spec the URL and name
        // are null and both prices are formatted from 0.0.
        if ((dirtyFlags & 0x61L) != 0L) {
            if (goodsSpec != null) {
                picUrl = goodsSpec.getPicUrl();
            } else {
                picUrl = null;
            }
            if ((dirtyFlags & 0x41L) != 0L) {
                double price;
                double mixCashPrice;
                if (goodsSpec != null) {
                    price = goodsSpec.getPrice();
                    specName = goodsSpec.getSpecName();
                    mixCashPrice = goodsSpec.getMixCashPrice();
                } else {
                    price = 0.0;
                    mixCashPrice = 0.0;
                    specName = null;
                }
                priceText = CommonUtils.formatPrice(price);
                mixCashPriceText = CommonUtils.formatPrice(mixCashPrice);
            } else {
                mixCashPriceText = null;
                specName = null;
                priceText = null;
            }
        } else {
            mixCashPriceText = null;
            specName = null;
            priceText = null;
            picUrl = null;
        }
        // The score type is compared with IntegralBuy's code, setting 0x400 on a match and 0x200
        // otherwise; a null trade goods compares 0 with that code.
        long tradeGoodsFlags = dirtyFlags & 0x49L;
        boolean isIntegralBuy;
        int singleVisibility;
        int integralVisibility;
        int groupVisibility;
        int integralCashVisibility;
        if (tradeGoodsFlags != 0L) {
            int integralBuyType = BuyType.IntegralBuy.getCode();
            int tradeType = tradeGoods != null ? tradeGoods.getScoreTradeType() : 0;
            isIntegralBuy = tradeType == integralBuyType;
            if (tradeGoodsFlags != 0L) {
                if (isIntegralBuy) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // With only a spec change, the zero defaults below are never applied to views, because
            // the visibility writes use this same 0x48 mask.
            long goodsTypeFlags = dirtyFlags & 0x48L;
            if (goodsTypeFlags != 0L) {
                int scoreTradeType;
                int goodsType;
                if (tradeGoods != null) {
                    goodsType = tradeGoods.getGoodsType();
                    scoreTradeType = tradeGoods.getScoreTradeType();
                } else {
                    scoreTradeType = 0;
                    goodsType = 0;
                }
                boolean isSingle = goodsType == singleType;
                boolean isIntegral = goodsType == integralType;
                boolean isGroup = goodsType == groupType;
                boolean isIntegralCashBuy = scoreTradeType == integralCashBuyType;
                if (goodsTypeFlags != 0L) {
                    if (isSingle) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (isIntegral) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (isGroup) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x48L) != 0L) {
                    if (isIntegralCashBuy) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; for example, a goodsType equal to Single's
                // value gives singleVisibility 0, so mboundView3 shows, and any other type removes
                // it.
                singleVisibility = isSingle ? 0 : 8;
                integralVisibility = isIntegral ? 0 : 8;
                groupVisibility = isGroup ? 0 : 8;
                integralCashVisibility = !isIntegralCashBuy ? 8 : visible;
            } else {
                integralCashVisibility = 0;
                singleVisibility = 0;
                groupVisibility = 0;
                integralVisibility = 0;
            }
        } else {
            integralCashVisibility = 0;
            singleVisibility = 0;
            groupVisibility = 0;
            integralVisibility = 0;
            isIntegralBuy = false;
        }
        double normalPrice;
        double mixScorePrice;
        double pureScorePrice;
        // A price is read only when its branch bit is set, and the rest stay 0.0. Example:
        // scorePay true sets 0x4000, so groupPrice comes from the spec and normalPrice stays 0.0.
        if ((0x6600L & dirtyFlags) != 0L) {
            normalPrice = (0x2000L & dirtyFlags) != 0L && goodsSpec != null ? goodsSpec.getPrice() : 0.0;
            mixScorePrice = (dirtyFlags & 0x200L) != 0L && goodsSpec != null ? goodsSpec.getMixScorePrice() : 0.0;
            pureScorePrice = (dirtyFlags & 0x400L) != 0L && goodsSpec != null ? goodsSpec.getPureScorePrice() : 0.0;
            if ((dirtyFlags & 0x4000L) != 0L && goodsSpec != null) {
                groupPrice = goodsSpec.getGroupPrice();
            }
        } else {
            normalPrice = 0.0;
            mixScorePrice = 0.0;
            pureScorePrice = 0.0;
        }
        long scoreTextFlags = dirtyFlags & 0x49L;
        // For IntegralBuy the pure score price is shown, otherwise the mix score price, and either
        // one is formatted as an integer.
        String scorePriceText = scoreTextFlags != 0L ? CommonUtils.formatInteger(!isIntegralBuy ? mixScorePrice : pureScorePrice) : null;
        long salePriceFlags = dirtyFlags & 0x43L;
        // Example: a null scorePay unboxes to false, so 0x2000 was set, normalPrice holds
        // goodsSpec.getPrice() and tvSalePrice shows that price formatted.
        String salePriceText = salePriceFlags != 0L ? CommonUtils.formatPrice(!scorePayValue ? normalPrice : groupPrice) : null;
        if ((dirtyFlags & 0x41L) != 0L) {
            // Puts the current spec on layoutSpecRoot's tag, so code that holds the view can read
            // it back.
            this.layoutSpecRoot.setTag(goodsSpec);
            TextViewBindingAdapter.setText(this.mboundView8, mixCashPriceText);
            TextViewBindingAdapter.setText(this.tvSpecName, specName);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ImageBindings.bindShowImage(this.ivPicture, picUrl);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            this.layoutScore.setVisibility(integralVisibility);
            this.mboundView10.setVisibility(groupVisibility);
            this.mboundView3.setVisibility(singleVisibility);
            // These three views share one visibility and show only when the score trade type is
            // IntegralCashBuy.
            this.mboundView7.setVisibility(integralCashVisibility);
            this.mboundView8.setVisibility(integralCashVisibility);
            this.mboundView9.setVisibility(integralCashVisibility);
        }
        // Texts are written only when their mask is set, because in other passes the local text is
        // null and would blank the view.
        if (salePriceFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvSalePrice, salePriceText);
        }
        if (scoreTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.tvScorePrice, scorePriceText);
        }
    }

}
