// Stand-in for CameraView 1.x (README, "Stand-ins"): what an opened camera supports; the app reads none
// of it.
package com.otaliastudios.cameraview;

public class CameraOptions {
    CameraOptions() {
    }
}
