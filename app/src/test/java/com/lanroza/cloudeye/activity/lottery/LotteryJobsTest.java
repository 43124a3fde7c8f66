package com.lanroza.cloudeye.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity;
import com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity;
import com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity;
import com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity;
import com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity;
import com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.integral.IntegralActivity;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.wallet.WalletActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

/**
 * Jobs 30-33: the lotteries the server's pages open. The backend stand-in draws from the seeded
 * activity's prizes (weighted by stock) within the activity's draws a day.
 */
public class LotteryJobsTest extends HostTest {

    /** Each test's draws are the first of its day, and only the organic fertilizer (LuckyID 3) is in stock. */
    @Before
    public void aNewDayWithOnlyTheFertilizerInStock() {
        server.table("LuckyDraw").clear();
        for (JsonObject prize : server.table("LuckyData")) {
            if (prize.get("LuckyID").getAsInt() != 3) {
                prize.addProperty("LuckyNum", 0);
            }
        }
    }

    /** Opens the server's page link (a general activity page) from the home of device-1's account. */
    private static <T extends Activity> T openPage(Class<T> page, String pageUrl) {
        Activity home = AppHost.startAppAs("device-1").get();
        PageNavigator.navigate(TrackingEvent.Page_Activity_General.code, "{\"PageUrl\":\"" + pageUrl + "\"}", 1);
        Intent started = AppHost.nextStarted(home);
        assertEquals(page.getName(), started.getComponent().getClassName());
        T screen = Robolectric.buildActivity(page, started).setup().get();
        AppHost.waitForAnswers();
        return screen;
    }

    /** Lets the wheel turn to its end, and returns the result page it opens. */
    private static <T extends Activity> T spinTo(Activity lottery, Class<T> result) {
        AppHost.waitForAnswers();
        AppHost.idle(Duration.ofSeconds(20));
        Intent won = AppHost.nextStarted(lottery);
        assertEquals(result.getName(), won.getComponent().getClassName());
        return Robolectric.buildActivity(result, won).setup().get();
    }

    private static int fertilizerStock() {
        return server.table("LuckyData").stream().filter(p -> p.get("LuckyID").getAsInt() == 3)
                .findFirst().get().get("LuckyNum").getAsInt();
    }

    @Test
    public void aDrawWinsAPrizeThatIsClaimedWithAnAddress() {
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "抽奖\n×3");
        AppHost.waitForText(lottery, "登录耘眼小程序还有3次抽奖机会");
        int stock = fertilizerStock();

        AppHost.click(lottery.binding.tvStartDraw);
        LotteryLuckyActivity lucky = spinTo(lottery, LotteryLuckyActivity.class);
        assertEquals("抽奖\n×2", lottery.binding.tvStartDraw.getText().toString());
        AppHost.waitForText(lucky, "柑橘有机肥");
        assertEquals(stock - 1, fertilizerStock());

