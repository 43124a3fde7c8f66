/*
 * Screen where the user picks up to five pests or diseases for a crop and requests a recommended
 * pesticide plan for them. Selections come from a grid of common targets fetched from
 * DrugGoodService, or from an add screen that returns its list through a sticky EventBus
 * MessageEvent. For vegetable crops, sub-crop tabs are built from CropVarietyService, and each tab
 * switch saves the current selection as JSON keyed by crop id before restoring the next one.
 * currentCropId, when positive, replaces cropData's id in every request and extra. The plan
 * request sends the selected ids, names and goals as comma lists, then opens
 * DrugUseDetailsActivity with the returned RecordID and QuestList.
 */
package com.lanroza.cloudeye.pesticide;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ObservableBoolean;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityDrugUseBinding;
import com.lanroza.cloudeye.models.CropData;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.pesticide.models.CommonTargetGroup;
import com.lanroza.cloudeye.pesticide.models.Diseases;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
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
 * 用药方案查看首页
 */
@Route(path = "/activity/pesticide/DrugUseActivity")
public class DrugUseActivity extends BaseActivity<ActivityDrugUseBinding> {
    /**
     * True whenever the selected list is empty; every add, remove, clear, event and tab switch
     * recomputes it from the adapter size, and setOnClickByDrugProgram returns at once while it is
     * true.
     */
    public ObservableBoolean isListEmpty = new ObservableBoolean(true);
    private LoadMoreAdapter<Diseases> selectedDiseasesAdapter;
    private Dialog loadingDialog5;
    /**
     * Holds the common targets shown as a grid; each target's selected flag mirrors whether a
     * Diseases with the same id is in the selected list, kept in step by the grid click listener,
     * addCommonTarget and setOnClickByDelete.
     */
    private LoadMoreAdapter<CommonTargetGroup.TargetsBean> commonTargetAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_use_common_pests, 24);
    /**
     * Cleared before a recommend request is sent and set again in both of its callbacks, so a
     * second tap while a request is pending only shows a wait toast.
     */
    private boolean canSubmit = true;

    @Autowired
    int cropId;
    /**
     * Crop id used for requests; 0 means none was chosen, and then cropData's id is used instead;
     * for vegetable crops the tabs set it.
     */
    private int currentCropId;

    // 用于保存每个作物选中的病虫害数据（实现切换作物时数据不丢失）
    private java.util.Map<Integer, String> savedDiseasesByCrop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_drug_use;
    }

    @Override
    protected void initViews() {
        // Hands this activity to the layout binding, so the layout can reach isListEmpty and the
        // public setOnClickBy methods, which take the clicked View.
        binding.setDrugUseActivity(this);
        setupToolbar(binding.toolbar);

        // Preloads the same loading image that submitRecommend's dialog shows, so it is ready when
        // the dialog opens.
        ImageBindings.preloadImage(this, "/UpFiles/commomImg/" + LoadingType.recommend_loading.fileName);

        // 接收从上级页面传递过来的跳转参数
        currentCropId = intent.getIntExtra("CropID", 0);

        // 初始化保存映射
        savedDiseasesByCrop = new java.util.HashMap<>();

        // 初始化切换作物列表
        if (cropData.getCropID() == CropType.VEGETABLE.getCropId()) {
            // For vegetables, common targets are loaded only after showCropTabs checks a tab, so
            // that the sub-crop's id is used; other crops load them at once.
            binding.cropTabsLayout.setVisibility(View.VISIBLE);
            loadSubCropNames();
        } else {
            loadCommonTargets();
        }

        // 根据屏幕分辨率调整常用病虫害布局的高度
        WindowManager mWindowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = mWindowManager.getDefaultDisplay().getWidth(); // 屏幕宽（像素）
        int height = mWindowManager.getDefaultDisplay().getHeight(); // 屏幕高（像素）
        // Guards the division below against a zero width.
        if (width > 0 && height > 0) {
            double realRatio = (double) height / (double) width;
            // For example, 1080x2340 gives a ratio of about 2.17, so the minimum height is 460dp;
            // 1080x1920 gives 1.78, so it is 400dp.
            if (realRatio >= 2) { // 高宽比达到 2:1 及以上
                binding.commonPestsLayout.setMinimumHeight(CommonUtils.dipToPx(this, 460));
            } else {
                binding.commonPestsLayout.setMinimumHeight(CommonUtils.dipToPx(this, 400));
            }
        }

        // 根据作物选择已选病虫害列表的布局
        if (cropData.getCropID() == CropType.ORANGES.getCropId()) {
            // Oranges and all other crops except grape share one row layout; only grape gets the
            // row with prevent/treat choices.
            selectedDiseasesAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_list_layout, 24);
        } else if (cropData.getCropID() == CropType.GRAPE.getCropId()) {
            // 葡萄使用可选择防、治的布局
            selectedDiseasesAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_list_layout_2, 24);
        } else {
            selectedDiseasesAdapter = new LoadMoreAdapter<>(R.layout.item_compound_drug_list_layout, 24);
        }


        // Three-column grid with 10dp transparent spacing between cells.
        binding.recyclerCommonTargets.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(this, 10), getResources().getColor(R.color.transparent)));
        binding.recyclerCommonTargets.setAdapter(commonTargetAdapter);
        SpannableString spStr = new SpannableString("请添加要防治的病虫害");
        // Index 7 to the end of the ten-character hint bolds its last three characters.
        spStr.setSpan(new StyleSpan(Typeface.BOLD), 7, spStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.addDiseasesHint.setText(spStr);
        binding.recyclerSelectedDiseases.setAdapter(selectedDiseasesAdapter);
        selectedDiseasesAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Row views carry their Diseases item as the tag; clicks on other ids or without
                // that tag do nothing.
                int id = view.getId();
                Object tag = view.getTag();
                if (tag instanceof Diseases) {
                    Diseases item = (Diseases) tag;
                    if (id == R.id.imageView) {
                        // Toggling the selected flag decides whether the item goes into the plan
                        // request, since setOnClickByDrugProgram sends selected items only.
                        item.setSelected(!item.isSelected());
                    } else if (id == R.id.textView2) {
                        // Opens the details screen for this item, passing the sub-crop id when one
                        // is set and cropData's id otherwise.
                        startActivity(new Intent(view.getContext(), DiseaseDetailsActivity.class)
                                .putExtra("CropData", cropData)
                                .putExtra("compound_crop_id", currentCropId > 0 ? currentCropId : cropData.getCropID())
                                .putExtra("", item.getId()));
                    }
                }
            }
        });

        commonTargetAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                // A grid tap adds the target when no selected item has its id. If one does, a
                // selected target is deselected and that item removed; an unselected target is
                // only marked selected. With an empty list it always adds, subject to the cap of
                // five.
                if (tag instanceof CommonTargetGroup.TargetsBean) {
                    CommonTargetGroup.TargetsBean item = (CommonTargetGroup.TargetsBean) tag;
                    List<Diseases> items = selectedDiseasesAdapter.getItems();
                    if (items.size() != 0) {
                        boolean exists = false;
                        Diseases temp = null;
                        for (Diseases item2 : items) {
                            // Matches by id across the two model types, so an item returned by the
                            // add screen also counts as present.
                            if (item2.getId().equals(item.getID())) {
                                exists = true;
                                temp = item2;
                                break;
                            }
                        }

                        if (!exists) {
                            addCommonTarget(item);
                        } else {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                removeDisease(temp);
                            } else {
                                item.setSelected(true);
                            }
                        }
                    } else {
                        addCommonTarget(item);
                    }
                }
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        // Both messages replace the selected list with the posted one and set the grape
        // prevent/treat flag on each item; only the recognition result is removed and immediately
        // triggers the plan lookup.
        if (messageEvent.getMessage().equals("compound_add_diseases")) {
            List<Diseases> diseasesList = (List<Diseases>) messageEvent.getTag();
            selectedDiseasesAdapter.clearItems();
            if (diseasesList != null) {
                for (Diseases item : diseasesList) {
                    boolean showTherapy = cropData.getCropID() == CropType.GRAPE.getCropId();
                    item.setShowTherapyLayout(showTherapy);
                    selectedDiseasesAdapter.addItem(item);
                }
            }

            // Recomputed after the rebuild, so a null list leaves it true.
            isListEmpty.set(selectedDiseasesAdapter.getItems().size() == 0 ? true : false);
        } else if (messageEvent.getMessage().equals("compound_add_diseases_rec_result")) {
            List<Diseases> diseasesList = (List<Diseases>) messageEvent.getTag();
            selectedDiseasesAdapter.clearItems();
            if (diseasesList != null) {
                for (Diseases item : diseasesList) {
                    boolean showTherapy = cropData.getCropID() == CropType.GRAPE.getCropId();
                    item.setShowTherapyLayout(showTherapy);
                    selectedDiseasesAdapter.addItem(item);
                }
            }

            isListEmpty.set(selectedDiseasesAdapter.getItems().size() == 0 ? true : false);

            // Removing the sticky event makes the recognition result apply only once, and passing
            // null is harmless because setOnClickByDrugProgram never reads its view.
            EventBus.getDefault().removeStickyEvent(messageEvent);
            setOnClickByDrugProgram(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage eventClosePage) {
        // Any EventClosePage finishes this screen.
        finish();
    }

    // 添加常用病虫害
    private void addCommonTarget(CommonTargetGroup.TargetsBean item) {
        List<Diseases> items = selectedDiseasesAdapter.getItems();
        // Enforces the five-item cap at add time; the target stays unselected, so the grid shows
        // no selection for it.
        if (items.size() >= 5) {
            ToastUtils.showShortToast(this, "最多允许查看5种病虫害的用药方案\"");
        } else {
            item.setSelected(true);
            // The grid target is copied into a new Diseases with the same id, name and type, and
            // the new item starts selected so it is included in the plan.
            Diseases newItem = new Diseases();
            newItem.setId(item.getID());
            newItem.setName(item.getName());
            newItem.setType(item.getType());
            // 【标识：葡萄适用】只有当前操作的作物是葡萄时，才启用预防、治疗选项框
            boolean showTherapy = cropData.getCropID() == CropType.GRAPE.getCropId();
            newItem.setShowTherapyLayout(showTherapy);
            newItem.setSelected(true);
            selectedDiseasesAdapter.addItem(newItem);

            isListEmpty.set(selectedDiseasesAdapter.getItems().size() == 0 ? true : false);
        }
    }

    // 移除病虫害
    private void removeDisease(Diseases diseases) {
        List<Diseases> items = selectedDiseasesAdapter.getItems();
        for (Diseases item : items) {
            // Matches by id and removes the first hit by index; the loop breaks right after
            // removing, so it never continues iterating the list it just changed.
            if (item.getId().equals(diseases.getId())) {
                int index = items.indexOf(item);
                selectedDiseasesAdapter.removeItemAt(index);
                break;
            }
        }

        isListEmpty.set(selectedDiseasesAdapter.getItems().size() == 0 ? true : false);
    }

    // 添加病虫害
    public void setOnClickByAddPestsDiseases(View view) {
        // 已经选择的 病虫害
        EventBus.getDefault().postSticky(new MessageEvent("compound_add_diseases_selected_list", selectedDiseasesAdapter.getItems()));

        // The current selection is posted as a sticky event before the add screen starts, so the
        // event is already posted when that screen starts.
        startActivity(new Intent(view.getContext(), AddPestsDiseasesActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("compound_crop_id", currentCropId > 0 ? currentCropId : cropData.getCropID()));
    }

    // 查看用药方案记录
    public void setOnClickByRecords(View view) {
        // Opens the history of plan requests for the active crop id.
        startActivity(new Intent(this, DrugUseRecordActivity.class)
                .putExtra("CropData", cropData)
                .putExtra("compound_crop_id", currentCropId > 0 ? currentCropId : cropData.getCropID()));
    }

    // 查看用药方案
    public void setOnClickByDrugProgram(View view) {
        if (isListEmpty.get()) {
            return;
        }

        List<Diseases> diseasesList = new ArrayList<>();
        StringBuilder diseasesIDS = new StringBuilder();
        StringBuilder diseasesNames = new StringBuilder();
        StringBuilder drugGoals = new StringBuilder();

        List<Diseases> items = selectedDiseasesAdapter.getItems();
        for (Diseases item : items) {
            // Builds three comma lists in the same order, one entry per selected item, so the nth
            // id, name and goal describe the same target.
            if (item.isSelected()) {
                diseasesList.add(item);
                diseasesIDS.append(item.getId()).append(",");
                diseasesNames.append(item.getName()).append(",");

                // 根据作物确定用药目的
                if (cropData.getCropID() == CropType.ORANGES.getCropId()) {
                    // Oranges and the default branch both use Remedy; only grape chooses between
                    // Remedy and Prevent.
                    drugGoals.append(PesticideType.Remedy.code).append(",");
                } else if (cropData.getCropID() == CropType.GRAPE.getCropId()) {
                    // 葡萄按所选的防、治确定用药目的
                    drugGoals.append(item.isTherapy() ? PesticideType.Remedy.code : PesticideType.Prevent.code).append(",");
                } else {
                    drugGoals.append(PesticideType.Remedy.code).append(",");
                }
            }
        }

        // Counts only selected items, so a list can hold entries yet still fail here if none are
        // selected.
        if (diseasesList.size() == 0) {
            ToastUtils.showShortToast(this, "请选择要查看的病虫害");
            return;
        } else if (diseasesList.size() > 5) {
            ToastUtils.showShortToast(this, "最多允许查看5种病虫害的用药方案");
            return;
        }

        if (diseasesIDS.length() > 0) {
            //去除最后一个,
            diseasesIDS = new StringBuilder(diseasesIDS.substring(0, diseasesIDS.length() - 1));
            diseasesNames = new StringBuilder(diseasesNames.substring(0, diseasesNames.length() - 1));
            drugGoals = new StringBuilder(drugGoals.substring(0, drugGoals.length() - 1));
        }

        submitRecommend(diseasesIDS.toString(), diseasesNames.toString(), drugGoals.toString());
    }

    // 清空已选择的病虫害
    public void setOnClickByDelete(View view) {
        // Nothing to clear; the grid flags are left untouched.
        if (selectedDiseasesAdapter.getItems().size() == 0) {
            return;
        }

        List<CommonTargetGroup.TargetsBean> items = commonTargetAdapter.getItems();
        for (CommonTargetGroup.TargetsBean item : items) {
            // Every grid target is deselected so the grid matches the now empty list.
            item.setSelected(false);
        }

        selectedDiseasesAdapter.clearItems();

        isListEmpty.set(true);
    }

    /**
     * 获取推荐用药方案
     */
    private void submitRecommend(String diseasesIDS, String diseasesNames, String drugGoals) {
        // Any empty comma list stops the request with a failure toast before the guard is taken.
        if (TextUtils.isEmpty(diseasesIDS) || TextUtils.isEmpty(diseasesNames) || TextUtils.isEmpty(drugGoals)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        if (!canSubmit) {
            ToastUtils.showShortToast(this, getString(R.string.str_submit_await));
            return;
        }

        // Taken before the dialog and request so a repeated tap cannot send a duplicate request.
        canSubmit = false;

        loadingDialog5 = CommonUtils.showLoadingDialog(this, LoadingType.recommend_loading);

        Map<String, Object> params = new HashMap<>();
        params.put("DiseasesID", diseasesIDS);
        params.put("DiseasesName", diseasesNames);
        params.put("DrugGoal", drugGoals);
        // Same fallback as everywhere else: the sub-crop id when positive, else cropData's id.
        params.put("CropID", currentCropId > 0 ? currentCropId : cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());

        // Reads the cached location from the shared location helper and sends address and
        // coordinates with the request.
        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("Longitude", loc.getLng());
        params.put("Latitude", loc.getLat());

        // Asks for the first page of up to 99 results.
        params.put("PageNumber", 1);
        params.put("PageSize", 99);

        WebService.get().post("DrugGoodService.svc/SearchRecommend", params, new RawResponseHandler() {
            @Override
            public void onFailure(int statusCode, String error) {
                // On failure the guard is released and the dialog closed at once, with no toast.
                canSubmit = true;

                if (loadingDialog5 != null && loadingDialog5.isShowing()) {
                    loadingDialog5.dismiss();
                }
            }

            @Override
            public void onSuccess(int statusCode, String rawJsonData) {
                canSubmit = true;

                if (!TextUtils.isEmpty(rawJsonData)) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(rawJsonData);
                        // A Status of 118 shows the server's StatusText and does not open the
                        // details screen.
                        if (jsonObject.containsKey("Status") && jsonObject.getIntValue("Status") == 118) {
                            String statusText = jsonObject.getString("StatusText");
                            ToastUtils.showShortToast(DrugUseActivity.this, statusText);
                        } else {
                            // RecordID defaults to 0 when absent; the raw QuestList string is
                            // forwarded unchanged to the details screen.
                            int recordId = jsonObject.getIntValue("RecordID");
                            startActivity(new Intent(DrugUseActivity.this, DrugUseDetailsActivity.class)
                                    .putExtra("CropData", cropData)
                                    .putExtra("compound_crop_id", currentCropId > 0 ? currentCropId : cropData.getCropID())
                                    .putExtra("QuestList", jsonObject.getString("QuestList"))
                                    .putExtra("RecordID", recordId));
                        }
                    } catch (Exception e) {
                        ToastUtils.showShortToast(DrugUseActivity.this, getString(R.string.str_operation_failure));
                    }
                } else {
                    ToastUtils.showShortToast(DrugUseActivity.this, getString(R.string.str_operation_failure));
                }

                // On success the dialog closes after a 500ms delay instead of right away; parse
                // errors and empty bodies only show a failure toast.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (loadingDialog5 != null && loadingDialog5.isShowing()) {
                            loadingDialog5.dismiss();
                        }
                    }
                }, 500);

            }
        });
    }

    // 加载当前作物的常用病虫害
    private void loadCommonTargets() {
        showDefaultLoadingDialog();

        // Clearing first means the previous crop's targets and their selection flags are gone
        // while the new list loads, and stay gone if the request fails.
        commonTargetAdapter.clearItems();

        Map<String, Object> params = new HashMap<>();
        params.put("CropID", currentCropId > 0 ? currentCropId : cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());

        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("Longitude", loc.getLng());
        params.put("Latitude", loc.getLat());

        WebService.get().post("DrugGoodService.svc/SearchCommonTargetGroup", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String rawJsonData) {
                dismissLoadingDialog();

                if (!TextUtils.isEmpty(rawJsonData)) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(rawJsonData);
                        // Reads the key "Reuslt" as the server sends it; its value is a JSON
                        // string parsed again into CommonTargetGroup.
                        if (jsonObject.containsKey("Reuslt")) {
                            String reuslt = jsonObject.getString("Reuslt");
                            if (!TextUtils.isEmpty(reuslt)) {
                                CommonTargetGroup commonTargetGroup = JSON.parseObject(reuslt, CommonTargetGroup.class);
                                if (commonTargetGroup != null) {
                                    List<CommonTargetGroup.TargetsBean> targets = commonTargetGroup.getTargets();
                                    if (targets != null && targets.size() > 0) {
                                        binding.recyclerCommonTargets.setVisibility(View.VISIBLE);
                                        // replaceItems swaps in the fetched targets; an empty or
                                        // missing targets list hides both the grid and its header.
                                        commonTargetAdapter.replaceItems(targets);
                                    } else {
                                        binding.recyclerCommonTargets.setVisibility(View.GONE);
                                        binding.commonTargetsHeader.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // An empty result hides only the header; the grid was already
                                // cleared above.
                                binding.commonTargetsHeader.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        // Parse failures are logged with an empty message and leave the grid
                        // empty.
                        logMessage("");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error) {
                dismissLoadingDialog();
            }
        });
    }

    // 获取子作物
    private void loadSubCropNames() {
        Map<String, Object> params = new HashMap<>();
        // Sub-crops are requested by the parent crop's id, which is the vegetable crop here.
        params.put("ParentCropID", cropData.getCropID());

        WebService.get().post("CropVarietyService.svc/GetSubCropNameList", params, new GsonResponseHandler<MainListObj<CropData>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<CropData> main2Obj) {
                handleCropList(statusCode, main2Obj);
            }

            @Override
            public void onFailure(int statusCode, String error) {
                logMessage(error);
            }

            // Tabs are built only for a non-empty list; failures are just logged and leave the tab
            // area empty.
            public void handleCropList(int statusCode, MainListObj<CropData> mainObj) {
                if (mainObj != null) {
                    List<CropData> cropList = mainObj.getItems();
                    if (cropList != null && cropList.size() > 0) {
                        showCropTabs(cropList);
                    }
                }
            }
        });
    }

    // 动态创建RadioButton实现切换作物列表
    private void showCropTabs(List<CropData> cropList) {

        // One color state list is shared by all tabs for their checked and unchecked text colors.
        ColorStateList csl = getResources().getColorStateList(R.color.rb_text_color_3);

        for (int i = 0; i < cropList.size(); i++) {
            final CropData cropItem = cropList.get(i);
            final RadioButton radioButton = new RadioButton(this);
            radioButton.setText(cropItem.getCropName());
            radioButton.setTextColor(csl);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
            radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            radioButton.setBackgroundResource(R.drawable.rb_theme_frame_radius_30dp);
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setTag(cropItem);
            // The view id is the list index, and the tag holds the CropData that the change
            // listener reads back.
            radioButton.setId(i);

            // 根据传入的作物ID设置默认选中项，未传入时选中第一个
            if (currentCropId > 0) {
                // When an id was passed, only the tab with that id is checked; if no sub-crop
                // matches, no tab is checked and common targets are not loaded here.
                if (cropItem.getCropID() == currentCropId) {
                    // This is checked before the button joins the group and before the listener is
                    // set, so the group listener does not fire. That is why loadCommonTargets
                    // is called directly.
                    radioButton.setChecked(true);
                    currentCropId = cropItem.getCropID();
                    loadCommonTargets();
                }
            } else {
                // Without a passed id, the first sub-crop becomes the default and its targets are
                // loaded.
                if (i == 0) {
                    radioButton.setChecked(true);
                    currentCropId = cropItem.getCropID();
                    loadCommonTargets();
                }
            }

            // Each tab is 88x30dp; every tab after the first gets a 10dp left margin.
            RadioGroup.LayoutParams ll = new RadioGroup.LayoutParams(CommonUtils.dipToPx(this, 88), CommonUtils.dipToPx(this, 30));

            //以下是设置距离左边的距离，第一个不用设置，其余设置为10
            if (i != 0) {
                ll.setMargins(CommonUtils.dipToPx(this, 10), 0, 0, 0);
            } else {
                ll.setMargins(0, 0, 0, 0);
            }

            binding.radioGroupCrops.addView(radioButton, ll);
            // On a change the listener scans the children for the checked tab instead of using
            // checkedId, and acts on the first checked one.
            binding.radioGroupCrops.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    for (int i = 0; i < binding.radioGroupCrops.getChildCount(); i++) {
                        RadioButton radioButton = (RadioButton) binding.radioGroupCrops.getChildAt(i);
                        if (radioButton.isChecked()) {
                            Object tag = radioButton.getTag();
                            if (tag instanceof CropData) {
                                // 在切换前保存当前作物的选中病虫害，再切换
                                if (savedDiseasesByCrop != null) {
                                    // The current list is saved under the old currentCropId before
                                    // that field is overwritten; doing it after would file the
                                    // list under the new crop.
                                    String currentJson = JSON.toJSONString(selectedDiseasesAdapter.getItems());
                                    savedDiseasesByCrop.put(currentCropId, currentJson);
                                }

                                CropData cropItem = (CropData) tag;
                                currentCropId = cropItem.getCropID();

                                // 清空当前列表并恢复目标作物的选中（若有）
                                selectedDiseasesAdapter.clearItems();
                                if (savedDiseasesByCrop != null && savedDiseasesByCrop.containsKey(cropItem.getCropID())) {
                                    String json = savedDiseasesByCrop.get(cropItem.getCropID());
                                    // Restored items are new objects parsed from JSON, so their
                                    // selected and therapy flags are the values saved at switch
                                    // time.
                                    List<Diseases> list = JSON.parseArray(json, Diseases.class);
                                    selectedDiseasesAdapter.addItems(list);
                                }

                                // Recomputed after restoring, so a crop with no saved list shows
                                // as empty.
                                isListEmpty.set(selectedDiseasesAdapter.getItems().size() == 0);

                                // 更新常用病虫害数据
                                loadCommonTargets();
                            }

                            // Stops the scan once the checked tab has been handled.
                            break;
                        }
                    }

                }
            });
        }

    }
}
