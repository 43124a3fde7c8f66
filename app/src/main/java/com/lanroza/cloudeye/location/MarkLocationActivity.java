/*
 * Shows a fixed point, taken from the latitude and longitude intent extras, as a single marker on
 * a Baidu map, with the map's location layer switched on. Nothing here starts a location client or
 * reacts to taps, so the point cannot be changed. MapView lifecycle calls are forwarded in
 * onPause, onResume and onDestroy.
 */
package com.lanroza.cloudeye.location;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.MarkLocationBinding;

public class MarkLocationActivity extends BaseActivity<MarkLocationBinding> {

    private MapView mapView;

    private BaiduMap baiduMap;

    private double latitude;
    private double longitude;

    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mark_location;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);

        binding.setActivity(this);
        // Absent extras read as 0.
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);

        mapView = binding.mapView;

        baiduMap = mapView.getMap();

        // 配置开启"定位图层"
        MyLocationConfiguration mLocationConfiguration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(mLocationConfiguration);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);

        // Both values must be positive. For example, absent extras or a southern latitude such as
        // -33.8 leave the map without a marker.
        if (latitude > 0 && longitude > 0) {
            showMarker(new LatLng(latitude, longitude));
        }

    }


    /**
     * Clears every overlay first so only this marker remains, then centres on it at zoom 12, a
     * wider view than the picker's 16 and 18.
     */
    private void showMarker(LatLng currentLatLng) {
        if (currentLatLng != null) {
            MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).icon(markerIcon);
            baiduMap.clear();
            baiduMap.addOverlay(markerOptions);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(12.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory
                    .newMapStatus(builder.build()));
        }
    }

    @Override
    protected void onPause() {
        // Forwards the lifecycle event to the MapView, as the map SDK expects.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        //关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        // The location layer is switched off before the MapView is destroyed, and mapView is
        // nulled afterwards.
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();

    }
}
