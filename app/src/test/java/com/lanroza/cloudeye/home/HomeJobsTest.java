/*
 * Exercises the home dashboard through WorkBenchActivity against the test server's tables. It
 * covers the crop choice and tab theme, the daily-task dialog, the red-bag coupon dialog and the
 * banners. homeTab and homeBinding find the HomeFragment and its data binding afresh on each call,
 * since picking a crop rebuilds the home tab. redBagDialog takes the shown dialog that holds
 * layout_ad and whose grandparent is not a BasePopupView. rowOf searches a view tree depth-first
 * for the parent of the TextView showing exactly the given text. Screens started by taps are
 * checked through the next started intent, or opened with AppHost.open.
 */
package com.lanroza.cloudeye.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.activity.lottery.LotteryActivity;
import com.lanroza.cloudeye.activity.newyear.NewYearLotteryActivity;
import com.lanroza.cloudeye.activity.oc4.OC4LotteryActivity;
import com.lanroza.cloudeye.activity.weekly_lottery.WLLotteryActivity;
import com.lanroza.cloudeye.fruit_trade.FruitTradingHomeActivity;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.shop.activity.ShopActivityHomeActivity;
import com.lanroza.cloudeye.topic.TopicDetailsActivity;
import com.lanroza.cloudeye.databinding.HomeBinding;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.user.User;
import com.lxj.xpopup.core.BasePopupView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.stream.IntStream;

import static org.robolectric.Shadows.shadowOf;

/** Job 2: the home dashboard: crop choice, the red-bag coupon pop-up and the daily tasks. */
public class HomeJobsTest extends HostTest {

    @Test
    public void cropChoiceReThemesTheAppAndDailySignInAndRedBagCouponReachTheServer() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();

