// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.quality), written
// for this project: a quality code with its display name.
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;

public class QualityItem {

    private final String mName;

    private QualityItem(String name) {
        mName = name;
    }

    /** isMts marks codes from MTS transcoding; they read the same as VOD codes here. */
    public static QualityItem getItem(Context context, String quality, boolean isMts) {
        return new QualityItem(QualityLanguage.getSaasLanguage(context, quality));
    }

    public String getName() {
        return mName;
    }
}
