/*
 * Shows one lottery activity: its name and text, a countdown to the draw, the user's join and team
 * state, a grid of participants, a polling list of last round's winners and two advert slots.
 * initViews wires the adapters and listeners, then starts loadLotteryActivity and two
 * loadTradeAdverts calls without waiting for each other. loadLotteryActivity keeps the server
 * object and its id in activityIdText, switches the layouts from the sign-up, team and draw flags,
 * and then starts the luck-status, team-member and participant queries. Joining or forming a team
 * posts to the server and reloads the activity on success. Login goes through ARouter with a
 * request code, and onActivityResult resumes the matching step. After a join the user may grant a
 * WeChat subscription, and onMsgEvent turns the reply into a user registration followed by a
 * template subscription.
 */
package com.lanroza.cloudeye.activity.weekly_lottery;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.InfiniteAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.activity.models.AutoLotteryActivity;
import com.lanroza.cloudeye.activity.models.GroupMemberList;
import com.lanroza.cloudeye.activity.models.LuckyUserList;
import com.lanroza.cloudeye.activity.models.UserLuckyRecord;
import com.lanroza.cloudeye.databinding.DialogCommonExplanationBinding;
import com.lanroza.cloudeye.databinding.LotteryBinding;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.MsDateFormat;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.WeChatShare;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import tc.baidu.Location;
import tc.baidu.LocationUtil;

/**
 * ARouter opens this page under this path, and the generated WLLotteryActivity$$ARouter$$Autowired
 * injector fills activityId from the ActivityID extra.
 */
@Route(path = "/activity/activity/weeklyLottery/WLLotteryActivity")
public class WLLotteryActivity extends BaseActivity<LotteryBinding> {
    /**
     * 接口Key：活动id
     */
    @Autowired(name = "ActivityID")
    String activityId;

    /**
     * Last response accepted by loadLotteryActivity, that is, one with status 110. It stays null
     * until then, so the rule and invite buttons do nothing before the first good load.
     */
    private AutoLotteryActivity lotteryActivity;

    /**
     * The participant and bottom-ad adapters, like this one, are built once and refilled with
     * replaceItems on each load. Only the winners carousel gets a new adapter on each load.
     */
    private LoadMoreAdapter<GroupMemberList> groupMemberAdapter = new LoadMoreAdapter<>(R.layout.item_wl_user_group, 24);

    private LoadMoreAdapter<LuckyUserList> luckyUserAdapter = new LoadMoreAdapter<>(R.layout.item_wl_user_participate, 24);

    private LoadMoreAdapter<TradeAdvPublicList> bottomAdAdapter = new LoadMoreAdapter<>(R.layout.item_wl_bottom_ad, 24);

    /**
     * Draw flag copied from the loaded activity. A value of 1 hides the countdown and the join
     * button, and it also decides whether an empty participant page hides its section.
     */
    private int lotteryStatus;
    /**
     * Server's activity id as text, set on each accepted load. This value, not the routed
     * activityId, is what the join, team, luck-status, participant and more-participants calls
     * send. While it is empty, joinLottery and joinGroupLottery stop with a failure toast.
     */
    private String activityIdText = "";

    /**
     * Team size limit from the loaded activity. loadGroupMembers hides the invite button once the
     * member count reaches it.
     */
    private int maxGroupMember = 0;

    /**
     * 微信API
     */
    private IWXAPI wxApi;

