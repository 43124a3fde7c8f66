// Stand-in for BGAQRCode (README, "Stand-ins"): a scanner on a device camera. There is no camera
// here: the frame the camera sees is the picture file that the system property camera.picture names
// (the same setting as the CameraView stand-in), read when spotting starts. Each startSpot() decodes
// that frame once, on the main thread; a code found stops spotting and goes to the delegate, and a
// frame without one (or no setting) leaves the scanner waiting. The scan rectangle is a plain frame.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    /** The system property naming the picture file the camera sees. */
    public static final String PICTURE_PROPERTY = "camera.picture";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Delegate delegate;
    private boolean cameraOpen;
    private boolean spotting;
    private boolean showRect;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
        // Only marks the camera open; the real view opens the device camera and reports a failure
        // through onScanQRCodeOpenCameraError, which this stub never calls.
        cameraOpen = true;
    }

    public void stopCamera() {
        spotting = false;
        cameraOpen = false;
        showRect = false;
        handler.removeCallbacksAndMessages(null);
        invalidate();
    }

    /** Starts looking for a code in what the open camera sees; a closed camera sees nothing. */
    public void startSpot() {
        if (!cameraOpen) {
            return;
        }
        spotting = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                spot();
            }
        });
    }

    public void startSpotAndShowRect() {
        showRect = true;
        invalidate();
        startSpot();
    }

    public void onDestroy() {
        stopCamera();
        delegate = null;
    }

    private void spot() {
        String path = System.getProperty(PICTURE_PROPERTY);
        Bitmap frame = path == null ? null : BitmapFactory.decodeFile(path);
        String result = frame == null ? null : decode(frame);
        if (result != null && spotting && cameraOpen) {
            spotting = false;
            if (delegate != null) {
                delegate.onScanQRCodeSuccess(result);
            }
        }
    }

    /** The text of the code in the picture, or null when it holds none. */
    protected abstract String decode(Bitmap picture);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(4);
            paint.setColor(Color.GREEN);
            canvas.drawRect((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2,
                    (getHeight() + side) / 2, paint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /**
         * This stub never calls this, as there is no camera light to measure; the real view
         * reports changes in brightness here.
         */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
