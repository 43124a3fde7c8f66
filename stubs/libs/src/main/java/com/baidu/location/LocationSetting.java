// Stand-in for the Baidu location SDK (README, "Stand-ins"): the device position that replaces the
// phone's GPS and network fixes. It is the system property baidu.location, read each time it is
// needed, in the form
//     <latitude>,<longitude>[,<province>|<city>|<district>|<street>[|<description>]]
// for example -Dbaidu.location=30.52,114.36,湖北省|武汉市|洪山区|珞喻路|在珞喻路附近
// The coordinates are reported as they stand (the coordinate type the location client would use).
// LocationClient delivers it as a fix; GeoCoder and SuggestionSearch answer from its address, the
// only address this machine knows.
package com.baidu.location;

import android.util.Log;

public final class LocationSetting {
    public static final String PROPERTY = "baidu.location";

    public final double latitude;
    public final double longitude;
    /** Null when the setting names no address. */
    public final String province, city, district, street, describe;

    private LocationSetting(double latitude, double longitude, String[] address) {
        this.latitude = latitude;
        this.longitude = longitude;
        province = part(address, 0);
        city = part(address, 1);
        district = part(address, 2);
        street = part(address, 3);
        describe = part(address, 4);
    }

    private static String part(String[] parts, int i) {
        return parts != null && i < parts.length ? parts[i].trim() : null;
    }

    /** The setting as it stands now, or null when it is absent or its coordinates don't parse. */
    public static LocationSetting read() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String[] fields = value.split(",", 3);
        try {
            return new LocationSetting(Double.parseDouble(fields[0].trim()), Double.parseDouble(fields[1].trim()),
                    fields.length > 2 ? fields[2].split("\\|") : null);
        } catch (RuntimeException e) {
            Log.w("LocationSetting", PROPERTY + " is not <latitude>,<longitude>[,<address>]: " + value);
            return null;
        }
    }

    /** Province to street joined, or null when the setting names no address. */
    public String address() {
        if (province == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(province);
        for (String s : new String[]{city, district, street}) {
            if (s != null) sb.append(s);
        }
        return sb.toString();
    }

    /** Metres along the earth's surface from this position to the given one. */
    public double distanceTo(double lat, double lng) {
        double p1 = Math.toRadians(latitude), p2 = Math.toRadians(lat);
        double dp = p2 - p1, dl = Math.toRadians(lng - longitude);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
