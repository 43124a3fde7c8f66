/*
 * Covers logging in by phone. The test opens the login screen from the me tab, and AppHost.logIn
 * enters the number and the code the server texted. The server then links the account's UserName,
 * UserGuid and PhoneDeviceID, and a first login opens the profile. The second test checks that a
 * malformed number sends no SMS and that a wrong code leaves the user logged out on the same
 * screen.
 */
package com.lanroza.cloudeye;

import static com.lanroza.cloudeye.user.UserJobsTest.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.user.UserFragment;
import com.lanroza.cloudeye.user.UserInfoActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Job 3: logging in with a phone number and the code the server texts to it. */
public class LoginJobsTest extends HostTest {

    @Test
    public void phoneAndTextedCodeLogInAndAFirstLoginOpensTheProfile() {
        WorkBenchActivity home = AppHost.startApp().get();
        UserFragment me = meTab(home);
        AppHost.clickText(me.requireView(), "登录/注册");
        // The login screen is built from the very intent that the home screen's click started, so
        // any extras it carries are kept.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, AppHost.nextStarted(home)).setup().get();

        AppHost.logIn(login, server, "13900000007");
        User user = User.getInstance();
        assertEquals("13900000007", user.getUserName());
        // A single server row must match all three values, so the account is tied to this user's
        // guid and this device.
        assertTrue(server.table("User").stream().anyMatch(u -> u.get("UserName").getAsString().equals("13900000007")
                && u.get("UserGuid").getAsString().equals(user.getUserGuid())
                && u.get("PhoneDeviceID").getAsString().equals(user.getPhoneDeviceID())));
        // Reading the next start from login shows it was the login screen that opened the profile
        // after a first login.
        assertEquals(UserInfoActivity.class.getName(), AppHost.nextStarted(login).getComponent().getClassName());
        // the me tab now shows the account
        AppHost.waitForText(home, "139****0007");
    }

    @Test
    public void aWrongPhoneGetsNoCodeAndAWrongCodeLogsNobodyIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(AppHost.startApp().get(), LoginActivity.class)).setup().get();
        EditText phone = login.findViewById(R.id.et_phone_number);
        // This number has ten digits and starts with 2, so the app refuses it locally. The empty
        // outbox proves no SMS request reached the server.
        phone.setText("2390000000");
        AppHost.clickText(login.getWindow().getDecorView(), "获取验证码");
        assertEquals("请填写正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.outbox().isEmpty());

        phone.setText("13900000008");
        AppHost.clickText(login.getWindow().getDecorView(), "获取验证码");
        // The code request is asynchronous, so the test polls until the server's outbox holds the
        // text.
        AppHost.waitFor("the SMS code", () -> !server.outbox().isEmpty());
        AppHost.waitForAnswers(); // the app shows the code request's answer before the user types the code
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(
                server.outbox().get(0).contains("000000") ? "111111" : "000000");
        AppHost.clickText(login.getWindow().getDecorView(), "登录");
        AppHost.waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // With no guid stored and the screen not finishing, the refused code neither logged anyone
        // in nor left the login screen.
        assertFalse(User.getInstance().hasUserGuid());
        assertFalse(login.isFinishing());
    }

}
