/*
 * Checks LimitOnClickListener's click limit. The anonymous subclass counts onLimitClick calls in
 * clicks, and advance moves only Robolectric's main looper clock, so the test relies on the
 * listener reading that clock.
 */
package com.belvifen.kqjr.common;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LimitOnClickListenerTest {

    private int clicks;

    private LimitOnClickListener newListener() {
        return new LimitOnClickListener() {
            @Override
            public void onLimitClick(View v) {
                clicks++;
            }
        };
    }

    private void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aSecondClickWithinOneSecondIsIgnored() {
        View view = new View(RuntimeEnvironment.getApplication());
        LimitOnClickListener listener = newListener();
        view.setOnClickListener(listener);

        view.performClick();
        view.performClick();
        assertEquals(1, clicks);

        // 999 ms after the accepted click, a further click is still refused.
        advance(999);
        view.performClick();
        assertEquals(1, clicks);

        // At exactly 1000 ms the click is accepted, so the refused window is shorter than one
        // second.
        advance(1);
        view.performClick();
        assertEquals(2, clicks);

        // each listener keeps its own time
        newListener().onClick(view);
        // The fresh listener's first click counts at once, with no time advanced since the view's
        // last accepted click.
        assertEquals(3, clicks);
    }
}
