// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.net), written for
// this project. The real class asks Aliyun's demo credential service for play credentials; that
// service is not available here, so every request reports, on the main thread, that it failed.
package com.aliyun.player.aliyunplayerbase.net;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.aliyunplayerbase.bean.AliyunMps;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;

public class GetAuthInformation {

    private static final String UNAVAILABLE = "credential service not available";

    public interface OnGetPlayAuthInfoListener {
        void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean playAuthBean);

        void onGetPlayAuthError(String msg);
    }

    public interface OnGetStsInfoListener {
        void onGetStsSuccess(AliyunSts.StsBean stsBean);

        void onGetStsError(String msg);
    }

    public interface OnGetMpsInfoListener {
        void onGetMpsSuccess(AliyunMps.MpsBean mpsBean);

        void onGetMpsError(String msg);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void getVideoPlayAuthInfo(final OnGetPlayAuthInfoListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetPlayAuthError(UNAVAILABLE);
            }
        });
    }

    public void getVideoPlayStsInfo(OnGetStsInfoListener listener) {
        failSts(listener);
    }

    public void getVideoPlayLiveStsInfo(OnGetStsInfoListener listener) {
        failSts(listener);
    }

    public void getVideoPlayMpsInfo(final OnGetMpsInfoListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetMpsError(UNAVAILABLE);
            }
        });
    }

    private void failSts(final OnGetStsInfoListener listener) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onGetStsError(UNAVAILABLE);
            }
        });
    }
}