        // the crop picker at the top of the home tab: strawberry re-themes the tabs and is saved
        View cropButton = AppHost.bindingView(homeTab(home), "shadowTop");
        AppHost.waitFor("the crop list", () -> {
            // The click repeats inside the poll until a shown dialog lists 草莓, so an early click
            // before the crops arrive is retried.
            cropButton.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("草莓");
        });
        AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "草莓");
        // The server's row for user-1 must reach CropID 4 after 草莓 is picked.
        AppHost.waitFor("the crop on the server", () -> user("user-1").get("CropID").getAsInt() == 4);
        AppHost.waitFor("the rebuilt home tab", () -> "草莓".equals(homeBinding(home).firstText.getText().toString()));
        TextView homeTabText = ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).getCustomView()
                .findViewById(R.id.tv_text);
        int[] selected = {android.R.attr.state_selected};
        // Only the selected-state colour is compared, with 0 as the fallback for both sides, so a
        // missing state cannot pass by matching a real colour.
        assertEquals(ContextCompat.getColorStateList(home, R.color.tab_work_bench_text_color_strawberry)
                .getColorForState(selected, 0), homeTabText.getTextColors().getColorForState(selected, 0));

        // the daily tasks: the user's one-off tasks are done (a recognition and a tank mix on record), so
        // today's show; signing in earns the day's score, and the tasks opened again show it done
        AppHost.click(homeBinding(home).titleText);
        Dialog tasks = AppHost.shownDialogWith("每日签到");
        AppHost.waitForAnswers();
        // rb_1 is hidden because the user's one-off tasks are already done, which leaves today's
        // tasks showing.
        assertEquals(View.GONE, tasks.findViewById(R.id.rb_1).getVisibility());
        View signInRow = rowOf(tasks.getWindow().getDecorView(), "每日签到");
        // The earn button is searched within the sign-in row only, since other rows carry the same
        // text.
        AppHost.clickText(signInRow, "立刻赚");
        AppHost.waitFor("the sign-in answer", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.visibleTexts(signInRow).contains("已完成"));
        assertTrue(server.table("Signin").stream().anyMatch(s -> s.get("PhoneDeviceID").getAsString().equals("user-1")));
        // The dialog is closed and opened again, so the rows reflect what the server now says.
        tasks.dismiss();
        AppHost.click(homeBinding(home).titleText);
        AppHost.waitForAnswers();
        // the dialog laid out at a phone's width, its list's rows with it
        View today = AppHost.shownDialogWith("每日签到").getWindow().getDecorView();
        // The dialog is measured and laid out at 1080 wide and at most 1920 high, so its list lays
        // out and binds the rows that rowOf searches.
        today.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        today.layout(0, 0, 1080, today.getMeasuredHeight());
        assertTrue(AppHost.visibleTexts(rowOf(today, "每日签到")).contains("已完成"));
        // The recognition task is still open, so only the sign-in row changed.
        assertTrue(AppHost.visibleTexts(rowOf(today, "识别一次病虫害")).contains("立刻赚"));

        // the red-bag pop-up claims its coupon group and shows the user's coupons
        AppHost.shownDialogWith("每日签到").dismiss();
        AppHost.click(redBagDialog().findViewById(R.id.layout_ad));
        Intent coupons = AppHost.nextStarted(home);
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        // The claim is checked on the server: a coupon of coupongroup-2 owned by user-1.
        assertTrue(server.table("UserCoupon").stream().anyMatch(c -> c.get("CouponGroupGuid").getAsString().equals("coupongroup-2")
                && c.get("PhoneDeviceID").getAsString().equals("user-1")));
    }

    /** A new device's red bag asks for a login first; the login's result claims the coupon for the new account. */
    @Test
    public void redBagOfANewDeviceIsClaimedAfterTheLoginItAskedFor() {
        // startApp signs nobody in, so the red bag has no account to claim for.
        ActivityController<WorkBenchActivity> app = AppHost.startApp();
        WorkBenchActivity home = app.get();
        AppHost.click(redBagDialog().findViewById(R.id.layout_ad));
        Intent loginIntent = AppHost.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        AppHost.logIn(login, server, "13900000009");
        // The guid is read right after login, because the coupon must belong to this new account.
        String account = User.getInstance().getUserGuid();
        // Robolectric does not route results between activities, so the login's result code and
        // intent are handed to home here.
        shadowOf(home).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        assertEquals(CouponActivity.class.getName(), AppHost.nextStarted(home).getComponent().getClassName());
        assertTrue(server.table("UserCoupon").stream().anyMatch(c -> c.get("CouponGroupGuid").getAsString().equals("coupongroup-2")
                && c.get("PhoneDeviceID").getAsString().equals(account)));

        // back home from the coupons, the claimed red bag does not pop up again
        app.pause().stop().restart().start().resume();
        AppHost.waitForAnswers();
        // This is the same test redBagDialog uses, negated: no shown red-bag dialog outside a page
        // pop-up.
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(R.id.layout_ad) != null
                && !(d.findViewById(R.id.layout_ad).getParent().getParent() instanceof BasePopupView)));
    }

    /** The home banners lead to the four lotteries, the topic page, fruit trading and the shop's promotion page. */
    @Test
    public void eachHomeBannerOpensItsPage() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        tapBanner(home, "春季幸运大转盘");
        // Each banner tap is checked by building the screen it started and waiting for text only
        // that screen shows.
        AppHost.waitForText(AppHost.open(home, LotteryActivity.class), "登录耘眼小程序还有3次抽奖机会");
        tapBanner(home, "新春抽好礼");
        AppHost.waitForText(AppHost.open(home, NewYearLotteryActivity.class), "开始抽奖\n×3");
        tapBanner(home, "柑橘产业大会抽奖");
        OC4LotteryActivity conference = AppHost.open(home, OC4LotteryActivity.class);
        // the conference's rules, read by their titles
        AppHost.waitForText(conference, "会展中心A馆服务台");
        AppHost.waitForText(conference, "出示中奖码，核对手机号后领取");
        tapBanner(home, "每周抽奖");
        AppHost.waitForText(AppHost.open(home, WLLotteryActivity.class), "每周抽奖");
        tapBanner(home, "柑橘春管专题");
        AppHost.waitForText(AppHost.open(home, TopicDetailsActivity.class), "柑橘春管专题");
        tapBanner(home, "果品交易");
        AppHost.open(home, FruitTradingHomeActivity.class);
        tapBanner(home, "春季农资节");
        // The promotion page is routed, so only the started intent is checked, not a built screen.
        Intent promotion = AppHost.nextStarted(home);
        assertEquals(ShopActivityHomeActivity.class.getName(), promotion.getComponent().getClassName());
        // the activity's id rides in the route's link (the page's own join of it is its part)
        assertEquals("1", Uri.parse(promotion.getStringExtra(ARouter.RAW_URI)).getQueryParameter("ActivityID"));
    }

    /** Swipes the home banner to the one a user sees named, and taps it. */
    private static void tapBanner(WorkBenchActivity home, String name) {
        Banner<?, ?> banner = homeBinding(home).banner;
        AppHost.waitFor("the banners", () -> banner.getAdapter() != null && banner.getRealCount() > 1);
        // Positions from 1 to getItemCount are mapped through getRealData to their
        // PublishActivity, and the first whose name matches is used. getAsInt fails the test if no
        // banner has the name.
        int page = IntStream.range(1, banner.getItemCount()).filter(p -> name.equals(
                ((PublishActivity) banner.getAdapter().getRealData(p)).getActivityName())).findFirst().getAsInt();
        // Passing false jumps to the page without a smooth scroll.
        banner.setCurrentItem(page, false);
        // The ViewPager2's first child is its RecyclerView, whose holder for the page is clicked
        // once bound.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        AppHost.waitFor("the banner's page", () -> {
            AppHost.screenTexts(home);
            return pages.findViewHolderForAdapterPosition(page) != null;
        });
        AppHost.click(pages.findViewHolderForAdapterPosition(page).itemView);
    }

    private static HomeFragment homeTab(WorkBenchActivity home) {
        // orElseThrow fails the test if the activity holds no HomeFragment.
        return (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow(AssertionError::new);
    }

    private static HomeBinding homeBinding(WorkBenchActivity home) {
        return DataBindingUtil.getBinding(homeTab(home).requireView());
    }

    private static JsonObject user(String guid) {
        // Users are found by UserGuid, and a missing guid fails with AssertionError.
        return server.table("User").stream().filter(u -> u.get("UserGuid").getAsString().equals(guid))
                .findFirst().orElseThrow(AssertionError::new);
    }

    /** The shown red-bag dialog: the ad and close views, not in a page pop-up. */
    private static Dialog redBagDialog() {
        // The one-element array carries the found dialog out of the polling lambda, and the first
        // match wins.
        Dialog[] found = new Dialog[1];
        AppHost.waitFor("the red-bag dialog", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(R.id.layout_ad) != null
                        && !(dialog.findViewById(R.id.layout_ad).getParent().getParent() instanceof BasePopupView)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The list row that shows the text. */
    private static View rowOf(View root, String text) {
        // A match returns the TextView's parent as the row, and null comes back only when no view
        // in the tree shows the exact text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (View) root.getParent();
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) root).getChildAt(i), text);
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
