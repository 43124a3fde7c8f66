/*
 * Shared base for the seller certification forms. It reads an isEdit extra when the views
 * initialise, colours the status bar, closes the screen on cancel, and posts a form's fields to
 * TradingMarketService.svc/SaveSellerIdentity. Each subclass calls super.initViews() before
 * reading isEdit, then builds a map of its own fields and hands it to submitIdentity.
 * refreshEnabled2 serves as the in-flight flag. It is cleared before the request and set back only
 * when the request fails, so a subclass can refuse a second submit.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.BaseFruitTradingActivity;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 卖家认证
 */
abstract class BaseSellerCertificationActivity<VDB extends ViewDataBinding> extends BaseFruitTradingActivity<VDB> {

    /**
     * Stays false until initViews runs, and stays false when the starting Intent has no "isEdit"
     * extra.
     */
    protected boolean isEdit;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.colorPrimary).autoDarkModeEnable(true).init();
    }

    @Override
    protected void initViews() {
        isEdit = intent.getBooleanExtra("isEdit", false);
    }

    public void setOnClickByCancel(View view) {
        finish();
    }

    /**
     * The request map is seeded with PhoneDeviceID, taken from the current user's guid, before
     * putAll(data). A subclass key with the same name would therefore overwrite it.
     */
    protected void submitIdentity(Map<String, Object> data) {
        showSubmitDialog();
        // Cleared before the network call, so any submit tap during the request is refused by the
        // subclass check.
        refreshEnabled2 = false;
        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance().getUserGuid());
        map.putAll(data);
        WebService.get().post(this, "TradingMarketService.svc/SaveSellerIdentity", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(BaseSellerCertificationActivity.this, getString(R.string.str_operation_failure));
                refreshEnabled2 = true;
            }

            @Override
            public void onSuccess(int statusCode, Submit submit) {
                handleSubmitResult(statusCode, submit);
            }

            // A null result counts as a failure. On success the event is posted before finish(),
            // so listening screens can refresh, and the flag is not restored because the screen
            // closes. The server's status text is shown on both success and a rejected submit.
            public void handleSubmitResult(int statusCode, Submit submit) {
                dismissLoadingDialog();
                if (submit != null) {
                    if (submit.isSuccess()) {
                        EventBus.getDefault().post(new MessageEvent("fruit_trading_certification_update", null));
                        finish();
                    } else {
                        refreshEnabled2 = true;
                    }
                    ToastUtils.showShortToast(BaseSellerCertificationActivity.this, submit.getStatusText());
                } else {
                    refreshEnabled2 = true;
                    ToastUtils.showShortToast(BaseSellerCertificationActivity.this, getString(R.string.str_operation_failure));
                }
            }
        });
    }

}
