/*
 * Draws a ring sized to the smaller side of the padded area, with an arc that starts at twelve
 * o'clock and grows clockwise, and the percentage centred inside. setProgress clamps the value and
 * asks for a redraw; onDraw turns it into the arc sweep and the label.
 */
package com.lanroza.cloudeye.utils.imageLoad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A round progress indicator for image downloads: a grey ring, a white arc for the percentage
 * done and the percentage in its middle.
 */
public class CircleProgressView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(3 * density);
        ringPaint.setColor(Color.GRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3 * density);
        arcPaint.setColor(Color.WHITE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * density);
    }

    /**
     * @param progress 0 to 100; values outside are clamped
     */
    public void setProgress(int progress) {
        // For example, 150 becomes 100 and -5 becomes 0, so onDraw never sweeps past a full
        // circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = ringPaint.getStrokeWidth();
        // The smaller side of the padded area is used so the circle fits both ways; the centre,
        // however, is the middle of each axis on its own.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // A whole stroke width is taken off, although only half of the stroke reaches past the
        // path. For example, at density 2 the stroke is 6 px, so an 80 px side gives a radius of
        // 40 - 6 = 34.
        float radius = size / 2f - stroke;
        // If the view is not laid out yet or is too small for the stroke, nothing is drawn at all.
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(oval, ringPaint);
        // The float multiply keeps partial degrees: 25 % sweeps 90 degrees and 33 % sweeps 118.8.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, arcPaint);
        // Ascent is negative, so taking half of descent + ascent away from cy moves the baseline
        // down until the glyphs sit centred on the middle.
        canvas.drawText(progress + "%", cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
