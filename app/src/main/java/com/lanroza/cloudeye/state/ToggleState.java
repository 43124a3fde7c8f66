/*
 * Keeps a single enabled flag that is set once through the constructor.
 */
package com.lanroza.cloudeye.state;

public class ToggleState {
    private boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }

}
