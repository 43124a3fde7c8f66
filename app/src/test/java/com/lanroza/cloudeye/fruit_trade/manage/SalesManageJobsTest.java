/*
 * Covers sales bookkeeping as device-1: delivery costs on the first tab, daily sales on the
 * second, and statistics on the third. Each test opens the management screen through fruit
 * trading, fills a form, saves it, then checks both the server's DailyDeliveryInfo or
 * DailySaleInfo rows and what the lists or the chart show. The tabs' fragments come from the view
 * pager's adapter by position, and their bindings are read by reflection through fragment.
 * Validation failures are checked by the latest toast straight after the tap, with the table's
 * size unchanged.
 */
package com.lanroza.cloudeye.fruit_trade.manage;

import static com.lanroza.cloudeye.AppHost.field;
import static com.lanroza.cloudeye.AppHost.open;
import static com.lanroza.cloudeye.fruit_trade.FruitTradeHost.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.adapter.TabFragmentAdapter;
import com.lanroza.cloudeye.databinding.CropStatisticsBinding;
import com.lanroza.cloudeye.databinding.ListRefreshBindingBase;
import com.lanroza.cloudeye.databinding.SaleDetailBaseBinding;
import com.lanroza.cloudeye.fruit_trade.FruitTradeHost;
import com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Job 39: sales bookkeeping, its delivery costs and daily sales, and the statistics the server computes from them. */
public class SalesManageJobsTest extends HostTest {

    @Test
    public void aDeliveryAndASaleRecordedTodayMakeTheStatisticsOfTheVariety() {
        SalesManageActivity manage = openSalesManage();
        // a delivery: 800 斤 of 赣南脐橙, costs 60 + 20
        SalesManageCostEditActivity cost = newDeliveryOfNavelOranges(manage);
        cost.binding.licensePlateNumber.setText("桂A88888");
        // The first unit button is picked before the weight is entered, so the 800 below is
        // counted in that unit.
        cost.binding.rbUnit1.performClick();
        cost.binding.totalWeight.setText("800");
        cost.binding.deliveryCost.setText("60");
        cost.binding.agencyCost.setText("20");
        // mboundView4 is the save button's generated binding field.
        FruitTradeHost.tap(field(cost.binding, "mboundView4"));
        AppHost.waitFor("the saved delivery", cost::isFinishing);
        // The new delivery must be at index 0, ahead of the seeded one, for these checks to read
        // it.
        JsonObject delivery = server.table("DailyDeliveryInfo").get(0);
        assertEquals("桂A88888", delivery.get("LicensePlateNumber").getAsString());
        // The stored total is the sum of the two costs: 60 + 20 = 80.
        assertEquals(80, delivery.get("TotalCost").getAsInt());
        FruitTradeHost.waitForText(manage, "桂A88888");

        // a sale: 50 斤 to one buyer for 90 元
        tab(manage, "日售卖信息管理");
        // The sales tab's add button is found on its fragment's binding, as shadowLayout.
        FruitTradeHost.tap(field(fragment(manage, 1), "shadowLayout"));
        SalesManageInfoEditActivity sale = open(manage, SalesManageInfoEditActivity.class);
        FruitTradeHost.waitForText(sale, "赣南脐橙");
        FruitTradeHost.tap(field(sale.binding, "addButton"));
        // A buyer row exists only after the add button is tapped and the list has laid it out.
        SaleDetailBaseBinding buyer = firstRow(sale, sale.binding.recyclerView);
        buyer.purchaserEdit.setText("王老板");
        buyer.saleAmountEdit.setText("50");
        buyer.payAmountEdit.setText("90");
        FruitTradeHost.tap(field(sale.binding, "submitButton"));
        AppHost.waitFor("the saved sale", sale::isFinishing);
        // The sale's total is the sum of its buyers' payments; with one buyer paying 90 it is 90.
        assertEquals(90, server.table("DailySaleInfo").get(0).get("PayAmount").getAsInt());

        // the statistics of 赣南脐橙 over the last 30 days, asked again by picking the variety: the seeded
        // records of 2024 lie outside
        tab(manage, "统计报表");
        // Position 2 of the pager's adapter holds the statistics fragment.
        SalesManageChartFragment chart = (SalesManageChartFragment) fragmentOf(manage, 2);
        AppHost.waitForAnswers();
        // tvFirst opens the variety picker; picking asks for the statistics again.
        FruitTradeHost.tap(((CropStatisticsBinding) field(chart, "binding")).tvFirst);
        pick("赣南脐橙");
        // 90 元 paid, 80 元 costs; 50 斤 sold at 1.8 元, 800 斤 delivered at 0.1 元, 750 斤 left
        AppHost.waitFor("the variety's statistics", () -> {
            AppHost.screenTexts(manage);
            // The expected string spans several text views, joined by the list's own ", "
            // separator, so their order on screen matters.
            return AppHost.visibleTexts(chart.requireView()).toString().contains("90元, 80元, 50, 1.8, 0.1, 750");
        });
    }

