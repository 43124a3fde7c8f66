/*
 * Splits the padded height into 27 equal slots and draws one label centred in each, with the
 * selected slot bold and in the theme colour. Touch down and move turn the finger's y into a slot,
 * highlight it and report its label when it changes. Lifting or cancelling clears the highlight.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.lanroza.cloudeye.utils.CommonUtils;

/**
 * The A–Z (and #) index bar beside a list: touching or sliding over a letter lights it and
 * reports it, so the list can jump to the entries of that letter.
 */
public class WaveSideBar extends View {
    /**
     * The order of this array sets the slots from top to bottom; it has 27 entries.
     */
    private static final String[] INDEXES = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectedColor;
    /**
     * -1 means no slot is highlighted.
     */
    private int selected = -1;
    private OnSelectIndexItemListener listener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // scaledDensity follows the user's font size setting, unlike the density used for layout.
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        selectedColor = CommonUtils.getThemeColor(context);
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        // For example, a height of 540 px with no padding gives 20 px per slot.
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) INDEXES.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float x = getWidth() / 2f;
        for (int i = 0; i < INDEXES.length; i++) {
            paint.setColor(i == selected ? selectedColor : Color.parseColor("#666666"));
            paint.setFakeBoldText(i == selected);
            // Taking half of descent + ascent away centres each glyph on the middle of its slot.
            float y = getPaddingTop() + itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(INDEXES[i], x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float itemHeight = itemHeight();
                // Before layout the height is 0; the touch is still used up but nothing is
                // selected.
                if (itemHeight <= 0) {
                    return true;
                }
                // For example, y = 95 with 20 px slots gives slot 4, "E". Touches above or below
                // the bar are clamped to "A" or "#".
                int index = (int) ((event.getY() - getPaddingTop()) / itemHeight);
                index = Math.max(0, Math.min(INDEXES.length - 1, index));
                // Sliding within one slot reports it only once.
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (listener != null) {
                        listener.onSelectIndexItem(INDEXES[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The listener is not told that the highlight was cleared.
                selected = -1;
                invalidate();
                // performClick is called so that accessibility services see the touch as a click.
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
