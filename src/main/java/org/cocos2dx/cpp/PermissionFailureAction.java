package org.cocos2dx.cpp;

import e.a.c.a_2;

class PermissionFailureAction implements a_2 {
    final PrivacyPolicyDialog dialog;

    PermissionFailureAction(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() throws Exception {
    }
}
