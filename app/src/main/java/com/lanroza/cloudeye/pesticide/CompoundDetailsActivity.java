/*
 * Shows the result of a drug compound check, either newly run or reloaded from a history record.
 * With a DrugResultList extra, the screen posts the selected types and keys to the compound
 * service and then loads the saved record by the returned record ID. With a positive RecordID
 * extra, it loads that record directly. The record load branches on convention or replace mode,
 * sets the status icon and texts, and passes the parsed CompoundEntity to showCompoundResult,
 * which fills the member, cause and explanation lists and may ask whether a target exists.
 * Observable flags bound to the layout choose the action buttons, and click handlers open
 * replacement, feedback and detail screens or close this screen.
 */
package com.lanroza.cloudeye.pesticide;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.CompoundDetailsBinding;
import com.lanroza.cloudeye.feedback.FeedbackActivity;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.pesticide.models.CompoundEntity;
import com.lanroza.cloudeye.pesticide.models.CompoundRecordDetails;
import com.lanroza.cloudeye.pesticide.models.DrugOrder;
import com.lanroza.cloudeye.pesticide.models.DrugOrderGroup;
import com.lanroza.cloudeye.pesticide.models.DrugReplace;
import com.lanroza.cloudeye.pesticide.models.DrugReplaceList;
import com.lanroza.cloudeye.pesticide.models.DrugResultEntity;
import com.lanroza.cloudeye.pesticide.models.DrugResultList;
import com.lanroza.cloudeye.pesticide.models.ExplainEntity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.LoadingType;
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

public class CompoundDetailsActivity extends BaseActivity<CompoundDetailsBinding> {

    /**
     * Adapter for the compound members shown in ingredientList. When a record comes from replace
     * mode, showCompoundResult fills it with members that may be marked as replaced.
     */
    private LoadMoreAdapter<CompoundEntity.MemberBean> memberAdapter = new LoadMoreAdapter<>(R.layout.item_compound_result_list, 24);
    /**
     * Holds one row per replacement pointing with a non-empty key, built in the replace branch of
     * loadRecord. It is shown in tagList.
     */
    private LoadMoreAdapter<DrugReplaceList> replaceAdapter = new LoadMoreAdapter<>(R.layout.item_compound_replaced_list, 24);
    /**
     * Holds the numbered notes of a successful conclusion, shown in imageList. Unlike
     * explainAdapter, it has no click listener.
     */
    private LoadMoreAdapter<ExplainEntity> causeAdapter = new LoadMoreAdapter<>(R.layout.item_compound_result_cause_list, 24);
    /**
     * Holds the numbered explanation entries with links, shown in dataList. Tapping an entry opens
     * its detail page through clickListener.
     */
    private LoadMoreAdapter<ExplainEntity> explainAdapter = new LoadMoreAdapter<>(R.layout.item_compound_result_cause_list, 24);
    /**
     * Groups the ordered members for detailList. It is only filled by showOrderGroups when a
     * successful result has at least two members.
     */
    private DrugOrderGroupAdapter groupAdapter = new DrugOrderGroupAdapter();
    /**
     * Starts true. It is set to the negation of targetExists after the target check, and to the
     * negation of replaceable after a replace-mode record loads.
     */
    public ObservableBoolean canCompound = new ObservableBoolean(true);
    /**
     * True only when a replace-mode record has a successful conclusion.
     */
    public ObservableBoolean replaceable = new ObservableBoolean(false);
    /**
     * Set from the "status" flag of the DrugTargetIsExist response. It stays false if that call
     * fails or is never made.
     */
    public ObservableBoolean targetExists = new ObservableBoolean(false);
    /**
     * Reflects whether the shown CompoundEntity has a non-null member list. loadRecord reads it
     * after showCompoundResult to decide whether to show dateText and rightIcon.
     */
    public ObservableBoolean hasMember = new ObservableBoolean(false);
    public ObservableBoolean expanded = new ObservableBoolean(true);//展开状态
    /**
     * Taken only from the RecordID extra, so it stays 0 when the screen starts from a
     * DrugResultList, even after the compound call returns its own record ID.
     */
    private int recordId;
    private DrugResultList drugResultList;
    /**
     * Loading dialog for the compound request only; record loads use the base class's default
     * loading dialog instead.
     */
    private Dialog loadingDialog3;
    /**
     * JSON text last sent to the target check. It is forwarded to the replace screen and is empty
     * until checkTargetExists runs.
     */
    private String searchData = "";
    /**
     * Crop from the intent. Values of 0 or below make the requests fall back to the inherited
     * cropData, and the value is clamped to at least 0 when passed to other screens.
     */
    private int cropId;

