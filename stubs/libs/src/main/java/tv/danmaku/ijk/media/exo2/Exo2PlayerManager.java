// Stand-in for GSYVideoPlayer's ExoPlayer decoder (tv.danmaku.ijk.media.exo2.Exo2PlayerManager):
// an empty class; the stand-in player plays nothing.
package tv.danmaku.ijk.media.exo2;

/**
 * This stub is empty, with no base type and no methods. GSYVideoPlayer's class extends its
 * player-manager base and drives ExoPlayer.
 */
public class Exo2PlayerManager {
}
