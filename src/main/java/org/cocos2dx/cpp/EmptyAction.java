package org.cocos2dx.cpp;

import e.a.c.a_2;

class EmptyAction implements a_2 {
   final AppActivity activity;
   EmptyAction(AppActivity activity) {
      this.activity = activity;
   }
   @Override
   public void run() throws Exception {}
}
