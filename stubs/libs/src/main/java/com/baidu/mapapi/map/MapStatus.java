// Stand-in for the Baidu map SDK (README, "Stand-ins"): where a map looks (its centre) and how
// closely (its level: at level 18 a pixel is a metre at the equator, each level halves that).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    /** Null in a status built without a target: the map keeps its own. */
    public final LatLng target;
    /** NaN in a status built without a level: the map keeps its own. */
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
