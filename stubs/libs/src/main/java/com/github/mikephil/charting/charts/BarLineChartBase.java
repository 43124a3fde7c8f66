// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts): a chart
// with an x axis and a left and right y axis; it lays the data out between the axes' ranges and
// draws the axis labels, grid lines and limit lines. It does not zoom.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {
    private static final int MAX_LABELS = 25;
    private final DecimalFormat valueFormat = new DecimalFormat("###,###,##0.0");
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean drawBorders;
    private boolean drawGridBackground;
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    // The stand-in draws the whole range and does not zoom.
    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    /** The x range the data takes; bar charts widen it by half a bar on each side. */
    protected float[] dataXRange() {
        return new float[]{data.getXMin(), data.getXMax()};
    }

    protected float toPixelX(float x) {
        RectF content = viewPortHandler.getContentRect();
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    protected float toPixelY(float y) {
        RectF content = viewPortHandler.getContentRect();
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    /** The y axis the data is drawn against: the left one unless only the right one is on. */
    private YAxis valueAxis() {
        return axisLeft.isEnabled() || !axisRight.isEnabled() ? axisLeft : axisRight;
    }

    private void computeRanges() {
        float[] range = dataXRange();
        xMin = xAxis.minimum(range[0]);
        xMax = xAxis.maximum(range[1]);
        if (xMax <= xMin) {
            xMin -= 1;
            xMax += 1;
        }
        // Every data set is scaled to this one axis here, whatever its axis dependency, whereas in
        // MPAndroidChart the left and right axes each take their own range from the sets drawn
        // against them.
        YAxis axis = valueAxis();
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        // This stub pads by a fixed ten percent on each side, whereas MPAndroidChart takes the
        // axis's space-top and space-bottom settings.
        float pad = (dataMax - dataMin) * 0.1f;
        yMin = axis.isAxisMinCustom() ? axis.minimum(dataMin) : axis.minimum(dataMin - pad);
        yMax = axis.isAxisMaxCustom() ? axis.maximum(dataMax) : axis.maximum(dataMax + pad);
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeRanges();
        float textSize = 10 * density;
        textPaint.setTextSize(textSize);
        float left = axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled() ? textPaint.measureText(axisLeft.getFormattedLabel(yMax)) + textSize : textSize;
        float right = getWidth() - (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled() ? textPaint.measureText(axisRight.getFormattedLabel(yMax)) + textSize : textSize);
        boolean xTop = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
        float xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() ? textSize * 2 : 0;
        RectF content = viewPortHandler.getContentRect();
        content.set(left, textSize + (xTop ? xLabels : 0), right, getHeight() - legendHeight() - (xTop ? 0 : xLabels) - textSize / 2);
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawYAxis(canvas, axisLeft, content.left, Paint.Align.RIGHT, content.left - textSize / 2);
        drawYAxis(canvas, axisRight, content.right, Paint.Align.LEFT, content.right + textSize / 2);
        drawXAxis(canvas, xTop ? content.top : content.bottom, xTop ? content.top - textSize / 2 : content.bottom + textSize * 1.3f);
        canvas.save();
        canvas.clipRect(content.left, 0, content.right, getHeight());
        drawSets(canvas);
        canvas.restore();
        // Only the value axis's limit lines are drawn here; MPAndroidChart draws the limit lines
        // of both y axes.
        for (LimitLine line : valueAxis().getLimitLines()) {
            drawLimitLine(canvas, line);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.BLACK);
            canvas.drawRect(content, paint);
        }
    }

    protected abstract void drawSets(Canvas canvas);

    /** Label values from min to max at a step of about range / labelCount, never below granularity. */
    private float step(AxisBase axis, float min, float max) {
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            return (max - min) / (count - 1);
        }
        // The step is the raw range divided by the count, so labels can land on uneven values;
        // MPAndroidChart rounds its interval to a round number first.
        float step = (max - min) / count;
        return Math.max(step, axis.getGranularity());
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float x, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        if (axis.isDrawAxisLineEnabled()) {
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        textPaint.setColor(axis.getTextColor());
        textPaint.setTextSize(axis.getTextSize() * density);
        textPaint.setTextAlign(align);
        float step = step(axis, yMin, yMax);
        if (step <= 0) {
            step = yMax - yMin;
        }
        float start = axis.isForceLabelsEnabled() ? yMin : (float) Math.ceil(yMin / step) * step;
        for (int i = 0; i <= MAX_LABELS && start + i * step <= yMax + step / 1000; i++) {
            float value = start + i * step;
            float y = toPixelY(value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                canvas.drawText(axis.getFormattedLabel(value), labelX, y + textPaint.getTextSize() / 3, textPaint);
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawXAxis(Canvas canvas, float axisY, float labelY) {
        if (!xAxis.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        if (xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, axisY, content.right, axisY, paint);
        }
        textPaint.setColor(xAxis.getTextColor());
        textPaint.setTextSize(xAxis.getTextSize() * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        float step = step(xAxis, xMin, xMax);
        float start = xAxis.isForceLabelsEnabled() ? xMin : (float) Math.ceil(xMin / step) * step;
        float shift = xAxis.isCenterAxisLabelsEnabled() ? step / 2 : 0;
        for (int i = 0; i <= MAX_LABELS && start + i * step <= xMax + step / 1000; i++) {
            float value = start + i * step;
            float x = toPixelX(value + shift);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setColor(Color.LTGRAY);
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled() && x >= content.left && x <= content.right) {
                canvas.save();
                canvas.rotate(xAxis.getLabelRotationAngle(), x, labelY);
                canvas.drawText(xAxis.getFormattedLabel(value + shift), x, labelY, textPaint);
                canvas.restore();
            }
        }
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    private void drawLimitLine(Canvas canvas, LimitLine line) {
        if (!line.isEnabled()) {
            return;
        }
        RectF content = viewPortHandler.getContentRect();
        float y = toPixelY(line.getLimit());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(line.getLineColor());
        paint.setStrokeWidth(line.getLineWidth() * density);
        paint.setPathEffect(line.getDashPathEffect());
        canvas.drawLine(content.left, y, content.right, y, paint);
        paint.setPathEffect(null);
        textPaint.setColor(line.getLineColor());
        textPaint.setTextSize(line.getTextSize() * density);
        boolean leftSide = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                || line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
        boolean top = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP
                || line.getLabelPosition() == LimitLine.LimitLabelPosition.RIGHT_TOP;
        textPaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float offset = 4 * density;
        canvas.drawText(line.getLabel() == null ? "" : line.getLabel(), leftSide ? content.left + offset : content.right - offset,
                top ? y - offset : y + textPaint.getTextSize() + offset, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** Draws each value's text above its point when its set asks for values. */
    protected void drawValue(Canvas canvas, IDataSet<? extends Entry> set, int setIndex, Entry entry, float x, float y) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        textPaint.setColor(set.getValueTextColor());
        textPaint.setTextSize(set.getValueTextSize() * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        String text = set.getValueFormatter() != null
                ? set.getValueFormatter().getFormattedValue(entry.getY(), entry, setIndex, viewPortHandler)
                : valueFormat.format(entry.getY());
        canvas.drawText(text, x, y - 4 * density, textPaint);
        textPaint.setTextAlign(Paint.Align.LEFT);
    }

    /** The entry whose point is nearest the touch along x, across all data sets. */
    @Override
    protected Highlight getHighlightAt(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet<? extends Entry> set = data.getDataSets().get(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float distance = Math.abs(toPixelX(entry.getX()) - x) + Math.abs(toPixelY(entry.getY()) - y) / 100;
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = new Highlight(entry.getX(), entry.getY(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        return new float[]{toPixelX(entry.getX()), toPixelY(entry.getY())};
    }
}
