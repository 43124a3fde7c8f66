// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer.utils): its log is off unless
// turned on, which the app never does, so nothing is printed.
package com.shuyu.gsyvideoplayer.utils;

public final class Debuger {
    private Debuger() {
    }

    public static void printfLog(String log) {
    }
}
