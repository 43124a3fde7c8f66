/*
 * Stores the callback in the shared CameraHolder, then starts CameraActivity for a result from the
 * weakly held fragment or activity.
 */
package com.lanroza.cloudeye.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 摄像头启动器
 */
public final class CameraLauncher {
    private final CameraHolder holder;
    private final WeakContext source;

    CameraLauncher(WeakContext source) {
        this.source = source;
        holder = CameraHolder.getFreshInstance();
    }

    public CameraLauncher setListener(@Nullable PhotoSavedListener listener) {
        holder.listener = listener;
        return this;
    }

    public void launch(int requestCode) {
        Activity activity = source.getActivity();
        // If the activity has been collected, nothing is launched, although the listener stays
        // stored in the holder.
        if (activity == null) return;
        Intent intent = new Intent(activity, CameraActivity.class);
        Fragment fragment = source.getFragment();
        // Starting through the fragment delivers the result with requestCode to the fragment
        // rather than to its activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
