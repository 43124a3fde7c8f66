// Stand-in for the Baidu location SDK (README, "Stand-ins"): one fix as LocationClient delivers it,
// either the position of the baidu.location setting (LocationSetting) or the failure the real SDK
// reports when it has nothing to locate by: type 62, no coordinates (4.9E-324) and no address.
package com.baidu.location;

public class BDLocation {
    /** A fix of the device position. */
    static final int TYPE_GPS_LOCATION = 61;
    /** No means of locating (no GPS, no network): the failure the real SDK reports. */
    static final int TYPE_CRITERIA_EXCEPTION = 62;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final Address address;
    private final String describe;

    BDLocation(LocationSetting setting) {
        // Every fix from the setting is type 61, as if from GPS; the real SDK also reports network
        // fixes, as type 161.
        locType = setting == null ? TYPE_CRITERIA_EXCEPTION : TYPE_GPS_LOCATION;
        latitude = setting == null ? Double.MIN_VALUE : setting.latitude;
        longitude = setting == null ? Double.MIN_VALUE : setting.longitude;
        address = setting == null || setting.province == null ? null : new Address(setting);
        describe = setting == null ? null : setting.describe;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Null when the fix has no address. */
    public Address getAddress() {
        return address;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public String getProvince() {
        return address == null ? null : address.province;
    }

    public String getCity() {
        return address == null ? null : address.city;
    }

    public String getDistrict() {
        return address == null ? null : address.district;
    }

    public String getStreet() {
        return address == null ? null : address.street;
    }

    public String getLocationDescribe() {
        return describe;
    }
}
