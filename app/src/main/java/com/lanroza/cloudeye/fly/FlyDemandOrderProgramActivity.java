/*
 * Shows one flyer's proposed plan for an order and lets the viewer mark it as tentative, adopted
 * or declined. initViews reads the record and flyer identifiers from the launching intent and
 * starts three independent posts: plan details, certification status and evaluation summary. Each
 * post fills its own views when it returns. The three action handlers all end in updatePlanStatus,
 * which posts a status code for the record. On success it leaves the tapped checkbox as the only
 * checked one and posts two EventBus messages. The flyer and user names stay masked until the plan
 * is adopted.
 */
package com.lanroza.cloudeye.fly;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.ActivityFlyDemandOrderProgramBinding;
import com.lanroza.cloudeye.fly.models.FeiFangOrder;
import com.lanroza.cloudeye.fly.models.FlyerEvaluateInfo;
import com.lanroza.cloudeye.fly.models.FlyerOrderPlan;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.view.labels.LabelsView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 飞手方案
 */

public class FlyDemandOrderProgramActivity extends BaseActivity<ActivityFlyDemandOrderProgramBinding> {

    /**
     * Identifiers from the launching intent. getStringExtra may replace the empty defaults with
     * null, and the TextUtils.isEmpty checks treat null the same as empty. recordGuid is also read
     * by updatePlanStatus, which sends nothing while it is empty.
     */
    private String ffOrderGuid = "", recordGuid = "", flyerGuid = "";
    private int orderStatus;
    /**
     * When true, the action row stays hidden and the names appear unmasked. initViews overwrites
     * this from the intent with true as the fallback, so a caller that omits the extra gets the
     * read-only view.
     */
    private boolean isAdopted = false;
    /**
     * Full names kept from the plan response so a successful adopt can show them without another
     * request.
     */
    private String flyerName = "", userName = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_demand_order_program;
    }

    @Override
    protected void initViews() {
        // Gives the layout's binding this activity; the public setOnClickBy methods below take a
        // View and are not called anywhere in this class.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        ffOrderGuid = intent.getStringExtra("FFOrderGuid");
        recordGuid = intent.getStringExtra("RecordGuid");
        flyerGuid = intent.getStringExtra("FlyerGuid");
        orderStatus = intent.getIntExtra("OrderStatus", 0);
        isAdopted = intent.getBooleanExtra("isAdopted", true);
        // The row is hidden up front for adopted plans; for other plans only showPlanInfo can make
        // it visible, depending on the status the server returns.
        if (isAdopted) {
            binding.layoutProgramAction.setVisibility(View.GONE);
        }
        // The three loads do not wait for each other and may finish in any order. Only the plan
        // load shows the loading dialog, and each load returns at once on an empty identifier.
        loadPlanInfo(recordGuid);
        loadCertifiedInfo(flyerGuid);
        loadEvaluateInfo(flyerGuid);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Does nothing while cbTentative is checked; otherwise it sends status 20 right away, without
     * the confirmation dialog the other two actions show.
     */
    public void setOnClickByProgramTentative(View view) {
        if (!binding.cbTentative.isChecked()) {
            updatePlanStatus(binding.cbTentative, true, 20);
        }
    }

    public void setOnClickByProgramUse(View view) {
        if (!binding.cbUse.isChecked()) {
            // autoDismiss is off, so each button callback must dismiss the dialog itself. Only the
            // positive button goes on to send status 10.
            new MaterialDialog.Builder(view.getContext())
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .title(getString(R.string.str_hint))
                    .content("同一个订单只能采纳一个方案，请确认是否采纳该方案？")
                    .negativeText("放弃提交")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定采纳")
                    .positiveColorRes(R.color.blue_38f)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            updatePlanStatus(binding.cbUse, true, 10);
                        }
                    })
                    .show();
        }
    }

    public void setOnClickByProgramNotUse(View view) {
        if (!binding.cbNotUse.isChecked()) {
            // Same confirmation pattern as adopting, but the positive button sends status 30.
            new MaterialDialog.Builder(view.getContext())
                    .autoDismiss(false)
                    .canceledOnTouchOutside(false)
                    .title(getString(R.string.str_hint))
                    .content("是否谢绝该方案？")
                    .negativeText("取消操作")
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .positiveText("确定谢绝")
                    .positiveColorRes(R.color.blue_38f)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            updatePlanStatus(binding.cbNotUse, true, 30);
                        }
                    })
                    .show();
        }
    }

    /**
     * Fetches the plan record and fills service time, per-model plane counts, names and remark,
     * plus the action row for plans not yet adopted. The loading dialog opened here is closed on
     * both success and failure.
     */
    private void loadPlanInfo(final String recordGuid) {
        if (TextUtils.isEmpty(recordGuid)) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("RecordGuid", recordGuid);
        WebService.get().post(this, "FlyerService.svc/GetFlyerPlanInfo", params, new GsonResponseHandler<FeiFangOrder.FlyerOrderPlanBean>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(int statusCode, FeiFangOrder.FlyerOrderPlanBean response) {
                showPlanInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            @SuppressLint("SetTextI18n")
            public void showPlanInfo(int statusCode, FeiFangOrder.FlyerOrderPlanBean response) {
                dismissLoadingDialog();
                if (response != null) {
                    // Service date and interval are joined with a single space into one text.
                    binding.tvServiceTime.setText(response.getServiceTime() + " " + response.getServiceTimeInterval());
                    // The plane breakdown arrives as a JSON array string inside the response and
                    // is parsed separately with fastjson.
                    String flyerOrderPlanStr = response.getFlyerOrderPlan();
                    if (!TextUtils.isEmpty(flyerOrderPlanStr)) {
                        try {
                            // A malformed string throws and is caught below. That leaves the plane
                            // count views unchanged, while names, remark and status below are
                            // still displayed.
                            List<FlyerOrderPlan> flyerOrderPlans = JSON.parseArray(flyerOrderPlanStr, FlyerOrderPlan.class);
                            if (flyerOrderPlans != null) {
                                for (FlyerOrderPlan flyerOrderPlan : flyerOrderPlans) {
                                    int planeNum = flyerOrderPlan.getPlaneNum();
                                    // Each entry's count goes to the view matching its PlaneID of
                                    // 800, 805 or 899, and entries with any other ID are skipped.
                                    // If two entries share an ID, the later one wins: counts 2
                                    // then 3 for ID 800 leave "3" shown.
                                    if (flyerOrderPlan.getPlaneID() == 800) {
                                        binding.tvPlaneNum800.setText(String.valueOf(planeNum));
                                    } else if (flyerOrderPlan.getPlaneID() == 805) {
                                        binding.tvPlaneNum805.setText(String.valueOf(planeNum));
                                    } else if (flyerOrderPlan.getPlaneID() == 899) {
                                        binding.tvPlaneNum899.setText(String.valueOf(planeNum));
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            logMessage("");
                        }
                    }
                    flyerName = response.getFlyerName();
                    userName = response.getUserName();
                    String remark = response.getRemark();
                    // Masked forms are set first. For adopted plans, the else branch below
                    // replaces them with the full names.
                    binding.tvFlyerName.setText(maskFlyerName(flyerName));
                    binding.tvUserName.setText(maskUserName(userName));
                    binding.tvRemark.setText(TextUtils.isEmpty(remark) ? "无" : remark);
                    if (!isAdopted) {
                        // This local shadows the orderStatus field and comes from the server
                        // response, not the intent.
                        int orderStatus = response.getFlyerOrderStatus();
                        // Status 5 shows the action row with nothing checked, while status 20 also
                        // pre-checks the tentative box. Any other status leaves the row's
                        // visibility as it was.
                        if (orderStatus == 5) {
                            binding.layoutProgramAction.setVisibility(View.VISIBLE);
                        } else if (orderStatus == 20) {//初步方案
                            binding.cbTentative.setChecked(true);
                            binding.layoutProgramAction.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.tvFlyerName.setText(flyerName);
                        binding.tvUserName.setText(userName);
                    }
                }
            }
        });
    }

    /**
     * Only a CertifiedStatus of exactly 20 switches the three badges to the certified text, with
     * white text on blue, yellow and green backgrounds. Other values leave the badges untouched. A
     * missing key makes org.json's getInt throw JSONException, which is caught and printed.
     */
    private void loadCertifiedInfo(String flyerGuid) {
        if (TextUtils.isEmpty(flyerGuid)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("FlyerGuid", flyerGuid);
        params.put("DataStatus", "");
        WebService.get().post(this, "FlyerService.svc/GetFlyerCertifiedInfo", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                try {
                    if (response != null) {
                        int certifiedStatus = response.getInt("CertifiedStatus");
                        if (certifiedStatus == 20) {
                            Resources res = getResources();
                            int textColor = res.getColor(R.color.text_white);
                            binding.tvCertifiedBlue.setText("已认证");
                            binding.tvCertifiedBlue.setTextColor(textColor);
                            binding.tvCertifiedBlue.setBackgroundColor(res.getColor(R.color.blue_38f));
                            binding.tvCertifiedYellow.setText("已认证");
                            binding.tvCertifiedYellow.setTextColor(textColor);
                            binding.tvCertifiedYellow.setBackgroundColor(res.getColor(R.color.yellow_f74));
                            binding.tvCertifiedGreen.setText("已认证");
                            binding.tvCertifiedGreen.setTextColor(textColor);
                            binding.tvCertifiedGreen.setBackgroundColor(res.getColor(R.color.green));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * Fills the finished-order count, the score as text through formatDecimalFloor1 and as the
     * rating bar value, and the comment labels. It shows no loading dialog, and a failure is only
     * logged.
     */
    private void loadEvaluateInfo(String flyerGuid) {
        if (TextUtils.isEmpty(flyerGuid)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("FlyerGuid", flyerGuid);
        params.put("DataStatus", "");
        WebService.get().post(this, "FlyerService.svc/GetFlyerEvaluateInfo", params, new GsonResponseHandler<FlyerEvaluateInfo>() {
            @Override
            public void onSuccess(int statusCode, FlyerEvaluateInfo response) {
                showEvaluateInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void showEvaluateInfo(int statusCode, FlyerEvaluateInfo response) {
                if (response != null) {
                    binding.tvFinishOrderNum.setText(String.valueOf(response.getFinishOrderNum()));
                    binding.tvEvaluateValue.setText(com.lanroza.cloudeye.utils.CommonUtils.formatDecimalFloor1(response.getEvaluateValue()));
                    binding.ratingEvaluate.setRating(response.getEvaluateValue());
                    MainListObj<FlyerEvaluateInfo.CommentLabelListBean> commentLabelListObj = response.getCommentLabelList();
                    if (commentLabelListObj != null) {
                        List<FlyerEvaluateInfo.CommentLabelListBean> commentLabelList = commentLabelListObj.getItems();
                        // Labels are only set when the list has items; a null or empty list leaves
                        // whatever labels the view already shows.
                        if (commentLabelList != null && commentLabelList.size() > 0) {
                            binding.labelsComment.setLabels(commentLabelList, new LabelsView.LabelTextProvider<FlyerEvaluateInfo.CommentLabelListBean>() {
                                @Override
                                public CharSequence getLabelText(TextView label, int position, FlyerEvaluateInfo.CommentLabelListBean data) {
                                    // The label text comes from the bean's toString, so that
                                    // method decides what each label displays.
                                    return data.toString();
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the new FlyerOrderStatus for recordGuid and reflects the result in the checkboxes.
     * isChecked is the state the tapped box gets on success, and every caller passes true. On a
     * null response, a rejected Submit or a network failure, the tapped box is unchecked and the
     * other boxes keep their state.
     */
    private void updatePlanStatus(final CheckBox checkBox, final boolean isChecked, final int flyerOrderStatus) {
        // Without a record id no request is made, so no dialog appears and the checkboxes and
        // action row stay unchanged.
        if (TextUtils.isEmpty(recordGuid)) {
            return;
        }
        showSubmitDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("RecordGuid", recordGuid);
        params.put("FlyerOrderStatus", flyerOrderStatus);
        WebService.get().post(this, "FlyerService.svc/UpdteFlyerOrderPlanStatus", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleUpdateResult(statusCode, response);
            }

            public void handleUpdateResult(int statusCode, Submit response) {
                dismissLoadingDialog();
                if (response != null) {
                    if (response.isSuccess()) {
                        // Clearing all three boxes and then setting the tapped one keeps at most
                        // one checked. For example, adopting a plan that was tentative leaves only
                        // cbUse checked.
                        binding.cbTentative.setChecked(false);
                        binding.cbUse.setChecked(false);
                        binding.cbNotUse.setChecked(false);
                        checkBox.setChecked(isChecked);
                        // Adopt and decline hide the action row for good. A tentative update keeps
                        // the row visible so the plan can still be adopted or declined.
                        if (checkBox.getId() == R.id.cb_use || checkBox.getId() == R.id.cb_not_use) {
                            binding.layoutProgramAction.setVisibility(View.GONE);
                        }
                        // After adoption the masked names are replaced with the full names kept by
                        // showPlanInfo.
                        if (checkBox.getId() == R.id.cb_use) {
                            binding.tvFlyerName.setText(flyerName);
                            binding.tvUserName.setText(userName);
                        }
                        // Posted only on success, for EventBus subscribers that match these two
                        // message strings.
                        EventBus.getDefault().post(new MessageEvent("fly_order_detail_update", null));
                        EventBus.getDefault().post(new MessageEvent("fly_order_list_update_program", null));
                    } else {
                        checkBox.setChecked(false);
                    }
                    // The server's status text is shown both for success and for a rejected
                    // Submit.
                    ToastUtils.showShortToast(FlyDemandOrderProgramActivity.this, response.getStatusText());
                } else {
                    checkBox.setChecked(false);
                    ToastUtils.showShortToast(FlyDemandOrderProgramActivity.this, getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A transport failure undoes the tapped box and shows the generic failure text
                // instead of a server message.
                checkBox.setChecked(false);
                dismissLoadingDialog();
                ToastUtils.showShortToast(FlyDemandOrderProgramActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }

    /**
     * Keeps the first character and passes the remaining length to repeatStar. A 5-character name
     * keeps 1 and passes 4. Empty or null gives "*", a single character is returned unchanged, and
     * any exception gives "**".
     */
    private String maskFlyerName(String name) {
        try {
            if (TextUtils.isEmpty(name)) {
                return "*";
            }
            int length = name.length();
            if (length < 2) {
                return name;
            }
            // A 2-character name keeps its first character and passes 1 to repeatStar.
            return name.substring(0, 1) + com.lanroza.cloudeye.utils.CommonUtils.repeatStar(length - 1);
        } catch (Exception ex) {
            return "**";
        }
    }

    /**
     * Keeps the first three characters and passes the rest to repeatStar. An 11-character name
     * keeps 3 and passes 8. Names shorter than 4 are returned unchanged, empty or null gives "*",
     * and any exception gives "**".
     */
    private String maskUserName(String name) {
        try {
            if (TextUtils.isEmpty(name)) {
                return "*";
            }
            int length = name.length();
            // Four characters is the shortest length that gets masked: it keeps 3 and passes 1 to
            // repeatStar.
            if (length < 4) {
                return name;
            }
            return name.substring(0, 3) + com.lanroza.cloudeye.utils.CommonUtils.repeatStar(length - 3);
        } catch (Exception ex) {
            return "**";
        }
    }
}