    @Override
    protected void initImmersionBar() {
        // Starts with the black_36 status bar. showCompoundResult later re-inits it with the theme
        // colour when the conclusion succeeds.
        ImmersionBar.with(this)
                .statusBarColor(R.color.black_36)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_compound_details;
    }

    @Override
    protected void initViews() {
        // Binds this activity so the layout can read the observable flags and call the
        // setOnClickBy handlers.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        cropId = intent.getIntExtra("compound_crop_id", 0);
        // Each list has nested scrolling disabled so the enclosing layout does the scrolling. Each
        // is also made non-focusable so it does not take focus.
        binding.ingredientList.setAdapter(memberAdapter);
        binding.ingredientList.setNestedScrollingEnabled(false);
        binding.ingredientList.setFocusable(false);
        binding.tagList.setAdapter(replaceAdapter);
        binding.tagList.setNestedScrollingEnabled(false);
        binding.tagList.setFocusable(false);

        binding.dataList.setAdapter(explainAdapter);
        binding.dataList.setNestedScrollingEnabled(false);
        binding.dataList.setFocusable(false);
        explainAdapter.setClickListener(clickListener);

        binding.imageList.setAdapter(causeAdapter);
        binding.imageList.setNestedScrollingEnabled(false);
        binding.imageList.setFocusable(false);

        binding.detailList.setAdapter(groupAdapter);
        binding.detailList.setNestedScrollingEnabled(false);
        binding.detailList.setFocusable(false);

        // Runs last, so every adapter is attached before any asynchronous result tries to fill it.
        loadFromIntent();
    }

