/*
 * Forwards ad events to the activity: each received ad adds one to its counter, a click sets its
 * clicked flag, and closing calls closeAD.
 */
package org.cocos2dx.cpp;

import ad.mediation.AdCallback;

class AdListenerAdapter implements AdCallback {
    final AppActivity activity;

    AdListenerAdapter(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive() {
        this.activity.iReceiveCount += 1;
    }

    @Override
    public void onClick() {
        this.activity.bClicked = true;
    }

    @Override
    public void onClose() {
        this.activity.closeAD();
    }
}
