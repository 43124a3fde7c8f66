/*
 * Scales a pager title between minScale and full size as the indicator moves, on top of the colour
 * change done by the parent class. onEnter grows the title linearly with enterPercent, onLeave
 * shrinks it linearly with leavePercent, and both set X and Y equally.
 */
package com.lanroza.cloudeye.view.titles;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /**
     * Scale of a title that is fully left; setMinScale affects only the next onEnter or onLeave
     * call.
     */
    private float minScale = 0.85f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // Example with minScale 0.85 and enterPercent 0.4: 0.85 + 0.15 × 0.4 = 0.91; at 1.0 it
        // reaches full size.
        setScaleX(minScale + (1.0f - minScale) * enterPercent);
        setScaleY(minScale + (1.0f - minScale) * enterPercent);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirror of onEnter: leavePercent 0.4 gives 1 − 0.15 × 0.4 = 0.94, and 1.0 gives 0.85.
        setScaleX(1.0f + (minScale - 1.0f) * leavePercent);
        setScaleY(1.0f + (minScale - 1.0f) * leavePercent);
    }

    public float getMinScale() {
        return minScale;
    }

    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
