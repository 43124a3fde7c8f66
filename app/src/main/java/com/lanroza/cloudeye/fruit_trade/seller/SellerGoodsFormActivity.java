/*
 * Abstract base, built on a binding fragment, for the screens that fill in a seller's goods
 * record. It holds the picture adapters, option adapters and record guid that subclasses share. It
 * fetches market options and goods details from the trading service and sends create or update
 * requests. Control runs from loadMarketOptions to onOptionsLoaded and, on request, on to
 * loadGoodsInfo and onGoodsDetailsLoaded, while submitGoods ends in onSubmitResult. Subclasses
 * override these empty hooks to fill and read their form, and canSubmit blocks a second submit
 * until the first one answers.
 */
package com.lanroza.cloudeye.fruit_trade.seller;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseBindingFragment;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.ItemListAdapter;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsDetails;
import com.lanroza.cloudeye.fruit_trade.models.MarketGoodsOption;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean;
import com.lanroza.cloudeye.fruit_trade.models.OptionsBean2;
import com.lanroza.cloudeye.fruit_trade.models.OptionsMainObj;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public abstract class SellerGoodsFormActivity<VDB extends ViewDataBinding> extends BaseBindingFragment<VDB> {
    /**
     * All six picture adapters use the same two item layouts and differ only in which photo list
     * each one holds.
     */
    protected ItemListAdapter mainPicAdapter = new ItemListAdapter(R.layout.item_add_pic_3, R.layout.item_photo_layout_3);
    protected ItemListAdapter certPicAdapter = new ItemListAdapter(R.layout.item_add_pic_3, R.layout.item_photo_layout_3);
    protected ItemListAdapter licensePicAdapter = new ItemListAdapter(R.layout.item_add_pic_3, R.layout.item_photo_layout_3);
    protected ItemListAdapter idPicAdapter = new ItemListAdapter(R.layout.item_add_pic_3, R.layout.item_photo_layout_3);
    protected ItemListAdapter extraPicAdapter = new ItemListAdapter(R.layout.item_add_pic_3, R.layout.item_photo_layout_3);
    protected ItemListAdapter packPicAdapter = new ItemListAdapter(R.layout.item_add_pic_3, R.layout.item_photo_layout_3);
    /**
     * The package, material and truck length option adapters are created empty here for subclasses
     * to bind and fill.
     */
    protected LoadMoreAdapter<OptionsBean> packageTypeAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_package_material_type, 24);
    protected LoadMoreAdapter<OptionsBean> materialTypeAdapter = new LoadMoreAdapter<>(R.layout.item_buyer_package_material_type, 24);
    protected LoadMoreAdapter<OptionsBean2> truckLengthAdapter = new LoadMoreAdapter<>(R.layout.item_seller_goods_truck_length_limit, 24);
    protected boolean photoChanged;//照片变更标志
    protected boolean dataLoaded2;
    /**
     * Sent as RecordGuid in both the details request and the submit body, so a subclass must set
     * it before calling loadGoodsInfo or submitGoods.
     */
    protected String recordGuid = "";//货源标识
    /**
     * Cleared just before a submit request is sent and set back in both response handlers; while
     * it is false, submitGoods only shows a toast.
     */
    protected boolean canSubmit = true;//是否可以提交
    protected boolean editable;

    /**
     * 绑定单选按钮
     *
     * @param rgOption
     */
    protected void fillRadioOptions(RadioGroup rgOption, OptionsMainObj optionsObj) {
        // Starts as an empty list so that a null options object, or one with null options, adds no
        // buttons.
        List<OptionsBean> optionList = new ArrayList<>();
        if (optionsObj != null) {
            MainListObj<OptionsBean> option = optionsObj.getOptions();
            if (option != null)
                optionList = option.getItems();
        }
        Resources res = getResources();
        // Buttons are appended without clearing the group, so calling this twice on one group adds
        // a second set.
        for (int i = 0; i < optionList.size(); i++) {
            OptionsBean optionsBean = optionList.get(i);
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(optionsBean.getText());
            radioButton.setTextColor(res.getColor(R.color.text_grey_60));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            radioButton.setGravity(Gravity.CENTER);
            // The tag lets a caller read the OptionsBean back from the checked button, and using
            // the option value as the view id makes getCheckedRadioButtonId return that value; for
            // example, options A(3) and B(7) give ids 3 and 7 with 3 checked.
            radioButton.setTag(optionsBean);
            radioButton.setId(optionsBean.getValue());
            // Checking the first button gives the group a selection whenever at least one option
            // exists.
            if (i == 0)
                radioButton.setChecked(true);
            rgOption.addView(radioButton);
        }
    }

    /**
     * Reused by every scrollToView call; index 1 receives the view's y position in the window.
     */
    int[] windowLocation = new int[2];

    protected void scrollToView(View view, NestedScrollView scrollView) {
        view.getLocationInWindow(windowLocation);
        CommonUtils.scrollViewTo(scrollView, windowLocation[1]);
    }

    /**
     * The options request carries no parameters. The details load starts only after a non-null
     * options response has gone through onOptionsLoaded, so details can rely on the options being
     * in place.
     */
    protected void loadMarketOptions(boolean refreshDetails) {
        showDefaultLoading();
        Map<String, Object> params = new HashMap<>();
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileGetMarketGoodsOption", params, new GsonResponseHandler<MarketGoodsOption>() {
            @Override
            public void onSuccess(int statusCode, MarketGoodsOption optionsResponse) {
                onOptionsResponse(statusCode, optionsResponse);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure neither the hook nor the details load runs; a null success response
                // also stops here, but without a toast.
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
            }

            public void onOptionsResponse(int statusCode, MarketGoodsOption optionsResponse) {
                hideLoading();
                if (optionsResponse != null) {
                    onOptionsLoaded(optionsResponse);
                    if (refreshDetails)
                        loadGoodsInfo();
                }
            }
        });
    }

    protected void onOptionsLoaded(MarketGoodsOption optionsResponse) {

    }

    /**
     * 加载货源详情
     */
    protected void loadGoodsInfo() {
        // Looks up the record by the current user's guid and recordGuid; a null response is
        // reported the same way as a failed request.
        showDefaultLoading();
        Map<String, Object> body = new HashMap<>();
        body.put("PhoneDeviceID", User.getInstance().getUserGuid());
        body.put("RecordGuid", recordGuid);
        WebService.get().post(getContext(), "TradingMarketService.svc/MobileGetMarketGoodsInfo", body, new GsonResponseHandler<MarketGoodsDetails>() {
            @Override
            public void onSuccess(int statusCode, MarketGoodsDetails response) {
                onDetailsResponse(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideLoading();
                ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
            }

            public void onDetailsResponse(int statusCode, MarketGoodsDetails response) {
                hideLoading();
                if (response != null) {
                    onGoodsDetailsLoaded(response);
                } else {
                    ToastUtils.showShortToast(getContext(), getString(R.string.str_failure));
                }
            }
        });
    }

    protected void onGoodsDetailsLoaded(MarketGoodsDetails response) {

    }

    /**
     * The caller's params are added last, so any RecordGuid or PhoneDeviceID key in params
     * replaces the two values put in first.
     */
    protected void submitGoods(Map<String, Object> params, boolean isUpdate) {
        if (!canSubmit) {
            ToastUtils.showShortToast(getContext(), "正在提交中！");
            return;
        }
        final Map<String, Object> body = new HashMap<>();
        body.put("RecordGuid", recordGuid);
        body.put("PhoneDeviceID", User.getInstance().getUserGuid());
        body.putAll(params);
        String text = JSON.toJSONString(body);
        onRequestFailed(text);
        // Cleared before the request goes out, so repeated taps while the submit dialog shows are
        // turned away.
        canSubmit = false;
        showSubmitDialog();
        // isUpdate true calls MobileUpdateMarketGoodsInfo and false calls
        // MobileCreateMarketGoodsInfo, with the same body either way.
        WebService.get().post(getContext()
                , "TradingMarketService.svc/" + (isUpdate ? "MobileUpdateMarketGoodsInfo" : "MobileCreateMarketGoodsInfo")
                , body, new GsonResponseHandler<Submit>() {
                    @Override
                    public void onSuccess(int statusCode, Submit response) {
                        handleSubmit(statusCode, response);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        // A failed request re-enables submitting and reports failure to the hook
                        // with a null Submit.
                        hideLoading();
                        canSubmit = true;
                        ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                        onSubmitResult(false, null);
                    }

                    public void handleSubmit(int statusCode, Submit submit) {
                        hideLoading();
                        canSubmit = true;
                        if (submit != null) {
                            // Only a successful submit posts fruit_trading_seller_goods_update,
                            // which SellerGoodsListActivity.onMsgEvent receives to refresh its
                            // list; the server's status text is shown after both success and
                            // refusal.
                            if (submit.isSuccess()) {
                                onSubmitResult(true, submit);
                                EventBus.getDefault().post(new MessageEvent("fruit_trading_seller_goods_update", null));
                            } else {
                                onSubmitResult(false, submit);
                            }
                            ToastUtils.showShortToast(getContext(), submit.getStatusText());
                        } else {
                            ToastUtils.showShortToast(getContext(), getString(R.string.str_operation_failure));
                            onSubmitResult(false, null);
                        }
                    }
                });
    }

    /**
     * Called once for each sent request; submit is null when the request failed or returned
     * nothing.
     */
    protected void onSubmitResult(boolean success, Submit submit) {

    }

}
