// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.constants), written
// for this project: the player settings and credentials the screens share.
package com.aliyun.player.alivcplayerexpand.constants;

import com.aliyun.player.IPlayer;

public class GlobalPlayerConfig {

    /** Kind of source the player screen plays. */
    public enum PLAYTYPE { DEFAULT, URL, STS, AUTH, MPS, LIVE_STS }

    /** Bitrate to start a multi-rate stream on; AUTO lets the player choose. */
    public enum MUTIRATE {
        RATE_AUTO(-1);

        private final int mValue;

        MUTIRATE(int value) {
            mValue = value;
        }

        public int getValue() {
            return mValue;
        }
    }

    /** Below the app's files directory. */
    public static final String CACHE_DIR_PATH = "player_cache";
    public static final String DOWNLOAD_DIR_PATH = "player_download";

    public static PLAYTYPE mCurrentPlayType = PLAYTYPE.DEFAULT;
    public static MUTIRATE mCurrentMutiRate = MUTIRATE.RATE_AUTO;
    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;

    public static String mUrlPath = "";
    public static String mVid;
    public static String mRegion = "cn-shanghai";
    public static String mPlayAuth;
    /** Trial length in seconds for vid sources; 0 plays the whole media. */
    public static int mPreviewTime;

    public static String mStsAccessKeyId;
    public static String mStsAccessKeySecret;
    public static String mStsSecurityToken;

    public static String mMpsRegion;
    public static String mMpsAuthInfo;
    public static String mMpsHlsUriToken;
    public static String mMpsAccessKeyId;
    public static String mMpsAccessKeySecret;
    public static String mMpsSecurityToken;

    public static String mLiveStsUrl;
    public static String mLiveStsAccessKeyId;
    public static String mLiveStsAccessKeySecret;
    public static String mLiveStsSecurityToken;
    public static String mLiveStsDomain;
    public static String mLiveStsApp;
    public static String mLiveStsStream;
    public static String mLivePlayAuth;
    /** Expiry of the live credentials, "yyyy-MM-dd'T'HH:mm:ss'Z'" in GMT. */
    public static String mLiveExpiration;

    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei;
        public static boolean mEnableClearWhenStop;
        public static boolean mAutoSwitchOpen;
        public static boolean mEnableAccurateSeekModule;
        public static boolean mEnablePlayBackground;
    }

    public static class PlayCacheConfig {
        public static boolean mEnableCache;
        public static String mDir;
        public static int mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
