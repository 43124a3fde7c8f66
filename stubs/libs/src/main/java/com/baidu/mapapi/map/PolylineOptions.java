// Stand-in for the Baidu map SDK (README, "Stand-ins"): what a line over the map is made from.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> points = new ArrayList<>();
    private int width = 5;
    private int color = 0xff000000;
    private int zIndex;

    /**
     * Any list passes here, but the SDK throws on a null list or fewer than two points.
     */
    public PolylineOptions points(List<LatLng> points) {
        this.points = points;
        return this;
    }

    /** The traffic state of each segment: this map has no traffic layer and draws the line's colour. */
    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    @Override
    Overlay createOverlay() {
        return new Polyline(new ArrayList<>(points), width, color, zIndex);
    }
}
