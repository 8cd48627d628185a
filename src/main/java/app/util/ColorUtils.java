package app.util;

import android.graphics.Color;

public class ColorUtils {

    /**
     * The colour with its alpha multiplied by factor: 0xFF336699 with 0.4 gives 0x66336699.
     */
    public static int adjustAlpha(int color, float factor) {
        int alpha = Math.round(Color.alpha(color) * factor);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
