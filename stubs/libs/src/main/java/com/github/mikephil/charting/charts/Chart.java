// Stand-in for MPAndroidChart's Chart (com.github.mikephil.charting.charts): a view that keeps the
// data it is given and draws it plainly, with its legend and the marker of a tapped value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike MPAndroidChart's Chart, this stub never draws the description and runs no animation. It
 * treats a touch only as a tap, when the finger goes down and up less than 10 dp apart. A tap then
 * highlights whatever getHighlightAt gives, which is nothing unless a subclass overrides it.
 */
public abstract class Chart<T extends ChartData<?>> extends View {
    protected final ViewPortHandler viewPortHandler = new ViewPortHandler();
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final float density;
    protected T data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private MarkerView marker;
    private boolean drawMarkers = true;
    private boolean highlightPerTap = true;
    private String noDataText = "No chart data available.";
    private Highlight[] highlighted;
    private float downX;
    private float downY;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    /** The largest y value of the data, 0 without data. */
    public float getYMax() {
        return data == null || data.getEntryCount() == 0 ? 0 : data.getYMax();
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setMarker(MarkerView marker) {
        this.marker = marker;
    }

    public void setDrawMarkers(boolean enabled) {
        drawMarkers = enabled;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** The data is drawn at once; nothing animates. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** Marks these values (null for none) and shows the marker for them. */
    public void highlightValues(Highlight[] highs) {
        highlighted = highs;
        invalidate();
    }

    /** The value nearest to the touched point, or null. */
    protected Highlight getHighlightAt(float x, float y) {
        return null;
    }

    /** The pixel position of a highlighted value. */
    protected float[] getMarkerPosition(Entry entry, Highlight highlight) {
        return new float[]{0, 0};
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !highlightPerTap) {
            return super.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                && Math.hypot(event.getX() - downX, event.getY() - downY) < 10 * density) {
            Highlight high = getHighlightAt(event.getX(), event.getY());
            highlightValues(high == null ? null : new Highlight[]{high});
            performClick();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getEntryCount() == 0) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(12 * density);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, textPaint);
            textPaint.setTextAlign(Paint.Align.LEFT);
            return;
        }
        drawData(canvas);
        drawLegend(canvas);
        if (drawMarkers && marker != null && highlighted != null) {
            for (Highlight high : highlighted) {
                Entry entry = entryFor(high);
                if (entry != null) {
                    marker.refreshContent(entry, high);
                    float[] position = getMarkerPosition(entry, high);
                    marker.draw(canvas, position[0], position[1]);
                }
            }
        }
    }

    /** The entry of the highlighted data set at the highlighted x. */
    protected Entry entryFor(Highlight high) {
        if (high.getDataSetIndex() < 0 || high.getDataSetIndex() >= data.getDataSetCount()) {
            return null;
        }
        IDataSet<? extends Entry> set = data.getDataSets().get(high.getDataSetIndex());
        for (int i = 0; i < set.getEntryCount(); i++) {
            if (set.getEntryForIndex(i).getX() == high.getX()) {
                return set.getEntryForIndex(i);
            }
        }
        return null;
    }

    /** Height the legend takes below the data, 0 when it is off or drawn inside. */
    protected float legendHeight() {
        return legend.isEnabled() && !legend.isDrawInsideEnabled() ? legend.getTextSize() * density * 2 : 0;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled()) {
            return;
        }
        float textSize = legend.getTextSize() * density;
        textPaint.setTextSize(textSize);
        textPaint.setColor(legend.getTextColor());
        float square = textSize;
        float rowWidth = 0;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            rowWidth += square + textSize / 2 + textPaint.measureText(label(set)) + textSize;
        }
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                x = getWidth() - (vertical ? textSize * 8 : rowWidth);
                break;
            case CENTER:
                x = (getWidth() - rowWidth) / 2;
                break;
            default:
                x = textSize / 2;
        }
        float y = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? textSize / 2 : getHeight() - textSize * 1.5f;
        float startX = x;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(set.getColor(0));
            canvas.drawRect(x, y, x + square, y + square, paint);
            canvas.drawText(label(set), x + square + textSize / 2, y + square * 0.85f, textPaint);
            if (vertical) {
                y += textSize * 1.5f;
            } else {
                x += square + textSize / 2 + textPaint.measureText(label(set)) + textSize;
            }
            x = vertical ? startX : x;
        }
    }

    private static String label(IDataSet<? extends Entry> set) {
        return set.getLabel() == null ? "" : set.getLabel();
    }
}
