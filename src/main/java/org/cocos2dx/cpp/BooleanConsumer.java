/*
 * Permission-result consumer for the activity; accept unboxes the Boolean and does nothing else
 * with it.
 */
package org.cocos2dx.cpp;

import io.reactivex.functions.Consumer;

class BooleanConsumer implements Consumer<Boolean> {
    final AppActivity activity;

    BooleanConsumer(AppActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        granted.booleanValue();
    }
}
