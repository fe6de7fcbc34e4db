/*
 * Serves the hair catalogue from the stub files through a local HairServer and passes its base URL
 * to the app in the hair.server system property. The tests check that the catalogue is downloaded
 * into HairDaoUtil's table only while that table is empty. They also check that each warehouse tab
 * shows only its own category, even after a rebuild, and how the detail screen saves images.
 * Downloads run off the main thread, so launch waits with await, which sleeps in real time and
 * runs the main looper between polls, until no loading dialog is showing. Expected counts come
 * from the number of files in each category's folder.
 */
package com.peldeto.designinfo.ui.mime.warehouse;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.HairEntity;
import com.peldeto.designinfo.greendao.daoUtils.HairDaoUtil;
import com.peldeto.designinfo.ui.adapter.MainAdapter;
import com.peldeto.designinfo.ui.mime.main.MainActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import hairserver.HairServer;

@RunWith(RobolectricTestRunner.class)
public class HairCatalogueTest {
    /**
     * Holds one subfolder per category, men and man; the file count of each is the number of items
     * that category should show.
     */
    private static final File DIR = new File("stubs/hairserver");
    private HttpServer server;
    private HairDaoUtil dao;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh server, and tearDown stops it and removes the property so nothing
        // carries over.
        serve();
        dao = new HairDaoUtil(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop(0);
        System.clearProperty("hair.server");
    }

    @Test
    public void catalogueIsDownloadedOnlyWhileTheTableIsEmpty() throws Exception {
        // With the server down, the download fails: a toast appears, the loading dialog closes
        // without the activity finishing, and the table stays empty.
        server.stop(0);
        MainActivity main = launch(MainActivity.class, null);
        assertNotNull(ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, dao.getCount());

        // A restarted server can have a new port, and serve updates the property to match before
        // the next launch.
        serve();
        launch(MainActivity.class, null);
        // A successful download stores one row per served file across both categories.
        long served = served("men") + served("man");
        assertEquals(served, dao.getCount());

        server.stop(0);
        int toasts = ShadowToast.shownToastCount();
        launch(MainActivity.class, null);
        // await gives up after its polls without failing, so this waits the full time; no new
        // toast means no download was tried once the table had rows.
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(served, dao.getCount());
    }

    @Test
    public void warehouseTabsShowOnlyTheirCategory() throws Exception {
        launch(MainActivity.class, null);
        Activity warehouse = launch(HairWarehouseActivity.class, null);
        ViewPager pager = warehouse.findViewById(R.id.main_page);
        assertGrid(pager, 0, "men");
        // The second button must move the pager to page 1, and swiping back must check the first
        // button.
        warehouse.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertGrid(pager, 1, "man");
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) warehouse.findViewById(R.id.rb_one)).isChecked());
    }

    @Test
    public void warehouseTabsKeepTheirCategoryWhenRebuilt() throws Exception {
        launch(MainActivity.class, null);
        // a rotation rebuilds both tabs through their no-arg constructors
        Activity warehouse = Robolectric.buildActivity(HairWarehouseActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = warehouse.findViewById(R.id.main_page);
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each pager child is a tab's RecyclerView itself, and the category is told from the
            // first item's image address.
            RecyclerView grid = (RecyclerView) pager.getChildAt(i);
            String category = grid.getChildAt(0).getContentDescription().toString().contains("/men/") ? "men" : "man";
            assertGrid(grid, category);
            shown.add(category);
        }
        // Both categories must appear among the rebuilt tabs, each one once.
        assertEquals(new HashSet<>(Arrays.asList("men", "man")), shown);
    }

    @Test
    public void detailSavesTheTappedImageOnlyWithStoragePermission() throws Exception {
        launch(MainActivity.class, null);
        Activity warehouse = launch(HairWarehouseActivity.class, null);
        // Second item in the second tab; its content description holds its image address.
        View item = grid(warehouse.findViewById(R.id.main_page), 1).getChildAt(1);
        item.performClick();
        Intent intent = shadowOf(warehouse).getNextStartedActivity();
        // The detail intent carries the tapped item as a HairEntity whose url matches that
        // address.
        assertEquals(item.getContentDescription(), ((HairEntity) intent.getSerializableExtra("details")).getUrl());
        View down = launch(HairDetailsActivity.class, intent).findViewById(R.id.iv_down);

        down.performClick();
        // Without storage permission the save only toasts, and nothing is written.
        assertEquals("请先打开存储权限.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        down.performClick();
        // Two saves in a row must still leave exactly one file.
        down.performClick();
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, saved().length);
        byte[] head = Arrays.copyOf(Files.readAllBytes(saved()[0].toPath()), 2);
        // A saved file must begin with the JPEG start marker.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, head);
    }

    @Test
    public void detailWhoseImageFailedToDownloadSavesNothing() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // Points at a file the server does not have, so the image download fails.
        Intent intent = new Intent().putExtra("details",
                new HairEntity(System.getProperty("hair.server") + "/hair/img/men/none.png", "men"));
        launch(HairDetailsActivity.class, intent).findViewById(R.id.iv_down).performClick();
        assertEquals("图片下载失败,请重新打开", ShadowToast.getTextOfLatestToast());
        assertEquals(0, saved().length);
    }

    private void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back to build the base URL.
        server = HairServer.start(0, DIR);
        System.setProperty("hair.server", "http://localhost:" + server.getAddress().getPort());
    }

    /**
     * intent may be null; returns once no loading dialog is showing, or once await gives up.
     */
    private static <T extends Activity> T launch(Class<T> cls, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        await(() -> {
            Dialog loading = ShadowDialog.getLatestDialog();
            return loading == null || !loading.isShowing();
        });
        return activity;
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 40 polls 50 ms apart, about 2 seconds; each poll sleeps in real time so background
        // threads progress, then runs what they posted to the main thread.
        for (int i = 0; i < 40 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView grid(ViewPager pager, int page) {
        // Each tab fragment's root view is its grid, reached through the adapter's item for that
        // page.
        return (RecyclerView) ((MainAdapter) pager.getAdapter()).getItem(page).getView();
    }

    private static void assertGrid(ViewPager pager, int page, String category) {
        assertGrid(grid(pager, page), category);
    }

    private static void assertGrid(RecyclerView grid, String category) {
        // The grid must bind every served file of the category, and every item's address must
        // contain that category as a path segment.
        assertEquals(served(category), grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            assertTrue(grid.getChildAt(i).getContentDescription().toString().contains("/" + category + "/"));
        }
    }

    private static int served(String category) {
        return new File(DIR, category).list().length;
    }

    private static File[] saved() {
        File[] files = new File(Environment.getExternalStorageDirectory(), "dearxy").listFiles();
        // listFiles returns null while the save folder does not exist, which counts as no saved
        // files.
        return files == null ? new File[0] : files;
    }
}
