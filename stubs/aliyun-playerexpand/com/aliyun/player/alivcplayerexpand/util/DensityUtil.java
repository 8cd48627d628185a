// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.util), written for
// this project: dp to pixels.
package com.aliyun.player.alivcplayerexpand.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
