// Stand-in for the Baidu map SDK (README, "Stand-ins"): something drawn over the map (a marker or a
// line), kept by the BaiduMap it was added to until it is removed or the map cleared.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

public abstract class Overlay {
    BaiduMap map;
    final int zIndex;
    private Bundle extraInfo;

    Overlay(int zIndex) {
        this.zIndex = zIndex;
    }

    public void remove() {
        if (map != null) {
            map.remove(this);
        }
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    abstract void draw(Canvas canvas, Projection projection, View view);
}
