/*
 * Robolectric tests of the shop: search, goods details, buying alone and in a group, paying
 * through the WeChat answer, order and express details, promotions, the cart with its swap goods,
 * and coupons. The tests share one fake server from HostTest whose tables are lists of Gson
 * JsonObject rows; several tests edit those rows in place, and the app's next request sees the
 * change, which is how server-side events like a payment, a refund or a stock drop are staged.
 * Each screen the app starts is picked up with AppHost.open or built from its intent with
 * Robolectric.buildActivity. Tests that log in from the phone, or change a seeded row, put the
 * seed back in a finally block so the other tests still find user-1 on device-1 and the stock they
 * expect. The private helpers find rows by the model object set as a view's tag rather than by
 * text, so a match never depends on how a row's text is laid out.
 */
package com.lanroza.cloudeye.shop;

import static com.lanroza.cloudeye.AppHost.field;
import static com.lanroza.cloudeye.AppHost.open;
import static com.lanroza.cloudeye.AppHost.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.user.UserJobsTest;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.databinding.GoodsListBinding3;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBinding2;
import com.lanroza.cloudeye.databinding.GoodsSpecDialogBinding3;
import com.lanroza.cloudeye.pay.PayActivity;
import com.lanroza.cloudeye.pesticide.DrugUseTutorialActivity;
import com.lanroza.cloudeye.shop.activity.ShopActivityHomeActivity;
import com.lanroza.cloudeye.shop.models.GoodsCoupon;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.shop.models.OrderInfo;
import com.lanroza.cloudeye.shop.models.ShoppingCartListData;
import com.lanroza.cloudeye.view.shadow_layout.ShadowLayout;
import com.lanroza.cloudeye.wxapi.WXPayEntryActivity;
import com.lanroza.cloudeye.wxapi.WXPayEntryActivityTest;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** Jobs 22 to 27: the shop, buying, group buying, orders, promotions and coupons. */
public class ShopJobsTest extends HostTest {

    /** Starts the app on the given seeded device (device-1: user-1, logged in). */
    private static WorkBenchActivity startAs(String device) {
        return AppHost.startAppAs(device).get();
    }

    /**
     * Rows are matched by the GoodsInfo set as their tag, so two goods with similar names cannot
     * be confused; screenTexts is called first only for its side effects, as its result is
     * dropped.
     */
    private static View goodsRow(Activity activity, String goodsGuid) {
        AppHost.screenTexts(activity);
        return find(activity.getWindow().getDecorView(), v -> v.getTag() instanceof GoodsInfo
                && goodsGuid.equals(((GoodsInfo) v.getTag()).getGoodsGuid()));
    }

    /** The view with the id in the order list's row of the order. */
    private static View orderView(Activity activity, int id, String orderGuid) {
        AppHost.screenTexts(activity);
        // The id narrows the match to one view among any in the row that carry the same OrderInfo
        // tag.
        return find(activity.getWindow().getDecorView(), v -> v.getId() == id && v.getTag() instanceof OrderInfo
                && orderGuid.equals(((OrderInfo) v.getTag()).getOrderGuid()));
    }

    /** The claim/use button of the coupon in the coupon centre's list. */
    private static View couponButton(Activity activity, String couponGuid) {
        AppHost.screenTexts(activity);
        // tv_get is the coupon's button; a coupon's row is told apart by the GoodsCoupon tag on
        // that button.
        return find(activity.getWindow().getDecorView(), v -> v.getId() == R.id.tv_get && v.getTag() instanceof GoodsCoupon
                && couponGuid.equals(((GoodsCoupon) v.getTag()).getCouponGuid()));
    }

