// Stand-in for CameraView 1.x (README, "Stand-ins"): makes size selectors.
package com.otaliastudios.cameraview;

public class SizeSelectors {
    /** Sizes whose ratio is within delta of the given one. */
    public static SizeSelector aspectRatio(final AspectRatio ratio, final float delta) {
        return new SizeSelector() {
            @Override
            public String toString() {
                return "aspect ratio " + ratio + " within " + delta;
            }
        };
    }
}
