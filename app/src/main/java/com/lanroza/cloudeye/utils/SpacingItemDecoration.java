/*
 * Sets item offsets for grid and staggered-grid RecyclerViews so that items are evenly spaced,
 * with or without spacing on the outer edges. Items among the first headerCount positions or the
 * last footerCount positions are left undecorated, and the remaining positions are renumbered from
 * 0. Each call to getItemOffsets overwrites the spanCount and orientation fields from the current
 * layout manager. In staggered grids it also records the first full-span item seen in the first
 * row, which changes the offsets of later calls. The header and footer counts are set through the
 * chained setters.
 */
package com.lanroza.cloudeye.utils;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Desc : 网格/瀑布流间距
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final String TAG = SpacingItemDecoration.class.getSimpleName();

    private int spacing;
    private int spanCount;
    private boolean includeEdge;
    /**
     * Stays -1 until a full-span item is seen within the first spanCount positions; after that it
     * is never reset.
     */
    private int firstFullSpanPosition = -1;
    private int orientation = StaggeredGridLayoutManager.VERTICAL;
    private int headerCount;
    private int footerCount;

    public SpacingItemDecoration(int spacing) {
        this(spacing, true);
    }

    public SpacingItemDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }


    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int bottomPosition = itemCount - 1;
        int position = parent.getChildAdapterPosition(view);
        // With 10 items, 1 header and 1 footer, positions 0 and 9 return here. A view without an
        // adapter position (-1) also returns here whenever headerCount is 0 or more.
        if (position < headerCount || position > bottomPosition - footerCount) {
            //忽略header/footer item decoration
            return;
        }

        int column = 0;
        boolean isFullSpan = false;
        int spanGroupIndex = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int count = gridLayoutManager.getSpanCount();
            int size = lookup.getSpanSize(position);
            orientation = gridLayoutManager.getOrientation();
            // An item wider than one span is treated as one cell of a coarser grid. With 4 spans
            // and a span size of 2, spanCount becomes 2, and a span index of 2 gives column 1.
            spanCount = count / size;
            column = lookup.getSpanIndex(position, count) / size;
            // The span group (row) index minus headerCount. It stays -1 for staggered grids, and
            // later branches use that to tell the two managers apart.
            spanGroupIndex = lookup.getSpanGroupIndex(position, count) - headerCount;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = staggeredGridLayoutManager.getOrientation();
            column = params.getSpanIndex();
            isFullSpan = params.isFullSpan();
            spanCount = staggeredGridLayoutManager.getSpanCount();

        }
        // Renumbers positions so that the first non-header item is 0 in the first-row checks
        // below.
        position -= headerCount;
        if (includeEdge) {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == OrientationHelper.VERTICAL) {
                // Every column gets spacing / spanCount on each side.
                outRect.left = spacing / spanCount;
                outRect.right = spacing / spanCount;
            } else {
                // With spacing 12 and 3 spans, columns 0, 1 and 2 get top/bottom of 12/4, 8/8 and
                // 4/12, so the inner gaps and the two outer edges all measure 12.
                outRect.top = spacing - spacing * column / spanCount;
                outRect.bottom = spacing * (column + 1) / spanCount;
            }

            if (spanGroupIndex > -1) {//GridLayoutManager
                // Only the first span group gets leading spacing; the trailing spacing added below
                // covers every other group.
                if (spanGroupIndex < 1 && position < spanCount) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                // Records a full-span item that appears within the first row, so first-row edge
                // spacing stops at it.
                if (firstFullSpanPosition == -1 && position < spanCount
                        && isFullSpan) {
                    firstFullSpanPosition = position;
                }
                // Leading spacing goes to positions within the first spanCount that come before
                // any recorded full-span item.
                boolean condition = (firstFullSpanPosition == -1
                        || position < firstFullSpanPosition) && position < spanCount;
                if (condition) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }

            // Every decorated item gets trailing spacing, which, together with the leading spacing
            // on the first row, puts spacing on both outer edges.
            if (orientation == OrientationHelper.VERTICAL) {
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
            Log.d(TAG, "position: " + position + "  column: " + column + "  left: " + outRect.left + "  right: " + outRect.right);

        } else {
            if (isFullSpan) {
                outRect.left = 0;
                outRect.right = 0;
            } else if (orientation == OrientationHelper.VERTICAL) {
                //条目左右间距
                outRect.left = spacing * column / spanCount;
                // The outer edges get nothing, and neighbours add up to spacing. With 12 and 3
                // spans, columns 0, 1 and 2 get left/right of 0/8, 4/4 and 8/0.
                outRect.right = spacing - spacing * (column + 1) / spanCount;
            } else {
                outRect.top = spacing * column / spanCount;
                outRect.bottom = spacing - spacing * (column + 1) / spanCount;
            }
            if (spanGroupIndex > -1) {
                // Without edge spacing, every span group after the first gets leading spacing, so
                // the spacing only falls between rows.
                if (spanGroupIndex >= 1) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                if (firstFullSpanPosition == -1 && position < spanCount && isFullSpan) {
                    firstFullSpanPosition = position;
                }
                // Leading spacing is given past the first spanCount positions, to a full-span item
                // other than position 0, and to any position except 0 once a full-span item has
                // been recorded.
                boolean condition1 = position >= spanCount;
                boolean condition = condition1 || (isFullSpan && position != 0);
                condition = condition || (firstFullSpanPosition != -1 && position != 0);
                if (condition) {
                    if (orientation == OrientationHelper.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            }
        }
    }


    /**
     * Returns this for chaining; footerCount keeps its current value.
     */
    public SpacingItemDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    /**
     * Both counts are applied on the next layout pass and return this for chaining.
     */
    public SpacingItemDecoration setHeaderFooterCount(int headerCount, int footerCount) {
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        return this;
    }
}
