// Stand-in for the Baidu search SDK (README, "Stand-ins"): an address to find.
package com.baidu.mapapi.search.geocode;

public class GeoCodeOption {
    String city;
    String address;

    /** The city the address lies in, a hint the search may ignore. */
    public GeoCodeOption city(String city) {
        this.city = city;
        return this;
    }

    public GeoCodeOption address(String address) {
        this.address = address;
        return this;
    }
}
