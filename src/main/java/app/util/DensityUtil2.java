package app.util;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

/**
 * dp to px conversion, rounded to the nearest pixel (density 1.5 and 15 dp give 23 px). The
 * overloads without a context use the application's display metrics.
 */
public class DensityUtil2 {

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    public static int dp2px(float dpValue) {
        return dp2px(Utils.getApp(), dpValue);
    }
}
