/*
 * Parses the string as a BigDecimal and runs a one-second animator from 0 to 1. Each frame shows
 * the target times the fraction, cut down to the target's number of decimals. Starting a new
 * number cancels the running animation first.
 */
package com.lanroza.cloudeye.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Shows a number by counting up to it from 0, with as many decimals as the number has
 * ("12.5" counts 0.0, 0.1 ... 12.5). Text that is not a number is shown as it is.
 */
public class NumberAnimTextView extends AppCompatTextView {
    private static final long DURATION = 1000;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context) {
        this(context, null);
    }

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberString(String number) {
        // Without the cancel, an older animation would keep writing its own frames over the new
        // number.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (NumberFormatException | NullPointerException e) {
            setText(number);
            return;
        }
        // A negative scale, as with "1E+3" (scale -3), is raised to 0, so the count uses whole
        // numbers.
        final int scale = Math.max(0, target.scale());
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = animation.getAnimatedFraction();
                // The last frame shows the exact target, avoiding float error. In between, 12.5 at
                // fraction 0.5 gives 6.25, cut to 6.2. DOWN rounds toward zero, so a negative
                // target counts down from 0.
                BigDecimal value = fraction >= 1f ? target
                        : target.multiply(BigDecimal.valueOf(fraction)).setScale(scale, RoundingMode.DOWN);
                setText(value.toPlainString());
            }
        });
        // The zero is shown right away with the target's decimals, for example "0.0", so the old
        // text is not on screen before the first frame.
        setText(BigDecimal.ZERO.setScale(scale).toPlainString());
        animator.start();
    }
}
