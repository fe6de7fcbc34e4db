/*
 * Robolectric tests of the launcher flow. After a real-time countdown a privacy dialog appears,
 * and agreeing brings up a permission request that leads to MainActivity whatever the answer.
 * countDown sleeps and idles for about four seconds, and nextAfterDelay advances the looper clock
 * by 1.1 s before taking the next started intent. agreeAndAnswer clicks agree and answers the
 * request. The tests cover remembered consent, denial, leaving early, the policy links and
 * disagreeing.
 */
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
import android.content.pm.PackageManager;
import android.os.Looper;

import com.peldeto.designinfo.Views;
import com.peldeto.designinfo.ui.mime.main.MainActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * RobolectricTestRunner supplies the Android framework and a main looper whose clock the tests
 * advance by hand.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    /** Launches the launcher and lets its real-time countdown run out. */
    private static LauncherActivity launchAndCountDown() throws InterruptedException {
        // setup() drives create, start, post-create, resume and visible, so the countdown has
        // begun before this returns.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        countDown();
        return launcher;
    }

    private static void countDown() throws InterruptedException {
        // 40 steps of 100 ms give about 4 s of wall-clock time. After each sleep, idle runs
        // whatever the main looper has due, so the countdown's posts are executed as they come
        // due.
        for (int i = 0; i < 40; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent nextAfterDelay(LauncherActivity launcher) {
        // Advancing the clock by 1100 ms runs delayed posts due within that window. The next
        // started intent is then popped, or null is returned if none was started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        return shadowOf(launcher).getNextStartedActivity();
    }

    /** Agrees in the privacy dialog and answers the permission request it brings up. */
    private static void agreeAndAnswer(LauncherActivity launcher, boolean grant) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // only the system's permission screen opens until the user answers
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextAfterDelay(launcher).getAction());
        // getNextStartedActivity removes each intent as it returns it, so null here means the
        // permission screen was the only intent started.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        // The same answer fills both slots of the result array, which fits a request for exactly
        // two permissions.
        int answer = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        if (grant) {
            // Granting in the shadow application makes later permission checks report the
            // permissions as held, which is what the second launch in the first test relies on.
            shadowOf(launcher.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // The callback is invoked directly with the request's own code and permissions, as the
        // system would after the user answers.
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{answer, answer});
    }

    @Test
    public void consentAndGrantLeadToMainAndAreRemembered() throws Exception {
        LauncherActivity first = launchAndCountDown();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A first launch with no stored consent must show the dialog.
        assertTrue(dialog.isShowing());
        agreeAndAnswer(first, true);
        assertEquals(MainActivity.class.getName(), nextAfterDelay(first).getComponent().getClassName());
        // After granting, MainActivity starts within the 1.1 s window and the launcher finishes
        // itself.
        assertTrue(first.isFinishing());

        // The second launch runs in the same test, so the consent and permissions from the first
        // launch are still in place.
        LauncherActivity second = launchAndCountDown();
        // The latest dialog is still the same object, which shows the second launch opened no
        // dialog of its own.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertEquals(MainActivity.class.getName(), nextAfterDelay(second).getComponent().getClassName());
        // No toast at all, unlike the denied case.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deniedPermissionsToastThenMain() throws Exception {
        LauncherActivity launcher = launchAndCountDown();
        agreeAndAnswer(launcher, false);
        // Denial does not block the flow: the launcher shows the manual-permission toast and still
        // starts MainActivity.
        assertEquals("请手动开启权限", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), nextAfterDelay(launcher).getComponent().getClassName());
    }

    @Test
    public void leavingBeforeTheCountdownEndsShowsNothingLater() throws Exception {
        // The launcher is destroyed before its countdown ends; the wait that follows would surface
        // any dialog still pending.
        Robolectric.buildActivity(LauncherActivity.class).setup().pause().stop().destroy();
        countDown();
        // Robolectric resets dialog state between tests, so null means no dialog appeared during
        // this one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void disagreeExitsAndLinksOpenThePolicies() throws Exception {
        LauncherActivity launcher = launchAndCountDown();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Each pair gives the clickable link text and the type extra expected on
        // UserPrivacyOrAgreementActivity.
        String[][] links = {{"《隐私政策》", "privacy"}, {"《用户协议》", "agreement"}};
        for (String[] link : links) {
            Views.withText(dialog.getWindow().getDecorView(), link[0]).performClick();
            // Popping each intent here means the next iteration sees only the intent its own click
            // started.
            Intent intent = shadowOf(launcher).getNextStartedActivity();
            assertEquals(UserPrivacyOrAgreementActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(link[1], intent.getStringExtra("type"));
        }
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling lets the looper run what the negative button posted before finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(launcher.isFinishing());
        // Even after the delay nothing is started, so disagreeing never reaches MainActivity.
        assertNull(nextAfterDelay(launcher));
    }
}
