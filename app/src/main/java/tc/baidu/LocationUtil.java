/*
 * Singleton that runs the location service until one usable fix arrives, then stores it and
 * converts it to BD-09 coordinates on demand. Init must run before start so the service and an
 * empty Location exist. The first accepted fix unregisters the listener, stops the service,
 * replaces the stored location, calls the optional callback and posts the Location on the default
 * EventBus. A shared GeoCoder handles reverse geocoding.
 */
package tc.baidu;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import org.greenrobot.eventbus.EventBus;

/**百度定位工具*/

public class LocationUtil {
	private LocationService locationService;//用于定位服务
	private BDLocation location;
	private Location loc;
	private Location locWeather;//转换为百度坐标的位置

	
	private LocationCallBack callBack;

	private int locationCount = 1;//定位次数
	
	/**
	 * One GeoCoder shared by every reverseGeoParse call, each of which replaces the listener set
	 * by the previous one.
	 */
	static GeoCoder geoCoder = GeoCoder.newInstance();
	
	
	/**
	 * Without this call locationService stays null and start throws, while stop just returns.
	 */
	public static void Init(LocationService locationService) {
		getInstance().locationService = locationService;
		getInstance().loc = new Location();
	}

	public BDLocation getLocation() {
		return location;
	}

	public void setLocation(BDLocation location) {
		this.location = location;
	}

	public Location getLoc() {
		return loc;
	}

	public void setLoc(Location loc) {
		this.loc = loc;
		// Clearing the cache makes the next getLocWeather convert the new position.
		this.locWeather = null;
	}

	public Location getLocWeather() {
		// Converted from loc and cached until setLoc or setLocWeather replaces it.
		if (locWeather == null) {
			double[] dArr = GPSUtil.gcj02_To_Bd09(loc.getLat(), loc.getLng());
			Location l = new Location();
			l.setLat(dArr[0]);
			l.setLng(dArr[1]);
			l.setAddress(loc.getAddress());
			locWeather = l;
		}
		return locWeather;
	}

	public void setLocWeather(Location locWeather) {
		this.locWeather = locWeather;
	}

	public void start() {
		start(null);
	}

	/**
	 * A null callback is allowed, and each call replaces the earlier one.
	 */
	public void start(LocationCallBack callBack) {
		this.callBack = callBack;
		locationService.registerListener(mListener);
		locationService.start();
	}
	public void stop() {
		if (locationService == null) {
			return;
		}
		locationService.unregisterListener(mListener);
		locationService.stop();
	}
	public static LocationUtil getInstance() {
		if (instance == null) {
			synchronized (LocationUtil.class) {
				if (instance == null) {
					instance = new LocationUtil();
				}
			}
		}
		return instance;
	}

	private static volatile LocationUtil instance;
	private BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
		@Override
		public void onReceiveLocation(BDLocation location) {
			// These fixes are dropped without stopping, so the service keeps waiting for another.
			if (location == null || location.getLocType() == 167) {
				return;
			}
			
			// Stopping first means each start delivers one fix.
			stop();
			
			setLocation(location);
			Location loc = new Location(location);
			setLoc(loc);
			
			if (callBack != null) {
				boolean flag = !(location.getLocationDescribe() == null);
				callBack.location(flag,loc);
			}
			EventBus.getDefault().post(loc);
		}
	};
	/**
	 * 百度地图逆地址解析
	 * */
	public static void reverseGeoParse(double lng, double lat, OnGetGeoCoderResultListener listener) {
		geoCoder.setOnGetGeoCodeResultListener(listener);

		// LatLng takes latitude first, though this method receives longitude first.
		LatLng point = new LatLng(lat, lng);
		ReverseGeoCodeOption option = new ReverseGeoCodeOption();
		option.location(point);
		geoCoder.reverseGeoCode(option);
	}


	public interface LocationCallBack{
		/**
		 * 监听定位回调
		 * @param flag true 表示有位置描述
		 * */
		public void location(boolean flag,Location loc);
	}
}
