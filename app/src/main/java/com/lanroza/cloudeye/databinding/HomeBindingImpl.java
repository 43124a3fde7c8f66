/*
 * Binds the home screen layout to a HomeFragment. The constructor has mapBindings collect 65 views
 * from the inflated tree, hands most of them to the HomeBinding superclass and keeps the rest as
 * private fields. A single dirtyFlags word records pending work: setViewModel sets bit 0x1 when
 * the fragment changes, and invalidateAll sets bit 0x2 for a full refresh. executeBindings takes
 * and clears those bits under the object lock, then installs click listeners that forward each tap
 * to a HomeFragment method. On a full refresh only, it also loads fixed images and the navigation
 * background through ImageBindings. The nested listener classes are created lazily, once each, and
 * are pointed at the current fragment on every pass, so a view keeps the same listener instance
 * across rebinds.
 */
package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanroza.cloudeye.BR;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.home.HomeFragment;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.NewYearLotteryImages;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;

public class HomeBindingImpl extends HomeBinding {

    /**
     * No included sub-layouts are mapped, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the bindings array,
     * which covers slots 36 to 64. The lower slots are found through the tags that data binding
     * writes on views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each put pairs a layout id with a fixed slot. The slot must match the index the
        // constructor casts, or a view of the wrong type reaches that cast and it throws
        // ClassCastException.
        sViewsWithIds.put(R.id.clToolbar, 36);
        sViewsWithIds.put(R.id.tv_crop, 37);
        sViewsWithIds.put(R.id.iv_logo, 38);
        sViewsWithIds.put(R.id.nestedScrollView, 39);
        sViewsWithIds.put(R.id.ll_diseases_header, 40);
        sViewsWithIds.put(R.id.iv_pests_diseases, 41);
        sViewsWithIds.put(R.id.iv_RecognitionCount, 42);
        sViewsWithIds.put(R.id.iv_recommended_dispensing_plan, 43);
        sViewsWithIds.put(R.id.tv_RecommendCount, 44);
        sViewsWithIds.put(R.id.iv_pesticide_compound_detection, 45);
        sViewsWithIds.put(R.id.iv_CompoundCount, 46);
        sViewsWithIds.put(R.id.weather_layout, 47);
        sViewsWithIds.put(R.id.tv_weather, 48);
        sViewsWithIds.put(R.id.tv_temperature, 49);
        sViewsWithIds.put(R.id.tv_summary, 50);
        sViewsWithIds.put(R.id.empty_weather_layout, 51);
        // Slot 52 holds the view that the constructor casts to com.youth.banner.Banner for the
        // superclass.
        sViewsWithIds.put(R.id.banner, 52);
        sViewsWithIds.put(R.id.llOrigin, 53);
        sViewsWithIds.put(R.id.llGrape, 54);
        sViewsWithIds.put(R.id.layout_vegetable_mango, 55);
        sViewsWithIds.put(R.id.imageView4, 56);
        sViewsWithIds.put(R.id.imageView6, 57);
        sViewsWithIds.put(R.id.imageView5, 58);
        sViewsWithIds.put(R.id.linearLayout_activity, 59);
        sViewsWithIds.put(R.id.list_goods_activity_1, 60);
        sViewsWithIds.put(R.id.list_goods_activity_2, 61);
        sViewsWithIds.put(R.id.layout_news, 62);
        sViewsWithIds.put(R.id.list_news, 63);
        sViewsWithIds.put(R.id.tv_expert, 64);
    }

    // cached click listeners, reused across bindings
    private OrangeCountClickListener orangeCountClickListener;
    /**
     * Each cached listener field stays null until the first executeBindings pass that sees a
     * non-null fragment. After that the instance is kept, and only its target fragment is
     * replaced.
     */
    private DrugWaterClickListener drugWaterClickListener;
    private SignInClickListener signInClickListener;
    private CropClickListener cropClickListener;
    private WeatherClickListener weatherClickListener;
    private FlyDemandClickListener flyDemandClickListener;
    private PesticideSearchClickListener pesticideSearchClickListener;
    private QuestClickListener questClickListener;
    private ExpertAuditClickListener expertAuditClickListener;
    private CompoundClickListener compoundClickListener;
    private OrangeYaClickListener orangeYaClickListener;
    private OrangePhenophaseClickListener orangePhenophaseClickListener;
    private GrapePhenophaseClickListener grapePhenophaseClickListener;
    private DetectClickListener detectClickListener;
    private TechClassClickListener techClassClickListener;
    private HlbTopicClickListener hlbTopicClickListener;
    private LocationClickListener locationClickListener;
    private DrugUseClickListener drugUseClickListener;
    private PpmClickListener ppmClickListener;

