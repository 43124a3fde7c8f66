/*
 * Receives a state view and its state constant, on inflation and when registered.
 */
package cn.lanroza.multistatelayout;

import android.view.View;

/**
 * Told once for each state view that MultiStateLayout inflates, e.g. to wire its reload button.
 */
public interface OnStateViewCreatedListener {
    void onViewCreated(View view, int state);
}
