/*
 * Static helpers for the app tests and AppStart. idleUntil runs the main looper while other
 * threads work, installedVersionIsCurrent and prefs set up state before an activity is built, and
 * awaitInstaller and findByText inspect what the activity then started or shows. Every helper
 * works on Robolectric's single application.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** What the tests and the start share: waiting for the app's network answers, and its screen. */
final class AppTestSupport {
    private AppTestSupport() {
    }

    /** Runs the main looper until the condition holds; the app's server answers on other threads. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // The limit is a fixed 15 seconds of wall-clock time. The condition is checked after each
        // idle, so a condition that already holds returns after one round with no sleep.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // Idling first runs whatever the app's other threads have posted to the main looper,
            // so the condition can see their results.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Pauses 20 ms between rounds so that the loop does not spin while the other threads
            // are busy.
            Thread.sleep(20);
        }
    }

    /**
     * Makes the installed version as new as the one on the server, so that a start shows the
     * update dialog and leaves no download running past the test.
     */
    static void installedVersionIsCurrent() {
        Application app = RuntimeEnvironment.getApplication();
        // This must run before the activity is built, because the update check reads versionCode
        // at start.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
    }

    /** Waits for the downloaded APK to be handed to the installer, and returns that intent. */
    static Intent awaitInstaller(Activity activity) throws InterruptedException {
        // A one-element array lets the lambda keep the intent, because a captured local variable
        // must be effectively final.
        Intent[] installer = new Intent[1];
        idleUntil(() -> {
            // getNextStartedActivity removes each intent it returns, so any intent that is not
            // ACTION_VIEW, such as the permission request, is used up and skipped.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) {
                installer[0] = next;
            }
            return installer[0] != null;
        });
        return installer[0];
    }

    /** The app's preferences file, also before the activity starts. */
    static SharedPreferences prefs() {
        // Opens the file by the same name the app uses, so values written here before a start are
        // seen by the activity.
        return RuntimeEnvironment.getApplication().getSharedPreferences(AppActivity.StrPublishID, Activity.MODE_PRIVATE);
    }

    /** The first view under root that shows the text. */
    static TextView findByText(View root, String text) {
        // The search is depth-first in child order, and Buttons count as TextViews. contentEquals
        // compares the characters, so styled text matches as well. Returns null when no view
        // matches.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findByText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
