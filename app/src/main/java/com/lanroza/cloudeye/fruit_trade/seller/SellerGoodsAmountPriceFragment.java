/*
 * Edits a seller's packaging and pricing settings for a goods record, then submits them merged
 * with values from other tabs. onCreate reads the record id and create flag from the arguments,
 * loadData starts loading the options, and the base class calls back onOptionsLoaded and
 * onGoodsDetailsLoaded to fill the radio groups, material list and edit fields. initViews wires
 * each radio group to show or hide its dependent layouts. submitForm validates only the fields
 * that the current radio choices make relevant, stopping at the first invalid one. It then builds
 * the shared params map and calls submitGoods, and onSubmitResult switches tabs according to which
 * button started the submit.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.PackageBaseBinding;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsOption;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SellerGoodsAmountPriceFragment extends SellerGoodsFormActivity<PackageBaseBinding> {


    /**
     * Kept so submitForm can fall back to its address and contact fields when the activity has no
     * tab-4 params.
     */
    private MarketGoodsDetails goodsDetails;//商品详情,提交时使用其中的联系信息
    /**
     * Reused across submits: putAll and put overwrite matching keys, but keys from an earlier
     * submit that are not written again stay in the map.
     */
    Map<String, Object> params = new HashMap<>();


    /**
     * Stores the arguments under the keys "RecordGuid" and "isCreate", which onCreate reads back
     * under the same names.
     */
    public static SellerGoodsAmountPriceFragment newInstance(String recordGuid, boolean isCreate) {
        Bundle args = new Bundle();
        SellerGoodsAmountPriceFragment fragment = new SellerGoodsAmountPriceFragment();
        args.putString("RecordGuid", recordGuid);
        args.putBoolean("isCreate", isCreate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            recordGuid = getArguments().getString("RecordGuid");
            // editable is true only when a non-empty record id was passed.
            editable = !TextUtils.isEmpty(recordGuid);
            // photoChanged holds the isCreate argument; loadData passes its negation to
            // loadMarketOptions.
            photoChanged = getArguments().getBoolean("isCreate");
        }
    }

    @Override
    protected void initViews() {
        binding.setLifecycleOwner(this);
        binding.setPackageModel(this);
        //初始化包装耗材类型列表
        binding.materialTypeList.setAdapter(materialTypeAdapter);
        //选项被选中/取消
        materialTypeAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.canClick()) {
                    Object tag = view.getTag();
                    if (tag instanceof OptionsBean) {
                        OptionsBean bean = (OptionsBean) tag;
                        bean.setSelected(!bean.isSelected());
                    }
                }
            }
        });
        //有无基本包装
        binding.basicPackageGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // A checked id of 1 shows the basic-package layout; any other id, including -1 when
            // nothing is checked, hides it.
            if (i == 1)
                binding.basicPackageLayout.setVisibility(View.VISIBLE);
            else
                binding.basicPackageLayout.setVisibility(View.GONE);
        });
        //有/无搬运费
        binding.transferLaborCostGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // The two layouts are exclusive: id 1 shows the three price levels and hides picking
            // cost, any other id does the reverse.
            if (i == 1) {
                binding.priceLevelLayout.setVisibility(View.VISIBLE);
                binding.pickingLaborCostLayout.setVisibility(View.GONE);
            } else {
                binding.priceLevelLayout.setVisibility(View.GONE);
                binding.pickingLaborCostLayout.setVisibility(View.VISIBLE);
            }
        });
        //有无包装服务
        binding.packagingServiceGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            // Id 1 shows the price add-on and hides packaging labor cost; any other id shows labor
            // cost instead.
            if (i == 1) {
                binding.priceAddonLayout.setVisibility(View.VISIBLE);
                binding.packagingLaborCostLayout.setVisibility(View.GONE);
            } else {
                binding.priceAddonLayout.setVisibility(View.GONE);
                binding.packagingLaborCostLayout.setVisibility(View.VISIBLE);
            }
        });
        //有无包装耗材
        binding.packageMaterialGroup.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == 1) {
                binding.packageMaterialLayout.setVisibility(View.VISIBLE);
            } else {
                binding.packageMaterialLayout.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void loadData() {
        loadMarketOptions(!photoChanged);
    }

    /**
     * 加载选项数据回调方法，设置各项选项视图中的单选按钮
     */
    @Override
    protected void onOptionsLoaded(MarketGoodsOption option) {
        fillRadioOptions(binding.basicPackageGroup, option.getIsHasBasicPackage());
        fillRadioOptions(binding.transferLaborCostGroup, option.getIsHasTransferLaborCost());
        fillRadioOptions(binding.packagingServiceGroup, option.getIsHasPackagingService());
        fillRadioOptions(binding.packageMaterialGroup, option.getIsHasPackageMaterial());
        fillRadioOptions(binding.packageTypeGroup, option.getPackageType());
        OptionsMainObj<OptionsBean> materialTypeOption = option.getPackageMaterialType();
        if (materialTypeOption != null) {
            MainListObj<OptionsBean> options = materialTypeOption.getOptions();
            if (options != null) {
                List<OptionsBean> beans = options.getItems();
                if (beans != null && beans.size() > 0) {
                    materialTypeAdapter.replaceItems(beans);
                }
            }
        }
    }

    @Override
    protected void onGoodsDetailsLoaded(MarketGoodsDetails details) {
        goodsDetails = details;
        binding.basicPackageGroup.check(details.getIsHasBasicPackage());
        binding.maxHarvestPerDayEdit.setText(details.getMaxHarvestPerDay());
        binding.minPackagePerDayEdit.setText(details.getMinPackagePerDay());
        binding.maxPackagePerDayEdit.setText(details.getMaxPackagePerDay());
        binding.transferLaborCostGroup.check(details.getIsHasTransferLaborCost());
        binding.priceLevelOneEdit.setText(details.getPriceLevelOne());
        binding.priceLevelTwoEdit.setText(details.getPriceLevelTwo());
        binding.priceLevelThreeEdit.setText(details.getPriceLevelThree());
        binding.pickingLaborCostEdit.setText(details.getPickingLaborCost());
        binding.packagingServiceGroup.check(details.getIsHasPackagingService());
        binding.packagingLaborCostEdit.setText(details.getPackagingLaborCost());
        binding.priceAddonEdit.setText(details.getPriceAddon());
        binding.packageMaterialGroup.check(details.getIsHasPackageMaterial());
        binding.packageTypeGroup.check(details.getPackageType());
        binding.packageWeightEdit.setText(details.getPackageWeight());
        String materialTypeValue = details.getPackageMaterialType();
        if (!TextUtils.isEmpty(materialTypeValue)) {
            List<String> stringList = CommonUtils.splitComma(materialTypeValue);
            if (stringList.size() > 0) {
                for (OptionsBean bean : materialTypeAdapter.getItems()) {
                    if (stringList.contains(String.valueOf(bean.getValue()))) {
                        bean.setSelected(true);
                    }
                }
            }
        }
        binding.packageMaterialPriceEdit.setText(details.getPackageMaterialPrice());
    }


    @Override
    protected void onSubmitResult(boolean success, Submit submit) {
        if (success) {
            ((SellerGoodsEditActivity) getActivity()).switchTab(dataLoaded2 ? 2 : 4);
        }
    }

    public void onNextClick(View view) {
        dataLoaded2 = true;
        submitForm(view);
    }

    public void onSaveClick(View view) {
        dataLoaded2 = false;
        submitForm(view);
    }

    /**
     * Each check scrolls to the first invalid field and returns, so nothing is sent until every
     * relevant field passes.
     */
    public void submitForm(View sender) {
        //1.基本包装
        int goodsBasePackage = binding.basicPackageGroup.getCheckedRadioButtonId();
        //每日最大采摘量
        if (!binding.maxHarvestPerDayEdit.isValid()) {
            scrollToView(binding.maxHarvestPerDayEdit, binding.scrollView);
            return;
        }
        //每日最小包装量
        if (!binding.minPackagePerDayEdit.isValid()) {
            scrollToView(binding.minPackagePerDayEdit, binding.scrollView);
            return;
        }
        //每日最大包装量
        if (!binding.maxPackagePerDayEdit.isValid()) {
            scrollToView(binding.maxPackagePerDayEdit, binding.scrollView);
            return;
        }
        //2.搬运费
        int goodsTransport = binding.transferLaborCostGroup.getCheckedRadioButtonId();
        // Only id 1 requires the three price levels; any other id, including -1, requires the
        // picking cost.
        if (goodsTransport == 1) {
            //搬运费1级
            if (!binding.priceLevelOneEdit.isValid()) {
                scrollToView(binding.priceLevelOneEdit, binding.scrollView);
                return;
            }
            //搬运费2级
            if (!binding.priceLevelTwoEdit.isValid()) {
                scrollToView(binding.priceLevelTwoEdit, binding.scrollView);
                return;
            }
            //搬运费3级
            if (!binding.priceLevelThreeEdit.isValid()) {
                scrollToView(binding.priceLevelThreeEdit, binding.scrollView);
                return;
            }
        } else {
            //采摘费
            if (!binding.pickingLaborCostEdit.isValid()) {
                scrollToView(binding.pickingLaborCostEdit, binding.scrollView);
                return;
            }
        }
        //3.包装服务
        int goodsPack = binding.packagingServiceGroup.getCheckedRadioButtonId();
        // Here id 0 requires labor cost and any other id requires the add-on. With nothing checked
        // (-1) the add-on is validated, yet both values are later sent empty, since each is only
        // sent for 0 or 1.
        if (goodsPack == 0) {
            //包装人工费
            if (!binding.packagingLaborCostEdit.isValid()) {
                scrollToView(binding.packagingLaborCostEdit, binding.scrollView);
                return;
            }
        } else {
            //价格增量
            if (!binding.priceAddonEdit.isValid()) {
                scrollToView(binding.priceAddonEdit, binding.scrollView);
                return;
            }
        }
        //4.包装耗材
        int goodsPackingMaterials = binding.packageMaterialGroup.getCheckedRadioButtonId();
        //没有基本包装时视为无包装耗材
        if (goodsBasePackage == 0) {
            // Only an explicit 0 forces this; -1 leaves the material choice as checked.
            goodsPackingMaterials = 0;
        }
        //包装箱类型
        int boxType = binding.packageTypeGroup.getCheckedRadioButtonId();
        if (goodsPackingMaterials == 1) {
            // Ids below 1, including -1 for no selection, count as no box type chosen.
            if (boxType < 1) {
                ToastUtils.showShortToast(getContext(), "请选择包装箱类型");
                scrollToView(binding.packageTypeGroup, binding.scrollView);
                return;
            }
            //包装箱重量
            if (!binding.packageWeightEdit.isValid()) {
                scrollToView(binding.packageWeightEdit, binding.scrollView);
                return;
            }
        }
        //包装耗材类型
        StringBuilder builtMaterialType = new StringBuilder();
        List<OptionsBean> optionsBeans = materialTypeAdapter.getItems();
        // An empty or missing list blocks the submit only when materials are on; otherwise the
        // material string stays empty.
        if (optionsBeans == null || optionsBeans.size() < 1) {
            if (goodsPackingMaterials == 1) {
                ToastUtils.showShortToast(getContext(), "请选择包装耗材");
                scrollToView(binding.materialTypeList, binding.scrollView);
                return;
            }
        } else {
            // Each selected value is followed by a comma, so values 2 and 5 build "2,5,".
            for (OptionsBean bean : optionsBeans) {
                if (bean.isSelected()) {
                    builtMaterialType.append(bean.getValue());
                    builtMaterialType.append(",");
                }
            }
            if (goodsPackingMaterials == 1) {
                if (builtMaterialType.length() < 1) {
                    ToastUtils.showShortToast(getContext(), "请选择包装耗材");
                    scrollToView(binding.materialTypeList, binding.scrollView);
                    return;
                }
            }
        }

        if (goodsPackingMaterials == 1) {
            if (!binding.packageMaterialPriceEdit.isValid()) {
                scrollToView(binding.packageMaterialPriceEdit, binding.scrollView);
                return;
            }
        }


        Map<String, Object> previousParams = ((SellerGoodsEditActivity) getActivity()).getTab1Params();
        Map<String, Object> tab2Params = ((SellerGoodsEditActivity) getActivity()).getTab2Params();
        Map<String, Object> tab4Params = ((SellerGoodsEditActivity) getActivity()).getTab4Params();
        // Other tabs' params go in first, so keys written below for this form take precedence over
        // any with the same name.
        params.putAll(previousParams);
        params.putAll(tab2Params);
        // Non-empty tab-4 params win; otherwise contact fields come from the loaded details, and
        // if those are also absent no contact keys are added now.
        if (tab4Params != null&&tab4Params.size()>0) {
            params.putAll(tab4Params);
        } else if (goodsDetails != null ) {
            params.put("Address", goodsDetails.getAddress());
            params.put("Contacts", goodsDetails.getContacts());
            params.put("ContactPhone", goodsDetails.getContactPhone());
        }

        params.put("IsHasBasicPackage", goodsBasePackage);
        params.put("MaxHarvestPerDay", binding.maxHarvestPerDayEdit.getText());
        params.put("MinPackagePerDay", binding.minPackagePerDayEdit.getText());
        params.put("MaxPackagePerDay", binding.maxPackagePerDayEdit.getText());

        params.put("IsHasTransferLaborCost", goodsTransport);
        // Fields for the unchosen option are sent as empty strings, not left out: with
        // goodsTransport 1 PickingLaborCost is "", with 0 the three price levels are "".
        params.put("PriceLevelOne", goodsTransport == 1 ? binding.priceLevelOneEdit.getText() : "");
        params.put("PriceLevelTwo", goodsTransport == 1 ? binding.priceLevelTwoEdit.getText() : "");
        params.put("PriceLevelThree", goodsTransport == 1 ? binding.priceLevelThreeEdit.getText() : "");
        params.put("PickingLaborCost", goodsTransport == 0 ? binding.pickingLaborCostEdit.getText() : "");

        params.put("IsHasPackagingService", goodsPack);
        params.put("PackagingLaborCost", goodsPack == 0 ? binding.packagingLaborCostEdit.getText() : "");
        params.put("PriceAddon", goodsPack == 1 ? binding.priceAddonEdit.getText() : "");

        params.put("IsHasPackageMaterial", goodsPackingMaterials);
        // PackageType is the checked id as an int when materials are on, otherwise an empty
        // string.
        params.put("PackageType", goodsPackingMaterials == 1 ? boxType : "");
        params.put("PackageWeight", goodsPackingMaterials == 1 ? binding.packageWeightEdit.getText() : "");
        // Drops the trailing comma when the builder holds more than one character: "2,5," becomes
        // "2,5" and "3," becomes "3".
        params.put("PackageMaterialType", goodsPackingMaterials == 1 ? builtMaterialType.length() > 1 ? builtMaterialType.substring(0, builtMaterialType.length() - 1) : builtMaterialType.toString() : "");
        params.put("PackageMaterialPrice", goodsPackingMaterials == 1 ? binding.packageMaterialPriceEdit.getText() : "");
        submitGoods(params, true);

    }

    /**
     * Returns the live map itself, so changes by a caller show up in the next submit.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_goods_amount_price;
    }

}
