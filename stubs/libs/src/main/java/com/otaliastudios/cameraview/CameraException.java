// Stand-in for CameraView 1.x (README, "Stand-ins"): what went wrong with the camera.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    CameraException(String message) {
        super(message);
    }
}
