/*
 * Shows the user's wallet balance, lets them ask for a withdrawal to WeChat, and handles WeChat
 * authorization when the server asks for it. initViews binds the activity, registers it on
 * EventBus and calls loadWalletInfo. That response fills the three amount fields, which
 * setOnClickByWithdraw checks before it confirms and calls requestWithdraw. A successful
 * withdrawal reloads the wallet info, while a status of 116 leads through showAuthorizeDialog to
 * authorizeWeChat, which sends a WeChat SendAuth request. The code comes back as an EventBus
 * message that onMsgEvent passes to weChatLogin, so the registration in initViews must stay
 * balanced by the unregister in onDestroy.
 */
package com.lanroza.cloudeye.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.in.okservice.response.JsonResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.WalletBinding;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.wallet.models.WalletInfo;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * @category 我的钱包
 */
@Route(path = "/activity/wallet/WalletActivity")
public class WalletActivity extends BaseActivity<WalletBinding> {

    //审核总额
    private double examineTotal;
    //零钱总额
    private double cashTotal;
    //提现门槛
    private double toCashMinAmount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void initViews() {
        // Hands the activity to the data-binding layout so the layout can reach the activity's
        // public members.
        binding.setWallet(this);
        setupToolbar(binding.toolbar);
        // onMsgEvent only receives events while the activity is registered, so this must happen
        // before any WeChat authorization can finish; onDestroy undoes it.
        EventBus.getDefault().register(this);
        loadWalletInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViews so that EventBus stops delivering events to
        // this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 设置状态栏背景色
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.grey)
                .navigationBarColor(android.R.color.black)
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Opens the change-details list, but only when CommonUtils.canClick() returns true.
     */
    public void setOnClickByChangeDetails(View view) {
        if (CommonUtils.canClick()) {
            startActivity(new Intent(this, WalletChangeDetailsActivity.class));
        }
    }

