// Stand-in for the Baidu search SDK (README, "Stand-ins"): route planning, an outside service. With no
// road network here, the one driving route between two located nodes is the straight line from one
// to the other, with no traffic data; nodes without a location find nothing. Answers reach the
// listener on the main thread, as the real ones.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.Arrays;
import java.util.Collections;

public class RoutePlanSearch {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        LatLng from = option.from == null ? null : option.from.location;
        LatLng to = option.to == null ? null : option.to.location;
        DrivingRouteLine line = from == null || to == null ? null : new DrivingRouteLine(RouteNode.location(from),
                RouteNode.location(to), Collections.singletonList(new DrivingRouteLine.DrivingStep(Arrays.asList(from, to))));
        final DrivingRouteResult result = new DrivingRouteResult(line == null ? null : Collections.singletonList(line));
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetDrivingRouteResult(result);
                }
            }
        });
        // This stub always returns true, whereas the SDK returns whether the request could be
        // sent.
        return true;
    }

    /** Drops the listener and any answer not yet delivered. */
    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
