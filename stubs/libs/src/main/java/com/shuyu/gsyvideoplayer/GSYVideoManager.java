// Stand-in for GSYVideoPlayer's GSYVideoManager (com.shuyu.gsyvideoplayer): knows the player that
// opened a window fullscreen, so that Back can close it.
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public final class GSYVideoManager {
    public static final int FULLSCREEN_ID = View.generateViewId();
    private static GSYBaseVideoPlayer fullscreenOwner;

    private GSYVideoManager() {
    }

    public static void setFullscreenOwner(GSYBaseVideoPlayer owner) {
        fullscreenOwner = owner;
    }

    /** Closes the fullscreen player of that activity, if one is open; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null || activity.findViewById(FULLSCREEN_ID) == null || fullscreenOwner == null) {
            return false;
        }
        fullscreenOwner.onBackFullscreen();
        return true;
    }
}
