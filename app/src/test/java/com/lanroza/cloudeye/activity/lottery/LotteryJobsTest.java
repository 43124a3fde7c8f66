/*
 * Runs the app's lottery pages against an in-process server whose tables the tests edit and read
 * directly through server.table. Each test starts from freshly seeded tables, limits the stock so
 * the draw can pick only one prize, and opens a page through PageNavigator from a started home. It
 * then clicks the draw button and lets spinTo run the wheel's animation and pick up the result
 * page. Assertions read both the screens and the rows the server wrote, such as LuckyDraw,
 * UserLuckyRecord, UserCoupon and LuckyExpressInfo. The helpers share the static server from
 * HostTest, so a table edit affects only requests made after it.
 */
package com.lanroza.cloudeye.activity.lottery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.activity.models.PrizeUserList;
import com.lanroza.cloudeye.adapter.InfiniteAdapter;
import com.lanroza.cloudeye.activity.newyear.NewYearEndPageActivity;
import com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity;
import com.lanroza.cloudeye.activity.newyear.NewYearLuckyPageActivity;
import com.lanroza.cloudeye.activity.oc4.OC4EndPageActivity;
import com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity;
import com.lanroza.cloudeye.activity.oc4.OC4LuckyPageActivity;
import com.lanroza.cloudeye.activity.weekly_lottery.WLAddAddressActivity;
import com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity;
import com.lanroza.cloudeye.activity.weekly_lottery.WLWinningRecordActivity;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.integral.IntegralActivity;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.wallet.WalletActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.view.AutoPollRecyclerView;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

/**
 * Jobs 30-33: the lotteries the server's pages open. The backend stand-in draws from the seeded
 * activity's prizes (weighted by stock) within the activity's draws a day.
 */
public class LotteryJobsTest extends HostTest {

    /** Each test's server is seeded afresh: its draws are the first of the day, its account holds the seeded prize. */
    @Before
    public void aNewDay() throws Exception {
        // Runs before every test, so stock changes, ended activities and cleared records left by
        // one test never reach the next.
        reseed();
    }

    /** Of the event's prizes, only the given one is in stock (LuckyID 3: the organic fertilizer). */
    private static void onlyInStock(int luckyId) {
        // Looks at every LuckyData row, but only rows of activity-1 are changed, so prizes of
        // other activities keep their stock.
        for (JsonObject prize : server.table("LuckyData")) {
            if ("activity-1".equals(prize.get("ActivityGuid").getAsString())) {
                // The chosen prize gets 10 and every other prize of the activity gets 0. With the
                // draw weighted by stock, onlyInStock(3) leaves prize 3 at 10 and, for example,
                // prizes 1 and 8 at 0, so prize 3 is the only prize the draw can return.
                prize.addProperty("LuckyNum", prize.get("LuckyID").getAsInt() == luckyId ? 10 : 0);
            }
        }
    }

    /** The seeded activity has ended: its pages open their end pages. */
    private static void theActivityEnds() {
        // The first ActivityInfo row is the seeded activity. Status -1 marks it as ended, and
        // pages built after this call open their end pages.
        server.table("ActivityInfo").get(0).addProperty("ActivityStatus", -1);
    }

    /** The shown view under the root with the id, waiting for it. */
    private static View shown(Activity screen, int id) {
        // A one-element array lets the lambda pass the found view out, because a lambda cannot
        // assign a local variable.
        View[] found = new View[1];
        // screenTexts is called first, as elsewhere in these tests, so the page is laid out and
        // showing content before the search. The assignment inside the condition keeps the match,
        // and waitFor repeats the check until it is non-null.
        AppHost.waitFor("a shown view " + id, () -> !AppHost.screenTexts(screen).isEmpty()
                && (found[0] = AppHost.find(screen.getWindow().getDecorView(), v -> v.getId() == id)) != null);
        // Holds the view matched by the check that ended the wait.
        return found[0];
    }

