/*
 * Wraps the default uncaught-exception handler. It checks whether a patch is loaded and how long
 * the process has been running, cleans the patch on an early crash, and always passes the crash
 * on. The only state it keeps is the handler it replaced.
 */
package com.lanroza.cloudeye.tinker.crash;

import android.os.SystemClock;

import com.lanroza.cloudeye.tinker.util.TinkerManager;
import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.util.TinkerLog;

/**
 * Tinker's crash guard: a crash within the first seconds of a process that runs a patch is taken
 * as a bad patch, which is removed so that the next start runs the base APK. Every crash then goes
 * on to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "Tinker.CrashHandler";
    /**
     * Ten seconds; any crash sooner than this after start counts as a quick crash.
     */
    private static final long QUICK_CRASH_MILLIS = 10 * 1000;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandler() {
        // The handler is captured at construction time, so the object must be built before it is
        // installed as the default. Otherwise previous would point at itself and the handler would
        // recurse forever.
        previous = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        ApplicationLike applicationLike = TinkerManager.getApplicationLike();
        // Without a loaded patch there is nothing to clean, so only the hand-off below runs.
        if (applicationLike != null && applicationLike.getApplication() != null
                && TinkerApplicationHelper.isTinkerLoadSuccess(applicationLike)) {
            // Both sides use the elapsed-realtime clock. For example, a crash 4000 ms after start
            // is under 10000 ms and cleans the patch.
            long aliveMillis = SystemClock.elapsedRealtime() - applicationLike.getApplicationStartElapsedTime();
            if (aliveMillis < QUICK_CRASH_MILLIS) {
                TinkerLog.e(TAG, "crash %d ms after start with a patch loaded, cleaning the patch", aliveMillis);
                TinkerApplicationHelper.cleanPatch(applicationLike);
            }
        }
        // The hand-off still runs the usual crash handling, so the process ends as it would
        // without this class.
        if (previous != null) {
            previous.uncaughtException(thread, ex);
        }
    }
}
