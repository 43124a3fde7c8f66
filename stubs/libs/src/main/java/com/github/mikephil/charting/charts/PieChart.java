// Stand-in for MPAndroidChart's PieChart (com.github.mikephil.charting.charts): one slice per entry,
// its angle its share of the sum, with an optional hole in the middle.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/**
 * Unlike MPAndroidChart's PieChart, a tap here never highlights a slice, because this class keeps
 * the base chart's getHighlightAt, which finds no value.
 */
public class PieChart extends Chart<PieData> {
    private final RectF oval = new RectF();
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.0");
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Value texts show each slice's percentage of the sum. */
    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** In percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    // No centre text or entry labels are given, and the pie does not turn under a finger.
    public void setDrawCenterText(boolean enabled) {
    }

    public void setRotationEnabled(boolean enabled) {
    }

    public void setDrawEntryLabels(boolean enabled) {
    }

    @Override
    protected void drawData(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight() - legendHeight()) / 2f - 4 * density;
        float cx = getWidth() / 2f;
        float cy = (getHeight() - legendHeight()) / 2f;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        viewPortHandler.getContentRect().set(oval);
        float sum = data.getYValueSum();
        float angle = 270f;
        paint.setStyle(Paint.Style.FILL);
        for (PieDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                PieEntry entry = set.getEntryForIndex(i);
                float sweep = sum == 0 ? 0 : entry.getValue() / sum * 360f;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, angle, sweep, true, paint);
                if (set.isDrawValuesEnabled() && sweep > 0) {
                    double middle = Math.toRadians(angle + sweep / 2);
                    float textRadius = drawHole ? radius * (1 + holeRadius / 100f) / 2 : radius * 0.7f;
                    textPaint.setColor(set.getValueTextColor());
                    textPaint.setTextSize(set.getValueTextSize() * density);
                    textPaint.setTextAlign(Paint.Align.CENTER);
                    String text = usePercentValues ? valueFormat.format(entry.getValue() / sum * 100) + " %"
                            : set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(entry.getValue(), entry, 0, viewPortHandler)
                            : valueFormat.format(entry.getValue());
                    canvas.drawText(text, cx + (float) Math.cos(middle) * textRadius, cy + (float) Math.sin(middle) * textRadius, textPaint);
                    textPaint.setTextAlign(Paint.Align.LEFT);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
    }
}
