/*
 * Defines two feedback mode constants, General and AMP.
 */
package com.lanroza.cloudeye.feedback;

public enum FeedbackMode {
    General,
    AMP;
}
