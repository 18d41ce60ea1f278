/*
 * Confirm button handler: closes the privacy dialog, then reads the stored ysxyQX flag from the
 * preferences named at construction and passes it to requestPermissionsIfNeeded.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class PrivacyConfirmClickListener implements View.OnClickListener {
    final PrivacyPolicyDialog dialog;
    /**
     * Preferences file name; PrivacyPolicyDialog passes StrPublishID, the same name that its other
     * reads use.
     */
    final String prefsName;

    PrivacyConfirmClickListener(PrivacyPolicyDialog dialog, String prefsName) {
        this.dialog = dialog;
        this.prefsName = prefsName;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dialog.cancel();

        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
        boolean hasPermission = sp.getBoolean("ysxyQX", false);
        this.dialog.requestPermissionsIfNeeded(hasPermission);
    }
}
