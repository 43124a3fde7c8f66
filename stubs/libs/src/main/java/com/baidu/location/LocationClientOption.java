// Stand-in for the Baidu location SDK (README, "Stand-ins"): the options of a LocationClient, kept
// as given; with no GPS receiver or network locator here they change nothing in the fix.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    boolean locationNotify;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }
}
