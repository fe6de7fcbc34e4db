/*
 * Tests the home page inside MainActivity: its inner pager of two hair pages, which stays in step
 * with its two buttons and survives a rebuild. It also tests two preview lists from
 * HairDataDaoUtil, the article and star detail screens they open, and the full lists behind the
 * two more links. setUp finds the home page as the parent of its article list and scopes lookups
 * to that page. Lists are measured and laid out by hand in laidOut so RecyclerView binds rows
 * without a real window. rows then checks the titles row by row.
 */
package com.peldeto.designinfo.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.peldeto.designinfo.R;
import com.peldeto.designinfo.entitys.DataKindEntity;
import com.peldeto.designinfo.entitys.HairDataOneEntity;
import com.peldeto.designinfo.entitys.HairDataTwoEntity;
import com.peldeto.designinfo.greendao.daoUtils.HairDataDaoUtil;
import com.peldeto.designinfo.ui.adapter.HairDataThreeAdapter;
import com.peldeto.designinfo.ui.mime.details.HairArticleActivity;
import com.peldeto.designinfo.ui.mime.details.HairArticleTwoActivity;
import com.peldeto.designinfo.ui.mime.main.MainActivity;
import com.peldeto.designinfo.ui.mime.more.MoreActivity;
import com.vtb.commonlibrary.base.WrapperBaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    private Activity main;
    private View page;
    private HairDataDaoUtil dao;

    @Before
    public void setUp() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs posted work so the home fragment and its pages are attached before any lookup.
        shadowOf(Looper.getMainLooper()).idle();
        page = (View) main.findViewById(R.id.recycler).getParent();
        dao = new HairDataDaoUtil(main);
    }

    @Test
    public void hairPagesFollowRadioAndSwipe() {
        // Looked up within page rather than the activity, so only the home page's pager and
        // buttons are found.
        ViewPager pager = page.findViewById(R.id.main_page);
        CompoundButton rbOne = page.findViewById(R.id.rb_one);
        CompoundButton rbTwo = page.findViewById(R.id.rb_two);
        assertEquals(0, pager.getCurrentItem());
        rbTwo.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        // Page 1 must show the ic_home_man picture in iv_one, and page 0 a different one.
        assertEquals(R.mipmap.ic_home_man, ivOneRes(pager, 1));
        assertNotEquals(R.mipmap.ic_home_man, ivOneRes(pager, 0));
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(rbOne.isChecked());
        assertFalse(rbTwo.isChecked());
    }

    @Test
    public void hairPagesKeepTheirTypeWhenRebuilt() {
        // a rotation rebuilds the home page's hair pages through their no-arg constructors
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = ((View) again.findViewById(R.id.recycler).getParent()).findViewById(R.id.main_page);
        // Exactly one of the two rebuilt pages must show the ic_home_man picture, so each page
        // kept its own type.
        assertEquals(2, pager.getChildCount());
        int man = 0;
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView ivOne = pager.getChildAt(i).findViewById(R.id.iv_one);
            man += shadowOf(ivOne.getDrawable()).getCreatedFromResId() == R.mipmap.ic_home_man ? 1 : 0;
        }
        assertEquals(1, man);
    }

    @Test
    public void starDateWithoutTimeShowsWholeAndMissingDateEmpty() {
        // Gson accepts this lenient JSON with single quotes and unquoted names; the second entry
        // has no create_time at all.
        HairDataOneEntity dateOnly = new Gson().fromJson("{title:'短发',create_time:'2020-05-12'}", HairDataOneEntity.class);
        HairDataOneEntity noDate = new Gson().fromJson("{title:'长发'}", HairDataOneEntity.class);
        RecyclerView stars = page.findViewById(R.id.recycler_two);
        // Replaces the star list's adapter so the two entries above are the only rows.
        stars.setAdapter(new HairDataThreeAdapter(main, Arrays.asList(dateOnly, noDate), R.layout.item_hair_data_one));
        rows(page, R.id.recycler_two, new String[]{"短发", "长发"});
        // A date with no time is shown whole, and a missing date becomes an empty string rather
        // than failing.
        assertEquals("2020-05-12", text(stars.getChildAt(0), R.id.tv_time));
        assertEquals("", text(stars.getChildAt(1), R.id.tv_time));
        Activity star = Robolectric.buildActivity(HairArticleTwoActivity.class, new Intent().putExtra("hair", dateOnly)).setup().get();
        assertEquals("2020-05-12", text(star.getWindow().getDecorView(), R.id.tv_time));
    }

    @Test
    public void previewsOpenArticleAndStarPages() {
        // Both counted queries must return exactly two entries, and the previews must show those
        // entries in the same order.
        List<HairDataTwoEntity> two = dao.getDbTwoOnCount(2);
        List<HairDataOneEntity> one = dao.getDbOneOnCount(2);
        assertEquals(2, two.size());
        assertEquals(2, one.size());
        RecyclerView articles = rows(page, R.id.recycler, titlesTwo(two));
        RecyclerView stars = rows(page, R.id.recycler_two, titlesOne(one));

        // Clicking the second row must open the detail screen for the second entry, not the first.
        articles.getChildAt(1).performClick();
        assertArticle(open(main, HairArticleActivity.class), two.get(1));
        stars.getChildAt(1).performClick();
        assertStar(open(main, HairArticleTwoActivity.class), one.get(1));
    }

    @Test
    public void moreListsShowEveryItemAndOpenIt() {
        // Every entry must appear in the more list, which only works because laidOut's tall layout
        // binds all rows, so the last row exists to click.
        List<HairDataTwoEntity> two = dao.getDbTwoOnAll();
        page.findViewById(R.id.tv_more_one).performClick();
        Activity more = open(main, MoreActivity.class);
        // Each more screen sets its title bar from the link that opened it.
        assertEquals("发型资讯", ((WrapperBaseActivity) more).getTopicTitle().getText().toString());
        rows(more.getWindow().getDecorView(), R.id.recycler, titlesTwo(two)).getChildAt(two.size() - 1).performClick();
        assertArticle(open(more, HairArticleActivity.class), two.get(two.size() - 1));

        List<HairDataOneEntity> one = dao.getDbOneOnAll();
        page.findViewById(R.id.tv_more_two).performClick();
        more = open(main, MoreActivity.class);
        assertEquals("明星同款", ((WrapperBaseActivity) more).getTopicTitle().getText().toString());
        rows(more.getWindow().getDecorView(), R.id.recycler, titlesOne(one)).getChildAt(one.size() - 1).performClick();
        assertStar(open(more, HairArticleTwoActivity.class), one.get(one.size() - 1));
    }

    private static void assertArticle(Activity a, HairDataTwoEntity e) {
        assertEquals(e.getTitle(), text(a.getWindow().getDecorView(), R.id.tv_title_name));
        assertEquals(e.getPublish_date(), text(a.getWindow().getDecorView(), R.id.tv_time));
        assertEquals(e.getViewer(), text(a.getWindow().getDecorView(), R.id.tv_fabulous));
        RecyclerView blocks = laidOut(a.getWindow().getDecorView(), R.id.recycler);
        assertEquals(e.getContent().size(), blocks.getChildCount());
        for (int i = 0; i < e.getContent().size(); i++) {
            DataKindEntity b = e.getContent().get(i);
            ImageView iv = blocks.getChildAt(i).findViewById(R.id.iv_img);
            TextView tv = blocks.getChildAt(i).findViewById(R.id.tv_con);
            // A kind of "1" marks an image block: only the image is visible and its content
            // description holds cont; any other kind shows cont as visible text.
            boolean img = "1".equals(b.getKind());
            assertEquals(img, iv.getVisibility() == View.VISIBLE);
            assertEquals(!img, tv.getVisibility() == View.VISIBLE);
            assertEquals(b.getCont(), (img ? iv.getContentDescription() : tv.getText()).toString());
        }
    }

    private static void assertStar(Activity a, HairDataOneEntity e) {
        View root = a.getWindow().getDecorView();
        assertEquals(e.getTitle(), text(root, R.id.tv_title_name));
        // Only the part of create_time before the first space is shown, so a date followed by a
        // time shows just the date.
        assertEquals(e.getCreate_time().split(" ")[0], text(root, R.id.tv_time));
        assertEquals(e.getGuide(), text(root, R.id.tv_con));
        RecyclerView imgs = laidOut(root, R.id.recycler);
        assertEquals(e.getImgs().size(), imgs.getChildCount());
        for (int i = 0; i < e.getImgs().size(); i++) {
            ImageView iv = imgs.getChildAt(i).findViewById(R.id.iv_img);
            assertEquals(e.getImgs().get(i), iv.getContentDescription().toString());
        }
    }

    /**
     * Lays out the list, then requires exactly one row per title with each row's tv_title in the
     * same order.
     */
    private static RecyclerView rows(View root, int id, String[] titles) {
        RecyclerView rv = laidOut(root, id);
        assertEquals(titles.length, rv.getChildCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(rv.getChildAt(i), R.id.tv_title));
        }
        return rv;
    }

    /**
     * Measures with EXACTLY 1000 by 20000 pixels and lays out at that size, so the layout manager
     * binds as many rows as fit in that height without the list being drawn.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 20000);
        return rv;
    }

    /**
     * Requires the next intent started by from to target cls, builds that activity and runs its
     * posted work before returning it.
     */
    private static <T extends Activity> T open(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static int ivOneRes(ViewPager pager, int position) {
        // Takes the fragment for the position from the pager's adapter and reads which resource
        // its iv_one drawable was created from.
        View hair = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).getView();
        return shadowOf(((ImageView) hair.findViewById(R.id.iv_one)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String[] titlesTwo(List<HairDataTwoEntity> list) {
        return list.stream().map(HairDataTwoEntity::getTitle).toArray(String[]::new);
    }

    private static String[] titlesOne(List<HairDataOneEntity> list) {
        return list.stream().map(HairDataOneEntity::getTitle).toArray(String[]::new);
    }
}
