/*
 * Click handler for the warning dialog's button; its empty body adds nothing beyond the dialog's
 * own dismissal.
 */
package org.cocos2dx.cpp;

import android.content.DialogInterface;

class ErrorDialogClickListener implements DialogInterface.OnClickListener {
    final PrivacyPolicyDialog dialog;

    ErrorDialogClickListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