        AppHost.click(lucky.binding.goButton);
        LotteryPrizeActivity prize = Robolectric.buildActivity(LotteryPrizeActivity.class, AppHost.nextStarted(lucky)).setup().get();
        AppHost.waitFor("the shipping button", () -> prize.binding.addShippingButton.isShown());
        AppHost.click(prize.binding.addShippingButton);
        Intent address = AppHost.nextStarted(prize);
        assertEquals(WLAddAddressActivity.class.getName(), address.getComponent().getClassName());
        WLAddAddressActivity add = Robolectric.buildActivity(WLAddAddressActivity.class, address).setup().get();
        // the address the user gave for an earlier prize is filled in
        AppHost.waitFor("the saved address", () -> "李明".equals(add.binding.etReceiver.getText().toString()));
        AppHost.click(AppHost.bindingView(add, "mboundView1"));
        AppHost.waitFor("the saved claim", add::isFinishing);
        int recordId = address.getIntExtra("RecordID", 0);
        assertEquals("红旗大道1号", server.table("LuckyExpressInfo").stream()
                .filter(e -> e.get("LuckRecordID").getAsInt() == recordId).findFirst().get().get("Detail").getAsString());
    }

    @Test
    public void withTheDaysDrawsUsedTheServerDrawsNothingAndThePageOffersMoreChances() {
        for (int i = 0; i < 3; i++) { // the activity's three draws a day, used this morning
            JsonObject draw = new JsonObject();
            draw.addProperty("PhoneDeviceID", "user-1");
            draw.addProperty("ActivityGuid", "activity-1");
            draw.addProperty("LuckyID", 3);
            draw.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new Date()));
            server.table("LuckyDraw").add(draw);
        }
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "福气\n满满");
        int stock = fertilizerStock();

        AppHost.click(lottery.binding.tvStartDraw);
        AppHost.shownDialogWith("获取更多抽奖机会");
        assertEquals(3, server.table("LuckyDraw").size());
        assertEquals(stock, fertilizerStock());
        assertTrue(lottery.binding.tvStartDraw.isEnabled());
    }

    @Test
    public void aClaimWithoutTheDetailedAddressIsNotSaved() {
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvStartDraw);
        LotteryLuckyActivity lucky = spinTo(lottery, LotteryLuckyActivity.class);
        AppHost.click(lucky.binding.goButton);
        LotteryPrizeActivity prize = Robolectric.buildActivity(LotteryPrizeActivity.class, AppHost.nextStarted(lucky)).setup().get();
        AppHost.waitFor("the shipping button", () -> prize.binding.addShippingButton.isShown());
        AppHost.click(prize.binding.addShippingButton);
        Intent address = AppHost.nextStarted(prize);
        WLAddAddressActivity add = Robolectric.buildActivity(WLAddAddressActivity.class, address).setup().get();
        AppHost.waitFor("the saved address", () -> "李明".equals(add.binding.etReceiver.getText().toString()));
        add.binding.etDetailAddress.setText("");

        AppHost.click(AppHost.bindingView(add, "mboundView1"));
        assertEquals("请填写收货详细地址", ShadowToast.getTextOfLatestToast());
        int recordId = address.getIntExtra("RecordID", 0);
        assertTrue(server.table("LuckyExpressInfo").stream().noneMatch(e -> e.get("LuckRecordID").getAsInt() == recordId));
        assertTrue(!add.isFinishing());
    }

    @Test
    public void theNewYearDrawOpensThePrizeWon() {
        NewYearLotteryActivity lottery = openPage(NewYearLotteryActivity.class,
                "/pages/mall/pages/activity/NewYeaLottery/luckDraw?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "开始抽奖\n×3");

        AppHost.click(lottery.binding.textNinth);
        NewYearLuckyPageActivity lucky = spinTo(lottery, NewYearLuckyPageActivity.class);
        AppHost.waitForText(lucky, "柑橘有机肥");
        assertEquals("开始抽奖\n×2", lottery.binding.textNinth.getText().toString());
    }

    @Test
    public void theCitrusConferenceDrawOpensThePrizeWon() {
        OC4LotteryActivity lottery = openPage(OC4LotteryActivity.class,
                "/pages/mall/pages/activity/citrusConference/luckDraw?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "开始抽奖\n×3");

        AppHost.click(lottery.binding.tvDraw);
        OC4LuckyPageActivity lucky = spinTo(lottery, OC4LuckyPageActivity.class);
        AppHost.waitForText(lucky, "柑橘有机肥");
        assertEquals(1, server.table("LuckyDraw").size());
    }

    @Test
    public void joiningTheDailyLotteryWaitsForItsDraw() {
        Activity home = AppHost.startAppAs("device-1").get();
        PageNavigator.navigate(TrackingEvent.Page_Daily_Lottery.code, "", 1);
        WLLotteryActivity lottery = Robolectric.buildActivity(WLLotteryActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.waitForAnswers();
        AppHost.waitForText(lottery, "每周抽奖");

        AppHost.click(lottery.binding.participateLayout);
        AppHost.waitForAnswers();
        assertEquals(1, server.table("ActivityUser").size());
        assertEquals("2", server.table("ActivityUser").get(0).get("ActivityID").getAsString());
        assertEquals("待开奖", lottery.binding.participateText.getText().toString());
        // the reloaded activity knows the user joined: no second join
        assertTrue(!lottery.binding.participateLayout.isClickable());
    }

    @Test
    public void eachRecordsButtonOpensThePageOfItsPrizeType() {
        server.table("UserLuckyRecord").clear();
        record(10, "劳保手套");
        record(20, "积分10分");
        record(40, "优惠券5元");
        record(50, "现金红包");
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "劳保手套");
        View records = lottery.binding.rvUserLuckyPrize;
        AppHost.clickText(records, "领取奖品");
        assertEquals(LotteryPrizeActivity.class.getName(), AppHost.nextStarted(lottery).getComponent().getClassName());
        AppHost.clickText(records, "查看积分");
        assertEquals(IntegralActivity.class.getName(), AppHost.nextStarted(lottery).getComponent().getClassName());
        AppHost.clickText(records, "查看优惠券");
        assertEquals(CouponActivity.class.getName(), AppHost.nextStarted(lottery).getComponent().getClassName());
        AppHost.clickText(records, "查看红包");
        assertEquals(WalletActivity.class.getName(), AppHost.nextStarted(lottery).getComponent().getClassName());
    }

    /** A prize of the given type that user-1 won in the seeded activity. */
    private static void record(int luckyType, String name) {
        JsonObject record = new JsonObject();
        record.addProperty("RecordID", 100 + luckyType);
        record.addProperty("PhoneDeviceID", "user-1");
        record.addProperty("ActivityGuid", "activity-1");
        record.addProperty("luckyName", name);
        record.addProperty("GetTime", "2024-05-01 09:00:00");
        JsonObject detail = new JsonObject();
        detail.addProperty("LuckyType", luckyType);
        detail.addProperty("LuckyNum", 5);
        detail.addProperty("Name", name);
        JsonArray items = new JsonArray();
        items.add(detail);
        JsonObject list = new JsonObject();
        list.add("Items", items);
        record.add("DetailList", list);
        server.table("UserLuckyRecord").add(record);
    }
}
