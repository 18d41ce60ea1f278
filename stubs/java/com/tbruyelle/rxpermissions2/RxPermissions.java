/*
 * Stand-in for the RxPermissions library (com.github.tbruyelle:rxpermissions), which no registry
 * reachable here serves. It asks the system for the permissions that are not yet granted and
 * answers once the activity comes back from the system's permission screen.
 */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

public class RxPermissions {
    private static final int REQUEST_CODE = 42;
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once every permission is granted, false when one is refused, then completes. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> missing = new ArrayList<>();
            for (String permission : permissions) {
                // This stub calls Activity.checkSelfPermission on every Android version, unlike
                // RxPermissions, which counts every permission as granted below Android 6 and asks
                // the system nothing there.
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            activity.getApplication().registerActivityLifecycleCallbacks(new AnswerCallbacks(emitter, permissions));
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        });
    }

    /** The system's permission screen pauses the activity; its answer is there when it resumes. */
    private class AnswerCallbacks implements Application.ActivityLifecycleCallbacks {
        private final ObservableEmitter<Boolean> emitter;
        private final String[] permissions;
        private boolean paused;

        AnswerCallbacks(ObservableEmitter<Boolean> emitter, String[] permissions) {
            this.emitter = emitter;
            this.permissions = permissions;
        }

        @Override
        public void onActivityPaused(Activity a) {
            paused |= a == activity;
        }

        @Override
        public void onActivityResumed(Activity a) {
            if (a != activity || !paused) {
                return;
            }
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            boolean granted = true;
            for (String permission : permissions) {
                granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            emitter.onNext(granted);
            emitter.onComplete();
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            if (a == activity) {
                activity.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }
    }
}
