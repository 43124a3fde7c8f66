/*
 * Binds the new-customer goods detail. The activity info supplies the short name and caption, the
 * trade goods record decides whether the original price shows, and the goods spec supplies three
 * prices. Setters set bits 0x2, 0x4 and 0x1 in mDirtyFlags and request a rebind. Then
 * executeBindings snapshots and clears the bits and updates only the views whose mask matches; bit
 * 0x8 from invalidateAll matches all three masks. Only the goods spec is registered for change
 * notifications.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class NewCustomerGoodsDetailBindingImpl extends NewCustomerGoodsDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final ShadowLayout shadowLayout;
  @NonNull
  private final TextView shortNameView;
  /**
   * Shows the formatted spec price without a prefix; it is distinct from activityPriceView, which
   * shows the spec's activity price string.
   */
  @NonNull
  private final TextView priceView;

  public NewCustomerGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id-only views and no included layouts, all six views come from binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }
  private NewCustomerGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order: activity price 4, original price 5, caption 1. The local field count of 1 is the
    // single slot used by the goods spec.
    super(bindingComponent, root, 1
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        );
    this.shadowLayout = (ShadowLayout) bindings[0];
    this.shadowLayout.setTag(null);
    this.shortNameView = (TextView) bindings[2];
    this.shortNameView.setTag(null);
    this.priceView = (TextView) bindings[3];
    this.priceView.setTag(null);
    this.activityPriceView.setTag(null);
    this.originalPriceView.setTag(null);
    this.activityCaptionView.setTag(null);
    // Links this binding to the root view so DataBindingUtil can look it up later.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass binds all
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x8 is enough because 0xa, 0xc and 0x9 each contain it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // BR.activityInfo routes to setTradeActivityInfo. Any id other than the three listed returns
    // false.
    boolean variableSet = true;
    if (BR.activityInfo == variableId) {
      setTradeActivityInfo((TradeActivityInfo) variable);
    }
    else if (BR.goods == variableId) {
      setTradeGoods((TradeGoods) variable);
    }
    else if (BR.goodsSpec == variableId) {
      setGoodsSpec((GoodsSpec) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTradeActivityInfo(@Nullable TradeActivityInfo tradeActivityInfo) {
    // Not observed, so edits made inside the activity info later show only after this setter runs
    // again; bit 0x2 feeds mask 0xa, which covers the short name and caption.
    this.tradeActivityInfo = tradeActivityInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activityInfo);
    super.requestRebind();
  }
  @Override
  public void setTradeGoods(@Nullable TradeGoods tradeGoods) {
    // Bit 0x4 feeds mask 0xc, which controls only the original price visibility.
    this.tradeGoods = tradeGoods;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.goods);
    super.requestRebind();
  }
  @Override
  public void setGoodsSpec(@Nullable GoodsSpec goodsSpec) {
    // Registers the spec in slot 0, moving the listener off any previous spec; null only
    // unregisters.
    updateRegistration(0, goodsSpec);
    this.goodsSpec = goodsSpec;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.goodsSpec);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onGoodsSpecChanged((GoodsSpec) object, fieldId);
    }
    return false;
  }
  private boolean onGoodsSpecChanged(GoodsSpec GoodsSpec, int fieldId) {
    // Only field id 0 (BR._all) dirties the spec; single-property notifications return false.
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear happen together under the lock, so bits set during this pass trigger a
    // later one instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPShortName = null;
    TradeActivityInfo activityInfo = tradeActivityInfo;
    String androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice = null;
    double goodsSpecPrice = 0.0d;
    TradeGoods tradeGoods = this.tradeGoods;
    double androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice1 = 0.0d;
    String androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPActivityCaption = null;
    String androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPPriceStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPriceRmb = null;
    int androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE = 0;
    String stringBoldGetResourcesGetStringR_string_price_unit = null;
    GoodsSpec goodsSpec = this.goodsSpec;
    int androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 = 0;
    boolean showOriginalPrice = false;

    // A null activity info leaves both short name and caption null, and the views are set to that
    // null text.
    if ((dirtyFlags & 0xaL) != 0) {
      if (activityInfo != null) {
        // read activityInfo.shortName
        androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPShortName = activityInfo.getShortName();
        // read activityInfo.activityCaption
        androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPActivityCaption = activityInfo.getActivityCaption();
      }
    }
    // The original price shows only when isShowOriginalPrice is 1. A null trade goods counts as 0
    // and gives GONE.
    if ((dirtyFlags & 0xcL) != 0) {
      // read tradeGoods.isShowOriginalPrice()
      androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 = ((tradeGoods != null) ? (tradeGoods.getIsShowOriginalPrice()) : (0));


      // read tradeGoods.isShowOriginalPrice() == 1
      showOriginalPrice = androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 == 1;
      if((dirtyFlags & 0xcL) != 0) {
        if(showOriginalPrice) {
                  dirtyFlags |= 0x20L;
        }
        else {
                  dirtyFlags |= 0x10L;
        }
      }
      // read tradeGoods.isShowOriginalPrice() == 1 ? View.VISIBLE : View.GONE
      androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE = ((showOriginalPrice) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x9L) != 0) {
      if (goodsSpec != null) {
        // read goodsSpec.activityPrice
        androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice = goodsSpec.getActivityPrice();
        // read goodsSpec.originalPrice
        androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice1 = goodsSpec.getOriginalPrice();
        // read goodsSpec.price
        goodsSpecPrice = goodsSpec.getPrice();
      }
      // read CommonUtils.formatDecimalFloor2(goodsSpec.price)
      androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPPriceStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPriceRmb = CommonUtils.formatDecimalFloor2(goodsSpecPrice);
      // read "\u00A5" + CommonUtils.formatDecimalFloor2(goodsSpec.originalPrice) + " \u539f\u4ef7"
      stringBoldGetResourcesGetStringR_string_price_unit = "\u00a5" + CommonUtils.formatDecimalFloor2(androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice1) + " \u539f\u4ef7";
    }
    // Write blocks follow the compute masks. Flags of 0x4 alone change only the original price
    // visibility, and 0x1 alone changes only the three price texts.
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.shortNameView, androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPShortName);
      TextViewBindingAdapter.setText(this.activityCaptionView, androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPActivityCaption);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      this.originalPriceView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.priceView, androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPPriceStringValueOfAndroidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPriceRmb);
      TextViewBindingAdapter.setText(this.activityPriceView, androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice);
      // The original price goes through CommonUtils.setTextWithStrikethrough; its visibility is
      // set separately from the 0xc block.
      CommonUtils.setTextWithStrikethrough(this.originalPriceView, stringBoldGetResourcesGetStringR_string_price_unit);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
