package com.lanroza.cloudeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.lanroza.cloudeye.crash.DefaultErrorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** Job 1: the launcher's privacy consent, the device sign-up and the home screen's five tabs. */
public class LaunchTest extends HostTest {

    @Test
    public void consentSignsUpTheDeviceAndFillsTheFiveTabsFromTheServer() {
        WorkBenchActivity home = AppHost.startApp().get();
        // the device was signed up on the server
        assertTrue(server.table("User").stream().anyMatch(u -> u.get("PhoneDeviceID").getAsString()
                .equals(com.lanroza.cloudeye.user.User.getInstance().getPhoneDeviceID())));

        TabLayout tabs = home.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        // home: the crop's newest article
        AppHost.waitForText(home, "柑橘溃疡病综合防治技术");
        // news: an article of the crop's technology module; shop: a good; consult: a question
        // asked; me: the login for a device that has not logged in
        String[] shown = {"春季柑橘施肥要点", "阿维菌素乳油 500ml", "叶片出现黄色斑点是什么病？", "登录/注册"};
        for (int tab = 1; tab < 5; tab++) {
            AppHost.click((View) tabs.getTabAt(tab).getCustomView().getParent());
            AppHost.waitForText(home, shown[tab - 1]);
        }
    }

    /** The server's uploads, whose lock its answer to a GET (the status file's too) waits for. */
    private static Map<?, ?> getAnswers() {
        return AppHost.field(AppHost.field(AppHost.field(server, "engine"), "rules"), "uploads");
    }

    /** The status file answering after the splash's 2 s and the user's consent opens the home once. */
    @Test
    public void aStatusFileAnsweringAfterTheTwoSecondsOpensTheHomeOnce() {
        SplashActivity splash;
        synchronized (getAnswers()) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AppHost.idle(Duration.ofSeconds(2));
            AppHost.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));
        }
        AppHost.waitForAnswers();
        AppHost.idle(Duration.ofSeconds(2));
        assertEquals(WorkBenchActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    /** Back on the splash within its 2 s: the app shows no privacy dialog and opens no home afterwards. */
    @Test
    public void leavingTheSplashWithinTwoSecondsEndsTheStart() {
        ActivityController<SplashActivity> splash;
        synchronized (getAnswers()) {
            splash = Robolectric.buildActivity(SplashActivity.class).setup();
            splash.get().onBackPressed();
            splash.pause().stop().destroy();
        }
        AppHost.waitForAnswers();
        AppHost.idle(Duration.ofSeconds(4));
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /** Declining ends the app: its pages are finished and the process exits with status 0. */
    @Test
    @SuppressWarnings("removal")
    public void decliningThePrivacyDialogEndsTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = AppHost.privacyDialog(splash);
        Integer[] exitStatus = new Integer[1];
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
        try {
            privacy.findViewById(R.id.tv_content).performClick();
        } catch (SecurityException expected) {
            // the exit the app asked for
        } finally {
            System.setSecurityManager(previous);
        }
        assertEquals(Integer.valueOf(0), exitStatus[0]);
        assertFalse(privacy.isShowing());
        // consent was not stored
        assertTrue(com.lanroza.cloudeye.tinker.TinkerApplicationLike.sharedPreferences()
                .getBoolean("IsShowDialogPrivacyPermission", true));
    }

    /** An error that no code catches opens the crash screen (CaocInitProvider's), which restarts the app. */
    @Test
    public void anUncaughtErrorShowsTheCrashScreenWhichRestartsTheApp() throws Exception {
        WorkBenchActivity home = AppHost.startApp().get();
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        worker.start();
        worker.join();
        DefaultErrorActivity crash = AppHost.open(home, DefaultErrorActivity.class);
        AppHost.clickText(crash.getWindow().getDecorView(), "重新启动");
        assertEquals(SplashActivity.class.getName(), AppHost.nextStarted(crash).getComponent().getClassName());
    }
}
