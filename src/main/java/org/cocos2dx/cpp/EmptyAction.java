/*
 * Completion action holding the activity; run has an empty body, so completion triggers nothing.
 */
package org.cocos2dx.cpp;

import io.reactivex.functions.Action;

class EmptyAction implements Action {
   final AppActivity activity;
   EmptyAction(AppActivity activity) {
      this.activity = activity;
   }
   @Override
   public void run() throws Exception {}
}
