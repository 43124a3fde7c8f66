/*
 * Adds spacing around the cells of a grid or staggered-grid RecyclerView and paints colored bands
 * next to each cell. getItemOffsets works out each cell's share of the gap from its column and
 * from whether it is in the first or last row, using the row tests and span-count helper below.
 * onDraw then fills, for every attached child, one band below it and one to its right, all with
 * the single paint built in the constructor. Spacing and inset are fixed at construction.
 */
package com.lanroza.cloudeye.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    //边缘间距
    private int inset;
    //条目间距
    private int spacing;
    //画边框的画笔
    private Paint dividerPaint;


    /**
     * @param inset   内间距
     * @param spacing 间距
     * @param color   Color
     */
    public GridSpacingItemDecoration(int inset, int spacing, @ColorInt int color) {
        this.inset = inset;
        this.spacing = spacing;
        // Anti-aliased fill paint, so each drawRect call below paints a solid block of the given
        // color.
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(color);
        dividerPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Layout position rather than adapter position, so the column and row match where the view
        // is being laid out even while adapter changes are still pending.
        final int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        final int count = parent.getAdapter().getItemCount();
        // Deriving the column by modulo only holds when every item occupies exactly one span.
        final int column = position % spanCountOf(parent);
        final int spanCount = spanCountOf(parent);
        final boolean isLastRow = isLastRow(parent, position, spanCount, count);
        final boolean isFirstRow = isFirstRow(parent, position, spanCount, count);
        // Each cell gives up the same total width, bottom, split between left and right by column.
        // With spacing 12 and 3 spans: bottom = 8, left = 4 × column, so columns 0, 1 and 2 get
        // left/right of 0/8, 4/4 and 8/0, and each gap between neighbours adds up to 12.
        final int bottom = spacing * (spanCount - 1) / spanCount; // 根据 item 里 view 位置计算的底部间距
        final int left = (spacing - bottom) * column; // 根据 item 里 view 位置计算的左边距
        final int right = bottom - left; // 根据 item 里 view 位置计算的右边距

        // The first row gets a top offset of (spanCount - 1) × spacing / spanCount, 8 in the
        // example above; other rows get none above. Every row except the last gets the full
        // spacing below.
        Rect rect = new Rect();
        // 设置最外层的间隔
        rect.set(left,
                isFirstRow ? (spanCount - 1) * spacing / spanCount : 0,
                right,
                isLastRow ? 0 : spacing);
        outRect.set(rect);

    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawDividers(c, parent);
    }


    /**
     * 画边框
     */
    private void drawDividers(Canvas canvas, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getLeft();
            final int right = child.getRight();
            // Horizontal band, spacing pixels tall, starting just below the child's bottom margin
            // and spanning the child's width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = child.getBottom() + params.bottomMargin + spacing;
            if (dividerPaint != null) {
                canvas.drawRect(left, top, right, bottom, dividerPaint);
            }
            // Vertical band just right of the child's right margin, spacing pixels wide, pulled in
            // by inset at both ends. With inset 2 and spacing 12 it runs from child top + 2 to
            // child bottom + 10.
            final int top1 = child.getTop() + inset;
            final int bottom1 = child.getBottom() + spacing - inset;
            final int left1 = child.getRight() + params.rightMargin;
            final int right1 = child.getRight() + params.rightMargin + spacing;
            if (dividerPaint != null) {
                canvas.drawRect(left1, top1, right1, bottom1, dividerPaint);
            }
        }
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // Row count is rounded up, so 7 items in 3 spans make 3 rows; the last row holds
            // positions 6 to 8.
            int rows = childCount / spanCount;
            if ((childCount % spanCount) > 0) {
                rows++;
            }
            int lastRow = rows - 1;
            return (pos / spanCount) == lastRow;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                // For 7 items in 3 spans this returns true for position 6 and above.
                return pos >= childCount - (childCount % spanCount);
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    private boolean isFirstRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            int rows = childCount / spanCount;
            if ((childCount % spanCount) > 0) {
                rows++;
            }
            int firstRow = 1;
            // Same as pos < spanCount.
            return (pos / spanCount + 1) == firstRow;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return pos < spanCount;
            } else {
                return (pos + 1) % spanCount == 0;
            }
        }
        return false;
    }

    private int spanCountOf(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // A manager of any other type yields -1.
        return -1;
    }

}
