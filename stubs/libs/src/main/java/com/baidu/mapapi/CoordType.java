// Stand-in for the Baidu map SDK (README, "Stand-ins"): the coordinate types of the map.
package com.baidu.mapapi;

public enum CoordType {
    BD09LL
}
