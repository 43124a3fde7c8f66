/*
 * Draws one driving route on a Baidu map as a start marker, an end marker and a single polyline
 * built from the route's steps, using the redraw cycle of BaseOverlay. setRouteLine must be called
 * before redraw, since buildOptions returns null without a route. The start and end icons and the
 * line colour come from overridable methods whose defaults return null and 0. A polyline click
 * toggles focus on the drawn line, and a marker click reads an index extra to call onStepClick.
 */
package com.lanroza.cloudeye.fly;

import android.graphics.Color;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.DrivingRouteLine;

import java.util.ArrayList;
import java.util.List;

public class RouteOverlay extends BaseOverlay {

    /**
     * Null until setRouteLine is called; a redraw then clears this group and adds nothing.
     */
    private DrivingRouteLine routeLine = null;
    /**
     * Holds the last value passed to setPolylineFocus.
     */
    boolean focused = false;

    /**
     * 构造函数
     *
     * @param baiduMap 该路线图层所在的地图
     */
    public RouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public final List<OverlayOptions> buildOptions() {
        if (routeLine == null) {
            return null;
        }
        List<OverlayOptions> overlayList = new ArrayList<>();
        // The markers sit at zIndex 10, so they draw above the polyline at 0.
        if (routeLine.getStarting() != null) {
            MarkerOptions markerOptions = new MarkerOptions().position(routeLine.getStarting().getLocation())
                    .icon(createStartIcon()).zIndex(10);
            overlayList.add(markerOptions);
        }
        if (routeLine.getTerminal() != null) {
            MarkerOptions markerOptions = new MarkerOptions().position(routeLine.getTerminal().getLocation())
                    .icon(createEndIcon()).zIndex(10);
            overlayList.add(markerOptions);
        }

        if (routeLine.getAllStep() != null && routeLine.getAllStep().size() > 0) {
            List<DrivingRouteLine.DrivingStep> allStep = routeLine.getAllStep();
            List<LatLng> latLngPoints = new ArrayList<>();
            List<Integer> trafficIndices = new ArrayList<>();
            int stepSize = allStep.size();
            // Every step but the last drops its final waypoint, so steps with 3, 4 and 2 waypoints
            // give 2 + 3 + 2 = 7 points; the final step keeps all of its points.
            for (int i = 0; i < stepSize; i++) {
                if (i == stepSize - 1) {
                    latLngPoints.addAll(allStep.get(i).getWayPoints());
                } else {
                    latLngPoints.addAll(allStep.get(i).getWayPoints().subList(0, allStep.get(i).getWayPoints().size() - 1));
                }
                allStep.get(i).getWayPoints().size();
                // Each step's traffic values are appended in step order into one list, which
                // textureIndex receives alongside the points.
                if (allStep.get(i).getTrafficList() != null && allStep.get(i).getTrafficList().length > 0) {
                    for (int j = 0; j < allStep.get(i).getTrafficList().length; j++) {
                        trafficIndices.add(allStep.get(i).getTrafficList()[j]);
                    }
                }
            }
            // A getPolylineColor result of 0 selects the default semi-transparent blue with alpha
            // 178.
            overlayList.add(new PolylineOptions().points(latLngPoints).textureIndex(trafficIndices).width(10)
                    .color(getPolylineColor() != 0 ? getPolylineColor() :
                            Color.argb(178, 51, 136, 255)).zIndex(0));
        }
        return overlayList;
    }

    /**
     * 设置路线数据
     *
     * @param routeLine 路线数据
     */
    public void setRouteLine(DrivingRouteLine routeLine) {
        this.routeLine = routeLine;
    }

    /**
     * 覆写此方法以改变默认起点图标
     *
     * @return 起点图标
     */
    public BitmapDescriptor createStartIcon() {
        return null;
    }

    /**
     * 覆写此方法以改变默认终点图标
     *
     * @return 终点图标
     */
    public BitmapDescriptor createEndIcon() {
        return null;
    }

    public int getPolylineColor() {
        return 0;
    }

    /**
     * 节点浮标图标点击事件，可以获取第几个路段,以及自定义overlay对象，一般主要使用这一个就可以了
     *
     * @param position: 第几个站
     * @return 返回是否处理了该点击事件
     */
    public boolean onStepClick(int position) {
        // By default this only logs when the step at position exists, and it reports the click as
        // unhandled; position must be a valid step index.
        if (routeLine.getAllStep() != null && routeLine.getAllStep().get(position) != null) {
            Log.i("baidumapsdk", "DrivingRouteOverlay onRouteNodeClick");
        }
        return false;
    }

    /**
     * 节点浮标图标点击事件，可以获取第几个路段,以及自定义overlay对象
     */
    @Override
    public final boolean onMarkerClick(Marker marker) {

        // Only a marker that belongs to this overlay and carries extra info triggers onStepClick,
        // using the int stored under index. The click is reported as handled either way.
        for (Overlay mMarker : mOverlayList) {
            if (mMarker instanceof Marker) {
                if (mMarker.equals(marker) && marker.getExtraInfo() != null) {
                    onStepClick(marker.getExtraInfo().getInt("index"));
                }
            }
        }
        return true;
    }

    /**
     * 路线被点击时，判断点击的是哪条路线，并变换颜色突出显示。
     */
    @Override
    public boolean onPolylineClick(Polyline polyline) {
        // Focus is set when the clicked polyline is one this overlay added, and cleared otherwise.
        boolean isCurPolyLine = false;

        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Polyline) {
                if (overlay.equals(polyline)) {
                    isCurPolyLine = true;
                    break;
                }
            }
        }
        setPolylineFocus(isCurPolyLine);

        return true;
    }

    /**
     * Only the first Polyline in mOverlayList is changed; buildOptions adds at most one, the route
     * line.
     */
    public void setPolylineFocus(boolean isfocus) {
        focused = isfocus;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Polyline) {
                ((Polyline) overlay).setFocus(isfocus);
                break;
            }
        }
    }
}
