/*
 * Binds a product-details screen's views to three variables: the screen object with its
 * ObservableBoolean switches, a goods spec that carries prices, and a trade-goods record that
 * carries names, texts and type codes. Setters and change callbacks record work by OR-ing bits
 * into a shared dirty mask under the object's lock and then request a rebind. executeBindings
 * later takes a snapshot of the mask and clears it, recomputes texts, visibilities, alphas and
 * click listeners only for the dirty groups, and writes them to the views. Bit 0x1000 means
 * "recompute everything"; invalidateAll sets it, and the constructor calls invalidateAll. Small
 * wrapper classes hold the screen object and forward view clicks to its handler methods.
 */
package com.lanroza.cloudeye.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;

/**
 * Bits 0–9 of the dirty mask follow the local observable ids 0–9 used in onFieldChange. Bit 0x400
 * marks the screen variable, 0x800 the trade goods and 0x1000 a full rebind. Bits above 0x1000 are
 * only set inside executeBindings, on the local copy, to record which branch a computed boolean
 * took. The mCommodityDetailsActivity, mGoodsSpec and mTradeGoods fields and the views passed to
 * super are inherited, because none of them is declared here.
 */
public class CommodityDetailsActivityBinding extends ActivityCommodityDetailsBinding {

    /**
     * No included sub-layouts exist, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids that carry no binding expression to fixed slots 51–77 of the bindings array,
     * so mapBindings stores those views where the constructor expects to cast them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Click wrappers are created lazily on the first bind that has a non-null screen and are kept
     * for the life of the binding. Later rebinds only swap the screen object they forward to, so
     * no new listener objects are allocated.
     */
    private CommodityDetailsActivityBinding.CustomerServiceClickListener customerServiceListener;
    private CommodityDetailsActivityBinding.GeneralClickListener generalListener;
    private CommodityDetailsActivityBinding.CouponClickListener couponListener;
    private CommodityDetailsActivityBinding.PurchaseClickListener purchaseListener;
    private CommodityDetailsActivityBinding.GroupPurchaseDescriptionClickListener groupPurchaseDescriptionListener;
    private CommodityDetailsActivityBinding.AddShoppingCartByScoreClickListener addCartByScoreListener;
    private CommodityDetailsActivityBinding.ShopClickListener shopListener;
    private CommodityDetailsActivityBinding.MyOrderClickListener myOrderListener;
    private CommodityDetailsActivityBinding.GroupPurchaseListClickListener groupPurchaseListListener;
    private CommodityDetailsActivityBinding.UserLikeClickListener userLikeListener;
    private CommodityDetailsActivityBinding.AddShoppingCartByGeneralClickListener addCartByGeneralListener;
    private CommodityDetailsActivityBinding.ScoreClickListener scoreListener;
    private CommodityDetailsActivityBinding.GroupPurchaseClickListener groupPurchaseListener;
    private CommodityDetailsActivityBinding.MoreGoodsClickListener moreGoodsListener;
    private CommodityDetailsActivityBinding.MyCartClickListener myCartListener;
    /**
     * Pending-change bits, always read and written inside synchronized(this). The value starts at
     * -1, every bit set, so hasPendingBindings already reports true before the constructor's
     * invalidateAll narrows the mask to 0x1000.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView generalPriceLabel;
    @NonNull
    private final android.widget.TextView mixCashPriceLabel;
    @NonNull
    private final android.widget.TextView scorePriceLabel;
    @NonNull
    private final android.widget.TextView scorePriceValueLabel;
    @NonNull
    private final android.widget.TextView originalPriceLabel;
    @NonNull
    private final android.widget.LinearLayout vipPriceLayout;
    @NonNull
    private final android.widget.TextView reducedPriceLabel;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout purchaseButton;
    @NonNull
    private final android.widget.TextView goodsNameLabel;
    @NonNull
    private final android.widget.ImageView endImage;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout groupLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout discountLayout;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout generalLayout;
    @NonNull
    private final android.widget.TextView couponLabel;
    @NonNull
    private final android.widget.TextView soldAmountLabel;
    @NonNull
    private final com.lanroza.cloudeye.view.shadow_layout.ShadowLayout activityLayout;
    @NonNull
    private final android.widget.TextView shopLabel;
    @NonNull
    private final android.view.View divider1;
    @NonNull
    private final android.view.View divider2;
    @NonNull
    private final android.widget.TextView moreGoodsLabel;
    @NonNull
    private final android.widget.LinearLayout myOrderLayout;
    @NonNull
    private final android.widget.TextView customerServiceLabel;
    @NonNull
    private final android.widget.TextView purchaseLabel;
    @NonNull
    private final android.widget.TextView myCartLabel;
    @NonNull
    private final android.widget.TextView userLikeLabel;
    @NonNull
    private final android.widget.LinearLayout scoreLayout;
    @NonNull
    private final android.widget.LinearLayout generalBuyLayout;
    @NonNull
    private final android.widget.LinearLayout addCartLayout;
    @NonNull
    private final android.widget.LinearLayout groupBuyLayout;
    @NonNull
    private final android.widget.TextView groupPurchaseLabel;
    @NonNull
    private final android.widget.LinearLayout userLikeLayout;
    @NonNull
    private final android.widget.TextView reducedPriceValueLabel;
    @NonNull
    private final android.widget.ImageView presaleImage;
    @NonNull
    private final android.widget.LinearLayout soldAmountLayout;
    @NonNull
    private final android.widget.LinearLayout shopLayout;

    static {
        // Each slot number here must match an index the private constructor reads. For example,
        // toolbar lands in slot 51 and is cast to Toolbar from bindings[51]. The highest slot is
        // 77, which is why the array is sized 78.
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 51);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.refreshLayout, 52);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.nestedScrollView, 53);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_banner, 54);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.banner, 55);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cv_purchase, 56);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_activity, 57);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_general, 58);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layoutDiscountLabel, 59);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.labelsDiscountLabel, 60);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.labelsView, 61);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_activity, 62);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.recyclerView, 63);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_everyone_buy, 64);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.magic_indicator, 65);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_everyone_buy, 66);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.layout_group_goods, 67);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_goods_group, 68);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.banner_ad, 69);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.webView, 70);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.ll_goods_list, 71);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_goods_hot, 72);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.divider, 73);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cardView_score, 74);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cardView_general, 75);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.cardView_buy, 76);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.bt_group, 77);
    }

    /**
     * mapBindings walks the view tree under root and fills a 78-slot array. The id-only views go
     * to slots 51–77 as given by sViewsWithIds, and the other bound views go to the slots 0–50
     * that the private constructor reads.
     */
    public CommodityDetailsActivityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 78, includedLayouts, sViewsWithIds));
    }

    /**
     * Hands the superclass the views it declares, taken from fixed slots, plus 10 as the count of
     * local observable ids; that count matches ids 0–9 in onFieldChange. A cast fails at
     * construction if the layout changes the type of a view in any slot.
     */
    private CommodityDetailsActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10,
                (com.youth.banner.Banner) bindings[55],
                (com.youth.banner.Banner) bindings[69],
                (android.widget.TextView) bindings[77],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[76],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[75],
                (androidx.cardview.widget.CardView) bindings[74],
                (cn.iwgang.countdownview.CountdownView) bindings[56],
                (android.view.View) bindings[73],
                (androidx.recyclerview.widget.RecyclerView) bindings[60],
                (com.lanroza.cloudeye.view.labels.LabelsView) bindings[61],
                (android.widget.LinearLayout) bindings[57],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[2],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[54],
                (android.widget.LinearLayout) bindings[59],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[64],
                (android.widget.LinearLayout) bindings[58],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[67],
                (androidx.recyclerview.widget.RecyclerView) bindings[62],
                (androidx.recyclerview.widget.RecyclerView) bindings[66],
                (androidx.recyclerview.widget.RecyclerView) bindings[68],
                (androidx.recyclerview.widget.RecyclerView) bindings[72],
                (android.widget.LinearLayout) bindings[71],
                (android.widget.LinearLayout) bindings[49],
                (android.widget.LinearLayout) bindings[10],
                (android.widget.LinearLayout) bindings[47],
                (net.lucode.hackware.magicindicator.MagicIndicator) bindings[65],
                (androidx.core.widget.NestedScrollView) bindings[53],
                (androidx.recyclerview.widget.RecyclerView) bindings[63],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[52],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[9],
                (androidx.appcompat.widget.Toolbar) bindings[51],
                (android.widget.TextView) bindings[50],
                (com.lanroza.cloudeye.view.MarqueeTextView) bindings[23],
                (android.widget.TextView) bindings[48],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[26],
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[18],
                (android.webkit.WebView) bindings[70]
        );
        // Each bound view's tag is cleared once the view has been located, so the lookup tag does
        // not stay on the view. The same step repeats for every view assigned below.
        this.buyButtonLayout.setTag(null);
        this.detailLayout.setTag(null);
        this.tabLayout.setTag(null);
        this.infoLayout.setTag(null);
        // The views this class declares itself come from slots 0–50. Unlike the superclass views,
        // they are kept in private final fields used only by executeBindings.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.generalPriceLabel = (android.widget.TextView) bindings[11];
        this.generalPriceLabel.setTag(null);
        this.mixCashPriceLabel = (android.widget.TextView) bindings[12];
        this.mixCashPriceLabel.setTag(null);
        this.scorePriceLabel = (android.widget.TextView) bindings[13];
        this.scorePriceLabel.setTag(null);
        this.scorePriceValueLabel = (android.widget.TextView) bindings[14];
        this.scorePriceValueLabel.setTag(null);
        this.originalPriceLabel = (android.widget.TextView) bindings[15];
        this.originalPriceLabel.setTag(null);
        this.vipPriceLayout = (android.widget.LinearLayout) bindings[16];
        this.vipPriceLayout.setTag(null);
        this.reducedPriceLabel = (android.widget.TextView) bindings[17];
        this.reducedPriceLabel.setTag(null);
        this.purchaseButton = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[19];
        this.purchaseButton.setTag(null);
        this.goodsNameLabel = (android.widget.TextView) bindings[20];
        this.goodsNameLabel.setTag(null);
        this.endImage = (android.widget.ImageView) bindings[21];
        this.endImage.setTag(null);
        this.groupLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[22];
        this.groupLayout.setTag(null);
        this.discountLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[27];
        this.discountLayout.setTag(null);
        this.generalLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[28];
        this.generalLayout.setTag(null);
        this.couponLabel = (android.widget.TextView) bindings[29];
        this.couponLabel.setTag(null);
        this.soldAmountLabel = (android.widget.TextView) bindings[3];
        this.soldAmountLabel.setTag(null);
        this.activityLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[30];
        this.activityLayout.setTag(null);
        this.shopLabel = (android.widget.TextView) bindings[32];
        this.shopLabel.setTag(null);
        this.divider1 = (android.view.View) bindings[33];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[34];
        this.divider2.setTag(null);
        this.moreGoodsLabel = (android.widget.TextView) bindings[35];
        this.moreGoodsLabel.setTag(null);
        this.myOrderLayout = (android.widget.LinearLayout) bindings[36];
        this.myOrderLayout.setTag(null);
        this.customerServiceLabel = (android.widget.TextView) bindings[37];
        this.customerServiceLabel.setTag(null);
        this.purchaseLabel = (android.widget.TextView) bindings[38];
        this.purchaseLabel.setTag(null);
        this.myCartLabel = (android.widget.TextView) bindings[39];
        this.myCartLabel.setTag(null);
        this.userLikeLabel = (android.widget.TextView) bindings[4];
        this.userLikeLabel.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[40];
        this.scoreLayout.setTag(null);
        this.generalBuyLayout = (android.widget.LinearLayout) bindings[41];
        this.generalBuyLayout.setTag(null);
        this.addCartLayout = (android.widget.LinearLayout) bindings[42];
        this.addCartLayout.setTag(null);
        this.groupBuyLayout = (android.widget.LinearLayout) bindings[43];
        this.groupBuyLayout.setTag(null);
        this.groupPurchaseLabel = (android.widget.TextView) bindings[44];
        this.groupPurchaseLabel.setTag(null);
        this.userLikeLayout = (android.widget.LinearLayout) bindings[45];
        this.userLikeLayout.setTag(null);
        this.reducedPriceValueLabel = (android.widget.TextView) bindings[46];
        this.reducedPriceValueLabel.setTag(null);
        this.presaleImage = (android.widget.ImageView) bindings[5];
        this.presaleImage.setTag(null);
        this.soldAmountLayout = (android.widget.LinearLayout) bindings[6];
        this.soldAmountLayout.setTag(null);
        this.shopLayout = (android.widget.LinearLayout) bindings[8];
        this.shopLayout.setTag(null);
        this.priceText.setTag(null);
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.marqueeText.setTag(null);
        this.salesText.setTag(null);
        this.stockText.setTag(null);
        this.brandText.setTag(null);
        this.shopNameText.setTag(null);
        this.shippingText.setTag(null);
        this.ratingText.setTag(null);
        this.couponText.setTag(null);
        // Links the root view to this binding so the binding can be found again from the root.
        // invalidateAll must come last because the first bind touches every view field assigned
        // above.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns the mask rather than OR-ing into it. This works because 0x1000 is contained in every
     * mask executeBindings tests (0x177f, 0x1880, 0x1800, 0x1080, 0x1400 and the rest), so this
     * single bit recomputes and rewrites every group on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set: the initial -1, the full-rebind bit, or bits from setters
     * and callbacks that executeBindings has not yet consumed.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id and returns false for any other id, so callers can tell the
     * variable was not applied here. A value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setCommodityDetailsActivity((com.lanroza.cloudeye.shop.CommodityDetailsActivity) variable);
        } else if (BR.goodsSpec == variableId) {
            setGoodsSpec((com.lanroza.cloudeye.shop.models.GoodsSpec) variable);
        } else if (BR.tg == variableId) {
            setTradeGoods((com.lanroza.cloudeye.shop.models.TradeGoods) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the screen object and sets 0x400. Every screen-related mask contains that bit (0x1400
     * for listeners, 0x1401 through 0x1600 for the switches), so all of them recompute. The screen
     * object itself is not observed; its ObservableBoolean fields are registered one by one in
     * executeBindings.
     */
    @Override
    public void setCommodityDetailsActivity(@Nullable com.lanroza.cloudeye.shop.CommodityDetailsActivity commodityDetailsActivity) {
        this.mCommodityDetailsActivity = commodityDetailsActivity;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Unlike the other two setters, this one registers the spec as observable id 7. Later
     * whole-object notifications from the spec therefore reach onSpecChanged, which sets the same
     * 0x80 bit and redoes the price texts.
     */
    @Override
    public void setGoodsSpec(@Nullable com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec) {
        // Registration comes before the field assignment, so the observer moves from the
        // previously registered spec at id 7 to the new one.
        updateRegistration(7, goodsSpec);
        this.mGoodsSpec = goodsSpec;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    /**
     * The trade goods are not registered as observable. Changes made inside a TradeGoods object
     * appear on screen only after setTradeGoods is called again or a full rebind runs.
     */
    @Override
    public void setTradeGoods(@Nullable com.lanroza.cloudeye.shop.models.TradeGoods tradeGoods) {
        this.mTradeGoods = tradeGoods;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.tg);
        super.requestRebind();
    }

    /**
     * Dispatches a change callback by the local id given to updateRegistration: ids 0–6, 8 and 9
     * are the screen's ObservableBoolean switches and id 7 is the spec. Returning true tells the
     * base class to schedule a rebind; any other id returns false and nothing happens.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onObservableFlag0Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onObservableFlag1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onObservableFlag2Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3:
                return onObservableFlag3Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4:
                return onObservableFlag4Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5:
                return onObservableFlag5Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onObservableFlag6Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7:
                return onSpecChanged((com.lanroza.cloudeye.shop.models.GoodsSpec) object, fieldId);
            case 8:
                return onObservableFlag8Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9:
                return onObservableFlag9Changed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Each switch handler reacts only to fieldId 0, the whole-object notification that
     * ObservableBoolean sends when its value changes. It sets the bit 1 << localId, for example id
     * 0 → 0x1, id 6 → 0x40, id 8 → 0x100 and id 9 → 0x200, then returns true. Other field ids
     * leave the mask untouched and return false.
     */
    private boolean onObservableFlag0Changed(androidx.databinding.ObservableBoolean ObservableFlag0, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag1Changed(androidx.databinding.ObservableBoolean ObservableFlag1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag2Changed(androidx.databinding.ObservableBoolean ObservableFlag2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag3Changed(androidx.databinding.ObservableBoolean ObservableFlag3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag4Changed(androidx.databinding.ObservableBoolean ObservableFlag4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag5Changed(androidx.databinding.ObservableBoolean ObservableFlag5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag6Changed(androidx.databinding.ObservableBoolean ObservableFlag6, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Follows the same pattern for the spec at id 7: a whole-object notification sets 0x80, which
     * both the price block (0x1080) and the score-price block (0x1880) test.
     */
    private boolean onSpecChanged(com.lanroza.cloudeye.shop.models.GoodsSpec Spec, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag8Changed(androidx.databinding.ObservableBoolean ObservableFlag8, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onObservableFlag9Changed(androidx.databinding.ObservableBoolean ObservableFlag9, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in three phases: take a snapshot of the mask, compute values per dirty group, and write
     * to views per dirty group. A group that is not dirty gets placeholder values (null, 0 or
     * 0.0F). Those placeholders never reach a view, because each write block is guarded by the
     * same mask its values were computed under.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking the snapshot and clearing the mask together under the lock means a change that
        // arrives during the bind sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copying the three variables into locals fixes them for this pass. A setter that runs in
        // the meantime only marks bits for the next pass.
        CommodityDetailsActivity commodityDetailsActivity = mCommodityDetailsActivity;
        GoodsSpec goodsSpec = mGoodsSpec;
        TradeGoods tradeGoods = mTradeGoods;
        int generalShopType;
        String titleBackground;
        // These two constants are used only by the full-rebind write block guarded by 0x1000.
        if ((dirtyFlags & 0x1000L) != 0L) {
            titleBackground = com.lanroza.cloudeye.utils.NewYearLotteryImages.revisionTitleBg;
            generalShopType = com.lanroza.cloudeye.shop.CustomerServiceType.General.code;
        } else {
            titleBackground = null;
            generalShopType = 0;
        }
        float scoreAlpha = 0.0F;
        CouponClickListener couponClick;
        float infoLayoutAlpha;
        int activityLayoutVisibility;
        PurchaseClickListener purchaseClick;
        int discountLayoutVisibility;
        float groupBuyAlpha;
        String reduceButtonText;
        int endImageVisibility;
        float detailLayoutAlpha;
        GeneralClickListener generalClick;
        GroupPurchaseClickListener groupPurchaseClick;
        UserLikeClickListener userLikeClick;
        AddShoppingCartByGeneralClickListener addCartByGeneralClick;
        ScoreClickListener scoreClick;
        AddShoppingCartByScoreClickListener addCartByScoreClick;
        MyCartClickListener myCartClick;
        int advanceSaleVisibility;
        CustomerServiceClickListener customerServiceClick;
        MoreGoodsClickListener moreGoodsClick;
        ShopClickListener shopClick;
        MyOrderClickListener myOrderClick;
        GroupPurchaseListClickListener groupPurchaseListClick;
        GroupPurchaseDescriptionClickListener groupPurchaseDescriptionClick;
        int reduceVisibility;
        // 0x177f is the union of the full-rebind bit 0x1000, the screen bit 0x400 and the switch
        // bits 0x1–0x40, 0x100 and 0x200. When none of these bits is set, every screen-derived
        // value keeps its placeholder and is not written.
        if ((0x177fL & dirtyFlags) != 0L) {
            // Listeners are rebuilt only when the screen variable or everything changed, and only
            // for a non-null screen. With a null screen every listener stays null, so the 0x1400
            // write block removes the click handlers from all the wired views.
            if ((dirtyFlags & 0x1400L) != 0L && commodityDetailsActivity != null) {
                // Each wrapper below follows the same create-once-then-setValue pattern. setValue
                // returns the wrapper itself here, because the screen is non-null in this branch.
                CustomerServiceClickListener customerServiceListener = this.customerServiceListener;
                if (customerServiceListener == null) {
                    customerServiceListener = new CustomerServiceClickListener();
                    this.customerServiceListener = customerServiceListener;
                }
                customerServiceClick = customerServiceListener.setValue(commodityDetailsActivity);
                GeneralClickListener generalListener = this.generalListener;
                if (generalListener == null) {
                    generalListener = new GeneralClickListener();
                    this.generalListener = generalListener;
                }
                generalClick = generalListener.setValue(commodityDetailsActivity);
                CouponClickListener couponListener = this.couponListener;
                if (couponListener == null) {
                    couponListener = new CouponClickListener();
                    this.couponListener = couponListener;
                }
                couponClick = couponListener.setValue(commodityDetailsActivity);
                PurchaseClickListener purchaseListener = this.purchaseListener;
                if (purchaseListener == null) {
                    purchaseListener = new PurchaseClickListener();
                    this.purchaseListener = purchaseListener;
                }
                purchaseClick = purchaseListener.setValue(commodityDetailsActivity);
                GroupPurchaseDescriptionClickListener groupPurchaseDescriptionListener = this.groupPurchaseDescriptionListener;
                if (groupPurchaseDescriptionListener == null) {
                    groupPurchaseDescriptionListener = new GroupPurchaseDescriptionClickListener();
                    this.groupPurchaseDescriptionListener = groupPurchaseDescriptionListener;
                }
                groupPurchaseDescriptionClick = groupPurchaseDescriptionListener.setValue(commodityDetailsActivity);
                AddShoppingCartByScoreClickListener addCartByScoreListener = this.addCartByScoreListener;
                if (addCartByScoreListener == null) {
                    addCartByScoreListener = new AddShoppingCartByScoreClickListener();
                    this.addCartByScoreListener = addCartByScoreListener;
                }
                addCartByScoreClick = addCartByScoreListener.setValue(commodityDetailsActivity);
                ShopClickListener shopListener = this.shopListener;
                if (shopListener == null) {
                    shopListener = new ShopClickListener();
                    this.shopListener = shopListener;
                }
                shopClick = shopListener.setValue(commodityDetailsActivity);
                MyOrderClickListener myOrderListener = this.myOrderListener;
                if (myOrderListener == null) {
                    myOrderListener = new MyOrderClickListener();
                    this.myOrderListener = myOrderListener;
                }
                myOrderClick = myOrderListener.setValue(commodityDetailsActivity);
                GroupPurchaseListClickListener groupPurchaseListListener = this.groupPurchaseListListener;
                if (groupPurchaseListListener == null) {
                    groupPurchaseListListener = new GroupPurchaseListClickListener();
                    this.groupPurchaseListListener = groupPurchaseListListener;
                }
                groupPurchaseListClick = groupPurchaseListListener.setValue(commodityDetailsActivity);
                UserLikeClickListener userLikeListener = this.userLikeListener;
                if (userLikeListener == null) {
                    userLikeListener = new UserLikeClickListener();
                    this.userLikeListener = userLikeListener;
                }
                userLikeClick = userLikeListener.setValue(commodityDetailsActivity);
                AddShoppingCartByGeneralClickListener addCartByGeneralListener = this.addCartByGeneralListener;
                if (addCartByGeneralListener == null) {
                    addCartByGeneralListener = new AddShoppingCartByGeneralClickListener();
                    this.addCartByGeneralListener = addCartByGeneralListener;
                }
                addCartByGeneralClick = addCartByGeneralListener.setValue(commodityDetailsActivity);
                ScoreClickListener scoreListener = this.scoreListener;
                if (scoreListener == null) {
                    scoreListener = new ScoreClickListener();
                    this.scoreListener = scoreListener;
                }
                scoreClick = scoreListener.setValue(commodityDetailsActivity);
                GroupPurchaseClickListener groupPurchaseListener = this.groupPurchaseListener;
                if (groupPurchaseListener == null) {
                    groupPurchaseListener = new GroupPurchaseClickListener();
                    this.groupPurchaseListener = groupPurchaseListener;
                }
                groupPurchaseClick = groupPurchaseListener.setValue(commodityDetailsActivity);
                MoreGoodsClickListener moreGoodsListener = this.moreGoodsListener;
                if (moreGoodsListener == null) {
                    moreGoodsListener = new MoreGoodsClickListener();
                    this.moreGoodsListener = moreGoodsListener;
                }
                moreGoodsClick = moreGoodsListener.setValue(commodityDetailsActivity);
                MyCartClickListener myCartListener = this.myCartListener;
                if (myCartListener == null) {
                    myCartListener = new MyCartClickListener();
                    this.myCartListener = myCartListener;
                }
                myCartClick = myCartListener.setValue(commodityDetailsActivity);
            } else {
                groupPurchaseDescriptionClick = null;
                myOrderClick = null;
                purchaseClick = null;
                myCartClick = null;
                customerServiceClick = null;
                addCartByScoreClick = null;
                generalClick = null;
                couponClick = null;
                shopClick = null;
                groupPurchaseListClick = null;
                userLikeClick = null;
                addCartByGeneralClick = null;
                scoreClick = null;
                groupPurchaseClick = null;
                moreGoodsClick = null;
            }
            // Each switch block below has the same shape. It tests its own mask (full rebind,
            // screen, and its own bit) and reads its field from the screen. It re-registers that
            // field under its local id so the next change calls back, treats a null screen or
            // field as false, records the branch taken in a high bit of the local copy, and maps
            // the boolean to a visibility or an alpha.
            long advanceSaleDirtyFlags = dirtyFlags & 0x1401L;
            if (advanceSaleDirtyFlags != 0L) {
                ObservableBoolean advanceSaleNotStart;
                if (commodityDetailsActivity != null) {
                    advanceSaleNotStart = commodityDetailsActivity.advanceSaleNotStarted;
                } else {
                    advanceSaleNotStart = null;
                }
                // Registration runs even for null. Passing null detaches the observer from
                // whatever ObservableBoolean was registered at id 0 before, so a replaced screen
                // object stops driving this view.
                updateRegistration(0, advanceSaleNotStart);
                boolean value;
                if (advanceSaleNotStart != null) {
                    value = advanceSaleNotStart.get();
                } else {
                    value = false;
                }
                if (advanceSaleDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Worked example: advanceSaleNotStarted true makes both the buy-button layout and
                // the presale image VISIBLE; false, or a missing screen, makes both GONE. The two
                // views share this single value.
                advanceSaleVisibility = value ? View.VISIBLE : View.GONE;
            } else {
                advanceSaleVisibility = 0;
            }
            long groupPurchaseDirtyFlags = dirtyFlags & 0x1402L;
            if (groupPurchaseDirtyFlags != 0L) {
                ObservableBoolean hasGroupPurchase;
                if (commodityDetailsActivity != null) {
                    hasGroupPurchase = commodityDetailsActivity.hasGroupPurchase;
                } else {
                    hasGroupPurchase = null;
                }
                updateRegistration(1, hasGroupPurchase);
                boolean value;
                if (hasGroupPurchase != null) {
                    value = hasGroupPurchase.get();
                } else {
                    value = false;
                }
                if (groupPurchaseDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                // hasGroupPurchase, registered at id 1, shows or hides activityLayout.
                activityLayoutVisibility = value ? View.VISIBLE : View.GONE;
            } else {
                activityLayoutVisibility = 0;
            }
            long groupPurchaseEnabledDirtyFlags = dirtyFlags & 0x1404L;
            if (groupPurchaseEnabledDirtyFlags != 0L) {
                ObservableBoolean isGroupPurchaseEnabled;
                if (commodityDetailsActivity != null) {
                    isGroupPurchaseEnabled = commodityDetailsActivity.groupPurchaseEnabled;
                } else {
                    isGroupPurchaseEnabled = null;
                }
                updateRegistration(2, isGroupPurchaseEnabled);
                boolean value;
                if (isGroupPurchaseEnabled != null) {
                    value = isGroupPurchaseEnabled.get();
                } else {
                    value = false;
                }
                if (groupPurchaseEnabledDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                // A disabled switch dims its view instead of hiding it: true gives full opacity
                // 1.0 and false gives 0.5. This value is applied to detailLayout.
                detailLayoutAlpha = value ? 1.0F : 0.5F;
            } else {
                detailLayoutAlpha = 0.0F;
            }
            long activityDirtyFlags = dirtyFlags & 0x1408L;
            if (activityDirtyFlags != 0L) {
                ObservableBoolean hasActivity;
                if (commodityDetailsActivity != null) {
                    hasActivity = commodityDetailsActivity.hasActivity;
                } else {
                    hasActivity = null;
                }
                updateRegistration(3, hasActivity);
                boolean value;
                if (hasActivity != null) {
                    value = hasActivity.get();
                } else {
                    value = false;
                }
                if (activityDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // hasActivity, registered at id 3, shows or hides discountLayout.
                discountLayoutVisibility = value ? View.VISIBLE : View.GONE;
            } else {
                discountLayoutVisibility = 0;
            }
            long integralDirtyFlags = dirtyFlags & 0x1410L;
            if (integralDirtyFlags != 0L) {
                ObservableBoolean isIntegralEnabled;
                if (commodityDetailsActivity != null) {
                    isIntegralEnabled = commodityDetailsActivity.integralEnabled;
                } else {
                    isIntegralEnabled = null;
                }
                updateRegistration(4, isIntegralEnabled);
                boolean value;
                if (isIntegralEnabled != null) {
                    value = isIntegralEnabled.get();
                } else {
                    value = false;
                }
                if (integralDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // A single alpha, 1.0 when integralEnabled is true and 0.5 otherwise, is shared by
                // scoreLayout and generalBuyLayout.
                scoreAlpha = value ? 1.0F : 0.5F;
            } else {
                scoreAlpha = 0.0F;
            }
            long singleSaleDirtyFlags = dirtyFlags & 0x1420L;
            if (singleSaleDirtyFlags != 0L) {
                ObservableBoolean isSingleSaleEnabled;
                if (commodityDetailsActivity != null) {
                    isSingleSaleEnabled = commodityDetailsActivity.singleSaleEnabled;
                } else {
                    isSingleSaleEnabled = null;
                }
                updateRegistration(5, isSingleSaleEnabled);
                boolean value;
                if (isSingleSaleEnabled != null) {
                    value = isSingleSaleEnabled.get();
                } else {
                    value = false;
                }
                if (singleSaleDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x400000000000L;
                    } else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // singleSaleEnabled, registered at id 5, dims or restores groupBuyLayout.
                groupBuyAlpha = value ? 1.0F : 0.5F;
            } else {
                groupBuyAlpha = 0.0F;
            }
            long reduceDirtyFlags = dirtyFlags & 0x1440L;
            if (reduceDirtyFlags != 0L) {
                ObservableBoolean canReduce;
                if (commodityDetailsActivity != null) {
                    canReduce = commodityDetailsActivity.canReduce;
                } else {
                    canReduce = null;
                }
                updateRegistration(6, canReduce);
                boolean value;
                if (canReduce != null) {
                    value = canReduce.get();
                } else {
                    value = false;
                }
                if (reduceDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L;
                    }
                }
                // canReduce drives three outputs at once: the visibility of vipPriceLayout, the
                // visibility of userLikeLayout, and the text of groupPurchaseLabel.
                reduceVisibility = value ? View.VISIBLE : View.GONE;
                // groupPurchaseLabel shows the first fixed literal when canReduce is true and the
                // second when it is false or the screen is null.
                reduceButtonText = value ? "领券购买" : "立刻购买";
            } else {
                reduceButtonText = null;
                reduceVisibility = 0;
            }
            // 0x1500 combines full rebind, screen and id 8. groupOutOfTime shows endImage, whose
            // image source is set only in the full-rebind block.
            long groupOutOfTimeDirtyFlags = dirtyFlags & 0x1500L;
            if (groupOutOfTimeDirtyFlags != 0L) {
                ObservableBoolean isGroupOutOfTime;
                if (commodityDetailsActivity != null) {
                    isGroupOutOfTime = commodityDetailsActivity.groupOutOfTime;
                } else {
                    isGroupOutOfTime = null;
                }
                updateRegistration(8, isGroupOutOfTime);
                boolean value;
                if (isGroupOutOfTime != null) {
                    value = isGroupOutOfTime.get();
                } else {
                    value = false;
                }
                if (groupOutOfTimeDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                endImageVisibility = value ? View.VISIBLE : View.GONE;
            } else {
                endImageVisibility = 0;
            }
            // 0x1600 combines full rebind, screen and id 9. groupEnabled sets the alpha of
            // infoLayout.
            long groupDirtyFlags = dirtyFlags & 0x1600L;
            if (groupDirtyFlags != 0L) {
                ObservableBoolean hasGroup;
                if (commodityDetailsActivity != null) {
                    hasGroup = commodityDetailsActivity.groupEnabled;
                } else {
                    hasGroup = null;
                }
                updateRegistration(9, hasGroup);
                boolean value;
                if (hasGroup != null) {
                    value = hasGroup.get();
                } else {
                    value = false;
                }
                if (groupDirtyFlags != 0L) {
                    if (value) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                infoLayoutAlpha = value ? 1.0F : 0.5F;
            } else {
                infoLayoutAlpha = 0.0F;
            }
        } else {
            purchaseClick = null;
            detailLayoutAlpha = 0.0F;
            groupPurchaseDescriptionClick = null;
            shopClick = null;
            myOrderClick = null;
            advanceSaleVisibility = 0;
            groupPurchaseListClick = null;
            customerServiceClick = null;
            moreGoodsClick = null;
            groupPurchaseClick = null;
            couponClick = null;
            endImageVisibility = 0;
            generalClick = null;
            addCartByGeneralClick = null;
            scoreClick = null;
            addCartByScoreClick = null;
            userLikeClick = null;
            myCartClick = null;
            discountLayoutVisibility = 0;
            reduceButtonText = null;
            activityLayoutVisibility = 0;
            groupBuyAlpha = 0.0F;
            reduceVisibility = 0;
            infoLayoutAlpha = 0.0F;
        }
        int scoreTradeType;
        String userLikeAmountText;
        String postageDes;
        String usageNotice;
        String soldAmount2;
        String sendOutLocation2;
        boolean isIntegralBuy;
        int goodsType;
        String groupingText;
        int usageNoticeVisibility;
        String goodsName;
        // 0x1880 covers full rebind, trade goods (0x800) and spec (0x80). The score-price text
        // needs both the trade goods' score trade type and the spec's score prices, so either
        // change enters this block.
        if ((dirtyFlags & 0x1880L) != 0L) {
            // The IntegralBuy code is compared with the trade goods' score trade type at the end
            // of this block.
            int integralBuyType = com.lanroza.cloudeye.shop.BuyType.IntegralBuy.getCode();
            long goodsDirty = dirtyFlags & 0x1800L;
            // Trade-goods texts are read only when the trade goods or everything changed (0x1800).
            // On a spec-only change they stay null, and they are not written because the
            // trade-goods write block is guarded by the same 0x1800.
            if (goodsDirty != 0L) {
                int groupingAmount;
                int userLikeAmount;
                if (tradeGoods != null) {
                    groupingAmount = tradeGoods.getGroupingAmount();
                    goodsType = tradeGoods.getGoodsType();
                    postageDes = tradeGoods.getPostageDes();
                    goodsName = tradeGoods.getGoodsName();
                    soldAmount2 = tradeGoods.getSoldAmount2();
                    usageNotice = tradeGoods.getUsageNotice();
                    sendOutLocation2 = tradeGoods.getSendOutLocation2();
                    userLikeAmount = tradeGoods.getUserLikeAmount();
                    scoreTradeType = tradeGoods.getScoreTradeType();
                } else {
                    // A null TradeGoods yields counts of 0 and null texts. As a result the
                    // grouping text starts with 0, the like count reads "0", and the text views
                    // receive null.
                    groupingAmount = 0;
                    userLikeAmount = 0;
                    goodsType = 0;
                    postageDes = null;
                    goodsName = null;
                    usageNotice = null;
                    soldAmount2 = null;
                    sendOutLocation2 = null;
                    scoreTradeType = 0;
                }
                // The grouping count is placed in front of a fixed suffix; for example, a count of
                // 3 produces a string that begins with "3". The result is written to priceText.
                groupingText = groupingAmount + "人在拼团，可直接参与";
                // An empty or null usage notice hides groupLayout (GONE); any non-empty text shows
                // it and is also written to marqueeText.
                boolean noUsageNotice = TextUtils.isEmpty(usageNotice);
                // Concatenating with "" turns the int into text, for example 42 → "42", which is
                // written to soldAmountLabel.
                userLikeAmountText = "" + userLikeAmount;
                if (goodsDirty != 0L) {
                    if (noUsageNotice) {
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                usageNoticeVisibility = noUsageNotice ? View.GONE : View.VISIBLE;
            } else {
                usageNoticeVisibility = 0;
                userLikeAmountText = null;
                scoreTradeType = 0;
                goodsType = 0;
                postageDes = null;
                goodsName = null;
                usageNotice = null;
                soldAmount2 = null;
                sendOutLocation2 = null;
                groupingText = null;
            }
            // Computed whenever 0x1880 is dirty and read straight from the trade goods, because
            // the scoreTradeType local is filled only when 0x1800 is dirty. A spec-only change
            // still needs the correct score-price choice. Null trade goods count as type 0.
            isIntegralBuy = (tradeGoods != null ? tradeGoods.getScoreTradeType() : 0) == integralBuyType;
            // The bit recorded here, 0x40000000 for integral buy and 0x20000000 otherwise, decides
            // below which score price is fetched from the spec.
            if ((dirtyFlags & 0x1880L) != 0L) {
                if (isIntegralBuy) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
        } else {
            goodsType = 0;
            isIntegralBuy = false;
            usageNoticeVisibility = 0;
            goodsName = null;
            scoreTradeType = 0;
            postageDes = null;
            groupingText = null;
            soldAmount2 = null;
            userLikeAmountText = null;
            usageNotice = null;
            sendOutLocation2 = null;
        }
        // Visibilities driven by the trade goods' type codes, recomputed only when trade goods or
        // everything changed (0x1800).
        long goodsDirtyFlags = dirtyFlags & 0x1800L;
        int integralVisibility;
        int singleVisibility;
        int integralCashVisibility;
        int groupVisibility;
        if (goodsDirtyFlags != 0L) {
            int integralCashBuyType = com.lanroza.cloudeye.shop.BuyType.IntegralCashBuy.getCode();
            int singleType = com.lanroza.cloudeye.shop.GoodsType2.Single.getValue();
            int integralType = com.lanroza.cloudeye.shop.GoodsType2.Integral.getValue();
            int groupType = com.lanroza.cloudeye.shop.GoodsType2.Group.getValue();
            // Compares with the scoreTradeType and goodsType read above. With null trade goods
            // both are 0, so a flag is true only if that enum's code or value is itself 0.
            boolean isIntegralCashBuy = scoreTradeType == integralCashBuyType;
            boolean isSingle = goodsType == singleType;
            boolean isIntegral = goodsType == integralType;
            boolean isGroup = goodsType == groupType;
            if (goodsDirtyFlags != 0L) {
                if (isIntegralCashBuy) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (isSingle) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (isIntegral) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (isGroup) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Worked example: a goodsType equal to Group's value shows generalLayout and
            // shopLayout and hides soldAmountLayout and tabLayout. A score trade type equal to the
            // IntegralCashBuy code shows the general-price, mix-cash and score-price labels
            // together.
            integralCashVisibility = isIntegralCashBuy ? View.VISIBLE : View.GONE;
            singleVisibility = isSingle ? View.VISIBLE : View.GONE;
            integralVisibility = isIntegral ? View.VISIBLE : View.GONE;
            groupVisibility = isGroup ? View.VISIBLE : View.GONE;
        } else {
            groupVisibility = 0;
            singleVisibility = 0;
            integralVisibility = 0;
            integralCashVisibility = 0;
        }
        // Stays 0.0 unless the integral-buy branch below reads the pure score price from the spec.
        double pureScorePrice = 0.0;
        long specDirtyFlags = 0x1080L & dirtyFlags;
        String groupPriceString;
        int originalPriceVisibility;
        String reducedPriceString;
        String priceYuan;
        String groupPriceYuan;
        String priceString;
        String mixCashPriceString;
        String originalPriceString;
        String specVipPriceString;
        // Recomputed on a spec change or a full rebind (0x1080). A null spec gives 0.0 for every
        // price, which formatPrice still formats, and a null VIP price string.
        if (specDirtyFlags != 0L) {
            double originalPrice;
            double groupPrice;
            double price;
            double mixCashPrice;
            double maxReduce;
            int isShowOriginalPrice;
            if (goodsSpec != null) {
                originalPrice = goodsSpec.getOriginalPrice();
                groupPrice = goodsSpec.getGroupPrice();
                price = goodsSpec.getPrice();
                isShowOriginalPrice = goodsSpec.getIsShowOriginalPrice();
                mixCashPrice = goodsSpec.getMixCashPrice();
                maxReduce = goodsSpec.getMaxReduce();
                specVipPriceString = goodsSpec.getSpecVipPriceString();
            } else {
                originalPrice = 0.0;
                groupPrice = 0.0;
                price = 0.0;
                mixCashPrice = 0.0;
                maxReduce = 0.0;
                isShowOriginalPrice = 0;
                specVipPriceString = null;
            }
            String formattedOriginalPrice = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(originalPrice);
            groupPriceString = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(groupPrice);
            priceString = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(price);
            // Only a value of exactly 1 shows the original-price label; 0 or any other value hides
            // it.
            boolean showOriginalPrice = isShowOriginalPrice == 1;
            mixCashPriceString = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(mixCashPrice);
            // Worked example: a price of 99.0 with maxReduce 10.0 gives 89.0, which is formatted
            // and written to both reduced-price labels. The difference is not clamped, so
            // maxReduce 120.0 on a price of 99.0 gives -21.0 before formatting.
            double reducedPrice = price - maxReduce;
            if (specDirtyFlags != 0L) {
                if (showOriginalPrice) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // The currency sign is prefixed after formatting. For example, 128.5 formatted as
            // "128.5" by CommonUtils.formatPrice shows as "¥128.5".
            originalPriceString = "¥" + formattedOriginalPrice;
            // The formatted group price and plain price are reused with a trailing unit character.
            // The bare strings are also kept and written to other views.
            groupPriceYuan = groupPriceString + "元";
            priceYuan = priceString + "元";
            originalPriceVisibility = showOriginalPrice ? View.VISIBLE : View.GONE;
            reducedPriceString = com.lanroza.cloudeye.utils.CommonUtils.formatPrice(reducedPrice);
        } else {
            mixCashPriceString = null;
            originalPriceString = null;
            reducedPriceString = null;
            groupPriceString = null;
            originalPriceVisibility = 0;
            specVipPriceString = null;
            priceString = null;
            groupPriceYuan = null;
            priceYuan = null;
        }
        double mixScorePrice;
        // Reads exactly one score price. If this pass recorded not-integral-buy (0x20000000), the
        // mix score price is fetched; if it recorded integral buy (0x40000000), the pure score
        // price is fetched. Both bits exist only in the local copy and are set only by the 0x1880
        // block above.
        if ((dirtyFlags & 0x60000000L) != 0L) {
            mixScorePrice = (dirtyFlags & 0x20000000L) != 0L && goodsSpec != null ? goodsSpec.getMixScorePrice() : 0.0;
            if ((dirtyFlags & 0x40000000L) != 0L && goodsSpec != null) {
                pureScorePrice = goodsSpec.getPureScorePrice();
            }
        } else {
            mixScorePrice = 0.0;
        }
        // Worked example: a score trade type equal to the IntegralBuy code with a pure score price
        // of 500.0 writes formatInteger(500.0) to scorePriceValueLabel. Any other type writes
        // formatInteger of the mix score price instead; when the spec is null, either path formats
        // 0.0.
        long scoreDirtyFlags = dirtyFlags & 0x1880L;
        String scorePriceString;
        if (scoreDirtyFlags != 0L) {
            // pure score price for integral buying, otherwise the mixed score price
            scorePriceString = com.lanroza.cloudeye.utils.CommonUtils.formatInteger(isIntegralBuy ? pureScorePrice : mixScorePrice);
        } else {
            scorePriceString = null;
        }
        // From here on each write block uses the same mask its values were computed under, so no
        // placeholder value is written.
        if ((dirtyFlags & 0x1401L) != 0L) {
            this.buyButtonLayout.setVisibility(advanceSaleVisibility);
            this.presaleImage.setVisibility(advanceSaleVisibility);
        }
        // setAlpha exists from API 11, so on older builds the alpha writes are skipped and the
        // views keep their current opacity.
        if ((dirtyFlags & 0x1404L) != 0L && getBuildSdkInt() >= 11) {
            this.detailLayout.setAlpha(detailLayoutAlpha);
        }
        // Fixes which screen handler each view triggers. For example, purchaseButton calls
        // setOnClickByCoupon, purchaseLabel calls setOnClickByCustomerService and generalBuyLayout
        // calls setOnClickByScore. With a null screen every argument is null and the clicks are
        // removed.
        if ((dirtyFlags & 0x1400L) != 0L) {
            this.detailLayout.setOnClickListener(groupPurchaseClick);
            this.infoLayout.setOnClickListener(purchaseClick);
            this.purchaseButton.setOnClickListener(couponClick);
            this.couponLabel.setOnClickListener(groupPurchaseDescriptionClick);
            this.shopLabel.setOnClickListener(groupPurchaseListClick);
            this.moreGoodsLabel.setOnClickListener(moreGoodsClick);
            this.myOrderLayout.setOnClickListener(myOrderClick);
            this.customerServiceLabel.setOnClickListener(shopClick);
            this.purchaseLabel.setOnClickListener(customerServiceClick);
            this.myCartLabel.setOnClickListener(myCartClick);
            this.userLikeLabel.setOnClickListener(userLikeClick);
            this.scoreLayout.setOnClickListener(addCartByScoreClick);
            this.generalBuyLayout.setOnClickListener(scoreClick);
            this.addCartLayout.setOnClickListener(addCartByGeneralClick);
            this.groupBuyLayout.setOnClickListener(generalClick);
        }
        // Writes every trade-goods-derived value together. goodsName goes to both goodsNameLabel
        // and ratingText, and a single groupVisibility drives both generalLayout and shopLayout.
        if ((dirtyFlags & 0x1800L) != 0L) {
            this.tabLayout.setVisibility(integralVisibility);
            this.generalPriceLabel.setVisibility(integralCashVisibility);
            this.mixCashPriceLabel.setVisibility(integralCashVisibility);
            this.scorePriceLabel.setVisibility(integralCashVisibility);
            TextViewBindingAdapter.setText(this.goodsNameLabel, goodsName);
            this.groupLayout.setVisibility(usageNoticeVisibility);
            this.generalLayout.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.soldAmountLabel, userLikeAmountText);
            this.soldAmountLayout.setVisibility(singleVisibility);
            this.shopLayout.setVisibility(groupVisibility);
            TextViewBindingAdapter.setText(this.priceText, groupingText);
            TextViewBindingAdapter.setText(this.marqueeText, usageNotice);
            TextViewBindingAdapter.setText(this.stockText, sendOutLocation2);
            TextViewBindingAdapter.setText(this.brandText, postageDes);
            TextViewBindingAdapter.setText(this.shippingText, soldAmount2);
            TextViewBindingAdapter.setText(this.ratingText, goodsName);
        }
        // 0x1600 is full rebind, screen and id 9. infoLayout's alpha follows groupEnabled and is
        // also skipped below API 11.
        if ((0x1600L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            this.infoLayout.setAlpha(infoLayoutAlpha);
        }
        // Written when the spec or a full rebind is dirty. The price strings come from
        // CommonUtils.formatPrice, and a null spec formats 0.0.
        if ((0x1080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.mixCashPriceLabel, mixCashPriceString);
            this.originalPriceLabel.setVisibility(originalPriceVisibility);
            // CommonUtils.setTextWithStrikethrough sets the text instead of TextViewBindingAdapter, so the
            // original price is drawn struck through.
            com.lanroza.cloudeye.utils.CommonUtils.setTextWithStrikethrough(this.originalPriceLabel, originalPriceString);
            TextViewBindingAdapter.setText(this.reducedPriceLabel, reducedPriceString);
            TextViewBindingAdapter.setText(this.reducedPriceValueLabel, reducedPriceString);
            TextViewBindingAdapter.setText(this.originalPriceText, groupPriceString);
            TextViewBindingAdapter.setText(this.nameText, groupPriceYuan);
            TextViewBindingAdapter.setText(this.salesText, priceYuan);
            TextViewBindingAdapter.setText(this.shopNameText, priceString);
            TextViewBindingAdapter.setText(this.couponText, specVipPriceString);
        }
        // scoreDirtyFlags is 0x1880, so a spec-only change also refreshes the score text, using
        // the integral-buy choice made in this pass.
        if (scoreDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.scorePriceValueLabel, scorePriceString);
        }
        // canReduce's outputs: two layout visibilities and the purchase-mode text of
        // groupPurchaseLabel.
        if ((0x1440L & dirtyFlags) != 0L) {
            this.vipPriceLayout.setVisibility(reduceVisibility);
            TextViewBindingAdapter.setText(this.groupPurchaseLabel, reduceButtonText);
            this.userLikeLayout.setVisibility(reduceVisibility);
        }
        // endImage visibility from groupOutOfTime; its image is assigned in the full-rebind block
        // below.
        if ((0x1500L & dirtyFlags) != 0L) {
            this.endImage.setVisibility(endImageVisibility);
        }
        // Constant bindings written only on a full rebind: the two image paths, the shared title
        // background for both dividers, and purchaseLabel's tag.
        if ((0x1000L & dirtyFlags) != 0L) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.endImage, "/Images/app/img_group_end.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.divider1, titleBackground);
            com.lanroza.cloudeye.utils.ImageBindings.bindViewBackground(this.divider2, titleBackground);
            // The tag stores the General customer-service code boxed as an Integer on
            // purchaseLabel.
            this.purchaseLabel.setTag(Integer.valueOf(generalShopType));
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.presaleImage, "/Images/app/img_text_presale.png");
        }
        // hasActivity's visibility for discountLayout.
        if ((0x1408L & dirtyFlags) != 0L) {
            this.discountLayout.setVisibility(discountLayoutVisibility);
        }
        // hasGroupPurchase's visibility for activityLayout.
        if ((0x1402L & dirtyFlags) != 0L) {
            this.activityLayout.setVisibility(activityLayoutVisibility);
        }
        // A single integralEnabled alpha is applied to both the score layout and the general-buy
        // layout.
        if ((0x1410L & dirtyFlags) != 0L && getBuildSdkInt() >= 11) {
            this.scoreLayout.setAlpha(scoreAlpha);
            this.generalBuyLayout.setAlpha(scoreAlpha);
        }
        // singleSaleEnabled's alpha for groupBuyLayout, skipped below API 11.
        if ((dirtyFlags & 0x1420L) != 0L && getBuildSdkInt() >= 11) {
            this.groupBuyLayout.setAlpha(groupBuyAlpha);
        }
    }

    /**
     * Each wrapper class below holds the screen object and forwards the clicked view to one screen
     * handler. setValue returns null for a null screen, so its result can be passed straight to
     * setOnClickListener. This wrapper is attached to myCartLabel.
     */
    public static class MyCartClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public MyCartClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            // Returning null for a null screen lets the caller detach the handler instead of
            // attaching a wrapper that has nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // A wrapper is attached only after setValue returned it for a non-null screen, so
            // value is set when a click arrives.
            value.setOnClickByMyCart(view);
        }
    }

    /**
     * Forwards clicks on moreGoodsLabel to setOnClickByMoreGoods.
     */
    public static class MoreGoodsClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public MoreGoodsClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByMoreGoods(view);
        }
    }

    /**
     * Forwards clicks on detailLayout to setOnClickByGroupPurchase.
     */
    public static class GroupPurchaseClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public GroupPurchaseClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByGroupPurchase(view);
        }
    }

    /**
     * Forwards clicks on generalBuyLayout to setOnClickByScore.
     */
    public static class ScoreClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public ScoreClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByScore(view);
        }
    }

    /**
     * Forwards clicks on addCartLayout to setOnClickByAddShoppingCartByGeneral.
     */
    public static class AddShoppingCartByGeneralClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public AddShoppingCartByGeneralClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByAddShoppingCartByGeneral(view);
        }
    }

    /**
     * Forwards clicks on userLikeLabel to setOnClickByUserLike.
     */
    public static class UserLikeClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public UserLikeClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByUserLike(view);
        }
    }

    /**
     * Forwards clicks on shopLabel to setOnClickByGroupPurchaseList.
     */
    public static class GroupPurchaseListClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public GroupPurchaseListClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByGroupPurchaseList(view);
        }
    }

    /**
     * Forwards clicks on myOrderLayout to setOnClickByMyOrder.
     */
    public static class MyOrderClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public MyOrderClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByMyOrder(view);
        }
    }

    /**
     * Forwards clicks on customerServiceLabel to setOnClickByShop.
     */
    public static class ShopClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public ShopClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByShop(view);
        }
    }

    /**
     * Forwards clicks on scoreLayout to setOnClickByAddShoppingCartByScore.
     */
    public static class AddShoppingCartByScoreClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public AddShoppingCartByScoreClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByAddShoppingCartByScore(view);
        }
    }

    /**
     * Forwards clicks on couponLabel to setOnClickByGroupPurchaseDescription.
     */
    public static class GroupPurchaseDescriptionClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public GroupPurchaseDescriptionClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByGroupPurchaseDescription(view);
        }
    }

    /**
     * Forwards clicks on infoLayout to setOnClickByPurchase.
     */
    public static class PurchaseClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public PurchaseClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByPurchase(view);
        }
    }

    /**
     * Forwards clicks on purchaseButton to setOnClickByCoupon.
     */
    public static class CouponClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public CouponClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByCoupon(view);
        }
    }

    /**
     * Forwards clicks on groupBuyLayout to setOnClickByGeneral.
     */
    public static class GeneralClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public GeneralClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByGeneral(view);
        }
    }

    /**
     * Forwards clicks on purchaseLabel to setOnClickByCustomerService. The full-rebind block also
     * stores an Integer tag on that same view.
     */
    public static class CustomerServiceClickListener implements View.OnClickListener {
        private CommodityDetailsActivity value;

        public CustomerServiceClickListener setValue(CommodityDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.setOnClickByCustomerService(view);
        }
    }
}
