/*
 * Checks what one AppActivity start leaves behind: the application and the static instance, the
 * built privacy dialog, the first day in preferences, the permission request, the update record
 * and the hand-off to the installer. A second test checks that showSevereWarning keeps the signing
 * certificate and builds an alert without showing it.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppTestSupport.idleUntil;
import static org.cocos2dx.cpp.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    @Test
    public void startRecordsTheFirstDayAndSetsThePartsGoing() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(MMUApplication.getInstance(), activity.getApplication());
        assertSame(activity, AppActivity.uiinstance);
        assertNotNull(activity.Lemon.dialog);
        Calendar today = Calendar.getInstance();
        assertEquals(today.get(Calendar.YEAR), prefs().getInt("FirstYear", 0));
        // Calendar counts months from 0, so the stored FirstMonth is expected to be one higher;
        // for example, Calendar's 2 is stored as 3.
        assertEquals(today.get(Calendar.MONTH) + 1, prefs().getInt("FirstMonth", 0));
        assertEquals(today.get(Calendar.DATE), prefs().getInt("FirstDay", 0));
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains("android.permission.READ_PHONE_STATE"));
        // UpdateThread hands the check to UpdateHandler, which records the day of the update.
        String day = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // The update record is written by work on another thread, so idleUntil keeps running the
        // main looper until the value matches today's yyyyMMdd string, and fails after 15 seconds.
        idleUntil(() -> day.equals(prefs().getString("softupdate", "")));
        // The download that it started ends in the installer.
        AppTestSupport.awaitInstaller(activity);
    }

    @Test
    public void severeWarningKeepsTheSigningCertificateAndBuildsTheAlert() {
        // With the installed version current, no download is started, so nothing is left
        // transferring after this test.
        AppTestSupport.installedVersionIsCurrent();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Signature equality compares the byte content, so assertEquals only passes if this same
        // certificate data is what the activity stored.
        Signature certificate = new Signature(new byte[]{1, 2, 3, 4});
        // The package info is changed after the start, so the certificate can only match if it is
        // read when showSevereWarning runs, not when the activity is created.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .signatures = new Signature[]{certificate};

        activity.Lemon.showSevereWarning(1);

        assertEquals(certificate, activity.m_playid);
        assertEquals("严重警告", shadowOf(activity.m_dialog).getTitle().toString());
        assertEquals("Error！", shadowOf(activity.m_dialog).getMessage().toString());
        assertFalse(activity.m_dialog.isShowing());
    }
}
