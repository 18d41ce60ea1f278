/*
 * Stand-in for the launcher of a privacy SDK that can't be had here. It records and logs the
 * launch and starts nothing.
 */
package lib.privacy.sdk.core;

import android.app.Activity;
import android.util.Log;

public class SdkLauncher {
    public static int defaultMode = 0;
    /** The activity of the last launch, null before any. */
    public static Activity launchedActivity;

    public static void launch(Activity activity, int mode, boolean debug) {
        launchedActivity = activity;
        Log.i("SdkLauncher", "launch mode=" + mode + " debug=" + debug);
    }
}
