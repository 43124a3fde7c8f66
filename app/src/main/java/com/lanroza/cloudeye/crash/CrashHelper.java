package com.lanroza.cloudeye.crash;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The app's crash screen. install (run by CaocInitProvider at process start) puts a handler in
 * front of the default one: an uncaught exception opens DefaultErrorActivity with the stack trace
 * and a CrashInfo, closes the crashed activity and ends the process. A second crash within a few
 * seconds, or one while the error screen shows, goes to the previous handler instead, so a crash
 * in start-up cannot loop.
 */
public class CrashHelper {
    /**
     * Links three paths through shared state. Lifecycle callbacks keep lastActivity current. The
     * uncaught-exception handler records each crash time in the crash_helper preferences and hands
     * the stack trace text and a CrashInfo to DefaultErrorActivity as intent extras. The static
     * helpers decode those extras and end the process for the error screen. install should run
     * once and early, since it wraps whichever default handler exists when it is called.
     */
    private static final String TAG = "CrashHelper";
    private static final String EXTRA_STACK_TRACE = "crash_stack_trace";
    private static final String EXTRA_INFO = "crash_info";
    private static final String PREFS = "crash_helper";
    private static final String KEY_LAST_CRASH = "last_crash_time";
    /**
     * Crash window in milliseconds: a crash 2000 ms after the recorded one counts as repeated,
     * while one 4000 ms after does not.
     */
    private static final long MIN_MILLIS_BETWEEN_CRASHES = 3000;

    /**
     * Weak, so holding the current activity does not keep a destroyed one alive; get returns null
     * before any activity exists or after collection.
     */
    private static WeakReference<Activity> lastActivity = new WeakReference<>(null);

    public static void install(Context context) {
        final Application application = (Application) context.getApplicationContext();
        final SharedPreferences prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Captured before replacement so that repeated crashes and crashes of the error screen can
        // be handed back to it; when it is null, the handler just returns.
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                Activity activity = lastActivity.get();
                if (crashedRecently(prefs) || activity instanceof DefaultErrorActivity) {
                    if (previous != null) {
                        previous.uncaughtException(thread, throwable);
                    }
                    return;
                }
                // commit writes synchronously, so the time is stored before killProcess; apply is
                // asynchronous and could be lost.
                prefs.edit().putLong(KEY_LAST_CRASH, System.currentTimeMillis()).commit();
                Log.e(TAG, "App crashed, showing the error screen", throwable);
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                // NEW_TASK is required to start an activity from the application context;
                // CLEAR_TASK first clears any task the error screen would join.
                Intent intent = new Intent(application, DefaultErrorActivity.class)
                        .putExtra(EXTRA_STACK_TRACE, trace.toString())
                        .putExtra(EXTRA_INFO, new CrashInfo(true, launcherActivity(application), true, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                application.startActivity(intent);
                // The crashed activity is finished before the process is killed; a null activity,
                // from a crash before any onCreate, skips this step.
                if (activity != null) {
                    activity.finish();
                }
                Process.killProcess(Process.myPid());
            }
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Updated on create and on resume, so returning to an older activity makes it
                // current again.
                lastActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                lastActivity = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * The CrashInfo the error screen was opened with; without one (the screen opened by other
     * means) it offers to close the app, with details.
     */
    public static CrashInfo readInfo(Intent intent) {
        // A null intent, a missing extra or an extra of another type all yield the fallback.
        Object info = intent == null ? null : intent.getSerializableExtra(EXTRA_INFO);
        return info instanceof CrashInfo ? (CrashInfo) info : new CrashInfo(false, null, true, null);
    }

    public static String getErrorDetails(Context context, Intent intent) {
        String trace = intent == null ? null : intent.getStringExtra(EXTRA_STACK_TRACE);
        String version = "unknown";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
            // the version line stays "unknown"
        }
        // Five header lines, a blank line, then the trace; a missing trace leaves that section
        // empty rather than printing null.
        return "Build version: " + version + "\n"
                + "Current date: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()) + "\n"
                + "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "OS version: Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")\n\n"
                + "Stack trace:\n" + (trace == null ? "" : trace);
    }

    public static void restartApp(Activity activity, CrashInfo info) {
        // info must be non-null and carry a restart class; the activity is finished before the new
        // task starts, and the process is killed right after.
        Intent intent = new Intent(activity, info.getRestartActivityClass())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.finish();
        activity.startActivity(intent);
        Process.killProcess(Process.myPid());
    }

    public static void closeApp(Activity activity, CrashInfo info) {
        activity.finish();
        Process.killProcess(Process.myPid());
    }

    private static Class<?> launcherActivity(Context context) {
        // Null when the package has no launcher activity, in which case the CrashInfo carries no
        // restart class.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null || launch.getComponent() == null) {
            return null;
        }
        try {
            return Class.forName(launch.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static boolean crashedRecently(SharedPreferences prefs) {
        long last = prefs.getLong(KEY_LAST_CRASH, 0);
        long now = System.currentTimeMillis();
        // A last value of 0 means no crash was recorded; a negative difference, meaning a stored
        // time ahead of the clock, counts as not recent.
        return last > 0 && now - last >= 0 && now - last < MIN_MILLIS_BETWEEN_CRASHES;
    }
}
