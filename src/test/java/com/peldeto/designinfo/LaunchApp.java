package com.peldeto.designinfo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.peldeto.designinfo.ui.mime.launcher.LauncherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start under Robolectric, its host here: launches LauncherActivity, lets the countdown
 * run, agrees in the privacy dialog, grants the permissions asked for, then starts what the
 * launcher starts and prints that screen.
 * Outside surefire's default pattern; run it by name: mvn -q test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        AlertDialog dialog = null;
        for (int i = 0; i < 50 && dialog == null; i++) { // the countdown runs in real time
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        }
        if (dialog != null) {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        if (request != null) { // the user grants what the launcher asks for
            shadowOf(launcher.getApplication()).grantPermissions(request.requestedPermissions);
            shadowOf(launcher).getNextStartedActivity(); // the system's permission screen
            launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]); // all PERMISSION_GRANTED (0)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("on screen: " + screen.getClass().getSimpleName());
        for (TextView text : Views.textViews(screen.getWindow().getDecorView())) {
            if (text.isShown() && text.length() > 0) {
                System.out.println("  " + text.getText());
            }
        }
    }
}
