// Stand-in for the Baidu map SDK (README, "Stand-ins"): makes the pictures of markers.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
