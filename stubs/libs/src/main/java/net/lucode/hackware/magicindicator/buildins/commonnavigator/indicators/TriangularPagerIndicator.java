// Stand-in for MagicIndicator's TriangularPagerIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators):
// a bottom line with a small triangle under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Collections;
import java.util.List;

public class TriangularPagerIndicator extends View implements IPagerIndicator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int triangleWidth;
    private final int triangleHeight;
    private List<View> titles = Collections.emptyList();
    private int lineHeight;
    private float yOffset;
    private int position;
    private float offset;

    public TriangularPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes truncate here, while the library rounds them to the nearest pixel through dip2px.
        lineHeight = (int) (3 * density);
        triangleWidth = (int) (14 * density);
        triangleHeight = (int) (8 * density);
    }

    @Override
    public void onTitlesProvided(List<View> titles) {
        this.titles = titles;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The library leaves onPageSelected empty; this stub moves the triangle to the selected
        // title and redraws.
        this.position = position;
        this.offset = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (position < 0 || position >= titles.size()) {
            return;
        }
        View current = titles.get(position);
        View next = titles.get(Math.min(position + 1, titles.size() - 1));
        float currentCenter = current.getLeft() + current.getWidth() / 2f;
        float center = currentCenter + (next.getLeft() + next.getWidth() / 2f - currentCenter) * offset;
        float bottom = getHeight() - yOffset;
        canvas.drawRect(0, bottom - lineHeight, getWidth(), bottom, paint);
        path.reset();
        path.moveTo(center - triangleWidth / 2f, bottom - lineHeight);
        path.lineTo(center, bottom - lineHeight - triangleHeight);
        path.lineTo(center + triangleWidth / 2f, bottom - lineHeight);
        path.close();
        canvas.drawPath(path, paint);
    }

    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
    }

    public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
