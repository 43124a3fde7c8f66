/*
 * Shows a page in the platform WebView inside its own AppCompat activity, not the shared base
 * activity. onCreate inflates the layout through data binding and calls initViews. initViews takes
 * the URL and title from the "web_url" and "web_title" extras, wires the toolbar's back arrow, and
 * starts initWebView. initWebView drives a 0 to 100 progress bar from the chrome client and loads
 * the URL when one is given.
 */
package com.lanroza.cloudeye.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.lanroza.cloudeye.R;
import com.lanroza.cloudeye.databinding.H5PrivacyPolicyActivityBinding;

/**
 * 隐私策略页面
 */
public class H5PrivacyPolicyActivity extends AppCompatActivity {
    private H5PrivacyPolicyActivityBinding binding;
    private WebView webView;
    private String url;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_h5_privacy_policy);
        initViews();
    }

    protected void initViews() {
        binding.setActivity(this);
        setSupportActionBar(binding.toolbar);
        // The toolbar's navigation icon behaves like the system back key.
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        Intent intent = this.getIntent();
        this.url = intent.getStringExtra("web_url");
        String webTitle = intent.getStringExtra("web_title");
        binding.titleView.setText(webTitle);
        initWebView();
    }

    private void initWebView() {
        binding.progressBar.setMax(100);
        binding.progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.color_progressbar));

        webView = binding.webView;
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress arrives in the range 0 to 100, matching the bar's max, so 100 hides the
                // bar and any lower value shows it with that value.
                if (newProgress == 100) {
                    binding.progressBar.setVisibility(View.GONE);
                } else {
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.progressBar.setProgress(newProgress);
                }
            }

        };
        webView.setWebChromeClient(webChromeClient);
        // A null or empty "web_url" extra skips loading and leaves a blank view.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