    /**
     * Resumes the step that needed a login. Code 10000, used by the winning-record button, reloads
     * the activity so the now logged-in user's state shows. Code 10001, used by joinLottery,
     * retries the join. Any result other than RESULT_OK does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //登录页面返回
        if (resultCode == RESULT_OK) {
            if (requestCode == 10000) {
                loadLotteryActivity();
            } else if (requestCode == 10001) {
                //参加抽奖
                joinLottery();
            }


        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);

        setupToolbar(binding.toolbar);

        //注册微信
        wxApi = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", true);
        // requestSubscribeMessage uses this API object later, and it shows a failure toast if the
        // object is null.
        wxApi.registerApp("WX_APP_ID_PLACEHOLDER");

        //组团列表
        binding.groupMemberRecyclerView.setNestedScrollingEnabled(false);//设置不滑动
        // The three lists are made non-focusable, and with nested scrolling off they move with the
        // outer page instead of scrolling by themselves.
        binding.groupMemberRecyclerView.setFocusable(false);
        binding.groupMemberRecyclerView.setAdapter(groupMemberAdapter);

        //参加人员
        binding.participateUserRecyclerView.setNestedScrollingEnabled(false);//设置不滑动
        binding.participateUserRecyclerView.setFocusable(false);
        binding.participateUserRecyclerView.setAdapter(luckyUserAdapter);

        binding.bottomAdRecyclerView.setNestedScrollingEnabled(false);//设置不滑动
        binding.bottomAdRecyclerView.setFocusable(false);
        binding.bottomAdRecyclerView.setAdapter(bottomAdAdapter);
        // The handler reads the clicked view's tag and ignores anything that is not a
        // TradeAdvPublicList. Clicks are throttled by canClick. Only a page info whose pageType is
        // above 0 navigates, and the ad's login requirement is passed along. Any exception while
        // reading the ad is caught and logged.
        bottomAdAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.canClick()) {
                    return;
                }
                Object tagObj = v.getTag();
                if (tagObj instanceof TradeAdvPublicList) {
                    try {
                        TradeAdvPublicList advObj = (TradeAdvPublicList) tagObj;
                        PageInfo pageInfo = advObj.getPageInfo();
                        if (pageInfo != null) {
                            int pageType = pageInfo.getPageType();
                            String paramStr = pageInfo.getParams();
                            if (pageType > 0) {
                                PageNavigator.navigate(pageType, paramStr, pageInfo.getRequireLogin());
                            }
                        }
                    } catch (Exception e) {
                        logMessage("");
                    }
                }
            }
        });

        // When the countdown ends, the page reloads the activity so the server's new draw state
        // replaces the countdown with the result views.
        binding.countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                loadLotteryActivity();
            }
        });

        // The participant, team and luck queries are not started here, because they need
        // activityIdText and the group guid from this load.
        loadLotteryActivity();

        // Code 60 fills the bottom ad list and code 70 fills the banner, because showTradeAdverts
        // branches on exactly these two values.
        loadTradeAdverts(60);
        loadTradeAdverts(70);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.yellow_f74)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling that loadLuckyUsers starts on the winners carousel, so it does not
        // keep running after the page is gone.
        binding.luckyUserRecyclerView.stopPolling();
    }

    /**
     * Opens the subscribe prompt directly, without the click throttle and without joining.
     */
    public void setOnClickByTest(View v) {
        showSubscribeDialog();
    }

    /**
     * Throttled by canClick; joinLottery itself checks the activity id and the login.
     */
    public void setOnClickByParticipate(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }

