/*
 * Ties page loading in WebActivity's web view back to the activity. Links go through transformUrl,
 * the progress bar shows from page start until page finish, and a failed load sets hasLoadError
 * before the failing URL goes to rollbackFailingUrl.
 */
package com.priravan.sdk.ad.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class AdWebViewClient extends WebViewClient {
    private final WebActivity activity;

    AdWebViewClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        String transformed = activity.transformUrl(url);
        // A null from transformUrl returns false, so WebView goes on to load the original URL
        // itself; otherwise the new URL is loaded here and true cancels the original load.
        if (transformed == null) {
            return false;
        }
        view.loadUrl(transformed);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        activity.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        activity.hasLoadError = true;
        activity.rollbackFailingUrl(failingUrl);
    }
}
