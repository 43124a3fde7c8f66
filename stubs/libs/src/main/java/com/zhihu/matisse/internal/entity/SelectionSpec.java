// Stand-in for Matisse's SelectionSpec (com.zhihu.matisse.internal.entity): the options of the
// current pick, read by the picker activity.
package com.zhihu.matisse.internal.entity;

import android.content.pm.ActivityInfo;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.listener.OnApplyListener;

import java.util.Set;

public final class SelectionSpec {
    private static SelectionSpec instance = new SelectionSpec();

    public Set<MimeType> mimeTypeSet;
    /**
     * themeId starts at 0, so the picker keeps its own theme unless one is set; real Matisse
     * starts it at its own style.
     */
    public int themeId;
    public boolean countable;
    public int maxSelectable = 1;
    public int gridExpectedSize;
    public int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
    public GlideEngine imageEngine = new GlideEngine();
    public boolean capture;
    public CaptureStrategy captureStrategy;
    public OnApplyListener onApplyListener;

    public static SelectionSpec getInstance() {
        return instance;
    }

    public static SelectionSpec getCleanInstance() {
        instance = new SelectionSpec();
        return instance;
    }
}
