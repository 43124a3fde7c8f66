// Stand-in for the Baidu search SDK (README, "Stand-ins"): geocoding, an outside service. With no
// map database here, the one address known is the baidu.location setting's (LocationSetting), read
// at each request: an address that holds it, or that it holds, lies at the setting's position; a
// point within 2 km of that position lies at its address (with no places listed around it).
// Anything else is RESULT_NOT_FOUND. Answers reach the listener on the main thread, as the real ones.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.LocationSetting;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;

public class GeoCoder {
    /** How far from the setting's position a point still lies at its address. */
    private static final double ADDRESS_RADIUS_METRES = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean geocode(GeoCodeOption option) {
        LocationSetting setting = LocationSetting.read();
        String known = setting == null ? null : setting.address();
        String wanted = option.address == null ? "" : option.address.trim();
        boolean found = known != null && !wanted.isEmpty() && (known.contains(wanted) || wanted.contains(known));
        final GeoCodeResult result = new GeoCodeResult(option.address,
                found ? new LatLng(setting.latitude, setting.longitude) : null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        LocationSetting setting = LocationSetting.read();
        LatLng point = option.location;
        boolean found = setting != null && setting.address() != null && point != null
                && setting.distanceTo(point.latitude, point.longitude) <= ADDRESS_RADIUS_METRES;
        ReverseGeoCodeResult.AddressComponent component = new ReverseGeoCodeResult.AddressComponent();
        if (found) {
            component.province = setting.province;
            component.city = setting.city;
            component.district = setting.district;
            component.street = setting.street;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(point, found ? setting.address() : null,
                component, new ArrayList<PoiInfo>());
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    /** Drops the listener and any answer not yet delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
