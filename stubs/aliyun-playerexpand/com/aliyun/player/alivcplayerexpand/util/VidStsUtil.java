// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.util), written for
// this project. The real class fetches STS credentials from Aliyun's demo service, which is not
// available here: the lookup builds a source from the credentials already in GlobalPlayerConfig, and
// a request for fresh ones reports failure.
package com.aliyun.player.alivcplayerexpand.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.source.VidSts;

public class VidStsUtil {

    public interface OnStsResultListener {
        void onSuccess(String vid, String akid, String akSecret, String token);

        void onFail();
    }

    /** A source for the vid with the stored STS credentials, or null when there are none. */
    public static VidSts getVidSts(String vid) {
        if (TextUtils.isEmpty(GlobalPlayerConfig.mStsAccessKeyId) || TextUtils.isEmpty(GlobalPlayerConfig.mStsAccessKeySecret)
                || TextUtils.isEmpty(GlobalPlayerConfig.mStsSecurityToken)) {
            return null;
        }
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        return vidSts;
    }

    public static void getVidSts(String vid, final OnStsResultListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFail();
            }
        });
    }
}
