/*
 * Collects the name of a product the user wants to buy and posts it, with the user's guid, to
 * MobileCreateTradeGoodsExpected. The canSubmit flag ignores repeat taps while a request is in
 * flight and is reset on both success and failure.
 */
package com.lanroza.cloudeye.shop;

import android.text.TextUtils;
import android.view.View;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.GoodsBuyFeedbackBinding;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class GoodsBuyFeedbackActivity extends BaseActivity<GoodsBuyFeedbackBinding> {

    /**
     * False only between sending a request and receiving its response.
     */
    private boolean canSubmit = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_buy_feedback;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setGoodsBuyFeedbackActivity(this);
    }

    /**
     * Blank input is rejected with a toast before the in-flight check, so it is reported even
     * while a request is pending. A tap made during a pending request is silently ignored.
     */
    public void setOnClickByFeedback(View view) {
        String content = binding.feedbackEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortToast(view.getContext(), "请填写您想购买的产品");
            return;
        }

        if (!canSubmit) {
            return;
        }
        canSubmit = false;

        showSubmitDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("GoodsName", content);
        params.put("UserOpenID", User.getInstance(view.getContext()).getUserGuid());
        WebService.get().post("TradeGroupPurchaseService.svc/MobileCreateTradeGoodsExpected", params, new GsonResponseHandler<Submit>() {

            @Override
            public void onSuccess(int statusCode, Submit response) {
                handleSubmitResult(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                canSubmit = true;
                dismissLoadingDialog();
                // Failure shows a generic failure string and keeps the text so the user can retry.
                ToastUtils.showShortToast(GoodsBuyFeedbackActivity.this, getString(R.string.str_failure));
            }

            // The input is cleared only when the server reports success, so a failed entry can be
            // resent. The server's status text is shown in either case.
            public void handleSubmitResult(int statusCode, Submit response) {
                canSubmit = true;
                dismissLoadingDialog();
                if (response.isSuccess()) {
                    binding.feedbackEditText.setText("");
                }
                ToastUtils.showShortToast(GoodsBuyFeedbackActivity.this, response.getStatusText());
            }
        });
    }
}
