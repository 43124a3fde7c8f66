// Stand-in for the Baidu map SDK (README, "Stand-ins"): a place of the map's own POI layer. This map
// has no POI data, so it never reports one.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapPoi {
    private LatLng position;

    public LatLng getPosition() {
        return position;
    }
}