    /**
     * Explanation rows carry their ExplainEntity as the view tag. Clicks on views with any other
     * tag are ignored, and a matching entry opens PesticideDetailsActivity with its link and the
     * clamped crop ID.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tagValue = v.getTag();
            if (!(tagValue instanceof ExplainEntity)) {
                return;
            }
            ExplainEntity explainEntity = (ExplainEntity) tagValue;
            CompoundDetailsActivity.this.startActivity(new Intent(v.getContext(), PesticideDetailsActivity.class)
                    .putExtra("compound_crop_id", Math.max(cropId, 0))
                    .putExtra("", explainEntity.getLink())
            );
        }
    };


    /**
     * Chooses the entry path. A DrugResultList extra takes priority over RecordID, and when
     * neither gives usable input only a failure toast is shown. Quest rewards from the QuestList
     * extra are shown only on the record path, and a parse error there is just logged.
     */
    private void loadFromIntent() {
        drugResultList = (DrugResultList) intent.getSerializableExtra("DrugResultList");//判断是否是从之前结果进入
        recordId = intent.getIntExtra("RecordID", 0);
        if (drugResultList != null) {
            // Joins every item's type and key into comma-separated strings. For example, items
            // (t1,k1) and (t2,k2) give "t1,k1" style pairs "t1,t2" and "k1,k2" once the trailing
            // comma is cut.
            StringBuilder types = new StringBuilder();
            StringBuilder keys = new StringBuilder();
            for (DrugResultEntity.ListBean listBean : drugResultList.list) {
                types.append(listBean.getType()).append(",");
                keys.append(listBean.getKey()).append(",");
            }
            // An empty list leaves both builders empty, so no request is sent and the failure
            // toast appears instead.
            if (types.length() > 0 && keys.length() > 0) {
                loadCompound(
                        types.substring(0, types.length() - 1),
                        keys.substring(0, keys.length() - 1)
                );
            } else {
                ToastUtils.showShortToast(this, this.getString(R.string.str_operation_failure));
            }
        } else {
            if (recordId > 0) {
                loadRecord(recordId);
                String questList = intent.getStringExtra("QuestList");
                if (TextUtils.isEmpty(questList)) {
                    return;
                }
                try {
                    QuestList questListEntity = JSON.parseObject(questList, QuestList.class);
                    if (questListEntity != null) {
                        List<QuestList.ItemsBean> list = questListEntity.getItems();
                        if (list != null && list.size() > 0) {
                            CommonUtils.showQuestRewards(this, list);
                        }
                    }
                } catch (Exception e) {
                    logMessage("");
                }
            } else {
                ToastUtils.showShortToast(this, this.getString(R.string.str_operation_failure));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(FinishEvent event) {
        finish();
    }

    public static class FinishEvent {
    }

    /**
     * Posts the joined drug types and keys with the device ID, crop and current location to the
     * compound service. A parsed result is turned into a record load by its RecordID, a node log
     * report and any quest rewards.
     */
    private void loadCompound(String type, String key) {
        loadingDialog3 = CommonUtils.showLoadingDialog(this, LoadingType.compound_loading);
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("drugCode", type);
        map.put("Licensekey", key);
        map.put("CropID", cropId <= 0 ? cropData.getCropID() : cropId);
        Location location = LocationUtil.getInstance().getLoc();
        map.put("Location", location.getAddress());
        map.put("Longitude", location.getLng());
        map.put("Latitude", location.getLat());
        WebService.get().post("DrugGoodService.svc/DrugCompound", map,
                new RawResponseHandler() {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        ToastUtils.showShortToast(CompoundDetailsActivity.this, getString(R.string.str_failure));
                        if (loadingDialog3 != null && loadingDialog3.isShowing()) {
                            loadingDialog3.dismiss();
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, String content) {
                        if (!TextUtils.isEmpty(content)) {
                            try {
                                // The service returns the entity as an escaped JSON string, and
                                // QuestList inside it is itself quoted. For example,
                                // "{"A":1,"QuestList":"[{"x":1}]"}" keeps s1 up to QuestList and
                                // takes s2 = [{"x":1} from after the 12 characters QuestList":".
                                // It keeps s3 = }" from two past the "]", then rebuilds
                                // QuestList":[{"x":1}]}" and drops the outer quotes before
                                // parsing.
                                content = content.replace("\\/", "/");
                                content = content.replace("\\", "");
                                // If QuestList is absent, index is -1, substring throws, and the
                                // catch shows the failure toast.
                                int index = content.lastIndexOf("QuestList");
                                int endIndex = content.indexOf("]", index);
                                String s1 = content.substring(0, index);
                                String s2 = content.substring(index + 9 + 3, endIndex);
                                String s3 = content.substring(endIndex + 2, content.length());
                                content = (s1 + "QuestList\":" + s2 + "]" + s3);
                                CompoundEntity compoundEntity = JSON.parseObject(content.substring(1, content.length() - 1), CompoundEntity.class);
                                if (compoundEntity != null) {
                                    loadRecord(compoundEntity.getRecordID());
                                    reportNodeLog(compoundEntity);
                                    //是否有成就任务
                                    List<QuestList.ItemsBean> questList = compoundEntity.getQuestList();
                                    if (questList != null && questList.size() > 0) {
                                        CommonUtils.showQuestRewards(CompoundDetailsActivity.this, questList);
                                    }
                                }
                            } catch (Exception ex) {
                                ToastUtils.showShortToast(CompoundDetailsActivity.this, getString(R.string.str_failure));
                            }
                        } else {
                            ToastUtils.showShortToast(CompoundDetailsActivity.this, getString(R.string.str_failure));
                        }
                        // On success the dialog is dismissed after a 500 ms delay rather than at
                        // once. On failure it is dismissed immediately.
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (loadingDialog3 != null && loadingDialog3.isShowing()) {
                                    loadingDialog3.dismiss();
                                }
                            }
                        }, 500);
                    }
                });
    }

