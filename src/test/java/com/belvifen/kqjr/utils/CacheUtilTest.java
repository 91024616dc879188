/*
 * Checks CacheUtil's string cache with and without a lifetime in seconds. A value put without a
 * lifetime stays readable, one put with 0 reads back as null at once, and one with 1 second is
 * gone after a real 1.1-second sleep. Each step fetches the cache again through getInstance, so
 * values are expected to survive across those calls.
 */
package com.belvifen.kqjr.utils;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void valuesLastUntilTheirSecondsRunOut() throws Exception {
        // A key never put gives null.
        assertNull(CacheUtil.getInstance(app).getAsString("missing"));

        CacheUtil.getInstance(app).put("forever", "a");
        // 7 * 24 * 60 * 60 = 604800 seconds, a week, which outlasts the test.
        CacheUtil.getInstance(app).put("week", "b", 7 * 24 * 60 * 60);
        CacheUtil.getInstance(app).put("second", "c", 1);
        CacheUtil.getInstance(app).put("none", "d", 0);
        assertEquals("a", CacheUtil.getInstance(app).getAsString("forever"));
        assertEquals("b", CacheUtil.getInstance(app).getAsString("week"));
        assertEquals("c", CacheUtil.getInstance(app).getAsString("second"));
        assertNull(CacheUtil.getInstance(app).getAsString("none"));

        // The expiry is checked after a real sleep on the test thread; the looper clock is not
        // advanced.
        Thread.sleep(1100);
        assertNull(CacheUtil.getInstance(app).getAsString("second"));
        // Reading an expired key a second time still gives null.
        assertNull(CacheUtil.getInstance(app).getAsString("second"));
        assertEquals("a", CacheUtil.getInstance(app).getAsString("forever"));
        assertEquals("b", CacheUtil.getInstance(app).getAsString("week"));
    }

    @Test
    public void puttingAgainReplacesValueAndExpiry() {
        CacheUtil.getInstance(app).put("key", "old", 0);
        // A put without a lifetime replaces both the value and the earlier 0-second lifetime.
        CacheUtil.getInstance(app).put("key", "new");
        assertEquals("new", CacheUtil.getInstance(app).getAsString("key"));

        CacheUtil.getInstance(app).put("key", "gone", 0);
        // A later put with 0 seconds makes the key unreadable again.
        assertNull(CacheUtil.getInstance(app).getAsString("key"));
    }
}
