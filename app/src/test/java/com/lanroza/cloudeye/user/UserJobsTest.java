package com.lanroza.cloudeye.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lanroza.cloudeye.AboutAppActivity;
import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.HostTest;
import com.lanroza.cloudeye.MoreActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.WorkBenchActivity;
import com.lanroza.cloudeye.databinding.FragmentUserBinding;
import com.lanroza.cloudeye.shop.OrderListActivity;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: the "me" tab: nickname, crop/variety/area/location, more, about and logout. */
public class UserJobsTest extends HostTest {

    @Test
    public void profileEditsReachTheServerAndMoreLogsOut() {
        WorkBenchActivity home = AppHost.startAppAs("device-1").get();
        UserFragment me = meTab(home);
        AppHost.waitForText(home, "果农小李");

        // nickname
        AppHost.click(((FragmentUserBinding) DataBindingUtil.getBinding(me.requireView())).tvNickName);
        MaterialDialog nickname = (MaterialDialog) ShadowDialog.getLatestDialog();
        nickname.getInputEditText().setText("果农老李");
        AppHost.click(nickname.getActionButton(DialogAction.POSITIVE));
        AppHost.waitFor("the new nickname", () -> user("user-1").get("NickName").getAsString().equals("果农老李"));
        AppHost.waitForText(home, "果农老李");

        // crop, variety, area and location
        AppHost.clickText(me.requireView(), "个人资料");
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.waitForText(info, "江西省赣州市章贡区");
        AppHost.waitFor("the varieties", () -> ((android.widget.Spinner) info.findViewById(R.id.spinner_variety)).getCount() > 0);
        android.widget.EditText acreage = info.findViewById(R.id.et_acreage);
        assertEquals("20", acreage.getText().toString());
        acreage.setText("35");
        AppHost.clickText(info.getWindow().getDecorView(), "完成");
        AppHost.waitFor("the saved profile", info::isFinishing);
        assertEquals(35, user("user-1").get("PlantAcreage").getAsInt());

        // more: the app's version, then logging out
        AppHost.clickText(me.requireView(), "更多");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class, AppHost.nextStarted(home)).setup().get();
        AppHost.clickText(more.getWindow().getDecorView(), "关于我们");
        AboutAppActivity about = Robolectric.buildActivity(AboutAppActivity.class, AppHost.nextStarted(more)).setup().get();
        assertTrue(AppHost.screenTexts(about).toString().contains("当前版本：v"));
        AppHost.clickText(more.getWindow().getDecorView(), "退出登录");
        AppHost.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        AppHost.waitFor("the logout", () -> !User.getInstance().hasUserGuid());
        assertFalse(AppHost.screenTexts(more).contains("退出登录"));
        assertEquals("", user("user-1").get("PhoneDeviceID").getAsString());
    }

    @Test
    public void orderRowOpensTheOrdersAtTheTappedStatus() {
        // (the other test of this class logs device-1 out)
        WorkBenchActivity home = AppHost.startAppAs("device-butler").get();
        UserFragment me = meTab(home);
        AppHost.waitForText(home, "管家老王");
        AppHost.clickText(me.requireView(), "全部订单");
        assertEquals("全部", selectedTab(AppHost.open(home, OrderListActivity.class)));
        AppHost.clickText(me.requireView(), "待收货");
        assertEquals("待收货", selectedTab(AppHost.open(home, OrderListActivity.class)));
    }

    private static CharSequence selectedTab(OrderListActivity orders) {
        AppHost.waitForAnswers();
        TabLayout tabs = (TabLayout) AppHost.bindingView(orders, "tabLayout");
        return tabs.getTabAt(tabs.getSelectedTabPosition()).getText();
    }

    public static UserFragment meTab(WorkBenchActivity home) {
        AppHost.click((View) ((TabLayout) home.findViewById(R.id.tabLayout)).getTabAt(4).getCustomView().getParent());
        return (UserFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof UserFragment).findFirst().orElseThrow(AssertionError::new);
    }

    private static JsonObject user(String guid) {
        return server.table("User").stream().filter(u -> u.get("UserGuid").getAsString().equals(guid))
                .findFirst().orElseThrow(AssertionError::new);
    }
}