        joinLottery();
    }

    /**
     * Throttled by canClick. joinGroupLottery checks only the activity id, not the login.
     */
    public void setOnClickByGroupLottery(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }

        joinGroupLottery();
    }

    public void setOnClickByGroupRule(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        // Both rule buttons need a loaded activity for their text, so a click before the first
        // good load is ignored.
        if (lotteryActivity != null) {
            showRuleDialog("组队规则", lotteryActivity.getGroupRuleText());
        }
    }

    public void setOnClickByInviteFriends(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        // Builds a share path whose GroupGuid query is the loaded team guid. It then shares that
        // path through WeChatShare with the activity's share title and logo and a single-space
        // description.
        if (lotteryActivity != null) {
            String path = "/pages/mall/pages/activity/dailyLottery/index?GroupGuid=" + lotteryActivity.getGroupGuid();
            WeChatShare.loadThumbAndShare(this, path, lotteryActivity.getShareTitle(), " ", lotteryActivity.getShareLogo());
        }
    }

    public void setOnClickByWinningRecord(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }

        // The records page needs a logged-in user. Without one, login opens with code 10000, and
        // on return onActivityResult reloads the activity instead of opening the records.
        if (!User.getInstance(this).hasUserGuid()) {
            ARouter.getInstance().
                    build("/activity/LoginActivity").
                    withBoolean("is_result", true).
                    navigation(this, 10000);
            return;
        }

        ARouter.getInstance().
                build("/activity/activity/weeklyLottery/WLWinningRecordActivity").
                navigation(this);
    }

    public void setOnClickByActivityRule(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }
        if (lotteryActivity != null) {
            showRuleDialog("活动规则", lotteryActivity.getActivityRuleText());
        }
    }

    public void setOnClickByMoreParticipateUser(View v) {
        if (!CommonUtils.canClick()) {
            return;
        }

        // Sends activityIdText under the ActivityID key, so before the activity has loaded the
        // extra is the empty string.
        startActivity(new Intent(this, WLUserParticipateListActivity.class).putExtra("ActivityID", activityIdText));
    }

    /**
     * 参加抽奖
     */
    private void joinLottery() {
        // The join needs the id from a loaded activity; without it the user sees the failure toast
        // and nothing is sent.
        if (StringUtils.isEmpty(activityIdText)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        // Not logged in: opens login with code 10001, so that on success onActivityResult calls
        // joinLottery again.
        if (!User.getInstance(this).hasUserGuid()) {
            ARouter.getInstance().
                    build("/activity/LoginActivity").
                    withBoolean("is_result", true).
                    navigation(this, 10001);
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("ActivityID", activityIdText);
        params.put("CropID", cropData.getCropID());
        // When no location is known, the request sends an empty address and 0.0 for both
        // coordinates instead of failing.
        Location location = LocationUtil.getInstance().getLoc();
        params.put("Location", location != null ? location.getAddress() : "");
        params.put("lng", location != null ? location.getLng() : 0.00D);
        params.put("lat", location != null ? location.getLat() : 0.00D);

        WebService.get().post(this, "DeepLearningActitviy.svc/UserInActivity", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(WLLotteryActivity.this, getString(R.string.str_operation_failure));
            }

            // On success, the join button is locked and relabelled and the team section is shown
            // at once. The activity is then reloaded, so the server's state overrides these view
            // changes, and the subscribe prompt is offered. A failed Submit shows its own status
            // text, and a null one shows the generic failure toast.
            private void handleSubmitResult(int statusCode, Submit submit) {
                if (submit != null) {
                    if (submit.isSuccess()) {
                        binding.groupLotteryLayout.setVisibility(View.VISIBLE);
                        binding.participateLayout.setClickable(false);
                        binding.participateText.setText("待开奖");
                        loadLotteryActivity();

                        //提示用户需要订阅开奖通知
                        showSubscribeDialog();
                    } else {
                        ToastUtils.showShortToast(WLLotteryActivity.this, submit.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(WLLotteryActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * 获取幸运抽奖活动
     */
    private void loadLotteryActivity() {
        // A loading dialog covers the request. It is dismissed on failure and at the start of
        // handling, so a response with any other status still clears it.
        showDefaultLoadingDialog();
        final Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("CropID", cropData.getCropID());

        WebService.get().post(this, "DeepLearningActitviy.svc/GetAutoLotteryActivity", params, new GsonResponseHandler<AutoLotteryActivity>() {
            @Override
            public void onSuccess(int statusCode, AutoLotteryActivity response) {
                handleLotteryActivity(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                dismissLoadingDialog();
            }

            // Only a non-null response with status 110 is applied. Any other response leaves the
            // previous activity, its id and all views unchanged.
            private void handleLotteryActivity(int statusCode, AutoLotteryActivity lActivity) {
                dismissLoadingDialog();
                if (lActivity != null && lActivity.getStatus() == 110) {
                    lotteryActivity = lActivity;
                    // From here on, this server id is the key for every later request on the page.
                    activityIdText = String.valueOf(lotteryActivity.getActivityID());
                    lActivity.getSignInStatus();
                    lotteryStatus = lActivity.getLotteryStatus();
                    maxGroupMember = lActivity.getMaxGroupMember();
                    String activityName = lActivity.getActivityName();
                    binding.activityNameText.setText(activityName);
                    binding.activityContentText.setText(lActivity.getActivityContent());

                    String lotTime = lActivity.getLotteryTime();
                    if (!StringUtils.isEmpty(lotTime)) {
                        Date lotDate = new Date();
                        // The countdown length is the parsed draw time minus now, in milliseconds.
                        // For example, a draw at 20:00:00 read at 19:59:30 gives 30000 ms.
                        long milli = MsDateFormat.parseMsDate(lotTime, lotDate).getTime() - System.currentTimeMillis();
                        binding.countdownView.start(milli);
                    }

                    //判断当前是否已开奖
                    if (lotteryStatus == 1) {
                        // The countdown section is shown only while lotteryStatus is not 1.
                        binding.countdownLayout.setVisibility(View.GONE);
                    } else {
                        binding.countdownLayout.setVisibility(View.VISIBLE);
                    }

                    lActivity.getIsGroupLeader();
                    //是否参加本次活动
                    int isSignUp = lActivity.getIsSignUp();
                    //是否已有组团
                    int isInGroup = lActivity.getIsInGroup();
                    // There are four cases. Signed up and lotteryStatus 1: join and invite are
                    // hidden and the luck result is queried. Signed up otherwise: a locked join
                    // button with the "待开奖" label and the invite button are shown. Not signed up
                    // and lotteryStatus 1: the "您未参加本次活动" text appears. Not signed up otherwise:
                    // the join button is shown and clickable.
                    if (isSignUp == 1) {
                        //已参加本次活动
                        if (lotteryStatus == 1) {
                            binding.participateLayout.setVisibility(View.GONE);
                            binding.inviteFriendsLayout.setVisibility(View.GONE);
                            //查询中奖状态
                            loadUserLuckStatus();
                        } else {
                            binding.participateLayout.setVisibility(View.VISIBLE);
                            binding.participateText.setText("待开奖");
                            binding.inviteFriendsLayout.setVisibility(View.VISIBLE);
                        }
                        binding.participateLayout.setClickable(false);
                        // In a team: the team button is hidden and locked, the member area is
                        // shown, and members are loaded by the group guid. Not in a team: the team
                        // button stays clickable but is shown only while lotteryStatus is not 1.
                        if (isInGroup == 1) {
                            //已有组团
                            //查询组团成员
                            binding.groupLotteryLayout.setVisibility(View.GONE);
                            binding.groupLotteryButton.setClickable(false);
                            binding.groupMemberLayout.setVisibility(View.VISIBLE);
                            loadGroupMembers(lotteryActivity.getGroupGuid());
                        } else {
                            //未组团
                            if (lotteryStatus == 1) {
                                binding.groupLotteryLayout.setVisibility(View.GONE);
                            } else {
                                binding.groupLotteryLayout.setVisibility(View.VISIBLE);
                            }
                            binding.groupLotteryButton.setClickable(true);
                            binding.groupMemberLayout.setVisibility(View.GONE);
                        }
                    } else {
                        //未参加本次活动
                        if (lotteryStatus == 1) {
                            binding.participateLayout.setVisibility(View.GONE);
                            binding.lotteryResultText.setVisibility(View.VISIBLE);
                            binding.lotteryResultText.setText("您未参加本次活动");
                        } else {
                            binding.participateLayout.setVisibility(View.VISIBLE);
                            binding.participateLayout.setClickable(true);
                        }
                        // Users who have not signed up never see the team parts, whatever the draw
                        // state.
                        binding.groupLotteryLayout.setVisibility(View.GONE);
                        binding.groupMemberLayout.setVisibility(View.GONE);
                    }

                    //查询参加抽奖人员
                    loadLuckyUsers(1, 8);

                    //查询上期中奖人员
                    int lastActivityID = lActivity.getLastActivityID();
                    // Participants load as status 1 with 8 per page, which matches the 8-column
                    // grid cap. Last round's winners load as status 2 with up to 1000 rows, but
                    // only when the server gives a previous id above 0; otherwise their section is
                    // hidden.
                    if (lastActivityID > 0) {
                        loadLuckyUsers(lastActivityID, 2, 1000);
                    } else {
                        binding.lastLuckyUserLayout.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 查询中奖状态
     */
    private void loadUserLuckStatus() {
        // Called only for signed-up users when lotteryStatus is 1. optInt reads a missing
        // LuckStatus as 0, so a missing key also shows the no-win text. Any other value fetches
        // the prize record.
        final Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("ActivityID", activityIdText);

        WebService.get().post(this, "DeepLearningActitviy.svc/GetUserLuckStatus", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                if (response != null) {
                    binding.lotteryResultText.setVisibility(View.VISIBLE);
                    int luckStatus = response.optInt("LuckStatus");
                    if (luckStatus == 0) {
                        binding.lotteryResultText.setText("未中奖");
                    } else {
                        loadUserLuckyRecord();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * Asks for page 1 with size 1 and writes the first item's prize name into the result text that
     * loadUserLuckStatus made visible. A null or empty list leaves that text as it was.
     */
    private void loadUserLuckyRecord() {
        final Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getUserGuid());
        params.put("ActivityGuid", "");
        params.put("PageNumber", 1);
        params.put("PageSize", 1);

        WebService.get().post("DeepLearningActitviy.svc/GetUserLuckyRecordList", params, new GsonResponseHandler<MainListObj<UserLuckyRecord>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<UserLuckyRecord> response) {
                handleLuckyRecords(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleLuckyRecords(int statusCode, MainListObj<UserLuckyRecord> response) {
                if (response != null) {
                    List<UserLuckyRecord> userLuckies = response.getItems();
                    if (userLuckies != null && userLuckies.size() > 0) {
                        UserLuckyRecord lucky = userLuckies.get(0);
                        binding.lotteryResultText.setText("恭喜您抽中" + lucky.getLuckyReorderName2());
                    }
                }
            }
        });
    }

    /**
     * 组团参加活动
     */
    private void joinGroupLottery() {
        // Like joinLottery, this needs a loaded activity id. It has no login check of its own.
        if (StringUtils.isEmpty(activityIdText)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        params.put("ActivityID", activityIdText);

        WebService.get().post(this, "DeepLearningActitviy.svc/UserInActivityGroup", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(WLLotteryActivity.this, getString(R.string.str_operation_failure));
            }

            // On success, the member area is shown and the team button is locked, then the
            // activity is reloaded. The reload then takes the in-team branch and loads the
            // members.
            private void handleSubmitResult(int statusCode, Submit submit) {
                if (submit != null) {
                    if (submit.isSuccess()) {
                        binding.groupMemberLayout.setVisibility(View.VISIBLE);
                        binding.groupLotteryButton.setClickable(false);
                        loadLotteryActivity();
                    } else {
                        ToastUtils.showShortToast(WLLotteryActivity.this, submit.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(WLLotteryActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

    /**
     * 查询组团成员
     */
    private void loadGroupMembers(String groupGuid) {
        // Without a group guid there is nothing to query, so no request is sent.
        if (StringUtils.isEmpty(groupGuid)) {
            return;
        }
        final Map<String, Object> params = new HashMap<>();
        params.put("GroupGuid", groupGuid);

        WebService.get().post(this, "DeepLearningActitviy.svc/GetActivityUserGroupMemberList", params, new GsonResponseHandler<MainListObj<GroupMemberList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<GroupMemberList> response) {
                handleGroupMembers(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleGroupMembers(int statusCode, MainListObj<GroupMemberList> response) {
                if (response != null) {
                    List<GroupMemberList> groupMembers = response.getItems();
                    if (groupMembers != null && groupMembers.size() > 0) {
                        int memberCount = groupMembers.size();

                        try {
                            // Removes the previous spacing decoration before a new one is added,
                            // because RecyclerView decorations accumulate and each reload would
                            // add another gap. Only index 0 is removed, which is enough while this
                            // grid holds a single decoration.
                            if (binding.groupMemberRecyclerView.getItemDecorationCount() > 0) {
                                binding.groupMemberRecyclerView.removeItemDecorationAt(0);
                            }
                        } catch (Exception ignored) {
                            logMessage("");
                        }

                        // The invite button is changed only while it is already visible. A full
                        // team hides it: for example, 3 members with a maximum of 3 hide it, while
                        // 2 members keep it.
                        if (binding.inviteFriendsLayout.getVisibility() == View.VISIBLE) {
                            if (memberCount >= maxGroupMember) {
                                binding.inviteFriendsLayout.setVisibility(View.GONE);
                            } else {
                                binding.inviteFriendsLayout.setVisibility(View.VISIBLE);
                            }
                        }
                        // The column count is the member count capped at 8, with 10 dp spacing.
                        // For example, 5 members give 5 columns, and 12 members give 8 columns
                        // over two rows.
                        binding.groupMemberRecyclerView.setLayoutManager(new GridLayoutManager(WLLotteryActivity.this, Math.min(memberCount, 8)));
                        binding.groupMemberRecyclerView.addItemDecoration(new GridSpacingItemDecoration(Math.min(memberCount, 8), CommonUtils.dipToPx(WLLotteryActivity.this, 10.0F), getResources().getColor(R.color.transparent)));
                        groupMemberAdapter.replaceItems(groupMembers);
                    } else {
                        logMessage("");
                    }
                } else {
                    logMessage("");
                }
            }
        });
    }

    /**
     * 查询抽奖用户
     *
     * @param userStatus 用户状态
     * @param pageSize   分页大小
     */
    private void loadLuckyUsers(int userStatus, int pageSize) {
        loadLuckyUsers(0, userStatus, pageSize);
    }

    /**
     * ActivityID is the given id when it is above 0, as for last round's winners, and otherwise
     * activityIdText. So the value sent is an int in the first case and a String in the second.
     */
    private void loadLuckyUsers(int aActivityID, int userStatus, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("ActivityID", aActivityID > 0 ? aActivityID : activityIdText);
        params.put("PageNumber", 1);
        params.put("PageSize", pageSize);
        params.put("UserStatus", userStatus);

        WebService.get().post(this, "DeepLearningActitviy.svc/GetLuckyUserList", params, new GsonResponseHandler<MainListObj<LuckyUserList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<LuckyUserList> response) {
                handleLuckyUsers(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleLuckyUsers(int statusCode, MainListObj<LuckyUserList> response) {
                if (response != null) {
                    List<LuckyUserList> luckyUserList = response.getItems();
                    int total = Integer.parseInt(response.getTotal());
                    // The anonymous handler captures userStatus from the method parameter. Status
                    // 1 fills the participant grid and status 2 builds the winners carousel; other
                    // statuses change nothing.
                    if (userStatus == 1) {
                        binding.participateCountText.setText("已有" + total + "人参与抽奖");
                        if (luckyUserList != null) {
                            int participateUserCount = luckyUserList.size();
                            // The more link shows only when the server total is above the 8 shown.
                            // For example, a total of 9 shows it and a total of 8 hides it.
                            binding.moreParticipateUser.setVisibility(total > 8 ? View.VISIBLE : View.GONE);

                            try {
                                // As with the team grid, the old spacing decoration is removed
                                // first so reloads do not stack gaps.
                                if (binding.participateUserRecyclerView.getItemDecorationCount() > 0) {
                                    binding.participateUserRecyclerView.removeItemDecorationAt(0);
                                }
                            } catch (Exception ignored) {
                                logMessage("");
                            }

                            if (participateUserCount > 0) {
                                binding.participateUserRecyclerView.setLayoutManager(new GridLayoutManager(WLLotteryActivity.this, Math.min(participateUserCount, 8)));
                                binding.participateUserRecyclerView.addItemDecoration(new GridSpacingItemDecoration(Math.min(participateUserCount, 8), CommonUtils.dipToPx(WLLotteryActivity.this, 10.0F), getResources().getColor(R.color.transparent)));
                                luckyUserAdapter.replaceItems(luckyUserList);
                            } else {
                                // An empty participant page hides the section only when
                                // lotteryStatus is 1. Otherwise the empty grid stays in place.
                                if (lotteryStatus == 1) {
                                    binding.participateUserLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                    } else if (userStatus == 2) {
                        if (luckyUserList != null && luckyUserList.size() > 0) {
                            binding.lastLuckyUserLayout.setVisibility(View.VISIBLE);
                            // A new InfiniteAdapter is built for each load, filled and set on the
                            // carousel before polling starts. onDestroy stops the polling.
                            InfiniteAdapter adapter = new InfiniteAdapter<>(R.layout.item_wl_luck_user, 24);
                            adapter.addItems(luckyUserList);
                            //开启轮播
                            binding.luckyUserRecyclerView.setAdapter(adapter);
                            binding.luckyUserRecyclerView.startPolling();
                        } else {
                            binding.lastLuckyUserLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * 加载广告
     *
     * @param advLoc 60 底部广告 70 banner轮播
     */
    private void loadTradeAdverts(int advLoc) {
        // Asks for up to 99 ads at the given location on page 1. advLoc is captured by the
        // callback, so the list reaches the matching slot.
        Map<String, Object> params = new HashMap<>();
        params.put("CropID", cropData.getCropID());
        params.put("Location", advLoc);
        params.put("PageSize", 99);
        params.put("PageNumber", 1);
        params.put("LabelList", "");
        params.put("Position", 0);
        WebService.get().post(this, "TradeAdvService.svc/GetTradeAdvPublicList", params, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> response) {
                handleTradeAdverts(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            private void handleTradeAdverts(int statusCode, MainListObj<TradeAdvPublicList> response) {
                if (response != null) {
                    List<TradeAdvPublicList> myRecommendationList = response.getItems();
                    showTradeAdverts(advLoc, myRecommendationList);
                }
            }
        });
    }

    /**
     * 显示广告
     *
     * @param advLoc   60 底部广告 70 banner轮播
     * @param advItems 广告数据
     */
    private void showTradeAdverts(int advLoc, List<TradeAdvPublicList> advItems) {
        // A null or empty list hides the slot for its location. Location codes other than 60 and
        // 70 change nothing in either branch.
        if (advItems != null && advItems.size() > 0) {
            if (advLoc == 60) {
                binding.bottomAdRecyclerView.setVisibility(View.VISIBLE);
                bottomAdAdapter.replaceItems(advItems);
            } else if (advLoc == 70) {
                binding.banner.setVisibility(View.VISIBLE);
                // Banner images load from each ad's image URL. A banner click follows the same
                // throttled pageType navigation as the bottom list. The banner is tied to this
                // activity's lifecycle and uses a circle indicator in the status-bar colour.
                binding.banner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(advItems) {
                    @Override
                    public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                        bindBannerImage(holder, data, position, size);
                    }

                    private void bindBannerImage(BannerImageHolder holder, TradeAdvPublicList advObj, int position, int size) {
                        ImageBindings.bindLoadImgNormal(holder.imageView, advObj.getImgUrl());
                    }
                }).setOnBannerListener(new OnBannerListener<TradeAdvPublicList>() {
                    @Override
                    public void OnBannerClick(TradeAdvPublicList advObj, int position) {
                        onBannerItemClick(advObj, position);
                    }

                    public void onBannerItemClick(TradeAdvPublicList advObj, int position) {
                        if (!CommonUtils.canClick()) {
                            return;
                        }
                        try {
                            PageInfo pageInfo = advObj.getPageInfo();
                            if (pageInfo != null) {
                                int pageType = pageInfo.getPageType();
                                String paramStr = pageInfo.getParams();
                                if (pageType > 0) {
                                    PageNavigator.navigate(pageType, paramStr, pageInfo.getRequireLogin());
                                }
                            }
                        } catch (Exception e) {
                            logMessage("");
                        }
                    }
                }).addBannerLifecycleObserver(this).
                        setIndicator(new CircleIndicator(this)).setIndicatorSelectedColorRes(R.color.yellow_f74);
            }
        } else {
            if (advLoc == 60) {
                binding.bottomAdRecyclerView.setVisibility(View.GONE);
            } else if (advLoc == 70) {
                binding.banner.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 详情介绍
     */
    private void showRuleDialog(String title, String content) {
        // Inflates the shared explanation layout with no parent, wraps it through createDialog and
        // lets the icon close it. The dialog is shown only if createDialog returned one.
        DialogCommonExplanationBinding tempBinding = DialogCommonExplanationBinding.inflate(LayoutInflater.from(this), null, false);
        //设置内容视图
        Dialog dialog = createDialog(WLLotteryActivity.this, tempBinding.getRoot(), true);
        tempBinding.messageText.setText(title);
        tempBinding.titleText.setText(content);
        tempBinding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        if (dialog != null) {
            dialog.show();
        }
    }

    //订阅消息回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent aMessage) {
        // Only the WeChat_Subscribe_Msg event is handled. Its tag is a JSON string, and its openid
        // and templateID keys default to empty strings when absent. An empty tag, or an empty
        // openid inside registerWeChatUser, stops the chain.
        if (aMessage.getMessage().equals("WeChat_Subscribe_Msg")) {
            String content = (String) aMessage.getTag();
            if (!StringUtils.isEmpty(content)) {
                com.alibaba.fastjson.JSONObject json = JSON.parseObject(content);
                String openId = (json.containsKey("openid") ? json.getString("openid") : "");
                String templateId = (json.containsKey("templateID") ? json.getString("templateID") : "");
                registerWeChatUser(openId, templateId);
            }
        }
    }

    /**
     * 注册微信账号
     */
    private void registerWeChatUser(String openId, String templateId) {
        // Registers the openid as the device id through a signed post, together with the current
        // location or empty defaults. Any onSuccess then calls setSubscribeTemplate, whatever the
        // response body holds.
        if (StringUtils.isEmpty(openId)) {
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", openId);
        Location location = LocationUtil.getInstance().getLoc();
        params.put("Location", location != null ? location.getAddress() : "");
        params.put("Latitude", location != null ? location.getLat() : 0.00D);
        params.put("Longitude", location != null ? location.getLng() : 0.00D);
        WebService.get().postSign(this, "MobileAccountService.svc/MAppRegUserSign", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                setSubscribeTemplate(openId, templateId);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }
        });
    }

    /**
     * 设置消息模板
     */
    private void setSubscribeTemplate(String openId, String templateId) {
        // Both ids are needed. The call subscribes the user to templateId with an empty order guid
        // and no template to unsubscribe. Success and failure are only logged.
        if (StringUtils.isEmpty(openId) || StringUtils.isEmpty(templateId)) {
            return;
        }

        final Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", openId);
        params.put("OrderGuid", "");
        params.put("SubscribeTemplateID", templateId);
        params.put("UnSubscribeTemplateID", "");
        WebService.get().post(this, "WeiXinService.svc/SetUserSubscribeTemplate", params, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
            }

            private void handleSubmitResult(int statusCode, Submit submit) {
                logMessage("");
            }
        });
    }

    /**
     * 订阅模板消息
     */
    private void showSubscribeDialog() {
        // autoDismiss is off, so each button closes the dialog itself. Only the positive button
        // goes on to request the subscription.
        new MaterialDialog.Builder(this).
                title(getString(R.string.str_hint)).
                content("不想错过开奖通知？授权微信接收开奖结果通知").
                autoDismiss(false).
                negativeText("否").
                negativeColorRes(R.color.text_primary).
                onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).
                positiveText("是").
                positiveColorRes(R.color.text_yellow).
                onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        requestSubscribeMessage();
                    }
                }).
                show();
    }

    /**
     * 小程序订阅消息
     */
    private void requestSubscribeMessage() {
        // Runs three checks in order: the API object exists, WeChat is installed, and the
        // installed app reports a supported API level of at least 620756998. Each check has its
        // own toast and stops the request when it fails.
        if (wxApi == null) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils.showShortToast(this, "手机中没有安装微信客户端!");
            return;
        }

        boolean isSupport = wxApi.getWXAppSupportAPI() >= 620756998;
        if (!isSupport) {
            ToastUtils.showShortToast(this, "微信不支持订阅消息!");
            return;
        }

        // Sends a subscribe-message request with scene 0 and a fixed template id and reserved
        // value. No result is read here; onMsgEvent handles the WeChat_Subscribe_Msg event that
        // carries openid and templateID.
        SubscribeMessage.Req req = new SubscribeMessage.Req();
        req.scene = 0;
        req.templateID = "WX_SUBSCRIBE_TEMPLATE_ID_PLACEHOLDER";
        req.reserved = "reserved";
        wxApi.sendReq(req);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wl_lottery;
    }
}
