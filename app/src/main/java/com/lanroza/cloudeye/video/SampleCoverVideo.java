/*
 * Video player view on StandardGSYVideoPlayer that shows a cover image until the first video frame
 * is drawn and controls when the bottom bar and start button hide. The cover comes either from a
 * URL through Glide or from a drawable resource, and it is copied onto the fullscreen player when
 * one opens. keepControlsVisible is set by a tap or a seek and cleared when the UI returns to
 * normal; while it is set, the playing and buffering states leave the controls alone.
 * setViewShowState is overridden so the library can show the cover but never hide it; only the
 * surface callbacks hide it.
 */
package com.lanroza.cloudeye.video;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.lanroza.cloudeye.R;

public class SampleCoverVideo extends StandardGSYVideoPlayer {

    /**
     * Cover ImageView from video_layout_cover, looked up in init.
     */
    ImageView thumbImage;
    int placeholderRes;
    String coverUrl;
    /**
     * Zero means no resource cover; startWindowFullscreen checks it only after coverUrl.
     */
    int coverRes = 0;

    //为true时播放中不再自动隐藏底部控件和开始按钮
    protected boolean keepControlsVisible;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);

        //增加封面
        thumbImage = (ImageView) findViewById(R.id.thumbImage);
        // During init the cover container is shown only for states -1, 0 and 7.
        if (mThumbImageViewLayout != null &&
                (mCurrentState == -1
                        || mCurrentState == 0
                        || mCurrentState == 7)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    public void setCover(String coverUrl, int placeholderRes) {
        this.coverUrl = coverUrl;
        this.placeholderRes = placeholderRes;
        // frame(1000000) asks Glide for the frame at 1,000,000 microseconds, one second, when the
        // URL is a video. Error and placeholder both use placeholderRes.
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(new RequestOptions().frame(1000000).centerCrop().error(placeholderRes).placeholder(placeholderRes))
                .load(coverUrl).into(thumbImage);
    }

    public void setCoverResource(int coverRes, int placeholderRes) {
        this.coverRes = coverRes;
        this.placeholderRes = placeholderRes;
        // placeholderRes is stored but not applied here; it is only passed on when the cover is
        // copied to a fullscreen player.
        thumbImage.setImageResource(coverRes);
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The cast below assumes the fullscreen instance is also a SampleCoverVideo.
        GSYBaseVideoPlayer player = super.startWindowFullscreen(context, actionBar, statusBar);
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) player;
        // A URL cover wins over a resource cover; with neither set, the fullscreen player keeps
        // whatever its layout shows.
        if (coverUrl != null) {
            sampleCoverVideo.setCover(coverUrl, this.placeholderRes);
        } else if (coverRes != 0) {
            sampleCoverVideo.setCoverResource(coverRes, this.placeholderRes);
        }
        return player;
    }


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        SampleCoverVideo sampleCoverVideo = (SampleCoverVideo) super.showSmallVideo(size, actionBar, statusBar);
        // The small floating window gets no start button, and the field is also cleared.
        sampleCoverVideo.mStartButton.setVisibility(GONE);
        sampleCoverVideo.mStartButton = null;
        return sampleCoverVideo;
    }

    @Override
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        SampleCoverVideo sf = (SampleCoverVideo) from;
        SampleCoverVideo st = (SampleCoverVideo) to;
        // Carries the fullscreen-animation flag across when the library copies state between the
        // normal and fullscreen players.
        st.mShowFullAnimation = sf.mShowFullAnimation;
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        //第一帧出来后才隐藏封面
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            // This is a direct setVisibility call, so the setViewShowState override below doesn't
            // block it. INVISIBLE keeps the cover's space in the layout.
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    //封面只允许被设为可见，隐藏由onSurfaceUpdated/onSurfaceAvailable处理
    @Override
    protected void setViewShowState(View view, int visibility) {
        // Any request to hide the cover container is dropped here.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // Hides the cover here only when the render type is not 0; for type 0 it stays until
        // onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != 0) {
            if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
                mThumbImageViewLayout.setVisibility(INVISIBLE);
            }
        }
    }

    @Override
    protected void onClickUiToggle() {
        // In fullscreen with the screen locked, a tap only shows the lock button and leaves
        // keepControlsVisible unchanged.
        if (mIfCurrentIsFullscreen && mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, VISIBLE);
            return;
        }
        // Set before the base toggle so any playing or buffering UI change that follows keeps the
        // controls as the toggle leaves them.
        keepControlsVisible = true;
        super.onClickUiToggle();
    }

    @Override
    protected void changeUiToNormal() {
        super.changeUiToNormal();
        // Cleared after the base call, so the next playback hides the controls automatically
        // again.
        keepControlsVisible = false;
    }

    @Override
    protected void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");

        // Preparing always hides the controls, whatever keepControlsVisible holds.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    protected void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");

        if (!keepControlsVisible) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    protected void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");

        if (!keepControlsVisible) {
            setViewShowState(mBottomContainer, INVISIBLE);
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");

        // After preparation the controls hide and only the thin bottom progress bar stays visible.
        setViewShowState(mBottomContainer, INVISIBLE);
        setViewShowState(mStartButton, INVISIBLE);
        setViewShowState(mBottomProgressBar, VISIBLE);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Dragging the seek bar counts like a tap: the controls stay up for the rest of this
        // playback.
        keepControlsVisible = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    protected void clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has finished.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            // backToProtVideo returns the delay in milliseconds used before restoring the normal
            // view; the orientation helper is then disabled, released and dropped.
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }

        if (!mShowFullAnimation) {
            // With the fullscreen animation off, the normal view is restored at once.
            delay = 0;
        }

        ViewGroup vp = (ViewGroup) (CommonUtil.scanForActivity(getContext())).findViewById(android.R.id.content);
        // Finds the fullscreen player by its id under the activity's content view and clears its
        // fullscreen flag; the cast assumes it is a SampleCoverVideo.
        SampleCoverVideo oldF = (SampleCoverVideo) vp.findViewById(getFullId());
        if (oldF != null) {
            SampleCoverVideo gsyVideoPlayer = oldF;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }

        if (delay == 0) {
            backToNormal();
        } else {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    backToNormal();
                }
            }, delay);
        }
    }
}
