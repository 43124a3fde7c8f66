// Stand-in for CameraView 1.x (README, "Stand-ins"): hears what a CameraView does; every method does
// nothing until overridden.
package com.otaliastudios.cameraview;

import android.graphics.PointF;

import java.io.File;

public abstract class CameraListener {
    public void onCameraOpened(CameraOptions options) {
    }

    public void onCameraClosed() {
    }

    public void onCameraError(CameraException exception) {
    }

    public void onPictureTaken(byte[] jpeg) {
    }

    public void onVideoTaken(File video) {
    }

    public void onOrientationChanged(int orientation) {
    }

    public void onFocusStart(PointF point) {
    }

    public void onFocusEnd(boolean successful, PointF point) {
    }

    public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
    }

    public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
    }
}