    /** A day's sale from the server keeps its day and its buyers when it is edited; its total follows the buyers. */
    @Test
    public void editingASaleKeepsItsDayAndTotalsItsBuyers() {
        SalesManageActivity manage = openSalesManage();
        tab(manage, "日售卖信息管理");
        // 6400元 is the seeded sale's total, shown only once the sales tab's list has loaded.
        FruitTradeHost.waitForText(manage, "6400元");
        AppHost.clickItemWithText(((ListRefreshBindingBase) fragment(manage, 1)).recyclerView, "6400元");
        SalesManageInfoEditActivity sale = open(manage, SalesManageInfoEditActivity.class);
        FruitTradeHost.waitForText(sale, "张老板");
        assertTrue(AppHost.screenTexts(sale).contains("2024-05-01"));
        // The seeded sale's first buyer now pays 80, so the saved total must become 80.
        firstRow(sale, sale.binding.recyclerView).payAmountEdit.setText("80");
        FruitTradeHost.tap(field(sale.binding, "submitButton"));
        AppHost.waitFor("the saved sale", sale::isFinishing);
        JsonObject saved = server.table("DailySaleInfo").stream()
                .filter(row -> row.get("RecordGuid").getAsString().equals("sale-1")).findFirst().get();
        // The sale's day must survive the edit and not be moved to the day of the edit.
        assertTrue(saved.get("SaleTime").getAsString().startsWith("2024-05-01"));
        assertEquals(80, saved.get("PayAmount").getAsInt());
        View sales = fragmentOf(manage, 1).requireView();
        AppHost.waitFor("the sale's new total on the list", () -> {
            AppHost.screenTexts(manage);
            // The old total must also be gone, so a list that only added a row would not pass.
            return AppHost.visibleTexts(sales).contains("80元") && !AppHost.visibleTexts(sales).contains("6400元");
        });
    }

    @Test
    public void aSaleWithoutBuyersIsNotSent() {
        SalesManageActivity manage = openSalesManage();
        tab(manage, "日售卖信息管理");
        FruitTradeHost.tap(field(fragment(manage, 1), "shadowLayout"));
        SalesManageInfoEditActivity sale = open(manage, SalesManageInfoEditActivity.class);
        FruitTradeHost.waitForText(sale, "赣南脐橙");
        int sales = server.table("DailySaleInfo").size();
        FruitTradeHost.tap(field(sale.binding, "submitButton"));
        // The buyer check runs before anything is sent, so the toast is already there right after
        // the tap.
        assertEquals("请添加买家明细", FruitTradeHost.lastToast());
        assertFalse(sale.isFinishing());
        assertEquals(sales, server.table("DailySaleInfo").size());
    }

    /** Costs with decimals are taken; a cost too long is refused with its limit. */
    @Test
    public void costsTakeDecimalsAndRefuseTooLongOnes() {
        SalesManageCostEditActivity cost = newDeliveryOfNavelOranges(openSalesManage());
        cost.binding.licensePlateNumber.setText("桂A66666");
        cost.binding.totalWeight.setText("500");
        // Eight integer digits go past the seven that the toast names.
        cost.binding.deliveryCost.setText("12345678");
        int deliveries = server.table("DailyDeliveryInfo").size();
        FruitTradeHost.tap(field(cost.binding, "mboundView4"));
        assertEquals("最大输入整数位7位，小数点后2位", FruitTradeHost.lastToast());
        // A refused cost sends nothing, so the table keeps its size.
        assertEquals(deliveries, server.table("DailyDeliveryInfo").size());
        cost.binding.deliveryCost.setText("100");
        cost.binding.agencyCost.setText("4.2");
        FruitTradeHost.tap(field(cost.binding, "mboundView4"));
        AppHost.waitFor("the saved delivery", cost::isFinishing);
        JsonObject delivery = server.table("DailyDeliveryInfo").get(0);
        assertEquals("桂A66666", delivery.get("LicensePlateNumber").getAsString());
        // The decimal is kept in the total: 100 + 4.2 = 104.2, compared with a small tolerance.
        assertEquals(104.2, delivery.get("TotalCost").getAsDouble(), 0.001);
    }

