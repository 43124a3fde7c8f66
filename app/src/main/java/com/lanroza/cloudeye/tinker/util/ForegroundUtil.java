/*
 * Gives two separate helpers for timing a restart. One is a snapshot check of the process's
 * importance. The other is a one-shot wait for the screen to turn off, after which a supplied
 * callback runs.
 */
package com.lanroza.cloudeye.tinker.util;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells whether the user can see the app, so that a patched app restarts its process only when
 * that goes unnoticed.
 */
public class ForegroundUtil {

    /**
     * True when no part of the process is visible to the user.
     */
    public static boolean isInBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        // Fills info for the calling process only.
        ActivityManager.getMyMemoryState(info);
        // A larger importance number means less important. Anything above IMPORTANCE_VISIBLE, such
        // as a service or cached process, counts as background; a foreground or visible process
        // gives false.
        return info.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
    }

    /**
     * Waits for the screen to go off, then calls the callback once.
     */
    public static class ScreenRestartWaiter {

        public interface RestartCallback {
            void restart();
        }

        public ScreenRestartWaiter(final Context context, final RestartCallback callback) {
            // The application context outlives the calling activity, and the same context must be
            // used for the later unregisterReceiver.
            final Context appContext = context.getApplicationContext();
            appContext.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                        // Unregistering before the callback makes it run once only, even when
                        // further screen-off broadcasts arrive.
                        appContext.unregisterReceiver(this);
                        callback.restart();
                    }
                }
            }, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
    }
}
