/*
 * Shows one topic, identified by the "TopicGuid" intent extra, as a scrolling page of optional
 * modules. initViews wires the three lists and the embedded player, then loadTopic posts the guid
 * to the topic service. The response callback fills titles, HTML web views, the video grid, goods
 * and articles, and builds the player from the default video. The player's onPrepared callback
 * sets isPlayerReady and enables rotation, while onPause and onResume toggle isPaused; together
 * the two flags decide whether onConfigurationChanged switches the player to fullscreen. Clicks on
 * list items and "more" buttons open other activities carrying the item or the guid.
 */
package com.lanroza.cloudeye.topic;

import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.KilogramUnit;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.NewsListActivity;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.shop.CommodityDetailsActivity;
import com.lanroza.cloudeye.shop.GoodsSearchActivity;
import com.lanroza.cloudeye.shop.models.GoodsInfo;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.topic.model.TopicEntity;
import com.lanroza.cloudeye.topic.model.TopicObj;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.GridSpacingItemDecoration;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.webview.WebViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/activity/topic/TopicDetailsActivity")
public class TopicDetailsActivity extends BaseActivity<KilogramUnit> {

    //播放器
    private StandardGSYVideoPlayer videoPlayer;
    /**
     * Created in initViews with rotation disabled; enabled once the video prepares, and disabled
     * again while the fullscreen lock is on.
     */
    private OrientationUtils orientationUtils;
    /**
     * Set only in onPrepared. Until the default video has prepared, onConfigurationChanged
     * ignores rotation.
     */
    private boolean isPlayerReady;
    /**
     * True between onPause and onResume, so a rotation that arrives while the activity is in the
     * background does not go fullscreen.
     */
    private boolean isPaused;

