package com.peldeto.designinfo.ui.mime.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.peldeto.designinfo.Views;
import com.peldeto.designinfo.ui.mime.main.MainActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Launches the launcher and lets its real-time countdown run out. */
    private static LauncherActivity launchAndCountDown() throws InterruptedException {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return launcher;
    }

    private static Intent nextAfterDelay(LauncherActivity launcher) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(launcher).getNextStartedActivity();
    }

    @Test
    public void consentLeadsToMainAndIsRemembered() throws Exception {
        LauncherActivity first = launchAndCountDown();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), nextAfterDelay(first).getComponent().getClassName());
        assertTrue(first.isFinishing());

        LauncherActivity second = launchAndCountDown();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), nextAfterDelay(second).getComponent().getClassName());
    }

    @Test
    public void disagreeExitsAndLinksOpenThePolicies() throws Exception {
        LauncherActivity launcher = launchAndCountDown();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String[][] links = {{"《隐私政策》", "privacy"}, {"《用户协议》", "agreement"}};
        for (String[] link : links) {
            Views.withText(dialog.getWindow().getDecorView(), link[0]).performClick();
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("type"));
        }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        assertNull(nextAfterDelay(launcher));
    }
}
