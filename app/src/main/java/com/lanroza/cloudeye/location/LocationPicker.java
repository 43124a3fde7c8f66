package com.lanroza.cloudeye.location;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

/**
 * Entry point: call of() with an activity or fragment, then toRequest(), setListener and start.
 * References are weak, so a pending picker does not keep the screen alive.
 */
public final class LocationPicker {

    private final WeakReference<Activity> activityRef;
    private final WeakReference<Fragment> fragmentRef;

    private LocationPicker(android.app.Activity activity) {
        this(activity, null);
    }

    private LocationPicker(Fragment fragment) {
        // The fragment's activity is read now. If the fragment is not attached, it is null and
        // start does nothing.
        this(fragment.getActivity(), fragment);
    }

    private LocationPicker(android.app.Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * Start Selector from an Activity.
     * <p/>
     * This Activity's {@link android.app.Activity#onActivityResult(int, int, android.content.Intent)}
     * receives the selected location.
     *
     * @param activity Activity instance.
     * @return {@link LocationPicker}.
     */
    public static LocationPicker of(android.app.Activity activity) {
        return new LocationPicker(activity);
    }

    /**
     * Start Selector from a Fragment.
     * <p/>
     * This Fragment's {@link Fragment#onActivityResult(int, int, android.content.Intent)}
     * receives the selected location.
     *
     * @param fragment Fragment instance.
     * @return {@link LocationPicker}.
     */
    public static LocationPicker of(Fragment fragment) {
        return new LocationPicker(fragment);
    }

    public LocationPickerBuilder toRequest() {
        return new LocationPickerBuilder(this);
    }

    @Nullable
    android.app.Activity getActivity() {
        return activityRef.get();
    }

    @Nullable
    Fragment getFragment() {
        return fragmentRef != null ? fragmentRef.get() : null;
    }

}
