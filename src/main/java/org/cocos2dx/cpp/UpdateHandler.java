/*
 * On any message, configures an UpdateChecker for the activity and decides whether to start an
 * update. The day of each start is recorded through activity.Lemon, so a second start on the same
 * day also depends on isUpToDate. When hasUpdate is false, the checker's update dialog is shown
 * instead. Any exception is caught and dropped.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Message;

import lib.update.checker.UpdateChecker;
import lib.update.config.UpdateConfig;

import java.text.SimpleDateFormat;
import java.util.Date;

class UpdateHandler extends Handler {
    final AppActivity activity;

    UpdateHandler(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            UpdateChecker updateChecker = new UpdateChecker(this.activity);
            // apkFileName is static, so this value is shared by every UpdateChecker.
            UpdateChecker.apkFileName = "zhizhuzhipai.apk";
            updateChecker.publishId = AppActivity.StrPublishID;
            updateChecker.xmlFileName = "up_zhizhuzhipai.xml";
            updateChecker.updateUrl = "https://www.appserver.example/update/";
            UpdateConfig.appName = "tqzhizhuzhipai";
            if (updateChecker.hasUpdate()) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
                String dateString = simpleDateFormat.format(new Date());
                String updateDate = this.activity.Lemon.getSavedUpdate();
                // On a day already recorded, the update only starts when the checker asks for it
                if (updateDate == dateString || dateString.equals(updateDate)) {
                    if (updateChecker.isUpToDate()) {
                    } else {
                        updateChecker.startUpdate();
                        this.activity.Lemon.saveUpdateContent(dateString);
                    }
                } else {
                    // On a day other than the saved one, or with nothing saved, the update starts
                    // without the isUpToDate check, and today is stored.
                    updateChecker.startUpdate();
                    this.activity.Lemon.saveUpdateContent(dateString);
                }
            } else {
                updateChecker.showUpdateDialog(updateChecker.getUpdateInfo(), false);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
