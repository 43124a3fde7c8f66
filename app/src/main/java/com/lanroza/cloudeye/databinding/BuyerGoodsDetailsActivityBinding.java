/*
 * Fills a buyer-side purchase details screen from a MarketPurchaseDetails object and a
 * BuyerGoodsDetailsActivity. The details become formatted text in the views, decide which of two
 * purchaser sections is shown, and the activity receives the close and share clicks. Each setter
 * sets one bit in dirtyFlags and asks for a rebind. executeBindings later copies and clears those
 * bits under the object lock, then updates only the groups of views whose bits were set. The
 * constructor must run first: it resolves every view from a 52-slot array and calls invalidateAll,
 * so the first pass fills every view and loads both icons.
 */
package com.lanroza.cloudeye.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity;
import com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseDetails;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MsDateFormat;

/**
 * Concrete binding for the buyer goods details layout. The activity and purchaseDetails fields and
 * the views passed to the superclass constructor are inherited, while the remaining views are held
 * here as private fields.
 */
public class BuyerGoodsDetailsActivityBinding extends BuyerGoodsDetailsBinding {

    /**
     * Null because this layout brings in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array for views that have an id but no binding
     * expression. These fill slots 41 to 51, after the expression-bound views in slots 0 to 40.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Built once per class load and shared by every instance, since slot numbers depend only
        // on the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.toolbar, 41);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_IsFewDamageAccepted, 42);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_IsColorFlawAccepted, 43);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_SinglePurchaseCycle, 44);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_PackageType, 45);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.list_PackageMaterialType, 46);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_StorageType, 47);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_payInAdvance, 48);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_needAgreement, 49);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_paymentArrivalType, 50);
        sViewsWithIds.put(com.lanroza.cloudeye.R.id.tv_taxReceiptType, 51);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Each private view below comes from a fixed slot of the bindings array in the constructor. A
     * view's slot must match its position in the layout, or the cast in the constructor fails.
     */
    @NonNull
    private final android.widget.TextView purchaseEndTimeView;
    @NonNull
    private final android.widget.TextView sugarDegreeMaxView;
    @NonNull
    private final android.widget.TextView flawRatioLimitView;
    @NonNull
    private final android.widget.TextView totalPurchaseAmountView;
    @NonNull
    private final android.widget.TextView singlePurchaseAmountView;
    @NonNull
    private final android.widget.TextView packageCapacityView;
    @NonNull
    private final android.widget.TextView expressProvinceView;
    @NonNull
    private final android.widget.TextView expressCityView;
    @NonNull
    private final android.widget.TextView expressCountyView;
    @NonNull
    private final android.widget.TextView expectNakedPriceLevelOneView;
    @NonNull
    private final android.widget.TextView expectBoardPriceLevelOneView;
    @NonNull
    private final android.widget.TextView expectStoragePriceLevelOneView;
    @NonNull
    private final android.widget.TextView expectNakedPriceLevelTwoView;
    @NonNull
    private final android.widget.TextView expectBoardPriceLevelTwoView;
    @NonNull
    private final android.widget.TextView expectStoragePriceLevelTwoView;
    @NonNull
    private final android.widget.TextView expectNakedPriceLevelThreeView;
    @NonNull
    private final android.widget.TextView expectBoardPriceLevelThreeView;
    @NonNull
    private final android.widget.TextView expectStoragePriceLevelThreeView;
    @NonNull
    private final android.widget.LinearLayout purchaserTypeOneLayout;
    @NonNull
    private final android.widget.TextView companyNameView;
    @NonNull
    private final android.widget.TextView certificateNoView;
    @NonNull
    private final android.widget.LinearLayout companyInfoLayout;
    @NonNull
    private final android.widget.TextView realNameView;
    @NonNull
    private final android.widget.TextView idCardNoView;
    @NonNull
    private final android.widget.TextView contactsView;
    @NonNull
    private final android.widget.TextView contactPhoneView;
    @NonNull
    private final android.widget.TextView wechatNoView;
    /**
     * The close and share layouts receive click listeners. The close and share icons only receive
     * images on a full rebind.
     */
    @NonNull
    private final android.widget.LinearLayout closeLayout;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.LinearLayout shareLayout;
    @NonNull
    private final android.widget.TextView largeFruitDiameterMinView;
    @NonNull
    private final android.widget.ImageView shareIcon;
    @NonNull
    private final android.widget.TextView largeFruitDiameterMaxView;
    @NonNull
    private final android.widget.TextView mediumFruitDiameterMinView;
    @NonNull
    private final android.widget.TextView mediumFruitDiameterMaxView;
    @NonNull
    private final android.widget.TextView smallFruitDiameterMinView;
    @NonNull
    private final android.widget.TextView smallFruitDiameterMaxView;

