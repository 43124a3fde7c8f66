// Stand-in for CameraView 1.x (README, "Stand-ins"): which picture sizes a camera may use.
package com.otaliastudios.cameraview;

/**
 * This interface declares no method, unlike the library's SizeSelector, whose select method picks
 * sizes from a list.
 */
public interface SizeSelector {
}
