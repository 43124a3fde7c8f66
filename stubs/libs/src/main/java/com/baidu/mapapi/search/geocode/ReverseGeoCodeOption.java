// Stand-in for the Baidu search SDK (README, "Stand-ins"): a point whose address is wanted.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;

    public ReverseGeoCodeOption location(LatLng location) {
        this.location = location;
        return this;
    }

    /** The answer's format version; this search has one. */
    public ReverseGeoCodeOption newVersion(int version) {
        return this;
    }

    /** Metres around the point in which to list places: this search knows no places to list. */
    public ReverseGeoCodeOption radius(int radius) {
        return this;
    }
}
