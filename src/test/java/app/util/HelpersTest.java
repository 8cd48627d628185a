/*
 * Checks the app's own helper classes under Robolectric with the application registered through
 * Utils. SpUtils must round-trip values through the preferences file and fall back to defaults.
 * ClickUtils must debounce clicks per view within its windows. The formatters must give the exact
 * strings and numbers shown.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.jalbetro.anime.mvp.new_bean.UserInfo;

import java.math.BigDecimal;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The rules of the app's own helpers that the jobs rest on: storage, click debounce, formatting. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Before
    public void useThisTestsApplication() {
        // The helpers reach the Application through Utils.getApp(), as App sets it up.
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void storedValuesComeBackFromThePreferencesFile() {
        UserInfo user = new UserInfo();
        user.setMobile("13800000000");
        HashMap<String, String> watch = new HashMap<>();
        watch.put("watchTime", "42");
        // The stored values are a bean, a map and an int, so object, collection and primitive
        // values each go through the same put and get.
        SpUtils.put("userInfo", user);
        SpUtils.put("watchTimeMap", watch);
        SpUtils.put("version", 7);

        // SpUtils keeps nothing in memory: what comes back was read from the stored file.
        String stored = RuntimeEnvironment.getApplication()
                .getSharedPreferences(SpUtils.FILE_NAME, Context.MODE_PRIVATE).getString("userInfo", null);
        assertTrue(stored != null && !stored.isEmpty());
        UserInfo back = SpUtils.get("userInfo");
        // If get returned the same object, the bean could have come from memory; a different
        // object with equal fields shows it was rebuilt from the stored text.
        assertNotSame(user, back);
        assertEquals("13800000000", back.getMobile());
        assertEquals(watch, SpUtils.get("watchTimeMap"));
        assertEquals(Integer.valueOf(7), SpUtils.get("version", 0));
    }

    @Test
    public void missingOrRemovedKeysGiveTheDefault() {
        SpUtils.put("token", "abc");
        SpUtils.remove("token");
        assertNull(SpUtils.get("token"));
        SpUtils.put("isFirst", false);
        // Storing null under a key behaves like removing it, so the later get falls back to its
        // default of true.
        SpUtils.put("isFirst", null);
        assertTrue(SpUtils.get("isFirst", true));
        assertEquals(Boolean.FALSE, SpUtils.getBoolean("lockStatus", Boolean.FALSE));
        List<String> history = new ArrayList<>();
        history.add("a");
        SpUtils.put("searchHis", history);
        assertEquals(history, SpUtils.get("searchHis"));
    }

    @Test
    public void secondClickOnTheSameViewWithinTheWindowIsTooFast() {
        // The clock moves well past its start first, so the first click on view 1 is not judged
        // against the clock's initial value.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
        assertFalse(ClickUtils.isFastClick(1));
        assertTrue(ClickUtils.isFastClick(1));
        // another view is never too fast
        assertFalse(ClickUtils.isFastClick(2));
        // Exactly one FAST_CLICK_WINDOW after view 2's last click, a click is no longer too fast,
        // so the window's end is exclusive.
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickUtils.FAST_CLICK_WINDOW));
        assertFalse(ClickUtils.isFastClick(2));
        assertFalse(ClickUtils.isFastDoubleClick(3));
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        // 600 ms after the first check on view 3 a click counts as a double click, so
        // FAST_DOUBLE_CLICK_WINDOW is longer than that, and one full window later it no longer
        // does.
        assertTrue(ClickUtils.isFastDoubleClick(3));
        ShadowSystemClock.advanceBy(Duration.ofMillis(ClickUtils.FAST_DOUBLE_CLICK_WINDOW));
        assertFalse(ClickUtils.isFastDoubleClick(3));
    }

    @Test
    public void formattingRules() {
        // Seconds become mm:ss, with the hour added as hh only when needed: 3725 s is 1 h 2 min 5
        // s.
        assertEquals("02:05", DurationFormatter.format(125));
        assertEquals("01:02:05", DurationFormatter.format(3725));
        // Under 1024 bytes the size is shown as whole K, so 500 gives 0K; 1536 bytes is 1.5 KB,
        // shown with two decimals.
        assertEquals("0K", CacheUtils.formatSize(500));
        assertEquals("1.50KB", CacheUtils.formatSize(1536));
        assertEquals("2.00MB", CacheUtils.formatSize(2 * 1024 * 1024));
        assertEquals(new BigDecimal("0.33"), NumberUtils.divide("1", "3"));
        // The alpha byte 0xFF times 0.4 is 102, which is 0x66, while the colour bytes stay the
        // same.
        assertEquals(0x66336699, ColorUtils.adjustAlpha(0xFF336699, 0.4f));
        // With plain doubles, 0.3 - 0.1 gives 0.19999999999999998; the helper must give exactly
        // 0.2, since the tolerance is zero.
        assertEquals(0.2, PreciseMath.subtract(0.3, 0.1), 0);
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // dp2px rounds to the nearest pixel by adding 0.5 before truncating, at whatever density
        // the test device has.
        assertEquals((int) (15 * density + 0.5f), DensityUtil2.dp2px(15));
    }
}
