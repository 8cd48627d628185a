// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.widget), written for
// this project: the whole player screen as a FrameLayout. It stacks the picture (AliyunRenderView with
// the stand-in AliPlayer, which plays nothing), the danmaku layer, the gesture layer, the advert
// pictures, the bars (ControlView), the login tips bar, the trial-end layer (TrailersView) and the
// tips (TipsView). It passes the player's reports to the listeners the screen sets, works its own
// buttons and gestures, and keeps what the screen sets (title, collect state, danmaku settings, ...).
package com.aliyun.player.alivcplayerexpand.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.alivcplayerexpand.R;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSourceBase;
import com.aliyun.player.source.VidSts;
import com.bumptech.glide.Glide;

import java.util.Random;

public class AliyunVodPlayerView extends FrameLayout {

    public interface NetConnectedListener {
        void onReNetConnected(boolean isReconnect);

        void onNetUnConnected();
    }

    public interface OnAdvPasterClickListener {
        void onAdvPasterClick();
    }

    public interface OnAdvPauseClickListener {
        void onAdvPauseClick();
    }

    public interface OnDanmuStateClickListener {
        void onAddDanmuClick();

        void onDanmuSettingClick();

        void onDanmuStateClick();
    }

    public interface OnFinishListener {
        void onFinishClick();
    }

    public interface OnLoadingEndListener {
        void onLoadingEnd();
    }

    public interface OnOrientationChangeListener {
        /** from: the mode left was full screen. */
        void orientationChange(boolean from, AliyunScreenMode currentMode);
    }

    public interface OnPlayStateBtnClickListener {
        /** playState: the player's state after the tap (IPlayer.started when it now plays). */
        void onPlayBtnClick(int playState);

        void onPlayLeftClick();

        void onPlayRightClick();
    }

    public interface OnScreenBrightnessListener {
        /** brightness in percent. */
        void onScreenBrightness(int brightness);
    }

    public interface OnSeekStartListener {
        void onSeekStart(int position);
    }

    public interface OnSoftKeyHideListener {
        void softKeyHide();

        void onClickPaint();
    }

    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    private static final long TIP_MS = 3000;
    private static final int DANMAKU_DEFAULT_ALPHA = 0;
    private static final int DANMAKU_DEFAULT_REGION = 0;
    private static final int DANMAKU_DEFAULT_TEXT_SIZE = 2;
    private static final int DANMAKU_DEFAULT_SPEED = 30;

    private final AliyunRenderView mRenderView;
    private final AliPlayer mPlayer;
    private final FrameLayout mDanmakuLayer;
    private final GestureView mGestureView;
    private final ImageView mAdvPaster;
    private final ImageView mAdvPause;
    private final TextView mSeekTip;
    private final ControlView mControlView;
    private final LinearLayout mLoginBar;
    private final TextView mLoginTips;
    private final TextView mLoginButton;
    private final TrailersView mTrailersView;
    private final TipsView mTipsView;
    private final Random mRandom = new Random();

    private Object mSource;
    private int mPreviewMs;
    private boolean mAutoPlay;
    private boolean mPausedByStop;
    private boolean mOnlyFullScreen;
    private AliyunScreenMode mScreenMode = AliyunScreenMode.Small;
    private int mScreenBrightness;
    private int mGestureStartBrightness = -1;
    private int mGestureStartVolume = -1;
    private int mGestureSeekTarget = -1;
    private boolean mCasting;
    private String mScreenName;
    private String mPauseAdvUrl;
    private String mThumbnailUrl;
    private String mThumbnailBrand;
    private boolean mLoggedIn = true;
    private boolean mDanmakuShown = true;
    private int mDanmakuAlpha = DANMAKU_DEFAULT_ALPHA;
    private int mDanmakuRegion = DANMAKU_DEFAULT_REGION;
    private int mDanmakuTextSize = DANMAKU_DEFAULT_TEXT_SIZE;
    private int mDanmakuSpeed = DANMAKU_DEFAULT_SPEED;
    private NetWatchdog mNetWatchdog;

