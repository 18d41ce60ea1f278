/*
 * Shows a WebView screen for the address passed in the launching intent's "LOAD_URL" extra.
 * onCreate inflates the layout by resource name, attaches the client, chrome client and download
 * listener (each built with this activity), applies settings, then starts the load. Subclasses
 * adjust behaviour through hooks that default to null, false or no-op: the JavaScript bridge,
 * JavaScript dialogs and load retry.
 */
package com.priravan.sdk.ad.activity;

import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.priravan.sdk.ad.util.LogUtils;

public class WebActivity extends BaseActivity {
	/**
	 * handleMessage routes only this code to onLoadRetry.
	 */
	private static final int MSG_LOAD_RETRY = 2;

	private LinearLayout bottomLayout;
	ProgressBar progressBar;

	WebView webView;
	private String loadUrl;
	public boolean hasLoadError;
	/**
	 * Reset to 0 by every loadUrl call, so any count of retries applies to the current load only.
	 */
	protected int retryCount = 0;

	protected WebChromeClient chromeClient = new AdWebChromeClient(this);

	protected WebViewClient webViewClient = new AdWebViewClient(this);

	/**
	 * Called from onCreate only after settings are configured, so JavaScript and the no-cache mode
	 * already apply to the first request.
	 */
	protected void loadUrl() {
		LogUtils.debug("webview load url: " + loadUrl);
		retryCount = 0;
		webView.loadUrl(loadUrl);
	}

	public String transformUrl(String url) {
		return null;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == MSG_LOAD_RETRY) {
			onLoadRetry();
		}
	}

	protected void onLoadRetry() {
	}

	/**
	 * Sends message code 0 with the failing address; handleMessage here acts only on
	 * MSG_LOAD_RETRY (2).
	 */
	protected void rollbackFailingUrl(String failingUrl) {
		LogUtils.error("berRollbackfailingUrl----" + failingUrl);
		sendMessage(0, failingUrl);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		loadUrl = getIntent().getStringExtra("LOAD_URL");

		// Layout and view ids are looked up by resource name, so those names must exist in the
		// app's resources.
		View mainView = View.inflate(this, getLayoutId("azsdk_webview_ly"), null);
		setContentView(mainView);

		webView = (WebView) findViewByName(mainView, "azad_webView");
		// Expose the optional JavaScript bridge to the loaded page
		if (getJsInterface() != null) {
			webView.addJavascriptInterface(getJsInterface(), "anzhiSDk");
		}
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);
		webView.setDownloadListener(new AdDownloadListener(this));
		webView.setVerticalScrollBarEnabled(false);
		webView.setHorizontalScrollBarEnabled(false);

		progressBar = (ProgressBar) findViewByName(mainView, "azad_progressBar_top");

		bottomLayout = (LinearLayout) findViewByName(mainView, "azad_ll_bottom");

		configureSettings(webView.getSettings());
		loadUrl();
	}

	public void configureSettings(WebSettings webSettings) {
		webSettings.setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes every page load skip the cache and fetch over the network.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webSettings.setDefaultTextEncodingName("UTF-8");
		webSettings.setDomStorageEnabled(true);
	}

	public Object getJsInterface() {
		return null;
	}

	/**
	 * These dialog hooks return false by default; subclasses override them to handle the page's
	 * alert, confirm and prompt calls.
	 */
	public boolean onJsAlert(WebView view, String url, String message,
			JsResult result) {
		return false;
	}

	public boolean onJsConfirm(WebView view, String url, String message,
			JsResult result) {
		return false;
	}

	public boolean onJsPrompt(WebView view, String url, String message,
			String defaultValue, JsPromptResult result) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Back steps through WebView history only while the view is visible and has history;
		// otherwise default handling applies.
		if ((keyCode == KeyEvent.KEYCODE_BACK)
				&& (this.webView.getVisibility() == View.VISIBLE)) {
			if (this.webView.canGoBack()) {
				this.webView.goBack();
				return true;
			}
		}
		return super.onKeyUp(keyCode, event);
	}
}
