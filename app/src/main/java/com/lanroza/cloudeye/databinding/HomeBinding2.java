package com.lanroza.cloudeye.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.home.HomeFragment;
import com.lanroza.cloudeye.view.MarqueeTextView;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Binds fragment_home, the home tab: header, location/weather row, the three main entries
 * (detect, drug use, compound), the crop sections, tools, mall and news cards; each entry hands
 * its click to the HomeFragment handler of the same meaning.
 */
public class HomeBinding2 extends HomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 17);
        sViewsWithIds.put(R.id.layout_header, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.iv_logo, 20);
        sViewsWithIds.put(R.id.iv_compound_hint, 21);
        sViewsWithIds.put(R.id.iv_compound, 22);
        sViewsWithIds.put(R.id.iv_detect, 23);
        sViewsWithIds.put(R.id.iv_detect_hint, 24);
        sViewsWithIds.put(R.id.iv_drug_use, 25);
        sViewsWithIds.put(R.id.layout_crop_tools, 26);
        sViewsWithIds.put(R.id.layout_orange, 27);
        sViewsWithIds.put(R.id.layout_vegetable, 28);
        sViewsWithIds.put(R.id.list_mall_goods, 29);
        sViewsWithIds.put(R.id.list_mall_menu, 30);
        sViewsWithIds.put(R.id.list_news, 31);
        sViewsWithIds.put(R.id.layout_mall, 32);
        sViewsWithIds.put(R.id.layout_tools, 33);
        sViewsWithIds.put(R.id.layout_news_card, 34);
        sViewsWithIds.put(R.id.layout_grape, 35);
        sViewsWithIds.put(R.id.layout_hlb, 36);
        sViewsWithIds.put(R.id.nestedScrollView, 37);
        sViewsWithIds.put(R.id.tv_crop, 38);
        sViewsWithIds.put(R.id.tv_expert_audit, 39);
        sViewsWithIds.put(R.id.iv_drug_use_hint, 40);
        sViewsWithIds.put(R.id.tv_marquee, 41);
        sViewsWithIds.put(R.id.tv_temperature, 42);
        sViewsWithIds.put(R.id.tv_weather, 43);
        sViewsWithIds.put(R.id.layout_news, 44);
        sViewsWithIds.put(R.id.iv_expert, 45);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /** Bits: 0x1 viewModel, 0x2 full rebind. */
    private long mDirtyFlags = -1L;

    public HomeBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }

    private HomeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Banner) bindings[17]
            , (ConstraintLayout) bindings[18]
            , (ShadowLayout) bindings[7]
            , (TextView) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[24]
            , (ImageView) bindings[25]
            , (ShadowLayout) bindings[12]
            , (ShadowLayout) bindings[13]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[27]
            , (LinearLayout) bindings[28]
            , (ShadowLayout) bindings[14]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[30]
            , (RecyclerView) bindings[31]
            , (ShadowLayout) bindings[15]
            , (ShadowLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (ShadowLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[36]
            , (NestedScrollView) bindings[37]
            , (TextView) bindings[38]
            , (TextView) bindings[39]
            , (ImageView) bindings[40]
            , (MarqueeTextView) bindings[41]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[44]
            , (ImageView) bindings[45]);
        this.searchShadow.setTag(null);
        this.arrowImage.setTag(null);
        this.searchImage.setTag(null);
        this.bellImage.setTag(null);
        this.menuImage.setTag(null);
        this.firstShadow.setTag(null);
        this.secondShadow.setTag(null);
        this.thirdShadow.setTag(null);
        this.fourthShadow.setTag(null);
        this.seventhLinear.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (77 == variableId) {
            setViewModel((HomeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragment viewModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            this.searchShadow.setOnClickListener(viewModel == null ? null : viewModel::onLocationClick);
            this.seventhLinear.setOnClickListener(viewModel == null ? null : viewModel::onWeatherClick);
            this.titleText.setOnClickListener(viewModel == null ? null : viewModel::onQuestClick);
            this.firstShadow.setOnClickListener(viewModel == null ? null : viewModel::onDetectClick);
            this.secondShadow.setOnClickListener(viewModel == null ? null : viewModel::onDrugUseClick);
            this.thirdShadow.setOnClickListener(viewModel == null ? null : viewModel::onCompoundClick);
            this.arrowImage.setOnClickListener(viewModel == null ? null : viewModel::onPpmClick);
            this.searchImage.setOnClickListener(viewModel == null ? null : viewModel::onPesticideSearchClick);
            this.bellImage.setOnClickListener(viewModel == null ? null : viewModel::onDrugWaterClick);
            this.menuImage.setOnClickListener(viewModel == null ? null : viewModel::onFlyDemandClick);
            this.fourthShadow.setOnClickListener(viewModel == null ? null : viewModel::onShopClick);
            this.secondText.setOnClickListener(viewModel == null ? null : viewModel::onExpertAuditClick);
            this.expertImage.setOnClickListener(viewModel == null ? null : viewModel::onExpertAuditClick);
            this.mboundView1.setOnClickListener(viewModel == null ? null : viewModel::onOrangePhenophaseClick);
            this.mboundView2.setOnClickListener(viewModel == null ? null : viewModel::onOrangeYaClick);
            this.mboundView3.setOnClickListener(viewModel == null ? null : viewModel::onOrangeCountClick);
            this.mboundView4.setOnClickListener(viewModel == null ? null : viewModel::onGrapePhenophaseClick);
            this.mboundView5.setOnClickListener(viewModel == null ? null : viewModel::onHlbTopicClick);
            this.mboundView6.setOnClickListener(viewModel == null ? null : viewModel::onTechClassClick);
        }
    }
}
