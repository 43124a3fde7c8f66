/*
 * Draws the full-width track as a rounded bar across the padded area, then draws the bar over it
 * from the left edge, sized by progress over max and clamped. The setters only store a value and
 * ask for a redraw; all the maths happens in onDraw.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * A flat horizontal progress bar with round ends: a grey track and a bar in the theme colour
 * for progress out of max (100 unless set).
 */
public class CBProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private float progress;

    public CBProgressBar(Context context) {
        this(context, null);
    }

    public CBProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E6E6E6"));
        // The bar colour is read from the theme once, at construction.
        barPaint.setColor(CommonUtils.getThemeColor(context));
    }

    public void setMax(int max) {
        // Not checked here; onDraw draws an empty track for zero or negative max.
        this.max = max;
        invalidate();
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // A radius of half the height makes both ends fully round.
        float radius = (bottom - top) / 2;
        rect.set(left, top, left + width, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // For example, progress 30 with max 60 gives 0.5, half the width. Progress 80 with max 60
        // clamps to 1, and a negative progress clamps to 0.
        float fraction = max <= 0 ? 0 : Math.max(0f, Math.min(1f, progress / (float) max));
        // At zero nothing is drawn over the track.
        if (fraction > 0) {
            rect.set(left, top, left + width * fraction, bottom);
            canvas.drawRoundRect(rect, radius, radius, barPaint);
        }
    }
}
