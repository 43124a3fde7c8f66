/*
 * Single-method callback that builds an ObjectAnimator for the given view.
 */
package cn.lanroza.multistatelayout;

import android.animation.ObjectAnimator;
import android.view.View;

public interface TransitionAnimatorLoader {
    ObjectAnimator onCreateAnimator(View state);
}
