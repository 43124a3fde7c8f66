// Stand-in for the Baidu map SDK (README, "Stand-ins"): a renderer. The map of a MapView keeps the
// overlays, status and my-location data the app gives it and draws them plainly on a blank view (there
// are no map tiles); a tap on a marker goes to the marker listener, a tap elsewhere to the map
// listener with the point under it, and every touch to the touch listener.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BaiduMap {
    private final View view;
    private final List<Overlay> overlays = new ArrayList<>();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12);
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;
    private OnMapTouchListener onMapTouchListener;
    private float downX, downY;

    BaiduMap(View view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        invalidate();
        return overlay;
    }

    void remove(Overlay overlay) {
        overlay.map = null;
        overlays.remove(overlay);
        invalidate();
    }

    /** Removes every overlay. */
    public void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            remove(overlay);
        }
    }

    /** No info window is ever shown on this map, so there is none to hide. */
    public void hideInfoWindow() {
    }

    public Projection getProjection() {
        return new Projection(status, view.getWidth(), view.getHeight());
    }

    public void setMapStatus(MapStatusUpdate update) {
        status = update.apply(status, view.getWidth(), view.getHeight());
        invalidate();
    }

    /** Goes to the new status at once: this map draws no frames in between. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        invalidate();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        invalidate();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        invalidate();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    void invalidate() {
        view.invalidate();
    }

    /** The overlays in drawing order: by z-index, then in the order they were added. */
    private List<Overlay> drawingOrder() {
        List<Overlay> sorted = new ArrayList<>(overlays);
        Collections.sort(sorted, new Comparator<Overlay>() {
            @Override
            public int compare(Overlay a, Overlay b) {
                return Integer.compare(a.zIndex, b.zIndex);
            }
        });
        return sorted;
    }

    void draw(Canvas canvas) {
        Projection projection = getProjection();
        for (Overlay overlay : drawingOrder()) {
            overlay.draw(canvas, projection, view);
        }
        if (myLocationEnabled && myLocationData != null) {
            LatLng here = new LatLng(myLocationData.latitude, myLocationData.longitude);
            if (myLocationConfiguration != null && myLocationConfiguration.customMarker != null) {
                new Marker(here, myLocationConfiguration.customMarker, 0).draw(canvas, projection, view);
            } else {
                Point p = projection.toScreenLocation(here);
                float r = 6 * view.getResources().getDisplayMetrics().density;
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setColor(Color.WHITE);
                canvas.drawCircle(p.x, p.y, r * 1.5f, paint);
                paint.setColor(Color.BLUE);
                canvas.drawCircle(p.x, p.y, r, paint);
            }
        }
    }

    boolean onTouchEvent(MotionEvent event, int touchSlop) {
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
            tap((int) event.getX(), (int) event.getY());
        }
        return true;
    }

    private void tap(int x, int y) {
        Projection projection = getProjection();
        List<Overlay> drawn = drawingOrder();
        // The topmost marker under the tap takes it.
        for (int i = drawn.size() - 1; i >= 0; i--) {
            if (drawn.get(i) instanceof Marker) {
                Marker marker = (Marker) drawn.get(i);
                Drawable drawable = marker.drawable(view);
                Rect bounds = marker.bounds(projection, view, drawable);
                if (bounds.contains(x, y)) {
                    if (onMarkerClickListener != null) {
                        onMarkerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(x, y)));
        }
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /**
         * This stub never calls this, since its blank map shows no points of interest; the real
         * map calls it when one is tapped.
         */
        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    /**
     * No setter in this stub takes this listener, so a tap on a polyline reaches onMapClick; the
     * real map can report taps on polylines through it.
     */
    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }
}