    /**
     * The type is the record's DrugGoodType. drugReplaceList is null for convention records and
     * holds the parsed replacements for replace records, which is used to mark replaced members.
     */
    private void showCompoundResult(int type, CompoundEntity compoundEntity, List<DrugReplace> drugReplaceList) {
        if (compoundEntity == null) {
            return;
        }
        binding.setCompound(compoundEntity);
        // Recolours the status bar to the theme colour for a successful conclusion and back to
        // black_36 otherwise.
        ImmersionBar.with(this)
                .statusBarColorInt(compoundEntity.getConclusion().isState() ?
                        CommonUtils.getThemeColor(this) : getResources().getColor(R.color.black_36))
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
        List<ExplainEntity> explainEntities = new ArrayList<>();
        // A successful conclusion shows its notes as numbered cause items starting at 1, and shows
        // the footer only if there is at least one note. Code 1030 also shows the explanation
        // list. A failed conclusion shows only the explanation list.
        if (compoundEntity.getConclusion().isState()) {
            List<String> note = compoundEntity.getNote();
            for (int i = 0; i < note.size(); i++) {
                ExplainEntity entity = new ExplainEntity();
                entity.setIndex(i + 1);
                entity.setName(note.get(i));
                entity.setState(true);
                explainEntities.add(entity);
            }
            causeAdapter.clearItems();
            causeAdapter.replaceItems(explainEntities);
            binding.footerLayout.setVisibility(explainEntities.size() > 0 ? View.VISIBLE : View.GONE);
            if (compoundEntity.getConclusion().getCode() == 1030) {
                showExplainList(compoundEntity);
            }
        } else {
            showExplainList(compoundEntity);
        }
        hasMember.set(compoundEntity.getMember() != null);
        if (hasMember.get()) {
            // For each member, every replacement is scanned. When a replacement has a non-empty
            // pointings list, its pointings are matched and its single pointing is ignored. A
            // member whose key equals a pointing key is marked replaced and takes that pointing's
            // name and type. Pointings with empty keys are skipped.
            if (drugReplaceList != null) {
                List<CompoundEntity.MemberBean> list = new ArrayList<>();
                for (CompoundEntity.MemberBean memberBean : compoundEntity.getMember()) {
                    for (DrugReplace drugReplace : drugReplaceList) {
                        List<DrugReplace.PointingBean> pointings = drugReplace.getPointings();
                        if (pointings != null && pointings.size() > 0) {
                            for (DrugReplace.PointingBean pointingBean : pointings) {
                                if (TextUtils.isEmpty(pointingBean.getKey())) {
                                    continue;
                                }
                                if (memberBean.getKey().equals(pointingBean.getKey())) {
                                    memberBean.setReplace(true);
                                    memberBean.setKey(pointingBean.getKey());
                                    memberBean.setName(pointingBean.getName());
                                    memberBean.setType(pointingBean.getType());
                                }
                            }
                        } else {
                            DrugReplace.PointingBean pointing = drugReplace.getPointing();
                            if (pointing == null || TextUtils.isEmpty(pointing.getKey())) {
                                continue;
                            }
                            if (memberBean.getKey().equals(pointing.getKey())) {
                                memberBean.setReplace(true);
                                memberBean.setKey(pointing.getKey());
                                memberBean.setName(pointing.getName());
                                memberBean.setType(pointing.getType());
                            }
                        }
                    }
                    // Every member is added whether or not it matched, so the list keeps the
                    // original order and size.
                    list.add(memberBean);
                }
                memberAdapter.replaceItems(list);
            } else {
                memberAdapter.replaceItems(compoundEntity.getMember());
            }
            // Only a failed convention-mode result triggers the target check. It sends the crop ID
            // and the member list as one JSON string.
            if (type == ApplicationMode.convention.getCode() && !compoundEntity.getConclusion().isState()) {//是否有目标病虫草
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("crop_id", cropId <= 0 ? cropData.getCropID() : cropId);
                jsonObject.put("drugs", compoundEntity.getMember());
                checkTargetExists(jsonObject.toJSONString());
            }
        }
        // Uses the theme background for a successful conclusion and the grey one otherwise.
        binding.unitText.setBackgroundResource(compoundEntity.getConclusion().isState() ?
                R.drawable.shape_theme_bg_radius_30dp : R.drawable.bt_selected_grey_bg_radius_30dp);
    }

