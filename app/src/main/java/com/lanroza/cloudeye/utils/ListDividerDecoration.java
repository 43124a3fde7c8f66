/*
 * A single item decoration handles both orientations. getItemOffsets reserves a gap after each
 * item except the last, and onDraw fills that same gap with a rectangle in the paint colour. The
 * shared check isLast keeps both methods in agreement about which items get a gap.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A plain colour divider between the items of a linear list: createVertical for a vertical list
 * (a bar under each item), createHorizontal for a horizontal one (a bar right of each item). The
 * last item gets none. The colour is a colour value, the size is in pixels.
 */
public class ListDividerDecoration extends RecyclerView.ItemDecoration {
    /**
     * Chooses between a gap below each item and a gap to the right of it.
     */
    private final boolean vertical;
    private final int size;
    /**
     * One paint object is reused for every bar drawn.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ListDividerDecoration(boolean vertical, int color, int size) {
        this.vertical = vertical;
        this.size = size;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public static ListDividerDecoration createVertical(Context context, int color, int size) {
        return new ListDividerDecoration(true, color, size);
    }

    public static ListDividerDecoration createHorizontal(Context context, int color, int size) {
        return new ListDividerDecoration(false, color, size);
    }

    /**
     * NO_POSITION, for example a view being removed during an animation, counts as last, so it
     * gets no gap and no bar. The count comes from the state, so it matches the current layout
     * pass.
     */
    private boolean isLast(View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        return position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (isLast(view, parent, state)) {
            // For example, size 2 with 5 items gives 4 gaps of 2 px.
            outRect.set(0, 0, 0, 0);
        } else if (vertical) {
            outRect.set(0, 0, 0, size);
        } else {
            outRect.set(0, 0, size, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the attached children are visited, so off-screen items cost nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (isLast(child, parent, state)) {
                continue;
            }
            // Adding the translation makes the bar follow items as they move during animations.
            int right = child.getRight() + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + Math.round(child.getTranslationY());
            if (vertical) {
                // The bar spans the child's width, from its bottom to bottom plus size, which
                // fills the gap reserved in getItemOffsets.
                c.drawRect(child.getLeft(), bottom, child.getRight(), bottom + size, paint);
            } else {
                c.drawRect(right, child.getTop(), right + size, child.getBottom(), paint);
            }
        }
    }
}
