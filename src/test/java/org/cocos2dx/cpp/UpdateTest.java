/*
 * Checks the update flow against the app's server. A newer server version is downloaded once into
 * the files folder and handed to the installer; a version that is not newer shows an up-to-date
 * dialog and records nothing. A last test shows that the download-records provider inserts,
 * updates, queries and deletes rows on its one path and ignores every other path.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppTestSupport.idleUntil;
import static org.cocos2dx.cpp.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/** The update check against the stand-in server, and the download records. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * The only provider path that holds download records; as the last test shows, any other path
     * under the same authority is ignored.
     */
    private static final Uri RECORDS = Uri.parse("content://tqzhizhuzhipai/tqzhizhuzhipai");
    /**
     * The APK the server hands out; the downloaded copy must have the same length.
     */
    private static final File SERVED_APK = new File(System.getProperty("appserver.root"), "zhizhuzhipai.apk");

    private static int recordCount() {
        // Counts every row under RECORDS; try-with-resources closes the cursor.
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver().query(RECORDS, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void newerVersionIsDownloadedOnceAndHandedToTheInstaller() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        Intent installer = AppTestSupport.awaitInstaller(activity);

        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The last segment of the installer URI names the downloaded file inside the app's files
        // folder.
        File apk = new File(activity.getFilesDir(), installer.getData().getLastPathSegment());
        assertEquals(SERVED_APK.length(), apk.length());
        // A finished download leaves no rows behind in the records provider.
        assertEquals(0, recordCount());
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        assertEquals(today, prefs().getString("softupdate", ""));

        // The same day again, with the APK in full: no new download.
        apk.setLastModified(0);
        AppActivity again = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Since no event signals that nothing happened, the test idles for 1.5 seconds before it
        // checks that the file is untouched.
        long end = System.currentTimeMillis() + 1500;
        idleUntil(() -> System.currentTimeMillis() > end);
        assertEquals(0, apk.lastModified());
        // Every intent the second start launched must be a permission request; an installer intent
        // here would mean a second hand-off.
        for (Intent started; (started = shadowOf(again).getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started.getAction());
        }
    }

    @Test
    public void versionThatIsNotNewerShowsTheDialog() throws Exception {
        AppTestSupport.installedVersionIsCurrent();
        Robolectric.buildActivity(AppActivity.class).setup();
        // The dialog is built only after the server answers on another thread, so the test waits
        // for it.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("当前已是最新版本"));
        // When no update is needed, softupdate stays unset for the day.
        assertEquals("", prefs().getString("softupdate", ""));
    }

    @Test
    public void providerKeepsDownloadRecordsAndIgnoresOtherUris() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put("path", "/data/a.apk");
        values.put("threadid", 0);
        values.put("downloadlength", 10);
        // Inserting and then updating the same path keeps a single row while downloadlength goes
        // from 10 to 20.
        resolver.insert(RECORDS, values);
        values.put("downloadlength", 20);
        resolver.update(RECORDS, values, "path=?", new String[]{"/data/a.apk"});
        try (Cursor cursor = resolver.query(RECORDS, new String[]{"path", "downloadlength"}, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("/data/a.apk", cursor.getString(0));
            assertEquals(20, cursor.getInt(1));
            assertEquals(1, cursor.getCount());
        }
        resolver.delete(RECORDS, "path=?", new String[]{"/data/a.apk"});
        assertEquals(0, recordCount());

        Uri other = Uri.parse("content://tqzhizhuzhipai/other");
        // On another path the insert adds no row and the query returns null, while RECORDS still
        // answers with a cursor.
        resolver.insert(other, values);
        assertEquals(0, recordCount());
        assertNull(resolver.query(other, null, null, null, null));
        assertNotNull(resolver.query(RECORDS, null, null, null, null));
    }
}