    public void setOnClickByWithdraw(View view) {
        if (CommonUtils.canClick()) {
            // The amount available is cashTotal minus the amount still under examination. For
            // example, cash 50, under review 20 and threshold 40 give 30 < 40, so only the toast
            // appears. With no threshold loaded, toCashMinAmount is 0 and any non-negative
            // available amount passes.
            if (toCashMinAmount > cashTotal - examineTotal) {
                ToastUtils.showShortToast(this, "零钱满" + CommonUtils.formatDecimalFloor2(toCashMinAmount) + "元才可以申请提现");
            } else {
                // With autoDismiss(false) the buttons do not close the dialog by themselves, so
                // each callback dismisses it explicitly; only the positive button goes on to
                // requestWithdraw.
                new MaterialDialog.Builder(this)
                        .title(getString(R.string.str_hint))
                        .content("确定要申请提现吗？")
                        .autoDismiss(false)
                        .negativeText(getString(R.string.str_cancel))
                        .negativeColorRes(R.color.text_primary)
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        })
                        .positiveText(getString(R.string.str_confirm))
                        .positiveColorRes(R.color.text_yellow)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                requestWithdraw();
                            }
                        })
                        .show();
            }
        }
    }

    /**
     * 查询钱包信息
     */
    private void loadWalletInfo() {
        // Without a user guid no request is sent and the balance shows a dash.
        if (User.getInstance().hasUserGuid()) {
            showDefaultLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("PhoneDeviceID", User.getInstance().getUserGuid());
            // The loading dialog shown above is dismissed on both the success path and the failure
            // path.
            WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileGetUserWalletInfo", params, new GsonResponseHandler<WalletInfo>() {
                @Override
                public void onSuccess(int statusCode, WalletInfo response) {
                    applyWalletInfo(statusCode, response);
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    dismissLoadingDialog();
                    binding.tvCashTotal.setText("——");
                }

                // Stores examineTotal, cashTotal and toCashMinAmount, which the withdraw check
                // later reads. A null response only closes the loading dialog and leaves the
                // earlier values and views unchanged.
                public void applyWalletInfo(int statusCode, WalletInfo walletInfo) {
                    dismissLoadingDialog();
                    if (walletInfo != null) {
                        try {
                            examineTotal = walletInfo.getExamineTotal();
                            // The under-review row is shown only when the amount is positive.
                            if (examineTotal > 0) {
                                binding.layoutExamine.setVisibility(View.VISIBLE);
                                binding.tvExamineTotal.setText(CommonUtils.formatDecimalFloor2(examineTotal));
                            } else {
                                binding.layoutExamine.setVisibility(View.GONE);
                            }
                            cashTotal = walletInfo.getCashTotal();
                            String toCashMinAmount_ = walletInfo.getToCashMinAmount();
                            // Resetting to 0 first means an empty threshold string clears any
                            // earlier threshold instead of keeping it.
                            toCashMinAmount = 0d;
                            if (!StringUtils.isEmpty(toCashMinAmount_)) {
                                // If parsing throws, the catch below shows a dash. examineTotal
                                // and cashTotal keep the values already stored above, and
                                // toCashMinAmount stays 0.
                                toCashMinAmount = Double.parseDouble(toCashMinAmount_);
                            }
                            // The explanation text shows the threshold string as the server sent
                            // it, not the parsed value.
                            binding.tvWithdrawExplain.setText(String.format(getResources().getString(R.string.str_wallet_explain_4), toCashMinAmount_));
                            binding.tvCashTotal.setText(CommonUtils.formatDecimalFloor2(cashTotal));
                            // A zero or negative balance makes the withdraw button unclickable.
                            if (cashTotal > 0) {
                                binding.btnWithdraw.setClickable(true);
                            } else {
                                binding.btnWithdraw.setClickable(false);
                            }
                        } catch (Exception e) {
                            binding.tvCashTotal.setText("——");
                        }
                    }
                }
            });
        } else {
            binding.tvCashTotal.setText("——");
        }
    }

    /**
     * 申请交易提现
     */
    private void requestWithdraw() {
        // Without a user guid this returns silently, with no loading dialog and no message.
        if (User.getInstance().hasUserGuid()) {
            showDefaultLoadingDialog();
            Map<String, Object> params = new HashMap<>();
            params.put("PhoneDeviceID", User.getInstance().getUserGuid());
            WebService.get().post(this, "TradeGroupPurchaseService.svc/MobileUserWalletToCashRequest", params, new GsonResponseHandler<Submit>() {
                @Override
                public void onSuccess(int statusCode, Submit response) {
                    applySubmit(statusCode, response);
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    dismissLoadingDialog();
                    ToastUtils.showShortToast(WalletActivity.this, getString(R.string.str_operation_failure));
                }

                public void applySubmit(int statusCode, Submit submit) {
                    dismissLoadingDialog();
                    if (submit != null) {
                        if (submit.isSuccess()) {
                            // Reloading after success makes the shown balance and threshold match
                            // the server after the withdrawal.
                            showWithdrawSuccessDialog();
                            loadWalletInfo();
                        } else {
                            // 116: WeChat authorization required
                            if (submit.getStatus() == 116) {
                                showAuthorizeDialog();
                            } else {
                                // Any other failure status shows the server's own status text.
                                ToastUtils.showShortToast(WalletActivity.this, submit.getStatusText());
                            }
                        }
                    } else {
                        ToastUtils.showShortToast(WalletActivity.this, getString(R.string.str_operation_failure));
                    }
                }
            });
        }
    }

    /**
     * 弹出窗口
     */
    private void showWithdrawSuccessDialog() {
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("提现成功！零钱将在3个工作日内提现到微信钱包")
                .autoDismiss(false)
                .positiveText(getString(R.string.str_confirm))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 弹出窗口
     */
    private void showAuthorizeDialog() {
        // Only the 授权 button goes on to authorizeWeChat; cancel just closes the dialog.
        new MaterialDialog.Builder(this)
                .title("提示")
                .content("提现到微信钱包，需要微信授权")
                .autoDismiss(false)
                .negativeColorRes(R.color.text_primary)
                .negativeText(getString(R.string.str_cancel))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .positiveText("授权")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        authorizeWeChat();
                    }
                })
                .show();
    }

    /**
     * Created lazily on the first authorizeWeChat call and reused for later calls in this
     * activity.
     */
    private IWXAPI wxApi = null;

    /**
     * 微信授权登录
     */
    public void authorizeWeChat() {
        // Uses the application context from AppContextHolder, not the activity, for both the
        // WeChat API and the toast.
        Context context = AppContextHolder.appContext;
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, null);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        boolean isWXAppInstalled = wxApi.isWXAppInstalled();
        // When WeChat is not installed, the toast is the only effect and no request is sent.
        if (!isWXAppInstalled) {
            ToastUtils.showShortToast(context, "手机中没有安装微信客户端!");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk";
        // The reply is not handled here; onMsgEvent waits for a wx_command_send_auth event that
        // carries the code in its tag.
        wxApi.sendReq(req);
    }

    /**
     * 消息回调处理
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent event) {
        // Other messages are ignored. For this message the tag is cast to String, so it must be a
        // String or null.
        if (event.getMessage().equals("wx_command_send_auth")) {
            weChatLogin((String) event.getTag());
        }
    }

    /**
     * 调用登录接口
     */
    private void weChatLogin(String code) {
        // A null or empty code is dropped without a request or a message.
        if (StringUtils.isEmpty(code)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("Code", code);
        WebService.get().post(this, "WeiXinService.svc/WeChatAuthorizedLogin", params, new JsonResponseHandler() {
            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                // Any non-null JSON body takes this branch, whatever it contains.
                if (response != null) {
                    logMessage("");
                } else {
                    ToastUtils.showShortToast(WalletActivity.this, getString(R.string.str_operation_failure));
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(WalletActivity.this, getString(R.string.str_operation_failure));
            }
        });
    }
}
