/*
 * Shared helpers for the fruit trading tests: they open fruit trading as a chosen device, tap
 * views past the app's double-tap guard, and wait for texts or toasts that appear later.
 * openFruitTrade writes the device before starting the app, so the app starts as that device. tap
 * clears a static field of CommonUtils before every click, and pick combines it with withText to
 * choose an entry from a popup. The wait helpers fail with what the screen, or the latest toast,
 * actually showed.
 */
package com.lanroza.cloudeye.fruit_trade;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanroza.cloudeye.AppHost;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/** Test support of the fruit trading jobs: their entry, the screens they open and their bound views. */
public final class FruitTradeHost {

    /**
     * Only static helpers; never instantiated.
     */
    private FruitTradeHost() {
    }

    /** Starts the app on the device (pref LastDeviceID) and opens fruit trading as the server's page content does. */
    public static FruitTradingHomeActivity openFruitTrade(String device) {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes the preference at once, so the device is in place before the app is
        // started on the next line.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit().putString(User.LastDeviceID, device).commit();
        Activity home = AppHost.startApp().get();
        // The page is opened by its tracking code, the same way the server's page content leads to
        // it; the last two arguments are left as null and 0.
        PageNavigator.navigate(TrackingEvent.Page_FruitTrade.code, null, 0);
        return AppHost.open(home, FruitTradingHomeActivity.class);
    }

    /**
     * Waits until the screen shows the text; the clock moves a frame each round, since data binding sets
     * its values on the next frame.
     */
    public static void waitForText(Activity activity, String text) {
        try {
            AppHost.waitFor("\"" + text + "\"", () -> {
                // Each round moves the clock 20 ms so that bindings due on the next frame are
                // applied before the screen is read.
                AppHost.idle(Duration.ofMillis(20));
                // The match is against the whole text list turned into one string, so a text also
                // counts when it is only part of one entry.
                return AppHost.screenTexts(activity).toString().contains(text);
            });
        } catch (AssertionError e) {
            // The failure is rethrown with the activity's name and everything it shows, so a wrong
            // screen is plain from the message.
            throw new AssertionError(e.getMessage() + " on " + activity.getClass().getSimpleName() + ", which shows "
                    + AppHost.screenTexts(activity));
        }
    }

    /**
     * Clicks the view as a user would, after the app's double-tap guard: CommonUtils.canClick times taps by
     * the machine's clock, which Robolectric does not move for the app's own classes, so the last tap's
     * time is set back as the user's pause would.
     */
    public static void tap(View view) {
        try {
            // The field is static, which is why the target passed to set is null; if the field is
            // renamed, the test fails as an AssertionError instead of tapping.
            Field last = CommonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Zero puts the last tap as far back as possible, so the guard lets this tap through.
            last.set(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        AppHost.click(view);
    }

    /** Clicks the row that reads the text, once a popup or dialog shows it. */
    public static void pick(String text) {
        // The dialog is found by the same text that is then tapped, so one string picks both the
        // popup and its entry.
        tap(withText(AppHost.shownDialogWith(text).getWindow().getDecorView(), text));
    }

    /** The view under the root that shows the text, or null. */
    public static View withText(View view, String text) {
        // contentEquals compares characters, so styled text matches as well as a plain String
        // does.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            // The search is depth first, children in order, and the first match wins; a text that
            // appears twice is found at its first place in the tree.
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits until the app has shown the toast; else fails naming the last toast it showed. */
    public static void waitForToast(String text) {
        try {
            // showedToast looks at every toast shown so far, not just the latest, so a later toast
            // does not hide a match.
            AppHost.waitFor("the toast \"" + text + "\"", () -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", the last is \"" + lastToast() + "\"");
        }
    }

    /**
     * Used for checks made straight after a tap, where the app shows its toast without waiting for
     * an answer.
     */
    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
