/*
 * Hosts an X5 web view that shows either a remote H5 page or a local rich-text fragment wrapped in
 * HTML. The choice comes from launch extras read in initIntentData and is loaded at the end of
 * setupWebView. When a positive news id is known, each page finish fetches the article detail,
 * which then drives the related-news list, ad banner, coupon strip, collect icon and quest
 * rewards. A timer waits for content before wiring image taps to a JavaScript bridge. Coupon
 * popups run from fetchCouponPopup to showRedBagDialog to receiveCoupon, and redBagData keeps a
 * pending popup that onStart shows again.
 */
package com.lanroza.cloudeye.webview;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.in.okservice.WebService;
import com.in.okservice.response.GsonResponseHandler;
import com.lanroza.base.cache.IntervalTimer;
import com.lanroza.base.models.Submit;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.LoginActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.adapter.LoadMoreAdapter;
import com.lanroza.cloudeye.constants.ActionType;
import com.lanroza.cloudeye.constants.TrackingEvent;
import com.lanroza.cloudeye.databinding.HomeRedEnvelopeDialogBinding;
import com.lanroza.cloudeye.databinding.WebViewBinding;
import com.lanroza.cloudeye.home.AppOpenType;
import com.lanroza.cloudeye.integral.model.QuestList;
import com.lanroza.cloudeye.models.MainListObj;
import com.lanroza.cloudeye.models.PageInfo;
import com.lanroza.cloudeye.models.PublishActivity;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.lanroza.cloudeye.news.EventClosePage;
import com.lanroza.cloudeye.news.EventCollect;
import com.lanroza.cloudeye.news.NewsHomeFragment;
import com.lanroza.cloudeye.news.NewsMarkApi;
import com.lanroza.cloudeye.news.models.NewsList;
import com.lanroza.cloudeye.pesticide.models.TradeAdvPublicList;
import com.lanroza.cloudeye.shop.models.HomeRedBagData;
import com.lanroza.cloudeye.shop.models.RuleCoupon;
import com.lanroza.cloudeye.tinker.TinkerApplicationLike;
import com.lanroza.cloudeye.user.User;
import com.lanroza.cloudeye.utils.CommonUtils;
import com.lanroza.cloudeye.utils.FileUtils;
import com.lanroza.cloudeye.utils.ImageBindings;
import com.lanroza.cloudeye.utils.MessageEvent;
import com.lanroza.cloudeye.utils.ToastUtils;
import com.lanroza.cloudeye.utils.UrlParser;
import com.lanroza.cloudeye.utils.WeChatShare;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tc.baidu.LocationUtil;

/**
 * launchFromPublish builds against this same path string, so both must stay equal for navigation
 * to reach this activity.
 */
@Route(path = "/activity/webview/WebViewActivity")
public class WebViewActivity extends BaseActivity<WebViewBinding> {

    private static String TAG = "WebViewActivity";
    /**
     * Both -1 values are MATCH_PARENT, so the fullscreen holder fills the decor view and the
     * custom view fills the holder.
     */
    protected static final FrameLayout.LayoutParams fullscreenLayoutParams = new FrameLayout.LayoutParams(-1, -1);


    /**
     * onActivityResult hands this callback at most one value and then clears it, so a later result
     * cannot reach it again.
     */
    private ValueCallback<Uri> filePathCallback;

    private X5WebView webView;
    /**
     * Reused across page finishes. Any earlier run is stopped before a new one starts, and it is
     * stopped again in onDestroy.
     */
    private IntervalTimer pageLoadTimer;
    /**
     * The generated injector fills these four fields, while initIntentData reads the same extra
     * keys directly from intent into pageUrl, newsId and richTextContent.
     */
    @Autowired
    String h5Url;
    @Autowired
    String webTitle;
    @Autowired
    String contentRichText;
    @Autowired
    String newsIdParam;
    /**
     * setupWebView loads pageUrl first and falls back to richTextContent only when pageUrl is
     * empty.
     */
    private String pageUrl;
    private String richTextContent;
    /**
     * handleNewsDetail overwrites this from the server's IsMarked value, and setOnClickByCollect
     * flips it on each tap.
     */
    private boolean collected = true;
    /**
     * Zero means the page is not a news article. Only a positive id shows share and collect, loads
     * the article detail, and reveals the back-home button.
     */
    private int newsId;
    /**
     * Holds the related-news items under the article. handleRelatedNews clears it and then refills
     * it.
     */
    private LoadMoreAdapter<NewsList> newsAdapter = new LoadMoreAdapter<>(R.layout.item_news_collect_no_layout, 24);
    /**
     * Set only from the article detail. setOnClickByShare does nothing while newsTitle is still
     * empty.
     */
    private String newsTitle, newsTitlePic;
    /**
     * Created on the first image save and reused for later saves.
     */
    private ExecutorService downloadExecutor;
    /**
     * Only the first entry is used, both for the coupon text and for the rule guid passed to
     * fetchCouponPopup.
     */
    private List<NewsList.PromotionData> promotionList;
    private Dialog redBagDialog;
    /**
     * Non-null means a coupon popup is pending. onStart shows it again until receiveCoupon
     * succeeds and clears it.
     */
    private HomeRedBagData redBagData;