    /** Opens the server's page link (a general activity page) from the home of device-1's account. */
    private static <T extends Activity> T openPage(Class<T> page, String pageUrl) {
        // The home must be running before navigate, because the page is started from it and open
        // then finds that started page.
        Activity home = AppHost.startAppAs("device-1").get();
        // The PageUrl path picks the page class. As these tests use it, HomeActivity/index opens
        // LotteryActivity, NewYeaLottery/luckDraw opens NewYearLotteryActivity and
        // citrusConference/luckDraw opens OC4LotteryActivity. The ActivityGuid query parameter
        // picks the seeded activity.
        PageNavigator.navigate(TrackingEvent.Page_Activity_General.code, "{\"PageUrl\":\"" + pageUrl + "\"}", 1);
        // Returns the page of the given class that the home started, built and set up.
        return AppHost.open(home, page);
    }

    /** Lets the wheel turn to its end, and returns the result page it opens, once it shows the prize. */
    private static <T extends Activity> T spinTo(Activity lottery, Class<T> result) {
        // The draw request is answered first, so the page has the prize before the clock is moved.
        AppHost.waitForAnswers();
        // Twenty seconds of idle clock cover the whole turn of the wheel and any delayed start of
        // the result page. open below fails if that page was never started.
        AppHost.idle(Duration.ofSeconds(20));
        return AppHost.open(lottery, result);
    }

    /**
     * Reads prize 3's stock from the first LuckyData row with LuckyID 3. get() throws if no such
     * row exists.
     */
    private static int fertilizerStock() {
        return server.table("LuckyData").stream().filter(p -> p.get("LuckyID").getAsInt() == 3)
                .findFirst().get().get("LuckyNum").getAsInt();
    }

    /**
     * One full draw: the counter and the stock each drop by one, and the prize is then claimed
     * with a saved address.
     */
    @Test
    public void aDrawWinsAPrizeThatIsClaimedWithAnAddress() {
        onlyInStock(3);
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        // The button shows the draws left today, and the first draw of a day starts at ×3.
        AppHost.waitForText(lottery, "抽奖\n×3");
        AppHost.waitForText(lottery, "登录耘眼小程序还有3次抽奖机会");
        int stock = fertilizerStock();

        AppHost.click(lottery.binding.tvStartDraw);
        LotteryLuckyActivity lucky = spinTo(lottery, LotteryLuckyActivity.class);
        // One draw takes the counter from ×3 to ×2.
        assertEquals("抽奖\n×2", lottery.binding.tvStartDraw.getText().toString());
        AppHost.waitForText(lucky, "柑橘有机肥");
        // The server took the won prize from stock, so the count is one lower than before the
        // click.
        assertEquals(stock - 1, fertilizerStock());

        AppHost.click(lucky.binding.goButton);
        LotteryPrizeActivity prize = AppHost.open(lucky, LotteryPrizeActivity.class);
        AppHost.waitFor("the shipping button", () -> prize.binding.addShippingButton.isShown());
        AppHost.click(prize.binding.addShippingButton);
        Intent address = AppHost.nextStarted(prize);
        assertEquals(WLAddAddressActivity.class.getName(), address.getComponent().getClassName());
        // Robolectric does not launch started activities by itself, so the address page is built
        // from the intent the prize page sent.
        WLAddAddressActivity add = Robolectric.buildActivity(WLAddAddressActivity.class, address).setup().get();
        // the address the user gave for an earlier prize is filled in
        AppHost.waitFor("the saved address", () -> "李明".equals(add.binding.etReceiver.getText().toString()));
        // mboundView1 is the binding's generated field for the control that saves the claim, as
        // the finishing page checked next shows.
        AppHost.click(AppHost.bindingView(add, "mboundView1"));
        AppHost.waitFor("the saved claim", add::isFinishing);
        // RecordID links the claim to the win's record. If it were missing, the default 0 would
        // match no row and findFirst().get() would throw.
        int recordId = address.getIntExtra("RecordID", 0);
        assertEquals("红旗大道1号", server.table("LuckyExpressInfo").stream()
                .filter(e -> e.get("LuckRecordID").getAsInt() == recordId).findFirst().get().get("Detail").getAsString());
        // back on the prize page, the claimed prize no longer asks for an address
        shadowOf(prize).receiveResult(address, Activity.RESULT_OK, new Intent());
        AppHost.waitFor("the address button to go", () -> !prize.binding.addShippingButton.isShown());
        assertTrue(prize.binding.logisticsButton.isShown());
    }