    // views
    @NonNull
    private final ConstraintLayout toolbarLayout;
    /**
     * Slot 1 receives the CropClickListener, so taps on it reach showCropPicker.
     */
    @NonNull
    private final ShadowLayout shadowTop;
    /**
     * Slot 10 gets its image from a fixed relative path passed to
     * ImageBindings.bindShowImageEmpty, and only during a full refresh.
     */
    @NonNull
    private final ImageView icon033Image;
    @NonNull
    private final LinearLayout linearLayoutA;
    @NonNull
    private final ImageView icon004Image;
    @NonNull
    private final ImageView icon005Image;
    @NonNull
    private final ImageView icon011Image;
    @NonNull
    private final LinearLayout linearLayoutB;
    @NonNull
    private final ImageView icon006Image;
    @NonNull
    private final LinearLayout linearLayoutC;
    /**
     * This plain View in slot 2 takes its background from NewYearLotteryImages.revisionNavIndexBg
     * during a full refresh.
     */
    @NonNull
    private final View backgroundView;
    @NonNull
    private final ImageView icon007Image;
    @NonNull
    private final LinearLayout linearLayoutD;
    @NonNull
    private final ImageView icon008Image;
    @NonNull
    private final LinearLayout linearLayoutE;
    @NonNull
    private final LinearLayout linearLayoutF;
    @NonNull
    private final LinearLayout linearLayoutG;
    @NonNull
    private final LinearLayout linearLayoutH;
    @NonNull
    private final LinearLayout linearLayoutI;
    @NonNull
    private final LinearLayout linearLayoutJ;
    @NonNull
    private final LinearLayout linearLayoutK;
    /**
     * Slot 30 is the only view here loaded through ImageBindings.bindLoadImgNormal rather than
     * bindShowImageEmpty.
     */
    @NonNull
    private final ImageView uavImage;
    @NonNull
    private final LinearLayout linearLayoutL;
    @NonNull
    private final ShadowLayout shadowLayoutB;
    @NonNull
    private final ShadowLayout shadowLayoutC;
    /**
     * Slot 7 receives a fixed image path on a full refresh and never gets a click listener.
     */
    @NonNull
    private final ImageView emptyWeatherImage;
    /**
     * Slot 8's taps go to LocationClickListener. It is a different view from the superclass field
     * titleText, which gets QuestClickListener.
     */
    @NonNull
    private final TextView titleTextView;
    /**
     * Slot 9 receives HlbTopicClickListener.
     */
    @NonNull
    private final ShadowLayout shadowLayoutD;

