/*
 * Starts and stops Banner auto-play for each RecyclerView row; MultiTypeAdapter calls onAttached
 * and onDetached from its window attach and detach callbacks for every holder it shows.
 */
package com.lanroza.multitype;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

/**
 * Keeps the auto-play of the banners in a goods list to the rows on screen: a row's banner
 * loops while the row is attached and stops when the row leaves.
 */
public class GoodsBannerBinder {

    void onAttached(RecyclerView.ViewHolder holder) {
        Banner banner = findBanner(holder.itemView);
        if (banner != null) {
            banner.start();
        }
    }

    void onDetached(RecyclerView.ViewHolder holder) {
        Banner banner = findBanner(holder.itemView);
        if (banner != null) {
            banner.stop();
        }
    }

    /**
     * Searches the row's view tree depth-first, the view itself before its children, and returns
     * the first Banner it meets; a row without one gives null, so the callers leave it alone.
     */
    private static Banner findBanner(View view) {
        if (view instanceof Banner) {
            return (Banner) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Banner banner = findBanner(group.getChildAt(i));
                if (banner != null) {
                    return banner;
                }
            }
        }
        return null;
    }
}
