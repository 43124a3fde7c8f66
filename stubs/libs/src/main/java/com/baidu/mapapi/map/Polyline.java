// Stand-in for the Baidu map SDK (README, "Stand-ins"): a line over the map through its points,
// drawn wider while it has the focus.
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private final List<LatLng> points;
    private final int width;
    private final int color;
    private boolean focus;

    Polyline(List<LatLng> points, int width, int color, int zIndex) {
        super(zIndex);
        this.points = points;
        this.width = width;
        this.color = color;
    }

    public void setFocus(boolean focus) {
        this.focus = focus;
        if (map != null) {
            map.invalidate();
        }
    }

    @Override
    void draw(Canvas canvas, Projection projection, View view) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = projection.toScreenLocation(points.get(i));
            if (i == 0) path.moveTo(p.x, p.y);
            else path.lineTo(p.x, p.y);
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(focus ? width * 1.5f : width);
        canvas.drawPath(path, paint);
    }
}
