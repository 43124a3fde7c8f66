// Stand-in for the Baidu map SDK (README, "Stand-ins"): moves a marker through the given points; a
// run ends on the last.
package com.baidu.mapapi.animation;

import com.baidu.mapapi.model.LatLng;

public class Transformation extends Animation {
    private final LatLng[] points;

    public Transformation(LatLng... points) {
        this.points = points;
    }

    @Override
    LatLng endOfRun(LatLng start) {
        return points.length == 0 ? start : points[points.length - 1];
    }
}
