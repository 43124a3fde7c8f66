/*
 * Shows the details of one prize win and the activity's rule texts. initViews reads the
 * ActivityGuid and RecordID extras, styles the redemption reminder, then posts a detail request
 * and fetches the rules JSON. The detail response fills the goods section, the coupon group
 * section and the coupon list with its total, and stores luckyGoods, luckyCouponGroup and
 * luckyCoupons. The click handlers, reached through binding.setActivity, read those fields, so
 * before the response arrives they either do nothing or only toggle the expanded flag. The coupon
 * list starts collapsed to three items and setOnClickByExpand switches between three and all.
 */
package com.lanroza.cloudeye.activity.oc4;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.ActivityRules;
import com.lanroza.cloudeye.activity.models.LuckyDetail;
import com.lanroza.cloudeye.databinding.AbstractLuckyPageActivityBinding;
import com.lanroza.cloudeye.databinding.DialogPrizeIntroductionBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ImageBindings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OC4LuckyPageActivity extends BaseActivity<AbstractLuckyPageActivityBinding> {
    //region Variable
    private String activityGuid;
    /**
     * Holds the coupons currently shown, which is either the first three of luckyCoupons or all of
     * them.
     */
    private LoadMoreAdapter<LuckyDetail.LuckyCouponListBean> couponAdapter;
    /**
     * These three fields are set only by the detail success callback and stay null until then; the
     * click handlers check them before use.
     */
    private LuckyDetail.LuckyGoodsListBean luckyGoods;
    private LuckyDetail.LuckyCouponGroupListBean luckyCouponGroup;
    private List<LuckyDetail.LuckyCouponListBean> luckyCoupons;
    /**
     * Public so the layout binding can observe it; it starts false, matching the collapsed
     * three-item list that loadLuckyDetail shows first.
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);
    /**
     * Defaults to 0 when the intent carries no RecordID extra, and is sent unchanged in the detail
     * request.
     */
    private int recordId;
    //endregion

    //region 构造函数
    public OC4LuckyPageActivity() {
        couponAdapter = new LoadMoreAdapter<>(R.layout.item_oc4_lucky_page_coupon, 24);
    }
    //endregion

    //region 函数

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        activityGuid = intent.getStringExtra("ActivityGuid");
        recordId = intent.getIntExtra("RecordID", 0);
        binding.recyclerCoupons.setNestedScrollingEnabled(false);
        binding.recyclerCoupons.setFocusable(false);
        binding.recyclerCoupons.setAdapter(couponAdapter);
        SpannableString remindTip = new SpannableString("请于1月8-9日前往广西南宁会展中心（第四届柑橘大会）现场兑换奖品，逾期失效。");
        // All three spans cover characters 2 to 8 (six characters) of the fixed reminder text,
        // making that range bold, larger and yellow; the differing span flags matter only if text
        // is inserted at the range edges.
        remindTip.setSpan(new StyleSpan(Typeface.BOLD), 2, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // AbsoluteSizeSpan takes pixels here, so 18sp is converted with spToPx to follow the
        // user's font scale.
        remindTip.setSpan(new AbsoluteSizeSpan(CommonUtils.spToPx(this, 18.0F)), 2, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        remindTip.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), 2, 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        binding.tvRemindTip.setText(remindTip);
        // The detail and rules requests are independent and fill different views, so their
        // completion order does not matter.
        loadLuckyDetail();
        loadActivityRules();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fullScreen(true)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * Opens goods search filtered by the first coupon group from the detail response; before that
     * response arrives it does nothing.
     */
    public void setOnClickByGoodsSearch(View v) {
        if (luckyCouponGroup == null) return;
        startActivity(new Intent(OC4LuckyPageActivity.this, GoodsSearchActivity.class).putExtra("CouponGroupGuid", luckyCouponGroup.getCouponGroupGuid()));
    }

    /**
     * The flag is flipped first and then decides the list contents: with 5 coupons, expanding
     * shows all 5 and collapsing shows subList(0, 3), while with 2 coupons both states show both.
     * If no coupons were loaded, only the flag changes.
     */
    public void setOnClickByExpand(View v) {
        expanded.set(!expanded.get());
        if (luckyCoupons != null && luckyCoupons.size() > 0) {
            if (expanded.get()) {
                couponAdapter.replaceItems(luckyCoupons);
            } else {
                if (luckyCoupons.size() > 3) {
                    couponAdapter.replaceItems(luckyCoupons.subList(0, 3));
                } else {
                    couponAdapter.replaceItems(luckyCoupons);
                }
            }
        }
    }

    /**
     * Shows the response-level description, which loadLuckyDetail copied onto luckyGoods, in the
     * same HTML dialog layout used for prizes elsewhere.
     */
    public void setOnClickByMoreDescription(View v) {
        if (luckyGoods == null) return;
        DialogPrizeIntroductionBinding dialogBinding = DialogPrizeIntroductionBinding.inflate(LayoutInflater.from(this), null, false);
        Dialog dialog = OC4LuckyPageActivity.this.createDialog(this, dialogBinding.getRoot(), true);
        CommonUtils.loadHtmlData(dialogBinding.webView, luckyGoods.getDescription());
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog != null) dialog.show();
    }

    public void setOnClickByBack(View v) {
        finish();
    }

    //region 中奖详情
    private void loadLuckyDetail() {
        // Without an activity guid no request is sent and all detail sections keep their layout
        // defaults.
        if (TextUtils.isEmpty(activityGuid)) return;
        Map<String, Object> map = new HashMap<>();
        User user = User.getInstance();
        map.put("PhoneDeviceID", user.getUserGuid());
        map.put("ActivityGuid", activityGuid);
        map.put("RecordID", recordId);
        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckyDetail", map, new GsonResponseHandler<LuckyDetail>() {
            @Override
            public void onSuccess(int statusCode, LuckyDetail obj) {
                // A null body leaves the page unchanged; each section below is filled only when
                // its own list is present and non-empty.
                if (obj != null) {
                    binding.tvLuckyName.setText(obj.getLuckyName());
                    MainListObj<LuckyDetail.LuckyGoodsListBean> luckyGoodsList = obj.getLuckyGoodsList();
                    if (luckyGoodsList != null) {
                        List<LuckyDetail.LuckyGoodsListBean> luckyGoodsListBeans = luckyGoodsList.getItems();
                        if (luckyGoodsListBeans != null && luckyGoodsListBeans.size() > 0) {
                            binding.layoutGoods.setVisibility(View.VISIBLE);
                            luckyGoods = luckyGoodsListBeans.get(0);
                            // The redemption code and booth are shown only when the response
                            // contains at least one goods item.
                            binding.tvExchangeInfo.setText("兑奖码：" + obj.getApplyCode() + "\n兑奖展位号：" + obj.getBooth());
                            ImageBindings.bindLoadImgNormal(binding.ivGoodsImage, luckyGoods.getPicUrl());
                            // Copying the description onto the goods bean lets
                            // setOnClickByMoreDescription read everything from luckyGoods alone.
                            luckyGoods.setDescription(obj.getDescription());
                        }
                    }
                    MainListObj<LuckyDetail.LuckyCouponGroupListBean> luckyCouponGroupList = obj.getLuckyCouponGroupList();
                    if (luckyCouponGroupList != null) {
                        List<LuckyDetail.LuckyCouponGroupListBean> couponGroupListBeans = luckyCouponGroupList.getItems();
                        if (couponGroupListBeans != null && couponGroupListBeans.size() > 0) {
                            binding.layoutCoupon.setVisibility(View.VISIBLE);
                            luckyCouponGroup = couponGroupListBeans.get(0);
                        }
                    }
                    MainListObj<LuckyDetail.LuckyCouponListBean> luckyCouponList = obj.getLuckyCouponList();
                    if (luckyCouponList != null && luckyCouponList.getItems() != null) {
                        luckyCoupons = luckyCouponList.getItems();
                        // The expand button is shown only when there are more than three coupons,
                        // and the list starts collapsed to the first three.
                        if (luckyCoupons.size() > 3) {
                            binding.btnExpand.setVisibility(View.VISIBLE);
                            couponAdapter.replaceItems(luckyCoupons.subList(0, 3));
                        } else {
                            binding.btnExpand.setVisibility(View.GONE);
                            couponAdapter.replaceItems(luckyCoupons);
                        }
                        // The total sums every coupon, not only the three shown; for values 5, 10
                        // and 2.5 the text is built from 17.5 passed through formatDecimalFloor2.
                        double total = 0;
                        for (LuckyDetail.LuckyCouponListBean coupon : luckyCoupons) {
                            total += coupon.getCouponValue();
                        }
                        binding.tvCouponTotal.setText("优惠券" + CommonUtils.formatDecimalFloor2(total) + "元");
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }
    //endregion

    //region 活动规则
    private void loadActivityRules() {
        WebService.get().get(WebService.get().getUrl() + "/data/citrusConferenceInfo.json?v=1608712673000", null, new GsonResponseHandler<ActivityRules>() {
            @Override
            public void onSuccess(int statusCode, ActivityRules obj) {
                if (obj != null) {
                    // The brief replaces the layout's text only when it is non-empty.
                    String brief = obj.getYYBrief();
                    if (!TextUtils.isEmpty(brief)) {
                        binding.tvYyBrief.setText(brief);
                    }
                    List<ActivityRules.ActivityRulesBean> rules = obj.getActivityRules();
                    if (rules != null && rules.size() > 0) {
                        // Rules are routed by exact title, the same way as on the end page: an
                        // empty title fills the general description, four fixed titles fill their
                        // own views, other titles are ignored and a repeated title overwrites the
                        // earlier text.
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
                // A failure is only logged and the rule views keep their layout text.
                logMessage(error_msg);
            }
        });
    }
    //endregion

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oc4_lucky_page;
    }
    //endregion
}