    /**
     * Bit 0x1 means the fragment variable changed and bit 0x2 means a full refresh. The initial
     * -1L is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills an array of 65 slots, indexes 0 to 64, which the
     * private constructor then casts into typed fields.
     */
    public HomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }

    private HomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parameter order of the HomeBinding constructor. A
        // localFieldCount of 0 means no observable objects are tracked, which is why onFieldChange
        // has nothing to report.
        super(
                bindingComponent,
                root,
                0,
                (com.youth.banner.Banner) bindings[52],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[36],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[51],
                (TextView) bindings[34],
                (android.widget.ImageView) bindings[35],
                (android.widget.ImageView) bindings[56],
                (android.widget.ImageView) bindings[58],
                (android.widget.ImageView) bindings[57],
                (android.widget.ImageView) bindings[46],
                (android.widget.ImageView) bindings[38],
                (android.widget.ImageView) bindings[45],
                (android.widget.ImageView) bindings[41],
                (android.widget.ImageView) bindings[42],
                (android.widget.ImageView) bindings[43],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[33],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[62],
                (android.widget.LinearLayout) bindings[15],
                (android.widget.LinearLayout) bindings[13],
                (android.widget.LinearLayout) bindings[55],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[59],
                (androidx.recyclerview.widget.RecyclerView) bindings[60],
                (androidx.recyclerview.widget.RecyclerView) bindings[61],
                (androidx.recyclerview.widget.RecyclerView) bindings[63],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[5],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[3],
                (android.widget.LinearLayout) bindings[40],
                (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[4],
                (android.widget.LinearLayout) bindings[54],
                (android.widget.LinearLayout) bindings[53],
                (androidx.core.widget.NestedScrollView) bindings[39],
                (TextView) bindings[37],
                (TextView) bindings[64],
                (android.widget.ImageView) bindings[44],
                (com.lanroza.cloudeye.view.MarqueeTextView) bindings[50],
                (TextView) bindings[49],
                (TextView) bindings[48],
                (android.widget.LinearLayout) bindings[47]);
        // These eight superclass views carry click bindings, so the tags mapBindings used to find
        // them are cleared once the references are held. Each private field below gets the same
        // treatment.
        this.titleText.setTag(null);
        this.logoImage.setTag(null);
        this.expertImage.setTag(null);
        this.firstLinear.setTag(null);
        this.secondLinear.setTag(null);
        this.fourthShadow.setTag(null);
        this.fifthShadow.setTag(null);
        this.sixthShadow.setTag(null);
        // Slot 0 is cast to ConstraintLayout and kept, but executeBindings never binds anything to
        // it.
        this.toolbarLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        this.shadowTop = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[1];
        this.shadowTop.setTag(null);
        // From here to slot 31, the ImageView fields only ever receive images and the LinearLayout
        // fields only ever receive click listeners.
        this.icon033Image = (ImageView) bindings[10];
        this.icon033Image.setTag(null);
        this.linearLayoutA = (android.widget.LinearLayout) bindings[11];
        this.linearLayoutA.setTag(null);
        this.icon004Image = (ImageView) bindings[12];
        this.icon004Image.setTag(null);
        this.icon005Image = (ImageView) bindings[14];
        this.icon005Image.setTag(null);
        this.icon011Image = (ImageView) bindings[16];
        this.icon011Image.setTag(null);
        this.linearLayoutB = (android.widget.LinearLayout) bindings[17];
        this.linearLayoutB.setTag(null);
        this.icon006Image = (ImageView) bindings[18];
        this.icon006Image.setTag(null);
        this.linearLayoutC = (android.widget.LinearLayout) bindings[19];
        this.linearLayoutC.setTag(null);
        this.backgroundView = (View) bindings[2];
        this.backgroundView.setTag(null);
        this.icon007Image = (ImageView) bindings[20];
        this.icon007Image.setTag(null);
        this.linearLayoutD = (android.widget.LinearLayout) bindings[21];
        this.linearLayoutD.setTag(null);
        this.icon008Image = (ImageView) bindings[22];
        this.icon008Image.setTag(null);
        this.linearLayoutE = (android.widget.LinearLayout) bindings[23];
        this.linearLayoutE.setTag(null);
        this.linearLayoutF = (android.widget.LinearLayout) bindings[24];
        this.linearLayoutF.setTag(null);
        this.linearLayoutG = (android.widget.LinearLayout) bindings[25];
        this.linearLayoutG.setTag(null);
        this.linearLayoutH = (android.widget.LinearLayout) bindings[26];
        this.linearLayoutH.setTag(null);
        this.linearLayoutI = (android.widget.LinearLayout) bindings[27];
        this.linearLayoutI.setTag(null);
        this.linearLayoutJ = (android.widget.LinearLayout) bindings[28];
        this.linearLayoutJ.setTag(null);
        this.linearLayoutK = (android.widget.LinearLayout) bindings[29];
        this.linearLayoutK.setTag(null);
        this.uavImage = (ImageView) bindings[30];
        this.uavImage.setTag(null);
        this.linearLayoutL = (android.widget.LinearLayout) bindings[31];
        this.linearLayoutL.setTag(null);
        this.shadowLayoutB = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[32];
        this.shadowLayoutB.setTag(null);
        this.shadowLayoutC = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[6];
        this.shadowLayoutC.setTag(null);
        this.emptyWeatherImage = (ImageView) bindings[7];
        this.emptyWeatherImage.setTag(null);
        this.titleTextView = (TextView) bindings[8];
        this.titleTextView.setTag(null);
        this.shadowLayoutD = (com.lanroza.cloudeye.view.shadow_layout.ShadowLayout) bindings[9];
        this.shadowLayoutD.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then schedules the
        // first executeBindings with the full-refresh bit set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock on this guards dirtyFlags in setViewModel, hasPendingBindings and
        // executeBindings.
        synchronized (this) {
            // Assigning rather than OR-ing drops a pending 0x1. The listener step still runs,
            // because it tests the 0x3 mask, and 0x2 alone satisfies it.
            dirtyFlags = 0x2L;
        }
        // requestRebind defers executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending work, including the initial -1L.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable was not consumed.
        if (BR.fragment == variableId) {
            // The cast throws ClassCastException if a non-HomeFragment is passed under
            // BR.fragment. Null is allowed, and the next pass then removes every click listener.
            setViewModel((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragment viewModel) {
        // viewModel is written before the flag is raised, so the next executeBindings pass reads
        // the new fragment.
        this.viewModel = viewModel;
        synchronized (this) {
            // OR-ing keeps any pending 0x2, so a full refresh requested earlier is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means that a setViewModel made while this
        // pass runs sets fresh bits for another pass instead of being erased.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The fragment is read once into a local, so every listener in this pass targets the same
        // fragment even if setViewModel runs meanwhile.
        HomeFragment viewModel = this.viewModel;
        // Stays null unless the full-refresh bit is set.
        String navIndexBackground = null;
        // All listener locals start null. If the fragment is null they stay null, and the
        // setOnClickListener calls below then clear every click handler.
        HomeBindingImpl.DetectClickListener androidViewViewOnClickListenerViewModelOnDetectClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.OrangeYaClickListener androidViewViewOnClickListenerViewModelOnOrangeYaClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.GrapePhenophaseClickListener androidViewViewOnClickListenerViewModelOnGrapePhenophaseClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.TechClassClickListener androidViewViewOnClickListenerViewModelOnTechClassClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.HlbTopicClickListener androidViewViewOnClickListenerViewModelOnHlbTopicClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.LocationClickListener androidViewViewOnClickListenerViewModelOnLocationClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.PpmClickListener androidViewViewOnClickListenerViewModelOnPpmClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.DrugWaterClickListener androidViewViewOnClickListenerViewModelOnDrugWaterClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.OrangeCountClickListener androidViewViewOnClickListenerViewModelOnOrangeCountClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.OrangePhenophaseClickListener androidViewViewOnClickListenerViewModelOnOrangePhenophaseClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.SignInClickListener androidViewViewOnClickListenerViewModelOnSignInClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.CropClickListener androidViewViewOnClickListenerViewModelOnCropClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.WeatherClickListener androidViewViewOnClickListenerViewModelOnWeatherClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.FlyDemandClickListener androidViewViewOnClickListenerViewModelOnFlyDemandClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.PesticideSearchClickListener androidViewViewOnClickListenerViewModelOnPesticideSearchClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.QuestClickListener androidViewViewOnClickListenerViewModelOnQuestClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.ExpertAuditClickListener androidViewViewOnClickListenerViewModelOnExpertAuditClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.CompoundClickListener androidViewViewOnClickListenerViewModelOnCompoundClickAndroidViewViewOnClickListener = null;
        HomeBindingImpl.DrugUseClickListener androidViewViewOnClickListenerViewModelOnDrugUseClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask runs this step for either bit. After setViewModel alone the flags are 0x1,
        // and 0x1 & 0x3 is nonzero. After invalidateAll they are 0x2, and 0x2 & 0x3 is also
        // nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


            // Each line creates its listener on first use. setValue then points it at this
            // fragment and returns it.
            if (viewModel != null) {
                // read viewModel::onCompoundClick
                androidViewViewOnClickListenerViewModelOnCompoundClickAndroidViewViewOnClickListener = (((compoundClickListener == null) ? (compoundClickListener = new CompoundClickListener()) : compoundClickListener)).setValue(viewModel);
                // read viewModel::onOrangeYaClick
                androidViewViewOnClickListenerViewModelOnOrangeYaClickAndroidViewViewOnClickListener = (((orangeYaClickListener == null) ? (orangeYaClickListener = new OrangeYaClickListener()) : orangeYaClickListener)).setValue(viewModel);
                // read viewModel::onOrangePhenophaseClick
                androidViewViewOnClickListenerViewModelOnOrangePhenophaseClickAndroidViewViewOnClickListener = (((orangePhenophaseClickListener == null) ? (orangePhenophaseClickListener = new OrangePhenophaseClickListener()) : orangePhenophaseClickListener)).setValue(viewModel);
                // read viewModel::onGrapePhenophaseClick
                androidViewViewOnClickListenerViewModelOnGrapePhenophaseClickAndroidViewViewOnClickListener = (((grapePhenophaseClickListener == null) ? (grapePhenophaseClickListener = new GrapePhenophaseClickListener()) : grapePhenophaseClickListener)).setValue(viewModel);
                // read viewModel::onDetectClick
                androidViewViewOnClickListenerViewModelOnDetectClickAndroidViewViewOnClickListener = (((detectClickListener == null) ? (detectClickListener = new DetectClickListener()) : detectClickListener)).setValue(viewModel);
                // read viewModel::onTechClassClick
                androidViewViewOnClickListenerViewModelOnTechClassClickAndroidViewViewOnClickListener = (((techClassClickListener == null) ? (techClassClickListener = new TechClassClickListener()) : techClassClickListener)).setValue(viewModel);
                // read viewModel::onHlbTopicClick
                androidViewViewOnClickListenerViewModelOnHlbTopicClickAndroidViewViewOnClickListener = (((hlbTopicClickListener == null) ? (hlbTopicClickListener = new HlbTopicClickListener()) : hlbTopicClickListener)).setValue(viewModel);
                // read viewModel::onLocationClick
                androidViewViewOnClickListenerViewModelOnLocationClickAndroidViewViewOnClickListener = (((locationClickListener == null) ? (locationClickListener = new LocationClickListener()) : locationClickListener)).setValue(viewModel);
                // read viewModel::onDrugUseClick
                androidViewViewOnClickListenerViewModelOnDrugUseClickAndroidViewViewOnClickListener = (((drugUseClickListener == null) ? (drugUseClickListener = new DrugUseClickListener()) : drugUseClickListener)).setValue(viewModel);
                // read viewModel::onPpmClick
                androidViewViewOnClickListenerViewModelOnPpmClickAndroidViewViewOnClickListener = (((ppmClickListener == null) ? (ppmClickListener = new PpmClickListener()) : ppmClickListener)).setValue(viewModel);
                // read viewModel::onOrangeCountClick
                androidViewViewOnClickListenerViewModelOnOrangeCountClickAndroidViewViewOnClickListener = (((orangeCountClickListener == null) ? (orangeCountClickListener = new OrangeCountClickListener()) : orangeCountClickListener)).setValue(viewModel);
                // read viewModel::onDrugWaterClick
                androidViewViewOnClickListenerViewModelOnDrugWaterClickAndroidViewViewOnClickListener = (((drugWaterClickListener == null) ? (drugWaterClickListener = new DrugWaterClickListener()) : drugWaterClickListener)).setValue(viewModel);
                // read viewModel::onActivityClick
                androidViewViewOnClickListenerViewModelOnSignInClickAndroidViewViewOnClickListener = (((signInClickListener == null) ? (signInClickListener = new SignInClickListener()) : signInClickListener)).setValue(viewModel);
                // read viewModel::showCropPicker
                androidViewViewOnClickListenerViewModelOnCropClickAndroidViewViewOnClickListener = (((cropClickListener == null) ? (cropClickListener = new CropClickListener()) : cropClickListener)).setValue(viewModel);
                // read viewModel::onWeatherClick
                androidViewViewOnClickListenerViewModelOnWeatherClickAndroidViewViewOnClickListener = (((weatherClickListener == null) ? (weatherClickListener = new WeatherClickListener()) : weatherClickListener)).setValue(viewModel);
                // read viewModel::onFlyDemandClick
                androidViewViewOnClickListenerViewModelOnFlyDemandClickAndroidViewViewOnClickListener = (((flyDemandClickListener == null) ? (flyDemandClickListener = new FlyDemandClickListener()) : flyDemandClickListener)).setValue(viewModel);
                // read viewModel::onPesticideSearchClick
                androidViewViewOnClickListenerViewModelOnPesticideSearchClickAndroidViewViewOnClickListener = (((pesticideSearchClickListener == null) ? (pesticideSearchClickListener = new PesticideSearchClickListener()) : pesticideSearchClickListener)).setValue(viewModel);
                // read viewModel::onQuestClick
                androidViewViewOnClickListenerViewModelOnQuestClickAndroidViewViewOnClickListener = (((questClickListener == null) ? (questClickListener = new QuestClickListener()) : questClickListener)).setValue(viewModel);
                // read viewModel::onExpertAuditClick
                androidViewViewOnClickListenerViewModelOnExpertAuditClickAndroidViewViewOnClickListener = (((expertAuditClickListener == null) ? (expertAuditClickListener = new ExpertAuditClickListener()) : expertAuditClickListener)).setValue(viewModel);
            }
        }
        // The static NewYearLotteryImages.revisionNavIndexBg is sampled only on a full refresh, so
        // a later change to it shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                navIndexBackground = NewYearLotteryImages.revisionNavIndexBg;
        }
        // This uses the same mask as the listener step, so listeners are assigned in exactly the
        // passes that computed them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Some listener instances serve several views. The drug water listener is on
            // linearLayoutA, F and I; ppm on secondLinear, G and J; pesticide search on
            // firstLinear, H and L.
            this.titleText.setOnClickListener(androidViewViewOnClickListenerViewModelOnQuestClickAndroidViewViewOnClickListener);
            this.logoImage.setOnClickListener(androidViewViewOnClickListenerViewModelOnSignInClickAndroidViewViewOnClickListener);
            this.expertImage.setOnClickListener(androidViewViewOnClickListenerViewModelOnExpertAuditClickAndroidViewViewOnClickListener);
            this.firstLinear.setOnClickListener(androidViewViewOnClickListenerViewModelOnPesticideSearchClickAndroidViewViewOnClickListener);
            this.secondLinear.setOnClickListener(androidViewViewOnClickListenerViewModelOnPpmClickAndroidViewViewOnClickListener);
            this.fourthShadow.setOnClickListener(androidViewViewOnClickListenerViewModelOnCompoundClickAndroidViewViewOnClickListener);
            this.fifthShadow.setOnClickListener(androidViewViewOnClickListenerViewModelOnDetectClickAndroidViewViewOnClickListener);
            this.sixthShadow.setOnClickListener(androidViewViewOnClickListenerViewModelOnDrugUseClickAndroidViewViewOnClickListener);
            this.shadowTop.setOnClickListener(androidViewViewOnClickListenerViewModelOnCropClickAndroidViewViewOnClickListener);
            this.linearLayoutA.setOnClickListener(androidViewViewOnClickListenerViewModelOnDrugWaterClickAndroidViewViewOnClickListener);
            this.linearLayoutB.setOnClickListener(androidViewViewOnClickListenerViewModelOnOrangeCountClickAndroidViewViewOnClickListener);
            this.linearLayoutC.setOnClickListener(androidViewViewOnClickListenerViewModelOnOrangePhenophaseClickAndroidViewViewOnClickListener);
            this.linearLayoutD.setOnClickListener(androidViewViewOnClickListenerViewModelOnOrangeYaClickAndroidViewViewOnClickListener);
            this.linearLayoutE.setOnClickListener(androidViewViewOnClickListenerViewModelOnGrapePhenophaseClickAndroidViewViewOnClickListener);
            this.linearLayoutF.setOnClickListener(androidViewViewOnClickListenerViewModelOnDrugWaterClickAndroidViewViewOnClickListener);
            this.linearLayoutG.setOnClickListener(androidViewViewOnClickListenerViewModelOnPpmClickAndroidViewViewOnClickListener);
            this.linearLayoutH.setOnClickListener(androidViewViewOnClickListenerViewModelOnPesticideSearchClickAndroidViewViewOnClickListener);
            this.linearLayoutI.setOnClickListener(androidViewViewOnClickListenerViewModelOnDrugWaterClickAndroidViewViewOnClickListener);
            this.linearLayoutJ.setOnClickListener(androidViewViewOnClickListenerViewModelOnPpmClickAndroidViewViewOnClickListener);
            this.linearLayoutK.setOnClickListener(androidViewViewOnClickListenerViewModelOnFlyDemandClickAndroidViewViewOnClickListener);
            this.linearLayoutL.setOnClickListener(androidViewViewOnClickListenerViewModelOnPesticideSearchClickAndroidViewViewOnClickListener);
            this.shadowLayoutB.setOnClickListener(androidViewViewOnClickListenerViewModelOnTechClassClickAndroidViewViewOnClickListener);
            this.shadowLayoutC.setOnClickListener(androidViewViewOnClickListenerViewModelOnWeatherClickAndroidViewViewOnClickListener);
            this.titleTextView.setOnClickListener(androidViewViewOnClickListenerViewModelOnLocationClickAndroidViewViewOnClickListener);
            this.shadowLayoutD.setOnClickListener(androidViewViewOnClickListenerViewModelOnHlbTopicClickAndroidViewViewOnClickListener);
        }
        // Image sources are constant paths plus the static background, so they reload only on a
        // full refresh. A fragment change alone (flags 0x1) skips this block.
        if ((dirtyFlags & 0x2L) != 0) {

            // How each relative path becomes a displayed image is decided inside
            // ImageBindings.bindShowImageEmpty.
            ImageBindings.bindShowImageEmpty(this.icon033Image, "/Images/app/ic_c_033.png");
            ImageBindings.bindShowImageEmpty(this.icon004Image, "/Images/app/icon_function_004.png");
            ImageBindings.bindShowImageEmpty(this.icon005Image, "/Images/app/icon_function_005.png");
            ImageBindings.bindShowImageEmpty(this.icon011Image, "/Images/app/icon_function_011.png");
            ImageBindings.bindShowImageEmpty(this.icon006Image, "/Images/app/icon_function_006.png");
            ImageBindings.bindViewBackground(this.backgroundView, navIndexBackground);
            ImageBindings.bindShowImageEmpty(this.icon007Image, "/Images/app/icon_function_007.png");
            ImageBindings.bindShowImageEmpty(this.icon008Image, "/Images/app/icon_function_008.png");
            ImageBindings.bindLoadImgNormal(this.uavImage, "/Images/miniInsight/static/img_uav_001.png");
            ImageBindings.bindShowImageEmpty(this.emptyWeatherImage, "/Images/app/img_w_empty.png");
        }
    }
    // Listener Stub Implementations
    public static class CompoundClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        /**
         * setValue returns null when given null; otherwise it returns this instance.
         * executeBindings calls it only with a non-null fragment, so the returned listener is
         * always this one.
         */
        public CompoundClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // This relies on value holding a non-null fragment, which executeBindings ensures
            // before installing the instance. It is installed on fourthShadow only.
            this.value.onCompoundClick(view);
        }
    }
    /**
     * Installed on linearLayoutD only.
     */
    public static class OrangeYaClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OrangeYaClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOrangeYaClick(view);
        }
    }
    /**
     * Installed on linearLayoutB only.
     */
    public static class OrangeCountClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OrangeCountClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOrangeCountClick(view);
        }
    }
    /**
     * One instance is shared by linearLayoutA, linearLayoutF and linearLayoutI, so all three reach
     * onDrugWaterClick.
     */
    public static class DrugWaterClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public DrugWaterClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDrugWaterClick(view);
        }
    }
    /**
     * Forwards clicks to onActivityClick. Bound to logoImage only.
     */
    public static class SignInClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public SignInClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // onActivityClick receives the tapped logoImage as its argument.
            this.value.onActivityClick(view);
        }
    }
    /**
     * Forwards clicks to showCropPicker. Bound to shadowTop only.
     */
    public static class CropClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public CropClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.showCropPicker(view);
        }
    }
    /**
     * Installed on shadowLayoutC only.
     */
    public static class WeatherClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public WeatherClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWeatherClick(view);
        }
    }
    /**
     * Installed on linearLayoutK only.
     */
    public static class FlyDemandClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public FlyDemandClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFlyDemandClick(view);
        }
    }
    /**
     * One instance is shared by firstLinear, linearLayoutH and linearLayoutL.
     */
    public static class PesticideSearchClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public PesticideSearchClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPesticideSearchClick(view);
        }
    }
    /**
     * Installed on the superclass view titleText only, not on titleTextView.
     */
    public static class QuestClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public QuestClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onQuestClick(view);
        }
    }
    /**
     * Forwards clicks to onExpertAuditClick. Bound to expertImage only.
     */
    public static class ExpertAuditClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public ExpertAuditClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onExpertAuditClick(view);
        }
    }
    /**
     * Installed on linearLayoutC only.
     */
    public static class OrangePhenophaseClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public OrangePhenophaseClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOrangePhenophaseClick(view);
        }
    }
    /**
     * Installed on linearLayoutE only.
     */
    public static class GrapePhenophaseClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public GrapePhenophaseClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onGrapePhenophaseClick(view);
        }
    }
    /**
     * Installed on fifthShadow only.
     */
    public static class DetectClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public DetectClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDetectClick(view);
        }
    }
    /**
     * Installed on shadowLayoutB only.
     */
    public static class TechClassClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public TechClassClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTechClassClick(view);
        }
    }
    /**
     * Installed on shadowLayoutD only.
     */
    public static class HlbTopicClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public HlbTopicClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHlbTopicClick(view);
        }
    }
    /**
     * Installed on titleTextView only.
     */
    public static class LocationClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public LocationClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLocationClick(view);
        }
    }
    /**
     * Installed on sixthShadow only.
     */
    public static class DrugUseClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public DrugUseClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onDrugUseClick(view);
        }
    }
    /**
     * One instance is shared by secondLinear, linearLayoutG and linearLayoutJ, so all three reach
     * onPpmClick.
     */
    public static class PpmClickListener implements android.view.View.OnClickListener{
        private HomeFragment value;
        public PpmClickListener setValue(HomeFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onPpmClick(view);
        }
    }
}
