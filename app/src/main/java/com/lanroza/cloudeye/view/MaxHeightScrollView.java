/*
 * Rewrites the height measure spec before the normal ScrollView measuring, so the view wraps
 * content that is small and caps content that is tall. setMaxHeight triggers a new layout so the
 * cap takes effect.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that grows with its content up to a maximum height (in pixels; 0 = none), then
 * scrolls.
 */
public class MaxHeightScrollView extends ScrollView {
    private int maxHeight;

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Zero or a negative value leaves the parent's spec untouched.
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // For example, a parent offering 800 px (exactly or at most) with a cap of 500 gives
            // at most 500, while an offer of 300 gives 300. With no limit at all, as inside
            // another scroll view, the result is the cap. An exact size always becomes an upper
            // bound.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(size, maxHeight);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
