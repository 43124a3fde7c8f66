// Stand-in for MPAndroidChart's BarChart (com.github.mikephil.charting.charts): a bar from zero to
// each entry's value, centred on its x, bar width wide.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] dataXRange() {
        // This stub always widens the range by half a bar, which MPAndroidChart does only after
        // setFitBars(true); by default it keeps the bare x range, so the edge bars are cut in
        // half.
        float half = data.getBarWidth() / 2;
        return new float[]{data.getXMin() - half, data.getXMax() + half};
    }

    @Override
    protected void drawSets(Canvas canvas) {
        float half = data.getBarWidth() / 2;
        paint.setStyle(Paint.Style.FILL);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IBarDataSet set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float base = toPixelY(Math.max(yMin, Math.min(0, yMax)));
                float top = toPixelY(entry.getY());
                paint.setColor(set.getColor(i));
                canvas.drawRect(toPixelX(entry.getX() - half), Math.min(base, top), toPixelX(entry.getX() + half), Math.max(base, top), paint);
                drawValue(canvas, set, s, entry, toPixelX(entry.getX()), top);
            }
        }
    }
}
