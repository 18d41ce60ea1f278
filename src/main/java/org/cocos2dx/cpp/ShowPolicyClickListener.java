/*
 * Click handler that calls activity.Lemon.showPrivacyDialog, so each click inflates new views and
 * starts another download.
 */
package org.cocos2dx.cpp;

import android.view.View;

class ShowPolicyClickListener implements View.OnClickListener {
    final AppActivity activity;

    ShowPolicyClickListener(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.Lemon.showPrivacyDialog();
    }
}
