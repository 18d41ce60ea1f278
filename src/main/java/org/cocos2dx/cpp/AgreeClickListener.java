/*
 * On the agree button, stores agreement in the preferences named by StrPublishID, closes the
 * privacy dialog, then requests permissions using the stored ysxyQX flag.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class AgreeClickListener implements View.OnClickListener {
    final PrivacyPolicyDialog dialog;

    AgreeClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("ysxy", true);
        // commit writes synchronously, so agreement is stored before the dialog closes.
        editor.commit();

        this.dialog.dialog.cancel();

        boolean hasPermission = sp.getBoolean("ysxyQX", false);
        this.dialog.requestPermissionsIfNeeded(hasPermission);
    }
}
