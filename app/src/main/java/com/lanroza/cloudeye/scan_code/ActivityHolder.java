/*
 * Keeps weak references to the Activity that starts a scan and to an optional Fragment, so a
 * pending scan request does not keep either of them alive. It hands itself to ScanCodeBuilder,
 * which reads them back when it launches the scan screen.
 */
package com.lanroza.cloudeye.scan_code;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class ActivityHolder {

    private final WeakReference<Activity> activityRef;

    private final WeakReference<Fragment> fragmentRef;

    private ActivityHolder(Activity activity) {
        this(activity, null);
    }

    private ActivityHolder(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    public static ActivityHolder of(Activity activity) {
        return new ActivityHolder(activity);
    }

    public ScanCodeBuilder newBuilder() {
        // Each call returns a fresh builder, and building one clears any callback left in the
        // shared ScanCodeManager.
        return new ScanCodeBuilder(this);
    }

    @Nullable Activity getActivity() {
        return activityRef.get();
    }

    @Nullable Fragment getFragment() {
        // This returns null if no Fragment was passed or if the Fragment has since been garbage
        // collected.
        return fragmentRef == null ? null : fragmentRef.get();
    }
}
