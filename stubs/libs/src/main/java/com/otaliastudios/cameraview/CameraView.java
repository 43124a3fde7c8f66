// Stand-in for CameraView 1.x (README, "Stand-ins"): a device. There is no camera here: start() opens
// a camera that sees nothing, and capturePicture() takes as its picture the bytes of the file that the
// system property camera.picture names, read at that moment; without the setting (or with a file that
// can't be read) the listeners hear onCameraError instead. The picture is handed on as the file holds
// it, whatever the picture size, flash and sound settings. Listeners are called on the main thread.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CameraView extends FrameLayout {
    /** The system property naming the picture file the camera takes. */
    public static final String PICTURE_PROPERTY = "camera.picture";

    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean started;
    private Flash flash = Flash.OFF;
    private boolean playSounds = true;
    private SizeSelector pictureSize;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void setFlash(Flash flash) {
        this.flash = flash;
    }

    public void setPlaySounds(boolean playSounds) {
        this.playSounds = playSounds;
    }

    public void setPictureSize(SizeSelector pictureSize) {
        this.pictureSize = pictureSize;
    }

    public boolean isStarted() {
        return started;
    }

    /** Opens the camera; starting a started camera does nothing. */
    public void start() {
        if (started) {
            return;
        }
        // The camera opens at once here with no permission check; the library's start() first
        // checks for the camera permission and opens nothing without it.
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : listeners) {
                    listener.onCameraOpened(new CameraOptions());
                }
            }
        });
    }

    /** Closes the camera; stopping a stopped camera does nothing. */
    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : listeners) {
                    listener.onCameraClosed();
                }
            }
        });
    }

    /** Closes the camera for good: no listener hears from it again. */
    public void destroy() {
        listeners.clear();
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Takes a picture with the open camera; a closed camera takes none. */
    public void capturePicture() {
        if (!started) {
            return;
        }
        String path = System.getProperty(PICTURE_PROPERTY);
        byte[] picture = null;
        String problem = "no picture: the system property " + PICTURE_PROPERTY + " is not set";
        if (path != null) {
            try {
                picture = Files.readAllBytes(Paths.get(path));
            } catch (IOException e) {
                problem = "cannot read the picture " + path + ": " + e;
            }
        }
        final byte[] taken = picture;
        final CameraException error = new CameraException(problem);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (CameraListener listener : listeners) {
                    if (taken != null) {
                        listener.onPictureTaken(taken);
                    } else {
                        listener.onCameraError(error);
                    }
                }
            }
        });
    }
}
