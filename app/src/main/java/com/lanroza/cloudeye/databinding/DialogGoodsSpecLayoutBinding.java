/*
 * Binds the spec picker layout for goods detail, finding nineteen views by id and handing them to
 * its parent, whose variables it stores through five setters. Every setter stores its value,
 * raises one bit in a shared dirty mask under the object's lock, notifies observers and requests a
 * rebind. executeBindings then snapshots and clears the mask and rewrites the spec name, picture
 * and group price text from the current spec and mixed flag. Any dirty bit refreshes all three
 * views, since the mask checked covers every bit.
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
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.MaxHeightScrollView;
import com.lanroza.cloudeye.view.labels.LabelsView;

/**
 * Binds dialog_goods_spec_layout, the spec picker of the goods detail: the chosen spec's name,
 * picture and price (the group price when mixed), and the views the screen drives itself.
 */
public class DialogGoodsSpecLayoutBinding extends GoodsSpecDialogBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; the slots must match the casts in
        // the private constructor, or a mismatched type throws ClassCastException when the binding
        // is built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addMinusView, 1);
        sViewsWithIds.put(R.id.fl_goods_image, 2);
        sViewsWithIds.put(R.id.iv_goods, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.labelsSpec, 5);
        sViewsWithIds.put(R.id.layout_quantity, 6);
        sViewsWithIds.put(R.id.layout_score, 7);
        sViewsWithIds.put(R.id.maxHeightScrollView, 8);
        sViewsWithIds.put(R.id.textView2, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.tv_specName, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.tv_saleLimit, 13);
        sViewsWithIds.put(R.id.tv_confirm, 14);
        sViewsWithIds.put(R.id.tv_score_price, 15);
        sViewsWithIds.put(R.id.tv_price, 16);
        sViewsWithIds.put(R.id.tv_mix_cash, 17);
        sViewsWithIds.put(R.id.tv_group_price, 18);
        sViewsWithIds.put(R.id.tv_coupon, 19);
    }
    /**
     * The root view, found through its binding tag at index 0 instead of by id.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /** Bits: 0x1 mixed, 0x2 selected, 0x4 goodsSpec, 0x8 tradeGoods, 0x10 activity, 0x20 full rebind. */
    private long mDirtyFlags = -1L;

    public DialogGoodsSpecLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: index 0 is the root, 1 to 19 the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private DialogGoodsSpecLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Same-typed TextViews at 9 to 19 are told apart only by position, so this order must
        // follow the id map exactly.
        super(bindingComponent, root, 0
            , (AddMinusView) bindings[1]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LabelsView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (MaxHeightScrollView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all view fields are set, since the rebind it requests writes into them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only the full-rebind bit, discarding any earlier variable bits, which the
            // 0x3f check still covers.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock is held only for the read; the answer may already be stale by the time the
            // caller acts on it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The mixed flag is registered under BR.multiple and the goods under BR.tg, so generic
        // callers must use those ids; unknown ids return false and wrong value types throw
        // ClassCastException.
        if (BR.multiple == variableId) {
            setMixed((Boolean) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else if (BR.goodsSpec == variableId) {
            setGoodsSpec((GoodsSpec) variable);
        } else if (BR.tg == variableId) {
            setTradeGoods((TradeGoods) variable);
        } else if (BR.activity == variableId) {
            setActivity((CommodityDetailsActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMixed(@Nullable Boolean mixed) {
        // Stored in the parent's field; executeBindings uses it to choose the group price over the
        // normal price.
        this.mixed = mixed;
        synchronized (this) {
            // The bit is raised under the lock so it cannot fall between executeBindings' read and
            // clear of the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.multiple);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Raises its own bit, but executeBindings does not read the selected flag, so the
            // effect is a refresh of the three views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setGoodsSpec(@Nullable GoodsSpec goodsSpec) {
        this.goodsSpec = goodsSpec;
        synchronized (this) {
            // A changed spec is the main trigger for redrawing its name, picture and price.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.goodsSpec);
        super.requestRebind();
    }

    @Override
    public void setTradeGoods(@Nullable TradeGoods tradeGoods) {
        this.tradeGoods = tradeGoods;
        synchronized (this) {
            // The goods object is stored and flagged, while executeBindings reads only the spec
            // and mixed flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tg);
        super.requestRebind();
    }

    @Override
    public void setActivity(@Nullable CommodityDetailsActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Stored for the layout and subclass, with bit 0x10 forcing the same three-view
            // refresh as any other change.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the spec after setGoodsSpec stay
        // unseen until a setter or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset happen in one locked step, so a setter running during the view
            // writes schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into locals so the whole pass uses one consistent pair even if a setter replaces
        // the fields meanwhile.
        Boolean mixed = this.mixed;
        GoodsSpec goodsSpec = this.goodsSpec;
        // 0x3f is all six bits, so any change refreshes all three views; with a mask of 0 nothing
        // is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // A null spec clears the name text and passes null to the image binding.
            TextViewBindingAdapter.setText(this.tvSpecName, goodsSpec == null ? null : goodsSpec.getSpecName());
            ImageBindings.bindShowImage(this.ivPicture, goodsSpec == null ? null : goodsSpec.getPicUrl());
            // safeUnbox turns a null flag into false. For example, setMixed(null) followed by
            // setGoodsSpec(spec) leaves mask 0x5, which passes the check, and the text shows the
            // formatted getPrice(); with Boolean.TRUE it shows getGroupPrice().
            TextViewBindingAdapter.setText(this.tvGroupPrice, goodsSpec == null ? null
                    : CommonUtils.formatPrice(ViewDataBinding.safeUnbox(mixed) ? goodsSpec.getGroupPrice() : goodsSpec.getPrice()));
        }
    }
}
