/*
 * Shows the replaceable drugs from a pesticide diagnosis and submits the user's chosen
 * replacements. On each start, searchTargets posts the search payload from the intent to
 * SearchDrugTarget. showTargetList then splits the result: drugs flagged for replacement fill the
 * list, and the rest are held in otherTargets. Taps on drugs and on each drug's disease rows
 * toggle selection flags on the model objects, capped by the summary's replace_num and each drug's
 * limit_num. The confirm handler checks those flags and serializes every drug, including
 * otherTargets, into a SearchData JSON. submitReplace posts that JSON to SearchDrugReplace and
 * opens CompoundDetailsActivity with the returned record.
 */
package com.lanroza.cloudeye.pesticide;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ActivityCompoundReplaceBinding;
import com.lanroza.cloudeye.pesticide.models.DrugTarget;
import com.lanroza.cloudeye.pesticide.models.DrugTargetList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.LoadingType;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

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
 * 农药替换页面
 */
public class CompoundReplaceActivity extends BaseActivity<ActivityCompoundReplaceBinding> {

    /**
     * Holds only the drugs whose replace flag is true, as filled by showTargetList; countSelected
     * and the confirm handler read selection from these items.
     */
    private LoadMoreAdapter<DrugTarget> drugAdapter = new LoadMoreAdapter<>(R.layout.item_compound_replace_drug_list, 24);

