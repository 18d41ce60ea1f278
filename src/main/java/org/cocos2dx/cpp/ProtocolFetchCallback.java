package org.cocos2dx.cpp;

import android.content.SharedPreferences;
import android.os.Message;

import g.K;
import g.f_2;
import g.g_2;

import java.io.IOException;

class ProtocolFetchCallback implements g_2 {
    final PrivacyPolicyDialog dialog;

    ProtocolFetchCallback(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void a(f_2 call, IOException e) {
        Message msg = new Message();
        msg.arg1 = 2;
        AppActivity.uiinstance.yxzcmHandler.sendMessage(msg);
    }

    @Override
    public void a(f_2 call, K response) throws IOException {
        if (response.o()) {
            // protocolText is set before the message is sent, so the handler shows the new text.
            this.dialog.protocolText = response.j().n();
            String prefsName = AppActivity.StrPublishID;
            SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, 0);
            // A missing ysxy key counts as not agreed, which sends arg1 3. Agreed sends arg1 4.
            this.dialog.agreed = sp.getBoolean("ysxy", false);
            if (!this.dialog.agreed) {
                Message m = new Message();
                m.arg1 = 3;
                AppActivity.uiinstance.yxzcmHandler.sendMessage(m);
            } else {
                Message m = new Message();
                m.arg1 = 4;
                AppActivity.uiinstance.yxzcmHandler.sendMessage(m);
            }
        }

        // This check runs independently of o(). A response that is neither o() nor 404 sends no
        // message.
        if (response.l() == 404) {
            Message msg = new Message();
            msg.arg1 = 2;
            AppActivity.uiinstance.yxzcmHandler.sendMessage(msg);
        }
    }
}
