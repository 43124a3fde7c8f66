/*
 * Holds one location's latitude, longitude and address parts. They are filled from a BDLocation
 * or, for the coordinates and the address only, through the setters.
 */
package tc.baidu;

import com.baidu.location.BDLocation;

/**
 * The app's own copy of a location fix: coordinates (latitude, longitude) and the address parts,
 * taken from a Baidu BDLocation or set by hand.
 */
public class Location {
	private double lat;
	private double lng;
	private String address;
	private String province;
	private String city;
	private String county;

	public Location() {
	}

	/**
	 * Copies the fix's fields once, with the district becoming county. Province, city and county
	 * have no setters, so after the empty constructor they stay null.
	 */
	public Location(BDLocation location) {
		lat = location.getLatitude();
		lng = location.getLongitude();
		address = location.getAddrStr();
		province = location.getProvince();
		city = location.getCity();
		county = location.getDistrict();
	}

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getCounty() {
		return county;
	}
}
