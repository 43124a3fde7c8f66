/*
 * Declares the binding type for the goods-spec dialog layout. It holds fourteen non-null view
 * references that the constructor fills once, plus six bindable variables that the layout's
 * expressions read. The setters for selected, groupMode, activity, goodsSpec and tradeGoods are
 * abstract, so a concrete subclass decides how each assignment marks views for rebinding. Only
 * selected and goodsSpec have getters here. Callers normally build the binding through the static
 * inflate methods, which inflate R.layout.dialog_goods_spec_layout_2 via DataBindingUtil.
 */
package com.lanroza.cloudeye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.shop.JoinGroupActivity;
import com.lanroza.cloudeye.shop.models.GoodsSpec;
import com.lanroza.cloudeye.shop.models.TradeGoods;
import com.lanroza.cloudeye.view.AddMinusView;
import com.lanroza.cloudeye.view.MaxHeightScrollView;
import com.lanroza.cloudeye.view.labels.LabelsView;

public abstract class GoodsSpecDialogBinding2 extends ViewDataBinding {
    @NonNull
    public final AddMinusView addMinusView;
    @NonNull
    public final FrameLayout layoutSpecRoot;
    @NonNull
    public final ImageView imageSpecPic;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final LabelsView labelsSpec;
    @NonNull
    public final LinearLayout layoutQuantity;
    @NonNull
    public final MaxHeightScrollView scrollSpec;
    @NonNull
    public final TextView textPrice;
    @NonNull
    public final TextView textSpecLabel;
    @NonNull
    public final TextView textUnitLabel;
    @NonNull
    public final TextView textSpecName;
    @NonNull
    public final TextView textQuantityLabel;
    @NonNull
    public final TextView textSaleLimit;
    @NonNull
    public final TextView textQuantityValue;
    /**
     * The boxed Boolean variables may hold null. The subclass reads them with
     * ViewDataBinding.safeUnbox, which turns null into false.
     */
    @Bindable
    protected Boolean selected;
    @Bindable
    protected Boolean groupMode;
    @Bindable
    protected JoinGroupActivity activity;
    @Bindable
    protected GoodsSpec goodsSpec;
    @Bindable
    protected TradeGoods tradeGoods;
    /**
     * outOfStock has no abstract setter in this class, so code that holds only this type cannot
     * assign it. The subclass declares its own public setter for it.
     */
    @Bindable
    protected Boolean outOfStock;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable objects this
     * binding can listen to at once. The view arguments arrive in the order the subclass takes
     * them out of its mapped bindings array.
     */
    protected GoodsSpecDialogBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AddMinusView addMinusView, FrameLayout layoutSpecRoot, ImageView imageSpecPic, ImageView imageClose
            , LabelsView labelsSpec, LinearLayout layoutQuantity, MaxHeightScrollView scrollSpec
            , TextView textPrice, TextView textSpecLabel, TextView textUnitLabel, TextView textSpecName
            , TextView textQuantityLabel, TextView textSaleLimit, TextView textQuantityValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMinusView = addMinusView;
        this.layoutSpecRoot = layoutSpecRoot;
        this.imageSpecPic = imageSpecPic;
        this.imageClose = imageClose;
        this.labelsSpec = labelsSpec;
        this.layoutQuantity = layoutQuantity;
        this.scrollSpec = scrollSpec;
        this.textPrice = textPrice;
        this.textSpecLabel = textSpecLabel;
        this.textUnitLabel = textUnitLabel;
        this.textSpecName = textSpecName;
        this.textQuantityLabel = textQuantityLabel;
        this.textSaleLimit = textSaleLimit;
        this.textQuantityValue = textQuantityValue;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    public abstract void setGroupMode(@Nullable Boolean groupMode);

    @Nullable
    public GoodsSpec getGoodsSpec() {
        return goodsSpec;
    }

    public abstract void setActivity(@Nullable JoinGroupActivity activity);

    public abstract void setGoodsSpec(@Nullable GoodsSpec goodsSpec);

    public abstract void setTradeGoods(@Nullable TradeGoods tradeGoods);

    /**
     * Convenience overload that passes DataBindingUtil's default component to the four-argument
     * variant.
     */
    @NonNull
    public static GoodsSpecDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null root and attachToRoot false, the views are inflated detached, as with a plain
     * LayoutInflater call.
     */
    @NonNull
    public static GoodsSpecDialogBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (GoodsSpecDialogBinding2) DataBindingUtil.<GoodsSpecDialogBinding2>inflate(inflater, R.layout.dialog_goods_spec_layout_2, root, attachToRoot, component);
    }
}
