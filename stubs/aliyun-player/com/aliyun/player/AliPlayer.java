// Stand-in for the Aliyun player SDK (com.aliyun.player), written for this project. The real player is
// native code that is not served. This one plays nothing: given a source it checks it, reports the
// media as prepared, and while "started" moves the position on with the clock, reporting progress
// every second and completion at the end, so the screens' own logic runs.
package com.aliyun.player;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidSourceBase;
import com.aliyun.player.source.VidSts;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A class built with new here, unlike the SDK, whose AliPlayer is an interface whose instances
 * come from AliPlayerFactory.
 */
public class AliPlayer implements IPlayer {

    public enum Status { Valid, Invalid, Pending }

    /** Asked before a vid source is played whether its credentials are still good. */
    public interface OnVerifyTimeExpireCallback {
        Status onVerifyAuth(VidAuth vidAuth);

        Status onVerifySts(StsInfo stsInfo);
    }

    /** Length in ms that every source reports: the stand-in opens no media to learn it. */
    public static int sMediaDurationMs = 10 * 60 * 1000;

    private static final long TICK_MS = 1000;

    private final Context mContext;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Map<TrackInfo.Type, TrackInfo> mCurrentTracks = new EnumMap<>(TrackInfo.Type.class);
    private Object mSource;
    private int mState = idle;
    private MediaInfo mMediaInfo;
    /** Position in ms at mStartedAt; mStartedAt is -1 while the position stands still. */
    private long mPosition;
    private long mStartedAt = -1;
    private long mPendingSeek = -1;
    private boolean mAutoPlay;
    private boolean mRendered;
    private boolean mWaitingForCredentials;
    private PlayerConfig mConfig = new PlayerConfig();
    private boolean mLogEnabled;
    // Held as given; with nothing decoded, cached or streamed they change nothing here.
    private CacheConfig mCacheConfig = new CacheConfig();
    private boolean mHardwareDecoder = true;
    private int mDefaultBandWidth;

