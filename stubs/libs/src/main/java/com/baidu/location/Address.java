// Stand-in for the Baidu location SDK (README, "Stand-ins"): the address parts of a fix.
package com.baidu.location;

public class Address {
    public final String province;
    public final String city;
    public final String district;
    public final String street;
    /** The parts joined. */
    public final String address;

    Address(LocationSetting setting) {
        province = setting.province;
        city = setting.city;
        district = setting.district;
        street = setting.street;
        address = setting.address();
    }
}
