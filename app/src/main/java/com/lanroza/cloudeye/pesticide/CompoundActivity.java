/*
 * Builds the pesticide compounding screen: a list of chosen pesticides and foliar fertilizers,
 * plus server-supplied experience cards that fill the list with a preset mix. Items arrive by
 * several routes: tapping a card, the search screen result (request code 1), a sticky-event round
 * trip with the fertilizer picker, and scan results delivered as "scan_code_drug" events. Each
 * route ends in drugAdapter, and the empty flag is recomputed afterwards. For vegetable crops a
 * row of sub-crop tabs is loaded first, and the checked tab's crop (selectedCrop) replaces
 * cropData's id in the experience request and in every outgoing intent. Compounding starts only
 * when two to five list entries are checked.
 */
package com.lanroza.cloudeye.pesticide;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.CompoundActivityBinding;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pesticide.models.CompoundExperienceSettings;
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;
import com.lanroza.cloudeye.pesticide.models.DrugResultList;
import com.lanroza.cloudeye.scan_code.ScanCodeActivity;
import com.lanroza.cloudeye.scan_code.ScanCodeType;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.LoadingType;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.crop.CropType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * 农药复配
 */
@Route(path = "/activity/pesticide/CompoundActivity")
public class CompoundActivity extends BaseActivity<CompoundActivityBinding> {

