/*
 * Runs the privacy consent flow and keeps date and update records, all in the preferences named by
 * StrPublishID on the static activity uiinstance. checkPrivacyAgreed calls SdkLauncher.launch when
 * agreement is stored, and otherwise calls showPrivacyDialog. showPrivacyDialog inflates the
 * views, starts an asynchronous download of the protocol text and wires the buttons to listeners
 * that record agreement, exit, or request permissions. The text and the button visibility arrive
 * later, when ProtocolFetchCallback posts a code to the activity's handler. The first-day and
 * GG-day records each store today's date when first found missing, and are then compared with the
 * current date.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import lib.privacy.sdk.core.SdkLauncher;
import lib.privacy.sdk.core.dialog.PermissionDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import net.uuapps.play.zzzp.R;

public class PrivacyPolicyDialog {
    final boolean enabled = true;
    /**
     * Replaced by each showPrivacyDialog call; the listeners and MessageCallback reach the dialog
     * through this field, so it is null before the first call.
     */
    public Dialog dialog;
    public TextView hideText;
    public Button confirmButton;
    public TextView contentView;
    /**
     * Copy of the stored ysxy flag, refreshed from preferences by checkPrivacyAgreed,
     * showPrivacyDialog and ProtocolFetchCallback.
     */
    public boolean agreed = false;
    public LinearLayout agreeLayout;
    public CheckBox agreeCheckBox;
    public Button cancelButton;
    public Button agreeButton;
    /**
     * Empty until a download succeeds; ProtocolFetchCallback writes it from OkHttp's callback
     * thread.
     */
    public String protocolText = "";

    /**
     * Each call builds a new RxPermissions on uiinstance. PermissionGrantConsumer turns the boolean it
     * receives into a toast.
     */
    private void requestPermissions() {
        // All five permissions are requested together, and the observable emits a single combined
        // result to the first consumer.
        new RxPermissions(AppActivity.uiinstance)
                .request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE")
                .subscribe(new PermissionGrantConsumer(this), new PermissionErrorConsumer(this), new PermissionFailureAction(this));
    }

    /**
     * Stores the given day string under softupdate; UpdateHandler passes today's yyyyMMdd string
     * after starting an update, and getSavedUpdate reads it back.
     */
    public void saveUpdateContent(String date) {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("softupdate", date);
        editor.commit();
    }

    /**
     * When FirstGGYear is missing (read as 0), saves today as the GG record and returns true.
     * Otherwise it compares the stored year, month and day with today. For example, a stored day 5
     * against today's day 6 of the same month and year returns false.
     */
    public boolean isSameGGDay() {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        if ((sp.getInt("FirstGGYear", 0) == 0)) {
            saveFirstGGDay();
            return true;
        } else {
            int lastYear = sp.getInt("FirstGGYear", 0);
            int lastMonth = sp.getInt("FirstGGMonth", 0);
            int lastDay = sp.getInt("FirstGGDay", 0);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            // Calendar months are zero-based, so adding 1 matches the 1-12 values that
            // saveFirstGGDay stores.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            Log.v("onCreate", "datecompare:" + lastYear + "," + year + "," + lastMonth + "," + month + "," + lastDay + "," + day);

            if (lastYear == year && lastMonth == month && lastDay == day) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the stored softupdate day, or the default when no update has been recorded.
     */
    public String getSavedUpdate() {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        return sp.getString("softupdate", "");
    }

    /**
     * Negation of isFirstDayToday, so it also saves today as the first day when none is stored,
     * and returns false in that case.
     */
    public boolean isNotFirstDay() {
        boolean firstDay = isFirstDayToday();
        if (firstDay == true) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * When the ysxy flag is stored true, calls SdkLauncher.launch in its default mode and shows
     * nothing; otherwise builds the dialog through showPrivacyDialog.
     */
    public void checkPrivacyAgreed() {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        agreed = sp.getBoolean("ysxy", false);
        if (!agreed) {
            showPrivacyDialog();
        } else {
            SdkLauncher.launch(AppActivity.uiinstance, SdkLauncher.defaultMode, false);
        }
    }

    /**
     * Writes today's year, month (1-12) and day as the first-day record that isFirstDayToday and
     * showPrivacyDialog read, replacing any earlier record.
     */
    public void saveFirstDay() {
        Log.v("Main", "SaveFirstDay");
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        editor.putInt("FirstYear", year);
        editor.putInt("FirstMonth", month);
        editor.putInt("FirstDay", day);
        editor.commit();
    }

    /**
     * Works like saveFirstDay, but for the FirstGG keys that isSameGGDay reads.
     */
    public void saveFirstGGDay() {
        Log.v("Main", "SaveFirstGGDay");
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        editor.putInt("FirstGGYear", year);
        editor.putInt("FirstGGMonth", month);
        editor.putInt("FirstGGDay", day);
        editor.commit();
    }

    /**
     * Builds a new dialog on each call and always starts the protocol download. Whether the dialog
     * appears depends on the stored first day and agreement, and the download callback later fills
     * in the text and buttons through the activity's handler.
     */
    public void showPrivacyDialog() {
        View rootView = LayoutInflater.from(AppActivity.uiinstance).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView titleTextView = rootView.findViewById(R.id.tv_title);
        this.hideText = rootView.findViewById(R.id.txtHide);
        this.confirmButton = rootView.findViewById(R.id.tv_queding);
        this.cancelButton = rootView.findViewById(R.id.tv_cancle);
        this.agreeButton = rootView.findViewById(R.id.tv_tongyi);
        this.contentView = rootView.findViewById(R.id.tv_content);
        this.agreeLayout = rootView.findViewById(R.id.yszc_tongyi);
        this.agreeCheckBox = rootView.findViewById(R.id.yszccheckBox);
        final String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        this.agreed = sp.getBoolean("ysxy", false);
        // Missing fields read as 0, giving a string that parses to a date before the cutoff;
        // lastYear being 0 then blocks both the ysxy write and the first show.
        int lastYear = sp.getInt("FirstYear", 0);
        int lastMonth = sp.getInt("FirstMonth", 0);
        int lastDay = sp.getInt("FirstDay", 0);
        String monthStr = String.valueOf(lastMonth);
        // Pads a one-digit month or day to two digits for yyyy-MM-dd; for example, month 3 and day
        // 7 become 03 and 07.
        if (monthStr.length() == 1) {
            monthStr = "0" + monthStr;
        }
        String dayStr = String.valueOf(lastDay);
        if (dayStr.length() == 1) {
            dayStr = "0" + dayStr;
        }
        String dateStr = String.valueOf(lastYear) + "-" + monthStr + "-" + dayStr;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean needShow = false;
        // Users whose first day is before 2020-03-11 are treated as having agreed
        try {
            Date userDate = sdf.parse(dateStr);
            Date cutoffDate = sdf.parse("2020-03-11");
            // Only dates on or after the cutoff set needShow. Earlier recorded dates write ysxy
            // true, but this.agreed keeps the value read above. No recorded day stores nothing.
            if (userDate.getTime() >= cutoffDate.getTime()) {
                needShow = true;
            } else if (lastYear != 0 && userDate.getTime() < cutoffDate.getTime()) {
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("ysxy", true);
                editor.commit();
            }
        } catch (Exception e) {
            // A parse failure leaves needShow false and skips the agreement write, but the dialog
            // is still built below.
            e.getMessage();
        }
        // The call returns before the text arrives, so its result is not used here; the text
        // reaches the views through the handler messages.
        fetchProtocol("yszc.txt");
        this.dialog = new Dialog(AppActivity.uiinstance, R.style.custom_dialog);
        // FEATURE_NO_TITLE has to be requested before setContentView.
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.dialog.setContentView(rootView);
        // Shown when a first day on or after the cutoff is recorded; the next check also shows it
        // when agreed was true as read above.
        if (lastYear != 0 && needShow) {
            this.dialog.show();
        }
        if (this.agreed) {
            this.dialog.show();
        }
        titleTextView.setText("隐私政策和用户协议");
        this.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics metrics = AppActivity.uiinstance.getResources().getDisplayMetrics();
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        WindowManager.LayoutParams lp = this.dialog.getWindow().getAttributes();
        // Sizes the window to 55% of the screen width and 70% of its height; for example,
        // 1920x1080 gives 1056x756.
        lp.width = (int) (screenWidth * 0.55d);
        lp.height = (int) (screenHeight * 0.7d);
        this.dialog.getWindow().setAttributes(lp);
        confirmButton.setOnClickListener(new PrivacyConfirmClickListener(this, prefsName));
        cancelButton.setOnClickListener(new ExitClickListener(this));
        agreeButton.setOnClickListener(new AgreeClickListener(this));
        agreeCheckBox.setOnCheckedChangeListener(new PrivacyCheckChangeListener(this));
    }

    /**
     * Stores the first entry of the package's signatures array in m_playid and builds an alert
     * into m_dialog without showing it; NameNotFoundException is only printed, leaving both fields
     * unchanged.
     */
    public void showSevereWarning(int type) {
        try {
            AppActivity.uiinstance.m_playid = AppActivity.uiinstance.getPackageManager().getPackageInfo(AppActivity.uiinstance.getPackageName(), 64).signatures[0];
            AppActivity.uiinstance.m_dialog = new AlertDialog.Builder(AppActivity.uiinstance).setTitle("严重警告").setNegativeButton("确定", new ErrorDialogClickListener(this)).setMessage("Error！").create();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds its own OkHttpClient and enqueues a GET, then immediately returns the
     * current protocolText, which the pending response has not yet changed.
     */
    public String fetchProtocol(String filename) {
        OkHttpClient client = new OkHttpClient();
        Request.Builder requestBuilder = new Request.Builder();
        String urlStr = "http://www.appserver.example/update/UserProtocol.txt";
        requestBuilder.url(urlStr);
        client.newCall(requestBuilder.build()).enqueue(new ProtocolFetchCallback(this));
        return this.protocolText;
    }

    /**
     * True when no first-day record exists (today is then saved) or when the stored year, month
     * and day equal today's; on any other day it returns false.
     */
    public boolean isFirstDayToday() {
        String prefsName = AppActivity.StrPublishID;
        SharedPreferences sp = AppActivity.uiinstance.getSharedPreferences(prefsName, Activity.MODE_PRIVATE);
        if ((sp.getInt("FirstYear", 0) == 0)) {
            saveFirstDay();
            return true;
        } else {
            int lastYear = sp.getInt("FirstYear", 0);
            int lastMonth = sp.getInt("FirstMonth", 0);
            int lastDay = sp.getInt("FirstDay", 0);
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            Log.v("onCreate", "datecompare:" + lastYear + "," + year + "," + lastMonth + "," + month + "," + lastDay + "," + day);

            if (lastYear == year && lastMonth == month && lastDay == day) {
                return true;
            }
            return false;
        }
    }

    public void requestPermissionsIfNeeded(boolean hasPermission) {
        // From API 23 on, runtime permissions are requested on every call, whatever hasPermission
        // is. Below API 23, the PermissionDialog appears only while hasPermission is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions();
        } else if (!hasPermission) {
            // PermissionCallback stores the user's answer under ysxyQX, and the next agree or
            // confirm click passes that value back in.
            PermissionDialog permissionDialog = new PermissionDialog(AppActivity.uiinstance);
            permissionDialog.setListener(new PermissionCallback(this));
            permissionDialog.show();
        }
    }
}