    /**
     * Converts each explanation into a numbered entry starting at 1 with its text and link. Each
     * entry takes the conclusion's success state, and the range title and list are hidden when
     * there are none.
     */
    private void showExplainList(CompoundEntity compoundEntity) {
        List<ExplainEntity> explainEntities = new ArrayList<>();
        List<CompoundEntity.ExplainBean> explain = compoundEntity.getExplain();
        for (int i = 0; i < explain.size(); i++) {
            CompoundEntity.ExplainBean explainBean = explain.get(i);
            ExplainEntity entity = new ExplainEntity();
            entity.setIndex(i + 1);
            entity.setName(explainBean.getText());
            entity.setLink(explainBean.getLink());
            entity.setState(compoundEntity.getConclusion().isState());
            explainEntities.add(entity);
        }
        explainAdapter.clearItems();
        explainAdapter.replaceItems(explainEntities);
        binding.rangeText.setVisibility(explainEntities.size() > 0 ? View.VISIBLE : View.GONE);
        binding.dataList.setVisibility(explainEntities.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Joins the node keys of the conclusion's node log with "|". For example, keys a and b are
     * sent as "a|b". An empty or null log sends nothing.
     */
    private void reportNodeLog(CompoundEntity compoundEntity) {
        if (compoundEntity.getConclusion().getNode_log() != null) {
            List<CompoundEntity.ConclusionBean.NodeLogBean> nodeLogBeanList = compoundEntity.getConclusion().getNode_log();
            if (nodeLogBeanList.size() > 0) {
                StringBuilder contentText = new StringBuilder();
                for (CompoundEntity.ConclusionBean.NodeLogBean nodeLogBean : nodeLogBeanList) {
                    contentText.append(nodeLogBean.getC_node_key()).append("|");
                }
                saveUnknownCompound(contentText.substring(0, contentText.length() - 1));
            }
        }
    }

    /**
     * 保存未知结论
     */
    private void saveUnknownCompound(String contentText) {
        // Reports the joined node keys with the device ID to the service. Both the result and any
        // failure message are only logged.
        Map<String, Object> map = new HashMap<>();
        map.put("ContentText", contentText);
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post("DrugGoodService.svc/SaveNotExistCompound", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit submit) {
                handleSaveResult(statusCode, submit);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleSaveResult(int statusCode, Submit submit) {
                logMessage("");
            }
        });
    }

    /**
     * The argument shadows the field, so it is stored first for setOnClickByReplace to forward.
     */
    private void checkTargetExists(String searchData) {
        this.searchData = searchData;
        Map<String, Object> map = new HashMap<>();
        map.put("CropID", cropId <= 0 ? cropData.getCropID() : cropId);
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("ParentID", 0);
        map.put("SearchData", searchData);
        Location location = LocationUtil.getInstance().getLoc();
        map.put("Location", location.getAddress());
        map.put("Latitude", location.getLat());
        map.put("Longitude", location.getLng());
        WebService.get().post("DrugGoodService.svc/DrugTargetIsExist", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String content) {
                // The body holds a string field spelled "Reuslt" that contains another JSON object
                // with a boolean "status". A missing field or a parse error falls into the catch
                // and leaves both flags unchanged.
                if (!TextUtils.isEmpty(content)) {
                    try {
                        JSONObject jsonObject = JSON.parseObject(content);
                        String reuslt = jsonObject.getString("Reuslt");
                        JSONObject jsonObject2 = JSON.parseObject(reuslt);
                        boolean status = jsonObject2.getBoolean("status");
                        targetExists.set(status);
                        canCompound.set(!targetExists.get());
                    } catch (Exception ex) {
                        logMessage("");
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                logMessage(message);
            }
        });
    }

    /**
     * A record ID of 0 is ignored, so a compound response without a record ID shows nothing
     * further.
     */
    private void loadRecord(int recordID) {
        if (recordID == 0) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("RecordID", recordID);
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post("DrugGoodService.svc/GetDrugCompoundHistoryByID", map,
                new GsonResponseHandler<CompoundRecordDetails>() {
                    @Override
                    public void onSuccess(int statusCode, CompoundRecordDetails compoundRecordDetails) {
                        showRecordDetails(statusCode, compoundRecordDetails);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                        binding.leftIcon.setImageResource(R.drawable.ic_close_black);
                    }

                    public void showRecordDetails(int statusCode, CompoundRecordDetails compoundRecordDetails) {
                        dismissLoadingDialog();
                        // DrugGoodType chooses how ResponseData is read. In convention mode it is
                        // the CompoundEntity itself; in replace mode it is an object with a
                        // "replace" array and a "compound" object. Any other type only sets the
                        // binding position.
                        binding.setPosition(compoundRecordDetails.getDrugGoodType());
                        if (compoundRecordDetails.getDrugGoodType() == ApplicationMode.convention.getCode()) {
                            CompoundEntity compoundEntity = JSON.parseObject(compoundRecordDetails.getResponseData(), CompoundEntity.class);
                            // Three-way text: success with code 1030, plain success, or failure.
                            // The same pattern sets rangeText below.
                            binding.noteText.setText(compoundEntity.getConclusion().isState() ?
                                    (compoundEntity.getConclusion().getCode() == 1030 ? "\u590d\u914d\u6210\u529f\uff08\u614e\u7528\uff09" : "\u590d\u914d\u6210\u529f") : "\u590d\u914d\u5931\u8d25");
                            if (compoundEntity.getConclusion().isState()) {
                                binding.leftIcon.setImageResource(R.drawable.ic_confirm_yellow);
                                binding.leftIcon.setImageTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(CompoundDetailsActivity.this)));
                                // The ordered groups are built only for a successful conclusion.
                                showOrderGroups(compoundEntity.getMember());
                            } else {
                                binding.leftIcon.setImageResource(R.drawable.ic_close_black);
                                binding.leftIcon.setImageTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(CompoundDetailsActivity.this)));
                            }
                            binding.rangeText.setText(compoundEntity.getConclusion().isState() ?
                                    (compoundEntity.getConclusion().getCode() == 1030 ? "\u614e\u7528\u7684\u539f\u56e0" : "\u539f\u56e0") :
                                    "\u4e0d\u80fd\u590d\u914d\u7684\u539f\u56e0");
                            showCompoundResult(compoundRecordDetails.getDrugGoodType(), compoundEntity, null);
                            // When there are no members, the date text and right icon are shown
                            // instead.
                            if (!hasMember.get()) {
                                binding.dateText.setVisibility(View.VISIBLE);
                                binding.rightIcon.setVisibility(View.VISIBLE);
                            }
                        } else if (compoundRecordDetails.getDrugGoodType() == ApplicationMode.replace.getCode()) {
                            replaceAdapter.clearItems();
                            JSONObject jsonObject = JSON.parseObject(compoundRecordDetails.getResponseData());
                            List<DrugReplace> drugReplaceList = new ArrayList<>();
                            try {
                                // A missing or malformed replace array is logged and leaves an
                                // empty list, so the compound part still displays.
                                List<DrugReplace> parsedReplaceList = JSON.parseArray(jsonObject.getString("replace"), DrugReplace.class);
                                if (parsedReplaceList != null) {
                                    drugReplaceList = parsedReplaceList;
                                }
                            } catch (Exception e) {
                                logMessage("");
                            }
                            CompoundEntity compoundEntity = JSON.parseObject(jsonObject.getString("compound"), CompoundEntity.class);
                            binding.noteText.setText(compoundEntity.getConclusion().isState() ?
                                    (compoundEntity.getConclusion().getCode() == 1030 ? "\u66ff\u6362\u6210\u529f\uff08\u614e\u7528\uff09" : "\u66ff\u6362\u6210\u529f") : "\u6682\u65e0\u66ff\u6362\u65b9\u6848");
                            if (compoundEntity.getConclusion().isState()) {
                                binding.leftIcon.setImageResource(R.drawable.ic_replace);
                                binding.leftIcon.setImageTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(CompoundDetailsActivity.this)));
                                showOrderGroups(compoundEntity.getMember());
                            } else {
                                binding.leftIcon.setImageResource(R.drawable.ic_close_black);
                                binding.leftIcon.setImageTintList(ColorStateList.valueOf(CommonUtils.getThemeColor(CompoundDetailsActivity.this)));
                            }
                            binding.codeText.setVisibility(compoundEntity.getConclusion().isState() ? View.VISIBLE : View.GONE);
                            binding.rangeText.setText(compoundEntity.getConclusion().isState() ?
                                    (compoundEntity.getConclusion().getCode() == 1030 ? "\u614e\u7528\u7684\u539f\u56e0" : "\u539f\u56e0") :
                                    "\u65e0\u6cd5\u66ff\u6362\u7684\u539f\u56e0");
                            // A successful replacement turns off canCompound, so the compound
                            // action and the replace result are never both enabled by this path.
                            replaceable.set(compoundEntity.getConclusion().isState());
                            canCompound.set(!replaceable.get());
                            showCompoundResult(compoundRecordDetails.getDrugGoodType(), compoundEntity, drugReplaceList);
                            // In replace mode the date text and right icon follow a failed
                            // conclusion rather than a missing member list.
                            if (!compoundEntity.getConclusion().isState()) {
                                binding.dateText.setVisibility(View.VISIBLE);
                                binding.rightIcon.setVisibility(View.VISIBLE);
                            }
                            replaceAdapter.clearItems();
                            // Flattens replacements into one row per pointing with a non-empty
                            // key. Each row carries the source drug's key, name and type. For
                            // example, a drug with two keyed pointings yields two rows, and one
                            // with only a single keyed pointing yields one.
                            List<DrugReplaceList> list = new ArrayList<>();
                            for (DrugReplace drugReplace : drugReplaceList) {
                                List<DrugReplace.PointingBean> pointings = drugReplace.getPointings();
                                if (pointings != null && pointings.size() > 0) {
                                    for (DrugReplace.PointingBean pointingBean : pointings) {
                                        if (!TextUtils.isEmpty(pointingBean.getKey())) {
                                            DrugReplaceList entity = new DrugReplaceList();
                                            entity.setPointing(pointingBean);
                                            entity.setKey(drugReplace.getKey());
                                            entity.setName(drugReplace.getName());
                                            entity.setType(drugReplace.getType());
                                            list.add(entity);
                                        }
                                    }
                                } else {
                                    DrugReplace.PointingBean pointing = drugReplace.getPointing();
                                    if (pointing != null && !TextUtils.isEmpty(pointing.getKey())) {
                                        DrugReplaceList entity = new DrugReplaceList();
                                        entity.setPointing(pointing);
                                        entity.setKey(drugReplace.getKey());
                                        entity.setName(drugReplace.getName());
                                        entity.setType(drugReplace.getType());
                                        list.add(entity);
                                    }
                                }
                            }
                            replaceAdapter.replaceItems(list);
                        }
                    }
                });
    }

    /**
     * Returns early for null, empty or single-member lists, so the content layout only appears for
     * two or more members.
     */
    private void showOrderGroups(List<CompoundEntity.MemberBean> memberBeanList) {
        if (memberBeanList == null) {
            return;
        }
        int total = memberBeanList.size();
        if (total == 0) {
            return;
        }
        if (total == 1) {
            return;
        }
        binding.contentLayout.setVisibility(View.VISIBLE);
        List<DrugOrder> list = new ArrayList<>();
        // Members are numbered from 1 in list order, and each entry records the total count.
        int index = 1;
        for (CompoundEntity.MemberBean memberBean : memberBeanList) {
            DrugOrder drugOrder = new DrugOrder();
            drugOrder.setIndex(index++);
            drugOrder.setTotal(total);
            drugOrder.setKey(memberBean.getKey());
            drugOrder.setName(memberBean.getName());
            drugOrder.setLabel(memberBean.getD_label());
            list.add(drugOrder);
        }
        // Splits the ordered entries with CommonUtils.partitionList using 2. Empty sublists are
        // skipped, and each remaining group is numbered from 1.
        List<List<DrugOrder>> lists = CommonUtils.partitionList(list, 2);
        int groupIndex = 1;
        List<DrugOrderGroup> drugOrderGroupList = new ArrayList<>();
        for (List<DrugOrder> drugOrders : lists) {
            if (drugOrders.size() == 0) {
                continue;
            }
            DrugOrderGroup drugOrderGroup = new DrugOrderGroup();
            drugOrderGroup.setIndex(groupIndex++);
            drugOrderGroup.setList(drugOrders);
            drugOrderGroup.setTotal(total);
            drugOrderGroupList.add(drugOrderGroup);
        }
        groupAdapter.addGroups(drugOrderGroupList);
    }

    /**
     * Toggles the bound expanded flag, which starts true.
     */
    public void setOnClickByExpand(View view) {
        expanded.set(!expanded.get());
    }

    /**
     * Forwards the last target-check JSON and the RecordID from the intent. Both may still be at
     * their defaults of "" and 0.
     */
    public void setOnClickByReplace(View view) {
        startActivity(new Intent(this, CompoundReplaceActivity.class)
                .putExtra("compound_crop_id", Math.max(cropId, 0))
                .putExtra("searchData", this.searchData)
                .putExtra("recordID", this.recordId)
        );
    }

    /**
     * Builds the feedback text from the current members, with ★ removed from names. Drug-type
     * members appear as key_name and others as name only, joined by full-width commas. For
     * example, (K1, ★X, drug) and (Y, other) give 【K1_X，Y】; with no members the text is empty.
     */
    public void setOnClickByFeedback(View view) {
        String ContentText = "";
        List<CompoundEntity.MemberBean> memberBeans = memberAdapter.getItems();
        StringBuilder fType = new StringBuilder();
        if (memberBeans != null && memberBeans.size() > 0) {
            for (CompoundEntity.MemberBean memberBean : memberBeans) {
                if (memberBean.getType().equals(PesticideCategory.DRUG_TYPE.getCode())) {
                    fType.append(memberBean.getKey()).append("_").append(memberBean.getName().replace("★", "")).append("，");
                } else {
                    fType.append(memberBean.getName().replace("★", "")).append("，");
                }
            }
            ContentText = "【" + fType.substring(0, fType.length() - 1) + "】";
        }
        startActivity(
                new Intent(this, FeedbackActivity.class)
                        .putExtra("compound_crop_id", Math.max(cropId, 0))
                        .putExtra("WebID", TrackingEvent.Page_Home_Compound.code)
                        .putExtra("Feedback_Content", ContentText)
                        .putExtra("RecordID", 0)
        );
    }

    /**
     * Finishes this screen, then posts FinishEvent so that any subscriber, including onMsgEvent in
     * another instance of this screen, also closes.
     */
    public void setOnClickByBackCompound(View view) {
        finish();
        EventBus.getDefault().post(new FinishEvent());
    }

}