    /** The last of the activity's prizes (劳保手套) has its cell on the wheel: a draw of it lands there. */
    @Test
    public void aDrawOfTheLastPrizeLandsOnTheWheel() {
        // Prize 8 is the last of the activity's prizes, so the wheel's last cell is the one under
        // test.
        onlyInStock(8);
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvStartDraw);
        AppHost.waitForText(spinTo(lottery, LotteryLuckyActivity.class), "劳保手套");
    }

    /** A day of nine prizes: the ninth has no cell on the eight-cell wheel, and a draw of it opens its page all the same. */
    @Test
    public void aDrawOfANinthPrizeOpensItsPage() {
        // deepCopy keeps the original prize 8 row unchanged while the copy is edited into a ninth
        // prize.
        JsonObject ninth = server.table("LuckyData").stream().filter(p -> p.get("LuckyID").getAsInt() == 8)
                .findFirst().get().deepCopy();
        // The new id 12 clashes with no seeded prize, so onlyInStock(12) below selects only the
        // copy.
        ninth.addProperty("LuckyID", 12);
        ninth.addProperty("luckyName", "修枝剪");
        // The name is set both in luckyName and in the detail item, so whichever field a page
        // reads, it shows the ninth prize's name.
        ninth.getAsJsonObject("LuckDetail").getAsJsonArray("Items").get(0).getAsJsonObject().addProperty("Name", "修枝剪");
        server.table("LuckyData").add(ninth);
        // Only the copy is in stock, so the draw returns a prize with no cell on the eight-cell
        // wheel.
        onlyInStock(12);
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvStartDraw);
        AppHost.waitForText(spinTo(lottery, LotteryLuckyActivity.class), "修枝剪");
    }

    @Test
    public void aCouponWonShowsInTheTickerAndOpensTheUsersCouponsFromMyRecords() {
        // Prize 1 is the coupon, which the ticker and the records then name as 优惠券5元.
        onlyInStock(1);
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvStartDraw);
        spinTo(lottery, LotteryLuckyActivity.class);

        // A fresh page from the same intent loads the winners and records again, so this draw is
        // among them.
        LotteryActivity again = Robolectric.buildActivity(LotteryActivity.class, lottery.getIntent()).setup().get();
        // the winners' ticker names the win
        AppHost.waitFor("the win in the ticker", () -> !AppHost.screenTexts(again).isEmpty()
                && AppHost.visibleTexts(again.binding.rvPrizeUser).contains("恭喜果农小李抽中优惠券5元"));
        // The coupon button in the user's records row.
        AppHost.click(shown(again, R.id.tv_coupon));
        Intent coupons = AppHost.nextStarted(again);
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        // is_my set to true makes the coupon page list the user's own coupons.
        assertTrue(coupons.getBooleanExtra("is_my", false));
    }

    /** The winners' ticker shown while empty, then given the winners: each row it shows names one. */
    @Test
    public void aTickerGivenItsWinnersAfterItShowsNamesOneOnEachRow() {
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AutoPollRecyclerView ticker = lottery.binding.rvPrizeUser;
        AppHost.waitFor("the winners in the ticker", () -> !AppHost.screenTexts(lottery).isEmpty()
                && !AppHost.visibleTexts(ticker).isEmpty());
        // Keeps the winners the server sent, so they can be given again to an empty adapter.
        List<PrizeUserList> winners = ((InfiniteAdapter<PrizeUserList>) ticker.getAdapter()).items;
        // Stops the ticker's automatic scrolling, so the rows do not move while they are counted.
        ticker.stopPolling();
        // A fresh adapter with the same row layout, shown before it holds any winners.
        InfiniteAdapter<PrizeUserList> adapter = new InfiniteAdapter<>(R.layout.item_lottery_luck_user, 24);
        ticker.setAdapter(adapter);
        AppHost.screenTexts(lottery); // its empty rows laid out
        // The case under test: rows first laid out empty must be filled once items arrive.
        adapter.addItems(winners);
        AppHost.idle(Duration.ofMillis(100)); // the rows' bindings are drawn on the next frame
        AppHost.screenTexts(lottery);
        // Each child row must show one winner's text. A row left blank would make the text count
        // smaller than the child count.
        assertEquals(ticker.getChildCount(), AppHost.visibleTexts(ticker).size());
    }

    @Test
    public void withTheDaysDrawsUsedTheServerDrawsNothingAndThePageOffersMoreChances() {
        onlyInStock(3);
        // Three draws already made today use up the day's quota before the page opens.
        for (int i = 0; i < 3; i++) { // the activity's three draws a day, used this morning
            JsonObject draw = new JsonObject();
            // The draws are stored under user-1, the id this account's draws are counted under, so
            // they count against this page.
            draw.addProperty("PhoneDeviceID", "user-1");
            draw.addProperty("ActivityGuid", "activity-1");
            draw.addProperty("LuckyID", 3);
            // The pattern keeps today's date and a fixed morning time, so the rows fall within the
            // current day whenever the test runs.
            draw.addProperty("CreateTime", new SimpleDateFormat("yyyy-MM-dd 08:00:00").format(new Date()));
            server.table("LuckyDraw").add(draw);
        }
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        // Waits until the page has loaded with no draws left.
        AppHost.waitForText(lottery, "福气\n满满");
        int stock = fertilizerStock();

        AppHost.click(lottery.binding.tvStartDraw);
        // With the day's draws used, clicking offers more chances in a dialog instead of drawing.
        AppHost.shownDialogWith("获取更多抽奖机会");
        // Still three rows, so the server recorded no draw, and the stock below is unchanged too.
        assertEquals(3, server.table("LuckyDraw").size());
        assertEquals(stock, fertilizerStock());
        // The button stays enabled, so the user can click it again.
        assertTrue(lottery.binding.tvStartDraw.isEnabled());
    }

    @Test
    public void aClaimWithoutTheDetailedAddressIsNotSaved() {
        onlyInStock(3);
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvStartDraw);
        LotteryLuckyActivity lucky = spinTo(lottery, LotteryLuckyActivity.class);
        AppHost.click(lucky.binding.goButton);
        LotteryPrizeActivity prize = AppHost.open(lucky, LotteryPrizeActivity.class);
        AppHost.waitFor("the shipping button", () -> prize.binding.addShippingButton.isShown());
        AppHost.click(prize.binding.addShippingButton);
        Intent address = AppHost.nextStarted(prize);
        WLAddAddressActivity add = Robolectric.buildActivity(WLAddAddressActivity.class, address).setup().get();
        AppHost.waitFor("the saved address", () -> "李明".equals(add.binding.etReceiver.getText().toString()));
        // Clears the prefilled detail line, the one field this test leaves empty.
        add.binding.etDetailAddress.setText("");

        AppHost.click(AppHost.bindingView(add, "mboundView1"));
        // The save is refused with a toast naming the missing detailed address.
        assertEquals("请填写收货详细地址", ShadowToast.getTextOfLatestToast());
        int recordId = address.getIntExtra("RecordID", 0);
        // No express row was written for this win's record.
        assertTrue(server.table("LuckyExpressInfo").stream().noneMatch(e -> e.get("LuckRecordID").getAsInt() == recordId));
        // The address page stays open, so the user can finish the form.
        assertTrue(!add.isFinishing());
    }

    /** A prize won earlier shows the time it was won, which the server holds. */
    @Test
    public void theUsersPrizesShowWhenTheyWereWon() {
        // Keeps only the record with RecordID 1, so the time below can only come from that record.
        server.table("UserLuckyRecord").removeIf(r -> r.get("RecordID").getAsInt() != 1); // the seeded prize alone
        LotteryActivity lottery = openPage(LotteryActivity.class,
                "/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "柑橘有机肥");
        // The time is shown to the minute, without the seconds the record holds.
        AppHost.waitForText(lottery, "2024-05-01 09:00");
    }

    /** A winner who never gave an address gets the claim form filled from where they are. */
    @Test
    public void aWinnerWithNoSavedAddressClaimsFromTheirLocation() {
        onlyInStock(3);
        // device-vip's account has no saved address, so the form falls back to the location.
        Activity home = AppHost.startAppAs("device-vip").get();
        PageNavigator.navigate(TrackingEvent.Page_Activity_General.code,
                "{\"PageUrl\":\"/pages/mall/pages/activity/HomeActivity/index?ActivityGuid=activity-1\"}", 1);
        LotteryActivity lottery = AppHost.open(home, LotteryActivity.class);
        AppHost.waitForText(lottery, "抽奖\n×3");
        AppHost.click(lottery.binding.tvStartDraw);
        LotteryLuckyActivity lucky = spinTo(lottery, LotteryLuckyActivity.class);
        AppHost.click(lucky.binding.goButton);
        LotteryPrizeActivity prize = AppHost.open(lucky, LotteryPrizeActivity.class);
        AppHost.waitFor("the shipping button", () -> prize.binding.addShippingButton.isShown());
        AppHost.click(prize.binding.addShippingButton);
        WLAddAddressActivity add = AppHost.open(prize, WLAddAddressActivity.class);
        AppHost.waitFor("the location's address",
                () -> "广西壮族自治区南宁市西乡塘区".equals(add.binding.tvAddress.getText().toString()));
        // The receiver stays blank, because no saved address supplied one.
        assertEquals("", add.binding.etReceiver.getText().toString());
    }

    @Test
    public void theNewYearDrawOpensThePrizeWon() {
        onlyInStock(3);
        NewYearLotteryActivity lottery = openPage(NewYearLotteryActivity.class,
                "/pages/mall/pages/activity/NewYeaLottery/luckDraw?ActivityGuid=activity-1");
        // This page's counter sits on textNinth, which is also its draw button.
        AppHost.waitForText(lottery, "开始抽奖\n×3");

        AppHost.click(lottery.binding.textNinth);
        NewYearLuckyPageActivity lucky = spinTo(lottery, NewYearLuckyPageActivity.class);
        AppHost.waitForText(lucky, "柑橘有机肥");
        // As on the general page, one draw takes the counter from ×3 to ×2.
        assertEquals("开始抽奖\n×2", lottery.binding.textNinth.getText().toString());
        assertTrue(lucky.binding.getLayout.isShown()); // an in-kind prize asks for the address, and has no coupon to use
        assertFalse(lucky.binding.useLayout.isShown());
    }

    @Test
    public void theCitrusConferenceDrawOpensThePrizeWon() {
        onlyInStock(3);
        OC4LotteryActivity lottery = openPage(OC4LotteryActivity.class,
                "/pages/mall/pages/activity/citrusConference/luckDraw?ActivityGuid=activity-1");
        AppHost.waitForText(lottery, "开始抽奖\n×3");

        AppHost.click(lottery.binding.tvDraw);
        OC4LuckyPageActivity lucky = spinTo(lottery, OC4LuckyPageActivity.class);
        AppHost.waitForText(lucky, "柑橘有机肥");
        // Seeding leaves LuckyDraw empty, so this one draw gives exactly one row.
        assertEquals(1, server.table("LuckyDraw").size());
    }

    @Test
    public void theCitrusConferencesPagesListTheUsersPrizes() {
        onlyInStock(1);
        OC4LotteryActivity lottery = openPage(OC4LotteryActivity.class,
                "/pages/mall/pages/activity/citrusConference/luckDraw?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvDraw);
        spinTo(lottery, OC4LuckyPageActivity.class);

        // my records: the seeded fertilizer and the coupon just won, which opens the goods it is for
        OC4LotteryActivity again = Robolectric.buildActivity(OC4LotteryActivity.class, lottery.getIntent()).setup().get();
        // The claim code of the seeded fertilizer record in the user's records.
        AppHost.waitForText(again, "兑奖码：123456");
        AppHost.waitForText(again, "优惠券5元");
        // The coupon in the records opens goods search for its coupon group.
        AppHost.click(shown(again, R.id.tv_coupon));
        Intent goods = AppHost.nextStarted(again);
        assertEquals(GoodsSearchActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("coupongroup-1", goods.getStringExtra("CouponGroupGuid"));

        // once the conference is over, its end page lists them
        theActivityEnds();
        OC4EndPageActivity end = AppHost.open(Robolectric.buildActivity(OC4LotteryActivity.class, lottery.getIntent()).setup().get(),
                OC4EndPageActivity.class);
        AppHost.waitForText(end, "兑奖码：123456");
        AppHost.waitForText(end, "优惠券5元");
    }

    /** A conference goods prize shows where it is exchanged; a coupon prize gives the user the coupons of its group. */
    @Test
    public void theConferencesGoodsWinShowsItsBoothAndItsCouponWinGivesTheUserItsCoupon() {
        // With UserCoupon empty, get(0) below can only be the coupon this draw gave.
        server.table("UserCoupon").clear(); // the account holds no coupon yet
        onlyInStock(8);
        OC4LotteryActivity lottery = openPage(OC4LotteryActivity.class,
                "/pages/mall/pages/activity/citrusConference/luckDraw?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.tvDraw);
        OC4LuckyPageActivity gloves = spinTo(lottery, OC4LuckyPageActivity.class);
        // Reads the claim code the server generated for the gloves win, so the shown text can be
        // matched exactly.
        String code = server.table("UserLuckyRecord").stream().filter(r -> r.get("LuckyID").getAsInt() == 8)
                .findFirst().get().get("ApplyCode").getAsString();
        AppHost.waitForText(gloves, "兑奖码：" + code + "\n兑奖展位号：会展中心A馆服务台");
        assertFalse(gloves.binding.tvCouponTotal.isShown()); // a goods prize has no coupon part
        assertFalse(AppHost.bindingView(gloves, "tvGoodsSearch").isShown());
        assertTrue(AppHost.bindingView(gloves, "tvMoreDescription").isShown());
        // The latest dialog before the click, so a newly shown dialog can be told apart from it.
        Dialog before = ShadowDialog.getLatestDialog();
        AppHost.click(AppHost.bindingView(gloves, "tvMoreDescription"));
        AppHost.waitFor("the prize's description", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());

        // Switches the stock to the coupon for a second draw on a fresh page.
        onlyInStock(1);
        OC4LotteryActivity again = Robolectric.buildActivity(OC4LotteryActivity.class, lottery.getIntent()).setup().get();
        // The fresh page's loading answers are waited for, so its draw button has its state before
        // the click.
        AppHost.waitForAnswers();
        AppHost.click(again.binding.tvDraw);
        OC4LuckyPageActivity coupon = spinTo(again, OC4LuckyPageActivity.class);
        AppHost.waitFor("the coupons' total", () -> "优惠券5元".equals(coupon.binding.tvCouponTotal.getText().toString()));
        assertEquals("满50减5元", server.table("UserCoupon").get(0).get("CouponName").getAsString());
        assertFalse(AppHost.bindingView(coupon, "tvMoreDescription").isShown()); // nor a coupon prize a goods part
        AppHost.click(AppHost.bindingView(coupon, "tvGoodsSearch"));
        assertEquals("coupongroup-1", AppHost.open(coupon, GoodsSearchActivity.class).getIntent().getStringExtra("CouponGroupGuid"));

        // once the conference is over, its end page names the booth of each prize
        theActivityEnds();
        OC4EndPageActivity end = AppHost.open(Robolectric.buildActivity(OC4LotteryActivity.class, lottery.getIntent()).setup().get(),
                OC4EndPageActivity.class);
        AppHost.waitForText(end, "劳保手套");
        // Each booth line on the end page must name the same booth, the only one the seeded prizes
        // give.
        assertTrue(AppHost.screenTexts(end).stream().filter(t -> t.startsWith("领取展位:"))
                .allMatch("领取展位:会展中心A馆服务台"::equals));
    }

    @Test
    public void theNewYearsPrizesOpenFromMyRecordsAndItsCashPrizeIsAppliedForOnItsEndPage() {
        onlyInStock(1);
        NewYearLotteryActivity lottery = openPage(NewYearLotteryActivity.class,
                "/pages/mall/pages/activity/NewYeaLottery/luckDraw?ActivityGuid=activity-1");
        AppHost.click(lottery.binding.textNinth);
        NewYearLuckyPageActivity coupon = spinTo(lottery, NewYearLuckyPageActivity.class);
        // the account held this group's one coupon a user, and is given the won one beside it
        AppHost.waitFor("the coupon's value", () -> "优惠券5元".equals(coupon.binding.couponValue.getText().toString()));
        // Two coupons of that name: the one the account already held and the one just won.
        assertEquals(2, server.table("UserCoupon").stream().filter(c -> "满50减5元".equals(c.get("CouponName").getAsString())).count());
        assertTrue(coupon.binding.useLayout.isShown());
        assertFalse(coupon.binding.getLayout.isShown());
        // Prize 9 is the one the end page below lists as the cash prize.
        onlyInStock(9);
        NewYearLotteryActivity again = Robolectric.buildActivity(NewYearLotteryActivity.class, lottery.getIntent()).setup().get();
        AppHost.waitForAnswers();
        AppHost.click(again.binding.textNinth);
        spinTo(again, NewYearLuckyPageActivity.class);

        // my records: the coupon opens the goods it is for
        NewYearLotteryActivity records = Robolectric.buildActivity(NewYearLotteryActivity.class, lottery.getIntent()).setup().get();
        // Matches the current date and hour only, so the minute the draws were made does not
        // matter.
        AppHost.waitForText(records, new SimpleDateFormat("yyyy-MM-dd HH:").format(new Date())); // when they were won
        AppHost.click(shown(records, R.id.tv_coupon));
        assertEquals("coupongroup-1", AppHost.open(records, GoodsSearchActivity.class).getIntent().getStringExtra("CouponGroupGuid"));

        // once the activity is over, the cash prize is applied for on its end page
        theActivityEnds();
        NewYearEndPageActivity end = AppHost.open(Robolectric.buildActivity(NewYearLotteryActivity.class, lottery.getIntent()).setup().get(),
                NewYearEndPageActivity.class);
        AppHost.waitForText(end, "现金红包 2.88元");
        AppHost.waitFor("the apply button", end.binding.tvWithdraw::isShown);

        AppHost.click(end.binding.tvWithdraw);
        AppHost.waitForAnswers();
        // The first LuckyApply row is the application the click just made.
        String code = server.table("LuckyApply").get(0).get("ApplyCode").getAsString();
        // The dialog shows the server's code, and the page then lists it as the exchange code.
        AppHost.shownDialogWith(code);
        AppHost.waitForText(end, "兑换码：" + code);
        // Once applied for, the cash prize offers no second application.
        assertTrue(!end.binding.tvWithdraw.isShown());
    }

    /** The weekly lottery's page, opened from the home of device-1's account. */
    private static WLLotteryActivity openWeekly() {
        Activity home = AppHost.startAppAs("device-1").get();
        // The weekly lottery's code takes an empty argument.
        PageNavigator.navigate(TrackingEvent.Page_Daily_Lottery.code, "", 1);
        // The page is built from the intent the home sent, because started activities are not
        // launched by themselves.
        WLLotteryActivity lottery = Robolectric.buildActivity(WLLotteryActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(lottery, "每周抽奖");
        return lottery;
    }

    @Test
    public void joiningTheWeeklyLotteryListsTheUserWhoThenFoundsAGroup() {
        WLLotteryActivity lottery = openWeekly();
        AppHost.waitForText(lottery, "已有1人参与抽奖");

        AppHost.click(lottery.binding.participateLayout);
        AppHost.waitForAnswers();
        // The join is stored against activity 2, the weekly lottery's id that prizeOf also filters
        // by.
        assertEquals("2", server.table("ActivityUser").get(0).get("ActivityID").getAsString());
        assertEquals("待开奖", lottery.binding.participateText.getText().toString());
        // the reloaded activity knows the user joined: no second join
        assertTrue(!lottery.binding.participateLayout.isClickable());
        AppHost.waitForText(lottery, "已有2人参与抽奖");
        AppHost.waitFor("the user among those who joined", () -> !AppHost.screenTexts(lottery).isEmpty()
                && AppHost.visibleTexts(lottery.binding.participateUserRecyclerView).contains("果农小李"));

        // in no group yet, the user founds one and leads it
        assertTrue(lottery.binding.groupLotteryLayout.isShown());
        AppHost.click(lottery.binding.groupLotteryButton);
        AppHost.waitForAnswers();
        assertTrue(!lottery.binding.groupLotteryLayout.isShown());
        AppHost.waitFor("the group's members", () -> !AppHost.screenTexts(lottery).isEmpty()
                && AppHost.visibleTexts(lottery.binding.groupMemberRecyclerView).equals(Arrays.asList("果农小李")));
    }

    /**
     * The prize name of the user's record in activity 2. get() throws if that user has no record
     * there.
     */
    private static String prizeOf(String user) {
        return server.table("UserLuckyRecord").stream().filter(r -> r.get("ActivityID").getAsInt() == 2
                && user.equals(r.get("PhoneDeviceID").getAsString())).findFirst().get().get("luckyName").getAsString();
    }

    @Test
    public void afterItsDrawTimeTheWeeklyLotteryGivesItsPrizesToThoseWhoJoined() {
        WLLotteryActivity lottery = openWeekly();
        AppHost.click(lottery.binding.participateLayout);
        AppHost.waitForAnswers();
        // Moving the draw time a minute into the past makes the weekly draw due.
        server.table("AutoLotteryActivity").get(0).addProperty("LotteryTime",
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - 60_000)));

        // A fresh page loads after the draw time has passed, and the assertions below show the
        // prizes were given by then.
        WLLotteryActivity drawn = Robolectric.buildActivity(WLLotteryActivity.class, lottery.getIntent()).setup().get();
        AppHost.waitForAnswers();
        // the two who joined share the two prizes
        String mine = prizeOf("user-1");
        // Which of the two joiners gets which prize can vary, so the prizes are compared as a set.
        assertEquals(new HashSet<>(Arrays.asList("柑橘专用有机肥 40kg", "满100减10优惠券")), new HashSet<>(Arrays.asList(mine, prizeOf("user-vip"))));
        AppHost.waitForText(drawn, "恭喜您抽中" + mine);

        // mboundView6 is the binding's generated field for the "my records" control.
        AppHost.click(AppHost.bindingView(drawn, "mboundView6")); // my records
        AppHost.waitForText(AppHost.open(drawn, WLWinningRecordActivity.class), mine);
    }

    @Test
    public void eachRecordsButtonOpensThePageOfItsPrizeType() {
        // Empties the records, so the list holds only the four records built below, one of each
        // prize type.
        server.table("UserLuckyRecord").clear();
        // Types 10, 20, 40 and 50 should open the prize, points, coupon and wallet pages, in the
        // order they are clicked below.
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
        // Adding 100 to the type gives each record its own id (110, 120, 140, 150) with no clash
        // with seeded ones.
        record.addProperty("RecordID", 100 + luckyType);
        record.addProperty("PhoneDeviceID", "user-1");
        record.addProperty("ActivityGuid", "activity-1");
        record.addProperty("luckyName", name);
        record.addProperty("GetTime", "2024-05-01 09:00:00");
        // The type and the name sit in the first item of DetailList.Items, the shape these records
        // are read in.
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
