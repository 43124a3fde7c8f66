// Stand-in for the Baidu map SDK (README, "Stand-ins"): an animation of a marker. A run lasts its
// duration and is played once more for each repeat; the listener hears its start, repeats and end,
// and at the end the marker stands where the animation leaves it. No frames are drawn in between.
package com.baidu.mapapi.animation;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

public abstract class Animation {
    private long duration;
    private int repeatCount;
    private RepeatMode repeatMode = RepeatMode.RESTART;
    private AnimationListener listener;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    public void setRepeatMode(RepeatMode repeatMode) {
        this.repeatMode = repeatMode;
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    /** Where a run leaves the marker that stood at the given position. */
    abstract LatLng endOfRun(LatLng start);

    /** Plays this animation on the marker (what Marker.startAnimation does). */
    public void start(final Marker marker) {
        Handler handler = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onAnimationStart();
        }
        for (int run = 1; run <= repeatCount; run++) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onAnimationRepeat();
                    }
                }
            }, run * duration);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                marker.setPosition(endOfRun(marker.getPosition()));
                if (listener != null) {
                    listener.onAnimationEnd();
                }
            }
        }, (repeatCount + 1) * duration);
    }

    public enum RepeatMode {
        RESTART
    }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationCancel();

        void onAnimationRepeat();
    }
}
