/*
 * Runs the app as on a phone and prints each screen it reaches. Each step waits on the one before:
 * the splash screen, the privacy dialog, consent, then the device sign-up. Only after that is the
 * home screen built from the intent the splash started. Each of the five tabs is then clicked, the
 * backend's answers are allowed to arrive, and the tab's visible texts are printed.
 */
package com.lanroza.cloudeye;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start command: runs the app in its host as a phone would (the manifest's
 * TinkerApplication and, before its onCreate, the manifest's content providers (HostTest's
 * runner), then the launcher SplashActivity, the privacy consent and the home screen with its
 * five tabs, against the backend stand-in) and prints each screen it reaches with its visible
 * texts. Surefire leaves it out of `mvn test`; it runs when named with -Dtest.
 */
public class StartInHost extends HostTest {

    @Test
    public void start() {
        System.out.println("backend stand-in at " + server.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print("SplashActivity", AppHost.screenTexts(splash));
        Dialog privacy = AppHost.privacyDialog(splash);
        print("privacy dialog", AppHost.visibleTexts(privacy.getWindow().getDecorView()));
        // In this flow tv_cancel is the button that moves on to the sign-up, and the wait below
        // depends on it.
        AppHost.click(privacy.findViewById(R.id.tv_cancel));
        AppHost.pointRouterAtThisApp();
        // Sign-up is finished when a User exists with a non-empty device id, which holds only
        // after the server has answered.
        AppHost.waitFor("the device sign-up", () -> com.lanroza.cloudeye.user.User.getInstance() != null
                && !com.lanroza.cloudeye.user.User.getInstance().getPhoneDeviceID().isEmpty());
        System.out.println("signed up as device " + com.lanroza.cloudeye.user.User.getInstance().getPhoneDeviceID());
        // Two seconds of idling give the splash screen time to start the home screen before its
        // intent is read.
        AppHost.idle(Duration.ofSeconds(2));
        Intent next = AppHost.nextStarted(splash);
        WorkBenchActivity home = Robolectric.buildActivity(WorkBenchActivity.class, next).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // The names follow tab order. A sixth tab would run past this array and throw.
        String[] names = {"home", "news", "shop", "VIP / butler / expert consult", "me"};
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            AppHost.click((View) tabs.getTabAt(tab).getCustomView().getParent());
            settle();
            print("WorkBenchActivity, tab " + tab + " (" + names[tab] + ")", AppHost.screenTexts(home));
        }
        // The decor view must be shown once all tabs have been visited, so the run ends on a live
        // home screen.
        assertTrue(home.getWindow().getDecorView().isShown());
    }

    /** Lets the backend's answers arrive: a second of real time, idling the app's main looper. */
    private static void settle() {
        // Waits until 1500 ms of wall-clock time have passed. Because waitFor idles the app while
        // polling, answers that arrive in that time are applied.
        long until = System.currentTimeMillis() + 1500;
        AppHost.waitFor("answers", () -> System.currentTimeMillis() > until);
    }

    /**
     * Each screen prints as a "== name" line and then its texts on one indented line, separated by
     * " | ".
     */
    private static void print(String screen, java.util.List<String> texts) {
        System.out.println("== " + screen);
        System.out.println("   " + String.join(" | ", texts));
    }
}
