/*
 * Called with an adapter position that is never NO_POSITION and never the same as the previous
 * call.
 */
package com.lanroza.cloudeye.utils.snap.listener;

/**
 * Told by GravitySnapHelper which adapter position is snapped once a scroll settles on a new one.
 */
public interface OnSnapPositionChangeListener {
    void onSnapPositionChanged(int position);
}
