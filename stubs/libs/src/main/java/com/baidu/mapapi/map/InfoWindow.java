// Stand-in for the Baidu map SDK (README, "Stand-ins"): a window shown over the map; the app only
// names its click listener.
package com.baidu.mapapi.map;

/**
 * No constructors, unlike the SDK's InfoWindow.
 */
public class InfoWindow {
    public interface OnInfoWindowClickListener {
        void onInfoWindowClick();
    }
}
