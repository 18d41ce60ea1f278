package org.cocos2dx.cpp;

import android.widget.CompoundButton;

class PrivacyCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final PrivacyPolicyDialog dialog;

    PrivacyCheckChangeListener(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both check states close the dialog, so the value of isChecked has no effect.
        if (isChecked) {
            this.dialog.dialog.cancel();
        } else {
            this.dialog.dialog.cancel();
        }
    }
}
