// Stand-in for CameraView 1.x (README, "Stand-ins"): the ratio of a picture's width to its height.
package com.otaliastudios.cameraview;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        // The numbers are kept as given, so of(1920, 1080) prints "1920:1080", unlike CameraView,
        // which reduces it to "16:9".
        return new AspectRatio(x, y);
    }

    @Override
    public String toString() {
        return x + ":" + y;
    }
}
