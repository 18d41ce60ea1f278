package org.cocos2dx.cpp;

import e.a.c.d_2;

class BooleanConsumer implements d_2<Boolean> {
    final AppActivity activity;

    BooleanConsumer(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean aBoolean) throws Exception {
        // Unboxes the value and discards it. A null Boolean would throw NullPointerException here.
        aBoolean.booleanValue();
    }
}
