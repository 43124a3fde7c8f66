/*
 * Shows a drawable through two matrices. baseMatrix fits the image to the view, and zoomMatrix
 * holds the user's pinch, double-tap and drag changes, applied after it in view coordinates. Every
 * gesture edits zoomMatrix and then calls apply. apply combines base then zoom, shifts zoomMatrix
 * so the image stays centred or flush with the view's edges, and passes the result to
 * setImageMatrix. fit resets both matrices whenever the drawable or the view size changes, so a
 * zoom never carries over to a new image or a resized view.
 */
package com.lanroza.cloudeye.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A picture viewer: the image is fitted to the view and centred; pinch zooms it (1x to 4x),
 * a double tap switches between 1x and 2x, a drag moves a zoomed image within its edges, and a
 * single tap is a click.
 */
public class ZoomImageView extends AppCompatImageView {
    /**
     * Upper bound on the zoomMatrix scale; the lower bound of 1 is fixed in zoomBy, so the image
     * never shrinks below its fitted size.
     */
    private static final float MAX_SCALE = 4f;
    /**
     * Fit-to-view transform; only fit recomputes it.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan. zoomBy is its only source of scaling and scales both axes alike, so its
     * scale stays between 1 and MAX_SCALE.
     */
    private final Matrix zoomMatrix = new Matrix();
    /**
     * Scratch matrix reused by apply for base-then-zoom; it is also the matrix handed to
     * setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Reused rectangle for the mapped image bounds, so apply allocates nothing on each touch move.
     */
    private final RectF bounds = new RectF();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // super is called directly because only the MATRIX scale type makes ImageView draw with
        // setImageMatrix.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // getScaleFactor is the ratio since the previous onScale, so each callback
                // multiplies the current zoom around the pinch centre.
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Above 1.01, a tolerance for float drift, the factor 1/currentScale returns to
                // 1x; otherwise the zoom doubles. For example, scale 3 gives a factor of 1/3, and
                // scale 1 gives 2.
                zoomBy(currentScale() > 1.01f ? 1f / currentScale() : 2f, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dx and dy are the distance moved since the last scroll event and are positive
                // when the finger moves left or up, so the image moves by their negatives; apply
                // then snaps it back inside the edges.
                zoomMatrix.postTranslate(-dx, -dy);
                apply();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // null while the ImageView constructor sets an image from the layout
        if (zoomMatrix != null) {
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // baseMatrix depends on the view size, so every size change refits the image and drops the
        // zoom.
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector sees every event first; while a pinch is in progress the gesture
        // detector is skipped, so two fingers do not also scroll or tap.
        scaleDetector.onTouchEvent(event);
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        // Always consumes the event, so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * Reads the horizontal scale of zoomMatrix, which equals the vertical one; a new array is
     * allocated on each call.
     */
    private float currentScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // Clamps the resulting scale to 1..MAX_SCALE and then scales by the ratio needed to reach
        // it. At scale 3.5, a factor of 2 targets 4, so applied is 4/3.5, about 1.14.
        float target = Math.max(1f, Math.min(MAX_SCALE, currentScale() * factor));
        float applied = target / currentScale();
        zoomMatrix.postScale(applied, applied, focusX, focusY);
        apply();
    }

    /**
     * Scales the image to fit the view, centred, and drops any zoom.
     */
    private void fit() {
        Drawable drawable = getDrawable();
        zoomMatrix.reset();
        baseMatrix.reset();
        // Without a drawable, a laid-out size or a positive intrinsic size, baseMatrix stays the
        // identity.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // CENTER keeps the aspect ratio, fits the whole image and centres it. A 2000x1000
            // image in a 1000x1000 view is scaled by 0.5 and moved down 250.
            baseMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /**
     * Keeps the zoomed image from leaving gaps at its edges, then shows it.
     */
    private void apply() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(zoomMatrix);
            bounds.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(bounds);
            float dx = 0;
            float dy = 0;
            // An image no wider than the view is centred. A wider one is moved only when it leaves
            // a gap at the left or right, which is what stops panning at the edges. For example,
            // with a view 1000 wide, left 300 and width 800, dx is 100 - 300 = -200.
            if (bounds.width() <= getWidth()) {
                dx = (getWidth() - bounds.width()) / 2 - bounds.left;
            } else if (bounds.left > 0) {
                dx = -bounds.left;
            } else if (bounds.right < getWidth()) {
                dx = getWidth() - bounds.right;
            }
            // Same rule applied vertically.
            if (bounds.height() <= getHeight()) {
                dy = (getHeight() - bounds.height()) / 2 - bounds.top;
            } else if (bounds.top > 0) {
                dy = -bounds.top;
            } else if (bounds.bottom < getHeight()) {
                dy = getHeight() - bounds.bottom;
            }
            // The correction goes into zoomMatrix, not only drawMatrix, so the next gesture starts
            // from the corrected position.
            zoomMatrix.postTranslate(dx, dy);
        }
        // Rebuilt after the correction so the shown matrix includes it.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        setImageMatrix(drawMatrix);
    }
}
