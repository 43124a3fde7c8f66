/*
 * Shows an order awaiting payment, lets the user pick a payment option and hands the chosen order
 * to PayManager. On start it loads the installment choices and the order itself. An unpaid order
 * with time left drives a countdown, and when the countdown ends the order is fetched again.
 * Submitting maps the checked radio button to a channel and flags, and canSubmit keeps only one
 * request running at a time. Outcomes return through the CreateOrderCallback, the Alipay
 * PayResultListener or an EventBus message for WeChat; a success sets result 101 with the order
 * guid and closes the screen.
 */
package com.lanroza.cloudeye.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import cn.iwgang.countdownview.CountdownView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.PayBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.pay.models.Installment;
import com.lanroza.cloudeye.shop.OrderPayStatus;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ListDividerDecoration;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayActivity extends BaseActivity<PayBinding> {
    /**
     * Guid of the order being paid, read from the launching intent; it is sent with every request
     * and returned in the result intent.
     */
    private String orderGuid = "";
    /**
     * Set just before WeChat is launched. The next onResume clears it and calls
     * finishWithResult(false), which leaves the screen open; a WeChat success is reported
     * separately through onEventMsg.
     */
    private boolean pendingWxPay = false;
    /**
     * Guards against double submission. It is cleared when a submission starts and set again on
     * every branch that does not reach PayManager, and in both PayManager callbacks.
     */
    private boolean canSubmit = true;
    private boolean unusedFlag = false;
    /**
     * Backs listInstallment; each item carries the selected flag that is read at submit time.
     */
    private LoadMoreAdapter<Installment> installmentAdapter = new LoadMoreAdapter<>(R.layout.item_pay_installment, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initViews() {
        binding.setPayActivity(this);
        setupToolbar(binding.toolbar);
        // A missing extra leaves this null; requestPrepayOrder rejects a null or empty guid before
        // sending any request.
        orderGuid = intent.getStringExtra("OrderGuid");

        // When the payment deadline passes, the order is reloaded after 2 * 1000 = 2000 ms so the
        // screen shows the server's state after the deadline.
        binding.countdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                loadOrderAfterDelay(2 * 1000);
            }
        });
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rb_ali_hb_fq = R.id.rb_ali_hb_fq;
                // The installment list is visible only while rb_ali_hb_fq is checked; any other
                // choice hides it.
                if (checkedId == rb_ali_hb_fq) {
                    binding.listInstallment.setVisibility(View.VISIBLE);
                } else {
                    binding.listInstallment.setVisibility(View.GONE);
                }
            }
        });


        // Draws a divider in divider_color between the installment rows.
        ListDividerDecoration decoration = ListDividerDecoration
                .createVertical(PayActivity.this, getResources().getColor(R.color.divider_color), 1);
        binding.listInstallment.addItemDecoration(decoration);

        // The list neither scrolls on its own nor takes focus.
        binding.listInstallment.setNestedScrollingEnabled(false);
        binding.listInstallment.setFocusable(false);
        binding.listInstallment.setAdapter(installmentAdapter);
        installmentAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows carry their Installment as the view tag; a click on a view with any other
                // tag is ignored.
                Object object = v.getTag();
                if (object instanceof Installment) {
                    Installment installment = (Installment) object;
                    // Every selected row is cleared before the tapped one is marked, so at most
                    // one row is selected when submit reads the list.
                    for (Installment installment1 : installmentAdapter.getItems()) {
                        if (installment1.isSelected()) {
                            installment1.setSelected(false);
                        }
                    }
                    installment.setSelected(true);
                }
            }
        });
        // Both loads start together; the order fetch runs after 10 ms, but its loading dialog
        // appears at once.
        loadInstallments();
        loadOrderAfterDelay(10L);
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true)
                .fitsSystemWindows(true).init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingWxPay) {
            pendingWxPay = false;
            finishWithResult(false);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation also reports result code 101 with the order guid, the same code a
        // successful payment uses.
        Intent intent = new Intent();
        intent.putExtra("OrderGuid", orderGuid);
        setResult(101, intent);
        super.onBackPressed();
    }

    /**
     * 刷新订单
     */
    public void setOnClickByAgainGetData(View view) {
        // Reloads the installment choices as well as the order, exactly as initViews does.
        loadInstallments();
        loadOrderAfterDelay(10L);
    }

    public void setOnClickBySubmit(View view) {
        if (canSubmit) {
            // Cleared before any check. Each branch that gives up must restore it, otherwise the
            // submit button stays locked.
            canSubmit = false;
            // rb_wx maps to WexPay with 0, 0, 0 and rb_ali to AliPay with 0, 0, 0. rb_ali_hb sets
            // the first flag. rb_ali_hb_fq sets the second flag and passes the selected row's
            // number; for example, a row numbered 6 gives AliPay, 0, 1, 6.
            int checkedRadioButtonId = binding.radioGroup.getCheckedRadioButtonId();
            if (checkedRadioButtonId == R.id.rb_wx) {
                if (CommonUtils.isWeChatInstalled(this)) {
                    createOrder(orderGuid, PayChannel.WexPay, 0, 0, 0);
                } else {
                    canSubmit = true;
                    ToastUtils.showShortToast(this, "手机未安装微信应用");
                }
            } else if (checkedRadioButtonId == R.id.rb_ali) {
                if (CommonUtils.isAlipayInstalled(this)) {
                    createOrder(orderGuid, PayChannel.AliPay, 0, 0, 0);
                } else {
                    canSubmit = true;
                    ToastUtils.showShortToast(this, "手机未安装支付宝应用");
                }
            } else if (checkedRadioButtonId == R.id.rb_ali_hb) {
                if (CommonUtils.isAlipayInstalled(this)) {
                    createOrder(orderGuid, PayChannel.AliPay, 1, 0, 0);
                } else {
                    canSubmit = true;
                    ToastUtils.showShortToast(this, "手机未安装支付宝应用");
                }
            } else if (checkedRadioButtonId == R.id.rb_ali_hb_fq) {
                if (CommonUtils.isAlipayInstalled(this)) {
                    Installment installment = null;
                    // Takes the first selected row. When none is selected, a failure toast is
                    // shown and the lock is released.
                    for (Installment installment1 : installmentAdapter.getItems()) {
                        if (installment1.isSelected()) {
                            installment = installment1;
                            break;
                        }
                    }
                    if (installment != null) {
                        createOrder(orderGuid, PayChannel.AliPay, 0, 1, installment.getNumber());
                    } else {
                        canSubmit = true;
                        ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
                    }
                } else {
                    canSubmit = true;
                    ToastUtils.showShortToast(this, "手机未安装支付宝应用");
                }
            } else {
                canSubmit = true;
                ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            }
        } else {
            // A tap while a request is in flight only shows a wait message.
            ToastUtils.showShortToast(this, getString(R.string.str_submit_await));
        }
    }

    /**
     * Runs on the main thread. Only OrderWeiXinPay messages are handled; their tag is a JSON
     * string with errCode and text. An errCode of 0 counts as success and closes the screen, while
     * any other value only shows the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEventMsg(MessageEvent messageEvent) {
        if (messageEvent.getMessage().equals("OrderWeiXinPay")) {
            JSONObject jsonObject = JSON.parseObject((String) messageEvent.getTag());
            int errCode = jsonObject.getIntValue("errCode");
            ToastUtils.showShortToast(PayActivity.this, jsonObject.getString("text"));
            finishWithResult(errCode == 0);
        }
    }

    /**
     * 加载花呗分期选项
     */
    private void loadInstallments() {
        // Both requests identify the user by user guid and the order by orderGuid.
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(this).getUserGuid());
        params.put("OrderGuid", orderGuid);
        WebService.get().post("AlipayService.svc/GetInstallmentCharges", params, new GsonResponseHandler<MainListObj<Installment>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<Installment> object) {
                onInstallmentsLoaded(statusCode, object);
            }

            // A failed load is not reported, and the option rows keep whatever visibility they
            // had.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            public void onInstallmentsLoaded(int requestStatusCode, MainListObj<Installment> installmentMainListObj) {
                // A null body changes nothing and an empty list hides the option. Otherwise the
                // first row is preselected, so a submit with rb_ali_hb_fq has an installment to
                // send.
                if (installmentMainListObj != null) {
                    List<Installment> installments = installmentMainListObj.getItems();
                    if (installments != null && installments.size() > 0) {
                        binding.viewAliHbFq.setVisibility(View.VISIBLE);
                        binding.rbAliHbFq.setVisibility(View.VISIBLE);
                        installments.get(0).setSelected(true);
                        installmentAdapter.addItems(installments);
                    } else {
                        binding.viewAliHbFq.setVisibility(View.GONE);
                        binding.rbAliHbFq.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void loadOrderAfterDelay(long delay) {
        // The dialog is shown before the delay starts, and every response path dismisses it.
        showLoadingDialog(getString(R.string.str_loading));
        // A Handler made with no arguments uses the calling thread's looper, so the request is
        // issued from that thread after delay ms.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Map<String, Object> params = new HashMap<>();
                params.put("UserOpenID", User.getInstance(PayActivity.this).getUserGuid());
                params.put("OrderGuid", orderGuid);
                WebService.get().post("TradeGroupPurchaseService.svc/MobileGetPersonalTradeOrder", params, new GsonResponseHandler<OrderInfo>() {
                    @Override
                    public void onSuccess(int statusCode, OrderInfo object) {
                        onOrderLoaded(statusCode, object);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                        setPayViewVisible(false);
                    }

                    public void onOrderLoaded(int requestStatusCode, OrderInfo orderInfo) {
                        dismissLoadingDialog();
                        if (orderInfo != null) {
                            setPayViewVisible(true);
                            binding.setOrderInfo(orderInfo);
                            // Only an unpaid order gets a countdown. remainMillis is the
                            // auto-cancel time minus now: a cancel time 90,000 ms ahead starts a
                            // 90 s countdown, and zero or less switches to showEmptyState instead.
                            // Orders with other statuses are shown without a countdown.
                            if (orderInfo.getOrderStatus() == OrderPayStatus.NotPayed.getCode()) {
                                long remainMillis = orderInfo.getOrderAutoCancelTime() - System.currentTimeMillis();
                                if (remainMillis > 0) {
                                    binding.countdown.start(remainMillis);
                                } else {
                                    showEmptyState();
                                }
                            }
                        } else {
                            // A null body hides the pay views and shows layoutInfo, the same as a
                            // request failure.
                            setPayViewVisible(false);
                        }
                    }
                });
            }
        }, delay);
    }

    /**
     * layoutInfo is the inverse of the pay views: it is visible exactly when they are hidden.
     */
    private void setPayViewVisible(boolean visible) {
        binding.scrollView.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.shadowSubmit.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.layoutInfo.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Hides the pay views and layoutInfo and shows only tvTradeOff; this is used once the deadline
     * has passed.
     */
    private void showEmptyState() {
        binding.scrollView.setVisibility(View.GONE);
        binding.shadowSubmit.setVisibility(View.GONE);
        binding.layoutInfo.setVisibility(View.GONE);
        binding.tvTradeOff.setVisibility(View.VISIBLE);
    }

    private void createOrder(@NonNull String orderGuid, @NonNull PayChannel payChannel, @NonNull int hbEnabled, @NonNull int hbFqEnabled, @NonNull int hbFqNum) {
        // The dialog is dismissed in both callbacks, which also release canSubmit on every path.
        showLoadingDialog(getString(R.string.str_submit));
        PayManager.getInstance().requestPrepayOrder(orderGuid, payChannel, hbEnabled, hbFqEnabled, hbFqNum, new PayManager.CreateOrderCallback() {
            @Override
            public void onOrderCreated(int orderResultCode, String message, PayOrderInfo payOrderInfo) {
                dismissLoadingDialog();
                // Success needs both code 1 and non-null order info. The channel that PayManager
                // stored in the info chooses the launcher.
                if (orderResultCode == OrderResultCode.OrderSuccess.code && payOrderInfo != null) {
                    if (payOrderInfo.getPayChannel() == PayChannel.WexPay) {
                        pendingWxPay = true; // 等待微信支付结果
                        PayManager.getInstance().launchWxPay(payOrderInfo);
                    } else if (payOrderInfo.getPayChannel() == PayChannel.AliPay) {
                        PayManager.getInstance().launchAliPay(PayActivity.this, payOrderInfo);
                        // The Alipay outcome arrives through this listener from PayManager's
                        // result handler. Success closes the screen; failure leaves it open.
                        PayManager.getInstance().setResultListener(new PayManager.PayResultListener() {
                            @Override
                            public void onPaySuccess() {
                                finishWithResult(true);
                            }

                            @Override
                            public void onPayFailure() {
                                finishWithResult(false);
                            }
                        });
                    }
                } else if (orderResultCode == OrderResultCode.OrderFailure_113.code) {
                    ToastUtils.showShortToast(PayActivity.this, message);
                } else if (orderResultCode == OrderResultCode.OrderFailure_115.code) {
                    // Code 115 is handled as paid: the screen closes with result 101.
                    finishWithResult(true);
                } else if (orderResultCode == OrderResultCode.OrderFailure_116.code) {
                    ToastUtils.showShortToast(PayActivity.this, message);
                } else {
                    ToastUtils.showShortToast(PayActivity.this, message);
                }
                // Released after every server answer, including the ones that launch a payment
                // app.
                canSubmit = true;
            }

            @Override
            public void onError(int orderResultCode, String message) {
                // Local and network failures land here. The three listed codes call
                // finishWithResult(false), which keeps the screen open, and other codes only show
                // the toast.
                dismissLoadingDialog();
                canSubmit = true;
                ToastUtils.showShortToast(PayActivity.this, message);
                if (orderResultCode == OrderResultCode.OrderFailureCancel.code) { // 取消支付
                    finishWithResult(false);
                } else if (orderResultCode == OrderResultCode.OrderFailureException.code) { // 本地处理异常
                    finishWithResult(false);
                } else if (orderResultCode == OrderResultCode.OrderFailureUninstalledPayApp.code) { // 未安装支付宝或者微信APP
                    finishWithResult(false);
                }
            }
        });
    }

    /**
     * 支付宝、微信支付，支付结果
     *
     * @param success true 支付成功，false 支付失败
     */
    private void finishWithResult(boolean success) {
        // Only success sets result 101 with the guid and finishes; false returns with nothing
        // changed.
        if (success) { // 支付成功
            Intent intent = new Intent();
            intent.putExtra("OrderGuid", orderGuid);
            setResult(101, intent);
            this.finish();
        }
    }
}
