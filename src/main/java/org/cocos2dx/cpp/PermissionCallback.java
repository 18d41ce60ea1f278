/*
 * Records the answer from the permission dialog shown below API 23 in the preferences named by
 * StrPublishID: denial stores false and grant stores true under ysxyQX.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;

import lib.privacy.sdk.core.dialog.PermissionDialog;

class PermissionCallback implements PermissionDialog.PermissionDialogListener {
    final PrivacyPolicyDialog dialog;

    PermissionCallback(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDenied() {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ysxyQX", false);
        // A stored false makes the next agree or confirm click show the permission dialog again on
        // those API levels.
        editor.commit();
    }

    @Override
    public void onGranted() {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ysxyQX", true);
        editor.commit();
    }
}
