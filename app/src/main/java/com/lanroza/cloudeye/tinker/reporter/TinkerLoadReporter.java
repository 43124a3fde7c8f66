/*
 * Only a constructor that passes the context to DefaultLoadReporter; an override added here
 * changes how patch-load results are reported.
 */
package com.lanroza.cloudeye.tinker.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

/**
 * The app's Tinker load reporter, handed to TinkerInstaller.install; it keeps Tinker's default handling.
 */
public class TinkerLoadReporter extends DefaultLoadReporter {

    public TinkerLoadReporter(Context context) {
        super(context);
    }
}
