/*
 * Checks the ad path in AppActivity.onCreate. When a first ad day is written to preferences before
 * the start, the ad view and its close control are added and their callbacks update the activity.
 * When none is stored, nothing is added. The update version is made current before each test, so
 * no download runs alongside.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppTestSupport.findByText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The ad stand-in on days other than the first ad day. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    @Before
    public void noUpdateDownload() {
        AppTestSupport.installedVersionIsCurrent();
    }

    @Test
    public void adOnALaterDayCountsReceiveAndClickAndClosingHidesTheLayer() {
        // The values go into the preferences file before the activity is built; because the stored
        // first ad day is not today, isSameGGDay is false and onCreate shows the ad.
        AppTestSupport.prefs().edit().putInt("FirstGGYear", 2020).putInt("FirstGGMonth", 3).putInt("FirstGGDay", 11).commit();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // The count is already 1 right after setup because show reports the ad as received before
        // it returns.
        assertEquals(1, activity.iReceiveCount);
        findByText(activity.yiimglay, "广告").performClick();
        assertTrue(activity.bClicked);
        findByText(activity.yiimglay, "关闭").performClick();
        // Closing the ad posts the hiding to the main looper, so the looper must be idled before
        // the visibility is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.yiimglay.getVisibility());
    }

    @Test
    public void firstAdDayShowsNoAd() {
        // With no FirstGG values stored, this start counts as the first ad day: no view is added
        // and neither iReceiveCount nor bClicked changes.
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertEquals(0, activity.iReceiveCount);
        assertEquals(0, activity.yiimglay.getChildCount());
        assertFalse(activity.bClicked);
    }
}
