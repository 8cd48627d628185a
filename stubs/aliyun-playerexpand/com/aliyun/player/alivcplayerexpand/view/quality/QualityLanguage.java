// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.quality), written
// for this project: the display name of a VOD definition code (FD, LD, SD, HD, OD, 2K, 4K, SQ, HQ,
// AUTO); other codes are shown as they are.
package com.aliyun.player.alivcplayerexpand.view.quality;

import android.content.Context;

import com.aliyun.player.alivcplayerexpand.R;

public class QualityLanguage {

    public static String getSaasLanguage(Context context, String definition) {
        if (definition == null) {
            return "";
        }
        int resId;
        switch (definition) {
            case "FD": resId = R.string.alivc_quality_fd; break;
            case "LD": resId = R.string.alivc_quality_ld; break;
            case "SD": resId = R.string.alivc_quality_sd; break;
            case "HD": resId = R.string.alivc_quality_hd; break;
            case "OD": resId = R.string.alivc_quality_od; break;
            case "2K": resId = R.string.alivc_quality_2k; break;
            case "4K": resId = R.string.alivc_quality_4k; break;
            case "SQ": resId = R.string.alivc_quality_sq; break;
            case "HQ": resId = R.string.alivc_quality_hq; break;
            case "AUTO": resId = R.string.alivc_quality_auto; break;
            default: return definition;
        }
        return context.getString(resId);
    }
}
