package app.util;

import android.os.SystemClock;

/**
 * Click debounce: a second click on the same view within the window counts as too fast and
 * should be ignored. A click on another view is never too fast.
 */
public class ClickUtils {

    public static final long FAST_CLICK_WINDOW = 500L;
    public static final long FAST_DOUBLE_CLICK_WINDOW = 1000L;

    private static int lastViewId = -1;
    private static long lastClickTime;

    /**
     * true when the same view was clicked less than FAST_CLICK_WINDOW ms ago.
     */
    public static boolean isFastClick(int viewId) {
        return isTooFast(viewId, FAST_CLICK_WINDOW);
    }

    /**
     * true when the same view was clicked less than FAST_DOUBLE_CLICK_WINDOW ms ago.
     */
    public static boolean isFastDoubleClick(int viewId) {
        return isTooFast(viewId, FAST_DOUBLE_CLICK_WINDOW);
    }

    private static synchronized boolean isTooFast(int viewId, long window) {
        long now = SystemClock.elapsedRealtime();
        boolean tooFast = viewId == lastViewId && now - lastClickTime < window;
        // A click that is ignored does not extend the window.
        if (!tooFast) {
            lastViewId = viewId;
            lastClickTime = now;
        }
        return tooFast;
    }
}
