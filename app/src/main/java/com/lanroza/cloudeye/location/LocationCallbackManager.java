/*
 * Holds one process-wide instance with a single selection listener. The picker builder clears it
 * and sets a new one, LocationActivity calls it on submit, and LocationActivity clears it on
 * destroy.
 */
package com.lanroza.cloudeye.location;

public class LocationCallbackManager {

    public OnLocationSelectedListener listener;

    public static LocationCallbackManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static LocationCallbackManager reset() {
        LocationCallbackManager callbackManager = LocationCallbackManager.getInstance();
        callbackManager.clearListener();
        return callbackManager;
    }

    private void clearListener() {
        listener = null;
    }

    /**
     * The instance is created when this holder class is first loaded, at the first getInstance
     * call.
     */
    private final static class SingletonHolder {
        private final static LocationCallbackManager INSTANCE = new LocationCallbackManager();
    }
}
