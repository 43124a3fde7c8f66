/*
 * Base for fruit-trading screens, giving subclasses shared helpers on top of BaseActivity: a click
 * handler that calls CommonUtils.showKefuWindow, a seller-identity request, a way to fill a
 * RadioGroup from server options, and poster sharing. Both network helpers open the default
 * loading dialog first, then post to TradingMarketService endpoints with the current user's guid
 * under PhoneDeviceID. loadSellerIdentity leaves the response, and so the closing of that dialog,
 * to the handler the caller passes in. shareMarketPoster closes the dialog itself on both success
 * and failure.
 */
package com.lanroza.cloudeye.fruit_trade;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.in.okservice.WebService;
import com.in.okservice.response.IResponseHandler;
import com.in.okservice.response.RawResponseHandler;
import com.lanroza.base.cache.StringUtils;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.WeChatShare;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 鲜果交易基类
 */
public abstract class BaseFruitTradingActivity<VDB extends ViewDataBinding> extends BaseActivity<VDB> {

    /**
     * Takes a View so layouts can bind it as a click handler; the view itself is ignored.
     */
    public void setOnClickByKeFu(View view) {
        CommonUtils.showKefuWindow(this);
    }

    /**
     * 加载用户身份，判断身份是个人、企业、合作社
     */
    protected void loadSellerIdentity(IResponseHandler httpResponseHandler) {
        // The dialog opened here is not closed in this method; the passed handler must call
        // dismissLoadingDialog in its callbacks or the dialog stays up.
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        WebService.get().post(this, "TradingMarketService.svc/MobileGetSellerIdentity", params, httpResponseHandler);
    }

    /**
     * 绑定常用选择
     */
    protected void fillOptions(RadioGroup radioGroup, OptionsMainObj optionsMainObj) {
        List<OptionsBean> items = new ArrayList<>();
        // A null wrapper or null options leaves the empty list, so no buttons are added and
        // nothing is checked.
        if (optionsMainObj != null) {
            if (optionsMainObj.getOptions() != null) {
                items = optionsMainObj.getOptions().getItems();
            }
        }
        Resources resources = getResources();
        // Buttons are appended to whatever the group already holds, so calling this twice on one
        // group lists the options twice.
        for (int i = 0; i < items.size(); i++) {
            OptionsBean bean = items.get(i);
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(bean.getText());
            radioButton.setTextColor(resources.getColor(R.color.text_grey_60));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            radioButton.setGravity(Gravity.CENTER);
            // The bean is kept as the tag and its value becomes the view id, so
            // RadioGroup.getCheckedRadioButtonId() returns the selected option's value directly.
            radioButton.setTag(bean);
            radioButton.setId(bean.getValue());
            //默认选中第一项
            if (i == 0) {
                // Checked before addView; RadioGroup adopts a checked child as it is added, so
                // item 0 becomes the group's selection.
                radioButton.setChecked(true);
            }
            radioGroup.addView(radioButton);
        }
    }

    protected boolean refreshEnabled2 = true;

    /**
     * 生成并分享交易海报
     *
     * @param marketRecordGuid 生成图片检索guid
     */
    public void shareMarketPoster(String marketRecordGuid, int type) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("PhoneDeviceID", User.getInstance().getUserGuid());
        params.put("RecordGuid", marketRecordGuid);
        params.put("ShareType", type);
        // ShareType carries type unchanged to the server; the same type later picks which detail
        // page path is shared.
        WebService.get().post(this, "TradingMarketService.svc/GetMarketSharePoster", params, new RawResponseHandler() {

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
                ToastUtils.showShortToast(BaseFruitTradingActivity.this, getString(R.string.str_operation_failure));
            }

            @Override
            public void onSuccess(int statusCode, String content) {
                dismissLoadingDialog();
                // Three cases end in the same retry toast: an empty body, a body without an ImgUrl
                // key, or an empty ImgUrl.
                if (StringUtils.isEmpty(content)) {
                    ToastUtils.showShortToast(BaseFruitTradingActivity.this, "获取不到分享图片，请再次操作");
                } else {
                    JSONObject jsonObject = JSON.parseObject(content);
                    String url;
                    if (jsonObject.containsKey("ImgUrl")) {
                        url = jsonObject.getString("ImgUrl");
                        if (!StringUtils.isEmpty(url)) {
                            String shareUrl;
                            // type 1 chooses the goods-details page and any other value the
                            // purchase-details page. The record guid is then appended as the
                            // RecordGuid query value, so guid G gives a path ending in
                            // RecordGuid=G.
                            if (type == 1) {
                                //供应
                                shareUrl = "/pages/fruitTrade/pages/goodsDetails?RecordGuid=";
                            } else {
                                //采购
                               shareUrl="/pages/fruitTrade/pages/purchaseDetails?RecordGuid=";
                            }
                            shareUrl=shareUrl+marketRecordGuid;
                            // Title and description are passed as single spaces; the ImgUrl value
                            // goes in as the last argument, after the page path.
                            WeChatShare.loadThumbAndShare(BaseFruitTradingActivity.this, shareUrl, " ", " ", url);
                        } else {
                            ToastUtils.showShortToast(BaseFruitTradingActivity.this, "获取不到分享图片，请再次操作");
                        }

                    } else {
                        ToastUtils.showShortToast(BaseFruitTradingActivity.this, "获取不到分享图片，请再次操作");
                    }
                }
            }
        });
    }
}
