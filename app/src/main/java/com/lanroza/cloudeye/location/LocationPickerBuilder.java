/*
 * Starts LocationActivity for a result from the picker's fragment or activity. Creating a builder
 * clears any listener left on the shared LocationCallbackManager, so only a listener set through
 * this builder is called on submit.
 */
package com.lanroza.cloudeye.location;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class LocationPickerBuilder {
    private final LocationPicker picker;
    private final LocationCallbackManager manager;

    LocationPickerBuilder(LocationPicker picker) {
        this.picker = picker;
        this.manager = LocationCallbackManager.reset();
    }

    public LocationPickerBuilder setListener(@Nullable OnLocationSelectedListener listener) {
        manager.listener = listener;
        return this;
    }

    public void start(int requestCode) {
        Activity activity = picker.getActivity();
        // The activity is weakly held; if it has been collected, nothing is launched.
        if (activity == null) return;

        // No coordinates are added, so LocationActivity reads them as 0 and waits for a device
        // fix.
        Intent intent = new Intent(activity, LocationActivity.class);

        Fragment fragment = picker.getFragment();
        // A live fragment receives the result in its own onActivityResult.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
