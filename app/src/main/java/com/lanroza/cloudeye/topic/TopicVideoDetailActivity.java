/*
 * Plays a single topic video received as an intent extra and shows its title and publish time.
 * initViews reads the bean and builds the player. onPrepared sets isPlayerReady and enables
 * rotation, while onPause and onResume toggle isPaused, so onConfigurationChanged switches to
 * fullscreen only for a prepared player in the foreground. Back, pause, resume and destroy
 * handling mirror TopicDetailsActivity.
 */
package com.lanroza.cloudeye.topic;

import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageView;

import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.VideoItemBaseBinding;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.topic.model.TopicEntity;
import com.lanroza.cloudeye.utils.ImageBindings;

/**
 * 视频详情
 */
public class TopicVideoDetailActivity extends BaseActivity<VideoItemBaseBinding> {


    //播放器
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Starts with rotation disabled; enabled on prepare, and disabled again while the fullscreen
     * lock is on.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set in onPrepared. Gates rotation handling.
     */
    private boolean isPlayerReady;
    /**
     * True from onPause until onResume; blocks rotation-driven fullscreen while the activity is in
     * the background.
     */
    private boolean isPaused;

    /**
     * Bean sent by TopicDetailsActivity under the same extra key; null when the extra is missing.
     */
    private TopicEntity.ModuleVideoBean videoItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_video_detail;
    }

    @Override
    protected void initViews() {
        setupToolbar(binding.toolbar);
        videoItem = (TopicEntity.ModuleVideoBean) getIntent().getSerializableExtra("");
        videoPlayer = binding.videoPlayer;
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //增加旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //是否旋转
        orientationUtils.setEnable(false);
        // Text is filled only when the bean arrived; loadVideoPlayer is called either way.
        if (videoItem != null) {
            binding.contentView.setText(videoItem.getVideoTitle());
            binding.timeView.setText(videoItem.getVideoPublicTime());
        }
        loadVideoPlayer(videoItem);
    }

    @Override
    protected void initImmersionBar() {
        // White status bar; the fullscreen callbacks keep this colour and change only window
        // fitting.
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .statusBarAlpha(0f)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onBackPressed() {
        // Restores portrait first; if window fullscreen was showing, leaving it consumes the back
        // press.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // isPaused is set after pausing, so rotation is ignored until onResume.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Resumes the current player and clears isPaused so rotation can drive fullscreen again.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released whether or not the video has prepared, so one still loading stops too.
        videoPlayer.getCurrentPlayer().release();
        // Stops orientationUtils from listening to rotation after the page ends.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlayerReady && !isPaused) {
            // Rotation goes fullscreen, hiding the action bar and status bar, only after prepare
            // and while not paused.
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    private void loadVideoPlayer(TopicEntity.ModuleVideoBean videoBean) {
        ImageView imageView = new ImageView(this);
        // The cover and the video address both go through FormatPhotoUrl.
        ImageBindings.bindLoadImgNormal(imageView, TinkerApplicationLike.FormatPhotoUrl(videoBean.getVideoPic()));
        String source1 = TinkerApplicationLike.FormatPhotoUrl(videoBean.getVideoUrl());

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Same options as the topic page's player: no auto-rotation or landscape lock, lockable
        // fullscreen and no caching; here the player title is a fixed string.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(source1)
                .setCacheWithPlay(false)
                .setVideoTitle("测试视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        isPlayerReady = true;
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Fullscreen stops fitting system windows so the video can draw under the
                        // white status bar.
                        ImmersionBar.with(TopicVideoDetailActivity.this)
                                .statusBarColor(R.color.white)
                                .autoDarkModeEnable(true)
                                .statusBarAlpha(0f)
                                .fitsSystemWindows(false)
                                .init();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen returns to portrait and restores window fitting.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        ImmersionBar.with(TopicVideoDetailActivity.this)
                                .statusBarColor(R.color.white)
                                .autoDarkModeEnable(true)
                                .statusBarAlpha(0f)
                                .fitsSystemWindows(true)
                                .init();
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // The lock disables rotation while it is on.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(videoPlayer);

        // The button forces landscape and window fullscreen even before onPrepared has run.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(TopicVideoDetailActivity.this, true, true);
            }
        });
    }

}
