/*
 * Drives the app from the home screen's shop tab to the order list. It taps one order's express
 * button and another order's money button, then waits for each page it opens to show the expected
 * package or refund text. The helper polls the laid-out list until it finds a view that has the
 * requested id and whose OrderInfo tag has the requested guid. Rows bind only after the list's
 * answer arrives.
 */
package com.lanroza.cloudeye.shop;

import android.view.View;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.vip.VipJobsTest;

import org.junit.Test;

/** My orders, opened from the shop tab, lead to a parcel order's packages and to where a refund's money went. */
public class OrderPagesTest extends HostTest {

    @Test
    public void myOrdersLeadToAnOrdersPackagesAndARefundsMoney() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        AppHost.click(AppHost.bindingView(VipJobsTest.tab(home, 2, "商城"), "toolbarText"));
        OrderListActivity orders = AppHost.open(home, OrderListActivity.class);

        AppHost.click(orderButton(orders, R.id.tv_express, "order-2"));
        AppHost.waitForText(AppHost.open(orders, GoodsPackageLogisticsActivity.class), "包裹2");
        AppHost.click(orderButton(orders, R.id.tv_money, "order-3"));
        AppHost.waitForText(AppHost.open(orders, MoneyWhereActivity.class), "50元已退回微信零钱");
    }

    private static View orderButton(OrderListActivity orders, int id, String orderGuid) {
        // A one-slot array lets the polling lambda hand the found view out, since a lambda may
        // only read effectively final locals.
        View[] found = new View[1];
        // laid out at a phone's size, the list shows the seeded orders
        AppHost.waitFor("the button of " + orderGuid, () -> AppHost.screenTexts(orders) != null
                && (found[0] = AppHost.find(orders.getWindow().getDecorView(),
                v -> v.getId() == id && v.getTag() instanceof OrderInfo
                        && orderGuid.equals(((OrderInfo) v.getTag()).getOrderGuid()))) != null);
        return found[0];
    }
}
