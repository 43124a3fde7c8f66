// Stand-in for GSYVideoPlayer's GSYVideoType (com.shuyu.gsyvideoplayer.utils).
package com.shuyu.gsyvideoplayer.utils;

public final class GSYVideoType {
    /** Rendering through a TextureView, the default. */
    public static final int TEXTURE = 0;

    private GSYVideoType() {
    }

    public static int getRenderType() {
        // Fixed in this stub; the library returns whatever setRenderType last chose.
        return TEXTURE;
    }
}
