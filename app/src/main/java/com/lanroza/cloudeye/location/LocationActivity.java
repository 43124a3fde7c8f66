/*
 * Lets the user pick a place on a Baidu map and hands it back as a Poi. On start the location
 * client takes one fix. The first fix centres the map at zoom 16 and drops the marker, unless
 * positive latitude and longitude extras already set the point. A map tap reverse-geocodes the
 * tapped point and fills the adapter with it and nearby places, while typed text requests
 * suggestions and the first one is centred at zoom 18. The currentLatLng, isFirstLoc and
 * isSelectedFromList fields are shared by these callbacks and decide when updateMarker
 * reverse-geocodes. Submitting reverse-geocodes the adapter's selected row, fills in its address
 * parts, passes it to the LocationCallbackManager listener and finishes with RESULT_OK.
 */
package com.lanroza.cloudeye.location;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.LocationBinding;
import com.lanroza.cloudeye.location.model.Poi;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import tc.baidu.GPSUtil;
import tc.baidu.LocationUtil;

public class LocationActivity extends BaseActivity<LocationBinding> implements
        OnGetGeoCoderResultListener, OnGetSuggestionResultListener {

    /**
     * Created and started in initViews, stopped after each fix by MyLocationListener and restarted
     * by the locate button.
     */
    LocationClient locationClient;

    private MapView mapView;

    /**
     * 地图控制器，是控制缩放、平移、旋转、俯仰、设置定位数据、绘图等操作
     */
    private BaiduMap baiduMap;

    private SuggestionSearch mSuggestionSearch;

    /**
     * 定位位置
     */
    private LatLng currentLatLng;

    /**
     * Last converted fix, fed to the map's location layer so it can draw the device position.
     */
    private MyLocationData locData;

    /**
     * Starting point from the intent extras; both read as 0 when the extra is absent.
     */
    private double latitude;
    private double longitude;

    /**
     * Shared singleton; its listener, if set, receives the submitted Poi, and onDestroy clears it.
     */
    private LocationCallbackManager locationCallbackManager;

    /** 地理校验 */
    private GeoCoder geoCoder = null;
    /** 定位 */
    public MyLocationListener locationListener = new MyLocationListener();
    /** mark图标 */
    BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.icon_mark);
    /** 是否首次定位 */
    boolean isFirstLoc = true;
    /** 是否是列表点击选择 */
    boolean isSelectedFromList = false;

    /**
     * Holds the rows shown in listView and tracks which one submit will use.
     */
    private LocationAdapter adapter = new LocationAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        binding.setLocationActivity(this);
        locationCallbackManager = LocationCallbackManager.getInstance();
        // Missing extras read as 0, which the positive check below treats as no starting point.
        latitude = intent.getDoubleExtra("latitude", 0);
        longitude = intent.getDoubleExtra("longitude", 0);
        binding.listView.setAdapter(adapter);
        // A row click recentres at zoom 18 and marks the point as chosen from the list.
        // updateMarker then only moves the marker and does not reverse-geocode, which would
        // replace the list the user just picked from.
        adapter.setOnItemClickListener(new LocationAdapter.OnPoiClickListener() {
            @Override
            public void onItemClick(View view, Poi poi) {
                if (poi != null) {
                    MapStatus.Builder builder = new MapStatus.Builder();
                    currentLatLng = new LatLng(poi.getLatitude(), poi.getLongitude());
                    builder.target(currentLatLng).zoom(18.0f);
                    baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
                    isSelectedFromList = true;
                    updateMarker();
                }
            }
        });
        // 地图初始化
        mapView = binding.mapView;
        // 获取地图控制器
        baiduMap = mapView.getMap();

        // Both values must be positive. For example latitude -33.8, or an absent extra, leaves
        // currentLatLng null, and the first location fix supplies the point instead.
        if (latitude > 0 && longitude > 0) {
            currentLatLng = new LatLng(latitude, longitude);
        }

        // 创建地理编码查询实例
        geoCoder = GeoCoder.newInstance();
        // Reverse-geocoding results for map taps arrive in this activity's
        // onGetReverseGeoCodeResult.
        geoCoder.setOnGetGeoCodeResultListener(this);
        // 搜索地址
        mSuggestionSearch = SuggestionSearch.newInstance();
        // Suggestion results arrive in onGetSuggestionResult.
        mSuggestionSearch.setOnGetSuggestionResultListener(this);
        // 配置开启"定位图层"
        MyLocationConfiguration mLocationConfiguration = new MyLocationConfiguration(
                MyLocationConfiguration.LocationMode.NORMAL, true, null);
        // The location layer shows the device fix in NORMAL mode, with no custom icon passed.
        baiduMap.setMyLocationConfiguration(mLocationConfiguration);
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        locationClient = new LocationClient(this);
        // 注册定位监听函数
        locationClient.registerLocationListener(locationListener);

        // Only GPS is switched on here; every other option keeps its default.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        locationClient.setLocOption(option);

        // The first fix is delivered to MyLocationListener.onReceiveLocation.
        locationClient.start();

        // Runs last because the listeners use baiduMap, mSuggestionSearch and geoCoder, which are
        // all assigned above.
        initListeners();
    }

    /**
     * Public and takes a View, so a click can be bound to it. It submits the adapter's selected
     * row. That row is null until some list has been bound, and then the user gets a failure
     * toast.
     */
    public void setOnClickBySubmit(View view) {
        final Poi selected = adapter.getSelectedPoi();
        if (selected == null) {
            ToastUtils.showShortToast(LocationActivity.this, getString(R.string.str_operation_failure));
        } else {
            // Longitude comes first here, then latitude. The point is reverse-geocoded again so
            // the returned Poi carries its address parts.
            LocationUtil.reverseGeoParse(selected.getLongitude(), selected.getLatitude(), new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    // On failure the activity stays open so the user can choose again.
                    if (reverseGeoCodeResult == null || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
                        ToastUtils.showShortToast(LocationActivity.this, "抱歉，未能找到结果!");
                    } else {
                        String name = selected.getName();
                        // The name is appended with no separator. For example, address "12 Main
                        // St" and name "Cafe" give "12 Main StCafe"; an empty name adds nothing.
                        selected.setAddress(reverseGeoCodeResult.getAddress() + (TextUtils.isEmpty(name) ? "" : name));
                        ReverseGeoCodeResult.AddressComponent addressComponent = reverseGeoCodeResult.getAddressDetail();
                        selected.setProvince(addressComponent.province);
                        selected.setCity(addressComponent.city);
                        selected.setCounty(addressComponent.district);
                        // The listener is optional; the result intent below is set either way.
                        if (locationCallbackManager.listener != null)
                            locationCallbackManager.listener.onLocationSelected(selected);
                        // Setting RESULT_OK before finish delivers the Poi to the caller's
                        // onActivityResult.
                        Intent intent = new Intent();
                        intent.putExtra("", selected);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * 设置地图点击、搜索输入和按钮的监听
     */
    private void initListeners() {
        // Touch events are received but ignored.
        baiduMap.setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

            @Override
            public void onTouch(MotionEvent arg0) {
            }
        });

        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            /**
             * 地图单击事件回调函数
             * @param latLng 点击的地理坐标
             */
            @Override
            public void onMapClick(LatLng latLng) {
                // A tap clears the list-chosen flag, so updateMarker reverse-geocodes the tapped
                // point and rebuilds the list around it.
                currentLatLng = latLng;
                isSelectedFromList = false;
                updateMarker();
            }

            /**
             * 地图内 Poi 单击事件回调函数
             * @param mapPoi 点击的 poi 信息
             */
            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                // A tap on a map POI uses its position the same way as a plain tap.
                currentLatLng = mapPoi.getPosition();
                isSelectedFromList = false;
                updateMarker();
                return false;
            }
        });

        // 输入框添加监听事件
        binding.contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // If the trimmed text is empty, the clear button is hidden and no request is sent,
                // so the list keeps its previous rows.
                String content = s.toString().trim();
                if (TextUtils.isEmpty(content)) {
                    binding.clearImage.setVisibility(View.GONE);
                } else {
                    binding.clearImage.setVisibility(View.VISIBLE);
                    // Each non-empty change sends a suggestion request biased to the city from
                    // LocationUtil. citylimit is false, so results are not confined to that city.
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(content).city(LocationUtil.getInstance().getLocation().getCity()).citylimit(false));
                }
            }
        });

        binding.contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled, and true consumes it whether or not a request
                // was sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.contentEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyword)) {
                        ToastUtils.showShortToast(LocationActivity.this, "请输入搜索地点");
                        return true;
                    } else {
                        // Hides the keyboard so the refreshed list and map can be seen.
                        CommonUtils.hideSoftInput(LocationActivity.this);
                        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(LocationUtil.getInstance().getLocation().getCity()).citylimit(false));
                        return true;
                    }
                }
                return false;
            }
        });

        // 清除搜索地址
        binding.clearImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clearing the text also fires afterTextChanged with empty text, which sends no
                // request.
                binding.clearImage.setVisibility(View.GONE);
                binding.contentEdit.setText("");
            }
        });

        // 地图定位当前的位置
        binding.locationImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resets state so the next fix acts like the first one. A null currentLatLng lets
                // the listener take the fix, and isFirstLoc true makes it recentre and place the
                // marker. restart is needed because the client stops after every fix.
                binding.clearImage.setVisibility(View.GONE);
                binding.contentEdit.setText("");
                isSelectedFromList = false;
                isFirstLoc = true;
                currentLatLng = null;
                locationClient.restart();
            }
        });
    }

    // 移动中心marker
    private void updateMarker() {
        // Does nothing while no point is set.
        if (currentLatLng != null) {
            MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).icon(markerIcon);
            // All overlays are cleared first, so only one marker is ever on the map.
            baiduMap.clear();
            baiduMap.addOverlay(markerOptions);
            // Only points not taken from the list are reverse-geocoded, within a 500 radius, to
            // refill the list with nearby places.
            if (!isSelectedFromList) {
                geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(currentLatLng).newVersion(1).radius(500));
            }
        }
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A missing result leaves the list and the map unchanged.
        if (suggestionResult == null
                || suggestionResult.getAllSuggestions() == null) {
            Log.i("result: ", "没有找到");
            return;
        }
        List<SuggestionResult.SuggestionInfo> suggestions = suggestionResult.getAllSuggestions();
        List<Poi> poiList = new ArrayList<>();
        for (SuggestionResult.SuggestionInfo suggestionInfo : suggestions) {
            // Suggestions without an address are dropped, so the list can be shorter than the
            // result.
            if (TextUtils.isEmpty(suggestionInfo.getAddress()))
                continue;
            Poi poi = new Poi();
            poi.setName(suggestionInfo.getKey());
            poi.setAddress(suggestionInfo.getAddress());
            poi.setLatitude(suggestionInfo.getPt().latitude);
            poi.setLongitude(suggestionInfo.getPt().longitude);
            poiList.add(poi);
        }
        // Replacing the list resets the adapter's selection to row 0, the first kept suggestion.
        adapter.setPoiList(poiList);
        // With at least one row, the map centres on the first at zoom 18. The list-chosen flag
        // stops updateMarker from reverse-geocoding and replacing these suggestions. An empty list
        // clears the rows but leaves the map where it was.
        if (poiList.size() > 0) {
            MapStatus.Builder builder = new MapStatus.Builder();
            Poi poi = poiList.get(0);
            currentLatLng = new LatLng(poi.getLatitude(), poi.getLongitude());
            builder.target(currentLatLng).zoom(18.0f);
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            isSelectedFromList = true;
            updateMarker();
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
        // Failure shows a toast; success is only logged.
        if (geoCodeResult == null
                || geoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
            return;
        }
        Log.e("GeoCodeDemo", "onGetGeoCodeResult = " + geoCodeResult.toString());
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // On failure the list keeps its previous rows.
        if (reverseGeoCodeResult == null
                || reverseGeoCodeResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        } else {
            List<PoiInfo> poiList = new ArrayList<>();
            // Row 0 is the reverse-geocoded point itself, with an address and location but no
            // name. The adapter hides its name, and it is the default selection. For example,
            // three nearby POIs give four rows.
            PoiInfo current = new PoiInfo();
            current.setAddress(reverseGeoCodeResult.getAddress());
            current.setLocation(reverseGeoCodeResult.getLocation());
            poiList.add(current);
            // Nearby POIs are appended only when the result carries a list.
            if (reverseGeoCodeResult.getPoiList() != null) {
                poiList.addAll(reverseGeoCodeResult.getPoiList());
            }
            List<Poi> list = new ArrayList<>();
            for (PoiInfo poiInfo : poiList) {
                Poi poi = new Poi();
                poi.setName(poiInfo.getName());
                poi.setAddress(poiInfo.getAddress());
                poi.setLatitude(poiInfo.getLocation().latitude);
                poi.setLongitude(poiInfo.getLocation().longitude);
                list.add(poi);
            }
            adapter.setPoiList(list);
        }
    }

    /**
     * Handles fixes from locationClient; it takes one fix per start and then stops the client.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        /**
         * 定位请求回调
         * @param location 定位返回的数据
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // mapView is null after onDestroy, so a late fix is ignored.
            if (location == null || mapView == null) {
                return;
            }
            // 当前位置
            if (currentLatLng == null) {
                double[] lat_lng = GPSUtil.gcj02_To_Bd09(location.getLatitude(), location.getLongitude());
                currentLatLng = new LatLng(lat_lng[0], lat_lng[1]);
            }
            // Both GPSUtil results are read with element 0 as latitude and element 1 as longitude.
            double[] lat_lng = GPSUtil.gcj02_To_Bd09(location.getLatitude(), location.getLongitude());
            locData = new MyLocationData.Builder().latitude(lat_lng[0]).longitude(lat_lng[1]).build();
            baiduMap.setMyLocationData(locData);
            // Only the first fix after start or after the locate button moves the camera, to zoom
            // 16, and places the marker. Later fixes only update the location dot.
            if (isFirstLoc) {
                isFirstLoc = false;
                MapStatus.Builder builder = new MapStatus.Builder();
                builder.target(currentLatLng).zoom(16.0f);
                baiduMap.animateMapStatus(MapStatusUpdateFactory
                        .newMapStatus(builder.build()));
                updateMarker();
            }
            // The client is stopped after one fix, so no more fixes arrive until the locate button
            // restarts it.
            locationClient.stop();
        }
    }

    @Override
    protected void onPause() {
        // The MapView receives the activity's lifecycle events, as the map SDK expects.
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
        //停止定位
        locationClient.unRegisterLocationListener(locationListener);
        // Location updates and both searches are shut down before the map view is destroyed.
        // Nulling mapView makes any late fix return early in MyLocationListener.
        locationClient.stop();
        geoCoder.destroy();
        mSuggestionSearch.destroy();
        //关闭定位图层
        baiduMap.setMyLocationEnabled(false);
        mapView.onDestroy();
        mapView = null;

        // Clears the shared singleton's listener so it does not keep the caller's listener after
        // this screen closes.
        locationCallbackManager.listener = null;

        super.onDestroy();

    }

}
