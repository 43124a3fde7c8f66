/*
 * Only a constructor that passes the context to DefaultPatchReporter; an override added here
 * changes how patch-apply results are reported.
 */
package com.lanroza.cloudeye.tinker.reporter;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

/**
 * The app's Tinker patch reporter, handed to TinkerInstaller.install; it keeps Tinker's default handling.
 */
public class TinkerPatchReporter extends DefaultPatchReporter {

    public TinkerPatchReporter(Context context) {
        super(context);
    }
}
