/*
 * On the cancel button, finishes the static activity and then kills the app's own process, so
 * nothing runs after this click.
 */
package org.cocos2dx.cpp;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
    final PrivacyPolicyDialog dialog;

    ExitClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppActivity.uiinstance.finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
