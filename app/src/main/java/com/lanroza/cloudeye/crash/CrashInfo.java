/*
 * Immutable value passed from the crash handler to the error screen as a Serializable intent
 * extra; every field is set once, in the constructor.
 */
package com.lanroza.cloudeye.crash;

import java.io.Serializable;

/**
 * What the error screen offers after a crash: whether it may restart the app and with which
 * activity, whether it shows the error details, and an optional image.
 */
public class CrashInfo implements Serializable {
    private final boolean restart;
    /**
     * Null when the launcher activity could not be resolved, since CrashHelper passes its lookup
     * result straight in.
     */
    private final Class<?> restartActivityClass;
    private final boolean showErrorDetails;
    private final Integer errorImageRes;

    public CrashInfo(boolean restart, Class<?> restartActivityClass, boolean showErrorDetails, Integer errorImageRes) {
        this.restart = restart;
        this.restartActivityClass = restartActivityClass;
        this.showErrorDetails = showErrorDetails;
        this.errorImageRes = errorImageRes;
    }

    /**
     * Whether the error screen may restart; this is false in the fallback that readInfo builds.
     */
    public boolean canRestart() {
        return restart;
    }

    public Class<?> getRestartActivityClass() {
        return restartActivityClass;
    }

    public boolean isShowErrorDetails() {
        return showErrorDetails;
    }

    /**
     * Null keeps the image of the error layout.
     */
    public Integer getErrorImageRes() {
        return errorImageRes;
    }
}