    /**
     * Grid for the non-default videos; the default one plays in videoPlayer instead.
     */
    private LoadMoreAdapter<TopicEntity.ModuleVideoBean> videoAdapter = new LoadMoreAdapter<>(R.layout.item_topic_details_video, 24);
    /**
     * The goods and article adapters receive at most three items each from showTopic.
     */
    private LoadMoreAdapter<GoodsInfo> goodsAdapter = new LoadMoreAdapter<>(R.layout.item_goods_topic_recommend, 24);
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);

    /**
     * Filled from the "TopicGuid" extra by the generated injector; initViews reads the extra again
     * into topicGuid, which is what loading, tracking and the "more" buttons use.
     */
    @Autowired(name = "TopicGuid")
    String topicGuidArg;
    private String topicGuid = "";

    @Override
    protected void initImmersionBar() {
        // Status bar takes the theme colour; the fullscreen callbacks in loadVideoPlayer replace
        // this and restore it on exit.
        ImmersionBar.with(this)
                .statusBarColorInt(CommonUtils.getThemeColor(this))
                .autoDarkModeEnable(true)
                .statusBarAlpha(0.0f)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void onBackPressed() {
        // Restores portrait before deciding; if the player was in window fullscreen,
        // backFromWindowFull leaves it and the back press stops there instead of closing the page.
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
        // Pauses whichever player getCurrentPlayer returns; isPaused is set after the super call
        // so onConfigurationChanged ignores rotation from here on.
        videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        // Resumes playback through getCurrentPlayer and clears isPaused so rotation can drive
        // fullscreen again.
        videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        // Released whether or not the video has prepared, so one still loading stops too. When no
        // default video exists, the player was never set up and releasing it does nothing.
        super.onDestroy();
        videoPlayer.getCurrentPlayer().release();
        // releaseListener stops orientationUtils from reacting to rotation after the page is gone.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlayerReady && !isPaused) {
            // The two true flags hide the action bar and status bar when rotation turns the player
            // fullscreen, matching the fullscreen button's call.
            videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

    /**
     * Finishes the page whenever an EventClosePage is posted on the event bus; delivery happens on
     * the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage messageEvent) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        videoPlayer = binding.videoPlayer;
        // The player's own title and back button are hidden; the video title is shown in
        // textVideoTitle instead.
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //增加旋转
        orientationUtils = new OrientationUtils(this, videoPlayer);
        //是否旋转
        orientationUtils.setEnable(false);

        // Nested scrolling is off so the grid moves with the outer page rather than scrolling on
        // its own; the goods and news lists below do the same.
        binding.recyclerVideo.setNestedScrollingEnabled(false);
        binding.recyclerVideo.setFocusable(false);
        // Two-column spacing of 10dp, converted to pixels, with a transparent divider colour.
        binding.recyclerVideo.addItemDecoration(new GridSpacingItemDecoration(2, CommonUtils.dipToPx(TopicDetailsActivity.this, 10.0f), TopicDetailsActivity.this.getResources().getColor(R.color.transparent)));
        binding.recyclerVideo.setAdapter(videoAdapter);
        // Grid items and the title above the player share one listener, which opens whatever video
        // bean is in the clicked view's tag.
        videoAdapter.setClickListener(videoClickListener);
        binding.textVideoTitle.setOnClickListener(videoClickListener);

        binding.recyclerGoods.setNestedScrollingEnabled(false);
        binding.recyclerGoods.setFocusable(false);
        // Three columns for goods, matching the cap of three items applied in showTopic.
        binding.recyclerGoods.addItemDecoration(new GridSpacingItemDecoration(3, CommonUtils.dipToPx(TopicDetailsActivity.this, 10.0f), TopicDetailsActivity.this.getResources().getColor(R.color.transparent)));
        binding.recyclerGoods.setAdapter(goodsAdapter);
        goodsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the product page only when CommonUtils.canClick() allows it and the tag
                // holds a GoodsInfo; other tags are ignored.
                if (CommonUtils.canClick()) {
                    Object obj = view.getTag();
                    if (obj instanceof GoodsInfo) {
                        GoodsInfo goodsInfo = (GoodsInfo) obj;
                        startActivity(new Intent(view.getContext(), CommodityDetailsActivity.class).putExtra("GoodsGuid", goodsInfo.getGoodsGuid()));
                    }
                }
            }
        });

        binding.recyclerNews.setNestedScrollingEnabled(false);
        binding.recyclerNews.setFocusable(false);
        binding.recyclerNews.setAdapter(newsAdapter);
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Object obj = view.getTag();
                // Article clicks are not gated by canClick; the fade transition is applied right
                // after openNewsArticle returns.
                if (obj instanceof NewsList) {
                    NewsList newsItem = (NewsList) obj;
                    NewsHomeFragment.openNewsArticle(view.getContext(), newsItem);
                    overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                }
            }
        });

        binding.textVideoTitle.setOnClickListener(videoClickListener);

        // The guid comes from the inherited intent field, not from topicGuidArg; a missing extra
        // leaves topicGuid null and loadTopic returns without a request.
        topicGuid = intent.getStringExtra("TopicGuid");
        loadTopic(topicGuid);
    }

    private void loadVideoPlayer(TopicEntity.ModuleVideoBean videoBean) {
        // The tag lets videoClickListener open this default video when its title is tapped.
        binding.textVideoTitle.setTag(videoBean);
        binding.textVideoTitle.setText(videoBean.getVideoTitle());

        ImageView imageView = new ImageView(this);
        // Both the cover picture and the video address pass through FormatPhotoUrl before use.
        ImageBindings.bindLoadImgNormal(imageView, TinkerApplicationLike.FormatPhotoUrl(videoBean.getVideoPic()));
        String source1 = TinkerApplicationLike.FormatPhotoUrl(videoBean.getVideoUrl());

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // Auto-rotation and landscape locking are off because rotation is driven by
        // orientationUtils after onPrepared; caching while playing is disabled, and the player
        // title stays empty because textVideoTitle shows it.
        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(source1)
                .setCacheWithPlay(false)
                .setVideoTitle("")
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
                        // In fullscreen the status bar switches to the primary colour and stops
                        // fitting system windows, so the video can cover it.
                        ImmersionBar.with(TopicDetailsActivity.this)
                                .statusBarColor(R.color.colorPrimary)
                                .autoDarkModeEnable(true)
                                .statusBarAlpha(0.0f)
                                .fitsSystemWindows(false)
                                .init();
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // On exit the screen returns to portrait, and the status bar gets back the
                        // theme colour and window fitting from initImmersionBar.
                        if (orientationUtils != null) {
                            orientationUtils.backToProtVideo();
                        }
                        ImmersionBar.with(TopicDetailsActivity.this)
                                .statusBarColorInt(CommonUtils.getThemeColor(TopicDetailsActivity.this))
                                .autoDarkModeEnable(true)
                                .fitsSystemWindows(true)
                                .init();
                    }
                })
                .setLockClickListener(new LockClickListener() {
                    @Override
                    public void onClick(View view, boolean lock) {
                        // Locking the screen in fullscreen disables rotation; unlocking re-enables
                        // it.
                        if (orientationUtils != null) {
                            orientationUtils.setEnable(!lock);
                        }
                    }
                })
                .build(videoPlayer);

        // Fullscreen through this button does not wait for onPrepared; isPlayerReady gates only
        // rotation-triggered fullscreen.
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                videoPlayer.startWindowFullscreen(TopicDetailsActivity.this, true, true);
            }
        });
    }

    private void loadTopic(String topicGuid) {
        // A null or empty guid returns before the loading dialog is shown, leaving every module at
        // its layout default.
        if (TextUtils.isEmpty(topicGuid)) {
            return;
        }
        showDefaultLoadingDialog();

        Map<String, Object> params = new HashMap<>();
        params.put("TopicGuid", topicGuid);
        // GsonResponseHandler parses the response into TopicEntity. Both outcomes dismiss the
        // loading dialog, and a failure changes nothing else on screen.
        WebService.get().post("TopicService.svc/MobileGetTopicByGuid", params, new GsonResponseHandler<TopicEntity>() {
            @Override
            public void onSuccess(int statusCode, TopicEntity topic) {
                showTopic(statusCode, topic);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissLoadingDialog();
            }

            // Each module is made visible only when its IsShowModule flag equals 1; any other
            // value leaves that section untouched. Custom titles are set only when
            // IsShowCustomTitle is 1, except for the custom module, whose title is always set.
            public void showTopic(int statusCode, TopicEntity topic) {
                dismissLoadingDialog();
                // A null body only dismisses the dialog.
                if (topic != null) {

                    binding.textTopicName.setText(topic.getName());
                    binding.textTopicSummary.setText(topic.getSummary());

                    if (topic.getIsShowModuleEffect() == 1) {
                        binding.layoutModuleEffect.setVisibility(View.VISIBLE);
                        TopicEntity.ModuleEffectBean module = topic.getModuleEffect();
                        if (module.getIsShowCustomTitle() == 1) {
                            binding.textEffectTitle.setText(module.getCustomTitle());
                        }
                        loadHtml(binding.webViewEffect, module.getMainContent());
                    }
                    if (topic.getIsShowModuleVideo() == 1) {
                        binding.layoutModuleVideo.setVisibility(View.VISIBLE);
                        TopicObj<TopicEntity.ModuleVideoBean> module = topic.getModuleVideo();
                        if (module != null) {
                            if (module.getIsShowCustomTitle() == 1) {
                                binding.textVideoModuleTitle.setText(module.getCustomTitle());
                            }
                            List<TopicEntity.ModuleVideoBean> videos = module.getItems();
                            if (videos != null && videos.size() > 0) {
                                // Splits the items: one with IsDefault 1 goes to the player, the
                                // rest go to the grid. With several defaults the last one wins and
                                // the earlier ones appear nowhere; for example, [A default, B, C
                                // default] plays C and lists only B.
                                TopicEntity.ModuleVideoBean video = null;
                                List<TopicEntity.ModuleVideoBean> list = new ArrayList<>();
                                for (TopicEntity.ModuleVideoBean item : videos) {
                                    if (item.getIsDefault() == 1) {
                                        video = item;
                                    } else {
                                        list.add(item);
                                    }
                                }
                                // With no default item the player is never built, so onPrepared
                                // never runs and rotation stays disabled.
                                if (video != null) {
                                    loadVideoPlayer(video);
                                }
                                // Runs even when every item was a default, adding an empty list.
                                videoAdapter.addItems(list);
                            }
                        }
                    }
                    if (topic.getIsShowModuleComponent() == 1) {
                        binding.layoutModuleComponent.setVisibility(View.VISIBLE);
                        TopicEntity.ModuleComponentBean module = topic.getModuleComponent();
                        if (module.getIsShowCustomTitle() == 1) {
                            binding.textComponentTitle.setText(module.getCustomTitle());
                        }
                        loadHtml(binding.webViewComponent, module.getMainContent());
                    }
                    if (topic.getIsShowModuleTechnology() == 1) {
                        binding.layoutModuleTechnology.setVisibility(View.VISIBLE);
                        TopicEntity.ModuleTechnologyBean module = topic.getModuleTechnology();
                        if (module.getIsShowCustomTitle() == 1) {
                            binding.textTechnologyTitle.setText(module.getCustomTitle());
                        }
                        loadHtml(binding.webViewTechnology, module.getMainContent());
                    }
                    if (topic.getIsShowModuleCrop() == 1) {
                        binding.layoutModuleCrop.setVisibility(View.VISIBLE);
                        TopicEntity.ModuleCropBean module = topic.getModuleCrop();
                        if (module.getIsShowCustomTitle() == 1) {
                            binding.textCropTitle.setText(module.getCustomTitle());
                        }
                        loadHtml(binding.webViewCrop, module.getMainContent());
                    }
                    if (topic.getIsShowModuleCompany() == 1) {
                        binding.layoutModuleCompany.setVisibility(View.VISIBLE);
                        TopicEntity.ModuleCompanyBean module = topic.getModuleCompany();
                        if (module.getIsShowCustomTitle() == 1) {
                            binding.textCompanyTitle.setText(module.getCustomTitle());
                        }
                        loadHtml(binding.webViewCompany, module.getMainContent());
                    }
                    if (topic.getIsShowModuleCustom() == 1) {
                        binding.layoutModuleCustom.setVisibility(View.VISIBLE);
                        binding.textCustomTitle.setText(topic.getModuleCustom().getCustomTitle());
                        loadHtml(binding.webViewCustom, topic.getModuleCustom().getMainContent());
                    }

                    if (topic.getIsShowModuleGoods() == 1) {
                        binding.layoutModuleGoods.setVisibility(View.VISIBLE);
                        TopicObj<GoodsInfo> module = topic.getModuleGoods();
                        if (module != null) {
                            if (module.getIsShowCustomTitle() == 1) {
                                binding.textGoodsTitle.setText(module.getCustomTitle());
                            }
                            List<GoodsInfo> goods = module.getItems();
                            if (goods != null && goods.size() > 0) {
                                // Only the first three goods are shown; for example, five items
                                // become subList(0, 3), items 0 to 2, a view of the response list.
                                // The "more" button opens GoodsSearchActivity with the guid.
                                goodsAdapter.addItems(goods.size() > 3 ? goods.subList(0, 3) : goods);
                            }
                        }
                    }

                    if (topic.getIsShowModuleArticle() == 1) {
                        binding.layoutModuleArticle.setVisibility(View.VISIBLE);
                        TopicObj<NewsList> module = topic.getModuleArticle();
                        if (module != null) {
                            if (module.getIsShowCustomTitle() == 1) {
                                binding.textArticleTitle.setText(module.getCustomTitle());
                            }
                            List<NewsList> newsLists = module.getItems();
                            if (newsLists != null && newsLists.size() > 0) {
                                // Articles follow the same cap of three; three or fewer are passed
                                // as they are.
                                newsAdapter.addItems(newsLists.size() > 3 ? newsLists.subList(0, 3) : newsLists);
                            }
                        }
                    }
                }
            }

        });
    }

    private void loadHtml(WebView webView, String mainContent) {
        // Wraps the HTML fragment in a full page with an empty first argument, then loads it as
        // UTF-8 text/html with the image server's URL as base, so relative paths resolve against
        // it.
        String data = WebViewActivity.buildHtmlPage("", mainContent);
        webView.loadDataWithBaseURL(WebService.get().getUrlImage(), data, "text/html", "UTF-8", null);
    }

    /**
     * Opens the video list for this topic, passing the guid under the "TopicGuid" key.
     */
    public void setOnClickByMoreVideo(View v) {
        startActivity(new Intent(TopicDetailsActivity.this, TopicVideoListActivity.class).putExtra("TopicGuid", topicGuid));
    }

    public void setOnClickByMoreGoods(View v) {
        // Gated by canClick, like goods item clicks.
        if (CommonUtils.canClick()) {
            startActivity(new Intent(TopicDetailsActivity.this, GoodsSearchActivity.class).putExtra("TopicGuid", topicGuid));
        }
    }

    public void setOnClickByMoreNews(View v) {
        // The news list receives the guid under "topicGuid" with a lower-case t, unlike the other
        // two buttons.
        startActivity(new Intent(this, NewsListActivity.class).putExtra("topicGuid", topicGuid));
    }

    /**
     * Field initializers run at construction, before initViews, so this listener already exists
     * when the adapter and title view receive it. The video bean travels under the same extra key
     * that TopicVideoDetailActivity reads back with getSerializableExtra.
     */
    private View.OnClickListener videoClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object obj = view.getTag();
            if (obj instanceof TopicEntity.ModuleVideoBean) {
                TopicEntity.ModuleVideoBean videoBean = (TopicEntity.ModuleVideoBean) obj;
                startActivity(new Intent(view.getContext(), TopicVideoDetailActivity.class).putExtra("", videoBean));
            }
        }
    };

    @Override
    public void trackPageOpen(TrackingEvent trackingEvent) {
        // Ignores the passed event and always reports Page_News_Topic with the topic guid; opening
        // sends 0 as its time.
        trackPageEvent2(TrackingEvent.Page_News_Topic, ActionType.Action_Open, topicGuid, 0L);
    }

    @Override
    public void trackPageClose(TrackingEvent trackingEvent, long enterTime) {
        // Closing sends the entry time it is given.
        trackPageEvent2(TrackingEvent.Page_News_Topic, ActionType.Action_Close, topicGuid, enterTime);
    }
}
