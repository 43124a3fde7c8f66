/*
 * Shows one fly-service order, identified by the FFOrderGuid intent extra. It fetches the order
 * and its list of flyer plans and fills the data-bound layout. For orders in FlyStatus Status20 or
 * Status30 whose coordinates are all positive, it asks the Baidu route planner for a driving route
 * from flyer to field, and the listener callback draws that route on the map. Tapping a plan opens
 * its program screen with the order state gathered here. An EventBus "fly_order_detail_update"
 * message reloads the order and plans; the activity registers in initViews, unregisters in
 * onDestroy, and forwards pause, resume and destroy to the MapView.
 */
package com.lanroza.cloudeye.fly;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.databinding.FlyDemandOrderDetailsBinding;
import com.lanroza.cloudeye.fly.models.FeiFangOrder;
import com.lanroza.cloudeye.location.MarkLocationActivity;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.MessageEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FlyDemandOrderDetailsActivity extends FlyBaseActivity<FlyDemandOrderDetailsBinding> implements OnGetRoutePlanResultListener {

    /**
     * Holds the plan rows, and each successful plan-list load replaces its contents. The click
     * listener set in initViews reads the plan bean from the clicked view's tag.
     */
    private LoadMoreAdapter<FeiFangOrder.FlyerOrderPlanBean> planAdapter = new LoadMoreAdapter<>(R.layout.item_fly_demand_order_program, 24);
    private String orderGuid = "";
    /**
     * Becomes true once a loaded plan has FlyerOrderStatus 10, and is passed to the program screen
     * when a plan is tapped.
     */
    private boolean isAdopted = false;
    /**
     * Copied from the last loaded order. It stays 0 until the order response arrives, so a plan
     * tap before then passes 0.
     */
    private int orderStatus;

    private MapView mapView;
    private BaiduMap baiduMap;
    /**
     * Created in initViews and destroyed in onDestroy. Its results come back to
     * onGetDrivingRouteResult on this activity.
     */
    private RoutePlanSearch routePlanSearch = null;

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        orderGuid = intent.getStringExtra("FFOrderGuid");

        // Registered before the loads start so that an update event can trigger a reload;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.recyclerView.setFocusable(false);
        binding.recyclerView.setAdapter(planAdapter);
        planAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag();
                // Only clicks whose view tag is a plan bean open the program screen; any other tag
                // is ignored.
                if (object instanceof FeiFangOrder.FlyerOrderPlanBean) {
                    FeiFangOrder.FlyerOrderPlanBean bean = (FeiFangOrder.FlyerOrderPlanBean) object;
                    startActivity(new Intent(v.getContext(), FlyDemandOrderProgramActivity.class)
                            .putExtra("FFOrderGuid", orderGuid)
                            .putExtra("isAdopted", isAdopted)
                            .putExtra("FlyerGuid", bean.getFlyerGuid())
                            .putExtra("RecordGuid", bean.getRecordGuid())
                            .putExtra("OrderStatus", orderStatus));
                }
            }
        });

        mapView = binding.mapView;
        baiduMap = mapView.getMap();

        routePlanSearch = RoutePlanSearch.newInstance();
        // The listener must be in place before loadOrderInfo can start a driving search, because
        // results arrive only through it.
        routePlanSearch.setOnGetRoutePlanResultListener(this);

        // The three requests run independently. Plan results can arrive before the order, and the
        // description fills in whenever it returns.
        loadOrderInfo(orderGuid);
        loadPlanList(orderGuid);
        loadDescription();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.grey).autoDarkModeEnable(true).fitsSystemWindows(true).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fly_demand_order_details;
    }

    @Override
    protected void onPause() {
        // The MapView needs the activity's lifecycle calls forwarded to it, so pause and resume
        // here, and destroy in onDestroy.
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
        // routePlanSearch is null-checked because it is created only in initViews.
        if (routePlanSearch != null) {
            routePlanSearch.destroy();
        }

        mapView.onDestroy();
        mapView = null;
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MessageEvent messageEvent) {
        // Only this message triggers a reload, and the description is not fetched again.
        if (messageEvent.getMessage().equals("fly_order_detail_update")) {
            loadOrderInfo(orderGuid);
            loadPlanList(orderGuid);
        }
    }

    public void setOnClickByFlyLocation(View view) {
        // Each location button reads the order currently bound. Before the order has loaded there
        // is none, so the tap does nothing.
        FeiFangOrder bean = binding.getOrder();
        if (bean != null) {
            startActivity(new Intent(this, MarkLocationActivity.class).putExtra("latitude", bean.getFFLatitude()).putExtra("longitude", bean.getFFLongitude()));
        }
    }

    /**
     * Same as the field location button, but with the flyer's coordinates.
     */
    public void setOnClickByFlyerLocation(View view) {
        FeiFangOrder bean = binding.getOrder();
        if (bean != null) {
            startActivity(new Intent(this, MarkLocationActivity.class).putExtra("latitude", bean.getFlyerLatitude()).putExtra("longitude", bean.getFlyerLongitude()));
        }
    }

    public void setOnClickByWeather(View view) {
        FeiFangOrder bean = binding.getOrder();
        // Weather opens for the field coordinates, passed as the lng and lat extras.
        if (bean != null) {
            startActivity(new Intent(this, FlyWeatherActivity.class)
                    .putExtra("lng", bean.getFFLongitude())
                    .putExtra("lat", bean.getFFLatitude()));
        }
    }

    public void setOnClickByFlyRecord(View view) {
        // Guarded by CommonUtils.canClick(), unlike the location and weather buttons.
        if (CommonUtils.canClick()) {
            FeiFangOrder bean = binding.getOrder();
            if (bean != null)
                startActivity(new Intent(this, FlyRecordDetailActivity.class).putExtra("FlyerGuid", bean.getFlyerGuid()).putExtra("OrderGuid", bean.getFFOrderGuid()));
        }
    }

    private void loadOrderInfo(String orderGuid) {
        // The loading dialog opened here is dismissed on both the success and failure paths.
        showDefaultLoadingDialog();
        Map<String, Object> input = new HashMap<>();
        input.put("FFOrderGuid", orderGuid);
        WebService.get().post(this, "FeiFangService.svc/GetFeiFangOrderInfo", input, new GsonResponseHandler<FeiFangOrder>() {
            @Override
            public void onSuccess(int statusCode, FeiFangOrder response) {
                handleOrderInfo(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            public void handleOrderInfo(int statusCode, FeiFangOrder bean) {
                dismissLoadingDialog();
                if (bean != null) {
                    binding.setOrder(bean);
                    // Kept for plan taps. The status read next decides which parts of the layout
                    // appear.
                    orderStatus = bean.getOrderStatus();
                    int status = bean.getOrderStatus();
                    // Status40 shows the detail block with the cancel remark. Status20 and
                    // Status30 show the shadow and top layouts and may plan a route. Other
                    // statuses reveal nothing extra here.
                    if (status == FlyStatus.Status40.code) {
                        binding.layoutDetail.setVisibility(View.VISIBLE);
                        binding.textViewOrderNo.setText(bean.getCancelRemark());
                    } else if (status == FlyStatus.Status20.code || status == FlyStatus.Status30.code) {
                        binding.shadowLayout.setVisibility(View.VISIBLE);
                        binding.shadowLayoutBottom.setVisibility(View.VISIBLE);
                        binding.layoutTop.setVisibility(View.VISIBLE);
                        double start_latitude = bean.getFlyerLatitude();
                        double start_longitude = bean.getFlyerLongitude();
                        double end_latitude = bean.getFFLatitude();
                        double end_longitude = bean.getFFLongitude();
                        // All four coordinates must be positive, so a zero value means no route.
                        // For example, a flyer at 30.5,114.3 and a field at 30.6,114.4 start a
                        // search, while a field latitude of 0 leaves the map hidden.
                        if (start_latitude > 0 && start_longitude > 0 && end_latitude > 0 && end_longitude > 0) {
                            binding.mapView.setVisibility(View.VISIBLE);
                            PlanNode stMassNode = PlanNode.withLocation(new LatLng(start_latitude, start_longitude));
                            PlanNode enMassNode = PlanNode.withLocation(new LatLng(end_latitude, end_longitude));
                            // The search is asynchronous, uses the time-first driving policy with
                            // route path and traffic data, and delivers its answer to
                            // onGetDrivingRouteResult.
                            routePlanSearch.drivingSearch(new DrivingRoutePlanOption().from(stMassNode).to(enMassNode).policy(DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST).trafficPolicy(DrivingRoutePlanOption.DrivingTrafficPolicy.ROUTE_PATH_AND_TRAFFIC));
                        }
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void loadPlanList(String orderGuid) {
        // Unlike the order load, no loading dialog is shown. A failure logs the message and shows
        // a count of zero.
        Map<String, Object> input = new HashMap<>();
        input.put("FFOrderGuid", orderGuid);
        WebService.get().post(this, "FeiFangService.svc/GetFeiFangOrderPlanList", input, new GsonResponseHandler<MainListObj<FeiFangOrder.FlyerOrderPlanBean>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<FeiFangOrder.FlyerOrderPlanBean> response) {
                handlePlanList(statusCode, response);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
                setPlanCount(0);
            }

            public void handlePlanList(int statusCode, MainListObj<FeiFangOrder.FlyerOrderPlanBean> obj) {
                // A null response or a null item list shows a count of zero and leaves the adapter
                // as it was.
                if (obj != null) {
                    List<FeiFangOrder.FlyerOrderPlanBean> items = obj.getItems();
                    if (items != null) {
                        planAdapter.replaceItems(items);
                        setPlanCount(items.size());

                        // The loop does not stop at the first match. With several plans at
                        // FlyerOrderStatus 10, the last one's service time, flyer name and user
                        // name remain shown.
                        for (FeiFangOrder.FlyerOrderPlanBean bean : items) {//获取正式计划
                            if (bean.getFlyerOrderStatus() == 10) {
                                // Service time and interval are joined with a space into the price
                                // view, and the crop and area views get the flyer and user names.
                                binding.textViewPrice.setText(bean.getServiceTime() + " " + bean.getServiceTimeInterval());
                                String crop = bean.getFlyerName();
                                String area = bean.getUserName();
                                binding.textViewCrop.setText(crop);
                                binding.textViewArea.setText(area);
                                isAdopted = true;
                            }
                        }
                    } else
                        setPlanCount(0);
                } else
                    setPlanCount(0);
            }
        });
    }

    private void setPlanCount(int planCount) {
        // Called with the list size on success and with 0 on any failure or null response, so the
        // count always reflects the latest load.
        binding.textViewTime.setText("共 " + planCount + " 条");
    }

    /**********************************************
     *******   地图规划线路
     **********************************************/
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    /**
     * Only drivingSearch is ever started here, so this callback and the other non-driving ones
     * stay empty.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // 未找到结果
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            // A null result logs and returns. Any other error also logs, then falls through to the
            // checks below.
            logMessage("抱歉，未找到结果");
            if (result == null) {
                return;
            }
        }
        // 地址歧义
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            // An ambiguous start or end address draws nothing.
            return;
        }

        // Errors other than NO_ERROR skip drawing. With NO_ERROR, only the first route line is
        // drawn and the map zooms to fit it.
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            if (result.getRouteLines().size() > 0) {
                DrivingRouteOverlay overlay = new DrivingRouteOverlay(baiduMap);
                // The overlay also becomes the map's marker click listener.
                baiduMap.setOnMarkerClickListener(overlay);
                overlay.setRouteLine(result.getRouteLines().get(0));
                overlay.redraw();
                overlay.zoomToFit();
            } else {
                logMessage("结果数<0");
            }
        }

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * Supplies the route's look to RouteOverlay: a green start pin, a blue end pin, and a blue
     * polyline with alpha 0xB2 (178 of 255, partly transparent).
     */
    private class DrivingRouteOverlay extends RouteOverlay {
        public DrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor createStartIcon() {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_green);
        }

        @Override
        public BitmapDescriptor createEndIcon() {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_pin_blue);
        }

        @Override
        public int getPolylineColor() {
            return Color.argb(0xB2, 0x33, 0x88, 0xFF);
        }
    }

}
