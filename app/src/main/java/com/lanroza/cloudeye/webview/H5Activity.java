/*
 * Shows a web page in a Tencent X5 WebView, with a toolbar title and a progress bar. The URL and
 * title come from the intent extras in initViews, and the page is loaded once the clients are
 * installed in initWebView. Script on the page can call into JsInterface to open a goods detail
 * route. Page file inputs are routed through a system chooser: the WebView callback is stored in a
 * field, and onActivityResult later hands the picked Uri back and clears it.
 */
package com.lanroza.cloudeye.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lanroza.cloudeye.BaseActivity;
import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.H5ActivityBinding;
import com.lanroza.cloudeye.navigation.PageNavigator;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Map;

/**
 * 由WebView实现的H5页面
 */
@Route(path = "/activity/webview/H5Activity")
public class H5Activity extends BaseActivity<H5ActivityBinding> {
    /**
     * Pending file-chooser callbacks, single-Uri and Uri-array forms; at most one is set per
     * request and each is nulled once answered.
     */
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageArray;
    /**
     * URL actually loaded; taken straight from the "web_url" extra in initViews.
     */
    private String webUrl;
    private X5WebView webView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5;
    }

    /**
     * Filled by the ARouter Autowired injector; initViews reads the intent extras directly rather
     * than these fields.
     */
    @Autowired(name = "web_url")
    String url;
    @Autowired(name = "web_title")
    String title;

    @Override
    protected void initViews() {
        binding.setActivity(this);
        setupToolbar(binding.toolbar);

        this.webUrl = intent.getStringExtra("web_url");
        String webTitle = intent.getStringExtra("web_title");

        binding.titleView.setText(webTitle);
        initWebView();
    }

    /**
     * 供网页脚本调用的接口
     */
    public class JsInterface {
        @JavascriptInterface
        public void toGoodsDetails(String params) {
            // Stays empty for null or empty params, which yields the bare route
            // "/activity/mall/GoodsDetail"; otherwise the JSON object's entries become a query
            // string appended after "?".
            String goodsId = "";
            if (!TextUtils.isEmpty(params)) {
                JSONObject paramsJson = JSON.parseObject(params);
                Map<String, Object> paramsMap = paramsJson.getInnerMap();
                goodsId = PageNavigator.buildQueryString(paramsMap);
            }

            String webUrl = TextUtils.isEmpty(goodsId) ? "" : "?" + goodsId;
            ARouter.getInstance().build(Uri.parse("/activity/mall/GoodsDetail" + webUrl)).navigation();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's own history; only when it cannot go back does the
        // key reach the activity, which normally closes it.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Request code 0 is the one openFileChooser2 uses; result codes other than OK and CANCELED
        // leave any pending callback untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (uploadMessage != null) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }
                if (uploadMessageArray != null) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                    // A single pick is wrapped in a one-element array; if the result intent is
                    // null, the array holds one null entry.
                    uploadMessageArray.onReceiveValue(new Uri[]{result});
                    uploadMessageArray = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
                uploadMessageArray = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy so its resources are released while the
        // activity still exists.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        // Strips every view from the window's decor view, including the WebView, before the
        // activity finishes.
        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        viewGroup.removeAllViews();
        super.finish();
    }

    private void initWebView() {
        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));

        webView = binding.webView;

        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load clicked links itself instead of handing
                // them to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }
        };
        webView.setWebViewClient(webViewClient);
        webView.addJavascriptInterface(new JsInterface(), "android");

        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public boolean onJsAlert(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsAlert(null, s, s1, jsResult);
            }

            @Override
            public boolean onJsConfirm(com.tencent.smtt.sdk.WebView webView, String s, String s1, JsResult jsResult) {
                return super.onJsConfirm(webView, s, s1, jsResult);
            }

            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // At 100 the bar is hidden; any other value shows it and sets the bar directly,
                // since its max is 100.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

            @Override
            public void onHideCustomView() {
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                Log.i("test", "openFileChooser 3");
                uploadMessage = valueCallback;
                openFileChooser2();
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                Log.i("test", "openFileChooser 4:" + valueCallback.toString());
                uploadMessageArray = valueCallback;
                openFileChooser2();
                return true;
            }
        };
        webView.setWebChromeClient(webChromeClient);
        // With no URL the view stays blank, but the clients are still installed.
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
        }

        // Creates the cookie sync manager for this context and pushes the current cookies to
        // storage.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Asks for any openable content of any MIME type through a system chooser, under request code
     * 0, which onActivityResult checks.
     */
    private void openFileChooser2() {
        Intent openableIntent = new Intent(Intent.ACTION_GET_CONTENT);
        openableIntent.addCategory(Intent.CATEGORY_OPENABLE);
        openableIntent.setType("*/*");
        startActivityForResult(
                Intent.createChooser(openableIntent, "test"), 0);
    }

}
