package org.cocos2dx.cpp;

import e.a.c.d_2;

class ThrowableConsumer implements d_2<Throwable> {
    final AppActivity activity;

    ThrowableConsumer(AppActivity activity) {
        this.activity = activity;
    }

    /**
     * Anything passed in is dropped without logging.
     */
    @Override
    public void accept(Throwable throwable) throws Exception {
    }
}
