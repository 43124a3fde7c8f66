/*
 * Implements the spec dialog binding with a dirty-flag scheme. Each setter stores its value, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those
 * bits, then updates only the views whose inputs changed. Bit 0x1 marks a new goodsSpec object,
 * 0x2 selected, 0x4 groupMode, 0x40 one observed spec property, and 0x80 a full invalidation that
 * every mask includes. The spec object is also observed through local slot 0, so property changes
 * inside it reach onGoodsSpecChanged via onFieldChange and re-enter the same dirty-flag path.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.JoinGroupActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.MaxHeightScrollView;
import com.lanroza.cloudeye.view.labels.LabelsView;

public class GoodsSpecDialogBindingImpl2 extends GoodsSpecDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textView2, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.iv_close, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.maxHeightScrollView, 10);
        sViewsWithIds.put(R.id.labelsSpec, 11);
        sViewsWithIds.put(R.id.layout_quantity, 12);
        sViewsWithIds.put(R.id.tv_saleLimit, 13);
        sViewsWithIds.put(R.id.addMinusView, 14);
    }

    @NonNull
    private final LinearLayout layoutRoot;
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x80.
     */
    private long mDirtyFlags = -1L;

    public GoodsSpecDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, one slot for each index from 0 to 14 used in the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private GoodsSpecDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, which setGoodsSpec uses for
        // the spec object. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
                , (AddMinusView) bindings[14]
                , (FrameLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (LabelsView) bindings[11]
                , (LinearLayout) bindings[12]
                , (MaxHeightScrollView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
        );
        // Clears the tags of the expression-bound views (slots 0 to 5) once mapBindings has used
        // them to locate those views.
        this.layoutSpecRoot.setTag(null);
        this.imageSpecPic.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textPrice.setTag(null);
        this.textSpecName.setTag(null);
        this.textSaleLimit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is the one bit included in every mask in executeBindings (0x81, 0x82, 0x85, 0xc1).
        // A full invalidation therefore refreshes the name, picture, price, root tag and tint
        // together.
        synchronized (this) {
            mDirtyFlags = 0x80L;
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
        // Routes the generic ids canBuy, isGroup, activity, goodsSpec, tg and isScore to the
        // setters for selected, groupMode, activity, goodsSpec, tradeGoods and outOfStock. An
        // unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.canBuy == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.isGroup == variableId) {
            setGroupMode((Boolean) variable);
        } else if (BR.activity == variableId) {
            setActivity((JoinGroupActivity) variable);
        } else if (BR.goodsSpec == variableId) {
            setGoodsSpec((GoodsSpec) variable);
        } else if (BR.tg == variableId) {
            setTradeGoods((TradeGoods) variable);
        } else if (BR.isScore == variableId) {
            setOutOfStock((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        // Bit 0x2 appears only in the 0x82 mask, so changing selected recomputes just the
        // sale-limit tint.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.canBuy);
        super.requestRebind();
    }

    @Override
    public void setGroupMode(@Nullable Boolean groupMode) {
        this.groupMode = groupMode;
        // Bit 0x4 is in the 0x85 mask, so a groupMode change picks again between the regular and
        // group price and rewrites the price text.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }

    /**
     * Only stores the reference. No dirty bit is set, no rebind is requested, and executeBindings
     * never reads this value; setTradeGoods and setOutOfStock behave the same way.
     */
    @Override
    public void setActivity(@Nullable JoinGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setGoodsSpec(@Nullable GoodsSpec goodsSpec) {
        // Registering slot 0 moves the property listener from the previous spec to the new one, so
        // later changes inside the object arrive through onFieldChange.
        updateRegistration(0, goodsSpec);
        this.goodsSpec = goodsSpec;
        synchronized (this) {
            // Bit 0x1 is in the 0x81, 0x85 and 0xc1 masks, so a new spec refreshes the name,
            // picture, price and root tag.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    @Override
    public void setTradeGoods(@Nullable TradeGoods tradeGoods) {
        this.tradeGoods = tradeGoods;
    }

    public void setOutOfStock(@Nullable Boolean outOfStock) {
        this.outOfStock = outOfStock;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot falls through to false, which
        // tells the base class that nothing needs rebinding.
        switch (localFieldId) {
            case 0:
                return onGoodsSpecChanged((GoodsSpec) object, fieldId);
        }
        return false;
    }

    private boolean onGoodsSpecChanged(GoodsSpec goodsSpec, int fieldId) {
        // 0 means every property of the spec changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 11) {
            // only the picture binding depends on this property
            synchronized (this) {
                // Bit 0x40 appears only in the 0xc1 mask, so this refreshes the picture without
                // touching the name, price or tint.
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean groupMode = this.groupMode;
        com.lanroza.cloudeye.shop.models.GoodsSpec goodsSpec = this.goodsSpec;
        int colorSaleLimit = 0;
        boolean groupModeGoodsSpecGetPrice = false;
        java.lang.String goodsSpecSpecName = null;
        java.lang.String goodsSpecPicUrl = null;
        double price = 0.0;
        double price1 = 0.0;
        java.lang.String groupModeGoodsSpecGetPriceAddcurrencySymbol = null;

        // Example: selected true gives textSaleLimit a transparent tint, while false or null
        // (safeUnbox yields false) gives grey400. The 0x200 and 0x100 bits record that branch in
        // the local copy only.
        if ((dirtyFlags & 0x82L) != 0) {

            // read ViewDataBinding.safeUnbox(selected)
            boolean selectedUnboxed = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x82L) != 0) {
                if (selectedUnboxed) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // read ViewDataBinding.safeUnbox(selected) ? @android:color/transparent : @color/grey400
            colorSaleLimit = selectedUnboxed ? getColorFromResource(textSaleLimit, android.R.color.transparent) : getColorFromResource(textSaleLimit, R.color.grey400);
        }
        // groupMode is also re-read when only goodsSpec (0x1) changes, because choosing a price
        // needs both values. The branch bit 0x800 (group) or 0x400 (regular) decides which price
        // getter runs below.
        if ((dirtyFlags & 0x85L) != 0) {

            // read ViewDataBinding.safeUnbox(groupMode)
            groupModeGoodsSpecGetPrice = ViewDataBinding.safeUnbox(groupMode);
            if ((dirtyFlags & 0x85L) != 0) {
                if (groupModeGoodsSpecGetPrice) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }

        // The picture URL is read for bit 0x40 as well as for 0x1 or 0x80. The spec name is read
        // only for 0x1 or 0x80.
        if ((dirtyFlags & 0xc1L) != 0) {


            // read goodsSpec.getPicUrl()
            goodsSpecPicUrl = goodsSpec != null ? goodsSpec.getPicUrl() : null;
            if (((dirtyFlags & 0x81L) != 0)) {


                // read goodsSpec.getSpecName()
                goodsSpecSpecName = goodsSpec != null ? goodsSpec.getSpecName() : null;
            }
        }
        // Only the getter for the chosen branch runs. Example: groupMode true with price 10.0 and
        // group price 8.0 sets 0x800, reads price1 = 8.0, and the text becomes formatPrice(8.0).
        // With groupMode false or null the text is formatPrice(10.0), and a null spec gives
        // formatPrice(0).
        if ((dirtyFlags & 0xc00L) != 0) {
            if (((dirtyFlags & 0x400L) != 0)) {


                // read goodsSpec.getPrice()
                price = goodsSpec != null ? goodsSpec.getPrice() : 0;
            }
            if (((dirtyFlags & 0x800L) != 0)) {


                // read goodsSpec.getGroupPrice()
                price1 = goodsSpec != null ? goodsSpec.getGroupPrice() : 0;
            }
        }
        if ((dirtyFlags & 0x85L) != 0) {

            groupModeGoodsSpecGetPriceAddcurrencySymbol = CommonUtils.formatPrice(groupModeGoodsSpecGetPrice ? price1 : price);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The root frame's tag carries the spec currently shown, or null when none is set, so
            // code holding that view can tell which spec it displays.
            this.layoutSpecRoot.setTag(goodsSpec);
            TextViewBindingAdapter.setText(this.textSpecName, goodsSpecSpecName);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageBindings.bindShowImage(this.imageSpecPic, goodsSpecPicUrl);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.textPrice, groupModeGoodsSpecGetPriceAddcurrencySymbol);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            // setBackgroundTintList is only available from API 21, so older devices keep the
            // layout's own background without this tint.
            if (getBuildSdkInt() >= 21) {
                this.textSaleLimit.setBackgroundTintList(Converters.convertColorToColorStateList(colorSaleLimit));
            }
        }
    }
}
