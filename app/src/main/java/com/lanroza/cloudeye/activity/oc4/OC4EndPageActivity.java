/*
 * Shows the signed-in user's prize records for one activity, together with the activity's rule
 * texts. initViews reads the ActivityGuid extra, attaches the record adapter and one shared click
 * listener, then starts two independent requests. The record request posts the user and activity
 * ids and switches between the list and the empty layout based on the result. The rules request
 * downloads a JSON file and fills the rule text views by matching each rule's title. Row clicks
 * either open an HTML description dialog or open goods search for the record's first coupon group.
 */
package com.lanroza.cloudeye.activity.oc4;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.ActivityRules;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.ActivityOc4EndPageBinding;
import com.lanroza.cloudeye.databinding.DialogPrizeIntroductionBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OC4EndPageActivity extends BaseActivity<ActivityOc4EndPageBinding> {
    //region Variable
    private String activityGuid;
    /**
     * Created in the constructor so it already exists when initViews attaches it to recyclerView;
     * it holds the records from the latest successful response.
     */
    private LoadMoreAdapter<UserLuckyRecord> luckyRecordAdapter;
    //endregion

    //region 构造函数
    public OC4EndPageActivity() {
        luckyRecordAdapter = new LoadMoreAdapter<>(R.layout.item_oc4_lottery_user_lucky, 24);
    }
    //endregion

    //region 函数

    @Override
    protected void initImmersionBar() {
        // The page draws full screen under the system bars, with a black navigation bar, and
        // fitsSystemWindows(false) leaves the layout responsible for its own insets.
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // This must be read before loadLuckyRecords() runs below, because that method checks
        // it.
        activityGuid = intent.getStringExtra("ActivityGuid");
        // Nested scrolling and focus are turned off so the list moves with its enclosing scroll
        // container and does not pull the page to itself when it gains focus.
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(luckyRecordAdapter);
        // One listener serves every clickable view in the rows; only views whose tag is a
        // UserLuckyRecord are handled, and the view id picks the action.
        luckyRecordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object obj = v.getTag();
                if (obj instanceof UserLuckyRecord) {
                    UserLuckyRecord item = (UserLuckyRecord) obj;
                    int id = v.getId();
                    if (id == R.id.tv_explain) {
                        showExplainDialog(v, item);
                    } else if (id == R.id.tv_coupon) {
                        // Only the first detail entry is used; if the detail list is null or empty
                        // the coupon click does nothing.
                        MainListObj<UserLuckyRecord.DetailListEntity> detailList = item.getDetailList();
                        if (detailList != null) {
                            List<UserLuckyRecord.DetailListEntity> items = detailList.getItems();
                            if (items != null && items.size() > 0) {
                                UserLuckyRecord.DetailListEntity couponGroup = items.get(0);
                                startActivity(new Intent(v.getContext(), GoodsSearchActivity.class).putExtra("CouponGroupGuid", couponGroup.getCouponGroupGuid()));
                            }
                        }
                    }
                }
            }
        });
        // The two requests do not depend on each other and touch different views, so their
        // responses can arrive in either order.
        loadLuckyRecords();
        loadActivityRules();
    }

    //region 奖品说明
    public void showExplainDialog(View v, UserLuckyRecord item) {
        if (item == null) return;
        DialogPrizeIntroductionBinding dialogBinding = DialogPrizeIntroductionBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = OC4EndPageActivity.this.createDialog(this, dialogBinding.getRoot(), true);
        CommonUtils.loadHtmlData(dialogBinding.webView, item.getDescription());
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog != null) dialog.show();
    }
    //endregion

    //region 中奖记录
    private void loadLuckyRecords() {
        // A request needs both a user guid and an activity guid; if either is empty, the empty
        // layout is shown and no request is sent.
        String userGuid = User.getInstance(this).getUserGuid();
        if (TextUtils.isEmpty(userGuid) || TextUtils.isEmpty(activityGuid)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.layoutEmpty.setVisibility(View.VISIBLE);
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", userGuid);
        map.put("ActivityGuid", activityGuid);
        // Page 1 with a page size of 10000 fetches the whole record list in one call, so no
        // load-more paging is driven from here.
        map.put("PageNumber", 1);
        map.put("PageSize", 10000);
        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", map, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> obj) {
                // The adapter is cleared before the result is inspected; if the response body is
                // null, the list ends up empty but the visibility of the list and empty layout is
                // left unchanged.
                luckyRecordAdapter.clearItems();
                if (obj != null) {
                    List<UserLuckyRecord> items = obj.getItems();
                    if (items != null && items.size() > 0) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.layoutEmpty.setVisibility(View.GONE);
                        luckyRecordAdapter.replaceItems(items);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.layoutEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any failure is logged and treated like an empty result, so the empty layout is
                // shown.
                logMessage(error_msg);
                binding.recyclerView.setVisibility(View.GONE);
                binding.layoutEmpty.setVisibility(View.VISIBLE);
            }
        });
    }
    //endregion

    //region 活动规则
    private void loadActivityRules() {
        // A GET against the service's base URL with no parameters; the query string is part of the
        // fixed path.
        WebService.get().get(WebService.get().getUrl() + "/data/citrusConferenceInfo.json?v=1608712673000", null, new GsonResponseHandler<ActivityRules>() {
            @Override
            public void onSuccess(int statusCode, ActivityRules obj) {
                if (obj != null) {
                    List<ActivityRules.ActivityRulesBean> rules = obj.getActivityRules();
                    if (rules != null && rules.size() > 0) {
                        // Each rule is routed by its exact title: an empty title fills the general
                        // description, four fixed titles fill the draw-time, exchange-time,
                        // exchange-place and exchange-method views, and any other title is
                        // ignored; a repeated title overwrites the earlier text.
                        for (ActivityRules.ActivityRulesBean rule : rules) {
                            String title = rule.getTitle();
                            if (TextUtils.isEmpty(title)) {
                                binding.tvRuleDesc.setText(rule.getContent());
                            } else if (title.equals("抽奖时间")) {
                                binding.tvDrawTime.setText(rule.getContent());
                            } else if (title.equals("兑奖时间")) {
                                binding.tvExchangeTime.setText(rule.getContent());
                            } else if (title.equals("兑奖地点")) {
                                binding.tvExchangePlace.setText(rule.getContent());
                            } else if (title.equals("兑奖方式")) {
                                binding.tvExchangeWay.setText(rule.getContent());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failure is only logged, so the rule views keep whatever text the layout gives
                // them.
                logMessage(error_msg);
            }
        });
    }
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oc4_end_page;
    }
    //endregion
}