    /** A new delivery counted in boxes before its weight is entered keeps its form. */
    @Test
    public void boxesPickedBeforeTheWeightKeepTheForm() {
        SalesManageCostEditActivity cost = newDeliveryOfNavelOranges(openSalesManage());
        // The unit is switched while the weight field is still empty; the form must not close or
        // fail on that.
        cost.binding.rbUnit2.performClick();
        // The weight field's unit label follows the chosen unit button.
        assertEquals("箱", cost.binding.totalWeight.getUnit());
        assertFalse(cost.isFinishing());
    }

    /** The statistics open in their variety mode: a picked variety shows its totals. */
    @Test
    public void aPickedVarietyShowsItsTotalsInTheStatisticsFirstMode() {
        // today 100 斤 of 沃柑 sold for 300 元
        JsonObject buyer = new JsonObject();
        // This buyer replaces the copied sale's first buyer, with 100 sold and 300 paid.
        buyer.addProperty("Purchaser", "李老板");
        buyer.addProperty("SaleAmount", 100);
        buyer.addProperty("Unit", "斤");
        buyer.addProperty("PayAmount", 300);
        // deepCopy keeps the seeded row unchanged and gives the new one every other field it
        // needs.
        JsonObject sale = server.table("DailySaleInfo").get(0).deepCopy();
        sale.addProperty("RecordGuid", "sale-2");
        sale.addProperty("CropVarietyID", 2);
        sale.addProperty("VarietyName", "沃柑");
        // The digits in the pattern are literal text, so the time is always 08:00:00 on today's
        // date, which falls inside the statistics' window.
        sale.addProperty("SaleTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new Date()));
        sale.addProperty("PayAmount", 300);
        sale.getAsJsonObject("DetailList").getAsJsonArray("Items").set(0, buyer);
        // The row is added to the server before the app opens, so the statistics' first load
        // already includes it.
        server.table("DailySaleInfo").add(sale);

        SalesManageActivity manage = openSalesManage();
        tab(manage, "统计报表");
        SalesManageChartFragment chart = (SalesManageChartFragment) fragmentOf(manage, 2);
        AppHost.waitForAnswers();
        FruitTradeHost.tap(((CropStatisticsBinding) field(chart, "binding")).tvFirst);
        pick("沃柑");
        AppHost.waitFor("沃柑's totals", () -> {
            AppHost.screenTexts(manage);
            // 沃柑 has no delivery, so its costs are 0元, and its unit price is 300 ÷ 100 = 3.
            return AppHost.visibleTexts(chart.requireView()).toString().contains("300元, 0元, 100, 3");
        });
    }

    /** The cost tab's new delivery form, once the tab lists the seeded delivery, with 赣南脐橙 picked. */
    private static SalesManageCostEditActivity newDeliveryOfNavelOranges(SalesManageActivity manage) {
        // The seeded delivery's plate shows that the cost tab has loaded before its add button is
        // tapped.
        FruitTradeHost.waitForText(manage, "赣B12345");
        FruitTradeHost.tap(field(fragment(manage, 0), "shadowLayout"));
        SalesManageCostEditActivity cost = open(manage, SalesManageCostEditActivity.class);
        FruitTradeHost.tap(cost.binding.varietyText);
        // The variety is chosen from the popup that tapping the variety text opens.
        pick("赣南脐橙");
        return cost;
    }

    private static SalesManageActivity openSalesManage() {
        FruitTradingHomeActivity trade = FruitTradeHost.openFruitTrade("device-1");
        FruitTradeHost.tap(field(trade.binding, "salesLayout"));
        return open(trade, SalesManageActivity.class);
    }

    private static void tab(SalesManageActivity manage, String title) {
        // Tabs are found by their title text anywhere in the window and tapped past the double-tap
        // guard.
        FruitTradeHost.tap(FruitTradeHost.withText(manage.getWindow().getDecorView(), title));
    }

    /** The binding of the first buyer row, once the list has laid it out. */
    private static SaleDetailBaseBinding firstRow(SalesManageInfoEditActivity sale, RecyclerView buyers) {
        // The rows are added after a layout pass, so the loop waits until the list has at least
        // one child.
        AppHost.waitFor("a buyer row", () -> {
            AppHost.screenTexts(sale);
            return buyers.getChildCount() > 0;
        });
        // DataBindingUtil returns the binding already bound to the row's root view.
        return DataBindingUtil.getBinding(buyers.getChildAt(0));
    }

    private static Fragment fragmentOf(SalesManageActivity manage, int index) {
        // getItem is asked again for the fragment at that position; the tests rely on it being the
        // fragment the pager shows.
        return ((TabFragmentAdapter) manage.binding.viewPager.getAdapter()).getItem(index);
    }

    private static Object fragment(SalesManageActivity manage, int index) {
        // The binding is read by reflection and returned as Object, since each tab's binding has
        // its own type; callers cast it or read its fields by name.
        return field(fragmentOf(manage, index), "binding");
    }
}