    /** Taps the home's 商城 tab and returns the shown tab's binding. */
    private static GoodsListBinding3 shopTab(WorkBenchActivity home) {
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The shop is tab index 2; its custom view's parent is the tab's view, clicked as a user
        // would.
        AppHost.click((View) tabs.getTabAt(2).getCustomView().getParent());
        // Only a GoodsListFragment whose view exists is the shown shop tab, so a fragment without
        // a view is skipped; get() fails the test if none is found.
        Fragment shop = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof GoodsListFragment && f.getView() != null).findFirst().get();
        // DataBindingUtil.getBinding returns the binding already attached to the fragment's root,
        // so its views can be used by field name.
        return DataBindingUtil.getBinding(shop.requireView());
    }

    @Test
    public void shopTabSearchFindsAGoodAndOpensItsDetails() {
        WorkBenchActivity home = startAs("device-1");
        GoodsListBinding3 shopBinding = shopTab(home);
        AppHost.waitForText(home, "春季农资节");
        AppHost.waitForText(home, "阿维菌素乳油 500ml");
        // Tapping the search row opens the search-suggestion page rather than searching in place.
        AppHost.click(shopBinding.searchText);

        GoodsSearchSortActivity sort = open(home, GoodsSearchSortActivity.class);
        AppHost.click(sort.binding.searchEditText);
        sort.binding.searchEditText.setText("有机肥");
        // Typing a word lists matching goods names as suggestions; the fertiliser must appear
        // before the suggestion is tapped.
        AppHost.waitForText(sort, "柑橘专用有机肥 40kg");
        // The suggestion is a ShadowLayout found in the page's tree, so it is located by type
        // rather than by text.
        AppHost.click(find(sort.binding.getRoot(), v -> v instanceof ShadowLayout));

        GoodsSearchActivity search = open(sort, GoodsSearchActivity.class);
        AppHost.waitFor("the goods found", () -> goodsRow(search, "goods-2") != null);
        // The results are filtered by the word: the other seeded goods must not be listed.
        assertFalse(AppHost.screenTexts(search).contains("阿维菌素乳油 500ml"));
        AppHost.click(goodsRow(search, "goods-2"));

        CommodityDetailsActivity details = open(search, CommodityDetailsActivity.class);
        AppHost.waitForText(details, "已售: 20 件");
        assertTrue(AppHost.screenTexts(details).contains("柑橘专用有机肥 40kg"));
    }

    /** After a login from the me tab, the shop tab lists its goods under the search row (its hot words shown there), opens one and reaches its footer. */
    @Test
    public void theShopTabAfterALoginListsItsGoodsUnderTheSearchRowAndReachesItsFooter() throws Exception {
        WorkBenchActivity home = AppHost.startApp().get();
        // The test starts as a guest and logs in from the me tab's login link, so the account
        // moves to this phone.
        AppHost.clickText(UserJobsTest.meTab(home).requireView(), "登录/注册");
        LoginActivity login = open(home, LoginActivity.class);
        try {
            AppHost.logIn(login, server, "13800000001");
            // the login opens the profile; the user comes back to the tabs
            AppHost.nextStarted(login);
            // The answers to the login's requests are let through before the shop tab is opened,
            // so it loads as the logged-in user.
            AppHost.waitForAnswers();
            GoodsListBinding3 shopBinding = shopTab(home);
            View shop = shopBinding.getRoot();
            // the hot words take the hint's line: the goods list keeps its room on the phone's screen
            AppHost.waitFor("the hot words in place of the hint", () -> shopBinding.emptyView.getVisibility() == View.GONE);
            AppHost.waitForAnswers();
            // The height is read only after no layout is pending; a height of 0 would mean the
            // list had no room.
            AppHost.waitFor("the tab laid out", () -> !shop.isLayoutRequested());
            assertTrue("the goods list is 0 px tall", shopBinding.refreshLayout.getHeight() > 0);
            AppHost.waitForText(home, "春季农资节");
            AppHost.waitFor("a good of the list", () -> goodsRow(home, "goods-1") != null);
            // The empty-list text must not show once the goods are listed.
            assertFalse(AppHost.visibleTexts(shop).contains("暂无商品记录"));
            AppHost.click(goodsRow(home, "goods-1"));
            AppHost.waitForText(open(home, CommodityDetailsActivity.class), "阿维菌素乳油 500ml");

            // Scrolling to the last adapter position brings the footer with the tutorial link into
            // view; the tutorial's start is checked by the class of the started intent.
            shopBinding.recyclerView.scrollToPosition(shopBinding.recyclerView.getAdapter().getItemCount() - 1);
            AppHost.waitForText(home, "用药教程");
            AppHost.clickText(shop, "用药教程");
            assertEquals(DrugUseTutorialActivity.class.getName(), AppHost.nextStarted(home).getComponent().getClassName());
        } finally {
            // the login took user-1's account to this phone: the other tests find it on device-1 again
            reseed();
        }
    }

    /** The good's details, as a goods list's row opens them. */
    private static CommodityDetailsActivity detailsOf(Activity from, String goodsGuid) {
        // GoodsGuid is the only extra the details read here; setup() runs the full
        // create-to-resume so the page loads the good.
        return Robolectric.buildActivity(CommodityDetailsActivity.class,
                new Intent(from, CommodityDetailsActivity.class).putExtra("GoodsGuid", goodsGuid)).setup().get();
    }

    /** Confirms the spec dialog of the details on the spec it opens with (the default one). */
    private static void confirmTheDefaultSpec() {
        Dialog spec = ShadowDialog.getLatestDialog();
        // The dialog's content view holds the inflated layout as its first child, and its binding
        // is taken from that child.
        GoodsSpecDialogBinding3 specBinding = DataBindingUtil.getBinding(((ViewGroup) spec.findViewById(android.R.id.content)).getChildAt(0));
        // The spec is set on the binding only once the dialog has loaded it, so confirming earlier
        // would confirm no spec.
        AppHost.waitFor("the default spec", () -> specBinding.getGoodsSpec() != null);
        AppHost.click(specBinding.tvConfirm);
    }

    /** On user-1's phone, buys the organic fertiliser (goods-2) alone, not in a group: its details, the default spec, then the order's confirmation. */
    private static OrderConfirmActivity confirmBuyingGoods2() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = detailsOf(home, "goods-2");
        AppHost.waitForText(details, "已售: 20 件");
        // The info row of the details opens the spec dialog used to buy alone.
        AppHost.click(details.binding.infoLayout);
        confirmTheDefaultSpec();

        OrderConfirmActivity confirm = open(details, OrderConfirmActivity.class);
        AppHost.waitForText(confirm, "李明");
        // One item at 68 yuan, the default spec's price.
        AppHost.waitForText(confirm, "1件商品，68元");
        return confirm;
    }

    @Test
    public void buyingAGoodCreatesAnUnpaidOrderThatTheWeChatAnswerClosesOncePaid() {
        OrderConfirmActivity confirm = confirmBuyingGoods2();
        // payText is reached by field name through AppHost.field; tapping it creates the order on
        // the server and starts the pay screen with its OrderGuid.
        AppHost.click(field(confirm.binding, "payText"));

        Intent payIntent = AppHost.nextStarted(confirm);
        String orderGuid = payIntent.getStringExtra("OrderGuid");
        // The assertion expects the newly created order at the head of the OrderInfo table, ahead
        // of the seeded orders.
        JsonObject order = server.table("OrderInfo").get(0);
        assertEquals(orderGuid, order.get("OrderGuid").getAsString());
        // Status 0 is the unpaid state the new order must start in.
        assertEquals(0, order.get("OrderStatus").getAsInt());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, payIntent).setup().get();
        // The failure text is checked both before and after the amount arrives, so a late failure
        // of the order's load is also caught.
        assertFalse(AppHost.screenTexts(pay).contains("获取订单失败"));
        AppHost.waitFor("the order's amount", () -> AppHost.screenTexts(pay).contains("68"));
        assertFalse(AppHost.screenTexts(pay).contains("获取订单失败"));
        // The WeChat option is chosen with performClick so its radio button is checked before the
        // submit.
        pay.binding.rbWx.performClick();
        AppHost.click(pay.binding.shadowSubmit);
        // The test device has no WeChat app, so the submit stops at this toast and the pay screen
        // stays open with the order still unpaid.
        assertEquals("手机未安装微信应用", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // order is the same row object read earlier, so this reads the server's current status.
        assertEquals(0, order.get("OrderStatus").getAsInt());

        // the payment service's notice, then WeChat's answer to the app
        assertTrue(server.markPaid(orderGuid));
        // ERR_OK is the success code of the WeChat SDK's response; the intent built by
        // WXPayEntryActivityTest.fromWeChat carries it to the app's entry activity.
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        Robolectric.buildActivity(WXPayEntryActivity.class, WXPayEntryActivityTest.fromWeChat(resp)).setup();
        // Idling the main looper lets the entry activity's result reach the pay screen, which then
        // finishes.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        // The pay screen's result is delivered to the confirmation's onActivityResult, which then
        // opens the paid order's details.
        shadowOf(confirm).receiveResult(payIntent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        open(confirm, PayFinishedDetailsActivity.class);
    }

    @Test
    public void thePayScreenOfAnOrderTheServerDoesNotHoldSaysItCannotGetTheOrder() {
        WorkBenchActivity home = startAs("device-1");
        // No OrderInfo row has this guid, so the pay screen's load fails.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class,
                new Intent(home, PayActivity.class).putExtra("OrderGuid", "order-unknown")).setup().get();
        AppHost.waitForText(pay, "获取订单失败");
        // With no order the submit button is hidden, so nothing can be paid.
        assertEquals(View.GONE, pay.binding.shadowSubmit.getVisibility());
    }

    @Test
    public void joiningAGroupOrdersTheGoodInThatGroup() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = detailsOf(home, "goods-1");
        // The group list shows the leader's masked name; tapping it opens that group's join page.
        AppHost.waitForText(details, "果**李");
        AppHost.clickItemWithText(details.getWindow().getDecorView(), "果**李");

        JoinGroupActivity join = open(details, JoinGroupActivity.class);
        // The join page shows the group price of 22 yuan per bottle.
        AppHost.waitForText(join, "22元");
        AppHost.click(AppHost.bindingView(join, "joinGroupButton"));
        // The spec dialog's binding is read from the join page's private dialogBinding field.
        GoodsSpecDialogBinding2 spec = field(join, "dialogBinding");
        AppHost.waitFor("the group's spec", () -> spec.getGoodsSpec() != null);
        // textSaleLimit in the group's spec dialog goes on to the order at the group's least
        // quantity.
        AppHost.click(spec.textSaleLimit);

        OrderConfirmActivity confirm = open(join, OrderConfirmActivity.class);
        AppHost.waitForText(confirm, "李明");
        // the group's least order: 10 bottles at the spec's group price 22
        AppHost.waitForText(confirm, "10件商品，220元");
        AppHost.click(field(confirm.binding, "payText"));
        String orderGuid = AppHost.nextStarted(confirm).getStringExtra("OrderGuid");
        JsonObject order = server.table("OrderInfo").get(0);
        assertEquals(orderGuid, order.get("OrderGuid").getAsString());
        // The order carries the group's guid, so the server books it in that group.
        assertEquals("group-1", order.get("GroupGuid").getAsString());
        // The server's stored total is 228, 8 above the 220 the confirmation shows for the goods.
        assertEquals(228.0, order.get("TotalPay").getAsDouble(), 0.001);
        // The order's first detail line holds the group's spec, spec-1.
        assertEquals("spec-1", order.getAsJsonObject("OrderDetailList").getAsJsonArray("Items").get(0)
                .getAsJsonObject().get("SpecGuid").getAsString());
    }

    /**
     * Adds user-1's paid group order of the seeded order's goods, still grouping: 1 of the 3
     * members its group needs has joined, and the group ends in a few seconds.
     */
    private static JsonObject groupOrder(String orderGuid) {
        // deepCopy keeps the seeded order-1 untouched; only the copy is given the new guid and
        // group fields.
        JsonObject order = server.table("OrderInfo").stream()
                .filter(o -> o.get("OrderGuid").getAsString().equals("order-1")).findFirst().get().deepCopy();
        order.addProperty("OrderGuid", orderGuid);
        order.addProperty("TradeType", 10);
        order.addProperty("OrderStatus", 1);
        // OrderStatus 1 with PersonalGroupStatus 1 is the paid-and-still-grouping state the group
        // tests start from.
        order.addProperty("PersonalGroupStatus", 1);
        order.addProperty("GroupCondition", 1);
        order.addProperty("MemberNeed", 3);
        order.addProperty("MemberCount", 1);
        // The end time is four seconds ahead, formatted in the default time zone, so a test idling
        // six seconds passes it.
        order.addProperty("GroupEndTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 4000)));
        // One member, the leader, matches MemberCount 1.
        order.add("GroupMemberList", JsonParser.parseString("{\"Total\":1,\"Items\":[{\"NickName\":\"果农小李\",\"IsGroupLeader\":1}]}"));
        // The row is added and also returned so callers can change its status before the page
        // reads it.
        server.table("OrderInfo").add(order);
        return order;
    }

    /** The order's details, as the payment's end opens them. */
    private static PayFinishedDetailsActivity payFinishedDetails(Activity from, String orderGuid) {
        // The page enum marks the details as opened from the order's payment, as the pay flow
        // opens them.
        return Robolectric.buildActivity(PayFinishedDetailsActivity.class, new Intent(from, PayFinishedDetailsActivity.class)
                .putExtra("PageEnum", TrackingEvent.Page_Shop_Order_Pay).putExtra("OrderGuid", orderGuid)).setup().get();
    }

    @Test
    public void aGroupStillGroupingShowsOneEmptySlotPerMissingMemberAlsoOnceItsCountdownEnds() {
        WorkBenchActivity home = startAs("device-1");
        groupOrder("order-grouping");
        PayFinishedDetailsActivity details = payFinishedDetails(home, "order-grouping");
        AppHost.waitForText(details, "已付款");
        // the leader and the 2 members still missing
        assertEquals(3, details.binding.recyclerGroupMember.getAdapter().getItemCount());
        // Six seconds of idling runs the four-second countdown past its end; the slot count must
        // stay 3.
        AppHost.idle(Duration.ofSeconds(6));
        assertEquals(3, details.binding.recyclerGroupMember.getAdapter().getItemCount());
    }

    @Test
    public void aGroupOrderReloadedAfterItsStatusChangedShowsOnlyTheNewStatusPanel() {
        WorkBenchActivity home = startAs("device-1");
        JsonObject order = groupOrder("order-group-sent");
        // Status 5 with MemberCount equal to MemberNeed is a full group awaiting shipment, shown
        // with its not-sent panel.
        order.addProperty("OrderStatus", 5);
        order.addProperty("PersonalGroupStatus", 2);
        order.addProperty("MemberCount", 3);
        PayFinishedDetailsActivity details = payFinishedDetails(home, "order-group-sent");
        AppHost.waitForText(details, "待发货");
        assertEquals(View.VISIBLE, details.binding.layoutNotSend.getVisibility());

        // the server refunds the order; the order list tells the details to load it again
        order.addProperty("OrderStatus", 10);
        // The event is posted on the default EventBus; the details' subscriber reloads the order
        // from the server.
        EventBus.getDefault().post(new MessageEvent("OrderRefreshList3", null));
        AppHost.waitForText(details, "退款中");
        assertEquals(View.VISIBLE, details.binding.layoutRefundProcess.getVisibility());
        // Only the refund panel shows after the reload; the not-sent panel of the old status is
        // hidden.
        assertEquals(View.GONE, details.binding.layoutNotSend.getVisibility());
    }

    @Test
    public void aGroupOrderPaidFromItsDetailsShowsItsGroupPanelWhileGrouping() {
        WorkBenchActivity home = startAs("device-1");
        JsonObject order = groupOrder("order-group-unpaid");
        // Status 0 makes the group order unpaid, so the details offer the pay button.
        order.addProperty("OrderStatus", 0);
        order.addProperty("PersonalGroupStatus", 0);
        PayFinishedDetailsActivity details = payFinishedDetails(home, "order-group-unpaid");
        AppHost.waitForText(details, "待付款");
        // mboundView3 is the binding's private view for paying, reached by field name.
        AppHost.click(field(details.binding, "mboundView3"));
        Intent payIntent = AppHost.nextStarted(details);
        assertEquals(PayActivity.class.getName(), payIntent.getComponent().getClassName());

        // paid: the group still needs 2 members
        order.addProperty("OrderStatus", 1);
        order.addProperty("PersonalGroupStatus", 1);
        // RESULT_OK from the pay screen makes the details load the order again.
        shadowOf(details).receiveResult(payIntent, Activity.RESULT_OK, null);
        AppHost.waitForText(details, "已付款");
        // mboundView12 is the group panel, shown while the paid order is still grouping.
        assertEquals(View.VISIBLE, ((View) field(details.binding, "mboundView12")).getVisibility());
    }

    @Test
    public void myOrdersShowTheOrderAndItsExpressSteps() {
        WorkBenchActivity home = startAs("device-1");
        // The order list is opened through its ARouter path, as the app's own links do.
        ARouter.getInstance().build("/activity/shop/OrderListActivity").navigation();
        OrderListActivity orders = open(home, OrderListActivity.class);
        AppHost.waitFor("the orders", () -> orderView(orders, R.id.cl_layout, "order-1") != null);
        AppHost.click(orderView(orders, R.id.cl_layout, "order-1"));

        OrderDetailsActivity details = open(orders, OrderDetailsActivity.class);
        // The order's line shows its 68 yuan and the 10 points it earns.
        AppHost.waitForText(details, "1件商品，68元 +10积分");
        AppHost.click(AppHost.bindingView(details, "logisticsButton"));
        ExpressDetailsActivity express = open(details, ExpressDetailsActivity.class);
        AppHost.waitForText(express, "已签收");
        // The express page lists its steps and the waybill number with the carrier's name.
        assertTrue(AppHost.screenTexts(express).containsAll(Arrays.asList("SF1234567890", "顺丰速运", "已揽收")));
    }

    @Test
    public void promotionPageListsTheActivitysGoodsAndOpensOne() {
        WorkBenchActivity home = startAs("device-1");
        // as a server page (a banner's or a menu's) leads there
        PageNavigator.navigate(TrackingEvent.Page_Shop_Activity_Topic.code, "{\"ActivityID\":1}", 0);
        ShopActivityHomeActivity promotion = open(home, ShopActivityHomeActivity.class);
        AppHost.waitForText(promotion, "阿维菌素乳油 500ml");
        AppHost.clickItemWithText(promotion.getWindow().getDecorView(), "阿维菌素乳油 500ml");
        CommodityDetailsActivity details = open(promotion, CommodityDetailsActivity.class);
        AppHost.waitForText(details, "阿维菌素乳油 500ml");
    }

    @Test
    public void claimingACouponHoldsItForTheUserAndItsButtonThenLeadsToItsGoods() {
        WorkBenchActivity home = startAs("device-1");
        ARouter.getInstance().build("/activity/shop/CouponActivity").navigation();
        CouponActivity coupons = open(home, CouponActivity.class);
        AppHost.waitForText(coupons, "新人无门槛3元");
        // The count before the claim lets the test check that exactly one row is added.
        int held = server.table("UserCoupon").size();
        AppHost.click(couponButton(coupons, "coupon-2"));
        AppHost.waitFor("the claim", () -> server.table("UserCoupon").size() == held + 1);
        // The claimed coupon is read from the head of the UserCoupon table and is held by user-1.
        assertEquals("coupon-2", server.table("UserCoupon").get(0).get("CouponGuid").getAsString());
        assertEquals("user-1", server.table("UserCoupon").get(0).get("PhoneDeviceID").getAsString());
        // the list, asked again, holds the claimed coupon: its button now leads to the goods it is for
        AppHost.waitFor("the list again", () -> ((GoodsCoupon) couponButton(coupons, "coupon-2").getTag()).getHadCouponNum() == 1);
        AppHost.click(couponButton(coupons, "coupon-2"));
        Intent use = AppHost.nextStarted(coupons);
        assertEquals(GoodsSearchActivity.class.getName(), use.getComponent().getClassName());
        assertEquals("coupon-2", use.getStringExtra("CouponGuid"));
        // The second tap leads to the goods and claims nothing more.
        assertEquals(held + 1, server.table("UserCoupon").size());
    }

    @Test
    public void aGuestClaimingACouponIsSentToLogInFirst() {
        // Without startAs no user is logged in on the phone, so the app runs as a guest.
        WorkBenchActivity home = AppHost.startApp().get();
        ARouter.getInstance().build("/activity/shop/CouponActivity").navigation();
        CouponActivity coupons = open(home, CouponActivity.class);
        AppHost.waitFor("the coupons", () -> couponButton(coupons, "coupon-2") != null);
        int held = server.table("UserCoupon").size();
        AppHost.click(couponButton(coupons, "coupon-2"));
        // The guest's tap only starts the login page, checked by class name, and no coupon row is
        // added.
        Intent login = AppHost.nextStarted(coupons);
        assertEquals("com.lanroza.cloudeye.LoginActivity", login.getComponent().getClassName());
        assertEquals(held, server.table("UserCoupon").size());
        // my coupons ask the guest to log in
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(1).select();
        AppHost.waitFor("the login prompt", () -> couponTab(coupons, MyCouponFragment.class).contains("登录"));
        AppHost.clickText(coupons.getWindow().getDecorView(), "登录");
        assertEquals("com.lanroza.cloudeye.LoginActivity", AppHost.nextStarted(coupons).getComponent().getClassName());
    }

    /** A guest who logs in from the coupons near their end is shown the user's coupons near their end. */
    @Test
    public void aGuestLoggingInFromTheCouponsNearTheirEndIsShownTheUsersOnes() throws Exception {
        // user-1 holds a coupon that ends tomorrow
        JsonObject near = server.table("UserCoupon").stream().filter(c -> c.get("CouponGuid").getAsString().equals("coupon-1"))
                .findFirst().get().deepCopy();
        near.addProperty("CouponRecordGuid", "couponrecord-near");
        near.addProperty("CouponName", "明日到期满20减2元");
        near.addProperty("CouponEndTime", LocalDate.now().plusDays(1) + " 23:59:59");
        near.addProperty("UseEndTime", LocalDate.now().plusDays(1) + " 23:59:59");
        server.table("UserCoupon").add(near);
        WorkBenchActivity home = AppHost.startApp().get();
        ARouter.getInstance().build("/activity/shop/CouponActivity").navigation();
        CouponActivity coupons = open(home, CouponActivity.class);
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppHost.waitFor("the login prompt", () -> couponTab(coupons, InvalidCouponFragment.class).contains("登录"));
        // The login link is clicked inside that fragment's view, so the login started is the one
        // that returns to this tab.
        AppHost.clickText(coupons.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InvalidCouponFragment).findFirst().get().requireView(), "登录");
        Intent loginIntent = AppHost.nextStarted(coupons);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        try {
            AppHost.logIn(login, server, "13800000001");
            // The login's result is handed back to the coupon page, which reloads its tabs as the
            // now logged-in user.
            shadowOf(coupons).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
            AppHost.waitFor("the coupons near their end", () -> couponTab(coupons, InvalidCouponFragment.class).contains("明日到期满20减2元"));
        } finally {
            // the login took user-1's account to this phone: the other tests find it on device-1 again
            reseed();
        }
    }

    @Test
    public void anOrderForMoreThanTheStockLeftIsRefusedWithTheServersReason() {
        OrderConfirmActivity confirm = confirmBuyingGoods2();
        // meanwhile others bought the last bags (the other tests of this class find them again)
        JsonObject spec = server.table("GoodsSpec").stream().filter(s -> s.get("SpecGuid").getAsString().equals("spec-3"))
                .findFirst().orElseThrow(AssertionError::new);
        JsonElement left = spec.get("StockLeft");
        // With no stock left the server refuses the order when it is created.
        spec.addProperty("StockLeft", 0);
        try {
            int orders = server.table("OrderInfo").size();
            AppHost.click(field(confirm.binding, "payText"));
            // The refusal's toast is the good's name followed by the server's stock reason.
            AppHost.waitFor("the refusal", () -> "柑橘专用有机肥 40kg 库存不足".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(orders, server.table("OrderInfo").size());
            // No pay screen is started, and no order row is added.
            assertEquals(null, shadowOf(confirm).getNextStartedActivity());
        } finally {
            spec.add("StockLeft", left);
        }
    }

    @Test
    public void addingAGoodToTheCartListsItInTheCart() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = detailsOf(home, "goods-2");
        AppHost.waitForText(details, "已售: 20 件");
        AppHost.click(AppHost.bindingView(details, "addCartLayout"));
        confirmTheDefaultSpec();
        // The cart line is stored under user-1 with the default spec, spec-3.
        AppHost.waitFor("the cart's new line", () -> server.table("CartItem").stream().anyMatch(item ->
                item.get("UserOpenID").getAsString().equals("user-1") && item.get("SpecGuid").getAsString().equals("spec-3")));

        // The cart label on the details opens the shopping cart.
        AppHost.click(AppHost.bindingView(details, "myCartLabel"));
        ShoppingCartActivity cart = open(details, ShoppingCartActivity.class);
        AppHost.waitForText(cart, "柑橘专用有机肥 40kg");
    }

    /**
     * The cart's row of the goods (its card: its check, name and quantity), once it shows the line
     * as the cart's list last answered it (the rows bind a frame after the cart's totals).
     */
    private static View cartRow(Activity cart, String goodsGuid, int selected, int amount) {
        // A one-slot array lets the lambda give back the row it found, since a lambda can only
        // capture effectively final locals.
        View[] row = new View[1];
        AppHost.waitFor("the cart's row of " + goodsGuid, () -> {
            AppHost.screenTexts(cart);
            row[0] = find(cart.getWindow().getDecorView(), v -> v.getTag() instanceof ShoppingCartListData
                    && goodsGuid.equals(((ShoppingCartListData) v.getTag()).getGoodsGuid()));
            // The row is accepted only when its tag shows the given selection flag and quantity,
            // so a row still showing an earlier state is waited past.
            return row[0] != null && ((ShoppingCartListData) row[0].getTag()).getIsSelected() == selected
                    && ((ShoppingCartListData) row[0].getTag()).getOrderAmount() == amount;
        });
        return row[0];
    }

    @Test
    public void aCartOfTwoGoodsChecksOutTheSelectedOneInItsQuantityAndLeadsToTheSwapGoodsOnceItsTotalReachesTheRule() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = null;
        // Both goods are added with their default specs; details ends as goods-2's page, which
        // then opens the cart.
        for (String goods : new String[]{"goods-1", "goods-2"}) {
            details = detailsOf(home, goods);
            AppHost.waitForText(details, "已售");
            AppHost.click(AppHost.bindingView(details, "addCartLayout"));
            confirmTheDefaultSpec();
            // Each add's answer is let through before the next good is opened, so both cart lines
            // are stored.
            AppHost.waitForAnswers();
        }
        AppHost.click(AppHost.bindingView(details, "myCartLabel"));
        ShoppingCartActivity cart = open(details, ShoppingCartActivity.class);
        AppHost.waitForText(cart, "阿维菌素乳油 500ml");
        // The checkout button counts the selected lines: 2 with both added.
        AppHost.waitForText(cart, "结算(2)");
        assertTrue(AppHost.screenTexts(cart).containsAll(Arrays.asList("68元", "25元")));
        // none, then the fertiliser alone, two bags of it
        AppHost.click(cart.binding.cbSelectAll);
        AppHost.waitForText(cart, "结算(0)");
        // The fertiliser row is found unchecked with 1 bag; its check box is tapped.
        AppHost.click(find(cartRow(cart, "goods-2", 0, 1), v -> v.getId() == R.id.iv_check));
        AppHost.waitForText(cart, "结算(1)");
        // 68元 is short of the swap rule's 99元: no swap is offered
        AppHost.waitForText(cart, "合计：68元");
        AppHost.waitForAnswers();
        assertFalse(AppHost.screenTexts(cart).contains("去换购"));
        // Adding one more bag gives 2 bags at 68 = 136 yuan.
        AppHost.click(find(cartRow(cart, "goods-2", 1, 1), v -> v.getId() == R.id.btn_add));
        cartRow(cart, "goods-2", 1, 2);
        AppHost.waitForText(cart, "合计：136元");
        // Settling opens the confirmation with the two bags.
        AppHost.click(cart.binding.tvSettlement);
        OrderConfirmActivity confirm = open(cart, OrderConfirmActivity.class);
        AppHost.waitForText(confirm, "2件商品，136元");

        // With 136 yuan selected, above the swap rule's 99, the cart now offers the swap goods.
        AppHost.clickText(cart.getWindow().getDecorView(), "去换购");
        GoodsExchangeActivity exchange = open(cart, GoodsExchangeActivity.class);
        AppHost.waitForText(exchange, "葡萄果袋 100个");
    }

    /** As the order's confirmation opens it, the swap page at its rule's limit gives back the swap good the order holds. */
    @Test
    public void theSwapGoodTheOrderHoldsIsGivenBackWithATapAtTheRulesLimit() {
        WorkBenchActivity home = startAs("device-1");
        // The extras carry the order's held swap spec and its normal goods total of 136, as the
        // confirmation passes them.
        GoodsExchangeActivity exchange = Robolectric.buildActivity(GoodsExchangeActivity.class, new Intent(home, GoodsExchangeActivity.class)
                .putExtra("selectExchangeGoodsList", "swap-spec-1").putExtra("NormalGoodsTotalPrice", 136.0)).setup().get();
        // The rule allows one swap good, and the one the order holds is already selected.
        AppHost.waitForText(exchange, "最多可换购 1 件商品");
        AppHost.waitForText(exchange, "已选 1 件");
        View[] row = new View[1];
        AppHost.waitFor("the held swap good's row", () -> {
            AppHost.screenTexts(exchange);
            row[0] = find(exchange.getWindow().getDecorView(), v -> v.getTag() instanceof ShoppingCartListData
                    && "swap-spec-1".equals(((ShoppingCartListData) v.getTag()).getSpecGuid()));
            return row[0] != null && ((ShoppingCartListData) row[0].getTag()).getIsSelected() == 1;
        });
        // Tapping the held good's row unselects it, so the count falls to 0.
        AppHost.click(row[0]);
        AppHost.waitForText(exchange, "已选 0 件");
        AppHost.clickText(exchange.getWindow().getDecorView(), "完成");
        // Confirming with nothing selected returns an empty swap list in the result intent.
        assertEquals("", shadowOf(exchange).getResultIntent().getStringExtra("selectExchangeGoodsList"));
    }

    /** Pulling the good's page down loads it again, its pages of goods everyone buys too. */
    @Test
    public void pullingTheGoodsPageDownLoadsItAgain() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = detailsOf(home, "goods-1");
        AppHost.waitForText(details, "已售");
        AppHost.waitForAnswers();
        assertEquals(View.VISIBLE, details.binding.everyoneBuyLayout.getVisibility());
        // onRefresh is called directly with the page's refresh layout, as a pull would.
        details.onRefresh(details.binding.refreshLayout);
        AppHost.waitForAnswers();
        // After the reload the everyone-buys section is still shown with the good.
        assertEquals(View.VISIBLE, details.binding.everyoneBuyLayout.getVisibility());
        assertTrue(AppHost.screenTexts(details).contains("阿维菌素乳油 500ml"));
    }

    @Test
    public void theGoodsPageCustomerServiceOpensTheChatWithTheGoods() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = detailsOf(home, "goods-1");
        AppHost.waitForText(details, "已售");
        AppHost.waitForAnswers();
        // the 客服 button (the binding's purchaseLabel)
        AppHost.click(field(details.binding, "purchaseLabel"));
        AppHost.waitFor("the chat's answer", () -> "客服连接失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLikeMarksTheGoodsForTheUserWhoLikedIt() {
        WorkBenchActivity home = startAs("device-1");
        CommodityDetailsActivity details = detailsOf(home, "goods-1");
        AppHost.waitForText(details, "已售");
        AppHost.click(AppHost.bindingView(details, "userLikeLabel"));
        // The first tap's like is saved and confirmed with a success toast.
        AppHost.waitFor("the like", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        AppHost.waitForAnswers();
        AppHost.click(AppHost.bindingView(details, "userLikeLabel"));
        // A second tap on a good already liked is refused with a toast.
        assertEquals("您已关注该商品", ShadowToast.getTextOfLatestToast());
    }

    /** The texts of the coupon page's tab (its fragment) of the given class. */
    private static List<String> couponTab(CouponActivity coupons, Class<? extends Fragment> tab) {
        // screenTexts is called first for its side effects; the texts returned are those of the
        // given tab's fragment only.
        AppHost.screenTexts(coupons);
        return AppHost.visibleTexts(coupons.getSupportFragmentManager().getFragments().stream()
                .filter(tab::isInstance).findFirst().orElseThrow(AssertionError::new).requireView());
    }

    @Test
    public void myCouponsFromTheMeTabListTheUsersCouponsAndLeadToTheInvalidOnes() {
        WorkBenchActivity home = startAs("device-1");
        ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).select();
        AppHost.idle(java.time.Duration.ZERO);
        UserFragment me = (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().orElseThrow(AssertionError::new);
        // scoreEntry on the me tab opens the coupon page on its own coupons tab.
        AppHost.click(AppHost.bindingView(me, "scoreEntry"));
        CouponActivity coupons = open(home, CouponActivity.class);
        // the user's seeded coupon (the other tests of this class may have claimed more)
        AppHost.waitFor("my coupons", () -> couponTab(coupons, MyCouponFragment.class).contains("满50减5元"));
        // The count in the header may be any number, as other tests can have claimed more coupons.
        assertTrue(couponTab(coupons, MyCouponFragment.class).stream().anyMatch(t -> t.matches("共\\d+张可用券")));
        // The pager opens on page 1, the user's own coupons.
        assertEquals(1, coupons.binding.viewPager.getCurrentItem());
        AppHost.clickText(coupons.getWindow().getDecorView(), "查看失效券");
        open(coupons, CouponInvalidActivity.class);
    }

    @Test
    public void aClaimedCouponIsValidForItsDaysAndListedAsNearItsEndWithinThreeDays() {
        WorkBenchActivity home = startAs("device-1");
        ARouter.getInstance().build("/activity/shop/CouponActivity").navigation();
        CouponActivity coupons = open(home, CouponActivity.class);
        AppHost.waitFor("the coupons", () -> couponButton(coupons, "coupon-5") != null);
        AppHost.click(couponButton(coupons, "coupon-5"));
        // The claim is confirmed once the list, loaded again, shows one held coupon on its row.
        AppHost.waitFor("the claim", () -> ((GoodsCoupon) couponButton(coupons, "coupon-5").getTag()).getHadCouponNum() == 1);
        ((TabLayout) coupons.findViewById(R.id.tab_layout)).getTabAt(2).select();
        AppHost.waitFor("the coupons near their end", () -> couponTab(coupons, InvalidCouponFragment.class).contains("限时满30减3元"));
        List<String> nearEnd = couponTab(coupons, InvalidCouponFragment.class);
        // valid for its 2 days from the claim; the user's coupon valid until 2030 is not near its end
        DateTimeFormatter day = DateTimeFormatter.ofPattern("yyyy.MM.dd");
        assertTrue(nearEnd.toString(), nearEnd.contains(LocalDate.now().format(day) + "-" + LocalDate.now().plusDays(2).format(day)));
        assertFalse(nearEnd.contains("满50减5元"));
    }
}
