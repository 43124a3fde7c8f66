/*
 * Shows the refund progress of one order item. initViews reads the order and order-detail guids
 * from the intent and attaches the step list, then loadRefundInfo posts them with the user guid.
 * On success the info is bound and each step is stamped with the step count and the current status
 * before the list is refilled. A network failure only removes the loading dialog.
 */
package com.lanroza.cloudeye.shop;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.MoneyWhereBinding;
import com.lanroza.cloudeye.shop.models.OrderRefundInfo;
import com.lanroza.cloudeye.user.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoneyWhereActivity extends BaseActivity<MoneyWhereBinding> {


    private LoadMoreAdapter<OrderRefundInfo.StepListBean> stepAdapter = new LoadMoreAdapter<>(R.layout.item_order_money_where_layout,
            24);

    private String orderGuid, orderDetailGuid;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_where;
    }

    @Override
    protected void initViews() {

        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // The extra keys differ in case ("orderGuid" and "OrderDetailGuid"), so callers must use
        // exactly these names.
        orderGuid = intent.getStringExtra("orderGuid");
        orderDetailGuid = intent.getStringExtra("OrderDetailGuid");
        binding.recyclerView.setAdapter(stepAdapter);
        loadRefundInfo();


    }


    private void loadRefundInfo() {

        showDefaultLoadingDialog();

        Map<String, Object> data = new HashMap<>();
        data.put("UserOpenID", User.getInstance(this).getUserGuid());
        data.put("OrderGuid", orderGuid);
        data.put("OrderDetailGuid", orderDetailGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetOrderRefundInfo", data, new GsonResponseHandler<OrderRefundInfo>() {
            @Override
            public void onFailure(int statusCode, String error) {
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, OrderRefundInfo orderRefundInfo) {
                handleRefundInfo(statusCode, orderRefundInfo);
            }

            public void handleRefundInfo(int statusCode, OrderRefundInfo orderRefundInfo) {
                dismissLoadingDialog();
                showRefundSteps(orderRefundInfo);
            }

        });
    }

    private void showRefundSteps(OrderRefundInfo orderRefundInfo) {
        binding.setRefundInfo(orderRefundInfo);
        List<OrderRefundInfo.StepListBean> steps = orderRefundInfo.getStepList().getItems();
        // With a null step list, the previously shown steps stay unchanged.
        if (steps != null) {
            int total = steps.size();
            for (OrderRefundInfo.StepListBean step : steps) {
                // Each item gets the same total and status; with 4 steps every item gets total 4,
                // so its layout can compare its own position and status against them.
                step.setTotal(total);
                step.setCurrentStatus(orderRefundInfo.getCurrentStatus());
            }
            stepAdapter.clearItems();
            stepAdapter.addItems(steps);
        }
    }

}
