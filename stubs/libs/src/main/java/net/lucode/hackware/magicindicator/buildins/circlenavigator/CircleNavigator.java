// Stand-in for MagicIndicator's CircleNavigator (net.lucode.hackware.magicindicator.buildins.circlenavigator):
// a row of circle outlines with the selected page's circle filled.
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float strokeWidth;
    private int circleCount;
    private int radius;
    private int currentIndex;
    private float offset;
    private boolean followTouch = true;

    public CircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        radius = (int) (3 * density);
        strokeWidth = density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = circleCount * radius * 2 + Math.max(0, circleCount - 1) * radius * 2 + (int) (strokeWidth * 2);
        int height = radius * 2 + (int) (strokeWidth * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Centres sit four radii apart, so the gap between circles is one diameter (6dp with the
        // 3dp radius). The library spaces circles by a separate circle spacing, 8dp by default.
        float spacing = radius * 4;
        float start = (getWidth() - (circleCount * radius * 2 + Math.max(0, circleCount - 1) * radius * 2)) / 2f + radius;
        float y = getHeight() / 2f;
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(start + i * spacing, y, radius, paint);
        }
        if (currentIndex >= 0 && currentIndex < circleCount) {
            paint.setStyle(Paint.Style.FILL);
            float shift = followTouch ? offset * spacing : 0;
            canvas.drawCircle(start + currentIndex * spacing + shift, y, radius, paint);
        }
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        requestLayout();
    }

    public void setCircleColor(int circleColor) {
        paint.setColor(circleColor);
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        requestLayout();
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch) {
            currentIndex = position;
            offset = positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentIndex = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void notifyDataSetChanged() {
        requestLayout();
        invalidate();
    }
}
