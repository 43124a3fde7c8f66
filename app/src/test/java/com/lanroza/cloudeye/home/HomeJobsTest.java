package com.lanroza.cloudeye.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.HomeBinding;
import com.lanroza.cloudeye.shop.CouponActivity;
import com.lanroza.cloudeye.user.User;
import com.lxj.xpopup.core.BasePopupView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Job 2: the home dashboard: crop choice, the red-bag coupon pop-up and the daily tasks. */
public class HomeJobsTest extends HostTest {

    @Test
    public void cropChoiceReThemesTheAppAndDailySignInAndRedBagCouponReachTheServer() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();

        // the crop picker at the top of the home tab: strawberry re-themes the tabs and is saved
        View cropButton = AppHost.bindingView(homeTab(home), "shadowTop");
        AppHost.waitFor("the crop list", () -> {
            cropButton.performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && AppHost.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("草莓");
        });
        AppHost.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "草莓");
        AppHost.waitFor("the crop on the server", () -> user("user-1").get("CropID").getAsInt() == 4);
        AppHost.waitFor("the rebuilt home tab", () -> "草莓".equals(homeBinding(home).firstText.getText().toString()));
        TextView homeTabText = ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(0).getCustomView()
                .findViewById(R.id.tv_text);
        int[] selected = {android.R.attr.state_selected};
        assertEquals(ContextCompat.getColorStateList(home, R.color.tab_work_bench_text_color_strawberry)
                .getColorForState(selected, 0), homeTabText.getTextColors().getColorForState(selected, 0));

        // the daily tasks: signing in earns the day's score
        AppHost.click(homeBinding(home).titleText);
        Dialog tasks = AppHost.shownDialogWith("新手任务");
        tasks.findViewById(R.id.rb_2).performClick();
        AppHost.waitFor("the sign-in task", () -> AppHost.visibleTexts(tasks.getWindow().getDecorView()).contains("每日签到"));
        View signInRow = rowOf(tasks.getWindow().getDecorView(), "每日签到");
        AppHost.clickText(signInRow, "立刻赚");
        AppHost.waitFor("the sign-in answer", () -> "签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(AppHost.visibleTexts(signInRow).contains("已完成"));
        assertTrue(server.table("Signin").stream().anyMatch(s -> s.get("PhoneDeviceID").getAsString().equals("user-1")));

        // the red-bag pop-up claims its coupon group and shows the user's coupons
        tasks.dismiss();
        AppHost.click(redBagDialog().findViewById(R.id.layout_ad));
        Intent coupons = AppHost.nextStarted(home);
        assertEquals(CouponActivity.class.getName(), coupons.getComponent().getClassName());
        assertTrue(server.table("UserCoupon").stream().anyMatch(c -> c.get("CouponGroupGuid").getAsString().equals("coupongroup-2")
                && c.get("PhoneDeviceID").getAsString().equals("user-1")));
    }

    /** A new device's red bag asks for a login first; the login's result claims the coupon for the new account. */
    @Test
    public void redBagOfANewDeviceIsClaimedAfterTheLoginItAskedFor() {
        WorkBenchActivity home = AppHost.startApp().get();
        AppHost.click(redBagDialog().findViewById(R.id.layout_ad));
        Intent loginIntent = AppHost.nextStarted(home);
        assertEquals(LoginActivity.class.getName(), loginIntent.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
        AppHost.logIn(login, server, "13900000009");
        String account = User.getInstance().getUserGuid();
        shadowOf(home).receiveResult(loginIntent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());

        assertEquals(CouponActivity.class.getName(), AppHost.nextStarted(home).getComponent().getClassName());
        assertTrue(server.table("UserCoupon").stream().anyMatch(c -> c.get("CouponGroupGuid").getAsString().equals("coupongroup-2")
                && c.get("PhoneDeviceID").getAsString().equals(account)));
    }

    private static HomeFragment homeTab(WorkBenchActivity home) {
        return (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().orElseThrow(AssertionError::new);
    }

    private static HomeBinding homeBinding(WorkBenchActivity home) {
        return DataBindingUtil.getBinding(homeTab(home).requireView());
    }

    private static JsonObject user(String guid) {
        return server.table("User").stream().filter(u -> u.get("UserGuid").getAsString().equals(guid))
                .findFirst().orElseThrow(AssertionError::new);
    }

    /** The shown red-bag dialog: the ad and close views, not in a page pop-up. */
    private static Dialog redBagDialog() {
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
