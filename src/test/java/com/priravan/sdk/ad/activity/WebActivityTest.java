/*
 * Robolectric tests that start WebActivity with a LOAD_URL extra and then call its web view's
 * clients and download listener directly through ShadowWebView. They check the load settings, the
 * progress bar, the download hand-off, back-key navigation and the load-error flag. Every test
 * builds its own activity through start(), so no state carries from one test to the next.
 */
package com.priravan.sdk.ad.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen. */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    private static final String PAGE = "http://www.appserver.example/update/UserProtocol.txt";

    /**
     * setup() runs create, start, resume and visible, so by the time this returns the web view has
     * already been told to load PAGE.
     */
    private WebActivity start() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("LOAD_URL", PAGE);
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    @Test
    public void loadsTheGivenUrlWithItsSettingsAndShowsProgress() {
        WebActivity activity = start();
        ShadowWebView webView = shadowOf(activity.webView);

        assertEquals(PAGE, webView.getLastLoadedUrl());
        WebSettings settings = activity.webView.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getDomStorageEnabled());
        assertEquals(WebSettings.LOAD_NO_CACHE, settings.getCacheMode());
        // The shadow web view never fires page events by itself, so the test calls the clients
        // directly; a progress value of 40 must reach the bar unchanged.
        webView.getWebChromeClient().onProgressChanged(activity.webView, 40);
        assertEquals(40, activity.progressBar.getProgress());
        webView.getWebViewClient().onPageFinished(activity.webView, PAGE);
        assertEquals(View.GONE, activity.progressBar.getVisibility());

        // The listener reads only the URL, so an ACTION_VIEW intent must carry exactly PAGE plus
        // .apk even though the other arguments are empty or 1.
        webView.getDownloadListener().onDownloadStart(PAGE + ".apk", "", "", "application/octet-stream", 1);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(PAGE + ".apk", download.getDataString());
    }

    @Test
    public void backKeyGoesBackOnlyWhileThePageCan() {
        WebActivity activity = start();
        ShadowWebView webView = shadowOf(activity.webView);
        // ShadowWebView answers canGoBack from this flag rather than from any real history.
        webView.setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);

        // While the page can go back, the back key is consumed, goBack runs exactly once and the
        // activity keeps running.
        assertTrue(activity.onKeyUp(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, webView.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        webView.setCanGoBack(false);
        // With no history left, goBack is not called again, so the count stays at 1; the test does
        // not check what the activity does with the key instead.
        activity.onKeyUp(KeyEvent.KEYCODE_BACK, back);
        assertEquals(1, webView.getGoBackInvocations());
    }

    @Test
    public void loadErrorIsRecorded() {
        WebActivity activity = start();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        // This uses the four-argument onReceivedError, which is the form AdWebViewClient
        // overrides; a host-lookup failure for PAGE must set the flag.
        client.onReceivedError(activity.webView, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", PAGE);

        assertTrue(activity.hasLoadError);
    }
}
