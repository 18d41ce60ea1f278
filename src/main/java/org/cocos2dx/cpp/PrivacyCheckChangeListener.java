package org.cocos2dx.cpp;

import android.widget.CompoundButton;

class PrivacyCheckChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final PrivacyPolicyDialog dialog;

    PrivacyCheckChangeListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Both check states close the dialog, so the value of b has no effect.
        if (b) {
            this.dialog.dialog.cancel();
        } else {
            this.dialog.dialog.cancel();
        }
    }
}
