/*
 * onCreate builds the screen in code: a frame layout holding the ad layer yiimglay and a
 * bottom-left button that reopens the policy dialog. It then runs, in this order, the privacy
 * checks, the ad (only when isSameGGDay is false), the update thread and a permission request. The
 * helpers receive the activity through their constructors and work through its public fields,
 * which the tests also read.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import ad.mediation.AdService;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * The launcher activity. The native cocos2d-x game is not part of this repository, so this shell
 * holds only the state that the other classes read and sets the privacy, update and ad parts going.
 */
public class AppActivity extends Activity {
    /**
     * Set at the start of onCreate, so it refers to the most recently created instance.
     */
    public static AppActivity uiinstance;
    /** Name of the SharedPreferences file that holds every preference of the app. */
    public static String StrPublishID = "zhizhuzhipai";

    public PrivacyPolicyDialog Lemon;
    public Handler yxzcmHandler;
    public UpdateHandler handlerUpdateApk;
    public RelativeLayout yiimglay;
    /**
     * Stays 0 when no ad is shown; AdTest expects 1 once the ad reports that it was received, and
     * bClicked true after the ad is clicked.
     */
    public int iReceiveCount = 0;
    public boolean bClicked = false;
    /**
     * Filled by showSevereWarning with the app's signing certificate, while m_dialog holds the
     * alert built at that time, which is not yet shown.
     */
    public Signature m_playid;
    public AlertDialog m_dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uiinstance = this;
        Lemon = new PrivacyPolicyDialog();
        yxzcmHandler = new Handler(new MessageCallback(this));
        handlerUpdateApk = new UpdateHandler(this);

        FrameLayout root = new FrameLayout(this);
        yiimglay = new RelativeLayout(this);
        root.addView(yiimglay);
        Button policyButton = new Button(this);
        policyButton.setText("隐私政策");
        policyButton.setOnClickListener(new ShowPolicyClickListener(this));
        // Gravity BOTTOM|START pins the button to the bottom-left corner, where it sits above the
        // ad layer because it is added later; the tests find it by its text.
        root.addView(policyButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        setContentView(root);

        // The privacy dialog only shows once a first day is recorded.
        Lemon.isFirstDayToday();
        Lemon.checkPrivacyAgreed();
        // AdTest covers both branches: with no first ad day stored no view is added, and with an
        // earlier day stored the ad and its close control appear.
        if (!Lemon.isSameGGDay()) {
            AdService.show(yiimglay, new AdListenerAdapter(this));
        }
        // The update check runs off the UI thread, so onCreate returns without waiting for it;
        // handlerUpdateApk carries its result back.
        new UpdateThread(this).start();
        // RxPermissions reports through three callbacks, one each for the grant result, an error
        // and completion, and each one is handed this activity.
        new RxPermissions(this)
                .request("android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new BooleanConsumer(this), new ThrowableConsumer(this), new EmptyAction(this));
    }

    /**
     * runOnUiThread runs the runnable at once when already on the UI thread and otherwise posts
     * it, which is why AdTest idles the main looper before checking that yiimglay is GONE.
     */
    public void closeAD() {
        runOnUiThread(new HideLayoutRunnable(this));
    }
}
