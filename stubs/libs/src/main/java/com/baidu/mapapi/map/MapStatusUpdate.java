// Stand-in for the Baidu map SDK (README, "Stand-ins"): a change of the map's status, to a given
// status or to the view that fits given bounds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds) {
        this.status = status;
        this.bounds = bounds;
    }

    /** The status after this change of a map in the given status and size. */
    MapStatus apply(MapStatus current, int width, int height) {
        if (status != null) {
            return new MapStatus(status.target != null ? status.target : current.target,
                    Float.isNaN(status.zoom) ? current.zoom : status.zoom);
        }
        if (bounds == null) {
            return current;
        }
        // The deepest level at which the bounds fit the view; with no size or no span the level stays.
        double fit = Math.max((Projection.x(bounds.northeast.longitude) - Projection.x(bounds.southwest.longitude)) / width,
                (Projection.y(bounds.northeast.latitude) - Projection.y(bounds.southwest.latitude)) / height);
        float zoom = width > 0 && height > 0 && fit > 0 ? (float) (18 - Math.log(fit) / Math.log(2)) : current.zoom;
        return new MapStatus(bounds.getCenter(), zoom);
    }
}
