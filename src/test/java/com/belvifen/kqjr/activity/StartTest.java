/*
 * Walks the first-launch flow and the main screen's tabs under Robolectric's main looper,
 * advancing virtual time with idle instead of sleeping. The first test chains splash, guide and a
 * second splash. The second splash goes somewhere else only because of the guide flag that the
 * first run writes into CacheUtil. Helpers read which activity an activity started, tap every
 * attached guide page and find the checked tab button.
 */
package com.belvifen.kqjr.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belvifen.kqjr.AppTestBase;
import com.belvifen.kqjr.utils.CacheUtil;
import com.fuqitouzi.zhongyuanlc.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start job: splash, guide on the first run of a version, main screen's tabs. */
public class StartTest extends AppTestBase {

    /**
     * Advances the main looper's clock by millis and runs the messages that fall due, which is how
     * the countdown and other delayed posts fire here.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Takes the next intent the activity started and returns its target class name, or null if
     * none; each call consumes one intent, so a second call after a start sees null.
     */
    private static String started(android.app.Activity a) {
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Taps the pages the pager holds now (the shown one and its neighbours). */
    private static void tapPages(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).findViewById(R.id.imageView).performClick();
        }
    }

    /**
     * Returns the index of the first checked child, or -1 if none is checked; each child is cast
     * to CompoundButton, so any other child type throws ClassCastException.
     */
    private static int checked(ViewGroup buttons) {
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (((CompoundButton) buttons.getChildAt(i)).isChecked()) return i;
        }
        return -1;
    }

    @Test
    public void firstRunCountsDownToTheGuideAndALaterLaunchSkipsToMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = (TextView) splash.findViewById(R.id.textView_skip);
        // At 1.5 s the countdown is still running: the label still begins with 跳过 and nothing has
        // been started.
        idle(1500);
        assertTrue(skip.getText().toString().startsWith("跳过"));
        assertNull(started(splash));
        // At 3.5 s in total the label has reached 跳过0. Because this is the first run, the splash
        // has finished and opened the guide.
        idle(2000);
        assertEquals("跳过0", skip.getText().toString());
        assertTrue(splash.isFinishing());
        assertEquals(GuideActivity.class.getName(), started(splash));

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = (ViewPager) guide.findViewById(R.id.viewPager);
        assertEquals(4, pager.getAdapter().getCount());
        // Taps on the first page and its neighbour must start nothing; only the last of the four
        // pages leads on.
        tapPages(pager);
        assertNull(started(guide));
        // The jump to index 3 is made without animation, and the idle lets the pager attach that
        // page before it is tapped.
        pager.setCurrentItem(3, false);
        idle(100);
        tapPages(pager);
        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
        // The guide stores 1 under its tag in CacheUtil, and that flag is what sends the next
        // splash past the guide.
        assertEquals("1", CacheUtil.getInstance(RuntimeEnvironment.getApplication()).getAsString(GuideActivity.TAG_Guide));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        again.findViewById(R.id.textView_skip).performClick();
        assertTrue(again.isFinishing());
        assertEquals(MainActivity.class.getName(), started(again));
        // Skipping also stops the countdown: four more seconds pass without a second start.
        idle(4000);
        assertNull(started(again));
    }

    @Test
    public void tabsFollowButtonsAndPagerAndALoggedOutUserLeavesTheLastTab() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        ViewPager pager = (ViewPager) main.findViewById(R.id.tablehost);
        ViewGroup buttons = (ViewGroup) main.findViewById(R.id.button_group);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, checked(buttons));
        // A button click moves the pager and a pager move checks the matching button, so tabs stay
        // in step both ways.
        buttons.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(1, checked(buttons));
        pager.setCurrentItem(2);
        idle(100);
        assertEquals(2, checked(buttons));
        assertEquals(2, main.getIndex());

        buttons.getChildAt(3).performClick();
        assertEquals(3, pager.getCurrentItem());
        // Pausing and resuming with nobody logged in moves the pager from the last tab back to tab
        // 0, without finishing the activity.
        c.pause().resume();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, checked(buttons));
        assertFalse(main.isFinishing());
    }
}
