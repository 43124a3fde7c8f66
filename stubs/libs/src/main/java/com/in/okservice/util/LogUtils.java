// Stand-in for the unserved com.in.okservice library (README, "Stand-ins"): its debug log.
package com.in.okservice.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "okservice";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
