/*
 * Stand-in for the update library's checker, which can't be had here. It reads the server's
 * update description, downloads the newer APK into the app's own storage with its progress kept
 * in the app's download-record provider, and hands the APK to the package installer.
 */
package lib.update.checker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Xml;

import lib.update.config.UpdateConfig;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.FutureTask;

public class UpdateChecker {
    /** Selects the one download record of an APK, by its path. */
    private static final String RECORD_OF_APK = "path=? and threadid=0";
    public static String apkFileName;
    public String publishId;
    public String xmlFileName;
    public String updateUrl;
    private final Activity activity;
    private UpdateInfo updateInfo;

    /** What the server's update description says: {@code <update><versionCode/><versionName/><description/></update>}. */
    public static class UpdateInfo {
        public int versionCode;
        public String versionName = "";
        public String description = "";
    }

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    /** Fetches the description once, on a thread of its own: the caller may be on the main looper. */
    public UpdateInfo getUpdateInfo() throws Exception {
        if (updateInfo == null) {
            FutureTask<UpdateInfo> fetch = new FutureTask<>(this::fetchUpdateInfo);
            new Thread(fetch).start();
            updateInfo = fetch.get();
        }
        return updateInfo;
    }

    private UpdateInfo fetchUpdateInfo() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(updateUrl + xmlFileName).openConnection();
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            UpdateInfo info = new UpdateInfo();
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                switch (parser.getName()) {
                    case "versionCode":
                        info.versionCode = Integer.parseInt(parser.nextText().trim());
                        break;
                    case "versionName":
                        info.versionName = parser.nextText().trim();
                        break;
                    case "description":
                        info.description = parser.nextText().trim();
                        break;
                }
            }
            return info;
        } finally {
            connection.disconnect();
        }
    }

    public boolean hasUpdate() throws Exception {
        int installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        return getUpdateInfo().versionCode > installed;
    }

    /** True when the newer APK is on disk and no download record of it is left. */
    public boolean isUpToDate() throws Exception {
        File apk = apkFile();
        try (Cursor records = queryRecords(apk)) {
            return apk.exists() && (records == null || !records.moveToFirst());
        }
    }

    public void startUpdate() throws Exception {
        final File apk = apkFile();
        new Thread(() -> {
            try {
                download(apk);
                new Handler(Looper.getMainLooper()).post(() -> install(apk));
            } catch (IOException e) {
                Log.w("UpdateChecker", "download of " + apk + " broke off", e);
            }
        }).start();
    }

    public void showUpdateDialog(UpdateInfo info, boolean hasNewVersion) {
        new AlertDialog.Builder(activity)
                .setTitle("版本 " + info.versionName)
                .setMessage((hasNewVersion ? "发现新版本\n" : "当前已是最新版本\n") + info.description)
                .setPositiveButton("确定", null)
                .show();
    }

    private File apkFile() throws Exception {
        return new File(activity.getFilesDir(), getUpdateInfo().versionCode + "_" + apkFileName);
    }

    private Uri recordsUri() {
        return Uri.parse("content://" + UpdateConfig.appName + "/" + UpdateConfig.appName);
    }

    private Cursor queryRecords(File apk) {
        return activity.getContentResolver().query(recordsUri(), new String[]{"downloadlength"},
                RECORD_OF_APK, new String[]{apk.getPath()}, null);
    }

    /** Resumes from the recorded length with a Range request; the record goes once the APK is whole. */
    private void download(File apk) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        String[] where = {apk.getPath()};
        long done = 0;
        try (Cursor records = queryRecords(apk)) {
            if (records != null && records.moveToFirst()) {
                done = records.getLong(0);
            } else {
                ContentValues values = new ContentValues();
                values.put("path", apk.getPath());
                values.put("threadid", 0);
                values.put("downloadlength", 0);
                resolver.insert(recordsUri(), values);
            }
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(updateUrl + apkFileName).openConnection();
        if (done > 0) {
            connection.setRequestProperty("Range", "bytes=" + done + "-");
        }
        try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(apk, "rw")) {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                done = 0;
            }
            long expected = done + connection.getContentLengthLong();
            out.setLength(done);
            out.seek(done);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
                done += n;
                ContentValues values = new ContentValues();
                values.put("downloadlength", done);
                resolver.update(recordsUri(), values, RECORD_OF_APK, where);
            }
            if (done < expected) {
                throw new IOException("connection closed at " + done + " of " + expected + " bytes");
            }
        } finally {
            connection.disconnect();
        }
        resolver.delete(recordsUri(), "path=?", where);
    }

    private void install(File apk) {
        Uri uri = Uri.parse("content://" + activity.getPackageName() + ApkProvider.AUTHORITY_SUFFIX + "/" + apk.getName());
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, ApkProvider.APK_TYPE)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}
