/*
 * Shows nearby HLB inspection records on a Baidu map and in a list. On creation it starts a
 * LocationClient. The first location fix sets the my-location dot, centres the map and requests
 * nearby records, and the client is stopped after each handled fix. Each returned record becomes a
 * CheckRecordBean with a converted map point, a warning marker and a list row, linked through
 * bean.index and bean.marker. Tapping a row or a marker selects the matching row and bounces the
 * marker, and the MapView follows the activity lifecycle.
 */
package com.lanroza.cloudeye.hlb;

import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.TopicType;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.HlbLocationBaseBinding;
import com.lanroza.cloudeye.hlb.models.CheckRecordBean;
import com.lanroza.cloudeye.hlb.models.HlbNearbyInspectWarn;
import com.lanroza.cloudeye.models.MainListObj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tc.baidu.GPSUtil;

public class HlbLocationActivity extends BaseActivity<HlbLocationBaseBinding> {

    /**
     * Rows for nearby records; each row's position equals its bean's index, which the marker click
     * handler uses to scroll the list.
     */
    private LoadMoreAdapter<CheckRecordBean> recordAdapter = new LoadMoreAdapter<>(R.layout.item_hlb_location, 24);
    /**
     * Listener registered with the location client in initViews.
     */
    public LocationReceiver locationReceiver = new LocationReceiver();
    private MapView mapView;
    private BaiduMap baiduMap;
    private MyLocationData myLocationData;
    LocationClient locationClient;
    /**
     * True until the first location fix arrives; only that first fix centres the map and starts
     * the nearby-record request.
     */
    boolean firstLocate = true;
    private LinearLayout infoWindowLayout;
    /**
     * One icon shared by every record marker.
     */
    BitmapDescriptor warningIcon = BitmapDescriptorFactory.fromResource(R.drawable.ic_warning);
    private InfoWindowClickListener infoWindowListener;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hlb_location;
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).init();
    }

    /**
     * MapView must follow the activity lifecycle, so pause, resume and destroy are forwarded to
     * it.
     */
    @Override
    protected void onPause() {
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
        // The location client is stopped and my-location turned off before the map view is
        // destroyed. Setting mapView to null makes any later location callback return without
        // touching the map.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;
        super.onDestroy();
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        binding.recyclerView.setAdapter(recordAdapter);
        infoWindowLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.baidumap_infowindow, null);
        mapView = binding.mapView;
        baiduMap = mapView.getMap();
        // NORMAL mode with direction enabled and the default icon; my-location must also be
        // enabled for setMyLocationData to draw the position.
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
        baiduMap.setMyLocationConfiguration(configuration);
        baiduMap.setMyLocationEnabled(true);
        locationClient = new LocationClient(HlbLocationActivity.this);
        locationClient.registerLocationListener(locationReceiver);
        LocationClientOption option = new LocationClientOption();
        // Location notify and GPS are switched on, though the receiver stops the client after each
        // handled fix.
        option.setLocationNotify(true);
        option.setOpenGps(true);
        locationClient.setLocOption(option);
        locationClient.start();
        // A row tap clears every selection, selects the tapped record, animates the map to its
        // point at zoom 20 and bounces its marker.
        recordAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag();
                if (tag instanceof CheckRecordBean) {
                    CheckRecordBean item = (CheckRecordBean) tag;
                    for (CheckRecordBean second : recordAdapter.getItems()) {
                        second.setSelected(false);
                    }
                    item.setSelected(true);
                    LatLng latLng = item.latLng;
                    if (latLng != null) {
                        MapStatus.Builder builder = new MapStatus.Builder();
                        builder.target(latLng).zoom(20.0f);
                        MapStatusUpdate animation = MapStatusUpdateFactory.newMapStatus(builder.build());
                        baiduMap.animateMapStatus(animation);
                    }
                    Marker marker = item.marker;
                    if (marker != null) {
                        marker.setAnimation(createMarkerAnimation(item.latLng));
                        marker.startAnimation();
                    }
                }
            }
        });
        infoWindowListener = new InfoWindowClickListener();
        // On a marker tap, the bean stored under marker in the extra bundle gives the row index to
        // scroll to and the point to bounce from; then only the row with the same index stays
        // selected. Returning true consumes the event.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                Bundle extraInfo = marker.getExtraInfo();
                CheckRecordBean item = (CheckRecordBean) extraInfo.get("marker");
                if (item != null) {
                    binding.recyclerView.smoothScrollToPosition(item.index);
                    LatLng latLng = item.latLng;
                    if (latLng != null) {
                        marker.setAnimation(createMarkerAnimation(latLng));
                        marker.startAnimation();
                    }
                }
                for (CheckRecordBean second : recordAdapter.getItems()) {
                    if (second.index == item.index) {
                        second.setSelected(true);
                    } else {
                        second.setSelected(false);
                    }
                }
                return true;
            }
        });
    }

    public void setOnClickByClose(View v) {
        finish();
    }

    /**
     * Requests up to 100 nearby inspection records for the HLB topic around the given point. A
     * null response keeps the old rows, while a non-null one clears the rows first.
     */
    private void loadNearbyRecords(LatLng latLng) {
        showDefaultLoadingDialog();
        Map<String, Object> params = new HashMap<>();
        params.put("lng", latLng.longitude);
        params.put("lat", latLng.latitude);
        params.put("top", 100);
        params.put("TopicID", TopicType.TOPIC_HLB.code);
        WebService.get().post("DeepLearningService.svc/GetNearbyInspectRecord", params, new GsonResponseHandler<MainListObj<HlbNearbyInspectWarn>>() {

            @Override
            public void onSuccess(int statusCode, MainListObj<HlbNearbyInspectWarn> response) {
                handleNearbyRecords(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleNearbyRecords(int statusCode, MainListObj<HlbNearbyInspectWarn> result) {
                dismissLoadingDialog();
                if (result != null) {
                    recordAdapter.clearItems();
                    List<HlbNearbyInspectWarn> items = result.getItems();
                    if (items != null && items.size() > 0) {
                        // index counts every record in response order; each bean gets a non-null
                        // point below, so addMarkers keeps them all and index matches the adapter
                        // position.
                        int index = 0;
                        List<CheckRecordBean> beans = new ArrayList<>();
                        for (HlbNearbyInspectWarn item : items) {
                            CheckRecordBean bean = new CheckRecordBean();
                            bean.setClassName(item.getClassName());
                            bean.setCoordinateX(item.getCoordinateX());
                            bean.setCoordinateY(item.getCoordinateY());
                            bean.setDistance(item.getDistance());
                            bean.setImageLocation(item.getImageLocation());
                            bean.setImageTime(item.getImageTime());
                            bean.setReliability(item.getReliability());
                            // CoordinateY goes in as the first argument and CoordinateX as the
                            // second, and the two results become the latitude and longitude of the
                            // map point.
                            double[] bd09Coords = GPSUtil.gcj02_To_Bd09(item.getCoordinateY(), item.getCoordinateX());
                            LatLng coorPoint = new LatLng(bd09Coords[0], bd09Coords[1]);
                            bean.index = index;
                            bean.latLng = coorPoint;
                            beans.add(bean);
                            ++index;
                        }
                        addMarkers(beans);
                    }
                }
            }
        });
    }

    /**
     * Adds a warning marker for each bean with a point and links them both ways: the marker's
     * extra bundle holds the bean under marker, and the bean keeps its marker. The bean is then
     * appended to the list.
     */
    private void addMarkers(List<CheckRecordBean> beans) {
        for (CheckRecordBean bean : beans) {
            LatLng latLng = bean.latLng;
            if (latLng != null) {
                MarkerOptions options = new MarkerOptions().position(latLng).icon(warningIcon);
                Marker marker = (Marker) baiduMap.addOverlay(options);
                Bundle bundle = new Bundle();
                bundle.putSerializable("marker", bean);
                marker.setExtraInfo(bundle);
                bean.marker = marker;
                recordAdapter.addItem(bean);
            }
        }
    }

    /**
     * Builds a bounce by projecting the point 100 screen pixels above the marker back to map
     * coordinates. The marker moves from its point to that one and back over 500 ms, with a repeat
     * count of one in restart mode. Because it depends on the current projection, a new one is
     * built at each tap.
     */
    private Animation createMarkerAnimation(LatLng latLng) {
        android.graphics.Point screenPoint = baiduMap.getProjection().toScreenLocation(latLng);
        LatLng toLatLng = baiduMap.getProjection().fromScreenLocation(new android.graphics.Point(screenPoint.x, screenPoint.y - 100));
        Transformation translateAnimation = new Transformation(latLng, toLatLng, latLng);
        translateAnimation.setDuration(500L);
        translateAnimation.setRepeatMode(Animation.RepeatMode.RESTART);
        translateAnimation.setRepeatCount(1);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {

            }

            @Override
            public void onAnimationCancel() {

            }

            @Override
            public void onAnimationRepeat() {

            }
        });
        return translateAnimation;
    }

    /**
     * Hides the map's info window when it is clicked.
     */
    private final class InfoWindowClickListener implements InfoWindow.OnInfoWindowClickListener {

        @Override
        public void onInfoWindowClick() {
            baiduMap.hideInfoWindow();
        }
    }

    /**
     * Receives fixes from the location client and applies them to the map.
     */
    public class LocationReceiver extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            // 设置定位信息
            if (bdLocation != null && mapView != null) {
                // latLng keeps the raw fix for the server request, while coorPoint, after
                // GPSUtil.gcj02_To_Bd09, places the my-location dot and centres the map.
                LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                double[] bd09Coords = GPSUtil.gcj02_To_Bd09(bdLocation.getLatitude(), bdLocation.getLongitude());
                LatLng coorPoint = new LatLng(bd09Coords[0], bd09Coords[1]);
                myLocationData = new MyLocationData.Builder().latitude(coorPoint.latitude).longitude(coorPoint.longitude).build();
                baiduMap.setMyLocationData(myLocationData);
                // Only the first fix centres the map at zoom 16 and loads nearby records.
                if (firstLocate) {
                    firstLocate = false;
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.target(coorPoint).zoom(16.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    loadNearbyRecords(latLng);
                }
                // The client is stopped after each handled fix, so it does not keep reporting once
                // a position is shown.
                locationClient.stop();
            }
        }
    }
}
