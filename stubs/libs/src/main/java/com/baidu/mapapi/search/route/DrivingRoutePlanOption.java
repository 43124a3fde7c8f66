// Stand-in for the Baidu search SDK (README, "Stand-ins"): a driving route to plan.
package com.baidu.mapapi.search.route;

public class DrivingRoutePlanOption {
    PlanNode from;
    PlanNode to;

    public DrivingRoutePlanOption from(PlanNode from) {
        this.from = from;
        return this;
    }

    public DrivingRoutePlanOption to(PlanNode to) {
        this.to = to;
        return this;
    }

    /** What the route should favour: with no road network every route is the same. */
    public DrivingRoutePlanOption policy(DrivingPolicy policy) {
        return this;
    }

    /** Whether the route carries traffic: there is no traffic data here. */
    public DrivingRoutePlanOption trafficPolicy(DrivingTrafficPolicy trafficPolicy) {
        return this;
    }

    /**
     * Only one policy exists in this stub, while the SDK's DrivingPolicy offers several more to
     * choose from.
     */
    public enum DrivingPolicy {
        ECAR_TIME_FIRST
    }

    public enum DrivingTrafficPolicy {
        ROUTE_PATH_AND_TRAFFIC
    }
}
