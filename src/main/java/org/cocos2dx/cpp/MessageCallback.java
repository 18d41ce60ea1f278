/*
 * Updates the privacy dialog's views from messages posted after the protocol download. The code in
 * arg1 picks which text is shown and which of the agree row and the three buttons are visible.
 * Codes other than 1 to 4 are ignored.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

class MessageCallback implements Handler.Callback {
    final AppActivity activity;

    MessageCallback(AppActivity activity) {
        this.activity = activity;
    }

    // arg1: 4 = protocol loaded and already agreed, 3 = protocol loaded and not yet agreed,
    // 2 = network error, 1 = protocol file could not be read
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.arg1) {
            case 4:
                this.activity.Lemon.contentView.setText(this.activity.Lemon.protocolText);
                // Already agreed: the text is shown with the checkbox row, whose change of state
                // closes the dialog, and all three buttons are hidden.
                this.activity.Lemon.agreeLayout.setVisibility(View.VISIBLE);
                this.activity.Lemon.confirmButton.setVisibility(View.GONE);
                this.activity.Lemon.cancelButton.setVisibility(View.GONE);
                this.activity.Lemon.agreeButton.setVisibility(View.GONE);
                break;
            case 3:
                // Not yet agreed: the dialog can no longer be cancelled with the back key, so the
                // cancel and agree buttons are the ways out.
                this.activity.Lemon.dialog.setCancelable(false);
                this.activity.Lemon.contentView.setText(this.activity.Lemon.protocolText);
                this.activity.Lemon.agreeLayout.setVisibility(View.GONE);
                this.activity.Lemon.confirmButton.setVisibility(View.GONE);
                this.activity.Lemon.cancelButton.setVisibility(View.VISIBLE);
                this.activity.Lemon.agreeButton.setVisibility(View.VISIBLE);
                break;
            case 2:
                System.out.println("网络连接异常");
                this.activity.Lemon.contentView.setText("网络连接异常，无法正常读取隐私政策和用户协议");
                // Only the confirm button stays visible, so the user can still close the dialog
                // and go on to the permission step.
                this.activity.Lemon.confirmButton.setVisibility(View.VISIBLE);
                this.activity.Lemon.cancelButton.setVisibility(View.GONE);
                this.activity.Lemon.agreeButton.setVisibility(View.GONE);
                this.activity.Lemon.agreeLayout.setVisibility(View.GONE);
                break;
            case 1:
                System.out.println("读取协议文件异常");
                Toast.makeText(AppActivity.uiinstance, "读取协议文件异常", Toast.LENGTH_LONG).show();
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
