package org.cocos2dx.cpp;

import io.reactivex.functions.Consumer;

/**
 * Error consumer for the activity; its empty body means received errors produce no output or
 * action.
 */
class ThrowableConsumer implements Consumer<Throwable> {
    final AppActivity activity;

    ThrowableConsumer(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
