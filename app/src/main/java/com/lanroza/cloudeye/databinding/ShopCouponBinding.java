/*
 * Binds a page layout to a MyCouponFragment. The view tree is split into ten slots once, and later
 * passes fill the included empty layout's text and wire two click targets: the usable-amount label
 * to openInvalidCoupons and the shadow layout to onLoginClick. Setters and invalidateAll only mark
 * dirty bits and request a rebind, and each pass also flushes the included empty-layout binding.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.MyCouponFragment;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class ShopCouponBinding extends ShopPageBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final android.util.SparseIntArray viewIdMap;

  private PrimaryClickListener primaryClickListener;

  private SecondaryClickListener secondaryClickListener;

  // bit 0: shop changed, bit 1: full rebind requested
  private long dirtyFlags = -1;

  @NonNull
  private final LinearLayout layoutCoupon;

  @NonNull
  private final TextView usableAmountText2;

  @Nullable
  private final EmptyLayoutBinding emptyLayoutBinding;

  @NonNull
  private final ShadowLayout shadowLayout;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(10);
    // The include in slot 2, the content FrameLayout, is bound into slot 4 as an
    // EmptyLayoutBinding.
    includedLayouts.setIncludes(2, new String[] {"empty_layout"}, new int[] {4}, new int[] {R.layout.empty_layout});
    viewIdMap = new android.util.SparseIntArray();
    // Views found by id fill slots 5 to 9; slot 0 is the root, and slots 1 to 3 are the tagged
    // label, frame and shadow layout.
    viewIdMap.put(R.id.layout_coupon, 5);
    viewIdMap.put(R.id.tv_usable_coupon_amount, 6);
    viewIdMap.put(R.id.refresh, 7);
    viewIdMap.put(R.id.recyclerView, 8);
    viewIdMap.put(R.id.layout_login, 9);
  }

  public ShopCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
  }

  private ShopCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 5 becomes the inherited layoutContainer and slot 6 the inherited usableAmountText,
    // while the root in slot 0 and the label in slot 1 are kept here as layoutCoupon and
    // usableAmountText2.
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[5], (android.widget.FrameLayout) bindings[2], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[8], (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7], (android.widget.TextView) bindings[6]);
    this.contentFrame.setTag(null);
    this.layoutCoupon = (android.widget.LinearLayout) bindings[0];
    this.layoutCoupon.setTag(null);
    this.usableAmountText2 = (android.widget.TextView) bindings[1];
    this.usableAmountText2.setTag(null);
    this.emptyLayoutBinding = (com.lanroza.cloudeye.databinding.EmptyLayoutBinding) bindings[4];
    setContainedBinding(this.emptyLayoutBinding);
    this.shadowLayout = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3];
    this.shadowLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full-rebind bit, and both masks in executeBindings (0x3 and 0x2) include
            // it.
            dirtyFlags = 0x2L;
    }
    emptyLayoutBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Work still pending in the included empty-layout binding counts as pending here as well.
    if (emptyLayoutBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
        if (BR.fragment == variableId) {
            setShop((MyCouponFragment) variable);
        }
        else {
            // Only BR.fragment is accepted, and its value is stored through setShop; any other id
            // returns false.
            variableSet = false;
        }
            return variableSet;
  }

  @Override
  public void setShop(@Nullable MyCouponFragment Shop) {
    this.shop = Shop;
    synchronized(this) {
        // Bit 0 alone rebinds both click listeners (0x1 & 0x3 is nonzero) but leaves the empty
        // text alone (0x1 & 0x2 is zero).
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included empty-layout binding on the same lifecycle owner as this binding.
    emptyLayoutBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copy and clear under the lock, so a setShop that runs mid-pass sets bits for a fresh pass
    // instead of having them cleared.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.lanroza.cloudeye.shop.MyCouponFragment shopClass = shop;
    PrimaryClickListener shopPrimaryClickListener = null;
    SecondaryClickListener shopSecondaryClickListener = null;
    if ((dirtyFlags & 0x3L) != 0) {
            // A null fragment keeps both locals null, so the pass removes both click listeners
            // instead of leaving them on an old fragment.
            if (shopClass != null) {
                if (primaryClickListener == null) {
                    primaryClickListener = new PrimaryClickListener();
                }
            shopPrimaryClickListener = primaryClickListener.bind(shopClass);
                if (secondaryClickListener == null) {
                    secondaryClickListener = new SecondaryClickListener();
                }
            shopSecondaryClickListener = secondaryClickListener.bind(shopClass);
            }
    }
    if ((dirtyFlags & 0x2L) != 0) {
        this.emptyLayoutBinding.setEmptyText("暂无优惠券或红包");
    }
    if ((dirtyFlags & 0x3L) != 0) {
        this.usableAmountText2.setOnClickListener(shopPrimaryClickListener);
        this.shadowLayout.setOnClickListener(shopSecondaryClickListener);
    }
    // Flushes the included binding now, so the text set above reaches the empty layout's views in
    // this pass.
    executeBindingsOn(emptyLayoutBinding);
  }
  // Listener Stub Implementations
  public static class PrimaryClickListener implements View.OnClickListener {
    private MyCouponFragment shop;

    public PrimaryClickListener bind(MyCouponFragment shop) {
      this.shop = shop;
      return (shop == null ? null : this);
    }

    @Override
    public void onClick(View arg0) {
      shop.openInvalidCoupons(arg0);
    }
  }

  public static class SecondaryClickListener implements View.OnClickListener {
    private MyCouponFragment shop;

    public SecondaryClickListener bind(MyCouponFragment shop) {
      this.shop = shop;
      return (shop == null ? null : this);
    }

    @Override
    public void onClick(View arg0) {
      shop.onLoginClick(arg0);
    }
  }
}
