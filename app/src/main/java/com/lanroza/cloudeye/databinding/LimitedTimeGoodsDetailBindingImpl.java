/*
 * Binds the limited-time goods detail. The activity info supplies the short name, the trade goods
 * record decides whether the original price shows, and the goods spec supplies the activity and
 * original prices. Setters set bits 0x2, 0x4 and 0x1 in mDirtyFlags and request a rebind. Then
 * executeBindings snapshots and clears the bits, and every mask includes the full-refresh bit 0x8
 * set by invalidateAll. Only the goods spec is observed, through local slot 0. The title and
 * countdown views receive no values here.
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

import cn.iwgang.countdownview.CountdownView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeActivityInfo;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class LimitedTimeGoodsDetailBindingImpl extends LimitedTimeGoodsDetailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView1, 4);
    sViewsWithIds.put(R.id.cv_LimitedTime, 5);
  }
  // views
  @NonNull
  private final ShadowLayout shadowLayout;
  @NonNull
  private final TextView shortNameView;

  public LimitedTimeGoodsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills six slots: slots 4 and 5 come from sViewsWithIds, and the rest come from
    // binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
  }
  private LimitedTimeGoodsDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: countdown 5, title 4, activity price 1,
    // original price 2.
    super(bindingComponent, root, 1
        , (CountdownView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.shadowLayout = (ShadowLayout) bindings[0];
    this.shadowLayout.setTag(null);
    this.shortNameView = (TextView) bindings[3];
    this.shortNameView.setTag(null);
    this.activityPriceView.setTag(null);
    this.originalPriceView.setTag(null);
    // Links this binding to the root view so DataBindingUtil can look it up.
    setRootTag(root);
    // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass binds every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is in masks 0xa, 0xc and 0x9, so this single bit refreshes all views.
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
    // BR.activityInfo routes to setTradeActivityInfo. Any id outside the three listed returns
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
    // Activity info is not observed, so edits made inside it later show only after this setter
    // runs again; bit 0x2 feeds mask 0xa.
    this.tradeActivityInfo = tradeActivityInfo;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activityInfo);
    super.requestRebind();
  }
  @Override
  public void setTradeGoods(@Nullable TradeGoods tradeGoods) {
    // Trade goods is not observed either; bit 0x4 feeds mask 0xc, which controls only the original
    // price visibility.
    this.tradeGoods = tradeGoods;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.goods);
    super.requestRebind();
  }
  @Override
  public void setGoodsSpec(@Nullable GoodsSpec goodsSpec) {
    // Occupies local slot 0 and moves the change listener from any previous spec to this one; null
    // only removes it.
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
    // Field id 0 is BR._all, a whole-object change. Single-property notifications return false and
    // cause no rebind.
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
    // Reading and clearing together under the lock means bits set by a setter during this pass
    // start a new pass rather than being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPShortName = null;
    int androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0 = 0;
    boolean showOriginalPrice = false;
    String androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice = null;
    TradeActivityInfo activityInfo = tradeActivityInfo;
    TradeGoods tradeGoods = this.tradeGoods;
    double androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice = 0.0d;
    String stringBoldGetResourcesGetStringR_string_price_unit = null;
    GoodsSpec goodsSpec = this.goodsSpec;
    int androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE = 0;

    // Only the short name is read here; a null activity info writes a null text to shortNameView.
    if ((dirtyFlags & 0xaL) != 0) {
      if (activityInfo != null) {
        // read activityInfo.shortName
        androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPShortName = activityInfo.getShortName();
      }
    }
    // A value of 1 gives VISIBLE. A null trade goods reads as 0, which like any value other than 1
    // gives GONE.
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
        androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice = goodsSpec.getOriginalPrice();
      }
      // read "\u00A5" + CommonUtils.formatDecimalFloor2(goodsSpec.originalPrice)
      stringBoldGetResourcesGetStringR_string_price_unit = "\u00a5" + CommonUtils.formatDecimalFloor2(androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPOriginalPrice);
    }
    // Each write block reuses its compute block's mask. Flags of 0x1 alone, from setGoodsSpec or a
    // spec notification, update just the two price views.
    if ((dirtyFlags & 0xaL) != 0) {

      TextViewBindingAdapter.setText(this.shortNameView, androidxDatabindingViewDataBindingSafeUnboxTradeActivityInfoPShortName);
    }
    if ((dirtyFlags & 0x9L) != 0) {

      TextViewBindingAdapter.setText(this.activityPriceView, androidxDatabindingViewDataBindingSafeUnboxGoodsSpecPActivityPrice);
      // The original price is written through CommonUtils.setTextWithStrikethrough instead of
      // TextViewBindingAdapter.
      CommonUtils.setTextWithStrikethrough(this.originalPriceView, stringBoldGetResourcesGetStringR_string_price_unit);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // Visibility is written after the text, and the text is refreshed even when the view is
      // GONE.
      this.originalPriceView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxTradeGoodsPIsShowOriginalPriceProductEnumShowOriginalPriceYesInt0ViewGONEViewVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
