// Stand-in for the Baidu map SDK (README, "Stand-ins"): a renderer. The view of a BaiduMap: it draws
// the map's overlays and location plainly (no tiles) and hands touches to the map's listeners.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Nothing to resume: this map only draws when it changes. */
    public void onResume() {
    }

    /** Nothing to pause: this map only draws when it changes. */
    public void onPause() {
    }

    /** Releases the map's overlays. */
    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        map.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouchEvent(event, ViewConfiguration.get(getContext()).getScaledTouchSlop());
    }
}
