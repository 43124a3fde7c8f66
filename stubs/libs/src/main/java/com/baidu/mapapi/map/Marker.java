// Stand-in for the Baidu map SDK (README, "Stand-ins"): a marker, drawn as its icon standing on its
// position (a plain dot without an icon).
package com.baidu.mapapi.map;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    private LatLng position;
    private final BitmapDescriptor icon;
    private Animation animation;

    Marker(LatLng position, BitmapDescriptor icon, int zIndex) {
        super(zIndex);
        this.position = position;
        this.icon = icon;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        if (map != null) {
            map.invalidate();
        }
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /**
     * Unlike the Baidu SDK, which moves the marker frame by frame, this only sets the end position
     * once the runs are over.
     */
    public void startAnimation() {
        if (animation != null) {
            animation.start(this);
        }
    }

    /** Where the marker is drawn: its icon's size (24 dp square without one) above its position. */
    Rect bounds(Projection projection, View view, Drawable drawable) {
        Point p = projection.toScreenLocation(position);
        // Without an icon the marker is drawn as a red 24 dp dot here, where the Baidu SDK refuses
        // a marker that has no icon.
        int size = Math.round(24 * view.getResources().getDisplayMetrics().density);
        int w = drawable != null && drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : size;
        int h = drawable != null && drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : size;
        return new Rect(p.x - w / 2, p.y - h, p.x + w - w / 2, p.y);
    }

    Drawable drawable(View view) {
        return icon == null ? null : view.getContext().getDrawable(icon.resourceId);
    }

    @Override
    void draw(Canvas canvas, Projection projection, View view) {
        Drawable drawable = drawable(view);
        Rect bounds = bounds(projection, view, drawable);
        if (drawable != null) {
            drawable.setBounds(bounds);
            drawable.draw(canvas);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), bounds.width() / 2f, paint);
        }
    }
}
