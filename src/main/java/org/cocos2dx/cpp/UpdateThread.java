package org.cocos2dx.cpp;

/**
 * Background thread whose run posts an empty message 0 to the activity's update handler.
 */
class UpdateThread extends Thread {
    final AppActivity activity;

    UpdateThread(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.handlerUpdateApk.sendEmptyMessage(0);
    }
}
