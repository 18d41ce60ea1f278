/*
 * Sends page-load progress to the WebActivity's progress bar and passes the page's JavaScript
 * alert, confirm and prompt calls on to the activity, which then answers WebView for them.
 */
package com.priravan.sdk.ad.activity;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

class AdWebChromeClient extends WebChromeClient {
    private final WebActivity activity;

    AdWebChromeClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        activity.progressBar.setProgress(newProgress);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The boolean goes back to WebView: true means the activity has taken the JsResult and
        // must confirm or cancel it, while false lets WebView show its own dialog.
        return activity.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        return activity.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        return activity.onJsPrompt(view, url, message, defaultValue, result);
    }
}
