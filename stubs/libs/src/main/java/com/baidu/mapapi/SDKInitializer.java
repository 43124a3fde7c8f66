// Stand-in for the Baidu map SDK (README, "Stand-ins"): its setup. There is no native map library to
// load and no map data to fetch, so there is nothing to set up: the map views and searches of this
// stand-in work without it.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }

    /**
     * The coordinate type is ignored here; the real SDK switches the coordinates the map takes and
     * gives to the named type.
     */
    public static void setCoordType(CoordType coordType) {
    }
}
