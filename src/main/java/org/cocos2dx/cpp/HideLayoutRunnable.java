/*
 * Hides the activity's yiimglay layout with GONE, so it takes no space; while that field is null,
 * nothing happens.
 */
package org.cocos2dx.cpp;

import android.view.View;
import android.widget.RelativeLayout;

class HideLayoutRunnable implements Runnable {
    final AppActivity activity;

    HideLayoutRunnable(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RelativeLayout layout = this.activity.yiimglay;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }
    }
}
