/*
 * Reports whether the top activity's window has a display cutout with at least one bounding rect.
 */
package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Whether the screen has a cutout (notch), as the top activity's window reports it (Android 9+).
 */
public class NotchUtil {

    public static boolean hasNotch() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null) {
            return false;
        }
        // Root insets are null until the decor view is attached, which counts as no notch.
        WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
        if (insets == null) {
            return false;
        }
        DisplayCutout cutout = insets.getDisplayCutout();
        // A cutout with no bounding rects counts as no notch.
        return cutout != null && !cutout.getBoundingRects().isEmpty();
    }
}
