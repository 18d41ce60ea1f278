/*
 * Drives AppActivity's privacy dialog through a fresh start in each test, with the policy text
 * coming from the app's server. The tests cover the first-run dialog, agreeing with permissions
 * granted or refused, declining, a return visit after consent, reopening the dialog from its
 * button, a failed fetch, and the permission dialog shown below API 23. Consent is read back from
 * the ysxy preference and the permission answer from ysxyQX, and the installed version is made
 * current before each test so that no update download runs.
 */
package org.cocos2dx.cpp;

import static org.cocos2dx.cpp.AppTestSupport.findByText;
import static org.cocos2dx.cpp.AppTestSupport.idleUntil;
import static org.cocos2dx.cpp.AppTestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Build;
import android.view.View;

import ad.mediation.ViewIds;
import lib.privacy.sdk.core.SdkLauncher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/** The privacy dialog against the stand-in of the app's server. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {
    /**
     * These are the permissions requested after the user agrees; the tests compare the requested
     * list as a whole, so both the order and the count of five matter.
     */
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
    /**
     * Points to the file the server hands out, whose text must equal the dialog's content. If the
     * appserver.root property is unset, new File with a null parent resolves the name against the
     * working directory.
     */
    private static final File PROTOCOL = new File(System.getProperty("appserver.root"), "UserProtocol.txt");
    /**
     * The exact text the dialog is expected to show when the protocol cannot be read.
     */
    private static final String NETWORK_ERROR = "网络连接异常，无法正常读取隐私政策和用户协议";

    /**
     * Kept in a field so that a test can drive further lifecycle steps, such as pause and resume,
     * after startAndFetch.
     */
    private ActivityController<AppActivity> controller;

    @Before
    public void noUpdateDownload() {
        AppTestSupport.installedVersionIsCurrent();
    }

    private PrivacyPolicyDialog startAndFetch() throws Exception {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        PrivacyPolicyDialog policyDialog = controller.get().Lemon;
        // contentView can still be null right after the start, so it is checked first; the wait
        // ends when any text arrives, either the policy or the error message.
        idleUntil(() -> policyDialog.contentView != null && policyDialog.contentView.getText().length() > 0);
        return policyDialog;
    }

    private static void setAgreed() {
        // Writes the consent flag into preferences before the activity is built, as an earlier
        // agreement would have done.
        prefs().edit().putBoolean("ysxy", true).commit();
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstRunShowsTheFetchedPolicyWithCancelAndAgree() throws Exception {
        PrivacyPolicyDialog policyDialog = startAndFetch();

        assertTrue(policyDialog.dialog.isShowing());
        assertEquals(new String(Files.readAllBytes(PROTOCOL.toPath()), StandardCharsets.UTF_8),
                policyDialog.contentView.getText().toString());
        assertTrue(visible(policyDialog.cancelButton) && visible(policyDialog.agreeButton));
        assertFalse(visible(policyDialog.confirmButton) || visible(policyDialog.agreeLayout));
        // A dialog that is not cancelable cannot be dismissed with back or an outside tap, so the
        // user must press one of its buttons.
        assertFalse(shadowOf(policyDialog.dialog).isCancelable());
    }

    @Test
    public void agreeStoresConsentAndToastsTheGrantedPermissions() throws Exception {
        PrivacyPolicyDialog policyDialog = startAndFetch();
        // Granting every permission before the click means the check after agreeing finds all of
        // them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        policyDialog.agreeButton.performClick();
        assertTrue(prefs().getBoolean("ysxy", false));
        assertFalse(policyDialog.dialog.isShowing());
        // Pause and resume play the activity coming back from the permission step; only then is
        // the latest toast checked.
        controller.pause().resume();

        assertEquals("已经获取权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreeWithPermissionsRefusedToastsTheRefusal() throws Exception {
        PrivacyPolicyDialog policyDialog = startAndFetch();

        // With nothing granted, agreeing requests all five permissions in PERMISSIONS order.
        policyDialog.agreeButton.performClick();
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        controller.pause().resume();

        assertEquals("您没有授权该权限，请在设置中打开授权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void declineFinishesTheActivityAndKillsTheProcess() throws Exception {
        PrivacyPolicyDialog policyDialog = startAndFetch();

        policyDialog.cancelButton.performClick();

        assertTrue(controller.get().isFinishing());
        // ShadowProcess only records the kill and does not end the JVM, so the test can go on to
        // check it and confirm that no consent was stored.
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(prefs().getBoolean("ysxy", false));
    }

    @Test
    public void returnVisitLaunchesTheSdkWithoutDialog() {
        setAgreed();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        // Consent is already stored, so onCreate hands the activity to SdkLauncher and never
        // builds the dialog, which leaves it null.
        assertSame(activity, SdkLauncher.launchedActivity);
        assertNull(activity.Lemon.dialog);
    }

    @Test
    public void reviewShowsTheAgreeRowAndTheCheckBoxClosesIt() throws Exception {
        setAgreed();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // The policy button has no field on the activity, so the test finds it by its text under
        // the decor view.
        findByText(activity.getWindow().getDecorView(), "隐私政策").performClick();
        PrivacyPolicyDialog policyDialog = activity.Lemon;
        // The agree row appearing is the sign that the reopened dialog has been filled.
        idleUntil(() -> visible(policyDialog.agreeLayout));

        assertTrue(policyDialog.dialog.isShowing());
        assertTrue(policyDialog.contentView.getText().length() > 0);
        assertFalse(visible(policyDialog.confirmButton) || visible(policyDialog.cancelButton) || visible(policyDialog.agreeButton));
        // The check box is flipped from whatever state it had, because either change is expected
        // to close the dialog.
        policyDialog.agreeCheckBox.setChecked(!policyDialog.agreeCheckBox.isChecked());
        assertFalse(policyDialog.dialog.isShowing());
    }

    @Test
    public void reviewWithNoFirstDayRecordedStoresNoConsent() throws Exception {
        PrivacyPolicyDialog policyDialog = startAndFetch();
        // The first-day keys are removed only after the first fetch, so the reopened dialog runs
        // with them missing and must not write consent.
        prefs().edit().remove("FirstYear").remove("FirstMonth").remove("FirstDay").commit();

        findByText(controller.get().getWindow().getDecorView(), "隐私政策").performClick();
        idleUntil(() -> policyDialog.contentView.getText().length() > 0);

        assertFalse(prefs().getBoolean("ysxy", false));
    }

    @Test
    public void missingProtocolShowsTheNetworkErrorAndConfirmRequestsPermissions() throws Exception {
        File hidden = new File(PROTOCOL.getPath() + ".hidden");
        // Renaming the file away makes the fetch fail. The finally block renames it back so that
        // later tests find it, and both renames are asserted to have worked.
        assertTrue(PROTOCOL.renameTo(hidden));
        try {
            PrivacyPolicyDialog policyDialog = startAndFetch();

            assertEquals(NETWORK_ERROR, policyDialog.contentView.getText().toString());
            assertTrue(visible(policyDialog.confirmButton));
            assertFalse(visible(policyDialog.cancelButton) || visible(policyDialog.agreeButton) || visible(policyDialog.agreeLayout));
            policyDialog.confirmButton.performClick();
            assertFalse(policyDialog.dialog.isShowing());
            assertEquals(Arrays.asList(PERMISSIONS),
                    Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        } finally {
            assertTrue(hidden.renameTo(PROTOCOL));
        }
    }

    @Test
    public void belowApi23ThePermissionDialogAnswerIsStored() throws Exception {
        PrivacyPolicyDialog policyDialog = startAndFetch();
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is final, so reflection changes it only around the click. The finally block
        // restores the real level before anything else reads it.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            policyDialog.agreeButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Dialog permissionDialog = ShadowDialog.getLatestDialog();
        assertTrue(permissionDialog.isShowing());

        // Pressing confirm in the permission dialog that opened below API 23 must store ysxyQX and
        // close that dialog.
        permissionDialog.findViewById(ViewIds.dialog_confirm_btn).performClick();

        assertTrue(prefs().getBoolean("ysxyQX", false));
        assertFalse(permissionDialog.isShowing());
    }
}
