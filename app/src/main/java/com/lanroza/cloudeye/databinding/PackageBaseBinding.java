/*
 * Collects the views of the seller's package and price step as public final references, plus one
 * bindable value, the fragment itself, for a subclass to bind. Number inputs are
 * PlusNumberEditView widgets, option choices are RadioGroups, and LinearLayout and ShadowLayout
 * containers wrap groups of fields. All views arrive once through the constructor in a fixed
 * positional order, so code that reads inputs or shows and hides sections can use the fields
 * directly.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsAmountPriceFragment;
import com.lanroza.cloudeye.view.PlusNumberEditView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Binding for fragment_seller_goods_amount_price, step 2 of the seller goods form: package, labour
 * and material options with their fields, and the save and next buttons.
 */
public abstract class PackageBaseBinding extends ViewDataBinding {
    /**
     * Numeric inputs use the app's PlusNumberEditView; the price level edits are named one, two
     * and three but declared one, three, two, an order the constructor keeps, so match them by
     * name and never by position.
     */
    @NonNull
    public final PlusNumberEditView maxHarvestPerDayEdit;
    @NonNull
    public final PlusNumberEditView maxPackagePerDayEdit;
    @NonNull
    public final PlusNumberEditView minPackagePerDayEdit;
    @NonNull
    public final PlusNumberEditView packageMaterialPriceEdit;
    @NonNull
    public final PlusNumberEditView packageWeightEdit;
    @NonNull
    public final PlusNumberEditView packagingLaborCostEdit;
    @NonNull
    public final PlusNumberEditView pickingLaborCostEdit;
    @NonNull
    public final PlusNumberEditView priceAddonEdit;
    @NonNull
    public final PlusNumberEditView priceLevelOneEdit;
    @NonNull
    public final PlusNumberEditView priceLevelThreeEdit;
    @NonNull
    public final PlusNumberEditView priceLevelTwoEdit;
    /**
     * Containers for groups of fields; changing the visibility of one of these also hides or shows
     * every child field inside it at once.
     */
    @NonNull
    public final LinearLayout packageMaterialLayout;
    @NonNull
    public final LinearLayout priceAddonLayout;
    @NonNull
    public final LinearLayout priceLevelLayout;
    @NonNull
    public final LinearLayout basicPackageLayout;
    @NonNull
    public final LinearLayout packagingLaborCostLayout;
    @NonNull
    public final LinearLayout pickingLaborCostLayout;
    /**
     * List of material types; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final RecyclerView materialTypeList;
    /**
     * Scrolling container for the form; a NestedScrollView may host only one direct child.
     */
    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Option groups: a RadioGroup allows at most one checked RadioButton child at a time, and
     * getCheckedRadioButtonId returns -1 when none is checked.
     */
    @NonNull
    public final RadioGroup basicPackageGroup;
    @NonNull
    public final RadioGroup packageMaterialGroup;
    @NonNull
    public final RadioGroup packagingServiceGroup;
    @NonNull
    public final RadioGroup transferLaborCostGroup;
    @NonNull
    public final RadioGroup packageTypeGroup;
    /**
     * Shadow containers from the app's shadow_layout package; only references are held here.
     */
    @NonNull
    public final ShadowLayout basicShadowLayout;
    @NonNull
    public final ShadowLayout laborShadowLayout;
    /**
     * Forward and back actions of the form; no click listener is attached to either one in this
     * class.
     */
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView previousText;
    /**
     * The fragment itself serves as the bindable value; it stays null until a subclass's
     * setPackageModel runs.
     */
    @Bindable
    protected SellerGoodsAmountPriceFragment packageModel;

    /**
     * Parameters are matched by position; priceLevelThreeEdit comes before priceLevelTwoEdit, and
     * any subclass must pass its views in this same order, or the fields will hold the wrong
     * widgets without any error.
     */
    protected PackageBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            PlusNumberEditView maxHarvestPerDayEdit,
            PlusNumberEditView maxPackagePerDayEdit,
            PlusNumberEditView minPackagePerDayEdit,
            PlusNumberEditView packageMaterialPriceEdit,
            PlusNumberEditView packageWeightEdit,
            PlusNumberEditView packagingLaborCostEdit,
            PlusNumberEditView pickingLaborCostEdit,
            PlusNumberEditView priceAddonEdit,
            PlusNumberEditView priceLevelOneEdit,
            PlusNumberEditView priceLevelThreeEdit,
            PlusNumberEditView priceLevelTwoEdit,
            LinearLayout packageMaterialLayout,
            LinearLayout priceAddonLayout,
            LinearLayout priceLevelLayout,
            LinearLayout basicPackageLayout,
            LinearLayout packagingLaborCostLayout,
            LinearLayout pickingLaborCostLayout,
            RecyclerView materialTypeList,
            NestedScrollView scrollView,
            RadioGroup basicPackageGroup,
            RadioGroup packageMaterialGroup,
            RadioGroup packagingServiceGroup,
            RadioGroup transferLaborCostGroup,
            RadioGroup packageTypeGroup,
            ShadowLayout basicShadowLayout,
            ShadowLayout laborShadowLayout,
            TextView nextText,
            TextView previousText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.maxHarvestPerDayEdit = maxHarvestPerDayEdit;
        this.maxPackagePerDayEdit = maxPackagePerDayEdit;
        this.minPackagePerDayEdit = minPackagePerDayEdit;
        this.packageMaterialPriceEdit = packageMaterialPriceEdit;
        this.packageWeightEdit = packageWeightEdit;
        this.packagingLaborCostEdit = packagingLaborCostEdit;
        this.pickingLaborCostEdit = pickingLaborCostEdit;
        this.priceAddonEdit = priceAddonEdit;
        this.priceLevelOneEdit = priceLevelOneEdit;
        this.priceLevelThreeEdit = priceLevelThreeEdit;
        this.priceLevelTwoEdit = priceLevelTwoEdit;
        this.packageMaterialLayout = packageMaterialLayout;
        this.priceAddonLayout = priceAddonLayout;
        this.priceLevelLayout = priceLevelLayout;
        this.basicPackageLayout = basicPackageLayout;
        this.packagingLaborCostLayout = packagingLaborCostLayout;
        this.pickingLaborCostLayout = pickingLaborCostLayout;
        this.materialTypeList = materialTypeList;
        this.scrollView = scrollView;
        this.basicPackageGroup = basicPackageGroup;
        this.packageMaterialGroup = packageMaterialGroup;
        this.packagingServiceGroup = packagingServiceGroup;
        this.transferLaborCostGroup = transferLaborCostGroup;
        this.packageTypeGroup = packageTypeGroup;
        this.basicShadowLayout = basicShadowLayout;
        this.laborShadowLayout = laborShadowLayout;
        this.nextText = nextText;
        this.previousText = previousText;
    }

    /**
     * Abstract so a subclass can record the change and schedule a rebind; null is accepted.
     */
    public abstract void setPackageModel(@Nullable SellerGoodsAmountPriceFragment packageModel);
}
