/*
 * Shows one short toast for a true permission result and a different one for false.
 */
package org.cocos2dx.cpp;

import android.widget.Toast;

import io.reactivex.functions.Consumer;

class PermissionGrantConsumer implements Consumer<Boolean> {
    final PrivacyPolicyDialog dialog;

    PermissionGrantConsumer(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        // RxPermissions emits true only when every requested permission was granted, so a single
        // refusal takes the else branch.
        if (granted) {
            Toast.makeText(AppActivity.uiinstance, "已经获取权限", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(AppActivity.uiinstance, "您没有授权该权限，请在设置中打开授权", Toast.LENGTH_SHORT).show();
        }
    }
}
