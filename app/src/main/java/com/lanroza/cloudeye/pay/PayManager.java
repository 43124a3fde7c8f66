/*
 * Creates a prepay order on the server and launches the WeChat or Alipay SDK with the data
 * returned. requestPrepayOrder signs the request, parses the JSON answer into a status code and a
 * PayOrderInfo, and reports through the CreateOrderCallback it was given. That callback is kept in
 * a field and launchWxPay reuses it, so a request must come first. launchAliPay runs payV2 on a
 * new thread and posts its result map to resultHandler, which reports to the PayResultListener set
 * last. All of this state lives in one shared instance obtained through getInstance.
 */
package com.lanroza.cloudeye.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.in.okservice.WebService;
import com.in.okservice.response.RawResponseHandler;
import com.in.okservice.util.EncryptionUtil;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.tinker.util.AppContextHolder;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class PayManager {
    private static PayManager instance;
    private IWXAPI wxApi = null;
    /**
     * Callback from the latest requestPrepayOrder; each call replaces it.
     */
    private CreateOrderCallback callback;
    /**
     * Receives Alipay outcomes; it is set by setResultListener and kept until replaced.
     */
    private PayResultListener resultListener;

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * first builds the singleton. It only reacts to what 0, the value launchAliPay sends.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 处理支付宝支付结果，"9000" 表示支付成功
            if (msg.what == 0) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultInfo = payResult.getResultStatus();
                if (TextUtils.equals(resultInfo, "9000")) {
                    // Any other status, including a missing one, reports failure; nothing is
                    // reported when no listener is set.
                    if (resultListener != null) {
                        resultListener.onPaySuccess();
                    }
                } else {
                    if (resultListener != null) {
                        resultListener.onPayFailure();
                    }
                }
            }
        }
    };

    /**
     * Lazily creates the single instance on the first call.
     */
    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    public void requestPrepayOrder(@NonNull String orderGuid, @NonNull final PayChannel payChannel, @NonNull int hbEnabled, @NonNull int hbFqEnabled, @NonNull int hbFqNum, @NonNull final CreateOrderCallback callback) {
        final Context context = AppContextHolder.appContext;
        this.callback = callback;
        // A null or empty guid fails at once with code -2, and no request is sent.
        if (TextUtils.isEmpty(orderGuid)) {
            this.callback.onError(OrderResultCode.OrderFailureException.code, context.getString(R.string.str_operation_failure));
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("UserOpenID", User.getInstance(context).getUserGuid());
        params.put("OrderGuid", orderGuid);
        params.put("appid", "YOUR_WECHAT_APP_ID");
        // The nonce always has six digits: 100000 plus 0..899999 gives 100000 to 999999.
        long nonse = 100000 + new SecureRandom().nextInt(900000);
        params.put("Nonce", String.valueOf(nonse));
        // Timestamp in whole seconds; for example, 1,234,567 ms becomes 1234.
        long timestamp = System.currentTimeMillis() / 1000;
        params.put("Timestamp", String.valueOf(timestamp));
        params.put("SecretKeyID", 100);
        // EncryptedData is the getSHA digest of the user guid, nonce, timestamp, order guid and a
        // fixed key, concatenated in that order. The same nonce and timestamp are also sent as
        // plain parameters.
        String encrypted = EncryptionUtil.getSHA(User.getInstance(context).getUserGuid() + nonse + timestamp + orderGuid + "YOUR_SECRET_KEY");
        params.put("EncryptedData", encrypted);
        // Channel code 1 or 2 and the three flags from PayActivity are passed as given.
        params.put("PayChannel", payChannel.channelCode);
        params.put("HBEnabled", hbEnabled);
        params.put("HBFQEnabled", hbFqEnabled);
        params.put("HBFQNum", hbFqNum);
        WebService.get().post("WeiXinService.svc/AppCreateOrderPaymemt", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int statusCode, String result_code) {
                // An empty body goes to onError as -2. 113 and 116 pass StatusText on and 115
                // passes an empty message, all three with null info. Every other Status is treated
                // as created.
                if (!TextUtils.isEmpty(result_code)) {
                    JSONObject jsonObject = JSON.parseObject(result_code);
                    PayOrderInfo payOrderInfo = new PayOrderInfo();
                    int status = jsonObject.getIntValue("Status");
                    if (status == OrderResultCode.OrderFailure_113.code) { // 不同端下单无法在不同端进行付款
                        PayManager.this.callback.onOrderCreated(status, jsonObject.getString("StatusText"), null);
                        return;
                    }
                    if (status == OrderResultCode.OrderFailure_115.code) { // 0元购，直接跳转订单详情
                        PayManager.this.callback.onOrderCreated(status, "", null);
                        return;
                    }
                    if (status == OrderResultCode.OrderFailure_116.code) { // 其它原因
                        PayManager.this.callback.onOrderCreated(status, jsonObject.getString("StatusText"), null);
                        return;
                    }
                    // All fields are copied whichever channel was requested; each launcher reads
                    // only its own.
                    payOrderInfo.setPayChannel(payChannel);
                    payOrderInfo.setAppId(jsonObject.getString("appid"));
                    payOrderInfo.setNonceStr(jsonObject.getString("noncestr"));
                    payOrderInfo.setPartnerId(jsonObject.getString("partnerid"));
                    payOrderInfo.setPackageValue(jsonObject.getString("package"));
                    payOrderInfo.setPrepayId(jsonObject.getString("prepayid"));
                    payOrderInfo.setTimeStamp(jsonObject.getString("timestamp"));
                    payOrderInfo.setSign(jsonObject.getString("sign"));
                    payOrderInfo.setAlipayResponse(jsonObject.getString("AlipayResponse"));
                    // Success always carries code 1 with its message, and the info holds the
                    // requested channel.
                    PayManager.this.callback.onOrderCreated(OrderResultCode.OrderSuccess.code, OrderResultCode.OrderSuccess.message, payOrderInfo);
                } else {
                    PayManager.this.callback.onError(OrderResultCode.OrderFailureException.code, context.getString(R.string.str_order_pay_error));
                }
            }

            @Override
            public void onFailure(int statusCode, String result_code) {
                // A network failure maps to -2 with the same error text.
                PayManager.this.callback.onError(OrderResultCode.OrderFailureException.code, context.getString(R.string.str_order_pay_error));
            }
        });
    }

    public void launchWxPay(PayOrderInfo payOrderInfo) {
        final Context context = AppContextHolder.appContext;
        // The WeChat API object is created and registered once, then reused.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, null);
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        PayReq req = new PayReq();
        // Without the WeChat app only a toast is shown and no callback fires. A null info goes to
        // the stored callback as -2.
        if (wxApi.isWXAppInstalled()) {
            if (payOrderInfo != null) {
                req.appId = payOrderInfo.getAppId();
                req.partnerId = payOrderInfo.getPartnerId();
                req.prepayId = payOrderInfo.getPrepayId();
                req.packageValue = payOrderInfo.getPackageValue();
                req.nonceStr = payOrderInfo.getNonceStr();
                req.timeStamp = payOrderInfo.getTimeStamp();
                req.sign = payOrderInfo.getSign();
                wxApi.sendReq(req);
            } else {
                callback.onError(OrderResultCode.OrderFailureException.code, context.getString(R.string.str_order_pay_error));
            }
        } else {
            ToastUtils.showShortToast(context, "手机中没有安装微信客户端!");
        }
    }

    public void launchAliPay(final Activity activity, final PayOrderInfo orderInfo) {
        // payV2 runs on a new thread, and its result map comes back through resultHandler tagged
        // with what 0.
        final PayTask payTask = new PayTask(activity);
        // 在子线程中发起支付宝支付
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                Map<String, String> result = payTask.payV2(orderInfo.getAlipayResponse(), true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 0;
                msg.obj = result;
                resultHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Replaces any earlier listener; PayActivity sets it right after calling launchAliPay.
     */
    public void setResultListener(PayResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * onOrderCreated carries the server answers (1, 113, 115 and 116); onError carries the -2
     * failures raised here.
     */
    public interface CreateOrderCallback {
        void onOrderCreated(int orderResultCode, String message, PayOrderInfo payOrderInfo);

        void onError(int orderResultCode, String message);
    }

    /**
     * Reports the Alipay result that resultHandler decodes.
     */
    public interface PayResultListener {
        void onPaySuccess();

        void onPayFailure();
    }
}
