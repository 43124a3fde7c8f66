/*
 * Shows the tracking number, courier company and logistics timeline for one order's shipment.
 * initViews reads the courier code, company code and order guid from the intent, attaches the list
 * adapter and immediately requests QueryExpressInfo. The response goes to showExpressInfo, which
 * fills the labels and parses an embedded JSON timeline string into ExpressInfo entries for the
 * adapter. The copy button copies whichever tracking number is currently displayed.
 */
package com.lanroza.cloudeye.shop;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.ExpressDetailsBinding;
import com.lanroza.cloudeye.shop.models.ExpressInfo;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExpressDetailsActivity extends BaseActivity<ExpressDetailsBinding> {

    /**
     * Timeline rows use item_order_logistics, and each load replaces all items at once rather than
     * appending.
     */
    private LoadMoreAdapter<ExpressInfo.DataBean> logisticsAdapter = new LoadMoreAdapter<ExpressInfo.DataBean>(
            R.layout.item_order_logistics, 24);

    private String courierCode = "";
    private String expressCompanyCode = "";
    private String orderGuid = "";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_express_details;
    }

    @Override
    protected void initViews() {
        binding.setExpressDetailsActivity(this);
        setupToolbar(binding.toolbar);

        // These values are passed unchanged as request parameters. A missing extra becomes a null
        // entry in the map.
        courierCode = intent.getStringExtra("CourierCode");
        expressCompanyCode = intent.getStringExtra("ExpressCompanyCode");
        orderGuid = intent.getStringExtra("OrderGuid");
        binding.listView.setAdapter(logisticsAdapter);

        loadExpressInfo();
    }

    public void setOnClickByClipboard(View v) {
        // Copies the label text as shown, which may be the "——" placeholder when no tracking code
        // came back.
        CommonUtils.copyToClipboard(this, binding.labelText.getText().toString());
    }

    private void loadExpressInfo() {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("CourierCode", courierCode);
        params.put("ExpressCompanyCode", expressCompanyCode);
        params.put("OrderGuid", orderGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/QueryExpressInfo", params, new GsonResponseHandler<OrderInfo.ExpressInfo>() {

            @Override
            public void onSuccess(int statusCode, OrderInfo.ExpressInfo response) {
                handleExpressInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleExpressInfo(int statusCode, OrderInfo.ExpressInfo response) {
                dismissLoadingDialog();
                showExpressInfo(response);
            }
        });
    }

    /**
     * A null response leaves the screen untouched. Empty code or company fields show the "——"
     * placeholder instead.
     */
    private void showExpressInfo(OrderInfo.ExpressInfo expressInfo) {
        if (null == expressInfo) {
            return;
        }

        String expressCode = expressInfo.getCourierCode();
        binding.labelText.setText(TextUtils.isEmpty(expressCode) ? "——" : expressCode);
        String expressCompanyName = expressInfo.getCompanyName();
        binding.statusText.setText(TextUtils.isEmpty(expressCompanyName) ? "——" : expressCompanyName);
        try {
            // The timeline arrives as a JSON string inside the response and is parsed with
            // fastjson. timeText serves as the empty-state marker and is shown when parsing yields
            // null or a list with no entries.
            String expressInfoStr = expressInfo.getExpressInfo();
            ExpressInfo info = JSON.parseObject(expressInfoStr, ExpressInfo.class);
            if (null != info) {
                List<ExpressInfo.DataBean> listData = info.getData();
                if (null != listData && listData.size() > 0) {
                    binding.timeText.setVisibility(View.GONE);
                    logisticsAdapter.replaceItems(info.getData());
                } else {
                    binding.timeText.setVisibility(View.VISIBLE);
                }
            } else {
                binding.timeText.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            logMessage("");
        }
    }
}