    private IPlayer.OnPreparedListener mOnPreparedListener;
    private IPlayer.OnTrackReadyListener mOnTrackReadyListener;
    private IPlayer.OnCompletionListener mOnCompletionListener;
    private IPlayer.OnRenderingStartListener mOnFirstFrameStartListener;
    private IPlayer.OnTrackChangedListener mOnTrackChangedListener;
    private IPlayer.OnSeekCompleteListener mOnSeekCompleteListener;
    private IPlayer.OnErrorListener mOnErrorListener;
    private IPlayer.OnInfoListener mOnInfoListener;
    private IPlayer.OnSeiDataListener mOutOnSeiDataListener;
    private NetConnectedListener mNetConnectedListener;
    private OnStoppedListener mOnStoppedListener;
    private OnOrientationChangeListener mOrientationChangeListener;
    private OnTimeExpiredErrorListener mOnTimeExpiredErrorListener;
    private OnPlayStateBtnClickListener mOnPlayStateBtnClickListener;
    private OnDanmuStateClickListener mOnDanmuStateClickListener;
    private OnSeekStartListener mOnSeekStartListener;
    private OnFinishListener mOnFinishListener;
    private OnAdvPasterClickListener mOnAdvPasterClickListener;
    private OnAdvPauseClickListener mOnAdvPauseClickListener;
    private OnScreenCostingSingleTagListener mOnScreenCostingSingleTagListener;
    private OnScreenBrightnessListener mOnScreenBrightnessListener;
    private OnSoftKeyHideListener mSoftKeyHideListener;
    private OnLoadingEndListener mOnLoadingEndListener;
    private ControlView.OnLoginClickListener mOnLoginClickListener;
    private TipsView.OnTipClickListener mOnTipClickListener;

    private final Runnable mHideSeekTip = new Runnable() {
        @Override
        public void run() {
            mSeekTip.setVisibility(GONE);
        }
    };