    /**
     * Bound to the layout; true while drugAdapter holds no entries, and setOnClickByCompound does
     * nothing while it is true. Each method that changes the mix list recomputes it afterwards.
     */
    public ObservableBoolean empty = new ObservableBoolean(true);
    /**
     * Mix list; each entry carries a key, a type code compared against PesticideCategory codes,
     * and a checked flag that decides whether it goes into the compound.
     */
    private LoadMoreAdapter<DrugResultEntity.ListBean> drugAdapter = new LoadMoreAdapter<>(R.layout.item_dispensing_list_layout, 24);
    /**
     * Experience cards from GetCompoundExperienceSettings; the card click handler keeps at most
     * one of them marked selected.
     */
    private LoadMoreAdapter<CompoundExperienceSettings.ListBean> experienceAdapter = new LoadMoreAdapter<>(R.layout.item_compound_common_question, 24);
    /**
     * Crop of the checked sub-crop tab; stays null for non-vegetable crops, so every intent then
     * falls back to cropData's id.
     */
    private CropData selectedCrop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compound;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        ImageBindings.preloadImage(this, "/UpFiles/commomImg/" + LoadingType.compound_loading.fileName);
        // Vegetable crops are split into sub-crops: the tab row is shown and the experience cards
        // wait until the first tab is created. Any other crop loads its cards straight away with
        // cropData's id.
        if (cropData.getCropID() == CropType.VEGETABLE.getId()) {
            binding.cropTabLayout.setVisibility(View.VISIBLE);
            loadSubCrops();
        } else {
            loadExperienceSettings();
        }
        SpannableString spannableString = new SpannableString("请添加准备混用的农药/叶面肥");
        // Index 8 is where the trailing item-kind names start in this 14-character string, so the
        // bold span covers indices 8 to 13.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 8, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.titleText.setText(spannableString);
        // With nested scrolling off the list moves with the outer scrollView, and making it
        // non-focusable keeps it from taking focus and shifting the outer scroll position.
        binding.memberList.setNestedScrollingEnabled(false);
        binding.memberList.setFocusable(false);
        binding.memberList.setAdapter(drugAdapter);
        binding.ingredientList.setNestedScrollingEnabled(false);
        binding.ingredientList.setFocusable(false);
        binding.ingredientList.setAdapter(experienceAdapter);
        drugAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each view carries its entry as the tag; a tap on a view without a ListBean tag
                // is ignored.
                int viewId = view.getId();
                Object tag = view.getTag();
                if (!(tag instanceof DrugResultEntity.ListBean)) {
                    return;
                }
                DrugResultEntity.ListBean item = (DrugResultEntity.ListBean) tag;
                if (viewId == R.id.imageView) {
                    // The image toggles the checked flag, which setOnClickByCompound reads to pick
                    // the entries to mix.
                    item.setChecked(!item.isChecked());
                } else if (viewId == R.id.textView3) {
                    // Only pesticide-type entries have a details page; a tap on a fertilizer
                    // entry's text does nothing.
                    if (!item.getType().equals(PesticideCategory.DRUG_TYPE.getCode())) {
                        return;
                    }
                    CompoundActivity.this.startActivity(new Intent(view.getContext(), PesticideDetailsActivity.class)
                            .putExtra("compound_crop_id", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID())
                            .putExtra("", item.getKey()));
                }
            }
        });
        experienceAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (!(tag instanceof CompoundExperienceSettings.ListBean)) {
                    return;
                }
                // Any card tap replaces the whole mix list, so manually added entries are dropped
                // even when the tap only deselects the card.
                drugAdapter.clearItems();
                CompoundExperienceSettings.ListBean item = (CompoundExperienceSettings.ListBean) tag;
                // Snapshot taken before the loop below clears every card's selected flag, this
                // card's included, so the copy parsed back still holds the state the card had
                // before the tap.
                String s = JSON.toJSONString(item);
                List<CompoundExperienceSettings.ListBean> items = CompoundActivity.this.experienceAdapter.getItems();
                for (CompoundExperienceSettings.ListBean entity : items) {
                    if (entity.isSelected()) {
                        entity.setSelected(false);
                    }
                }
                CompoundExperienceSettings.ListBean listBean = JSON.parseObject(s, CompoundExperienceSettings.ListBean.class);
                boolean selected = listBean.isSelected();
                // Trace: tapping an unselected card reads false, the card becomes selected and its
                // contents are added; tapping the selected card reads true, it is deselected and
                // the list stays empty.
                item.setSelected(!selected);
                if (!selected) {
                    List<CompoundExperienceSettings.ListBean.ContentBean> content = item.getContent();
                    List<DrugResultEntity.ListBean> drugList = new ArrayList<>();
                    if (content != null && content.size() > 0) {
                        for (CompoundExperienceSettings.ListBean.ContentBean contentBean : content) {
                            // Card contents become mix entries that start checked, so the preset
                            // can be compounded without further taps.
                            DrugResultEntity.ListBean listBean1 = new DrugResultEntity.ListBean();
                            listBean1.setKey(contentBean.getKey());
                            listBean1.setName(contentBean.getName());
                            listBean1.setType(contentBean.getType());
                            listBean1.setChecked(true);
                            drugList.add(listBean1);
                        }
                        drugAdapter.addItems(drugList);
                    }
                }
                CompoundActivity.this.empty.set(CompoundActivity.this.drugAdapter.getItems().size() == 0);
                // fling(0) stops any running fling so it does not override the smooth scroll back
                // to the top.
                binding.scrollView.fling(0);
                binding.scrollView.smoothScrollTo(0, 0);
            }
        });
    }

    /**
     * 扫描二维码
     *
     * @param view 视图
     */
    @SuppressLint("CheckResult")
    public void setOnClickByScanCode(View view) {
        // When a rationale is needed the toast is the only reaction; the scanner opens only after
        // camera permission is granted.
        requestPermission(Manifest.permission.CAMERA, "扫描二维码，需要相机权限", new PermissionCallback() {
            @Override
            public void onRationaleRequired() {
                ToastUtils.showShortToast(view.getContext(), "扫描二维码，需要相机权限");
            }

            @Override
            public void onGranted() {
                // The current pesticide list is posted before the scanner starts so it is
                // available there; a scanned pick comes back as a scan_code_drug event.
                postDrugCodes();
                CompoundActivity.this.startActivity(new Intent(CompoundActivity.this, ScanCodeActivity.class)
                        .putExtra("compound_crop_id", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID())
                        .putExtra("from_compound_home_page", true)
                        .putExtra("ScanCodeEnum", ScanCodeType.DRUG));
            }
        });
    }

    /**
     * Collects the drug-type entries, leaving fertilizers out, and posts them as a sticky
     * "scan_code_drug_code_list" event. Being sticky, the event still reaches a subscriber that
     * registers after the post.
     */
    private void postDrugCodes() {
        List<DrugResultEntity.ListBean> drugList = new ArrayList<>();
        List<DrugResultEntity.ListBean> items = drugAdapter.getItems();
        for (DrugResultEntity.ListBean drug : items) {
            if (!drug.getType().equals(PesticideCategory.DRUG_TYPE.getCode())) {
                continue;
            }
            drugList.add(drug);
        }
        EventBus.getDefault().postSticky(new MessageEvent("scan_code_drug_code_list", drugList));
    }

    /**
     * 添加
     *
     * @param view 视图
     */
    public void setOnClickByAdd(View view) {
        // The button's tag must be a PesticideCategory. The fertilizer branch hands the current
        // fertilizers to the picker through a sticky event, and the other branch hands over
        // pesticides and waits for a result.
        PesticideCategory type = (PesticideCategory) view.getTag();
        Context context = view.getContext();
        if (type.getCode().equals(PesticideCategory.FERTILIZER_TYPE.getCode())) {
            List<DrugResultEntity.ListBean> drugList = new ArrayList<>();
            List<DrugResultEntity.ListBean> items = drugAdapter.getItems();
            for (DrugResultEntity.ListBean drug : items) {
                if (!drug.getType().equals(PesticideCategory.FERTILIZER_TYPE.getCode())) {
                    continue;
                }
                drugList.add(drug);
            }
            // The picker's reply returns as compound_fertilizer_select_2 and is merged in
            // onMsgEvent.
            EventBus.getDefault().postSticky(new MessageEvent("compound_fertilizer_select", drugList));
            startActivity(new Intent(context, FertilizerSelectActivity.class)
                    .putExtra("compound_crop_id", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID()));
        } else {
            postDrugCodes();
            Intent intent = new Intent(context, PesticideSearchActivity.class)
                    .putExtra("compound_crop_id", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID());
            // Request code 1 is the only one onActivityResult accepts.
            startActivityForResult(intent, 1);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Fertilizer picks are merged by key: an incoming entry whose key is already listed is
        // skipped. When the list is empty the picks are added as they are.
        if (event.getMessage().equals("compound_fertilizer_select_2")) {
            List<DrugResultEntity.ListBean> tag = (List<DrugResultEntity.ListBean>) event.getTag();
            if (tag != null) {
                List<DrugResultEntity.ListBean> old = drugAdapter.getItems();
                if (old.size() > 0) {
                    for (DrugResultEntity.ListBean item : tag) {
                        boolean canAdd = true;
                        for (DrugResultEntity.ListBean oldItem : old) {
                            if (item.getKey().equals(oldItem.getKey())) {
                                canAdd = false;
                                break;
                            }
                        }
                        if (canAdd) {
                            drugAdapter.addItem(item);
                        }
                    }
                } else {
                    drugAdapter.addItems(tag);
                }
            }
            empty.set(drugAdapter.getItems().size() == 0);
        } else if (event.getMessage().equals("scan_code_drug")) {
            DrugResultEntity.ListBean drug = (DrugResultEntity.ListBean) event.getTag();
            // Scan results get the same duplicate check as search results, then are saved as a
            // recent choice under cropData's crop id.
            addDrugIfAbsent(drug);
            PesticideSearchActivity.saveChoiceDrug(CompoundActivity.this, cropData.getCropID(), drug);
        }
    }

    /**
     * Adds drug unless an entry with the same key is already listed, then recomputes empty.
     * Example: with keys A and B listed, adding B changes nothing and adding C gives three
     * entries.
     */
    private void addDrugIfAbsent(DrugResultEntity.ListBean drug) {
        boolean canAdd = true;
        List<DrugResultEntity.ListBean> old = drugAdapter.getItems();
        for (DrugResultEntity.ListBean oldItem : old) {
            if (oldItem.getKey().equals(drug.getKey())) {
                canAdd = false;
                break;
            }
        }
        if (canAdd) drugAdapter.addItem(drug);
        empty.set(drugAdapter.getItems().size() == 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the search screen started in setOnClickByAdd is handled;
        // the picked drug arrives as a Serializable extra.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            DrugResultEntity.ListBean drug = (DrugResultEntity.ListBean) data.getSerializableExtra("");
            addDrugIfAbsent(drug);
        }
    }

    /**
     * 开始复配
     *
     * @param view 视图
     */
    public void setOnClickByCompound(View view) {
        // An empty list ends here silently; a non-empty list with too few or too many checked
        // entries gets a toast instead.
        if (empty.get()) {
            return;
        }
        List<DrugResultEntity.ListBean> items = new ArrayList<>();
        List<DrugResultEntity.ListBean> drugList = drugAdapter.getItems();
        for (DrugResultEntity.ListBean drug : drugList) {
            if (drug.isChecked()) items.add(drug);
        }
        // Example: five entries with three checked go through; six checked fail the upper bound of
        // five, and one checked fails the lower bound of two.
        if (items.size() == 0) {
            ToastUtils.showShortToast(view.getContext(), "请选择要复配的农药或叶面肥");
            return;
        } else if (items.size() == 1) {
            ToastUtils.showShortToast(view.getContext(), "只能选择两个或两个以上的农药或叶面肥");
            return;
        } else if (items.size() > 5) {
            ToastUtils.showShortToast(view.getContext(), "最多允许5种农药/叶面肥进行复配");
            return;
        }
        Context context = view.getContext();
        // The checked entries travel wrapped in a DrugResultList together with the effective crop
        // id.
        startActivity(new Intent(context, CompoundDetailsActivity.class)
                .putExtra("compound_crop_id", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID())
                .putExtra("DrugResultList", new DrugResultList(items)));
    }

    /**
     * 查看配比记录
     *
     * @param view 视图
     */
    public void setOnClickByDistributionRecords(View view) {
        Context context = view.getContext();
        startActivity(new Intent(context, CompoundRecordActivity.class)
                .putExtra("compound_crop_id", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID()));
    }

    /**
     * 清空配比表
     *
     * @param view 视图
     */
    public void setOnClickByClear(View view) {
        // Card selection is reset even when the mix list is already empty, so the early return
        // below only skips clearing the list.
        List<CompoundExperienceSettings.ListBean> items = CompoundActivity.this.experienceAdapter.getItems();
        for (CompoundExperienceSettings.ListBean entity : items) {
            entity.setSelected(false);
        }
        if (drugAdapter.getItems().size() == 0) {
            return;
        }
        drugAdapter.clearItems();
        empty.set(true);
    }

    /**
     * Asks for the sub-crops of cropData's crop; success builds the tabs, and failure only logs
     * the message.
     */
    private void loadSubCrops() {
        Map<String, Object> params = new HashMap<>();
        params.put("ParentCropID", cropData.getCropID());
        WebService.get().post("CropVarietyService.svc/GetSubCropNameList", params, new GsonResponseHandler<MainListObj<CropData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropData> response) {
                handleSubCrops(statusCode, (MainListObj) response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleSubCrops(int statusCode, MainListObj<CropData> response) {
                // A null or empty reply creates no tabs, and for a vegetable crop the cards are
                // requested only from addCropTabs, so in that case no cards are loaded.
                if (response == null) {
                    return;
                }
                List<CropData> items = response.getItems();
                if (items == null || items.size() <= 0) {
                    return;
                }
                addCropTabs(items);
            }
        });
    }

    private void addCropTabs(List<CropData> tabs) {
        ColorStateList colorStateList = getResources().getColorStateList(R.color.rb_text_color_3);
        for (int i = 0; i < tabs.size(); i++) {
            CropData tabItem = tabs.get(i);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(tabItem.getCropName());
            radioButton.setTextColor(colorStateList);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // A transparent button drawable hides the radio circle, so only the rounded background
            // marks the tab.
            radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            radioButton.setBackgroundResource(R.drawable.rb_theme_frame_radius_30dp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTag(tabItem);
            // Each tab's id is its list index, starting at 0.
            radioButton.setId(i);
            // The first tab is checked before it is added and before any listener exists, so no
            // change callback fires; that is why the cards are loaded directly here.
            if (i == 0) {
                radioButton.setChecked(true);
                selectedCrop = tabItem;
                loadExperienceSettings();
            }
            // Tabs are 88 by 30 dp, and every tab after the first gets a 10 dp left gap.
            RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(CommonUtils.dipToPx(this, 88), CommonUtils.dipToPx(this, 30));
            if (i != 0) {
                layoutParams.setMargins(CommonUtils.dipToPx(this, 10), 0, 0, 0);
            } else {
                layoutParams.setMargins(0, 0, 0, 0);
            }
            binding.tabGroup.addView(radioButton, layoutParams);
            // The listener is set again on each pass, and the last one set replaces the earlier
            // ones. It finds the checked child by scanning the children instead of using
            // checkedId, then reloads the cards for that crop.
            binding.tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    for (int i = 0; i < binding.tabGroup.getChildCount(); i++) {
                        RadioButton childAt = (RadioButton) binding.tabGroup.getChildAt(i);
                        if (childAt.isChecked()) {
                            Object tag = childAt.getTag();
                            if (tag instanceof CropData) {
                                selectedCrop = (CropData) tag;
                                loadExperienceSettings();
                            }
                            break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Clears the current cards, shows the loading dialog and requests at most 3 experience cards
     * for the effective crop, sending the device id and the last known location.
     */
    private void loadExperienceSettings() {
        experienceAdapter.clearItems();
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("CropID", selectedCrop != null ? selectedCrop.getCropID() : cropData.getCropID());
        params.put("LimitNum", 3);
        Location location = LocationUtil.getInstance().getLoc();
        // Without a location fix, an empty address and 0.0 coordinates are sent.
        params.put("Location", location != null ? location.getAddress() : "");
        params.put("Latitude", location != null ? location.getLat() : 0.0);
        params.put("Longitude", location != null ? location.getLng() : 0.0);
        WebService.get().post("DrugGoodService.svc/GetCompoundExperienceSettings", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String response) {
                // Every reply path first dismisses the dialog, then either fills the cards and
                // shows the section or hides it.
                dismissLoadingDialog();
                if (TextUtils.isEmpty(response)) {
                    showExperienceList(false);
                    return;
                }
                JSONObject jsonObject;
                try {
                    jsonObject = JSON.parseObject(response);
                } catch (Exception e) {
                    showExperienceList(false);
                    return;
                }
                // The settings arrive as a JSON string under this key. A missing key, a parse
                // error, or a null or empty list all hide the section.
                if (jsonObject.containsKey("Reuslt")) {
                    try {
                        CompoundExperienceSettings experienceSettings = JSON.parseObject(jsonObject.getString("Reuslt"), CompoundExperienceSettings.class);
                        if (experienceSettings != null) {
                            List<CompoundExperienceSettings.ListBean> list = experienceSettings.getList();
                            if (list != null && list.size() > 0) {
                                showExperienceList(true);
                                experienceAdapter.replaceItems(list);
                            } else {
                                showExperienceList(false);
                            }
                        } else {
                            showExperienceList(false);
                        }
                    } catch (Exception e) {
                        showExperienceList(false);
                    }
                } else {
                    showExperienceList(false);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                showExperienceList(false);
            }
        });
    }

    /**
     * Shows or hides the card section and its list together.
     */
    private void showExperienceList(boolean flag) {
        binding.contentLayout.setVisibility(flag ? View.VISIBLE : View.GONE);
        binding.ingredientList.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
