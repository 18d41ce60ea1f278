/*
 * Hands every download that starts in the web view to another app by opening its URL with an
 * ACTION_VIEW intent; the user agent, disposition, type and length play no part.
 */
package com.priravan.sdk.ad.activity;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

class AdDownloadListener implements DownloadListener {
    private final WebActivity activity;

    AdDownloadListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
