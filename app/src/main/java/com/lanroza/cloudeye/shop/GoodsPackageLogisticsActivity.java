/*
 * Shows the packages of one order, chosen by the OrderGuid intent extra, and opens express
 * tracking for a package when it is tapped. initViews wires the list and starts the order request.
 * On success bindPackages labels each package, copies the order status into its goods rows and
 * hands the list to the adapter. Each package row then builds its nested goods list through the
 * setOrderDetailGoodsList binding adapter.
 */
package com.lanroza.cloudeye.shop;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.GoodsPackageLogisticsBinding;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.shop.models.OrderDetailList;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.shop.models.OrderPackage;
import com.lanroza.cloudeye.user.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsPackageLogisticsActivity extends BaseActivity<GoodsPackageLogisticsBinding> {

    private LoadMoreAdapter<OrderPackage> packageAdapter = new LoadMoreAdapter<>(R.layout.item_order_package_logistics_list_group, 24);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_package_logistics;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.goodsList.setAdapter(packageAdapter);
        packageAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object tag = view.getTag();
                if (tag instanceof OrderPackage) {
                    Context context = view.getContext();
                    OrderPackage orderPackage = (OrderPackage) tag;
                    Intent intent = new Intent();
                    intent.setClass(context, ExpressDetailsActivity.class);
                    // ExpressDetailsActivity gets the carrier code and tracking number of the
                    // tapped package.
                    intent.putExtra("ExpressCompanyCode", orderPackage.getExpressCompanyCode());
                    intent.putExtra("CourierCode", orderPackage.getCourierCode());
                    startActivity(intent);
                }
            }
        });
        loadOrder(intent.getStringExtra("OrderGuid"));
    }

    private void loadOrder(String orderGuid) {
        // With no order id the screen stays empty and no request or dialog is shown.
        if (TextUtils.isEmpty(orderGuid)) {
            return;
        }
        showDefaultLoadingDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("UserOpenID", User.getInstance(this).getUserGuid());
        map.put("OrderGuid", orderGuid);
        WebService.get().post("TradeGroupPurchaseService.svc/MobileGetPersonalTradeOrder", map,
                new GsonResponseHandler<OrderInfo>() {
                    @Override
                    public void onSuccess(int statusCode, OrderInfo obj) {
                        dismissLoadingDialog();
                        bindPackages(obj);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissLoadingDialog();
                    }
                });
    }

    private void bindPackages(OrderInfo obj) {
        MainListObj<OrderPackage> orderPackageObj = obj.getOrderPackageList();
        if (orderPackageObj != null) {
            List<OrderPackage> orderPackageList = orderPackageObj.getItems();
            if (orderPackageList != null && orderPackageList.size() > 0) {
                //设置包裹列表
                int packageCount = 1;
                for (OrderPackage orderPackage : orderPackageList) {
                    MainListObj<OrderDetailList> orderDetailListObj = orderPackage.getDetailList();
                    if (orderDetailListObj != null) {
                        List<OrderDetailList> orderDetailList = orderDetailListObj.getItems();
                        if (orderDetailList != null && orderDetailList.size() > 0) {
                            for (OrderDetailList orderDetail : orderDetailList) {
                                // Each goods row gets the order-level status so its own layout can
                                // show it.
                                orderDetail.setOrderStatus(obj.getOrderStatus());
                            }
                        }
                    }
                    // Sets the same detail list back, now with the status filled in; it may be
                    // null.
                    orderPackage.setDetailList(orderDetailListObj);
                    orderPackage.setPackageName("包裹" + packageCount);
                    orderPackage.setIsPackage(true);
                    orderPackage.setIsShowExpressBtn(true);
                    packageCount++;
                }
                packageAdapter.addItems(orderPackageList);
            }
        }
    }

    /**
     * Runs for each bound package row. It builds a new adapter each time and turns off nested
     * scrolling and focus, so the inner list doesn't scroll on its own or take focus inside the
     * outer list. A null or empty list leaves the view's current adapter as it is.
     */
    @BindingAdapter({"setOrderDetailGoodsList"})
    public static void setOrderDetailGoods(RecyclerView recyclerView, List<OrderDetailList> data) {
        if (data != null && data.size() > 0) {
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setFocusable(false);
            LoadMoreAdapter<OrderDetailList> orderDetailListAdapter = new LoadMoreAdapter<>(R.layout.item_order_package_logistics_list, 24);
            recyclerView.setAdapter(orderDetailListAdapter);
            orderDetailListAdapter.addItems(data);
        }
    }

}
