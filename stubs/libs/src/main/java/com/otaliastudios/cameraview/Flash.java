// Stand-in for CameraView 1.x (README, "Stand-ins"): the flash modes.
package com.otaliastudios.cameraview;

public enum Flash {
    /**
     * The library's Flash also has TORCH.
     */
    OFF, ON, AUTO
}