    private OnPreparedListener mOnPreparedListener;
    private OnErrorListener mOnErrorListener;
    private OnInfoListener mOnInfoListener;
    private OnCompletionListener mOnCompletionListener;
    private OnSeekCompleteListener mOnSeekCompleteListener;
    private OnRenderingStartListener mOnRenderingStartListener;
    private OnTrackReadyListener mOnTrackReadyListener;
    private OnTrackChangedListener mOnTrackChangedListener;
    private OnSeiDataListener mOnSeiDataListener;
    private OnStateChangedListener mOnStateChangedListener;
    private OnVerifyTimeExpireCallback mVerifyCallback;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            onTick();
        }
    };

    private final Runnable mPrepare = new Runnable() {
        @Override
        public void run() {
            checkSource();
        }
    };

    public AliPlayer(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setDataSource(UrlSource source) {
        setSource(source);
    }

    public void setDataSource(VidSourceBase source) {
        setSource(source);
    }

    private void setSource(Object source) {
        if (mState != idle && mState != stopped) {
            stop();
        }
        mSource = source;
        mMediaInfo = null;
        mCurrentTracks.clear();
        mPosition = 0;
        mPendingSeek = -1;
        mRendered = false;
        mWaitingForCredentials = false;
        setState(initialized);
    }

    public void prepare() {
        mHandler.removeCallbacks(mPrepare);
        mHandler.post(mPrepare);
    }

    private void checkSource() {
        if (mSource instanceof UrlSource) {
            String uri = ((UrlSource) mSource).getUri();
            if (uri == null || uri.trim().isEmpty()) {
                fail(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "the source has no url");
                return;
            }
            String scheme = Uri.parse(uri).getScheme();
            if (scheme == null || "file".equals(scheme)) {
                String path = scheme == null ? uri : Uri.parse(uri).getPath();
                if (path == null || !new File(path).exists()) {
                    fail(ErrorCode.ERROR_DEMUXER_OPENURL, "no such file: " + uri);
                    return;
                }
            } else if (!"content".equals(scheme) && !isNetworkConnected()) {
                fail(ErrorCode.ERROR_LOADING_TIMEOUT, "network unavailable");
                return;
            }
        } else if (mSource instanceof VidSourceBase) {
            VidSourceBase vid = (VidSourceBase) mSource;
            if (vid.getVid() == null || vid.getVid().isEmpty()) {
                fail(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "the source has no vid");
                return;
            }
            if (!vid.hasCredentials()) {
                fail(ErrorCode.ERROR_SERVER_POP_UNKNOWN, "the source has no credentials");
                return;
            }
            if (!isNetworkConnected()) {
                fail(ErrorCode.ERROR_LOADING_TIMEOUT, "network unavailable");
                return;
            }
            if (mVerifyCallback != null && !verify(vid)) {
                return;
            }
        } else {
            fail(ErrorCode.ERROR_DATASOURCE_EMPTYURL, "no source set");
            return;
        }
        finishPrepare();
    }

    /** Returns true when preparing may go on now. */
    private boolean verify(VidSourceBase vid) {
        Status status;
        if (vid instanceof VidAuth) {
            status = mVerifyCallback.onVerifyAuth((VidAuth) vid);
        } else if (vid instanceof VidSts) {
            VidSts sts = (VidSts) vid;
            StsInfo info = new StsInfo();
            info.setAccessKeyId(sts.getAccessKeyId());
            info.setAccessKeySecret(sts.getAccessKeySecret());
            info.setSecurityToken(sts.getSecurityToken());
            status = mVerifyCallback.onVerifySts(info);
        } else {
            return true;
        }
        if (status == Status.Pending) {
            mWaitingForCredentials = true;
            return false;
        }
        if (status == Status.Invalid) {
            fail(vid instanceof VidAuth ? ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME
                    : ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED, "credentials expired");
            return false;
        }
        return true;
    }

    /** New play auth for a source that waits on its verify callback. */
    public void updateAuthInfo(VidAuth vidAuth) {
        if (mWaitingForCredentials && mSource instanceof VidAuth) {
            mSource = vidAuth;
            mWaitingForCredentials = false;
            finishPrepare();
        }
    }

    /** New STS credentials for a source that waits on its verify callback. */
    public void updateStsInfo(StsInfo stsInfo) {
        if (mWaitingForCredentials && mSource instanceof VidSts) {
            VidSts sts = (VidSts) mSource;
            sts.setAccessKeyId(stsInfo.getAccessKeyId());
            sts.setAccessKeySecret(stsInfo.getAccessKeySecret());
            sts.setSecurityToken(stsInfo.getSecurityToken());
            mWaitingForCredentials = false;
            finishPrepare();
        }
    }

    private void finishPrepare() {
        List<TrackInfo> tracks = new ArrayList<>();
        String videoId = "";
        String title;
        if (mSource instanceof UrlSource) {
            UrlSource url = (UrlSource) mSource;
            title = url.getTitle();
            String name = Uri.parse(url.getUri()).getLastPathSegment();
            tracks.add(new TrackInfo(0, TrackInfo.Type.TYPE_VIDEO, 0, null, title != null ? title : name));
        } else {
            VidSourceBase vid = (VidSourceBase) mSource;
            videoId = vid.getVid();
            title = vid.getTitle();
            List<String> definitions = new ArrayList<>();
            if (vid.getQuality() != null && (vid.isForceQuality() || vid.getDefinitions() == null)) {
                definitions.add(vid.getQuality());
            } else if (vid.getDefinitions() != null) {
                for (Definition definition : vid.getDefinitions()) {
                    definitions.add(definition.getName());
                }
            }
            if (definitions.isEmpty()) {
                // Nothing asked for: the original, which every VOD media has.
                definitions.add("OD");
            }
            for (int i = 0; i < definitions.size(); i++) {
                tracks.add(new TrackInfo(i, TrackInfo.Type.TYPE_VOD, 0, definitions.get(i), definitions.get(i)));
            }
        }
        for (TrackInfo track : tracks) {
            if (!mCurrentTracks.containsKey(track.getType())) {
                mCurrentTracks.put(track.getType(), track);
            }
        }
        mMediaInfo = new MediaInfo(videoId, title, sMediaDurationMs, tracks);
        if (mPendingSeek >= 0) {
            mPosition = Math.min(mPendingSeek, sMediaDurationMs);
            mPendingSeek = -1;
        }
        setState(prepared);
        if (mOnTrackReadyListener != null) {
            mOnTrackReadyListener.onTrackReady(mMediaInfo);
        }
        if (mOnPreparedListener != null) {
            mOnPreparedListener.onPrepared();
        }
        if (mAutoPlay && mState == prepared) {
            start();
            info(InfoCode.AutoPlayStart, 0, null);
        }
    }

    public void start() {
        if (mState == completion) {
            mPosition = 0;
        }
        if (mState != prepared && mState != paused && mState != completion) {
            return;
        }
        mStartedAt = SystemClock.uptimeMillis();
        setState(started);
        if (!mRendered) {
            mRendered = true;
            if (mOnRenderingStartListener != null) {
                mOnRenderingStartListener.onRenderingStart();
            }
        }
        scheduleTick();
    }

    /** The next report comes when the position reaches the next whole second (or the end). */
    private void scheduleTick() {
        mHandler.removeCallbacks(mTick);
        long position = getCurrentPosition();
        long delay = Math.min(TICK_MS - position % TICK_MS, getDuration() - position);
        mHandler.postDelayed(mTick, Math.max(0, delay));
    }

    public void pause() {
        if (mState != started) {
            return;
        }
        mPosition = getCurrentPosition();
        mStartedAt = -1;
        mHandler.removeCallbacks(mTick);
        setState(paused);
    }

    public void stop() {
        mHandler.removeCallbacks(mTick);
        mHandler.removeCallbacks(mPrepare);
        if (mState == started) {
            mPosition = getCurrentPosition();
        }
        mStartedAt = -1;
        mWaitingForCredentials = false;
        setState(stopped);
    }

    public void release() {
        stop();
        mHandler.removeCallbacksAndMessages(null);
        mSource = null;
        mMediaInfo = null;
    }

    /** Position in ms. Before the media is prepared the seek is kept and applied when it is. */
    public void seekTo(long position) {
        if (mMediaInfo == null || mState == stopped || mState == error) {
            mPendingSeek = Math.max(0, position);
            return;
        }
        mPosition = Math.max(0, Math.min(position, mMediaInfo.getDuration()));
        if (mState == started) {
            mStartedAt = SystemClock.uptimeMillis();
            scheduleTick();
        } else if (mState == completion) {
            setState(paused);
        }
        final long target = mPosition;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
                info(InfoCode.CurrentPosition, target, null);
            }
        });
    }

    public long getCurrentPosition() {
        if (mStartedAt < 0 || mMediaInfo == null) {
            return mPosition;
        }
        return Math.min(mMediaInfo.getDuration(), mPosition + SystemClock.uptimeMillis() - mStartedAt);
    }

    public long getDuration() {
        return mMediaInfo == null ? 0 : mMediaInfo.getDuration();
    }

    /** This player plays no sound, so there is no volume to set. */
    public void setVolume(float volume) {
    }

    public MediaInfo getMediaInfo() {
        return mMediaInfo;
    }

    public int getState() {
        return mState;
    }

    private void onTick() {
        long position = getCurrentPosition();
        info(InfoCode.CurrentPosition, position, null);
        if (mState != started) {
            return;
        }
        long duration = getDuration();
        if (position >= duration) {
            mPosition = duration;
            mStartedAt = -1;
            setState(completion);
            if (mOnCompletionListener != null) {
                mOnCompletionListener.onCompletion();
            }
        } else {
            scheduleTick();
        }
    }

    public void selectTrack(final TrackInfo trackInfo) {
        final boolean known = mMediaInfo != null && trackInfo != null && mMediaInfo.getTrackInfos().contains(trackInfo);
        if (known) {
            mCurrentTracks.put(trackInfo.getType(), trackInfo);
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mOnTrackChangedListener == null) {
                    return;
                }
                if (known) {
                    mOnTrackChangedListener.onChangedSuccess(trackInfo);
                } else {
                    mOnTrackChangedListener.onChangedFail(trackInfo,
                            new ErrorInfo(ErrorCode.ERROR_TRACK_NOT_FOUND, "the media has no such track"));
                }
            }
        });
    }

    /** Lets the player pick the video bitrate itself; no video track counts as chosen then. */
    public void selectAutoBitrateTrack() {
        mCurrentTracks.remove(TrackInfo.Type.TYPE_VIDEO);
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mCurrentTracks.get(type);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public PlayerConfig getConfig() {
        return mConfig;
    }

    /**
     * The config is only held and handed back by getConfig. The real player applies its settings,
     * such as the network timeout and retry count, but they change nothing here.
     */
    public void setConfig(PlayerConfig config) {
        mConfig = config;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mCacheConfig = cacheConfig;
    }

    public void enableHardwareDecoder(boolean enable) {
        mHardwareDecoder = enable;
    }

    public void enableLog(boolean enable) {
        mLogEnabled = enable;
    }

    public void setDefaultBandWidth(int bandWidth) {
        mDefaultBandWidth = bandWidth;
    }

    public void setOnVerifyTimeExpireCallback(OnVerifyTimeExpireCallback callback) {
        mVerifyCallback = callback;
    }

    public void setOnPreparedListener(OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnErrorListener(OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOnCompletionListener(OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener l) {
        mOnRenderingStartListener = l;
    }

    public void setOnTrackReadyListener(OnTrackReadyListener l) {
        mOnTrackReadyListener = l;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener l) {
        mOnTrackChangedListener = l;
    }

    /** The stand-in decodes no stream, so it never finds SEI data to report. */
    public void setOnSeiDataListener(OnSeiDataListener l) {
        mOnSeiDataListener = l;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) {
        mOnStateChangedListener = l;
    }

    private void setState(int state) {
        if (mState == state) {
            return;
        }
        mState = state;
        if (mLogEnabled) {
            Log.d("AliPlayer", "state " + state + " at " + getCurrentPosition() + " ms");
        }
        if (mOnStateChangedListener != null) {
            mOnStateChangedListener.onStateChanged(state);
        }
    }

    private void info(InfoCode code, long value, String msg) {
        if (mOnInfoListener != null) {
            mOnInfoListener.onInfo(new InfoBean(code, value, msg));
        }
    }

    private void fail(ErrorCode code, String msg) {
        mHandler.removeCallbacks(mTick);
        mStartedAt = -1;
        setState(error);
        if (mOnErrorListener != null) {
            mOnErrorListener.onError(new ErrorInfo(code, msg));
        }
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