    /**
     * Search payload taken from the intent; when null or empty, searchTargets sends no request.
     */
    private String searchData = "";
    /**
     * The recordID extra, defaulting to 0; it is sent as ParentID only in the replace request.
     */
    private int parentId;
    private Dialog loadingDialog4;
    /**
     * Drugs from the last search whose replace flag is false; they are never listed, but they are
     * appended to the submitted drugs so the request carries the full set.
     */
    private List<DrugTarget> otherTargets;
    /**
     * When not positive, each request uses the inherited cropData's crop ID instead.
     */
    private int cropId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compound_replace;
    }

    @Override
    protected void onStart() {
        // The search runs on every start, so coming back to this screen reloads the list, and
        // previous selections are replaced by fresh items.
        super.onStart();
        searchTargets(this.searchData);
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setActivity(this);
        searchData = intent.getStringExtra("searchData");
        parentId = intent.getIntExtra("recordID", 0);
        cropId = intent.getIntExtra("compound_crop_id", 0);
        binding.recyclerView.setAdapter(drugAdapter);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setNestedScrollingEnabled(false);
        drugAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof DrugTarget) {
                    DrugTarget item = (DrugTarget) tag;
                    // The flag is toggled first and rolled back if it breaks the cap. Example:
                    // with replace_num 2 and two drugs selected, tapping a third gives a count of
                    // 3 > 2, so a toast shows 2 and the drug is deselected. Deselecting never
                    // reaches the check.
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {
                        int selectedCount = countSelected();
                        DrugTargetList.SummaryBean bean = binding.getSummary();
                        int replaceNum = bean.getReplace_num();
                        if (selectedCount > replaceNum) {
                            ToastUtils.showShortToast(v.getContext(), getString(R.string.str_at_most, replaceNum));
                            item.setSelected(false);
                        }
                    }
                    // Refreshed after every toggle, including a rolled-back one, so it always
                    // shows the count after any undo.
                    binding.tvSelectedCount.setText(String.valueOf(countSelected()));
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(CompoundDetailsActivity.FinishEvent event) {
        finish();
    }


    /**
     * 确定
     */
    public void setOnClickByConfirm(View view) {
        List<DrugTarget> drugs = drugAdapter.getItems();
        if (drugs == null) {
            return;
        }
        if (drugs.size() == 0) {
            return;
        }

        List<DrugTarget> selectedList = new ArrayList<>();
        for (DrugTarget target : drugs) {
            if (target.isSelected()) {
                selectedList.add(target);
            }
        }

        if (selectedList.size() == 0) {
            ToastUtils.showShortToast(this, "请选择要替换的药品");
            return;
        }

        DrugTargetList.SummaryBean bean = binding.getSummary();
        // The count must equal replace_num exactly; selecting fewer than the cap is rejected here,
        // even though the click handler allows it.
        if (selectedList.size() != bean.getReplace_num()) {
            ToastUtils.showShortToast(this, "请选择" + bean.getReplace_num() + "个要替换的药品");
            return;
        }

        // Set when at least one selected disease exists under any selected drug; the per-drug
        // check happens later, while building the JSON.
        boolean boo = false;

        for (DrugTarget target : drugs) {
            if (target.isSelected()) {
                List<DrugTarget.TargetsBean.ListBean> targets = target.getTargets().getList();
                for (DrugTarget.TargetsBean.ListBean targetsBean : targets) {
                    if (targetsBean.isSelected()) {
                        boo = true;
                        break;
                    }
                }
            }
        }
        if (!boo) {
            ToastUtils.showShortToast(this, "请选择您想防治的病虫害");
            return;
        }

        // Appended only after validation passes, so the unlisted drugs are serialized along with
        // the listed ones.
        if (otherTargets != null) {
            drugs.addAll(otherTargets);
        }

        JSONArray drugArray = new JSONArray();
        for (DrugTarget drugTarget : drugs) {
            JSONObject object = new JSONObject();
            object.put("key", drugTarget.getKey());
            object.put("type", drugTarget.getType());
            object.put("forbid", drugTarget.isReplace());
            object.put("dosage_form", drugTarget.getDosage_form());
            object.put("name", drugTarget.getName());
            object.put("components", drugTarget.getComponents());
            object.put("replace", drugTarget.isReplace());
            object.put("selected", drugTarget.isSelected());
            // For a selected drug, its selected diseases are collected so the submit can stop if
            // there are none. This catches a selected drug with no disease even when another drug
            // has one, which the boo check alone lets through.
            if (drugTarget.isSelected()) {
                JSONArray targetArray = new JSONArray();
                List<DrugTarget.TargetsBean.ListBean> list = drugTarget.getTargets().getList();
                for (DrugTarget.TargetsBean.ListBean listBean : list) {
                    if (listBean.isSelected()) {
                        JSONObject object1 = new JSONObject();
                        object1.put("name", listBean.getName());
                        object1.put("type", listBean.getType());
                        object1.put("selected", listBean.isSelected());
                        targetArray.add(object1);
                    }
                }

                if (targetArray.size() == 0) {
                    ToastUtils.showShortToast(this, "请选择您想防治的病虫害");
                    return;
                }
            }
            object.put("targets", drugTarget.getTargets());
            drugArray.add(object);
        }
        JSONObject tar = new JSONObject();
        // Same crop fallback as the request parameters; the whole object becomes the SearchData
        // string.
        tar.put("crop_id", cropId > 0 ? cropId : cropData.getCropID());
        tar.put("drugs", drugArray);
        submitReplace(tar.toJSONString());
    }

    /**
     * 去提交数据
     *
     * @param searchData
     */
    private void submitReplace(String searchData) {
        // Kept in a field so that both callbacks can dismiss it.
        this.loadingDialog4 = CommonUtils.showLoadingDialog(this, LoadingType.compound_replace_loading);
        Map<String, Object> params = new HashMap<>();
        params.put("SearchData", searchData);
        // Links this replacement to the record passed in as recordID.
        params.put("ParentID", parentId);
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        Location loc = LocationUtil.getInstance().getLoc();
        // An empty address is sent as ""; searchTargets sends the address unchanged.
        params.put("Location", TextUtils.isEmpty(loc.getAddress()) ? "" : loc.getAddress());
        params.put("Latitude", loc.getLat());
        params.put("Longitude", loc.getLng());
        WebService.get().post("DrugGoodService.svc/SearchDrugReplace", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String s) {
                if (loadingDialog4 != null && loadingDialog4.isShowing()) {
                    loadingDialog4.dismiss();
                }
                if (!TextUtils.isEmpty(s)) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(s);
                        // fastjson's getIntValue yields 0 when RecordID is absent.
                        int recordId = jsonObject.getIntValue("RecordID");
                        // Tells other subscribers that a replacement was made before the details
                        // screen opens.
                        EventBus.getDefault().post(new MessageEvent("DrugTargetReplace", null));
                        // A non-positive cropId is passed as 0, and the returned QuestList string
                        // is forwarded as is.
                        startActivityForResult(new Intent(CompoundReplaceActivity.this, CompoundDetailsActivity.class)
                                .putExtra("compound_crop_id", Math.max(cropId, 0))
                                .putExtra("QuestList", jsonObject.getString("QuestList"))
                                .putExtra("RecordID", recordId), 0);
                    } catch (Exception e) {
                        ToastUtils.showShortToast(CompoundReplaceActivity.this, getString(R.string.str_failure));
                    }
                } else {
                    ToastUtils.showShortToast(CompoundReplaceActivity.this, getString(R.string.str_failure));
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (loadingDialog4 != null && loadingDialog4.isShowing()) {
                    loadingDialog4.dismiss();
                }
                ToastUtils.showShortToast(CompoundReplaceActivity.this, getString(R.string.str_failure));
            }
        });

    }


    /**
     * 统计已选择的药品数量
     */
    private int countSelected() {
        // Counts only adapter items, so otherTargets never count toward replace_num.
        int count = 0;
        List<DrugTarget> drugs = drugAdapter.getItems();
        for (DrugTarget item : drugs) {
            if (item.isSelected()) {
                count++;
            }
        }
        return count;
    }

    /**
     * 搜索诊断成功的数据
     *
     * @param searchData
     */
    private void searchTargets(String searchData) {
        if (TextUtils.isEmpty(searchData)) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropId > 0 ? cropId : cropData.getCropID());
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        // The first search always sends ParentID 0; only the replace request sends the stored
        // parentId.
        params.put("ParentID", 0);
        params.put("SearchData", searchData);
        Location loc = LocationUtil.getInstance().getLoc();
        params.put("Location", loc.getAddress());
        params.put("Latitude", loc.getLat());
        params.put("Longitude", loc.getLng());
        WebService.get().post("DrugGoodService.svc/SearchDrugTarget", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int i, String s) {
                dismissLoadingDialog();
                if (!TextUtils.isEmpty(s)) {
                        try {
                            // The body arrives as a quoted JSON string with escaped quotes.
                            // Removing every backslash and then the first and last characters
                            // turns "{\"a\":1}" into {"a":1}. Any backslash inside a value is also
                            // lost.
                            s = s.replace("\\", "");
                            DrugTargetList drugTargetList = JSON.parseObject(s.substring(1, s.length() - 1), DrugTargetList.class);
                            showTargetList(drugTargetList);
                            // Set after the list, this supplies replace_num to the click cap and
                            // to the confirm check.
                            binding.setSummary(drugTargetList.getSummary());
                        } catch (Exception e) {
                            // Parse errors are only logged with an empty message; the user sees no
                            // toast and the old list stays.
                            logMessage("");
                        }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                dismissLoadingDialog();
                logMessage(s);
            }
        });
    }

    private void showTargetList(DrugTargetList drugTargetList) {
        // A null result or list returns early, keeping the previous list and otherTargets.
        if ((drugTargetList == null) || (drugTargetList.getList() == null)) {
            return;
        }
        if (otherTargets == null) {
            otherTargets = new ArrayList<>();
        }
        otherTargets.clear();
        List<DrugTarget> list = new ArrayList<>();
        List<DrugTarget> itemsList = drugTargetList.getList();
        for (DrugTarget item : itemsList) {
            // Replaceable drugs go to the visible list, and all others go to otherTargets.
            if (item.isReplace()) {
                list.add(item);
            } else {
                otherTargets.add(item);
            }
        }
        // Clearing first means items from an earlier search never mix with the new ones.
        drugAdapter.clearItems();
        drugAdapter.addItems(list);
    }


    /**
     * Each binding creates a new adapter over the drug's disease list. A null bean or an empty
     * list returns before any adapter is set, so the view keeps whatever adapter it had.
     */
    @BindingAdapter(value = {"setCompoundReplaceDisease"})
    public static void bindCompoundReplaceDisease(final RecyclerView recyclerView, DrugTarget.TargetsBean targets) {
        if ((targets == null) || (targets.getList().size() <= 0)) {
            return;
        }
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusable(false);
        final LoadMoreAdapter<DrugTarget.TargetsBean.ListBean> targetAdapter = new LoadMoreAdapter<>(R.layout.item_compound_replace_disease_list, 24);
        recyclerView.setAdapter(targetAdapter);
        targetAdapter.addItems(targets.getList());
        targetAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof DrugTarget.TargetsBean.ListBean) {
                    DrugTarget.TargetsBean.ListBean item = (DrugTarget.TargetsBean.ListBean) tag;
                    // Same toggle-then-undo rule as the drug list, but the cap is this drug's own
                    // limit. Example: with limit_num 1 and one disease selected, a second tap
                    // counts 2 > 1 and is undone.
                    item.setSelected(!item.isSelected());
                    if (item.isSelected()) {
                        int selectedCount = 0;
                        List<DrugTarget.TargetsBean.ListBean> items = targetAdapter.getItems();
                        for (DrugTarget.TargetsBean.ListBean listBean : items) {
                            if (listBean.isSelected()) {
                                selectedCount++;
                            }
                        }
                        // Read at click time from the bean captured at binding, so each disease
                        // list enforces its own drug's limit.
                        int limitNum = targets.getLimit_num();
                        if (selectedCount > limitNum) {
                            ToastUtils.showShortToast(v.getContext(), v.getContext().getString(R.string.str_at_most, limitNum));
                            item.setSelected(false);
                        }
                    }
                }
            }
        });
    }
}