    private final Runnable mHideAdvPaster = new Runnable() {
        @Override
        public void run() {
            mAdvPaster.setVisibility(GONE);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRenderView = new AliyunRenderView(context);
        addView(mRenderView, matchParent());
        mPlayer = mRenderView.getAliPlayer();

        mDanmakuLayer = new FrameLayout(context);
        addView(mDanmakuLayer, matchParent());

        mGestureView = new GestureView(context);
        addView(mGestureView, matchParent());

        mAdvPaster = new ImageView(context);
        mAdvPaster.setVisibility(GONE);
        mAdvPaster.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdvPasterClickListener != null) {
                    mOnAdvPasterClickListener.onAdvPasterClick();
                }
            }
        });
        addView(mAdvPaster, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        mAdvPause = new ImageView(context);
        mAdvPause.setVisibility(GONE);
        mAdvPause.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnAdvPauseClickListener != null) {
                    mOnAdvPauseClickListener.onAdvPauseClick();
                }
            }
        });
        addView(mAdvPause, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        mSeekTip = new TextView(context);
        mSeekTip.setTextColor(Color.WHITE);
        mSeekTip.setBackgroundColor(0x99000000);
        mSeekTip.setPadding(24, 12, 24, 12);
        mSeekTip.setVisibility(GONE);
        addView(mSeekTip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));

        mControlView = new ControlView(context);
        addView(mControlView, matchParent());

        mLoginBar = new LinearLayout(context);
        mLoginBar.setGravity(Gravity.CENTER_VERTICAL);
        mLoginBar.setBackgroundColor(0x99000000);
        mLoginTips = new TextView(context);
        mLoginTips.setTextColor(Color.WHITE);
        mLoginTips.setPadding(24, 12, 24, 12);
        mLoginBar.addView(mLoginTips);
        mLoginButton = new TextView(context);
        mLoginButton.setTextColor(0xFFFF6B00);
        mLoginButton.setPadding(24, 12, 24, 12);
        mLoginButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnLoginClickListener != null) {
                    mOnLoginClickListener.onLoginClick();
                }
            }
        });
        mLoginBar.addView(mLoginButton);
        mLoginBar.setVisibility(GONE);
        addView(mLoginBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTrailersView = new TrailersView(context);
        addView(mTrailersView, matchParent());

        mTipsView = new TipsView(context);
        addView(mTipsView, matchParent());

        listenToPlayer();
        listenToBars();
        listenToGestures();
        listenToTips();
    }

    private static LayoutParams matchParent() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // ---- what the player reports -------------------------------------------------------------

    private void listenToPlayer() {
        mPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                mTipsView.hideNetLoadingTipView();
                mControlView.setMediaInfo(mPlayer.getMediaInfo());
                if (mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
                if (mOnLoadingEndListener != null) {
                    mOnLoadingEndListener.onLoadingEnd();
                }
            }
        });
        mPlayer.setOnTrackReadyListener(new IPlayer.OnTrackReadyListener() {
            @Override
            public void onTrackReady(MediaInfo mediaInfo) {
                if (mOnTrackReadyListener != null) {
                    mOnTrackReadyListener.onTrackReady(mediaInfo);
                }
            }
        });
        mPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                int code = errorInfo.getCode().getValue();
                mTipsView.hideAll();
                mTipsView.showErrorTipView(code, Integer.toHexString(code), errorInfo.getMsg());
                if ((errorInfo.getCode() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED
                        || errorInfo.getCode() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME)
                        && mOnTimeExpiredErrorListener != null) {
                    mOnTimeExpiredErrorListener.onTimeExpiredError();
                }
                if (mOnErrorListener != null) {
                    mOnErrorListener.onError(errorInfo);
                }
            }
        });
        mPlayer.setOnInfoListener(new IPlayer.OnInfoListener() {
            @Override
            public void onInfo(InfoBean infoBean) {
                if (infoBean.getCode() == InfoCode.CurrentPosition) {
                    int position = (int) infoBean.getExtraValue();
                    mControlView.setPosition(position);
                    if (mPreviewMs > 0 && position >= mPreviewMs && mPlayer.getState() == IPlayer.started) {
                        pause();
                        mTrailersView.show(mLoggedIn);
                    }
                }
                if (mOnInfoListener != null) {
                    mOnInfoListener.onInfo(infoBean);
                }
            }
        });
        mPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                if (mOnCompletionListener != null) {
                    mOnCompletionListener.onCompletion();
                }
            }
        });
        mPlayer.setOnSeekCompleteListener(new IPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                if (mOnSeekCompleteListener != null) {
                    mOnSeekCompleteListener.onSeekComplete();
                }
                if (mOnLoadingEndListener != null) {
                    mOnLoadingEndListener.onLoadingEnd();
                }
            }
        });
        mPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                if (mOnFirstFrameStartListener != null) {
                    mOnFirstFrameStartListener.onRenderingStart();
                }
            }
        });
        mPlayer.setOnTrackChangedListener(new IPlayer.OnTrackChangedListener() {
            @Override
            public void onChangedSuccess(TrackInfo trackInfo) {
                if (mOnTrackChangedListener != null) {
                    mOnTrackChangedListener.onChangedSuccess(trackInfo);
                }
            }

            @Override
            public void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo) {
                if (mOnTrackChangedListener != null) {
                    mOnTrackChangedListener.onChangedFail(trackInfo, errorInfo);
                }
            }
        });
        mPlayer.setOnSeiDataListener(new IPlayer.OnSeiDataListener() {
            @Override
            public void onSeiData(int type, byte[] data) {
                if (mOutOnSeiDataListener != null) {
                    mOutOnSeiDataListener.onSeiData(type, data);
                }
            }
        });
        mRenderView.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int newState) {
                mControlView.setPlaying(newState == IPlayer.started);
                if (newState == IPlayer.started) {
                    mAdvPause.setVisibility(GONE);
                } else if (newState == IPlayer.paused && mPauseAdvUrl != null && !mCasting) {
                    Glide.with(AliyunVodPlayerView.this).load(mPauseAdvUrl).into(mAdvPause);
                    mAdvPause.setVisibility(VISIBLE);
                } else if (newState == IPlayer.stopped && mOnStoppedListener != null) {
                    mOnStoppedListener.onStop();
                }
            }
        });
    }

    // ---- the bars, gestures and tips ---------------------------------------------------------

    private void listenToBars() {
        mControlView.setPlayerActions(new ControlView.PlayerActions() {
            @Override
            public void onPlayStateClick() {
                togglePlay();
            }

            @Override
            public void onPlayLeftClick() {
                if (mOnPlayStateBtnClickListener != null) {
                    mOnPlayStateBtnClickListener.onPlayLeftClick();
                }
            }

            @Override
            public void onPlayRightClick() {
                if (mOnPlayStateBtnClickListener != null) {
                    mOnPlayStateBtnClickListener.onPlayRightClick();
                }
            }

            @Override
            public void onSeekStart(int position) {
                if (mOnSeekStartListener != null) {
                    mOnSeekStartListener.onSeekStart(position);
                }
            }

            @Override
            public void onSeekEnd(int position) {
                seekTo(position);
            }

            @Override
            public void onDanmakuSwitch(boolean shown) {
                mDanmakuShown = shown;
                mDanmakuLayer.setVisibility(shown ? VISIBLE : GONE);
                if (mOnDanmuStateClickListener != null) {
                    mOnDanmuStateClickListener.onDanmuStateClick();
                }
            }

            @Override
            public void onDanmakuSettingClick() {
                if (mOnDanmuStateClickListener != null) {
                    mOnDanmuStateClickListener.onDanmuSettingClick();
                }
            }

            @Override
            public void onDanmakuAddClick() {
                if (mOnDanmuStateClickListener != null) {
                    mOnDanmuStateClickListener.onAddDanmuClick();
                }
            }

            @Override
            public void onDanmakuInputClick() {
                if (mSoftKeyHideListener != null) {
                    mSoftKeyHideListener.onClickPaint();
                }
            }

            @Override
            public void onScreenCostExit() {
                mCasting = false;
                start();
            }
        });
    }

    private void togglePlay() {
        int state = mPlayer.getState();
        if (state == IPlayer.started) {
            pause();
        } else if (state == IPlayer.completion) {
            mTipsView.hideAll();
            mPlayer.seekTo(0);
            start();
        } else {
            start();
        }
        if (mOnPlayStateBtnClickListener != null) {
            mOnPlayStateBtnClickListener.onPlayBtnClick(mPlayer.getState());
        }
    }

    private void listenToGestures() {
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onSingleTap() {
                if (mControlView.getVisibility() == VISIBLE) {
                    mControlView.hide(ViewAction.HideType.Normal);
                    if (mSoftKeyHideListener != null) {
                        mSoftKeyHideListener.softKeyHide();
                    }
                } else {
                    mControlView.show();
                }
            }

            @Override
            public void onDoubleTap() {
                togglePlay();
            }

            @Override
            public void onHorizontalDistance(float downX, float nowX) {
                long duration = mPlayer.getDuration();
                if (duration <= 0 || mCasting) {
                    return;
                }
                if (mGestureSeekTarget < 0 && mOnSeekStartListener != null) {
                    mOnSeekStartListener.onSeekStart(getVideoPosition());
                }
                long target = mPlayer.getCurrentPosition() + (long) ((nowX - downX) * duration / Math.max(1, getWidth()));
                mGestureSeekTarget = (int) Math.max(0, Math.min(duration, target));
                showSeekTip(TimeFormater.formatMs(mGestureSeekTarget) + " / " + TimeFormater.formatMs(duration));
            }

            @Override
            public void onLeftVerticalDistance(float downY, float nowY) {
                if (mGestureStartBrightness < 0) {
                    mGestureStartBrightness = Math.max(0, Math.min(100, mScreenBrightness));
                }
                int change = (int) ((nowY - downY) * 100 / Math.max(1, getHeight()));
                int brightness = Math.max(0, Math.min(100, mGestureStartBrightness - change));
                showSeekTip("亮度 " + brightness + "%");
                if (mOnScreenBrightnessListener != null) {
                    mOnScreenBrightnessListener.onScreenBrightness(brightness);
                }
            }

            @Override
            public void onRightVerticalDistance(float downY, float nowY) {
                AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                if (mGestureStartVolume < 0) {
                    mGestureStartVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / Math.max(1, max);
                }
                int change = (int) ((nowY - downY) * 100 / Math.max(1, getHeight()));
                int volume = Math.max(0, Math.min(100, mGestureStartVolume - change));
                audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume * max / 100, 0);
                showSeekTip("音量 " + volume + "%");
            }

            @Override
            public void onGestureEnd() {
                if (mGestureSeekTarget >= 0) {
                    seekTo(mGestureSeekTarget);
                }
                mGestureSeekTarget = -1;
                mGestureStartBrightness = -1;
                mGestureStartVolume = -1;
            }
        });
    }

    private void listenToTips() {
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onContinuePlay() {
                mTipsView.hideAll();
                start();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onContinuePlay();
                }
            }

            @Override
            public void onStopPlay() {
                mTipsView.hideAll();
                pause();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onStopPlay();
                }
            }

            @Override
            public void onRetryPlay(int errorCode) {
                mTipsView.hideAll();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onRetryPlay(errorCode);
                } else {
                    reTry();
                }
            }

            @Override
            public void onReplay() {
                mTipsView.hideAll();
                mPlayer.seekTo(0);
                start();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onReplay();
                }
            }

            @Override
            public void onRefreshSts() {
                mTipsView.hideAll();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onRefreshSts();
                }
            }

            @Override
            public void onWait() {
                mTipsView.hideAll();
                mTipsView.showNetLoadingTipView();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onWait();
                }
            }

            @Override
            public void onExit() {
                mTipsView.hideAll();
                if (mOnTipClickListener != null) {
                    mOnTipClickListener.onExit();
                }
            }
        });
    }

    private void showSeekTip(String text) {
        mSeekTip.setText(text);
        mSeekTip.setVisibility(VISIBLE);
        removeCallbacks(mHideSeekTip);
        postDelayed(mHideSeekTip, TIP_MS);
    }

    // ---- sources and playback ----------------------------------------------------------------

    public void setLocalSource(UrlSource source) {
        mPlayer.setDataSource(source);
        prepare(source);
    }

    public void setVidSts(VidSts source) {
        mPlayer.setDataSource(source);
        prepare(source);
    }

    public void setAuthInfo(VidAuth source) {
        mPlayer.setDataSource(source);
        prepare(source);
    }

    public void setVidMps(VidMps source) {
        mPlayer.setDataSource(source);
        prepare(source);
    }

    private void prepare(Object source) {
        mSource = source;
        mPreviewMs = 0;
        if (source instanceof VidSourceBase && ((VidSourceBase) source).getPlayConfig() != null) {
            mPreviewMs = ((VidSourceBase) source).getPlayConfig().getPreviewTime() * 1000;
        }
        mTrailersView.hide();
        mTipsView.hideAll();
        mTipsView.showNetLoadingTipView();
        mControlView.setMediaInfo(null);
        mGestureView.reset();
        mPlayer.setAutoPlay(mAutoPlay);
        mPlayer.prepare();
    }

    /** Sets the current source again and goes back to where it was. */
    public void reTry() {
        if (mSource == null) {
            return;
        }
        int position = getVideoPosition();
        resetSource();
        mPlayer.seekTo(position);
    }

    /** Plays the current source again from the start. */
    public void playAgain() {
        if (mSource != null) {
            resetSource();
        }
    }

    private void resetSource() {
        if (mSource instanceof UrlSource) {
            setLocalSource((UrlSource) mSource);
        } else if (mSource instanceof VidSts) {
            setVidSts((VidSts) mSource);
        } else if (mSource instanceof VidAuth) {
            setAuthInfo((VidAuth) mSource);
        } else if (mSource instanceof VidMps) {
            setVidMps((VidMps) mSource);
        }
    }

    public void updateAuthInfo(VidAuth vidAuth) {
        mPlayer.updateAuthInfo(vidAuth);
    }

    public void updateStsInfo(StsInfo stsInfo) {
        mPlayer.updateStsInfo(stsInfo);
    }

    public void start() {
        if (mCasting) {
            return;
        }
        mPlayer.start();
    }

    public void pause() {
        mPlayer.pause();
    }

    public void seekTo(int position) {
        mPlayer.seekTo(position);
    }

    /** Seeks to a position in seconds, with a tip saying so when showTips. */
    public void seekToShowTips(int seconds, boolean showTips) {
        seekTo(seconds * 1000);
        if (showTips) {
            showSeekTip(getContext().getString(R.string.alivc_seek_to_last_position, TimeFormater.formatMs(seconds * 1000L)));
        }
    }

    /** Position in ms. */
    public int getVideoPosition() {
        return (int) mPlayer.getCurrentPosition();
    }

    public MediaInfo getMediaInfo() {
        return mPlayer.getMediaInfo();
    }

    public TrackInfo currentTrack(TrackInfo.Type type) {
        return mPlayer.currentTrack(type);
    }

    public void selectTrack(TrackInfo trackInfo) {
        mPlayer.selectTrack(trackInfo);
    }

    public void selectAutoBitrateTrack() {
        mPlayer.selectAutoBitrateTrack();
    }

    public void setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        mPlayer.setAutoPlay(autoPlay);
    }

    /** Back on screen: playback that onStop paused goes on. */
    public void onResume() {
        if (mPausedByStop) {
            mPausedByStop = false;
            start();
        }
    }

    /** Off screen: playback pauses until onResume. */
    public void onStop() {
        if (mPlayer.getState() == IPlayer.started) {
            pause();
            mPausedByStop = true;
        }
    }

    public void onDestroy() {
        mPlayer.release();
        if (mNetWatchdog != null) {
            mNetWatchdog.stopWatch();
            mNetWatchdog = null;
        }
        clearDanmaku();
        removeCallbacks(mHideSeekTip);
        removeCallbacks(mHideAdvPaster);
    }

    public PlayerConfig getPlayerConfig() {
        return mPlayer.getConfig();
    }

    public void setPlayerConfig(PlayerConfig config) {
        mPlayer.setConfig(config);
    }

    public void setCacheConfig(CacheConfig config) {
        mPlayer.setCacheConfig(config);
    }

    public void setEnableHardwareDecoder(boolean enable) {
        mPlayer.enableHardwareDecoder(enable);
    }

    public void setDefaultBandWidth(int bandWidth) {
        mPlayer.setDefaultBandWidth(bandWidth);
    }

    public void enableNativeLog() {
        mPlayer.enableLog(true);
    }

    public void setRenderMirrorMode(IPlayer.MirrorMode mode) {
        mRenderView.setMirrorMode(mode);
    }

    public void setRenderRotate(IPlayer.RotateMode mode) {
        mRenderView.setRotateModel(mode);
    }

    /** Follows the network from now on: on mobile data a playing video pauses behind the network tip. */
    public void startNetWatch() {
        if (mNetWatchdog != null) {
            return;
        }
        mNetWatchdog = new NetWatchdog(getContext());
        mNetWatchdog.setNetChangeListener(new NetWatchdog.NetChangeListener() {
            @Override
            public void onWifiTo4G() {
                if (mPlayer.getState() == IPlayer.started) {
                    pause();
                    mTipsView.hideAll();
                    mTipsView.showNetChangeTipView();
                }
            }

            @Override
            public void on4GToWifi() {
                mTipsView.hideNetErrorTipView();
            }

            @Override
            public void onNetDisconnected() {
            }
        });
        mNetWatchdog.setNetConnectedListener(new NetWatchdog.NetConnectedListener() {
            @Override
            public void onReNetConnected(boolean isReconnect) {
                if (mNetConnectedListener != null) {
                    mNetConnectedListener.onReNetConnected(isReconnect);
                }
            }

            @Override
            public void onNetUnConnected() {
                if (mNetConnectedListener != null) {
                    mNetConnectedListener.onNetUnConnected();
                }
            }
        });
        mNetWatchdog.startWatch();
    }

    // ---- screen ------------------------------------------------------------------------------

    public void needOnlyFullScreenPlay(boolean onlyFullScreen) {
        mOnlyFullScreen = onlyFullScreen;
        if (onlyFullScreen) {
            mScreenMode = AliyunScreenMode.Full;
        }
    }

    /**
     * The screen hands keys here first; false means the player used the key. Back leaves full screen,
     * then leaves the player (finish listener); when the player may only be full screen it works as
     * the back button of the bar.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (mOnlyFullScreen) {
            return !mControlView.performBackClick();
        }
        if (mScreenMode == AliyunScreenMode.Full) {
            mScreenMode = AliyunScreenMode.Small;
            if (mOrientationChangeListener != null) {
                mOrientationChangeListener.orientationChange(true, mScreenMode);
            }
            return false;
        }
        if (mOnFinishListener != null) {
            mOnFinishListener.onFinishClick();
            return false;
        }
        return true;
    }

    /** Brightness in percent, where gesture changes start from. */
    public void setScreenBrightness(int brightness) {
        mScreenBrightness = brightness;
    }

    public void setTheme(Theme theme) {
        mControlView.setTheme(theme);
    }

    public void setTitlebarText(String title) {
        mControlView.setTitle(title);
    }

    /** "0": collected, "1": not collected. */
    public void setCollect(String collect) {
        mControlView.setCollected("0".equals(collect));
    }

    public void setRightMenuShow(boolean show) {
        mControlView.setRightMenuShow(show);
    }

    /** The seek preview pictures (a WebVTT list) of the video and the device brand they are for. */
    public void setThumbnailList(String webVttUrl, String brand) {
        mThumbnailUrl = webVttUrl;
        mThumbnailBrand = brand;
    }

    public void setTipsViewShow(boolean show, String tips, String button) {
        mLoginTips.setText(tips);
        mLoginButton.setText(button);
        mLoginBar.setVisibility(show ? VISIBLE : GONE);
    }

    /** The trial is over: playback pauses behind the open-VIP layer. */
    public void showOpenVipTips(boolean isLogin) {
        mLoggedIn = isLogin;
        pause();
        mTrailersView.show(isLogin);
    }

    public void hideAllView() {
        mControlView.hide(ViewAction.HideType.Normal);
        mLoginBar.setVisibility(GONE);
    }

    public void showReplay() {
        mControlView.hide(ViewAction.HideType.Normal);
        mTipsView.showReplayTipView();
    }

    public void showErrorTipView(int errorCode, String errorModel, String errorMsg) {
        pause();
        mTipsView.hideAll();
        mTipsView.showErrorTipView(errorCode, errorModel, errorMsg);
    }

    /** An advert picture shown over the video for stayMs. */
    public void setAdvPasterUrl(String url, int stayMs) {
        Glide.with(this).load(url).into(mAdvPaster);
        mAdvPaster.setVisibility(VISIBLE);
        removeCallbacks(mHideAdvPaster);
        postDelayed(mHideAdvPaster, stayMs);
    }

    /** The advert picture shown while playback is paused. */
    public void setPauseAdvPictureUrl(String url) {
        mPauseAdvUrl = url;
    }

    // ---- casting -----------------------------------------------------------------------------

    public void setScreenName(String screenName) {
        mScreenName = screenName;
    }

    /** Playback moves to the TV: the local player pauses and the bars give way to the cast panel. */
    public void screenCostPlay() {
        mCasting = true;
        pause();
        mControlView.showScreenCosting(mScreenName);
        if (mOnScreenCostingSingleTagListener != null) {
            mOnScreenCostingSingleTagListener.onScreenCostingSingleTag();
        }
    }

    // ---- danmaku -----------------------------------------------------------------------------

    public void setDanmuStatus(boolean shown) {
        mDanmakuShown = shown;
        mDanmakuLayer.setVisibility(shown ? VISIBLE : GONE);
        mControlView.setDanmakuShown(shown);
    }

    public void clearDanmaku() {
        for (int i = 0; i < mDanmakuLayer.getChildCount(); i++) {
            mDanmakuLayer.getChildAt(i).animate().cancel();
        }
        mDanmakuLayer.removeAllViews();
    }

    /** A comment that belongs at play time timeMs; it flies once the position gets there. */
    public void addDanmaku(final String content, long timeMs) {
        if (!mDanmakuShown) {
            return;
        }
        long delay = Math.max(0, timeMs - mPlayer.getCurrentPosition());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                flyDanmaku(content, Color.WHITE);
            }
        }, delay);
    }

    /** The viewer's own comment, shown at once. */
    public void setmDanmaku(String content) {
        flyDanmaku(content, Color.YELLOW);
    }

    /** 0-100: how transparent the comments are. */
    public void setDanmakuAlpha(int alpha) {
        mDanmakuAlpha = alpha;
    }

    /** 0-100: how much of the screen, from the bottom, stays free of comments. */
    public void setDanmakuRegion(int region) {
        mDanmakuRegion = region;
    }

    /** 0-4: text size steps. */
    public void setDanmakuTextSize(int textSize) {
        mDanmakuTextSize = textSize;
    }

    /** 0-100: how fast comments cross the screen. */
    public void setDanmakuSpeed(int speed) {
        mDanmakuSpeed = speed;
    }

    public void setDanmakuDefault() {
        mDanmakuAlpha = DANMAKU_DEFAULT_ALPHA;
        mDanmakuRegion = DANMAKU_DEFAULT_REGION;
        mDanmakuTextSize = DANMAKU_DEFAULT_TEXT_SIZE;
        mDanmakuSpeed = DANMAKU_DEFAULT_SPEED;
    }

    private void flyDanmaku(String content, int color) {
        if (!mDanmakuShown || content == null) {
            return;
        }
        final TextView text = new TextView(getContext());
        text.setText(content);
        text.setTextColor(color);
        text.setSingleLine(true);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 + 2 * mDanmakuTextSize);
        text.setAlpha(1f - mDanmakuAlpha / 100f);
        int usable = (int) (getHeight() * Math.max(0.25f, 1f - mDanmakuRegion / 100f));
        int lineHeight = (int) (text.getTextSize() * 1.5f);
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = lineHeight * mRandom.nextInt(Math.max(1, usable / Math.max(1, lineHeight)));
        mDanmakuLayer.addView(text, params);
        text.setTranslationX(getWidth());
        text.animate().translationX(-getWidth()).setDuration(12000 - mDanmakuSpeed * 100L).withEndAction(new Runnable() {
            @Override
            public void run() {
                mDanmakuLayer.removeView(text);
            }
        }).start();
    }

    // ---- listeners ---------------------------------------------------------------------------

    public void setOnPreparedListener(IPlayer.OnPreparedListener l) {
        mOnPreparedListener = l;
    }

    public void setOnTrackReadyListener(IPlayer.OnTrackReadyListener l) {
        mOnTrackReadyListener = l;
    }

    public void setOnCompletionListener(IPlayer.OnCompletionListener l) {
        mOnCompletionListener = l;
    }

    public void setOnFirstFrameStartListener(IPlayer.OnRenderingStartListener l) {
        mOnFirstFrameStartListener = l;
    }

    public void setOnTrackChangedListener(IPlayer.OnTrackChangedListener l) {
        mOnTrackChangedListener = l;
    }

    public void setOnSeekCompleteListener(IPlayer.OnSeekCompleteListener l) {
        mOnSeekCompleteListener = l;
    }

    public void setOnErrorListener(IPlayer.OnErrorListener l) {
        mOnErrorListener = l;
    }

    public void setOnInfoListener(IPlayer.OnInfoListener l) {
        mOnInfoListener = l;
    }

    public void setOutOnSeiDataListener(IPlayer.OnSeiDataListener l) {
        mOutOnSeiDataListener = l;
    }

    public void setOutOnVerifyTimeExpireCallback(AliPlayer.OnVerifyTimeExpireCallback callback) {
        mPlayer.setOnVerifyTimeExpireCallback(callback);
    }

    public void setNetConnectedListener(NetConnectedListener l) {
        mNetConnectedListener = l;
    }

    public void setOnStoppedListener(OnStoppedListener l) {
        mOnStoppedListener = l;
    }

    public void setOrientationChangeListener(OnOrientationChangeListener l) {
        mOrientationChangeListener = l;
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener l) {
        mOnTimeExpiredErrorListener = l;
    }

    public void setOnPlayStateBtnClickListener(OnPlayStateBtnClickListener l) {
        mOnPlayStateBtnClickListener = l;
    }

    public void setOnDanmuStateClickListener(OnDanmuStateClickListener l) {
        mOnDanmuStateClickListener = l;
    }

    public void setOnSeekStartListener(OnSeekStartListener l) {
        mOnSeekStartListener = l;
    }

    public void setOnFinishListener(OnFinishListener l) {
        mOnFinishListener = l;
    }

    public void setOnAdvPasterClickListener(OnAdvPasterClickListener l) {
        mOnAdvPasterClickListener = l;
    }

    public void setOnAdvPauseClickListener(OnAdvPauseClickListener l) {
        mOnAdvPauseClickListener = l;
    }

    public void setOnScreenCostingSingleTagListener(OnScreenCostingSingleTagListener l) {
        mOnScreenCostingSingleTagListener = l;
    }

    public void setOnScreenBrightness(OnScreenBrightnessListener l) {
        mOnScreenBrightnessListener = l;
    }

    public void setSoftKeyHideListener(OnSoftKeyHideListener l) {
        mSoftKeyHideListener = l;
    }

    public void setOnLoadingEndListener(OnLoadingEndListener l) {
        mOnLoadingEndListener = l;
    }

    public void setOnLoginClickListener(ControlView.OnLoginClickListener l) {
        mOnLoginClickListener = l;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener l) {
        mOnTipClickListener = l;
    }

    public void setOnTipsViewBackClickListener(OnTipsViewBackClickListener l) {
        mTipsView.setOnTipsViewBackClickListener(l);
    }

    public void setOnTrailerViewClickListener(TrailersView.OnTrailerViewClickListener l) {
        mTrailersView.setOnTrailerViewClickListener(l);
    }

    public void setOnPauseListener(AliyunRenderView.OnPauseListener l) {
        mRenderView.setOnPauseListener(l);
    }

    public void setOnStartListener(AliyunRenderView.OnStartListener l) {
        mRenderView.setOnStartListener(l);
    }

    public void setOnShowMoreClickListener(ControlView.OnShowMoreClickListener l) {
        mControlView.setOnShowMoreClickListener(l);
    }

    public void setOnTvClickListener(ControlView.OnTvClickListener l) {
        mControlView.setOnTvClickListener(l);
    }

    public void setOnBackClickListener(ControlView.OnBackClickListener l) {
        mControlView.setOnBackClickListener(l);
    }

    public void setOnTimeCloseClickListener(ControlView.OnTimeCloseClickListener l) {
        mControlView.setOnTimeCloseClickListener(l);
    }

    public void setOnShareClickListener(ControlView.OnShareClickListener l) {
        mControlView.setOnShareClickListener(l);
    }

    public void setOnCollectClickListener(ControlView.OnCollectClickListener l) {
        mControlView.setOnCollectClickListener(l);
    }

    public void setOnDownloadClickListener(ControlView.OnDownloadClickListener l) {
        mControlView.setOnDownloadClickListener(l);
    }

    public void setOnProgressListener(ControlView.OnProgressListener l) {
        mControlView.setOnProgressListener(l);
    }

    public void setOnSeekChangeListener(ControlView.OnSeekListener l) {
        mControlView.setOnSeekListener(l);
    }

    public void setOnTrackInfoClickListener(ControlView.OnTrackInfoClickListener l) {
        mControlView.setOnTrackInfoClickListener(l);
    }

    public void setOutOnChangeDeviceClickListener(ControlView.OnChangeDeviceClickListener l) {
        mControlView.setOnChangeDeviceClickListener(l);
    }

    public void setOnDLNAControlListener(ControlView.OnDLNAControlListener l) {
        mControlView.setOnDLNAControlListener(l);
    }
}
