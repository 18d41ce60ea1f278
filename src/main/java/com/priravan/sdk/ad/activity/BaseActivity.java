/*
 * Gives the ad activities main-thread message dispatch and lookup of resources by their string
 * names. Every lookup calls getIdentifier against the app's own package, so a name that does not
 * exist gives id 0 rather than a build error.
 */
package com.priravan.sdk.ad.activity;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/**
 * Finds layouts and views by their resource names, and hands each message sent through
 * sendMessage to handleMessage on the main thread.
 */
public class BaseActivity extends Activity {
    /**
     * Bound to the main looper rather than to the thread that creates it, so sendMessage can be
     * called from any thread and handleMessage still runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            BaseActivity.this.handleMessage(msg);
        }
    };

    public int getLayoutId(String name) {
        return getResources().getIdentifier(name, "layout", getPackageName());
    }

    public View findViewByName(View parent, String name) {
        return parent.findViewById(getResources().getIdentifier(name, "id", getPackageName()));
    }

    public void sendMessage(int what, Object obj) {
        handler.sendMessage(handler.obtainMessage(what, obj));
    }

    /**
     * The body is empty, so messages are dropped unless a subclass overrides this method.
     */
    public void handleMessage(Message msg) {
    }
}
