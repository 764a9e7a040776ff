/*
 * Shows either HTML content or a page in a WebView. initView uses the url, title and content
 * extras that initParam reads. The title goes to the view model, and the WebView is set up with
 * JavaScript, DOM storage and wide-viewport fitting. Non-empty content wins and is shown as HTML;
 * otherwise a non-empty url is loaded, and with neither the page stays blank. onDestroy stops
 * loading and destroys the WebView before the base class tears down.
 */
package com.app.vk.web;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProviders;

import com.app.vk.BR;
import com.app.vk.R;
import com.app.vk.app.AppViewModelFactory;
import com.app.vk.databinding.ActivityWebBinding;
import com.blankj.utilcode.util.ObjectUtils;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * In-app browser. Extras: "url" (page to load), "title" (toolbar title), "content" (HTML shown
 * instead of a url).
 */
public class WebActivity extends BaseActivity<ActivityWebBinding, WebViewModel> {

    private String url;
    private String title;
    private String content;

    @Override
    public void initParam() {
        super.initParam();
        // Any extra may be absent and then stays null; ObjectUtils.isNotEmpty treats null and an
        // empty string alike.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        super.initView();
        if (ObjectUtils.isNotEmpty(title)) {
            // A missing or empty title leaves the view model's own title unchanged.
            viewModel.setTitleText(title);
        }
        WebView webView = binding.webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A wide viewport combined with overview mode zooms out, so pages laid out for wider
        // screens fit the display.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        if (ObjectUtils.isNotEmpty(content)) {
            // With a null base URL the HTML gets about:blank as its origin, so relative links and
            // resources inside it do not resolve.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (ObjectUtils.isNotEmpty(url)) {
            // Some callers pass a bare host ("www.…"), which WebView can't load without a scheme.
            webView.loadUrl(url.contains("://") ? url : "https://" + url);
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is released here, while the activity still holds the binding.
        binding.webView.stopLoading();
        binding.webView.destroy();
        super.onDestroy();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_web;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public WebViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(WebViewModel.class);
    }
}
