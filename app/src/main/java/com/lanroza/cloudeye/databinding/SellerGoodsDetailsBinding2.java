/*
 * Binds a seller goods-detail screen: it fills text fields and section visibility from a
 * MarketGoodsDetails object and routes four click targets to a SellerGoodsDetailsActivity.
 * setActivity and setGoods store their argument, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the view
 * groups whose bits are set. Bit 0x1 marks the activity, 0x2 marks the goods, and 0x4 (set by
 * invalidateAll) marks everything, including the two fixed images that load only on a full
 * invalidation. Access to mDirtyFlags is synchronized on the binding, so setters may run on a
 * thread other than the one that applies the bindings.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.fruit_trade.seller.SellerGoodsDetailsActivity;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

/**
 * Concrete binding for the seller goods-detail layout; the view fields and the activity/goods
 * variables it writes to are declared in SellerGoodsDetailsBinding, and this class adds the
 * remaining views and the binding logic.
 */
public class SellerGoodsDetailsBinding2 extends SellerGoodsDetailsBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slot indexes in the array that mapBindings fills, so that views found by id
     * rather than by binding tag still get a known position.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids take slots 42 through 52, after slots 0 through 41, which are filled from
        // tagged views; the 53-slot array in the constructor must cover every index used here.
        viewIdMap.put(R.id.toolbar, 42);
        viewIdMap.put(R.id.list_fruit_pic, 43);
        viewIdMap.put(R.id.list_fruit_tree_pic, 44);
        viewIdMap.put(R.id.list_fruit_rows_pic, 45);
        viewIdMap.put(R.id.list_ParkGateImg, 46);
        viewIdMap.put(R.id.list_ParkRoadImg, 47);
        viewIdMap.put(R.id.list_ParkInteriorImg, 48);
        viewIdMap.put(R.id.tv_packagingSiteType, 49);
        viewIdMap.put(R.id.tv_ColdStorageType, 50);
        viewIdMap.put(R.id.tv_PackageType, 51);
        viewIdMap.put(R.id.tv_PackageMaterialType, 52);
    }

    // listeners
    private KeFuClickListener keFuListener;
    /**
     * One reusable listener per click target, created lazily in executeBindings and re-pointed at
     * the current activity on each rebind instead of being reallocated.
     */
    private ShareClickListener shareListener;
    private CloseClickListener closeListener;
    private BackHomeClickListener backHomeListener;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Views below are reached only through this class, with none exposed by the base type, and
     * executeBindings writes all of them inside its goods or activity blocks.
     */
    @NonNull
    private final LinearLayout packagingSiteLayout;
    @NonNull
    private final TextView packagingSiteAreaText;
    @NonNull
    private final TextView truckLengthLimitText;
    @NonNull
    private final TextView coldStorageText;
    @NonNull
    private final LinearLayout coldStorageLayout;
    @NonNull
    private final TextView coldStorageAreaText;
    @NonNull
    private final TextView basicPackageText;
    @NonNull
    private final TextView maxHarvestPerDayText;
    @NonNull
    private final TextView minPackagePerDayText;
    @NonNull
    private final TextView maxPackagePerDayText;
    @NonNull
    private final TextView varietyNameText;
    @NonNull
    private final TextView priceLevelTextView;
    @NonNull
    private final TextView pickingLaborCostText;
    @NonNull
    private final TextView packagingLaborCostText;
    @NonNull
    private final TextView priceAddonText;
    @NonNull
    private final LinearLayout basicPackageLayout;
    @NonNull
    private final TextView packageMaterialTypeText;
    @NonNull
    private final LinearLayout packageMaterialLayout;
    @NonNull
    private final TextView packageWeightText;
    @NonNull
    private final TextView packageMaterialPriceText;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView contactsText;
    @NonNull
    private final TextView contactPhoneText;
    @NonNull
    private final LinearLayout closeLayout;
    @NonNull
    private final ImageView headerImage;
    @NonNull
    private final LinearLayout backHomeLayout;
    @NonNull
    private final LinearLayout shareLayout;
    @NonNull
    private final ImageView footerImage;
    @NonNull
    private final ShadowLayout keFuLayout;
    @NonNull
    private final TextView minFruitDiameterText;
    @NonNull
    private final TextView plantingAreaText;
    @NonNull
    private final TextView yieldLastYearText;
    @NonNull
    private final TextView yieldThisYearText;
    @NonNull
    private final TextView packagingSiteText;

    /**
     * Walks the inflated root once through mapBindings, which collects views into a 53-element
     * array by tag and by viewIdMap, then hands that array to the private constructor.
     */
    public SellerGoodsDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includedLayouts, viewIdMap));
    }

    /**
     * Reads every view out of the mapped array by slot index; a slot that does not match its cast
     * type fails here with a ClassCastException, so layout changes must keep indexes and view
     * types in step.
     */
    private SellerGoodsDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells ViewDataBinding that no observable fields are tracked; the views after it
        // fill the base class's public fields in the order its constructor declares them.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[22]
                , (RecyclerView) bindings[43]
                , (RecyclerView) bindings[45]
                , (RecyclerView) bindings[44]
                , (RecyclerView) bindings[46]
                , (RecyclerView) bindings[48]
                , (RecyclerView) bindings[47]
                , (TextView) bindings[1]
                , (Toolbar) bindings[42]
                , (TextView) bindings[50]
                , (TextView) bindings[52]
                , (TextView) bindings[51]
                , (TextView) bindings[49]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                );
        // Clearing each view's tag once it has been mapped leaves the tag free for other code and
        // stops the binding markers from showing up as view tags.
        this.layoutBasicInfo.setTag(null);
        this.layoutCategory.setTag(null);
        this.layoutDetail.setTag(null);
        this.layoutImages.setTag(null);
        // Slot 0 is the layout root; the rest of the constructor pairs each field assignment with
        // a tag reset.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.packagingSiteLayout = (LinearLayout) bindings[10];
        this.packagingSiteLayout.setTag(null);
        this.packagingSiteAreaText = (TextView) bindings[11];
        this.packagingSiteAreaText.setTag(null);
        this.truckLengthLimitText = (TextView) bindings[12];
        this.truckLengthLimitText.setTag(null);
        this.coldStorageText = (TextView) bindings[13];
        this.coldStorageText.setTag(null);
        this.coldStorageLayout = (LinearLayout) bindings[14];
        this.coldStorageLayout.setTag(null);
        this.coldStorageAreaText = (TextView) bindings[15];
        this.coldStorageAreaText.setTag(null);
        this.basicPackageText = (TextView) bindings[16];
        this.basicPackageText.setTag(null);
        this.maxHarvestPerDayText = (TextView) bindings[17];
        this.maxHarvestPerDayText.setTag(null);
        this.minPackagePerDayText = (TextView) bindings[18];
        this.minPackagePerDayText.setTag(null);
        this.maxPackagePerDayText = (TextView) bindings[19];
        this.maxPackagePerDayText.setTag(null);
        this.varietyNameText = (TextView) bindings[2];
        this.varietyNameText.setTag(null);
        this.priceLevelTextView = (TextView) bindings[21];
        this.priceLevelTextView.setTag(null);
        this.pickingLaborCostText = (TextView) bindings[23];
        this.pickingLaborCostText.setTag(null);
        this.packagingLaborCostText = (TextView) bindings[25];
        this.packagingLaborCostText.setTag(null);
        this.priceAddonText = (TextView) bindings[27];
        this.priceAddonText.setTag(null);
        this.basicPackageLayout = (LinearLayout) bindings[28];
        this.basicPackageLayout.setTag(null);
        this.packageMaterialTypeText = (TextView) bindings[29];
        this.packageMaterialTypeText.setTag(null);
        this.packageMaterialLayout = (LinearLayout) bindings[30];
        this.packageMaterialLayout.setTag(null);
        this.packageWeightText = (TextView) bindings[31];
        this.packageWeightText.setTag(null);
        this.packageMaterialPriceText = (TextView) bindings[32];
        this.packageMaterialPriceText.setTag(null);
        this.addressText = (TextView) bindings[33];
        this.addressText.setTag(null);
        this.contactsText = (TextView) bindings[34];
        this.contactsText.setTag(null);
        this.contactPhoneText = (TextView) bindings[35];
        this.contactPhoneText.setTag(null);
        this.closeLayout = (LinearLayout) bindings[36];
        this.closeLayout.setTag(null);
        this.headerImage = (ImageView) bindings[37];
        this.headerImage.setTag(null);
        this.backHomeLayout = (LinearLayout) bindings[38];
        this.backHomeLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[39];
        this.shareLayout.setTag(null);
        this.footerImage = (ImageView) bindings[40];
        this.footerImage.setTag(null);
        this.keFuLayout = (ShadowLayout) bindings[41];
        this.keFuLayout.setTag(null);
        this.minFruitDiameterText = (TextView) bindings[5];
        this.minFruitDiameterText.setTag(null);
        this.plantingAreaText = (TextView) bindings[6];
        this.plantingAreaText.setTag(null);
        this.yieldLastYearText = (TextView) bindings[7];
        this.yieldLastYearText.setTag(null);
        this.yieldThisYearText = (TextView) bindings[8];
        this.yieldThisYearText.setTag(null);
        this.packagingSiteText = (TextView) bindings[9];
        this.packagingSiteText.setTag(null);
        // These three views are inherited fields assigned by the super call from slots 1, 4 and 3,
        // so only their tags are cleared here.
        this.tvGoodsTitle.setTag(null);
        this.tvDesc.setTag(null);
        this.tvSeller.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces the first full bind; without it nothing is shown until a setter runs, and the
        // images would never load because only bit 0x4 triggers them.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 instead of adding to them; no work is lost, because
     * executeBindings tests masks 5 and 6, and both include bit 4, so the listener and goods
     * blocks still run.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set; it sees no pending nested bindings because this
     * layout has none.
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
     * Generic entry point used by variable id: BR.activity goes to setActivity and BR.data goes to
     * setGoods. Any other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((SellerGoodsDetailsActivity) variable);
        } else if (BR.data == variableId) {
            setGoods((MarketGoodsDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity, marks bit 0x1 and schedules a rebind; the next executeBindings then
     * re-points or clears the four click listeners.
     */
    @Override
    public void setActivity(@Nullable SellerGoodsDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Stores the goods, marks bit 0x2 and schedules a rebind. Because the binding keeps only a
     * reference, later changes inside the same object are not shown until setGoods or
     * invalidateAll is called again.
     */
    @Override
    public void setGoods(@Nullable MarketGoodsDetails Goods) {
        this.goods = Goods;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered (the super call passed a count of
     * 0), so no field change ever triggers a rebind by itself.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Applies pending changes in up to three independent blocks chosen by the dirty snapshot.
     * Example: after only setGoods the snapshot is 0x2, so 0x2 & 6 is nonzero and all text and
     * visibility updates run, 0x2 & 5 is zero so listeners are left alone, and 0x2 & 4 is zero so
     * images are not reloaded.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter that runs during the rest of this
        // method sets fresh bits, which cause a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerGoodsDetailsActivity activity = this.activity;
        MarketGoodsDetails goods = this.goods;
        String packagingSiteAreaString = null;
        KeFuClickListener keFuClick;
        ShareClickListener shareClick;
        BackHomeClickListener backHomeClick;
        CloseClickListener closeClick;
        // Runs when the activity changed or everything was invalidated, and only if an activity is
        // present; otherwise every listener stays null.
        if ((dirtyFlags & 5L) != 0L && activity != null) {
            KeFuClickListener keFuListener = this.keFuListener;
            if (keFuListener == null) {
                keFuListener = new KeFuClickListener();
                this.keFuListener = keFuListener;
            }
            // setValue returns the listener itself for a non-null activity; this block already
            // excludes null, so each result here is the reusable instance.
            keFuClick = keFuListener.setValue(activity);
            ShareClickListener shareListener = this.shareListener;
            if (shareListener == null) {
                shareListener = new ShareClickListener();
                this.shareListener = shareListener;
            }
            shareClick = shareListener.setValue(activity);
            CloseClickListener closeListener = this.closeListener;
            if (closeListener == null) {
                closeListener = new CloseClickListener();
                this.closeListener = closeListener;
            }
            closeClick = closeListener.setValue(activity);
            BackHomeClickListener backHomeListener = this.backHomeListener;
            if (backHomeListener == null) {
                backHomeListener = new BackHomeClickListener();
                this.backHomeListener = backHomeListener;
            }
            backHomeClick = backHomeListener.setValue(activity);
        } else {
            backHomeClick = null;
            keFuClick = null;
            shareClick = null;
            closeClick = null;
        }
        // Holds View.VISIBLE for the basic-package visibility choice further down.
        int visible = View.VISIBLE;
        // Nonzero when the goods changed (bit 2) or on full invalidation (bit 4); it gates all
        // value extraction and formatting.
        long goodsDirty = dirtyFlags & 6L;
        int transferLaborCostNoneVisibility;
        int transferLaborCostVisibility;
        int packagingServiceNoneVisibility;
        int packagingServiceVisibility;
        String basicPackageString;
        String truckLengthLimitString;
        String packageMaterialPriceString;
        String packageWeightString;
        int packageMaterialVisibility;
        String packagingSiteString;
        String plantingAreaString;
        String yieldLastYearString;
        int basicPackageVisibility;
        String minPackagePerDayString;
        String contactPhone;
        String priceAddonString;
        String yieldThisYearString;
        String priceLevelText;
        String packagingLaborCostString;
        String maxPackagePerDayString;
        String supplyEndTimeString;
        String supplyStartTimeString;
        String pickingLaborCostString;
        int packagingSiteVisibility;
        String address;
        String contacts;
        String minFruitDiameterLevelText;
        String isHasPackageMaterialText;
        int coldStorageVisibility;
        String maxHarvestPerDayString;
        String coldStorageAreaString;
        String coldStorageString;
        String varietyName;
        // Reads every field once into locals and derives all display strings and visibilities
        // before any view is touched.
        if (goodsDirty != 0L) {
            double yieldThisYear = 0.0;
            int isHasPackagingSite;
            double packageWeight;
            double yieldLastYear;
            double plantingArea;
            double packagingSiteArea;
            double priceAddon;
            double coldStorageArea;
            double packagingLaborCost;
            double maxPackagePerDay;
            double minPackagePerDay;
            double maxHarvestPerDay;
            double packageMaterialPrice;
            double truckLengthLimit;
            double pickingLaborCost;
            int isHasPackageMaterial;
            int isHasPackagingService;
            int isHasColdStorage;
            String supplyEndTime;
            String supplyStartTime;
            int isHasBasicPackage;
            int isHasTransferLaborCost;
            // A null goods falls through to the defaults below: numbers become 0.0, strings null
            // and every flag 0, so the screen shows formatted zeros and each "has" section is
            // hidden.
            if (goods != null) {
                isHasPackagingSite = goods.getIsHasPackagingSite();
                yieldThisYear = goods.getYieldThisYear();
                priceLevelText = goods.getPriceLevelText();
                packageWeight = goods.getPackageWeight();
                isHasTransferLaborCost = goods.getIsHasTransferLaborCost();
                varietyName = goods.getVarietyName();
                yieldLastYear = goods.getYieldLastYear();
                plantingArea = goods.getPlantingArea();
                isHasPackageMaterial = goods.getIsHasPackageMaterial();
                packagingSiteArea = goods.getPackagingSiteArea();
                priceAddon = goods.getPriceAddon();
                isHasPackagingService = goods.getIsHasPackagingService();
                coldStorageArea = goods.getColdStorageArea();
                packagingLaborCost = goods.getPackagingLaborCost();
                maxPackagePerDay = goods.getMaxPackagePerDay();
                minFruitDiameterLevelText = goods.getMinFruitDiameterLevelText();
                contactPhone = goods.getContactPhone();
                isHasColdStorage = goods.getIsHasColdStorage();
                supplyEndTime = goods.getSupplyEndTime();
                minPackagePerDay = goods.getMinPackagePerDay();
                supplyStartTime = goods.getSupplyStartTime();
                maxHarvestPerDay = goods.getMaxHarvestPerDay();
                contacts = goods.getContacts();
                isHasBasicPackage = goods.getIsHasBasicPackage();
                isHasPackageMaterialText = goods.getIsHasPackageMaterialText();
                packageMaterialPrice = goods.getPackageMaterialPrice();
                truckLengthLimit = goods.getTruckLengthLimit();
                pickingLaborCost = goods.getPickingLaborCost();
                address = goods.getAddress();
            } else {
                supplyEndTime = null;
                supplyStartTime = null;
                contactPhone = null;
                priceLevelText = null;
                varietyName = null;
                address = null;
                contacts = null;
                minFruitDiameterLevelText = null;
                isHasPackageMaterialText = null;
                packageWeight = 0.0;
                yieldLastYear = 0.0;
                plantingArea = 0.0;
                packagingSiteArea = 0.0;
                priceAddon = 0.0;
                coldStorageArea = 0.0;
                packagingLaborCost = 0.0;
                maxPackagePerDay = 0.0;
                minPackagePerDay = 0.0;
                maxHarvestPerDay = 0.0;
                packageMaterialPrice = 0.0;
                truckLengthLimit = 0.0;
                pickingLaborCost = 0.0;
                isHasColdStorage = 0;
                isHasTransferLaborCost = 0;
                isHasPackageMaterial = 0;
                isHasPackagingService = 0;
                isHasPackagingSite = 0;
                isHasBasicPackage = 0;
            }
            // Each feature flag counts as present only when it equals 1. Where there is also a
            // "none" test (== 0), any other value, such as 2, makes both the "has" and "none"
            // views GONE.
            boolean hasPackagingSite = isHasPackagingSite == 1;
            // Every numeric field goes through CommonUtils.formatDecimalFloor2 before a fixed
            // suffix is added further down; the price add-on and both labour costs are shown
            // without a suffix.
            String yieldThisYearValue = CommonUtils.formatDecimalFloor2(yieldThisYear);
            String packageWeightValue = CommonUtils.formatDecimalFloor2(packageWeight);
            boolean noTransferLaborCost = isHasTransferLaborCost == 0;
            boolean hasTransferLaborCost = isHasTransferLaborCost == 1;
            String yieldLastYearValue = CommonUtils.formatDecimalFloor2(yieldLastYear);
            String plantingAreaValue = CommonUtils.formatDecimalFloor2(plantingArea);
            boolean hasPackageMaterial = isHasPackageMaterial == 1;
            String packagingSiteAreaValue = CommonUtils.formatDecimalFloor2(packagingSiteArea);
            priceAddonString = CommonUtils.formatDecimalFloor2(priceAddon);
            boolean noPackagingService = isHasPackagingService == 0;
            boolean hasPackagingService = isHasPackagingService == 1;
            String coldStorageAreaValue = CommonUtils.formatDecimalFloor2(coldStorageArea);
            packagingLaborCostString = CommonUtils.formatDecimalFloor2(packagingLaborCost);
            String maxPackagePerDayValue = CommonUtils.formatDecimalFloor2(maxPackagePerDay);
            boolean hasColdStorage = isHasColdStorage == 1;
            // Both supply times go through MsDateFormat.parseAndFormat with the pattern
            // yyyy-MM-dd; with a null goods the input is null, and the result depends on how that
            // helper treats null.
            supplyEndTimeString = MsDateFormat.parseAndFormat(supplyEndTime, "yyyy-MM-dd");
            String minPackagePerDayValue = CommonUtils.formatDecimalFloor2(minPackagePerDay);
            supplyStartTimeString = MsDateFormat.parseAndFormat(supplyStartTime, "yyyy-MM-dd");
            String maxHarvestPerDayValue = CommonUtils.formatDecimalFloor2(maxHarvestPerDay);
            boolean hasBasicPackage = isHasBasicPackage == 1;
            String packageMaterialPriceValue = CommonUtils.formatDecimalFloor2(packageMaterialPrice);
            String truckLengthLimitValue = CommonUtils.formatDecimalFloor2(truckLengthLimit);
            pickingLaborCostString = CommonUtils.formatDecimalFloor2(pickingLaborCost);
            if (goodsDirty != 0L) {
                if (hasPackagingSite) {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (noTransferLaborCost) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasTransferLaborCost) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasPackageMaterial) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (noPackagingService) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasPackagingService) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasColdStorage) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 6L) != 0L) {
                if (hasBasicPackage) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // Each visibility is VISIBLE when its test holds and GONE otherwise. Example:
            // isHasPackagingService = 0 makes noPackagingService true, so
            // packagingServiceNoneVisibility is VISIBLE and packagingServiceVisibility is GONE.
            packagingSiteVisibility = hasPackagingSite ? View.VISIBLE : View.GONE;
            // Chooses one of two fixed strings from the same flag; cold storage and basic package
            // use the same pair below.
            packagingSiteString = hasPackagingSite ? "\u6709" : "\u65e0";
            // The formatted number is joined with a fixed unit suffix; a null goods still produces
            // text here because the value is 0.0, not null.
            yieldThisYearString = yieldThisYearValue + "\u4e07\u65a4";
            packageWeightString = packageWeightValue + "\u65a4";
            transferLaborCostNoneVisibility = noTransferLaborCost ? View.VISIBLE : View.GONE;
            transferLaborCostVisibility = hasTransferLaborCost ? View.VISIBLE : View.GONE;
            yieldLastYearString = yieldLastYearValue + "\u4e07\u65a4";
            plantingAreaString = plantingAreaValue + "\u4ea9";
            packageMaterialVisibility = hasPackageMaterial ? View.VISIBLE : View.GONE;
            packagingSiteAreaString = packagingSiteAreaValue + "\u5e73\u65b9\u7c73";
            packagingServiceNoneVisibility = noPackagingService ? View.VISIBLE : View.GONE;
            packagingServiceVisibility = hasPackagingService ? View.VISIBLE : View.GONE;
            coldStorageAreaString = coldStorageAreaValue + "\u7acb\u65b9\u7c73";
            maxPackagePerDayString = maxPackagePerDayValue + "\u65a4";
            coldStorageString = hasColdStorage ? "\u6709" : "\u65e0";
            coldStorageVisibility = hasColdStorage ? View.VISIBLE : View.GONE;
            minPackagePerDayString = minPackagePerDayValue + "\u65a4";
            maxHarvestPerDayString = maxHarvestPerDayValue + "\u65a4";
            basicPackageString = hasBasicPackage ? "\u6709" : "\u65e0";
            // Same outcome as the other ternaries, written in inverted form: GONE without a basic
            // package, VISIBLE with one.
            basicPackageVisibility = !hasBasicPackage ? View.GONE : visible;
            packageMaterialPriceString = packageMaterialPriceValue + "\u5143";
            truckLengthLimitString = truckLengthLimitValue + "\u7c73";
        } else {
            coldStorageString = null;
            truckLengthLimitString = null;
            coldStorageAreaString = null;
            maxHarvestPerDayString = null;
            maxPackagePerDayString = null;
            varietyName = null;
            priceLevelText = null;
            pickingLaborCostString = null;
            packagingLaborCostString = null;
            priceAddonString = null;
            isHasPackageMaterialText = null;
            packageWeightString = null;
            packageMaterialPriceString = null;
            address = null;
            contacts = null;
            contactPhone = null;
            minFruitDiameterLevelText = null;
            plantingAreaString = null;
            yieldLastYearString = null;
            yieldThisYearString = null;
            packagingSiteString = null;
            supplyEndTimeString = null;
            supplyStartTimeString = null;
            // Zero equals View.VISIBLE, but these values only satisfy definite assignment; the
            // guarded block below never reads them in this path.
            packagingSiteVisibility = 0;
            transferLaborCostVisibility = 0;
            coldStorageVisibility = 0;
            packagingServiceVisibility = 0;
            transferLaborCostNoneVisibility = 0;
            packagingServiceNoneVisibility = 0;
            basicPackageVisibility = 0;
            packageMaterialVisibility = 0;
            basicPackageString = null;
            minPackagePerDayString = null;
        }
        // Pushes all goods-derived values to the views in one pass, whenever bit 2 or 4 is set; a
        // null text clears its TextView.
        if ((dirtyFlags & 6L) != 0L) {
            // The four inherited sections follow the service and labour-cost flags:
            // layoutBasicInfo and layoutDetail show the two packaging-service states, while
            // layoutCategory and layoutImages show the two transfer-labour states.
            this.layoutBasicInfo.setVisibility(packagingServiceVisibility);
            this.layoutCategory.setVisibility(transferLaborCostVisibility);
            this.layoutDetail.setVisibility(packagingServiceNoneVisibility);
            this.layoutImages.setVisibility(transferLaborCostNoneVisibility);
            this.packagingSiteLayout.setVisibility(packagingSiteVisibility);
            // packagingSiteAreaString is the only value declared with a null start, but it is
            // always assigned in the goods path before reaching this line.
            TextViewBindingAdapter.setText(this.packagingSiteAreaText, packagingSiteAreaString);
            TextViewBindingAdapter.setText(this.truckLengthLimitText, truckLengthLimitString);
            TextViewBindingAdapter.setText(this.coldStorageText, coldStorageString);
            this.coldStorageLayout.setVisibility(coldStorageVisibility);
            TextViewBindingAdapter.setText(this.coldStorageAreaText, coldStorageAreaString);
            TextViewBindingAdapter.setText(this.basicPackageText, basicPackageString);
            TextViewBindingAdapter.setText(this.maxHarvestPerDayText, maxHarvestPerDayString);
            TextViewBindingAdapter.setText(this.minPackagePerDayText, minPackagePerDayString);
            TextViewBindingAdapter.setText(this.maxPackagePerDayText, maxPackagePerDayString);
            TextViewBindingAdapter.setText(this.varietyNameText, varietyName);
            TextViewBindingAdapter.setText(this.priceLevelTextView, priceLevelText);
            TextViewBindingAdapter.setText(this.pickingLaborCostText, pickingLaborCostString);
            TextViewBindingAdapter.setText(this.packagingLaborCostText, packagingLaborCostString);
            TextViewBindingAdapter.setText(this.priceAddonText, priceAddonString);
            this.basicPackageLayout.setVisibility(basicPackageVisibility);
            // Shows the goods' own package-material text as given, while packageMaterialLayout
            // below is shown or hidden by the numeric flag.
            TextViewBindingAdapter.setText(this.packageMaterialTypeText, isHasPackageMaterialText);
            this.packageMaterialLayout.setVisibility(packageMaterialVisibility);
            TextViewBindingAdapter.setText(this.packageWeightText, packageWeightString);
            TextViewBindingAdapter.setText(this.packageMaterialPriceText, packageMaterialPriceString);
            TextViewBindingAdapter.setText(this.addressText, address);
            TextViewBindingAdapter.setText(this.contactsText, contacts);
            TextViewBindingAdapter.setText(this.contactPhoneText, contactPhone);
            TextViewBindingAdapter.setText(this.minFruitDiameterText, minFruitDiameterLevelText);
            TextViewBindingAdapter.setText(this.plantingAreaText, plantingAreaString);
            TextViewBindingAdapter.setText(this.yieldLastYearText, yieldLastYearString);
            TextViewBindingAdapter.setText(this.yieldThisYearText, yieldThisYearString);
            TextViewBindingAdapter.setText(this.packagingSiteText, packagingSiteString);
            // The title and varietyNameText both show the variety name.
            TextViewBindingAdapter.setText(this.tvGoodsTitle, varietyName);
            // tvDesc receives the formatted supply end date and tvSeller the start date, both as
            // yyyy-MM-dd.
            TextViewBindingAdapter.setText(this.tvDesc, supplyEndTimeString);
            TextViewBindingAdapter.setText(this.tvSeller, supplyStartTimeString);
        }
        // Reattaches or clears the four click handlers whenever the activity changed or everything
        // was invalidated.
        if ((dirtyFlags & 5L) != 0L) {
            this.closeLayout.setOnClickListener(closeClick);
            this.backHomeLayout.setOnClickListener(backHomeClick);
            this.shareLayout.setOnClickListener(shareClick);
            this.keFuLayout.setOnClickListener(keFuClick);
        }
        // The header and footer images use fixed relative paths and load only on a full
        // invalidation, never after an activity or goods change alone.
        if ((dirtyFlags & 4L) != 0L) {
            ImageBindings.bindShowImage(this.headerImage, "/Images/app/FruitTrade/ic_c_191.png");
            ImageBindings.bindShowImage(this.footerImage, "/Images/app/FruitTrade/ic_c_065.png");
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Forwards clicks to the activity's back-home handler; one instance is kept by the binding and
     * updated through setValue.
     */
    public static class BackHomeClickListener implements View.OnClickListener {
        private SellerGoodsDetailsActivity activity;

        /**
         * Stores the target and returns null for a null activity, so the caller ends up setting a
         * null click listener, which removes click handling.
         */
        public BackHomeClickListener setValue(SellerGoodsDetailsActivity value) {
            activity = value;
            return value == null ? null : this;
        }

        /**
         * Assumes setValue was given a non-null activity; the binding only attaches this listener
         * in that case.
         */
        @Override
        public void onClick(View view) {
            activity.setOnClickByBackHome(view);
        }
    }

    /**
     * Forwards clicks to the activity's close handler, with the same reuse and null rules as the
     * back-home listener.
     */
    public static class CloseClickListener implements View.OnClickListener {
        private SellerGoodsDetailsActivity activity;

        /**
         * Returns this only for a non-null activity, so a null activity never leaves a listener
         * attached that would call through a null reference.
         */
        public CloseClickListener setValue(SellerGoodsDetailsActivity value) {
            activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            activity.setOnClickByClose(view);
        }
    }

    /**
     * Forwards clicks on the share area to the activity's share handler.
     */
    public static class ShareClickListener implements View.OnClickListener {
        private SellerGoodsDetailsActivity activity;

        /**
         * Same contract as the other setValue methods: it records the activity and returns null
         * when that activity is null.
         */
        public ShareClickListener setValue(SellerGoodsDetailsActivity value) {
            activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            activity.setOnClickByShare(view);
        }
    }

    /**
     * Forwards clicks on the ShadowLayout target to setOnClickByKeFu on the activity.
     */
    public static class KeFuClickListener implements View.OnClickListener {
        private SellerGoodsDetailsActivity activity;

        /**
         * Records the activity and returns this, or null when no activity is given, so
         * executeBindings can pass the result straight to setOnClickListener.
         */
        public KeFuClickListener setValue(SellerGoodsDetailsActivity value) {
            activity = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            activity.setOnClickByKeFu(view);
        }
    }
}
