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
    private static final String[] PERMISSIONS = {"android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE"};
    private static final File PROTOCOL = new File(System.getProperty("appserver.root"), "UserProtocol.txt");
    private static final String NETWORK_ERROR = "网络连接异常，无法正常读取隐私政策和用户协议";

    private ActivityController<AppActivity> controller;

    @Before
    public void noUpdateDownload() {
        AppTestSupport.installedVersionIsCurrent();
    }

    private PrivacyPolicyDialog startAndFetch() throws Exception {
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        PrivacyPolicyDialog lemon = controller.get().Lemon;
        idleUntil(() -> lemon.contentView != null && lemon.contentView.getText().length() > 0);
        return lemon;
    }

    private static void setAgreed() {
        prefs().edit().putBoolean("ysxy", true).commit();
    }

    private static boolean visible(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    @Test
    public void firstRunShowsTheFetchedPolicyWithCancelAndAgree() throws Exception {
        PrivacyPolicyDialog lemon = startAndFetch();

        assertTrue(lemon.dialog.isShowing());
        assertEquals(new String(Files.readAllBytes(PROTOCOL.toPath()), StandardCharsets.UTF_8),
                lemon.contentView.getText().toString());
        assertTrue(visible(lemon.cancelButton) && visible(lemon.agreeButton));
        assertFalse(visible(lemon.confirmButton) || visible(lemon.agreeLayout));
        assertFalse(shadowOf(lemon.dialog).isCancelable());
    }

    @Test
    public void agreeStoresConsentAndToastsTheGrantedPermissions() throws Exception {
        PrivacyPolicyDialog lemon = startAndFetch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        lemon.agreeButton.performClick();
        assertTrue(prefs().getBoolean("ysxy", false));
        assertFalse(lemon.dialog.isShowing());
        controller.pause().resume();

        assertEquals("已经获取权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void agreeWithPermissionsRefusedToastsTheRefusal() throws Exception {
        PrivacyPolicyDialog lemon = startAndFetch();

        lemon.agreeButton.performClick();
        assertEquals(Arrays.asList(PERMISSIONS),
                Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        controller.pause().resume();

        assertEquals("您没有授权该权限，请在设置中打开授权", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void declineFinishesTheActivityAndKillsTheProcess() throws Exception {
        PrivacyPolicyDialog lemon = startAndFetch();

        lemon.cancelButton.performClick();

        assertTrue(controller.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
        assertFalse(prefs().getBoolean("ysxy", false));
    }

    @Test
    public void returnVisitLaunchesTheSdkWithoutDialog() {
        setAgreed();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

        assertSame(activity, SdkLauncher.launchedActivity);
        assertNull(activity.Lemon.dialog);
    }

    @Test
    public void reviewShowsTheAgreeRowAndTheCheckBoxClosesIt() throws Exception {
        setAgreed();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        findByText(activity.getWindow().getDecorView(), "隐私政策").performClick();
        PrivacyPolicyDialog lemon = activity.Lemon;
        idleUntil(() -> visible(lemon.agreeLayout));

        assertTrue(lemon.dialog.isShowing());
        assertTrue(lemon.contentView.getText().length() > 0);
        assertFalse(visible(lemon.confirmButton) || visible(lemon.cancelButton) || visible(lemon.agreeButton));
        lemon.agreeCheckBox.setChecked(!lemon.agreeCheckBox.isChecked());
        assertFalse(lemon.dialog.isShowing());
    }

    @Test
    public void reviewWithNoFirstDayRecordedStoresNoConsent() throws Exception {
        PrivacyPolicyDialog lemon = startAndFetch();
        prefs().edit().remove("FirstYear").remove("FirstMonth").remove("FirstDay").commit();

        findByText(controller.get().getWindow().getDecorView(), "隐私政策").performClick();
        idleUntil(() -> lemon.contentView.getText().length() > 0);

        assertFalse(prefs().getBoolean("ysxy", false));
    }

    @Test
    public void missingProtocolShowsTheNetworkErrorAndConfirmRequestsPermissions() throws Exception {
        File hidden = new File(PROTOCOL.getPath() + ".hidden");
        assertTrue(PROTOCOL.renameTo(hidden));
        try {
            PrivacyPolicyDialog lemon = startAndFetch();

            assertEquals(NETWORK_ERROR, lemon.contentView.getText().toString());
            assertTrue(visible(lemon.confirmButton));
            assertFalse(visible(lemon.cancelButton) || visible(lemon.agreeButton) || visible(lemon.agreeLayout));
            lemon.confirmButton.performClick();
            assertFalse(lemon.dialog.isShowing());
            assertEquals(Arrays.asList(PERMISSIONS),
                    Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        } finally {
            assertTrue(hidden.renameTo(PROTOCOL));
        }
    }

    @Test
    public void belowApi23ThePermissionDialogAnswerIsStored() throws Exception {
        PrivacyPolicyDialog lemon = startAndFetch();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            lemon.agreeButton.performClick();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        Dialog permissionDialog = ShadowDialog.getLatestDialog();
        assertTrue(permissionDialog.isShowing());

        permissionDialog.findViewById(ViewIds.dialog_confirm_btn).performClick();

        assertTrue(prefs().getBoolean("ysxyQX", false));
        assertFalse(permissionDialog.isShowing());
    }
}