    /**
     * Set in onShowCustomView and removed from the decor view, then set to null, in
     * onHideCustomView.
     */
    private FullscreenHolder fullscreenHolder;

    /**
     * Comes from the "PageEnum" extra. When it is null, both tracking hooks at the end of the
     * class record nothing.
     */
    private TrackingEvent pageEnum;

    /**
     * Opens this activity for a published link. Types other than H5 and H5_NOT, and a null link,
     * do nothing.
     */
    public static void launchFromPublish(Context context, PublishActivity appLink) {
        if (appLink == null) {
            return;
        }
        if (appLink.getAppPathUrlType() == AppOpenType.H5.value) {
            String address = LocationUtil.getInstance().getLoc().getAddress();
            StringBuilder stringBuilder = new StringBuilder(appLink.getAppPathUrlH5());
            // Query parameters are appended directly to the link's H5 path. For example, path P
            // gives "P?origin=app&openid=D&ClientType=3&ActivityGuid=G&activityID=I&location=A",
            // where D is the device id and A is the current address from LocationUtil.
            stringBuilder.append("?origin=app&openid=").append(User.getInstance().getDeviceID())
                    .append("&ClientType=3")
                    .append("&ActivityGuid=").append(appLink.getActivityGuid())
                    .append("&activityID=").append(appLink.getActivityID())
                    .append("&location=").append(address);
            String h5Url = stringBuilder.toString();
            ARouter.getInstance().build("/activity/webview/WebViewActivity")
                    .withString("H5Url", h5Url)
                    .navigation();
        } else if (appLink.getAppPathUrlType() == AppOpenType.H5_NOT.value) {
            // H5_NOT passes the link's H5 path through with no added query.
            ARouter.getInstance().build("/activity/webview/WebViewActivity")
                    .withString("H5Url", appLink.getAppPathUrlH5())
                    .navigation();
        }
    }

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        // Must run before setupWebView, which loads the pageUrl or richTextContent set here.
        initIntentData();

