/*
 * Error handler for the permission request; its empty body means errors produce no message or
 * action.
 */
package org.cocos2dx.cpp;

import io.reactivex.functions.Consumer;

class PermissionErrorConsumer implements Consumer<Throwable> {
    final PrivacyPolicyDialog dialog;

    PermissionErrorConsumer(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
