/*
 * WeChat starts this activity with a result intent. handleIntent decodes it and calls onReq for
 * requests coming from WeChat or onResp for replies to the app's own requests. Both callbacks
 * finish the activity, so it never shows a screen of its own. onNewIntent passes repeat deliveries
 * to the same api object, which onCreate must have created first.
 */
package com.lanroza.cloudeye.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen WeChat opens with its answers other than payments, handed on the way the app
 * listens for them: a login authorization as the MessageEvent "wx_command_send_auth" (tag: the
 * code, null when refused), a subscription as "WeChat_Subscribe_Msg" (tag:
 * {"openid":..,"templateID":..}), and a message opened from WeChat as the extra and preference
 * "WeChat_ShowMessageFromWX" that WorkBenchActivity reads.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        // Passing this as the handler routes the decoded intent to onReq or onResp below.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current for any later reads.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Only show-message requests are acted on; any other request just finishes.
        if (req.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            ShowMessageFromWX.Req showReq = (ShowMessageFromWX.Req) req;
            // A null message gives an empty string; otherwise messageExt is passed on exactly as
            // received.
            String extInfo = showReq.message == null ? "" : showReq.message.messageExt;
            TinkerApplicationLike.sharedPreferences().edit().putString("WeChat_ShowMessageFromWX", extInfo).apply();
            startActivity(new Intent(this, WorkBenchActivity.class)
                    .putExtra("WeChat_ShowMessageFromWX", extInfo)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // Any other error code, such as a refusal or cancel, sends a null code; the reply is
            // cast to SendAuth.Resp only when it succeeded.
            String code = resp.errCode == BaseResp.ErrCode.ERR_OK ? ((SendAuth.Resp) resp).code : null;
            EventBus.getDefault().post(new MessageEvent("wx_command_send_auth", code));
        } else if (resp.getType() == ConstantsAPI.COMMAND_SUBSCRIBE_MESSAGE) {
            SubscribeMessage.Resp subscribe = (SubscribeMessage.Resp) resp;
            JSONObject content = new JSONObject();
            content.put("openid", subscribe.openId);
            content.put("templateID", subscribe.templateID);
            // Posted as a JSON string built with fastjson.
            EventBus.getDefault().post(new MessageEvent("WeChat_Subscribe_Msg", content.toJSONString()));
        }
        // Finishes for every reply type, including those not handled above.
        finish();
    }
}
