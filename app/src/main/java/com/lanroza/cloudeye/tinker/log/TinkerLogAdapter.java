/*
 * Sends Tinker's log calls to android.util.Log, expanding the message with String.format whenever
 * an argument array is passed. Each level is dropped when the static threshold exceeds it.
 */
package com.lanroza.cloudeye.tinker.log;

import android.util.Log;

import com.tencent.tinker.lib.util.TinkerLog;

/**
 * the log adapter for tinker
 */
public class TinkerLogAdapter implements TinkerLog.TinkerLogImp {

    /**
     * Thresholds are v 0, d 1, i 2, w 3 and e 4. At 0 everything prints, and at 2 v and d are
     * suppressed. printErrStackTrace ignores this value.
     */
    private static int level =0;


    @Override
    public void v(String tag, String msg, Object... objects) {
        if (level<=0)
            Log.v(tag, (objects!=null)? String.format(msg,objects):msg);
    }

    @Override
    public void i(String tag, String msg, Object... objects) {
        if (level<=2)
            Log.i(tag, (objects!=null)? String.format(msg,objects):msg);
    }

    @Override
    public void w(String tag, String msg, Object... objects) {
        if (level<=3)
            Log.w(tag, (objects!=null)? String.format(msg,objects):msg);
    }

    @Override
    public void d(String tag, String msg, Object... objects) {
        if (level<=1)
            Log.d(tag, (objects!=null)? String.format(msg,objects):msg);
    }

    @Override
    public void e(String tag, String msg, Object... objects) {
        if (level<=4)
            Log.e(tag, (objects!=null)? String.format(msg,objects):msg);
    }

    @Override
    public void printErrStackTrace(String tag, Throwable tr, String format, Object... objects) {
        // A null format becomes empty before the stack trace is appended after two spaces, all in
        // one error entry.
        if (objects!=null)format=String.format(format,objects);
        if (format==null)format="";
        format+="  "+Log.getStackTraceString(tr);
        Log.e(tag, format);
    }
}
