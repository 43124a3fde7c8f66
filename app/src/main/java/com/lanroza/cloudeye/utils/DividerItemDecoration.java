/*
 * Decorates a RecyclerView by reserving space after each item and drawing a separator in it, below
 * items in vertical lists and to their right in horizontal ones. The separator is either the
 * theme's listDivider drawable, read in the constructor, or a solid paint rectangle set up by
 * setColor or setPaintWithInsets, which also drops the drawable. getItemOffsets and both draw
 * passes check these in the same order, so space is reserved for whichever one is drawn. skipHead
 * and skipTail are shared by offsets and drawing, and leave leading and trailing positions bare.
 * The setters return this for chaining.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This styled attribute pulls the platform list-divider drawable from the context's theme.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    private Paint paint;
    private Drawable divider;
    /**
     * Thickness of the paint-mode rectangle, in pixels; unlike the insets, it is not converted
     * from dp.
     */
    private int dividerSize;
    private Rect bounds = new Rect();
    private int orientation;
    /**
     * Positions below this index get no separator.
     */
    private int skipHead = 0;
    /**
     * Count of trailing positions left without a separator; the default 1 leaves the last item
     * bare.
     */
    private int skipTail = 1;
    private Context context;
    /**
     * Pixel insets converted from dp by setPaintWithInsets; they shorten the paint rectangle at
     * both ends across the list's scrolling axis.
     */
    private int leftInset;
    private int rightInset;

    public DividerItemDecoration(Context context, int orientation, int skipHead, int skipTail) {
        this.context = context;
        this.skipHead = skipHead;
        this.skipTail = skipTail;
        // setOrientation runs first, so an invalid orientation throws before the drawable is
        // fetched.
        setOrientation(orientation);
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public DividerItemDecoration(Context context) {
        // Vertical list with no leading skip, which leaves only the last item without a separator.
        this(context, LinearLayoutManager.VERTICAL, 0, 1);
    }

    public DividerItemDecoration setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        return this;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Without a layout manager there are no laid-out children, and with neither drawable nor
        // paint there is nothing to draw.
        if (parent.getLayoutManager() == null || (divider == null && paint == null)) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }

    private void drawVertical(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int left;
        final int right;
        // When the list clips to its padding, the separators are clipped the same way, so they
        // stay out of the padding area while scrolling.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        int childCount = parent.getChildCount();
        // This is the index of the last adapter item. For example, with 5 items, skipHead 0 and
        // skipTail 1, itemCount is 4, so positions 0 to 3 draw and position 4 is skipped. A child
        // with no adapter position reports -1 and is skipped while skipHead is at least 0.
        int itemCount = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < skipHead || position > itemCount - skipTail)
                continue;
            if (divider != null) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // The drawable sits at the bottom of the decorated bounds, inside the space that
                // getItemOffsets reserved. Adding translationY makes it follow the item during
                // animations.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int startX = left + leftInset;
                int endX = right - rightInset;
                // The paint rectangle starts just under the child's bottom margin and is
                // dividerSize pixels tall; it does not follow translation.
                final int startY = child.getBottom() + params.bottomMargin;
                final int endY = startY + dividerSize;
                c.drawRect(startX, startY, endX, endY, paint);
            }
        }
        c.restore();
    }

    private void drawHorizontal(Canvas c, RecyclerView parent, RecyclerView.State state) {
        c.save();
        final int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            c.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        int childCount = parent.getChildCount();
        int itemCount = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < skipHead || position > itemCount - skipTail)
                continue;
            if (divider != null) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }

            if (paint != null) {
                final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int startX = child.getRight() + params.rightMargin;
                final int endX = startX + dividerSize;
                // In horizontal mode the insets trim the rectangle from the top and bottom instead
                // of from the left and right.
                c.drawRect(startX, top + leftInset, endX, bottom - rightInset, paint);
            }
        }
        c.restore();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null && paint == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int itemCount = state.getItemCount() - 1;
        int position = parent.getChildAdapterPosition(view);
        // This is the same position rule the draw passes use, so space is reserved exactly where a
        // separator will be drawn.
        boolean needDraw = skipHead <= position && position <= itemCount - skipTail;
        if (orientation == RecyclerView.VERTICAL) {
            if (needDraw)
                outRect.set(0, 0, 0, divider != null ? divider.getIntrinsicHeight() : dividerSize);
            else
                outRect.set(0, 0, 0, 0);
        } else {
            if (needDraw)
                outRect.set(0, 0, divider != null ? divider.getIntrinsicWidth() : dividerSize, 0);
            else
                outRect.set(0, 0, 0, 0);
        }
    }

    public DividerItemDecoration setSkipCounts(int skipHead, int skipTail) {
        this.skipHead = skipHead;
        this.skipTail = skipTail;
        return this;
    }

    public DividerItemDecoration setColor(int colorId, int dividerSize) {
        return setPaintWithInsets(colorId, dividerSize, 0, 0);
    }

    public DividerItemDecoration setPaintWithInsets(int colorId, int dividerSize, float leftInsetDp, float rightInsetDp) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, colorId));
        this.dividerSize = dividerSize;
        leftInset = dpToPx(leftInsetDp);
        rightInset = dpToPx(rightInsetDp);
        // Clearing the drawable switches every later offset and draw call to paint mode.
        this.divider = null;
        return this;
    }

    public int dpToPx(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 3dp at density 2.75 gives 8.25
        // + 0.5 = 8.75, which becomes 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
