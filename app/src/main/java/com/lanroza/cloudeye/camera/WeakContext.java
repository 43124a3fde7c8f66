/*
 * Holds the launching fragment and its activity through weak references, so a launcher kept around
 * does not keep them alive. It also creates CameraLauncher instances bound to this pair.
 */
package com.lanroza.cloudeye.camera;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * 以弱引用持有启动相机的Activity和Fragment
 */
public final class WeakContext {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private WeakContext(Activity activity, Fragment fragment) {
        this.activityRef = new WeakReference<>(activity);
        this.fragmentRef = new WeakReference<>(fragment);
    }

    private WeakContext(Fragment fragment) {
        // The activity is read from the fragment once, at construction. A fragment that is not
        // attached yields null here, so launch then does nothing.
        this(fragment.getActivity(), fragment);
    }

    public static WeakContext of(Fragment fragment) {
        return new WeakContext(fragment);
    }

    public CameraLauncher createLauncher() {
        return new CameraLauncher(this);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }
}
