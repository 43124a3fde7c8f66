/*
 * Collects the packaging-site, truck-size and cold-storage answers of a seller goods form, checks
 * them, and submits them together with the other tabs' data. onOptionsLoaded runs first and fills
 * the radio groups and the two selectable lists; onGoodsDetailsLoaded then pre-selects the saved
 * answers and keeps the record for later. Both submit buttons set dataLoaded2, which decides the
 * tab the host activity switches to after a successful submit. collectAndSubmit merges the host
 * SellerGoodsEditActivity's tab maps into the shared params map, using saved details when a tab
 * map is empty, and adds this tab's fields last.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.PackagingSiteBinding;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsOption;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean2;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerGoodsSiteInfoFragment extends SellerGoodsFormActivity<PackagingSiteBinding> {

    /**
     * Saved record from onGoodsDetailsLoaded. collectAndSubmit reads its fields when the host's
     * tab 3 or tab 4 map is empty, and skips that fallback while the record is still null.
     */
    private MarketGoodsDetails goodsDetails;
    /**
     * Reused across submits and never cleared, so keys from an earlier submit stay unless
     * overwritten. getParams hands out this same instance.
     */
    Map<String, Object> params = new HashMap<>();

    /**
     * The flag is stored under the "isCreate" key, and onCreate reads it back into photoChanged.
     */
    public static SellerGoodsSiteInfoFragment newInstance(String recordGuid, boolean isHasPhoto) {
        SellerGoodsSiteInfoFragment fragment = new SellerGoodsSiteInfoFragment();
        Bundle args = new Bundle();
        args.putString("RecordGuid", recordGuid);
        args.putBoolean("isCreate", isHasPhoto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordGuid = getArguments().getString("RecordGuid");
            // A missing or empty record id means a new record, so editable is false; any non-empty
            // id turns editing on.
            editable = !TextUtils.isEmpty(recordGuid);
            photoChanged = getArguments().getBoolean("isCreate");
        }
    }

    @Override
    protected void initViews() {
        binding.setSeller(this);
        binding.truckLengthLimitList.setAdapter(truckLengthAdapter);
        binding.coldStorageTypeList.setAdapter(packageTypeAdapter);

        // The truck length list allows one choice: every selected item is cleared before the
        // tapped one is marked, so at most one stays selected after each tap.
        truckLengthAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // canClick gates rapid repeated taps, and a tap it rejects changes nothing.
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof OptionsBean2) {
                        OptionsBean2 bean2 = (OptionsBean2) tag;
                        for (OptionsBean2 bean : truckLengthAdapter.getItems()) {
                            if (bean.isSelected()) {
                                bean.setSelected(false);
                            }
                        }
                        bean2.setSelected(true);
                    }
                }
            }
        });

        // The storage type list allows several choices: each tap flips only the tapped item, and
        // collectAndSubmit later joins all selected values with commas.
        packageTypeAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.canClick()) {
                    Object tag = v.getTag();
                    if (tag instanceof OptionsBean) {
                        OptionsBean bean = (OptionsBean) tag;
                        bean.setSelected(!bean.isSelected());
                    }
                }
            }
        });

        // Checked id 1 shows the structure section. Any other id hides it, including -1 when
        // nothing is checked. collectAndSubmit uses the same id-1 test to decide whether structure
        // and area are required.
        binding.hasPackagingSiteGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == 1) {
                    binding.placeStructureLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.placeStructureLayout.setVisibility(View.GONE);
                }
            }
        });

        // The same rule holds for cold storage: id 1 shows the storage type list and area, and any
        // other id hides them and blanks their values on submit.
        binding.hasColdStorageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == 1) {
                    binding.coldStorageLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.coldStorageLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Passes the negation of the flag that came from newInstance's "isCreate" argument.
        loadMarketOptions(!photoChanged);
    }

    @Override
    protected void onOptionsLoaded(MarketGoodsOption marketGoodsOption) {
        // 包装场地
        fillRadioOptions(binding.hasPackagingSiteGroup, marketGoodsOption.getIsHasPackagingSite());

        // 场地结构
        fillRadioOptions(binding.packagingSiteTypeGroup, marketGoodsOption.getPackagingSiteType());

        // 是否有冷库(暂存)
        fillRadioOptions(binding.hasColdStorageGroup, marketGoodsOption.getIsHasColdStorage());

        // The adapter's items are replaced only when the server sends a non-empty item list; with
        // null or empty options the adapter keeps its current items.
        OptionsMainObj<OptionsBean> coldStorageType = marketGoodsOption.getColdStorageType();
        if (coldStorageType != null) {
            MainListObj<OptionsBean> options = coldStorageType.getOptions();
            if (options != null) {
                List<OptionsBean> items = options.getItems();
                if (items != null && items.size() > 0) {
                    packageTypeAdapter.replaceItems(items);
                }
            }
        }

        // 运输车最大规格
        OptionsMainObj<OptionsBean2> truckLengthLimit = marketGoodsOption.getTruckLengthLimit();
        if (truckLengthLimit != null) {
            MainListObj<OptionsBean2> options = truckLengthLimit.getOptions();
            if (options != null) {
                List<OptionsBean2> items = options.getItems();
                if (items != null && items.size() > 0) {
                    truckLengthAdapter.replaceItems(items);
                }
            }
        }
    }

    @Override
    protected void onGoodsDetailsLoaded(MarketGoodsDetails marketGoodsDetails) {
        // Kept so that collectAndSubmit can fill other tabs' fields from it.
        this.goodsDetails = marketGoodsDetails;

        // 包装场地
        binding.hasPackagingSiteGroup.check(marketGoodsDetails.getIsHasPackagingSite());

        // 场地结构
        binding.packagingSiteTypeGroup.check(marketGoodsDetails.getPackagingSiteType());

        // 包装场地
        binding.packagingSiteArea.setText(marketGoodsDetails.getPackagingSiteArea());

        // 运输车最大规格
        double truckLengthLimit = marketGoodsDetails.getTruckLengthLimit();
        // Matching uses exact double equality and only runs over items already in the adapter, so
        // nothing is marked if the list is still empty. Items are only set here, never cleared.
        for (OptionsBean2 bean : truckLengthAdapter.getItems()) {
            if (truckLengthLimit == bean.getValue()) {
                bean.setSelected(true);
            }
        }

        // 是否有冷库(暂存)
        binding.hasColdStorageGroup.check(marketGoodsDetails.getIsHasColdStorage());

        // 冷库面积
        binding.coldStorageArea.setText(marketGoodsDetails.getColdStorageArea());

        // 冷库存储形式
        String coldStorageType = marketGoodsDetails.getColdStorageType();
        if (!TextUtils.isEmpty(coldStorageType)) {
            // Saved storage types are a comma-separated list; for example "2,5" marks every item
            // whose value prints as "2" or "5".
            List<String> ids = CommonUtils.splitComma(coldStorageType);
            if (ids.size() > 0) {
                for (OptionsBean bean : packageTypeAdapter.getItems()) {
                    if (ids.contains(String.valueOf(bean.getValue()))) {
                        bean.setSelected(true);
                    }
                }
            }
        }

    }

    @Override
    protected void onSubmitResult(boolean success, Submit submit) {
        // dataLoaded2 is true after the yes button, which switches to tab 1, and false after the
        // no button, which switches to tab 3.
        if (success) {
            ((SellerGoodsEditActivity) getActivity()).switchTab(dataLoaded2 ? 1 : 3);
        }
    }

    public void onYesClick(View view) {
        dataLoaded2 = true;
        collectAndSubmit(view);
    }

    public void onNoClick(View view) {
        dataLoaded2 = false;
        collectAndSubmit(view);
    }

    /**
     * Checks run top to bottom and stop at the first failure with a toast, so nothing is merged or
     * submitted until every check passes.
     */
    public void collectAndSubmit(View view) {
        int hasPackagingSiteGroupCheckedId = binding.hasPackagingSiteGroup.getCheckedRadioButtonId();
        int packagingSiteTypeGroupCheckedId = binding.packagingSiteTypeGroup.getCheckedRadioButtonId();
        // Structure and area are required only when the packaging-site answer has id 1. A
        // structure id below 1 means no structure is checked.
        if (hasPackagingSiteGroupCheckedId == 1) {
            if (packagingSiteTypeGroupCheckedId < 1) {
                ToastUtils.showShortToast(getContext(), "请选择场地结构");
                return;
            }
            if (!binding.packagingSiteArea.isValid())
                return;
        }
        // -100 marks "no selection". An empty list, or a list with nothing selected, shows the
        // same toast and stops the submit. When several items are selected, the last one in list
        // order wins.
        double truckLengthLimit = -100;
        List<OptionsBean2> truckLengthAdapterItems = truckLengthAdapter.getItems();
        if (truckLengthAdapterItems == null || truckLengthAdapterItems.size() <= 0) {
            ToastUtils.showShortToast(getContext(), "请选择货运车最大进出规格");
            return;
        }
        for (OptionsBean2 bean : truckLengthAdapterItems) {
            if (bean.isSelected()) {
                truckLengthLimit = bean.getValue();
            }
        }
        if (truckLengthLimit == -100) {
            ToastUtils.showShortToast(getContext(), "请选择货运车最大进出规格");
            return;
        }


        // Selected storage values are joined with a trailing comma; for example values 2 and 5
        // give "2,5,". An empty list or no selection fails only when cold storage has id 1.
        int hasColdStorageGroupCheckedId = binding.hasColdStorageGroup.getCheckedRadioButtonId();
        List<OptionsBean> coldStorageTypeItems = packageTypeAdapter.getItems();
        StringBuilder stringBuilder = new StringBuilder();
        if (coldStorageTypeItems != null && coldStorageTypeItems.size() > 0) {
            for (OptionsBean bean : coldStorageTypeItems) {
                if (bean.isSelected()) {
                    stringBuilder.append(bean.getValue());
                    stringBuilder.append(",");
                }
            }
            if (hasColdStorageGroupCheckedId == 1 && stringBuilder.length() < 1) {
                ToastUtils.showShortToast(getContext(), "请选择仓储形式");
                scrollToView(binding.coldStorageTypeList, binding.scrollView);
                return;
            }
        } else if (hasColdStorageGroupCheckedId == 1) {
            ToastUtils.showShortToast(getContext(), "请选择仓储形式");
            scrollToView(binding.coldStorageTypeList, binding.scrollView);
            return;
        }

        if (hasColdStorageGroupCheckedId == 1) {
            if (!binding.coldStorageArea.isValid()) {
                scrollToView(binding.coldStorageArea, binding.scrollView);
                return;
            }
        }

        // Merge order matters because later puts overwrite earlier keys: tab 1 goes in first, then
        // tab 3 and tab 4 data, and this tab's own fields last.
        Map<String, Object> tab1Params = ((SellerGoodsEditActivity) getActivity()).getTab1Params();
        Map<String, Object> params2 = ((SellerGoodsEditActivity) getActivity()).getTab3Params();
        Map<String, Object> tab4Params = ((SellerGoodsEditActivity) getActivity()).getTab4Params();

        params.putAll(tab1Params);

        if (params2 != null && params2.size() > 0) {
            params.putAll(params2);
        } else {
            // With no tab 3 map, the saved details supply its packaging, harvest, labor and price
            // fields, so the submit still carries them.
            if (goodsDetails != null) {
                params.put("IsHasBasicPackage", goodsDetails.getIsHasBasicPackage());
                params.put("MaxHarvestPerDay", goodsDetails.getMaxHarvestPerDay());
                params.put("MinPackagePerDay", goodsDetails.getMinPackagePerDay());
                params.put("MaxPackagePerDay", goodsDetails.getMaxPackagePerDay());
                params.put("IsHasTransferLaborCost", goodsDetails.getIsHasTransferLaborCost());
                params.put("PriceLevelOne", goodsDetails.getPriceLevelOne());
                params.put("PriceLevelTwo", goodsDetails.getPriceLevelTwo());
                params.put("PriceLevelThree", goodsDetails.getPriceLevelThree());
                params.put("PickingLaborCost", goodsDetails.getPickingLaborCost());
                params.put("IsHasPackagingService", goodsDetails.getIsHasPackagingService());
                params.put("PackagingLaborCost", goodsDetails.getPackagingLaborCost());
                params.put("PriceAddon", goodsDetails.getPriceAddon());
                params.put("IsHasPackageMaterial", goodsDetails.getIsHasPackageMaterial());
                params.put("PackageType", goodsDetails.getPackageType());
                params.put("PackageWeight", goodsDetails.getPackageWeight());
                params.put("PackageMaterialType", goodsDetails.getPackageMaterialType());
                params.put("PackageMaterialPrice", goodsDetails.getPackageMaterialPrice());
            }
        }

        if (tab4Params != null && tab4Params.size() > 0) {
            params.putAll(tab4Params);
        } else {
            // In the same way, the saved address and contact fields stand in for an empty tab 4
            // map.
            if (goodsDetails != null) {
                params.put("Address", goodsDetails.getAddress());
                params.put("Contacts", goodsDetails.getContacts());
                params.put("ContactPhone", goodsDetails.getContactPhone());
            }
        }

        params.put("IsHasPackagingSite", hasPackagingSiteGroupCheckedId);
        // Without a packaging site, its structure and area are sent as the number 0.
        params.put("PackagingSiteType", hasPackagingSiteGroupCheckedId == 1 ? packagingSiteTypeGroupCheckedId : 0);
        params.put("PackagingSiteArea", hasPackagingSiteGroupCheckedId == 1 ? binding.packagingSiteArea.getText() : 0);

        params.put("TruckLengthLimit", truckLengthLimit);

        params.put("IsHasColdStorage", hasColdStorageGroupCheckedId);
        // Drops the trailing comma, so "2,5," becomes "2,5". Without cold storage, both the type
        // and the area are sent as empty strings.
        params.put("ColdStorageType", hasColdStorageGroupCheckedId == 1 ? (stringBuilder.length() > 1 ? stringBuilder.substring(0, stringBuilder.length() - 1) : stringBuilder.toString()) : "");
        params.put("ColdStorageArea", hasColdStorageGroupCheckedId == 1 ? binding.coldStorageArea.getText() : "");

        // The outcome arrives in onSubmitResult.
        submitGoods(params, true);
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_goods_site_info;
    }
}
