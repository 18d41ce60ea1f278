/*
 * Writes debug and error lines to Logcat, always under the one fixed tag AdSdk.
 */
package com.priravan.sdk.ad.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "AdSdk";

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
