/*
 * Keeps a static list of weak references to activities in opening order. All access goes through
 * the class lock, and every add or remove also drops references that have already been cleared.
 */
package com.lanroza.cloudeye.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The stack of open activities: each BaseActivity pushes itself in onCreate and pops itself in
 * onDestroy, so the app can close all of its pages at once (log-out, exit, restart). Entries are
 * weak, so a page the system drops without onDestroy is not kept alive.
 */
public class ActivityStackUtils {
    /**
     * Guarded by the class lock. remove is not synchronized itself and is called only from
     * synchronized methods.
     */
    private static final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized void push(Activity activity) {
        // Removing first keeps a repeated push from adding a duplicate, and it also prunes cleared
        // entries.
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    public static synchronized void pop(Activity activity) {
        remove(activity);
    }

    /**
     * Finishes every activity on the stack, newest first, and empties it.
     */
    public static synchronized void finishAll() {
        // Walking from the end finishes the newest activity first.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i).get();
            // An activity that is already finishing is skipped, so finish is not called twice.
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Later pop calls from the finished activities' onDestroy find nothing to remove, which is
        // harmless.
        activities.clear();
    }

    /**
     * Same as finishAll: the splash screen calls it before it ends the process.
     */
    public static void finishAllActivities() {
        finishAll();
    }

    private static void remove(Activity activity) {
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity held = it.next().get();
            if (held == null || held == activity) {
                it.remove();
            }
        }
    }
}
