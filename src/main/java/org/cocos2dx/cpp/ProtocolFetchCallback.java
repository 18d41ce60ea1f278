/*
 * Handles the protocol download result on OkHttp's callback thread and passes it to the UI through
 * the activity's handler as arg1 codes: a failure or a 404 sends 2, and success sends 3 or 4
 * depending on the stored agreement.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Message;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

class ProtocolFetchCallback implements Callback {
    final PrivacyPolicyDialog dialog;

    ProtocolFetchCallback(PrivacyPolicyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // Each send uses a new Message instance, because a message already queued cannot be sent
        // again.
        Message msg = new Message();
        msg.arg1 = 2;
        AppActivity.uiinstance.yxzcmHandler.sendMessage(msg);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        if (response.isSuccessful()) {
            // string() reads the whole body before any message is sent, so the handler finds
            // protocolText already set.
            this.dialog.protocolText = response.body().string();
            String prefsName = AppActivity.StrPublishID;
            SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            // Agreement is read again when the response arrives, so an agree click made while the
            // download was pending selects code 4.
            this.dialog.agreed = sp.getBoolean("ysxy", false);
            if (!this.dialog.agreed) {
                Message msg = new Message();
                msg.arg1 = 3;
                AppActivity.uiinstance.yxzcmHandler.sendMessage(msg);
            } else {
                Message msg = new Message();
                msg.arg1 = 4;
                AppActivity.uiinstance.yxzcmHandler.sendMessage(msg);
            }
        }

        // This check runs independently of isSuccessful(). A response that is neither successful
        // nor 404 sends no message.
        if (response.code() == 404) {
            Message msg = new Message();
            msg.arg1 = 2;
            AppActivity.uiinstance.yxzcmHandler.sendMessage(msg);
        }
        // string() above closed a successful body. Any other response is closed here.
        response.close();
    }
}
