/*
 * Only a constructor that passes the context to DefaultPatchListener; an override added here
 * changes which received patches are accepted.
 */
package com.lanroza.cloudeye.tinker.reporter;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

/**
 * The app's Tinker patch listener (checks a received patch before it is applied), handed to TinkerInstaller.install; it keeps Tinker's default handling.
 */
public class TinkerPatchListener extends DefaultPatchListener {

    public TinkerPatchListener(Context context) {
        super(context);
    }
}
