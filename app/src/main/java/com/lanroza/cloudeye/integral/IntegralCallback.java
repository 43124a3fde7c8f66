/*
 * Declares a single no-argument callback that returns nothing.
 */
package com.lanroza.cloudeye.integral;

public interface IntegralCallback {
    void execute();
}
