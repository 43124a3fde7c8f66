/*
 * Makes every smooth scroll of the list run at a fixed pace set by physical distance, not pixels.
 * The pace is worked out from the screen density when the manager is built and again whenever
 * updateScrollSpeed is called. Each call to smoothScrollToPosition creates a new scroller that
 * reads the current pace.
 */
package com.lanroza.cloudeye.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scrolls run at a set speed (milliseconds per inch) instead of
 * the platform's fast default, so an automatic scroll stays readable.
 */
public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {
    private static final float MILLISECONDS_PER_INCH = 300f;
    private final Context context;
    private float millisecondsPerPixel;

    public ScrollSpeedLinearLayoutManger(Context context) {
        super(context);
        this.context = context;
        // The pace is taken from the constructor's context only, so callers run updateScrollSpeed
        // again if the density can change.
        updateScrollSpeed();
    }

    /**
     * Recomputes the speed for the current screen density.
     */
    public void updateScrollSpeed() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // For example, at 480 dpi this is 300 / 480 = 0.625 ms per pixel, so a 1000 px scroll
        // takes about 625 ms; at 240 dpi the same scroll takes twice as long.
        millisecondsPerPixel = MILLISECONDS_PER_INCH / metrics.densityDpi;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The density the scroller passes in is ignored in favour of the value
                // updateScrollSpeed computed.
                return millisecondsPerPixel;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
