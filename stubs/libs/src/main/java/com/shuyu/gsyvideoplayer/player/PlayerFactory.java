// Stand-in for GSYVideoPlayer's PlayerFactory (com.shuyu.gsyvideoplayer.player): remembers the
// chosen decoder class; the stand-in player decodes nothing with it.
package com.shuyu.gsyvideoplayer.player;

public final class PlayerFactory {
    private static Class<?> playManager;

    private PlayerFactory() {
    }

    /**
     * Any class is accepted and never used here; the library's takes IPlayerManager classes.
     */
    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }
}
