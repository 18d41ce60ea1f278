/*
 * main runs this class's single test through JUnitCore, prints the stack trace of each failure and
 * exits with 0 on success and 1 otherwise. The test starts AppActivity, waits until the policy
 * dialog has text, and then prints the application and activity class names, whether the dialog is
 * showing, its title and text, and which of its three buttons are visible.
 */
package org.cocos2dx.cpp;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.uuapps.play.zzzp.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (`bash run.sh start`), not a test: Robolectric as the host creates the application and
 * the launcher activity from the manifest, and this prints what the screen then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status is the only way the caller can tell a failed start from a successful
        // one.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        PrivacyPolicyDialog policyDialog = activity.Lemon;
        // Nothing is printed until the policy text, which is fetched off the main thread, has
        // arrived; the wait fails after idleUntil's 15 seconds.
        AppTestSupport.idleUntil(() -> policyDialog.contentView.getText().length() > 0);
        System.out.println("application: " + activity.getApplication().getClass().getName());
        System.out.println("activity: " + activity.getClass().getName());
        System.out.println("dialog shown: " + policyDialog.dialog.isShowing());
        System.out.println("title: " + ((TextView) policyDialog.dialog.findViewById(R.id.tv_title)).getText());
        System.out.println("text: " + policyDialog.contentView.getText());
        // Prints one line per button; INVISIBLE and GONE are both reported as hidden.
        for (Button button : new Button[]{policyDialog.cancelButton, policyDialog.agreeButton, policyDialog.confirmButton}) {
            System.out.println("button " + button.getText() + ": " + (button.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
        }
    }
}
