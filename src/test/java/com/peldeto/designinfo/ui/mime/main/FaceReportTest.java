/*
 * Drives the face-scoring flow under Robolectric, from picking a picture on the face tab through
 * the timed analysis screen to the report screen and its save and share actions. Each hop between
 * activities is played by hand. request clicks a button and captures the intent started for a
 * result. The picker or camera activity is built from that intent and given a result. answer hands
 * the child's result back to the host and returns whatever the host starts next. Robolectric's
 * main looper only runs when told to, so delayed work is advanced with idleFor, and setUp clears
 * FileProvider's static root cache by reflection before each test.
 */
package com.peldeto.designinfo.ui.mime.main;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.common.DataProvider;
import com.peldeto.designinfo.ui.mime.analysis.AnalysisActivity;
import com.peldeto.designinfo.ui.mime.analysis.AnalysisDetailsActivity;
import com.peldeto.designinfo.ui.mime.camera.CameraActivity;
import com.peldeto.designinfo.ui.mime.photos.SelectPhotosActivity;
import com.zhihu.matisse.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FaceReportTest {
    /**
     * Folder on shared storage that the report's save writes into; listFiles returns null until
     * the first save creates it.
     */
    private final File dearxy = new File(Environment.getExternalStorageDirectory(), "dearxy");
    /**
     * Set only by faceTab, so only tests that call faceTab may use it.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        Field roots = FileProvider.class.getDeclaredField("sCache"); // holds an earlier test's temp dirs
        // The field is private and static, so it is opened with setAccessible and read with
        // get(null); once it is cleared, the next FileProvider call rebuilds its roots from this
        // test's storage folders.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /**
     * Runs MainActivity through its full lifecycle and clicks the second bottom button, which puts
     * the main pager on page 1.
     */
    private void faceTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_two.performClick();
    }

    @Test
    public void albumPickLeadsToAnalysisThenReportWithSameScore() throws Exception {
        faceTab();
        // No permissions are granted yet, so the first album tap must start the permission request
        // rather than the album itself.
        main.findViewById(R.id.tv_album).performClick();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        Intent next = viaAlbum(main);
        // The picked image is 40 pixels wide, so a decoded width of 40 shows that the path handed
        // to analysis is that picture.
        assertEquals(40, BitmapFactory.decodeFile(next.getStringExtra("path")).getWidth());

        // t0 is read before the activity is built, so the idle below brings the total to 5900 ms
        // after start whatever setup consumed.
        long t0 = SystemClock.uptimeMillis();
        Activity analysis = Robolectric.buildActivity(AnalysisActivity.class, next).setup().get();
        idleFor(t0 + 5900 - SystemClock.uptimeMillis());
        // At 5900 ms the report button is still hidden, and at 6100 ms below the score is shown;
        // the reveal happens between the two.
        assertFalse(analysis.findViewById(R.id.tv_report).isShown());
        idleFor(200);
        // The score text is the number followed by the 分 suffix, which is stripped before parsing.
        int score = Integer.parseInt(text(analysis, R.id.tv_fraction).replace("分", ""));
        assertTrue(score >= 90 && score <= 99);

        analysis.findViewById(R.id.tv_report).performClick();
        Activity report = Robolectric.buildActivity(AnalysisDetailsActivity.class,
                shadowOf(analysis).getNextStartedActivity()).setup().get();
        // The report, built from the intent the analysis started, must repeat exactly the score
        // the analysis showed.
        assertEquals("颜值" + score + "分", text(report, R.id.tv_fraction));
        // Face type and evaluation must both match the same DataProvider entry, so a face from one
        // entry paired with an evaluation from another fails.
        assertTrue(DataProvider.getListFour().stream().anyMatch(f -> text(report, R.id.tv_face)
                .equals("脸型：" + f.getFace()) && text(report, R.id.tv_evaluate).equals(f.getEvaluate())));
    }

    @Test
    public void saveAsksFirstThenShareSendsSavedImageToWechatAndQq() throws Exception {
        // Built without an intent, because save and share only need the report screen itself.
        Activity report = Robolectric.buildActivity(AnalysisDetailsActivity.class).setup().get();
        report.findViewById(R.id.iv_down).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idleFor(0);
        assertNull(dearxy.listFiles());
        assertNull(ShadowToast.getTextOfLatestToast());
        report.findViewById(R.id.iv_down).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleFor(0);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Only one save has happened, so the first file in the folder is the saved image.
        File shot = dearxy.listFiles()[0];
        assertEquals((byte) 0xD8, Files.readAllBytes(shot.toPath())[1]); // JPEG's FFD8

        // With no matching activity registered, the share starts nothing and only toasts.
        assertNull(share(report, R.id.ll_wechat));
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
        // Registering these components in the shadow package manager makes both share targets
        // resolvable for the remaining share calls.
        shadowOf(report.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        shadowOf(report.getPackageManager()).addActivityIfNotPresent(
                new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        Intent send = share(report, R.id.ll_wechat);
        assertEquals("com.tencent.mm", send.getComponent().getPackageName());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream URI must name the file that save wrote.
        assertEquals(shot.getName(), stream(send));
        send = share(report, R.id.ll_qq);
        assertEquals("com.tencent.mobileqq", send.getComponent().getPackageName());
        // The second target receives a file in the external cache folder instead, and matching
        // decoded heights shows it holds the same image.
        assertEquals(BitmapFactory.decodeFile(shot.getPath()).getHeight(), BitmapFactory.decodeFile(
                new File(report.getExternalCacheDir(), stream(send)).getPath()).getHeight());
    }

    @Test
    public void cameraPhotoOpensAnalysisAndCancelStaysOnFaceTab() throws Exception {
        faceTab();
        // A confirmed capture leads to analysis with a path to a file that is not empty.
        assertTrue(new File(viaCamera(main, true).getStringExtra("path")).length() > 0);
        // A cancelled capture starts nothing, and the main pager stays on the face tab.
        assertNull(viaCamera(main, false));
        assertEquals(1, main.pageView.getCurrentItem());
    }

    @Test
    public void homeFirstPictureSelectsByAlbumOrCamera() throws Exception {
        faceTab();
        // The first home picture opens SelectPhotosActivity, whose album and camera buttons must
        // each lead to analysis as well.
        main.findViewById(R.id.iv_one).performClick();
        Activity select = Robolectric.buildActivity(SelectPhotosActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertNotNull(viaAlbum(select));
        assertNotNull(viaCamera(select, true));
    }

    private Intent viaAlbum(Activity host) throws Exception {
        // A 40 by 60 PNG in the host's cache folder serves as the picked picture.
        File pic = new File(host.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(pic)) {
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The album button must ask with request code 23; the picker is then built from that same
        // intent.
        IntentForResult album = request(host, R.id.tv_album, 23);
        Activity picker = Robolectric.buildActivity(MatisseActivity.class, album.intent).setup().get();
        // The picker starts its own request for a result, which is answered with OK and the
        // picture's file URI.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
        return answer(host, album, picker);
    }

    private Intent viaCamera(Activity host, boolean ok) throws Exception {
        IntentForResult camera = request(host, R.id.tv_camera, 10086);
        Activity cam = Robolectric.buildActivity(CameraActivity.class, camera.intent).setup().get();
        // CameraActivity starts a capture request on creation; its EXTRA_OUTPUT URI names the file
        // it expects to receive.
        Intent capture = shadowOf(cam).getNextStartedActivityForResult().intent;
        if (ok) {
            // One byte is written under that name in the app's external pictures folder, so the
            // expected file exists and is not empty.
            String name = ((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getLastPathSegment();
            Files.write(new File(cam.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name).toPath(), new byte[]{1});
        }
        // A cancelled result carries no data, just like a confirmed one here.
        shadowOf(cam).receiveResult(capture, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
        return answer(host, camera, cam);
    }

    /**
     * Permissions are granted before the click, so the click skips the permission request and
     * starts the album or camera request that is checked by its code.
     */
    private static IntentForResult request(Activity host, int button, int code) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        host.findViewById(button).performClick();
        IntentForResult asked = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(code, asked.requestCode);
        return asked;
    }

    private static Intent answer(Activity host, IntentForResult request, Activity child) {
        // Clearing earlier started intents first ensures the intent returned below is the one
        // caused by this result.
        shadowOf(host).clearNextStartedActivities();
        shadowOf(host).receiveResult(request.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        idleFor(0);
        Intent next = shadowOf(host).getNextStartedActivity();
        // Any result must lead either nowhere (null) or to AnalysisActivity.
        assertTrue(next == null || next.getComponent().getClassName().equals(AnalysisActivity.class.getName()));
        return next;
    }

    /**
     * Opens the share popup and taps one target inside it; returns the started intent, or null
     * when the target started nothing.
     */
    private static Intent share(Activity report, int target) {
        report.findViewById(R.id.iv_share).performClick();
        // The popup is fetched from the application shadow because it is shown outside the
        // activity's own view tree.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(target).performClick();
        return shadowOf(report).getNextStartedActivity();
    }

    /**
     * Returns the last path segment of the shared URI, which is the shared file's name.
     */
    private static String stream(Intent send) {
        return ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getLastPathSegment();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Moves the main looper clock forward by ms and runs every task due by then; 0 runs only tasks
     * already due.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
