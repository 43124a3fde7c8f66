package com.lanroza.cloudeye.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The stack of open activities: each BaseActivity pushes itself in onCreate and pops itself in
 * onDestroy, so the app can close all of its pages at once (log-out, exit, restart).
 */
public class ActivityStackUtils {
    private static final List<Activity> activities = new ArrayList<>();

    public static synchronized void push(Activity activity) {
        activities.remove(activity);
        activities.add(activity);
    }

    public static synchronized void pop(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity on the stack, newest first, and empties it.
     */
    public static synchronized void finishAll() {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }

    /**
     * Same as finishAll: the splash screen calls it before it ends the process.
     */
    public static void finishAllActivities() {
        finishAll();
    }
}
