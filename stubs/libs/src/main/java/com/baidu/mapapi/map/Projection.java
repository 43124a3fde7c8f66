// Stand-in for the Baidu map SDK (README, "Stand-ins"): turns points into pixels of the map view and
// back, in the Mercator projection, the map's status (see MapStatus) fixing centre and scale.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double EARTH_RADIUS = 6378137;

    private final LatLng target;
    private final double metresPerPixel;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.target = status.target;
        this.metresPerPixel = Math.pow(2, 18 - status.zoom);
        this.width = width;
        this.height = height;
    }

    /** Mercator metres east of the meridian. */
    static double x(double longitude) {
        return EARTH_RADIUS * Math.toRadians(longitude);
    }

    /** Mercator metres north of the equator. */
    static double y(double latitude) {
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    public Point toScreenLocation(LatLng point) {
        return new Point((int) Math.round(width / 2.0 + (x(point.longitude) - x(target.longitude)) / metresPerPixel),
                (int) Math.round(height / 2.0 - (y(point.latitude) - y(target.latitude)) / metresPerPixel));
    }

    public LatLng fromScreenLocation(Point point) {
        double x = x(target.longitude) + (point.x - width / 2.0) * metresPerPixel;
        double y = y(target.latitude) - (point.y - height / 2.0) * metresPerPixel;
        return new LatLng(Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2),
                Math.toDegrees(x / EARTH_RADIUS));
    }
}
