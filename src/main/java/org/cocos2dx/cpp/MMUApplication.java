/*
 * Application subclass that installs multidex before anything else runs and keeps itself in a
 * static field for getInstance.
 */
package org.cocos2dx.cpp;

import android.app.Application;
import android.content.Context;

public class MMUApplication extends Application {
    private static MMUApplication mInstance;

    public static MMUApplication getInstance() {
        // Returns null until onCreate has run.
        return mInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }
}
