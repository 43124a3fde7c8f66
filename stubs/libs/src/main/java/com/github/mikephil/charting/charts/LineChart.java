// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting.charts): each data set as
// straight lines between its points, with optional circles, fill and value texts.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Unlike MPAndroidChart's LineChart, which can also draw cubic or stepped lines, this stub joins
 * each set's points in entry order with straight segments only.
 */
public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawSets(Canvas canvas) {
        for (int s = 0; s < data.getDataSetCount(); s++) {
            ILineDataSet set = data.getDataSets().get(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet style = (LineDataSet) set;
            Path line = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (i == 0) {
                    line.moveTo(toPixelX(entry.getX()), toPixelY(entry.getY()));
                } else {
                    line.lineTo(toPixelX(entry.getX()), toPixelY(entry.getY()));
                }
            }
            if (style.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float bottom = viewPortHandler.getContentRect().bottom;
                fill.lineTo(toPixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), bottom);
                fill.lineTo(toPixelX(set.getEntryForIndex(0).getX()), bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.getFillColor());
                paint.setAlpha(85);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(Math.max(style.getLineWidth(), 0.2f) * density);
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = toPixelX(entry.getX());
                float y = toPixelY(entry.getY());
                if (style.isDrawCirclesEnabled()) {
                    paint.setColor(style.getCircleColor());
                    canvas.drawCircle(x, y, style.getCircleRadius() * density, paint);
                    paint.setColor(style.getCircleHoleColor());
                    canvas.drawCircle(x, y, style.getCircleHoleRadius() * density, paint);
                }
                drawValue(canvas, set, s, entry, x, y);
            }
        }
    }
}
