/*
 * Receives WeChat's callback intents and turns a payment response into an EventBus message.
 * initViews builds the IWXAPI and passes it the launching intent. onNewIntent does the same for
 * callbacks that reach an already open screen, so initViews must have set api first. handleIntent
 * then calls onResp, which posts the result and closes the screen.
 */
package com.lanroza.cloudeye.wxapi;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSONObject;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with the result of a payment. The result goes to PayActivity as the
 * MessageEvent "OrderWeiXinPay", whose tag is {"errCode":..,"text":..}; errCode 0 is paid.
 */
public class WXPayEntryActivity extends BaseActivity<ViewDataBinding> implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected int getLayoutId() {
        return R.layout.pay_result;
    }

    @Override
    protected void initViews() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this callback, not the
        // one that created the screen.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are posted; responses of any other type still reach finish below.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            JSONObject result = new JSONObject();
            result.put("errCode", resp.errCode);
            // ERR_OK shows as paid, ERR_USER_CANCEL as cancelled, and any other code as failed.
            result.put("text", resp.errCode == BaseResp.ErrCode.ERR_OK ? "支付成功"
                    : resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            EventBus.getDefault().post(new MessageEvent("OrderWeiXinPay", result.toJSONString()));
        }
        finish();
    }
}
