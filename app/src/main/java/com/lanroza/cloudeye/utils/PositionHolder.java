/*
 * Holds one int in a single eagerly created instance, so every caller in the process reads and
 * writes the same value; nothing here saves it, so it is back to -1 whenever a new process starts.
 */
package com.lanroza.cloudeye.utils;

/**
 * Process-wide marker set by the splash screen. A fresh process (e.g. restored by the system
 * after it was killed) starts at -1, which BaseActivity takes as "not started through the
 * splash screen" and restarts the app.
 */
public class PositionHolder {
    private static final PositionHolder instance = new PositionHolder();
    private int position = -1;

    public static PositionHolder getInstance() {
        return instance;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
