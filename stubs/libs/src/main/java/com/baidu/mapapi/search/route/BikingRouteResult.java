// Stand-in for the Baidu search SDK (README, "Stand-ins"): the biking routes found; this search plans
// driving routes only, so it never answers one.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/**
 * No getRouteLines here, unlike the SDK's.
 */
public class BikingRouteResult extends SearchResult {
}
