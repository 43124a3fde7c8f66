/*
 * Manages one group of map overlays that a subclass describes through buildOptions. redraw first
 * removes whatever the group last added, then adds each option to the map and keeps the returned
 * Overlay handles in mOverlayList, which clearOverlays and zoomToFit work from. All three do
 * nothing when the map is null.
 */
package com.lanroza.cloudeye.fly;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseOverlay implements BaiduMap.OnMarkerClickListener,
        BaiduMap.OnPolylineClickListener {

    /**
     * 覆写此方法设置要管理的Overlay列表
     *
     * @return 管理的overlay列表
     */
    public abstract List<OverlayOptions> buildOptions();

    BaiduMap mBaiduMap = null;
    private List<OverlayOptions> mOverlayOptionList = null;

    /**
     * Package-visible so subclasses such as RouteOverlay can walk the overlays this group has
     * drawn.
     */
    List<Overlay> mOverlayList = null;

    /**
     * 构造函数
     *
     * @param baiduMap 该Overlay要所在的地图对象
     */
    public BaseOverlay(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;

        if (mOverlayOptionList == null) {
            mOverlayOptionList = new ArrayList<>();
        }

        if (mOverlayList == null) {
            mOverlayList = new ArrayList<>();
        }

    }

    /**
     * 删除所有覆盖物，并将所有覆盖物重绘
     */
    public final void redraw() {
        if (mBaiduMap == null) {
            return;
        }
        // Clearing first keeps repeated redraws from stacking copies of the same overlays on the
        // map.
        clearOverlays();

        // A null result leaves the map with nothing from this group once the clear has run.
        if (buildOptions() != null) {
            mOverlayOptionList.addAll(buildOptions());
        }

        for (OverlayOptions oo : mOverlayOptionList) {
            mOverlayList.add(mBaiduMap.addOverlay(oo));
        }

    }

    /**
     * 删除已经添加的Overlay
     */
    public final void clearOverlays() {

        if (mBaiduMap == null) {
            return;
        }

        for (Overlay marker : mOverlayList) {
            marker.remove();
        }
        // Both lists are emptied together, so mOverlayList only ever holds handles that are still
        // on the map.
        mOverlayOptionList.clear();
        mOverlayList.clear();

    }


    /**
     * 缩放地图，使所有Overlay都在合适的视野内
     */
    public void zoomToFit() {
        if (mBaiduMap == null) {
            return;
        }
        // Only Marker positions go into the bounds, and polylines are skipped; with no overlays
        // drawn the map view is left as it is.
        if (mOverlayList.size() > 0) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            for (Overlay mMarker : mOverlayList) {
                if (mMarker instanceof Marker) {
                    builder.include(((Marker) mMarker).getPosition());
                }
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
        }
    }
}
