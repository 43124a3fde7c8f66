/*
 * Process-wide holder of the scan result callback. Its single lazily created instance is shared by
 * ScanCodeBuilder, which writes the callback, and by ScanCodeActivity, which calls it.
 */
package com.lanroza.cloudeye.scan_code;

public class ScanCodeManager {
    public ScanResultCallback callback;

    private static final class SingletonHolder {
        /**
         * The instance is created when the holder class first initializes, on the first
         * getInstance call.
         */
        private static final ScanCodeManager INSTANCE = new ScanCodeManager();
    }

    public ScanCodeManager() {
    }

    public static ScanCodeManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static ScanCodeManager obtain() {
        ScanCodeManager instance = getInstance();
        instance.clearCallback();
        return instance;
    }

    private void clearCallback() {
        callback = null;
    }
}
