/*
 * Cycles a selected state on each click, colours the text, draws two small triangles to the right
 * of the text and tells the listener the new value. The view's own click listener drives the
 * cycle, and reset puts it back to the unselected look. onDraw places the arrows next to the
 * measured text width, in the room the constructor adds to the right padding.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * One sort tab of the goods search bar: its text and a pair of arrows. The first click selects
 * it in order 1 (down arrow lit), each further click switches between order 1 and order 2 (up
 * arrow lit); every click reports the order. reset() deselects it (order 0).
 */
public class GoodsFilterView extends AppCompatTextView {
    public static final int FILTER_NONE = 0;
    public static final int FILTER_DOWN = 1;
    /**
     * These values are what onFilterSelected receives; FILTER_NONE comes only from reset and is
     * never reported.
     */
    public static final int FILTER_UP = 2;

    public interface OnFilterSelectedListener {
        void onFilterSelected(int filter);
    }

    private final Paint arrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    /**
     * Half the width of each triangle and the gap between them: 4 dp, so 8 px at density 2.
     */
    private final float arrowSize;
    private final int normalColor;
    private final int selectedColor;
    private int filter = FILTER_NONE;
    private OnFilterSelectedListener listener;

    public GoodsFilterView(Context context) {
        this(context, null);
    }

    public GoodsFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arrowSize = 4 * getResources().getDisplayMetrics().density;
        normalColor = Color.parseColor("#999999");
        selectedColor = CommonUtils.getThemeColor(context);
        setGravity(Gravity.CENTER);
        // Three arrow widths are added to the right padding so the centred text leaves room for
        // the arrows on its right.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight() + Math.round(arrowSize * 3), getPaddingBottom());
        setTextColor(normalColor);
        // Callers must use setOnFilterSelectedListener. Calling setOnClickListener on this view
        // would replace this listener and stop the cycle.
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // NONE goes to DOWN, DOWN to UP and UP back to DOWN, so a tab never returns to
                // NONE by clicking.
                filter = filter == FILTER_DOWN ? FILTER_UP : FILTER_DOWN;
                setTextColor(selectedColor);
                invalidate();
                if (listener != null) {
                    listener.onFilterSelected(filter);
                }
            }
        });
    }

    public void setOnFilterSelectedListener(OnFilterSelectedListener listener) {
        this.listener = listener;
    }

    public void reset() {
        // The listener is not called, so a caller can clear the other tabs without getting extra
        // reports.
        filter = FILTER_NONE;
        setTextColor(normalColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float textWidth = getPaint().measureText(getText().toString());
        // This is the text's right edge plus one arrow width. For example, with no original side
        // padding, a width of 200, text 60 wide and an arrow size of 8 give (200 + 60 - 24) / 2 +
        // 8 = 126.
        float x = (getWidth() + textWidth - arrowSize * 3) / 2 + arrowSize;
        float cy = getHeight() / 2f;
        // up arrow above the middle, down arrow below it
        arrow.reset();
        // The tip is 1.5 arrow sizes above the middle and the base 0.5 above it, so the two
        // triangles leave a gap one arrow size tall.
        arrow.moveTo(x, cy - arrowSize * 1.5f);
        arrow.lineTo(x + arrowSize, cy - arrowSize * 0.5f);
        arrow.lineTo(x - arrowSize, cy - arrowSize * 0.5f);
        arrow.close();
        arrowPaint.setColor(filter == FILTER_UP ? selectedColor : normalColor);
        canvas.drawPath(arrow, arrowPaint);
        arrow.reset();
        arrow.moveTo(x, cy + arrowSize * 1.5f);
        arrow.lineTo(x + arrowSize, cy + arrowSize * 0.5f);
        arrow.lineTo(x - arrowSize, cy + arrowSize * 0.5f);
        arrow.close();
        arrowPaint.setColor(filter == FILTER_DOWN ? selectedColor : normalColor);
        canvas.drawPath(arrow, arrowPaint);
    }
}
