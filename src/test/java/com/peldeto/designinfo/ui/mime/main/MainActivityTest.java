/*
 * Checks that MainActivity's bottom buttons and its page swipes stay in step in both directions.
 * It also checks that each row on the mine page opens the right screen. openFromMine clicks a row,
 * checks which activity was started and builds that activity from the started intent. assertShows
 * gathers every visible text with Views.allText and looks for each expected phrase in it. The
 * feedback part checks that an empty submit is refused and a filled one finishes the screen.
 */
package com.peldeto.designinfo.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.peldeto.designinfo.R;
import com.peldeto.designinfo.Views;
import com.vtb.commonlibrary.baseUi.AboutActivity;
import com.vtb.commonlibrary.baseUi.FeedbackActivity;
import com.vtb.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void radioButtonsAndSwipesSwitchTheTabs() {
        // Button clicks must move the pager, and setting the pager directly must check the
        // matching button.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_two.performClick();
        assertEquals(1, main.pageView.getCurrentItem());
        main.rb_mine.performClick();
        assertEquals(2, main.pageView.getCurrentItem());
        main.pageView.setCurrentItem(0);
        assertTrue(main.rb_one.isChecked());
        main.pageView.setCurrentItem(1);
        assertTrue(main.rb_two.isChecked());
    }

    /**
     * Fails unless clicking the row started exactly the expected class, then returns that activity
     * fully set up from the same intent.
     */
    private static Activity openFromMine(MainActivity main, int row, Class<? extends Activity> expected) {
        main.findViewById(row).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /**
     * Matching is by substring over all texts joined together, and the failure message includes
     * the whole shown text.
     */
    private static void assertShows(Activity activity, String... texts) {
        String shown = Views.allText(activity);
        for (String text : texts) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void mineRowsOpenAboutPoliciesAndFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.rb_mine.performClick();
        assertShows(openFromMine(main, R.id.ll_mine_about_us, AboutActivity.class), "新氧气女孩", "版本 1.0");
        Activity privacy = openFromMine(main, R.id.ll_mine_yinsi, UserPrivacyOrAgreementActivity.class);
        assertShows(privacy, "隐私政策", "新氧气女孩", "张明远");
        // Privacy and agreement open the same activity; the privacy row must pass privacy as its
        // type extra.
        assertEquals("privacy", privacy.getIntent().getStringExtra("type"));
        Activity agreement = openFromMine(main, R.id.ll_mine_tiaokuan, UserPrivacyOrAgreementActivity.class);
        assertShows(agreement, "用户协议", "新氧气女孩", "张明远");

        Activity feedback = openFromMine(main, R.id.ll_mine_message, FeedbackActivity.class);
        // The submit button has no id to find it by, so it is found by its label.
        View submit = Views.withText(feedback.getWindow().getDecorView(), "提交");
        submit.performClick();
        // An empty submit only toasts a prompt and leaves the screen open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        // EditText is a subclass of TextView, so the input box is picked out of the text views by
        // type.
        Views.textViews(feedback.getWindow().getDecorView()).stream().filter(v -> v instanceof EditText)
                .findFirst().get().setText("希望多些短发");
        submit.performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        // A filled-in submit toasts thanks and finishes the screen.
        assertTrue(feedback.isFinishing());
        // Runs the main-thread tasks still queued after the finish.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
