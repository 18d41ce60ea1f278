/*
 * Completion action of the permission request; its empty body means completion changes nothing.
 */
package org.cocos2dx.cpp;

import io.reactivex.functions.Action;

class PermissionFailureAction implements Action {
    final PrivacyPolicyDialog dialog;

    PermissionFailureAction(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() throws Exception {
    }
}