        // A maximum of 100 matches the 0 to 100 progress reported by onProgressChanged.
        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));

        setupWebView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    private void initIntentData() {
        pageUrl = intent.getStringExtra("H5Url");
        newsId = intent.getIntExtra("NewsID", 0);
        richTextContent = intent.getStringExtra("ContentRichText");
        // Fallback for when no "NewsID" int extra was passed: a news page URL carries the id in
        // its query. For example, "...?origin=app&newID=123" yields newsId 123, which is the same
        // form setOnClickByShare builds.
        if (!TextUtils.isEmpty(pageUrl) && pageUrl.contains("/minsight/look/information?origin=app&newID=") && newsId == 0) {
            UrlParser.ParsedUrl urlParser = UrlParser.parseUrl(pageUrl);
            Map<String, String> params = urlParser.params;
            String newID = params.get("newID");
            if (!TextUtils.isEmpty(newID)) {
                try {
                    newsId = Integer.parseInt(newID);
                } catch (Exception e) {
                    logMessage("");
                }
            }
        }
        String title = intent.getStringExtra("WebTitle");
        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }
        // Null when the extra is absent, which turns off page tracking.
        pageEnum = (TrackingEvent) intent.getSerializableExtra("PageEnum");
        // The news-only controls and the related-news adapter are set up only for a positive id.
        if (newsId > 0) {
            binding.shareButton.setVisibility(View.VISIBLE);
            binding.collectButton.setVisibility(View.VISIBLE);
            setupNewsList();
        }
    }

    /**
     * Shows a pending coupon popup again. For example, after the popup sent the user to
     * LoginActivity, returning here shows it again because redBagData is still set.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (redBagData != null) {
            showRedBagDialog(redBagData.getRuleGuid(), redBagData.getCouponPopupImage());
        }
    }

    private void setupNewsList() {
        binding.newsList.setAdapter(newsAdapter);
        binding.newsList.setNestedScrollingEnabled(false);
        newsAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only views tagged with a NewsList item react, and any other tag is ignored.
                Object tag = v.getTag();
                if (tag instanceof NewsList) {
                    NewsList item = (NewsList) tag;
                    // This page finishes before the tapped article opens, so moving between
                    // related articles replaces pages instead of stacking them.
                    finish();
                    NewsHomeFragment.openNewsArticleWithCrop(v.getContext(), item, cropData);
                    overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out);
                }
            }
        });
    }

    private void setupWebView() {
        webView = binding.webView;


        webView.setOnReloadListener(new X5WebView.OnReloadListener() {
            @Override
            public void onReload() {
                logMessage("");
            }
        });

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view, so navigation stays inside the activity.
                view.loadUrl(url);
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // This runs on every page finish, including in-page navigation, so the article
                // detail is requested again each time.
                if (newsId > 0) {
                    loadNewsDetail();
                }
                super.onPageFinished(webView, s);
                // Stops the previous polling run so that only one timer ticks at a time.
                if (pageLoadTimer != null) {
                    pageLoadTimer.stop();
                } else {
                    pageLoadTimer = new IntervalTimer();
                }
                // Polls every 1000 ms until the content height exceeds 140, then stops and injects
                // the image script once. If the height never gets there, ticking continues until
                // the next page finish or onDestroy.
                pageLoadTimer.start(1000L, new IntervalTimer.TickListener() {
                    @Override
                    public void onTick(long delayMillis) {
                        // Reads the height from the activity's field, while the injection below
                        // uses the view passed to onPageFinished.
                        int contentHeight = WebViewActivity.this.webView.getContentHeight();
                        logMessage("contentHeight：" + contentHeight);
                        if (contentHeight > 140) {
                            pageLoadTimer.stop();
                            injectImageClickScript(webView);
                        }
                    }
                });
            }
        };

        // The injected script calls window.android.openImage, so this interface name must stay
        // "android".
        webView.addJavascriptInterface(new PhotoJsBridge(this), "android");

        webView.setWebViewClient(webViewClient);

        WebChromeClient webChromeClient = new WebChromeClient() {
            // Hold the custom view and its callback between onShowCustomView and onHideCustomView.
            View customView;
            IX5WebChromeClient.CustomViewCallback customViewCallback;

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
                // Progress 100 hides the bar, and on news pages it also reveals the back-home
                // button. Any other value shows the bar at that progress.
                if (progress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                    if (newsId > 0) {
                        binding.backHomeButton.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(progress);
                }
            }

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2,
                                     JsResult arg3) {

                return super.onJsAlert(null, arg1, arg2, arg3);
            }

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2,
                                       JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
                // The decor view is used as the parent so the holder covers the whole window,
                // including the toolbar.
                ViewGroup parent = (ViewGroup) getWindow().getDecorView();
                parent = (FrameLayout) getWindow().getDecorView();
                fullscreenHolder = new FullscreenHolder(WebViewActivity.this);
                fullscreenHolder.addView(view, fullscreenLayoutParams);
                parent.addView(fullscreenHolder, fullscreenLayoutParams);
                // Passing false sets FLAG_FULLSCREEN and requests landscape.
                setFullscreen(false);
                customView = view;
                customViewCallback = callback;
            }

            @Override
            public void onHideCustomView() {
                // The web view is told the custom view is gone, and the callback is then set to
                // null so it cannot be called twice.
                if (customViewCallback != null) {
                    customViewCallback.onCustomViewHidden();
                    customViewCallback = null;
                }
                if (customView != null) {
                    // Passing true clears FLAG_FULLSCREEN and goes back to portrait before the
                    // holder added in onShowCustomView is removed.
                    setFullscreen(true);
                    FrameLayout parent = (FrameLayout) getWindow().getDecorView();
                    parent.removeView(fullscreenHolder);
                    fullscreenHolder = null;
                }
            }
        };

        webView.setWebChromeClient(webChromeClient);
        // 解决长按图片立即保存
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false lets the web view's own long-press handling run after the save
                // prompt.
                handleLongClick();
                return false;
            }
        });
        // If both pageUrl and richTextContent are empty, nothing is loaded.
        if (!TextUtils.isEmpty(pageUrl)) {
            webView.loadUrl(pageUrl);
        } else if (!TextUtils.isEmpty(richTextContent)) {
            String webPage = buildHtmlPage("", richTextContent);
            // WebService's image base URL is used as the base, so relative image paths inside the
            // rich text resolve against it.
            webView.loadDataWithBaseURL(WebService.get().getUrlImage(), webPage, "text/html", "UTF-8", null);
        }
    }

    /**
     * Wraps title and content as given, with no escaping. For example, buildHtmlPage("",
     * "<p>a</p>") returns the fixed head with an empty title element and
     * "<body><p>a</p></body></html>". The img width rule makes every image scale to the screen
     * width.
     */
    public static String buildHtmlPage(String title, String content) {
        title = "<title>" + title + "</title>";
        content = "<body>" + content + "</body>";
        String webPage = "<!DOCTYPE html PUBLIC \"-//W3C//DTD XHTML 1.0 Transitional//EN\" \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\"><html xmlns=\"http://www.w3.org/1999/xhtml\">" +
                "<head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\" />" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "<meta http-equiv=\"Cache-Control\" content=\"no-transform\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no\">" +
                "<meta name=\"keywords\" content=\"\">" + title + "<style> img { width: 100%; }</style></head>" + content + "</html>";
        return webPage;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {// Check if the key event was the
            // Back button and if there's history
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // On OK with request code 0, the result intent's data Uri is delivered. On cancel, null is
        // delivered. Other result codes leave the callback as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (filePathCallback != null) {
                    // A null result intent delivers null rather than failing.
                    Uri result = intent == null || resultCode != RESULT_OK ? null
                            : intent.getData();
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // The timer is stopped after the view is destroyed, so no later tick polls or injects
            // into it.
            webView.destroy();
        }
        if (pageLoadTimer != null) {
            pageLoadTimer.stop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClose(EventClosePage event) {
        finish();
    }

    /**
     * 注入js函数监听
     */
    private void injectImageClickScript(WebView webView) {
        // js方法体
        String scriptContent = "javascript:(function(){"
                + "var objs = document.getElementsByTagName(\"img\"); "
                + " var array=new Array(); "
                + " for(var j=0;j<objs.length;j++){"
                + " array[j]=objs[j].src;"
                + " } "
                + " for(var i=0;i<objs.length;i++) "
                + " { "
                + " objs[i].onclick=function() "
                + "   { "
                + "     window.android.openImage(this.src,array,this.getAttribute(\"dataid\"));"
                + "    } "
                + " }"
                + "})()";

        // Runs as a javascript: URL. It gathers every img src into an array and gives each image a
        // click handler that calls window.android.openImage with its own src, the whole array, and
        // its dataid attribute. Images added after this point get no handler.
        webView.loadUrl(scriptContent);
    }

    /**
     * 处理长按事件
     */
    private void handleLongClick() {
        // Only plain image hits and image-anchor hits open the save prompt, and every other hit
        // type is ignored.
        WebView.HitTestResult result = this.webView.getHitTestResult();
        if (result != null) {
            int type = result.getType();
            switch (type) {
                case WebView.HitTestResult.IMAGE_TYPE:
                case WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE:
                    // 弹出保存图片的对话框
                    String imageUrl = result.getExtra();
                    // For image hits, getExtra() holds the image URL.
                    showSaveImageDialog(imageUrl);
                    break;
            }
        }
    }

    private void showSaveImageDialog(final String imageUrl) {
        // An empty image URL shows no prompt.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        String saveToAlbum = "保存到相册";
        new MaterialDialog.Builder(this).items(saveToAlbum).itemsCallback(new MaterialDialog.ListCallback() {
            @Override
            public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                // The file name is the text after the last slash. For example, "a/b/c.jpg?x=1"
                // gives "c.jpg?x=1", and a URL with no slash is used whole.
                int index = imageUrl.lastIndexOf("/");
                String imageName = imageUrl.substring(index + 1);
                saveImageToGallery(imageName, imageUrl);
            }
        }).show();
    }

    /**
     * 保存图片到相册
     */
    public void saveImageToGallery(final String imageName, final String imageUrl) {

        // A cached pool is created on first use and reused for every later download.
        if (downloadExecutor == null) {
            downloadExecutor = Executors.newCachedThreadPool();
        }

        downloadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // get() blocks this worker thread until Glide has the file on disk, which is
                    // why the work runs off the main thread.
                    final File resource = Glide.with(WebViewActivity.this).downloadOnly().load(imageUrl).submit().get();
                    // The target is the Pictures folder under external storage, using the name
                    // derived from the URL.
                    final File destFile = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "Pictures" + File.separator + imageName);
                    final boolean result = FileUtils.copyFile(resource.getPath(), destFile.getPath());

                    // 通知主线程保存结果
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the main looper because toasts and broadcasts need it. On
                            // success, the path is shown and a media-scan broadcast lets the
                            // gallery find the new file.
                            if (result) {
                                Toast.makeText(getApplicationContext(), "保存成功\n" + destFile.getAbsolutePath(), Toast.LENGTH_LONG).show();
                                Intent photoIntent = new Intent();
                                photoIntent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                photoIntent.setData(Uri.fromFile(destFile));
                                sendBroadcast(photoIntent);
                            } else {
                                Toast.makeText(getApplicationContext(), "保存失败", Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        });
    }

    private void setFullscreen(boolean enabled) {
        // setFlags changes only the bits in the mask, so 0 clears FLAG_FULLSCREEN and the flag
        // itself sets it.
        int flag = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (enabled) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * Black container for fullscreen video.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(
                    android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            // Consumes every touch that reaches the holder, so taps do not fall through to the
            // page underneath.
            return true;
        }
    }

    private void loadNewsDetail() {
        // Asks the server for the article by id and device. Success fills the news state, and
        // failure only logs.
        Map<String, Object> map = new HashMap<>();
        map.put("NewsID", newsId);
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        WebService.get().post(this, "NewsService.svc/GetNewsByNewsID", map, new GsonResponseHandler<NewsList>() {
            @Override
            public void onSuccess(int statusCode, NewsList module) {
                handleNewsDetail(statusCode, module);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage("");
            }

            public void handleNewsDetail(int statusCode, NewsList news) {
                // A null body changes nothing.
                if (news != null) {
                    newsTitle = news.getTitle();
                    newsTitlePic = news.getTitlePic();
                    String promotionData = news.getPromotionData();
                    // An empty promotion string leaves the coupon strip as it was. A parsed empty
                    // list, or empty text in the first entry, hides the strip.
                    if (!TextUtils.isEmpty(promotionData)) {
                        promotionList = JSON.parseArray(promotionData, NewsList.PromotionData.class);
                        if (promotionList != null && promotionList.size() > 0) {
                            String promotionTxt = promotionList.get(0).getPromotionTxt();
                            if (TextUtils.isEmpty(promotionTxt)) {
                                binding.couponView.setVisibility(View.GONE);
                            } else {
                                binding.couponView.setText(promotionTxt);
                                binding.couponView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.couponView.setVisibility(View.GONE);
                        }
                    }
                    // Related news and banners are requested only after the detail arrives, so
                    // they repeat whenever the detail is fetched again.
                    loadRelatedNews(news.getNewsCodeID());

                    loadBanners();

                    // Only IsMarked equal to 1 counts as collected, and any other value shows the
                    // empty icon.
                    if (news.getIsMarked() == 1) {
                        collected = true;
                        binding.collectButton.setImageResource(R.drawable.ic_collected_grey);
                    } else {
                        collected = false;
                        binding.collectButton.setImageResource(R.drawable.ic_collect_grey);
                    }
                    QuestList questList = news.getQuestList();
                    if (questList != null) {
                        List<QuestList.ItemsBean> questItems = questList.getItems();
                        // Rewards are shown only when the quest list has at least one item.
                        if (questItems != null && questItems.size() > 0) {
                            CommonUtils.showQuestRewards(WebViewActivity.this, questItems);
                        }
                    }
                }
            }
        });
    }

    private void loadRelatedNews(String newsCodeID) {
        Map<String, Object> map = new HashMap<>();
        // Requests page 1 with four items in the article's category and passes CurNewsID with the
        // current id. The other filter values are sent as they stand.
        map.put("NewsID", "");
        map.put("Title", "");
        map.put("CropID", cropData.getCropID());
        map.put("PageSize", 4);
        map.put("PageNumber", 1);
        map.put("IsTop", "0,5,10");
        map.put("newtype", "1,2,4,5");
        map.put("CategoryList", newsCodeID);
        map.put("CategoryNameList", "");
        map.put("IsMarked", 0);
        map.put("DisableTop", 1);
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("CurNewsID", newsId);
        map.put("IsHot", "");
        WebService.get().post(this, "NewsService.svc/GetReleasedNewsListByType", map, new GsonResponseHandler<MainListObj<NewsList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<NewsList> itemMainListObj) {
                handleRelatedNews(statusCode, itemMainListObj);
            }

            // On failure the list and its visibility stay as they were.
            @Override
            public void onFailure(int statusCode, String error_msg) {

            }

            public void handleRelatedNews(int statusCode, MainListObj<NewsList> itemMainListObj) {
                // A null response leaves visibility unchanged. A null or empty item list hides
                // both the container and the list.
                if (itemMainListObj != null) {
                    List<NewsList> list = itemMainListObj.getItems();
                    if (list != null) {
                        if (list.size() > 0) {
                            // Clearing first keeps repeated detail loads from adding duplicate
                            // entries.
                            newsAdapter.clearItems();
                            newsAdapter.addItems(list);
                            binding.newsContainer.setVisibility(View.VISIBLE);
                            binding.newsList.setVisibility(View.VISIBLE);
                        } else {
                            binding.newsContainer.setVisibility(View.GONE);
                            binding.newsList.setVisibility(View.GONE);
                        }
                    } else {
                        binding.newsContainer.setVisibility(View.GONE);
                        binding.newsList.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void setOnClickByMoreNews(View view) {
        // Closes every page listening for EventClosePage, this one included, and then posts the
        // "technology_class_tab" message.
        EventBus.getDefault().post(new EventClosePage());
        EventBus.getDefault().post(new MessageEvent("technology_class_tab", null));
    }

    public void setOnClickByBackHome(View view) {
        EventBus.getDefault().post(new EventClosePage());
        // Same close broadcast as the more-news button, followed by the "home_tab" message.
        EventBus.getDefault().post(new MessageEvent("home_tab", null));
    }

    public void setOnClickByGetCoupon(View view) {
        // The first promotion's params are used as the coupon rule guid, and an empty list shows
        // the failure toast.
        if (promotionList != null && promotionList.size() > 0) {
            NewsList.PromotionData promotionData = promotionList.get(0);
            String promotionparams = promotionData.getPromotionparams();
            fetchCouponPopup(promotionparams);
        } else {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
        }
    }

    public void setOnClickByCollect(View view) {
        if (newsId > 0) {
            // The flag and icon flip right away, before the server answers. The callback only logs
            // msg, so its result never reverts them. EventCollect then broadcasts the new state
            // with this id.
            if (collected) {
                collected = false;
                binding.collectButton.setImageResource(R.drawable.ic_collect_grey);
                new NewsMarkApi().unmarkNews(this, newsId, new NewsMarkApi.MarkCallback() {
                    @Override
                    public void onResult(boolean success, String msg) {
                        logMessage(msg);
                    }
                });
                EventBus.getDefault().post(new EventCollect(newsId, false));
            } else {
                collected = true;
                binding.collectButton.setImageResource(R.drawable.ic_collected_grey);
                new NewsMarkApi().markNews(this, newsId, new NewsMarkApi.MarkCallback() {
                    @Override
                    public void onResult(boolean success, String msg) {
                        logMessage(msg);
                    }
                });
                EventBus.getDefault().post(new EventCollect(newsId, true));
            }
        }
    }

    public void setOnClickByShare(View view) {
        // Needs a positive id and a loaded title. For example, id 57 shares the image base URL
        // followed by "/minsight/look/information?origin=app&newID=57", the same pattern
        // initIntentData parses back.
        if (newsId > 0 && !TextUtils.isEmpty(newsTitle)) {
            WeChatShare.shareToChat(this, WebService.get().getUrlImage() + "/minsight/look/information?origin=app&newID=" + newsId, newsTitle, "", TinkerApplicationLike.FormatPhotoUrl(newsTitlePic));
        }
    }

    private void fetchCouponPopup(final String ruleGuid) {

        // An empty rule guid shows the failure toast without any request.
        if (TextUtils.isEmpty(ruleGuid)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("PhoneDeviceID", User.getInstance(this).getDeviceID());
        map.put("RuleGuid", ruleGuid);
        WebService.get().post("CouponService.svc/GetUserRuleCouponPopup", map, new GsonResponseHandler<RuleCoupon>() {
            @Override
            public void onSuccess(int statusCode, RuleCoupon ruleCoupon) {
                handleCoupon(statusCode, ruleCoupon);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleCoupon(int statusCode, RuleCoupon ruleCoupon) {
                if (ruleCoupon != null) {
                    // A positive status without success shows the server's status text. Every
                    // other response goes on to the popup checks.
                    if (ruleCoupon.getStatus() > 0 && !ruleCoupon.isSuccess()) {
                        ToastUtils.showShortToast(WebViewActivity.this, ruleCoupon.getStatusText());
                    } else {
                        // The popup is built only when AlreadyShow is 0. Otherwise, or when there
                        // are no rule detail items, the failure toast is shown.
                        if (ruleCoupon.getAlreadyShow() == 0) {
                            MainListObj<RuleCoupon.RuleDetailsBean> ruleDetails = ruleCoupon.getRuleDetails();
                            if (ruleDetails != null) {
                                List<RuleCoupon.RuleDetailsBean> items = ruleDetails.getItems();
                                if (items != null && items.size() > 0) {
                                    // All item values are summed, but only the first item's image
                                    // is used. For example, items of 5.0 and 3.5 give 8.5, which
                                    // is passed to formatDecimalFloor2.
                                    double couponValue = 0;
                                    for (RuleCoupon.RuleDetailsBean item : items) {
                                        couponValue += item.getCouponValue();
                                    }
                                    RuleCoupon.RuleDetailsBean item = items.get(0);
                                    // Stored so that onStart shows the popup again until
                                    // receiveCoupon succeeds.
                                    redBagData = new HomeRedBagData();
                                    redBagData.setRuleGuid(ruleGuid);
                                    redBagData.setRedBagName(ruleCoupon.getRuleName());
                                    redBagData.setRedBagValue(CommonUtils.formatDecimalFloor2(couponValue));
                                    redBagData.setCouponPopupImage(item.getCouponPopupImage());

                                    showRedBagDialog(redBagData.getRuleGuid(), redBagData.getCouponPopupImage());
                                } else {
                                    ToastUtils.showShortToast(WebViewActivity.this, getString(R.string.str_operation_failure));
                                }
                            } else {
                                ToastUtils.showShortToast(WebViewActivity.this, getString(R.string.str_operation_failure));
                            }
                        } else {
                            ToastUtils.showShortToast(WebViewActivity.this, getString(R.string.str_operation_failure));
                        }
                    }
                }
            }
        });
    }

    private void showRedBagDialog(String ruleGuid, String couponPopupImage) {
        // An empty rule guid shows nothing.
        if (TextUtils.isEmpty(ruleGuid)) {
            return;
        }
        HomeRedEnvelopeDialogBinding dialogBinding = HomeRedEnvelopeDialogBinding.inflate(LayoutInflater.from(this), null, false);
        // A new dialog is inflated on every call, and redBagDialog is pointed at it, so dismiss
        // calls act on the latest one.
        redBagDialog = createFullScreenDialog(this, dialogBinding.getRoot(), false);
        ImageBindings.bindLoadImgNormal(dialogBinding.ivAd, couponPopupImage);
        dialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                redBagDialog.dismiss();
            }
        });
        dialogBinding.layoutAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(ruleGuid)) {
                    // An empty user guid sends the user to LoginActivity after dismissing.
                    // redBagData stays set, so onStart shows the popup again when they return.
                    String deviceId = User.getInstance(WebViewActivity.this).getUserGuid();
                    if (TextUtils.isEmpty(deviceId)) {
                        redBagDialog.dismiss();
                        startActivity(new Intent(WebViewActivity.this, LoginActivity.class));
                    } else {
                        receiveCoupon(deviceId, ruleGuid);
                    }
                }
            }
        });
        redBagDialog.show();
    }

    private void dismissRedBagDialog() {
        // Safe to call before any popup has been created.
        if (redBagDialog != null) {
            redBagDialog.dismiss();
        }
    }

    private void receiveCoupon(String deviceId, String ruleGuid) {
        // Both values must be non-empty, otherwise the failure toast is shown with no request.
        if (TextUtils.isEmpty(ruleGuid) || TextUtils.isEmpty(deviceId)) {
            ToastUtils.showShortToast(this, getString(R.string.str_operation_failure));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("RuleGuid", ruleGuid);
        map.put("PhoneDeviceID", deviceId);
        WebService.get().post("CouponService.svc/GetRuleCouponGroup", map, new GsonResponseHandler<Submit>() {
            @Override
            public void onSuccess(int statusCode, Submit submit) {
                handleGroupResult(statusCode, submit);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                ToastUtils.showShortToast(WebViewActivity.this, getString(R.string.str_get_failure));
            }

            public void handleGroupResult(int statusCode, Submit submit) {
                if (submit != null) {
                    if (submit.isSuccess()) {
                        // Clearing redBagData first stops onStart from showing the popup again
                        // once the coupon has been received.
                        redBagData = null;
                        dismissRedBagDialog();
                        ToastUtils.showShortToast(WebViewActivity.this, getString(R.string.str_get_success));
                    } else {
                        ToastUtils.showShortToast(WebViewActivity.this, submit.getStatusText());
                    }
                } else {
                    ToastUtils.showShortToast(WebViewActivity.this, getString(R.string.str_get_failure));
                }
            }
        });
    }

    private void loadBanners() {
        Map<String, Object> map = new HashMap<>();
        // Requests page 1 with up to 10 ads for the current crop, with Location 40 and empty
        // filters sent as they stand.
        map.put("CropID", cropData.getCropID());
        map.put("PageSize", 10);
        map.put("PageNumber", 1);
        map.put("Location", 40);
        map.put("Position", "");
        map.put("LabelList", "");
        WebService.get().post("TradeAdvService.svc/GetTradeAdvPublicList", map, new GsonResponseHandler<MainListObj<TradeAdvPublicList>>() {
            @Override
            public void onSuccess(int statusCode, MainListObj<TradeAdvPublicList> publicListMainListObj) {
                handleBanners(statusCode, publicListMainListObj);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                logMessage(error_msg);
            }

            public void handleBanners(int statusCode, MainListObj<TradeAdvPublicList> list) {
                List<TradeAdvPublicList> items = list.getItems();
                // An empty list hides couponLayout. Any items show it and rebuild the banner.
                if (items != null && items.size() > 0) {
                    binding.couponLayout.setVisibility(View.VISIBLE);
                    setupBanner(items);
                } else {
                    binding.couponLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    private void setupBanner(List<TradeAdvPublicList> images) {
        // Each banner item binds only its image URL. Taps go to handleBannerClick with the item.
        binding.banner.setAdapter(new BannerImageAdapter<TradeAdvPublicList>(images) {
            @Override
            public void onBindView(BannerImageHolder holder, TradeAdvPublicList data, int position, int size) {
                bindBannerImage(holder, data, position, size);
            }

            public void bindBannerImage(BannerImageHolder holder, TradeAdvPublicList item, int position, int size) {
                ImageBindings.bindLoadImgNormal(holder.imageView, item.getImgUrl());
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this))
                .setIndicatorSelectedColor(CommonUtils.getThemeColor(this))
                .setOnBannerListener(new OnBannerListener<TradeAdvPublicList>() {
                    @Override
                    public void OnBannerClick(TradeAdvPublicList data, int position) {
                        handleBannerClick(data, position);
                    }

                    public void handleBannerClick(TradeAdvPublicList data, int position) {
                        // Returns early whenever CommonUtils.canClick() is false, so rapid repeat
                        // taps are dropped.
                        if (!CommonUtils.canClick()) {
                            return;
                        }
                        try {
                            // Ads with page info navigate by page type, and a type of 0 or less
                            // does nothing. Ads without it are copied into a PublishActivity and
                            // opened through CommonUtils.openActivityLink.
                            PageInfo pageInfo = data.getPageInfo();
                            if (pageInfo != null) {
                                int pageType = pageInfo.getPageType();
                                String params = pageInfo.getParams();
                                if (pageType > 0) {
                                    PageNavigator.navigate(pageType, params, pageInfo.getRequireLogin());
                                }
                            } else {
                                PublishActivity appLink = new PublishActivity();
                                appLink.setAppPathUrlH5(data.getAppPathUrlH5());
                                appLink.setAppPathUrlType(data.getAppPathUrlType());
                                appLink.setLocalUrlType(data.getLocalUrlType());
                                appLink.setActivityGuid(data.getActivityGuid());
                                appLink.setActivityID(data.getActivityID());
                                appLink.setAppUrlText(data.getAppUrlText());
                                CommonUtils.openActivityLink(WebViewActivity.this, appLink);
                            }
                        } catch (Exception e) {
                            // Any failure while routing the click is only logged, with an empty
                            // message.
                            logMessage("");
                        }
                    }
                });
    }

    @Override
    protected void trackCurrentPageOpen() {
        // News-detail pages record the open together with newsId and a duration of 0. Other pages
        // record a plain open, and a null pageEnum records nothing.
        if (pageEnum != null) {
            if (pageEnum == TrackingEvent.Page_News_Details) {
                trackPageEvent(pageEnum, ActionType.Action_Open, newsId, 0L);
            } else {
                trackPageOpen(pageEnum);
            }
        }
    }

    @Override
    protected void trackCurrentPageClose(long duration) {
        if (pageEnum != null) {
            // Like the open hook, news-detail pages add newsId to the close event with its
            // duration, and other pages send only the duration.
            if (pageEnum == TrackingEvent.Page_News_Details) {
                trackPageEvent(pageEnum, ActionType.Action_Close, newsId, duration);
            } else {
                trackPageEvent(pageEnum, ActionType.Action_Close, duration);
            }
        }
    }
}
