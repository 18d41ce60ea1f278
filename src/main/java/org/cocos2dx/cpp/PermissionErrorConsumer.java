package org.cocos2dx.cpp;

import e.a.c.d_2;

class PermissionErrorConsumer implements d_2<Throwable> {
    final PrivacyPolicyDialog dialog;

    PermissionErrorConsumer(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
