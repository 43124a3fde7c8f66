package com.lanroza.cloudeye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.bumptech.glide.Glide;
import com.in.okservice.WebService;
import com.lanroza.cloudeye.backend.BackendServer;
import com.lanroza.cloudeye.pay.PayManager;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;

import org.greenrobot.eventbus.EventBus;

import tc.baidu.LocationUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Test support: the app's host as a phone would run it. The backend stand-in and the device
 * settings are set before Robolectric creates the Application (HostTest's @BeforeClass), then
 * {@link #startApp()} walks the launcher's privacy consent to the home screen.
 */
public final class AppHost {
    /** A place in Nanning, the default city the app's data names. */
    public static final String LOCATION = "22.8170,108.3665,广西壮族自治区|南宁市|西乡塘区|大学东路|广西大学附近";

    private AppHost() {
    }

    public static BackendServer startBackend() throws Exception {
        BackendServer server = BackendServer.start(0);
        System.setProperty("okservice.server", server.url());
        System.setProperty("baidu.location", LOCATION);
        return server;
    }

    /** Runs the main looper's due tasks, then lets its clock move by the given time. */
    public static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /**
     * Idles the main looper until the condition holds: answers of the backend arrive from OkHttp's
     * threads. While no answer is on its way, the screen's clock moves on by a frame, as a phone's
     * does: layouts, list rows and data bindings are drawn on frames.
     */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            if (calls().runningCallsCount() + calls().queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The next activity the given one (or the application) started, waiting for it to be started. */
    public static Intent nextStarted(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("an activity start", () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            if (started[0] == null) {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return started[0] != null;
        });
        return started[0];
    }

    /**
     * Launches SplashActivity, agrees to the privacy dialog and returns the home screen it opens,
     * created and resumed.
     */
    public static ActivityController<WorkBenchActivity> startApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = privacyDialog(splash);
        assertTrue(privacy.findViewById(R.id.tv_cancel).performClick());
        pointRouterAtThisApp();
        // the device sign-up answers within the splash's 2 s on a phone
        waitFor("the device sign-up", () -> User.getInstance() != null
                && !User.getInstance().getPhoneDeviceID().isEmpty());
        idle(Duration.ofSeconds(2));
        Intent home = nextStarted(splash);
        assertNotNull(home);
        ActivityController<WorkBenchActivity> controller =
                Robolectric.buildActivity(WorkBenchActivity.class, home).setup();
        // the home's first requests answer before the user's first tap (their answers rebuild the tabs)
        waitForAnswers();
        return controller;
    }

    /**
     * Each test's app is a new process on a phone; the JVM keeps the statics of the previous one.
     * Drops the process-wide state a new process would not have (HostTest calls it after each
     * test).
     */
    public static void newProcess() {
        try {
            set(User.class, "instance", null);
            set(EventBus.class, "defaultInstance", null);
            set(TinkerApplicationLike.class, "sharedPreferences", null);
            set(TinkerApplicationLike.class, "meta", null);
            set(LocationUtil.class, "instance", null);
            set(PayManager.class, "instance", null);
            set(CommonUtils.class, "lastClickTime", 0L);
            WorkBenchActivity.isFirstLaunchFlag = true;
            WorkBenchActivity.isFirstResumeFlag = true;
            // the crash handler that the process's CaocInitProvider installed ends with it
            Thread.setDefaultUncaughtExceptionHandler(null);
            // the FileProvider's roots are those of the process's storage
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
            // the camera's picture is one test's device setting
            System.clearProperty("camera.picture");
            // the old process's requests end with it: none answers into the next test's app
            okhttp3.Dispatcher calls = calls();
            calls.cancelAll();
            for (long end = System.currentTimeMillis() + 10_000; calls.runningCallsCount() > 0
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(20);
            }
            // and its picture loads: none is handed to the next test's main thread
            Glide.tearDown();
            ((Map<?, ?>) field(WebService.get(), "headers")).clear();
            ((Map<?, ?>) field(WebService.get(), "paramFlags")).clear();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's HTTP calls (the okservice stand-in's OkHttp dispatcher). */
    private static okhttp3.Dispatcher calls() {
        return ((okhttp3.OkHttpClient) field(WebService.get(), "client")).dispatcher();
    }

    /** Waits until the app's HTTP calls have answered and the screen has taken their answers. */
    public static void waitForAnswers() {
        okhttp3.Dispatcher calls = calls();
        waitFor("the screen's answers", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static void set(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Clicks the view as a user would: after the app's 500 ms double-tap guard has passed. */
    public static void click(View view) {
        idle(Duration.ofMillis(600));
        try {
            // CommonUtils.canClick reads the wall clock, which idling does not move
            set(CommonUtils.class, "lastClickTime", 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertTrue("not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The privacy dialog, shown once the status file answers or after the splash's 2 s timer. */
    public static Dialog privacyDialog(Activity splash) {
        idle(Duration.ofSeconds(2));
        waitFor("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        // the status file's answer, if it comes after the 2 s, leaves the dialog as it is
        waitForAnswers();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * ARouter keeps the first Application of the JVM as its context (its own and its
     * interceptors'); a phone starts a new process instead. Each test's app is a new process
     * here, so the router and its interceptors are pointed at it.
     */
    public static void pointRouterAtThisApp() {
        try {
            Class<?> router = Class.forName("com.alibaba.android.arouter.launcher._ARouter");
            Field context = router.getDeclaredField("mContext");
            context.setAccessible(true);
            Context app = RuntimeEnvironment.getApplication();
            if (context.get(null) != null) {
                context.set(null, app);
                Field interceptors = Class.forName("com.alibaba.android.arouter.core.Warehouse")
                        .getDeclaredField("interceptors");
                interceptors.setAccessible(true);
                for (Object interceptor : (List<?>) interceptors.get(null)) {
                    ((IInterceptor) interceptor).init(app);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lays the activity's window out at a phone's size, then returns the texts a user sees on it. */
    public static List<String> screenTexts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return visibleTexts(root);
    }

    /** Waits until the activity's screen shows the text. */
    public static void waitForText(Activity activity, String text) {
        try {
            waitFor("\"" + text + "\"", () -> screenTexts(activity).toString().contains(text));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " on " + activity.getClass().getSimpleName()
                    + ", which shows " + screenTexts(activity));
        }
    }

    /** The texts a user sees under the view: shown TextViews (buttons included), in order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Starts the app on the given device (pref LastDeviceID): a seeded device signs up as its account. */
    public static ActivityController<WorkBenchActivity> startAppAs(String device) {
        TinkerApplicationLike.sharedPreferences().edit().putString(User.LastDeviceID, device).commit();
        return startApp();
    }

    /** Waits for a shown dialog that shows the text, and returns it. */
    public static Dialog shownDialogWith(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog showing \"" + text + "\"", () -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && visibleTexts(dialog.getWindow().getDecorView()).contains(text)) {
                    found[0] = dialog;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Clicks the shown text under the root: the view that shows it, or the button around it. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no \"" + text + "\" among " + visibleTexts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Clicks the list row or tile showing the text: its nearest view, itself or above, that has a click listener. */
    public static void clickItemWithText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no \"" + text + "\" among " + visibleTexts(root), view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first shown view under root that matches. */
    public static View find(View view, Predicate<View> match) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Logs in on the login screen as a user does: the phone, the code the server texts to it, then "登录". */
    public static void logIn(Activity login, BackendServer server, String phone) {
        ((EditText) login.findViewById(R.id.et_phone_number)).setText(phone);
        int sent = server.outbox().size();
        clickText(login.getWindow().getDecorView(), "获取验证码");
        waitFor("the SMS code", () -> server.outbox().size() > sent);
        Matcher code = Pattern.compile("验证码是(\\d{6})").matcher(server.outbox().get(sent));
        assertTrue(code.find());
        ((EditText) login.findViewById(R.id.et_verification_code)).setText(code.group(1));
        clickText(login.getWindow().getDecorView(), "登录");
        waitFor("the login", login::isFinishing);
    }

    /**
     * The screen the given one started next, checked to be the expected one, created and shown
     * with the answers it asked for (a user taps what the screen shows).
     */
    public static <T extends Activity> T open(Activity from, Class<T> screen) {
        Intent next = nextStarted(from);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T shown = Robolectric.buildActivity(screen, next).setup().get();
        waitForAnswers();
        return shown;
    }

    /** The value of the named field of the object (declared by its class or a superclass). */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) {
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                // a field of a superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError(owner.getClass() + " has no field " + name);
    }

    /**
     * A view of a screen's (activity's or fragment's) data binding, by the binding's field name:
     * for the views a user taps that show no text of their own (tiles, icons, layouts).
     */
    public static View bindingView(Object screen, String name) {
        return field(field(screen, "binding"), name);
    }

}