    // listeners
    private CloseClickListener closeListener;
    /**
     * Created lazily on the first binding pass that has an activity, then reused, with only its
     * target activity replaced on later passes.
     */
    private ShareClickListener shareListener;

    /**
     * Bit 0x1 marks a new activity, 0x2 new purchase details and 0x4 a full rebind. The initial -1
     * is replaced by 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    /**
     * Public entry point: mapBindings walks the root view and returns an array of 52 slots
     * (indices 0 to 51), which the private constructor casts into typed view fields.
     */
    public BuyerGoodsDetailsActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }


    /**
     * The slot numbers used here must agree with sViewsWithIds for slots 41 to 51 and with the
     * layout's own order for slots 0 to 40. A mismatch gives a ClassCastException or the wrong
     * view.
     */
    private BuyerGoodsDetailsActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class this binding observes no observable fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[46]
                , (android.widget.TextView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[41]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[49]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[48]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[44]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[51]
        );
        // Slot 0 is the layout root. Each bound view's tag is cleared after lookup so the tag used
        // to locate it is not left on the view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.purchaseEndTimeView = (android.widget.TextView) bindings[10];
        this.purchaseEndTimeView.setTag(null);
        this.sugarDegreeMaxView = (android.widget.TextView) bindings[11];
        this.sugarDegreeMaxView.setTag(null);
        this.flawRatioLimitView = (android.widget.TextView) bindings[12];
        this.flawRatioLimitView.setTag(null);
        this.totalPurchaseAmountView = (android.widget.TextView) bindings[13];
        this.totalPurchaseAmountView.setTag(null);
        this.singlePurchaseAmountView = (android.widget.TextView) bindings[14];
        this.singlePurchaseAmountView.setTag(null);
        this.packageCapacityView = (android.widget.TextView) bindings[15];
        this.packageCapacityView.setTag(null);
        this.expressProvinceView = (android.widget.TextView) bindings[16];
        this.expressProvinceView.setTag(null);
        this.expressCityView = (android.widget.TextView) bindings[17];
        this.expressCityView.setTag(null);
        this.expressCountyView = (android.widget.TextView) bindings[18];
        this.expressCountyView.setTag(null);
        this.expectNakedPriceLevelOneView = (android.widget.TextView) bindings[19];
        this.expectNakedPriceLevelOneView.setTag(null);
        this.expectBoardPriceLevelOneView = (android.widget.TextView) bindings[20];
        this.expectBoardPriceLevelOneView.setTag(null);
        this.expectStoragePriceLevelOneView = (android.widget.TextView) bindings[21];
        this.expectStoragePriceLevelOneView.setTag(null);
        this.expectNakedPriceLevelTwoView = (android.widget.TextView) bindings[22];
        this.expectNakedPriceLevelTwoView.setTag(null);
        this.expectBoardPriceLevelTwoView = (android.widget.TextView) bindings[23];
        this.expectBoardPriceLevelTwoView.setTag(null);
        this.expectStoragePriceLevelTwoView = (android.widget.TextView) bindings[24];
        this.expectStoragePriceLevelTwoView.setTag(null);
        this.expectNakedPriceLevelThreeView = (android.widget.TextView) bindings[25];
        this.expectNakedPriceLevelThreeView.setTag(null);
        this.expectBoardPriceLevelThreeView = (android.widget.TextView) bindings[26];
        this.expectBoardPriceLevelThreeView.setTag(null);
        this.expectStoragePriceLevelThreeView = (android.widget.TextView) bindings[27];
        this.expectStoragePriceLevelThreeView.setTag(null);
        this.purchaserTypeOneLayout = (android.widget.LinearLayout) bindings[28];
        this.purchaserTypeOneLayout.setTag(null);
        this.companyNameView = (android.widget.TextView) bindings[29];
        this.companyNameView.setTag(null);
        this.certificateNoView = (android.widget.TextView) bindings[30];
        this.certificateNoView.setTag(null);
        this.companyInfoLayout = (android.widget.LinearLayout) bindings[31];
        this.companyInfoLayout.setTag(null);
        this.realNameView = (android.widget.TextView) bindings[32];
        this.realNameView.setTag(null);
        this.idCardNoView = (android.widget.TextView) bindings[33];
        this.idCardNoView.setTag(null);
        this.contactsView = (android.widget.TextView) bindings[34];
        this.contactsView.setTag(null);
        this.contactPhoneView = (android.widget.TextView) bindings[35];
        this.contactPhoneView.setTag(null);
        this.wechatNoView = (android.widget.TextView) bindings[36];
        this.wechatNoView.setTag(null);
        this.closeLayout = (android.widget.LinearLayout) bindings[37];
        this.closeLayout.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[38];
        this.closeIcon.setTag(null);
        this.shareLayout = (android.widget.LinearLayout) bindings[39];
        this.shareLayout.setTag(null);
        this.largeFruitDiameterMinView = (android.widget.TextView) bindings[4];
        this.largeFruitDiameterMinView.setTag(null);
        this.shareIcon = (android.widget.ImageView) bindings[40];
        this.shareIcon.setTag(null);
        this.largeFruitDiameterMaxView = (android.widget.TextView) bindings[5];
        this.largeFruitDiameterMaxView.setTag(null);
        this.mediumFruitDiameterMinView = (android.widget.TextView) bindings[6];
        this.mediumFruitDiameterMinView.setTag(null);
        this.mediumFruitDiameterMaxView = (android.widget.TextView) bindings[7];
        this.mediumFruitDiameterMaxView.setTag(null);
        this.smallFruitDiameterMinView = (android.widget.TextView) bindings[8];
        this.smallFruitDiameterMinView.setTag(null);
        this.smallFruitDiameterMaxView = (android.widget.TextView) bindings[9];
        this.smallFruitDiameterMaxView.setTag(null);
        // Inherited views that receive text in executeBindings also have their tags cleared here.
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.remarkText.setTag(null);
        // setRootTag attaches this binding to the root view. invalidateAll then schedules the
        // first full pass, so the views are not filled before this point.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x4 rather than OR-ing it in, which drops any pending 0x1 or 0x2 bits. Nothing is
     * lost, because every update block in executeBindings checks a mask that includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. It becomes false only after executeBindings has copied and zeroed
     * dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used when the variable is set by id. BR.activity goes to setActivity and
     * BR.data to setPurchaseDetails. Any other id leaves the binding untouched and returns false,
     * so callers can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity) variable);
        } else if (BR.data == variableId) {
            setPurchaseDetails((com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseDetails) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks only bit 0x1. The next pass then rewires the click listeners, since 0x1 matches mask
     * 0x5, and leaves every text view alone, since 0x1 & 0x6 is 0.
     */
    @Override
    public void setActivity(@Nullable com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the activity changed.
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // setter calls can merge into one pass.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * Marks only bit 0x2. The next pass then recomputes all text and visibility, since 0x2 matches
     * mask 0x6, without touching the listeners.
     */
    @Override
    public void setPurchaseDetails(@Nullable com.lanroza.cloudeye.fruit_trade.models.MarketPurchaseDetails PurchaseDetails) {
        this.purchaseDetails = PurchaseDetails;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Returns false because the binding was created with zero local fields, so no observable field
     * ever reports a change here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one binding pass. It copies and clears the dirty bits, reads the two variables once,
     * computes every derived value, and writes to the views only in the blocks whose mask matches
     * the copied bits.
     */
    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock before any work. A setter called during
        // this pass then sets fresh bits for the next pass instead of being cleared by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one pass consistent even if a setter replaces a field while views are
        // being updated.
        BuyerGoodsDetailsActivity activity = this.activity;
        MarketPurchaseDetails purchaseDetails = this.purchaseDetails;
        // These stay null unless an activity is present. Writing null at the listener step then
        // removes click handling from the close and share layouts.
        CloseClickListener activityCloseClick = null;
        ShareClickListener activityShareClick = null;

        String purchaseDetailsPurchaseEndTime = null;
        String purchaseDetailsPurchaseStartTime = null;
        String purchaseDetailsExpressProvince = null;
        String purchaseDetailsExpressCity = null;
        String purchaseDetailsExpressCounty = null;
        String purchaseDetailsCertificateNo = null;
        String purchaseDetailsWechatNo = null;
        String purchaseDetailsContactPhone = null;
        String purchaseDetailsVarietyName = null;
        String purchaseDetailsRealName = null;
        String purchaseDetailsIDCardNo = null;
        String purchaseDetailsContacts = null;
        String purchaseDetailsCompanyName = null;
        // The numeric defaults of 0.0 are still formatted and shown when purchaseDetails is null,
        // so the views get the formatted zero rather than keeping old text.
        double purchaseDetailsExpectNakedPriceLevelOne = 0.0;
        double purchaseDetailsExpectNakedPriceLevelTwo = 0.0;
        double purchaseDetailsExpectNakedPriceLevelThree = 0.0;
        double purchaseDetailsExpectBoardPriceLevelOne = 0.0;
        double purchaseDetailsExpectBoardPriceLevelTwo = 0.0;
        double purchaseDetailsExpectBoardPriceLevelThree = 0.0;
        double purchaseDetailsExpectStoragePriceLevelOne = 0.0;
        double purchaseDetailsExpectStoragePriceLevelTwo = 0.0;
        double purchaseDetailsExpectStoragePriceLevelThree = 0.0;
        double purchaseDetailsMediumFruitDiameterMin = 0.0;
        double purchaseDetailsMediumFruitDiameterMax = 0.0;
        double purchaseDetailsLargeFruitDiameterMin = 0.0;
        double purchaseDetailsLargeFruitDiameterMax = 0.0;
        double purchaseDetailsSmallFruitDiameterMin = 0.0;
        double purchaseDetailsSmallFruitDiameterMax = 0.0;
        double purchaseDetailsPackageCapacity = 0.0;
        double purchaseDetailsSugarDegreeMin = 0.0;
        double purchaseDetailsSugarDegreeMax = 0.0;
        double purchaseDetailsSinglePurchaseAmount = 0.0;
        double purchaseDetailsTotalPurchaseAmount = 0.0;
        double purchaseDetailsFlawRatioLimit = 0.0;
        // With the default of 0, neither type test matches, so both purchaser sections end up GONE
        // when purchaseDetails is null.
        int purchaseDetailsPurchaserType = 0;
        boolean isPurchaseDetailsPurchaserTypeOne = false;
        boolean isPurchaseDetailsPurchaserTypeTwo = false;

        String msDateFormatParseAndFormatPurchaseDetailsPurchaseEndTime = null;
        String msDateFormatParseAndFormatPurchaseDetailsPurchaseStartTime = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelOne = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelTwo = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelThree = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelOne = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelTwo = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelThree = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelOne = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelTwo = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelThree = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsMediumFruitDiameterMin = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsMediumFruitDiameterMax = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsLargeFruitDiameterMin = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsLargeFruitDiameterMax = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsSmallFruitDiameterMin = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsSmallFruitDiameterMax = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsPackageCapacity = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsSugarDegreeMin = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsSugarDegreeMax = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsSinglePurchaseAmount = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsTotalPurchaseAmount = null;
        String commonUtilsFormatDecimalFloor2PurchaseDetailsFlawRatioLimit = null;
        // Both visibilities are overwritten in the 0x6 block before use, and they are applied only
        // under the same 0x6 mask, so these defaults are never written to a view.
        int purchaserTypeOneVisibility = 0;
        int purchaserTypeTwoVisibility = 0;

        // Mask 0x5 is the activity bit plus the full-rebind bit. When activity is null this block
        // is skipped, and the listeners applied later are null.
        if ((dirtyFlags & 0x5L) != 0 && activity != null) {
            // read activity::setOnClickByClose
            if (this.closeListener == null) {
                // The listener object is created once and kept. Later passes call setActivity only
                // to point it at the current activity.
                this.closeListener = new CloseClickListener();
            }
            // setActivity returns the listener itself here, because activity is known to be
            // non-null inside this block.
            activityCloseClick = this.closeListener.setActivity(activity);
            // read activity::setOnClickByShare
            if (this.shareListener == null) {
                this.shareListener = new ShareClickListener();
            }
            activityShareClick = this.shareListener.setActivity(activity);
        }
        // Mask 0x6 is the purchase details bit plus the full-rebind bit. Everything derived from
        // purchaseDetails is recomputed together in this block.
        if ((dirtyFlags & 0x6L) != 0) {
            // Every getter is read only when purchaseDetails exists. Otherwise the strings stay
            // null and the numbers stay at their defaults.
            if (purchaseDetails != null) {
                // read purchaseDetails.expectNakedPriceLevelOne
                purchaseDetailsExpectNakedPriceLevelOne = purchaseDetails.getExpectNakedPriceLevelOne();
                // read purchaseDetails.PurchaseEndTime
                purchaseDetailsPurchaseEndTime = purchaseDetails.getPurchaseEndTime();
                // read purchaseDetails.expectNakedPriceLevelThree
                purchaseDetailsExpectNakedPriceLevelThree = purchaseDetails.getExpectNakedPriceLevelThree();
                // read purchaseDetails.PurchaseStartTime
                purchaseDetailsPurchaseStartTime = purchaseDetails.getPurchaseStartTime();
                // read purchaseDetails.expectNakedPriceLevelTwo
                purchaseDetailsExpectNakedPriceLevelTwo = purchaseDetails.getExpectNakedPriceLevelTwo();
                // read purchaseDetails.mediumFruitDiameterMax
                purchaseDetailsMediumFruitDiameterMax = purchaseDetails.getMediumFruitDiameterMax();
                // read purchaseDetails.ExpressCity
                purchaseDetailsExpressCity = purchaseDetails.getExpressCity();
                // read purchaseDetails.ExpressCounty
                purchaseDetailsExpressCounty = purchaseDetails.getExpressCounty();
                // read purchaseDetails.expectStoragePriceLevelOne
                purchaseDetailsExpectStoragePriceLevelOne = purchaseDetails.getExpectStoragePriceLevelOne();
                // read purchaseDetails.CertificateNo
                purchaseDetailsCertificateNo = purchaseDetails.getCertificateNo();
                // read purchaseDetails.packageCapacity
                purchaseDetailsPackageCapacity = purchaseDetails.getPackageCapacity();
                // read purchaseDetails.expectStoragePriceLevelTwo
                purchaseDetailsExpectStoragePriceLevelTwo = purchaseDetails.getExpectStoragePriceLevelTwo();
                // read purchaseDetails.WechatNo
                purchaseDetailsWechatNo = purchaseDetails.getWechatNo();
                // read purchaseDetails.sugarDegreeMin
                purchaseDetailsSugarDegreeMin = purchaseDetails.getSugarDegreeMin();
                // read purchaseDetails.ContactPhone
                purchaseDetailsContactPhone = purchaseDetails.getContactPhone();
                // read purchaseDetails.smallFruitDiameterMin
                purchaseDetailsSmallFruitDiameterMin = purchaseDetails.getSmallFruitDiameterMin();
                // read purchaseDetails.singlePurchaseAmount
                purchaseDetailsSinglePurchaseAmount = purchaseDetails.getSinglePurchaseAmount();
                // read purchaseDetails.VarietyName
                purchaseDetailsVarietyName = purchaseDetails.getVarietyName();
                // read purchaseDetails.RealName
                purchaseDetailsRealName = purchaseDetails.getRealName();
                // read purchaseDetails.largeFruitDiameterMin
                purchaseDetailsLargeFruitDiameterMin = purchaseDetails.getLargeFruitDiameterMin();
                // read purchaseDetails.PurchaserType
                purchaseDetailsPurchaserType = purchaseDetails.getPurchaserType();
                // read purchaseDetails.expectBoardPriceLevelTwo
                purchaseDetailsExpectBoardPriceLevelTwo = purchaseDetails.getExpectBoardPriceLevelTwo();
                // read purchaseDetails.expectStoragePriceLevelThree
                purchaseDetailsExpectStoragePriceLevelThree = purchaseDetails.getExpectStoragePriceLevelThree();
                // read purchaseDetails.IDCardNo
                purchaseDetailsIDCardNo = purchaseDetails.getIDCardNo();
                // read purchaseDetails.Contacts
                purchaseDetailsContacts = purchaseDetails.getContacts();
                // read purchaseDetails.mediumFruitDiameterMin
                purchaseDetailsMediumFruitDiameterMin = purchaseDetails.getMediumFruitDiameterMin();
                // read purchaseDetails.ExpressProvince
                purchaseDetailsExpressProvince = purchaseDetails.getExpressProvince();
                // read purchaseDetails.expectBoardPriceLevelOne
                purchaseDetailsExpectBoardPriceLevelOne = purchaseDetails.getExpectBoardPriceLevelOne();
                // read purchaseDetails.CompanyName
                purchaseDetailsCompanyName = purchaseDetails.getCompanyName();
                // read purchaseDetails.largeFruitDiameterMax
                purchaseDetailsLargeFruitDiameterMax = purchaseDetails.getLargeFruitDiameterMax();
                // read purchaseDetails.smallFruitDiameterMax
                purchaseDetailsSmallFruitDiameterMax = purchaseDetails.getSmallFruitDiameterMax();
                // read purchaseDetails.flawRatioLimit
                purchaseDetailsFlawRatioLimit = purchaseDetails.getFlawRatioLimit();
                // read purchaseDetails.sugarDegreeMax
                purchaseDetailsSugarDegreeMax = purchaseDetails.getSugarDegreeMax();
                // read purchaseDetails.totalPurchaseAmount
                purchaseDetailsTotalPurchaseAmount = purchaseDetails.getTotalPurchaseAmount();
                // read purchaseDetails.expectBoardPriceLevelThree
                purchaseDetailsExpectBoardPriceLevelThree = purchaseDetails.getExpectBoardPriceLevelThree();
            }


            // Every numeric field is turned into display text through
            // CommonUtils.formatDecimalFloor2, including the 0.0 defaults when there are no
            // details.
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelOne = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectNakedPriceLevelOne);
            // The start and end times go through MsDateFormat.parseAndFormat with the output
            // pattern yyyy-MM-dd. They are called with null when purchaseDetails is null.
            msDateFormatParseAndFormatPurchaseDetailsPurchaseEndTime = MsDateFormat.parseAndFormat(purchaseDetailsPurchaseEndTime, "yyyy-MM-dd");
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelThree = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectNakedPriceLevelThree);
            msDateFormatParseAndFormatPurchaseDetailsPurchaseStartTime = MsDateFormat.parseAndFormat(purchaseDetailsPurchaseStartTime, "yyyy-MM-dd");
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelTwo = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectNakedPriceLevelTwo);
            commonUtilsFormatDecimalFloor2PurchaseDetailsMediumFruitDiameterMax = CommonUtils.formatDecimalFloor2(purchaseDetailsMediumFruitDiameterMax);
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelOne = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectStoragePriceLevelOne);
            commonUtilsFormatDecimalFloor2PurchaseDetailsPackageCapacity = CommonUtils.formatDecimalFloor2(purchaseDetailsPackageCapacity);
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelTwo = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectStoragePriceLevelTwo);
            commonUtilsFormatDecimalFloor2PurchaseDetailsSugarDegreeMin = CommonUtils.formatDecimalFloor2(purchaseDetailsSugarDegreeMin);
            commonUtilsFormatDecimalFloor2PurchaseDetailsSmallFruitDiameterMin = CommonUtils.formatDecimalFloor2(purchaseDetailsSmallFruitDiameterMin);
            commonUtilsFormatDecimalFloor2PurchaseDetailsSinglePurchaseAmount = CommonUtils.formatDecimalFloor2(purchaseDetailsSinglePurchaseAmount);
            commonUtilsFormatDecimalFloor2PurchaseDetailsLargeFruitDiameterMin = CommonUtils.formatDecimalFloor2(purchaseDetailsLargeFruitDiameterMin);
            // read (purchaseDetails.PurchaserType) == (1)
            isPurchaseDetailsPurchaserTypeOne = (purchaseDetailsPurchaserType) == (1);
            // read (purchaseDetails.PurchaserType) == (2)
            isPurchaseDetailsPurchaserTypeTwo = (purchaseDetailsPurchaserType) == (2);
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelTwo = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectBoardPriceLevelTwo);
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelThree = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectStoragePriceLevelThree);
            commonUtilsFormatDecimalFloor2PurchaseDetailsMediumFruitDiameterMin = CommonUtils.formatDecimalFloor2(purchaseDetailsMediumFruitDiameterMin);
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelOne = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectBoardPriceLevelOne);
            commonUtilsFormatDecimalFloor2PurchaseDetailsLargeFruitDiameterMax = CommonUtils.formatDecimalFloor2(purchaseDetailsLargeFruitDiameterMax);
            commonUtilsFormatDecimalFloor2PurchaseDetailsSmallFruitDiameterMax = CommonUtils.formatDecimalFloor2(purchaseDetailsSmallFruitDiameterMax);
            commonUtilsFormatDecimalFloor2PurchaseDetailsFlawRatioLimit = CommonUtils.formatDecimalFloor2(purchaseDetailsFlawRatioLimit);
            commonUtilsFormatDecimalFloor2PurchaseDetailsSugarDegreeMax = CommonUtils.formatDecimalFloor2(purchaseDetailsSugarDegreeMax);
            commonUtilsFormatDecimalFloor2PurchaseDetailsTotalPurchaseAmount = CommonUtils.formatDecimalFloor2(purchaseDetailsTotalPurchaseAmount);
            commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelThree = CommonUtils.formatDecimalFloor2(purchaseDetailsExpectBoardPriceLevelThree);
            if ((dirtyFlags & 0x6L) != 0) {
                if (isPurchaseDetailsPurchaserTypeOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (isPurchaseDetailsPurchaserTypeTwo) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read (isPurchaseDetailsPurchaserTypeOne) ? (View.VISIBLE) : (View.GONE)
            purchaserTypeOneVisibility = isPurchaseDetailsPurchaserTypeOne ? View.VISIBLE : View.GONE;
            // read (isPurchaseDetailsPurchaserTypeTwo) ? (View.VISIBLE) : (View.GONE)
            purchaserTypeTwoVisibility = isPurchaseDetailsPurchaserTypeTwo ? View.VISIBLE : View.GONE;
        }

        // All text and visibility writes share the 0x6 mask with the computation above, so a view
        // only receives values computed in this same pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.purchaseEndTimeView, commonUtilsFormatDecimalFloor2PurchaseDetailsSugarDegreeMin);
            TextViewBindingAdapter.setText(this.sugarDegreeMaxView, commonUtilsFormatDecimalFloor2PurchaseDetailsSugarDegreeMax);
            TextViewBindingAdapter.setText(this.flawRatioLimitView, commonUtilsFormatDecimalFloor2PurchaseDetailsFlawRatioLimit);
            TextViewBindingAdapter.setText(this.totalPurchaseAmountView, commonUtilsFormatDecimalFloor2PurchaseDetailsTotalPurchaseAmount);
            TextViewBindingAdapter.setText(this.singlePurchaseAmountView, commonUtilsFormatDecimalFloor2PurchaseDetailsSinglePurchaseAmount);
            TextViewBindingAdapter.setText(this.packageCapacityView, commonUtilsFormatDecimalFloor2PurchaseDetailsPackageCapacity);
            TextViewBindingAdapter.setText(this.expressProvinceView, purchaseDetailsExpressProvince);
            TextViewBindingAdapter.setText(this.expressCityView, purchaseDetailsExpressCity);
            TextViewBindingAdapter.setText(this.expressCountyView, purchaseDetailsExpressCounty);
            TextViewBindingAdapter.setText(this.expectNakedPriceLevelOneView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelOne);
            TextViewBindingAdapter.setText(this.expectBoardPriceLevelOneView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelOne);
            TextViewBindingAdapter.setText(this.expectStoragePriceLevelOneView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelOne);
            TextViewBindingAdapter.setText(this.expectNakedPriceLevelTwoView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelTwo);
            TextViewBindingAdapter.setText(this.expectBoardPriceLevelTwoView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelTwo);
            TextViewBindingAdapter.setText(this.expectStoragePriceLevelTwoView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelTwo);
            TextViewBindingAdapter.setText(this.expectNakedPriceLevelThreeView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectNakedPriceLevelThree);
            TextViewBindingAdapter.setText(this.expectBoardPriceLevelThreeView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectBoardPriceLevelThree);
            TextViewBindingAdapter.setText(this.expectStoragePriceLevelThreeView, commonUtilsFormatDecimalFloor2PurchaseDetailsExpectStoragePriceLevelThree);
            // Purchaser type 1 shows this layout and hides companyInfoLayout. Type 2 does the
            // reverse. Any other value, such as 0 when details are missing, hides both.
            this.purchaserTypeOneLayout.setVisibility(purchaserTypeOneVisibility);
            TextViewBindingAdapter.setText(this.companyNameView, purchaseDetailsCompanyName);
            TextViewBindingAdapter.setText(this.certificateNoView, purchaseDetailsCertificateNo);
            this.companyInfoLayout.setVisibility(purchaserTypeTwoVisibility);
            TextViewBindingAdapter.setText(this.realNameView, purchaseDetailsRealName);
            TextViewBindingAdapter.setText(this.idCardNoView, purchaseDetailsIDCardNo);
            TextViewBindingAdapter.setText(this.contactsView, purchaseDetailsContacts);
            TextViewBindingAdapter.setText(this.contactPhoneView, purchaseDetailsContactPhone);
            TextViewBindingAdapter.setText(this.wechatNoView, purchaseDetailsWechatNo);
            TextViewBindingAdapter.setText(this.largeFruitDiameterMinView, commonUtilsFormatDecimalFloor2PurchaseDetailsLargeFruitDiameterMin);
            TextViewBindingAdapter.setText(this.largeFruitDiameterMaxView, commonUtilsFormatDecimalFloor2PurchaseDetailsLargeFruitDiameterMax);
            TextViewBindingAdapter.setText(this.mediumFruitDiameterMinView, commonUtilsFormatDecimalFloor2PurchaseDetailsMediumFruitDiameterMin);
            TextViewBindingAdapter.setText(this.mediumFruitDiameterMaxView, commonUtilsFormatDecimalFloor2PurchaseDetailsMediumFruitDiameterMax);
            TextViewBindingAdapter.setText(this.smallFruitDiameterMinView, commonUtilsFormatDecimalFloor2PurchaseDetailsSmallFruitDiameterMin);
            TextViewBindingAdapter.setText(this.smallFruitDiameterMaxView, commonUtilsFormatDecimalFloor2PurchaseDetailsSmallFruitDiameterMax);
            // The variety name goes to titleText, the formatted end time to totalText and the
            // formatted start time to remarkText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, purchaseDetailsVarietyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, msDateFormatParseAndFormatPurchaseDetailsPurchaseEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, msDateFormatParseAndFormatPurchaseDetailsPurchaseStartTime);
        }
        // Also runs on a full rebind. A null activity installs null listeners, so the layouts stop
        // forwarding clicks.
        if ((dirtyFlags & 0x5L) != 0) {
            this.closeLayout.setOnClickListener(activityCloseClick);
            this.shareLayout.setOnClickListener(activityShareClick);
        }
        // The icon paths are constants, so images load only on a full rebind, such as the first
        // pass after construction, and not on every variable change.
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.closeIcon, "/Images/app/FruitTrade/ic_c_191.png");
            com.lanroza.cloudeye.utils.ImageBindings.bindShowImageEmpty(this.shareIcon, "/Images/app/FruitTrade/ic_c_065.png");
        }
    }
    // Listener Stub Implementations

    public static class CloseClickListener implements android.view.View.OnClickListener {
        /**
         * Set by setActivity. The listener is attached to a view only after a non-null activity
         * has been stored here.
         */
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity value;

        /**
         * Returns null for a null activity so the caller installs no listener, instead of one that
         * would dereference null in onClick.
         */
        public CloseClickListener setActivity(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's close handler. value is non-null
            // whenever this listener is attached to a view.
            this.value.setOnClickByClose(arg0);
        }
    }

    /**
     * Same pattern as CloseClickListener, but for the share layout.
     */
    public static class ShareClickListener implements android.view.View.OnClickListener {
        private com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity value;

        /**
         * Returns null for a null activity so that no listener pointing at a missing activity is
         * installed.
         */
        public ShareClickListener setActivity(com.lanroza.cloudeye.fruit_trade.buyer.BuyerGoodsDetailsActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the activity's share handler.
            this.value.setOnClickByShare(arg0);
        }
    }

}
