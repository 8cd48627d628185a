/*
 * Runs an audio playback screen whose player lives in a bound service. The presenter fetches a
 * play URL, the item detail and the album list. The screen turns those results, gestures and
 * button taps into commands sent to the service with startService. The service reports state back
 * through the callback installed on connect, which drives the seek bar, tips and play button.
 * Changing items first uploads progress for the item being left when a token is stored. A
 * broadcast pair carries pay-verification state, a sleep timer can stop playback, and
 * handler-driven counters track daily listening time and watch tasks.
 */
package com.jalbetro.anime.ui.activity;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcTimeCLoseDialog;
import com.aliyun.player.alivcplayerexpand.view.dot.DotView;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureDialogManager;
import com.aliyun.player.alivcplayerexpand.view.gesture.GestureView;
import com.aliyun.player.alivcplayerexpand.view.guide.GuideView;
import com.aliyun.player.alivcplayerexpand.view.guide.ImageHomeView;
import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.util.NetWatchdog;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseVideoActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.bean.FinishIntegrationTaskEvent;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.UserGlobal;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.bean.VideoUrlBean;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.DanmuBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.VideoDetailBean;
import com.jalbetro.anime.mvp.presenter.VideoPlayPresenter;
import com.jalbetro.anime.mvp.view.VideoPlayView;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;
import com.jalbetro.anime.ui.service.AudioService;
import com.jalbetro.anime.widget.AudioListView;
import com.jalbetro.anime.widget.ShowTimeCloseAudioView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CancelAdapt;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import com.orhanobut.logger.Logger;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.ToastUtils2;

import app.util.DateUtils;
import app.util.DebugLog;
import app.util.DialogLauncher;
import app.util.EventTracker;
import app.util.PreciseMath;
import app.util.SafeHandler;
import app.util.ShareUtils;
import app.util.UmengEvents;
import app.util.UserSessionUtils;

import app.interceptor.PermissionInterceptor;

//实现CancelAdapt接口，不使用适配
public class AudioServiceActivity extends BaseVideoActivity<VideoPlayPresenter> implements VideoPlayView, CancelAdapt {

    private static final int DELAY_TIME = 5000;
    private static final String TAG = "AliyunPlayerSkinActivit";
    private static final int WHAT_HIDE = 0;
    /**
     * Created in initData. Only CountTimer.onFinish posts to it, to run the stop-and-close step
     * one second after a countdown ends.
     */
    private  Handler handler;

    /**
     * Both timestamps come from SystemClock.elapsedRealtime, so they count milliseconds since boot
     * and do not jump when the wall clock changes. startTime is stamped once in initData and
     * endTime on every onPause.
     */
    private long startTime;
    private long endTime;

    /**
     * While the user drags the large seek bar, onProgressChanged receives the bar's progress. That
     * value is in milliseconds because updateLargeInfoBar sets the bar's max to the media
     * duration.
     */
    public interface OnSeekListener {
        void onSeekStart(int progress);

        void onSeekEnd(int progress);

        void onProgressChanged(int progress);
    }

    public interface OnTrackInfoClickListener {
        void onSubtitleClick();

        void onChangeVideoClick();
    }

    public interface OnDLNAControlListener {
        void onExit();

        void onChangeQuality();
    }

    public interface OnControlViewHideListener {
        void onControlViewHide();
    }

    public interface OnDownloadClickListener {
        void onDownloadClick();
    }

    public interface OnInputDanmakuClickListener {
        void onInputDanmakuClick();
    }

    /**
     * Receives the new play mode after every tap on the mode button: 0, 1 or 2, matching
     * defaultPalyType.
     */
    public interface OnPlayTypeClickListener {
        void onPlayTypeClick(int type);
    }

    public interface OnCollectClickListener {
        void onCollectClick();
    }


    public interface OnDotViewClickListener {
        void onDotViewClick(final int xPos, final int yPos, final DotView dotView);
    }


    public interface OnAlbumClickListener {
        void onClick();
    }

    /**
     * seekTo, reTry and rePlay reach the player only through this listener. realySeekToFunction
     * forwards the target position to it and throws IllegalArgumentException when none has been
     * registered. reTry and rePlay skip both prepare and the seek when it is null.
     */
    public interface OnActivityDataChangedListener {
        void realySeekToFunction(int postion);

        void reload();

        void setVolume(float volume);

        void prepare();
    }

    public enum PlayState {
        Playing, NotPlaying
    }

    /**
     * Album of the current item, taken from the launch intent. getVideoDetialSuccess fills it from
     * the item's album only when the intent left it null.
     */
    private String albumId;
    /**
     * Play URL from the last successful URL request. It starts empty and is forwarded to the
     * service as mPlayPath with each load command.
     */
    private String mPlayPath = "";

    // variables
    private int mSpeed;
    /**
     * True when the current item's pay_type is 1. It is sent to the service as isVip with load
     * commands and list updates.
     */
    private boolean isVip;
    private float currentVolume;
    /**
     * While false, a switch between Wi-Fi and mobile data asks onActivityDataChangedListener to
     * reload. Both network handlers set it back to false after acting.
     */
    private boolean initNetWatch;
    /**
     * Set when onNext steps past the last loaded item and has to fetch another page.
     * getAlbumVideoListSuccess clears it and calls onNext again, so the advance completes once the
     * page arrives.
     */
    private boolean isOnNext = false;
    /**
     * When set, tapping the title only uploads progress and closes this screen, instead of opening
     * the album detail screen first.
     */
    private boolean isFromDetial = false;
    private int mSeekToPosition;
    /**
     * While true, CurrentPosition reports from the player no longer move the bar, so a swipe
     * preview, a seek-bar drag or a pending seek is not overwritten. seekTo, the seek-bar touch
     * and a horizontal swipe set it; realySeekToFunction, onGestureEnd, reTry and rePlay clear it.
     */
    private boolean inSeek;
    private int mSourceSeekToPosition;
    /**
     * Position in milliseconds shown by the large seek bar and its text. setVideoPosition writes
     * it and redraws the bar.
     */
    private int mVideoPosition = 0;
    /**
     * When true, releasing the seek bar only moves the bar and does not seek. reTry and rePlay
     * reset it to false.
     */
    private boolean isCompleted;
    private int mVideoBufferPosition;
    private long mVideoBufferedPosition;
    /**
     * True between touch start and touch stop on the seek bar. Meanwhile updateLargeInfoBar leaves
     * the progress and position text alone, so player updates do not pull the thumb away from the
     * finger.
     */
    private boolean isSeekbarTouching = false;
    /**
     * Screen brightness on the system 0 to 255 scale. The brightness gesture starts from this
     * value.
     */
    private int mCurrentBrightValue;
    private int mMediaDuration;
    private MediaInfo mAliyunMediaInfo;
    private boolean mIsOperatorPlay;
    /**
     * Last CurrentPosition reported by the player, in milliseconds. It is the base for horizontal
     * swipes and the position uploaded when the screen closes or the item changes.
     */
    private long mCurrentPosition;
    private long mSourceDuration;
    private int mSeekToCurrentPlayerPosition;
    /**
     * Free plays left from the URL response, or -1 after the URL request fails.
     */
    private int leftCount;
    /**
     * Seconds counted by watchTimeRunnable. It is restored from the watchTimeMap preference and
     * written back on every tick.
     */
    private int mTime;
    private int blur_color;
    /**
     * Local copy of whether the service is playing. It is taken from binder.isPlaying on connect
     * and from setPlayStatusImg afterwards. Every play or pause command puts it on the service
     * intent as mPlayState.
     */
    private boolean mPlayState = false;

    /**
     * Set by MyNetConnectedListener. While it is UnConnectInternet, onNext and onRandom do not
     * change items.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    /**
     * Turns a load-end signal into a pause command when a pause was requested earlier; see
     * VodPlayerLoadEndHandler.
     */
    private VodPlayerLoadEndHandler vodPlayerLoadEndHandler = new VodPlayerLoadEndHandler(this);
    /**
     * Marks which MediaInfo has finished loading. setSourceVideoPlayerLoadingEnd stores true, and
     * stop removes the entry for the item being stopped.
     */
    private Map<MediaInfo, Boolean> hasLoadEnd = new HashMap<MediaInfo, Boolean>();

    private NetWatchdog mNetWatchdog;

    // data sources
    private OnActivityDataChangedListener onActivityDataChangedListener;

    private OnPlayTypeClickListener mOnPlayTypeClickListener;
    private OnTrackInfoClickListener mOnTrackInfoClickListener;
    private OnDLNAControlListener mOnDLNAControlListener;
    private OnControlViewHideListener mOnControlViewHideListener;
    private OnDownloadClickListener mOnDownloadClickListener;
    private OnInputDanmakuClickListener mOnInputDanmakuClickListener;
    private OnDotViewClickListener mOnDotViewClickListener;
    private OnCollectClickListener mOnCollectClickListener;

    private OnSeekListener mOnSeekListener;
    private GestureView mGestureView;
    private TipsView mTipsView;
    private GuideView mGuideView;
    private GestureDialogManager mGestureDialogManager;
    /**
     * Sleep timer. Each timed option in the timer dialog cancels the previous countdown before
     * creating a new one, so at most one countdown runs.
     */
    private CountTimer countTimer;//可用于计时或倒计时


    /**
     * 播放主控件
     */
    private boolean mIsScreenCosting = false;
    private View mTitleBar;
    private ImageView mTitlebarBackBtn;
    private TextView mTitlebarText;
    private ImageView mTitleMore;
    private ImageView mChangeVideoListBtn;
    private View mControlBar;
    private ImageView mPlayLeftBtn;
    private ImageView mPlayStateBtn;
    private ImageView mPlayRightBtn;
    private ImageView mScreenShot;
    private ImageView mScreenRecorder;
    private ImageView mIvMessage;
    private ImageView mIvTimeClose;
    private LinearLayout ll_right_one;
    private View mLargeInfoBar;
    private TextView mLargePositionText;
    private TextView mLargeDurationText;
    private SeekBar mLargeSeekbar;
    private ImageView mInputDanmkuImageView;
    private RelativeLayout rl_title;
    /**
     * Album title from the launch intent, shown in the title bar until a detail or album-title
     * response replaces it.
     */
    private String album_title;

    private LinearLayout mTrackLinearLayout;
    private LinearLayout ll_login;
    private TextView tv_login_tips;
    private TextView tv_login;
    private TextView mChangeVideoTextView;
    private ImageHomeView ihv_bg;


    //列表相关
    private int pageNum = 1;
    /**
     * Page size for list requests. A page with fewer items than this ends the chained loading in
     * getAlbumVideoListSuccess.
     */
    private int pageSize = 10;
    /**
     * All pages loaded so far, in order. curPosition indexes this list, and it is the list sent to
     * the service. Page 1 replaces it and later pages append to it.
     */
    private List<NewAlbumBean> videoListForThis = new ArrayList<>();
    /**
     * Only the most recently loaded page, handed to the list dialog together with pageNum.
     */
    private List<NewAlbumBean> videoList = new ArrayList<>();
    private AlivcTimeCLoseDialog showTimeClose;
    /**
     * Launch type from the intent. The download button sends "1" when it equals the video relation
     * code and "2" otherwise.
     */
    private int type;

    //定时器
    private boolean isCompletionFinish = false;
    /**
     * Runs both counter runnables. onDestroy removes their callbacks so counting stops with the
     * screen.
     */
    private SafeHandler myHandler = new SafeHandler();
    /**
     * Gate for watchTimeRunnable. initWatchTime sets it true; it turns false once the daily target
     * is reached, after which a queued run returns without counting.
     */
    private boolean isRun = true;
    private AlivcShowMoreDialog showMoreDialog;
    private AudioListView videoListView;
    private String playAuth;
    /**
     * Item id from the launch intent. It is used for the first URL and detail requests and to find
     * curPosition when list pages arrive. Moving to another item does not change it.
     */
    private String videoId;
    private String  albumType;
    /**
     * Detail of the current item, null until the first detail response. Collecting, sharing, the
     * progress upload on close and the play analytics event all wait on it.
     */
    private VideoDetailBean videoDetialBean;
    private String aliVideoId = "";
    /**
     * True until the first detail response. While true, a URL success runs the one-time setup and
     * a detail success starts the list load. Afterwards a URL success fetches the new item's
     * detail, and a detail success loads that item into the service.
     */
    private boolean isFirstPaly = true;

    private boolean isSharedTask;//是否是分享任务

    /**
     * When either task flag is set, completionNext does not move to another item, so a task
     * session stays on the item it opened.
     */
    private boolean isWatchTask;//是分是看视频任务

    private String from;


    /**
     * 播放相关
     */
    private Intent serviceIntent;
    /**
     * Service instance taken from the binder. It is set in onServiceConnected and cleared in
     * onServiceDisconnected.
     */
    private AudioService audioService;

    /**
     * Index into videoListForThis of the item being played. Previous, next, random and list picks
     * change it here, and the service can overwrite it through setCurPosition.
     */
    private int curPosition;

    /**
     * Id of the item last loaded. It starts from the launch intent and is replaced by each detail
     * response. initService compares it with the stored aliVideoId to decide whether the service
     * must load.
     */
    private String curVideoId;

    /**
     * Null until the service connects. getCurrentVolume, stop, setSourceVideoPlayerPrepared and
     * updateLargeInfoBar use it without a check, so those paths need a connected service.
     */
    private AudioService.AudioBinder binder;

    /**
     * Result of bindService. onDestroy unbinds only when it is true.
     */
    private boolean serviceBound;

    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The button is set from the service's current state first, so reopening the screen
            // while audio plays in the background shows pause straight away.
            binder = (AudioService.AudioBinder) service;
            mPlayState = binder.isPlaying();
            if (mPlayState) {
                mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
            } else {
                mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_play);
            }
            audioService = binder.getService();
            // Every playback event from the service enters the screen through this callback. Each
            // method forwards to a screen method that updates views or state.
            audioService.setCallback(new AudioService.AudioCallback() {

                @Override
                public void showOtherView() {
                    showReplay();
                }

                @Override
                public void setPlayStatusImg(boolean isPlaying) {
                    mPlayState = isPlaying;
                    if (isPlaying) {
                        mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
                    } else {
                        mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_play);
                    }
                }

                @Override
                public void finishActivity() {
                    updataSpeedForFinish();
                }

                // The albumId argument is not used; the request always pairs the given item id
                // with this screen's albumId.
                @Override
                public void getAlbumDetial(String vid, String albumId) {
                    mPresenter.getVideoDetial(vid, AudioServiceActivity.this.albumId, "audio");
                }

                @Override
                public void playPrevious() {
                    previousMusic();
                }

                @Override
                public void playNext() {
                    // The item has ended: close when the timer says so, as VideoActivity.onCompletion does.
                    if (isCompletionFinish && !isSharedTask && !isWatchTask) {
                        updataSpeedForFinish();
                    } else {
                        completionNext();
                    }
                }

                // Keeps curPosition in step when the service moves to another item by itself, so
                // later previous and next steps count from the right index.
                @Override
                public void setCurPosition(int position) {
                    curPosition = position;
                }

                @Override
                public void sourceVideoPlayerLoadingBegin() {
                    setSourceVideoPlayerLoadingBegin();
                }

                @Override
                public void sourceVideoPlayerPrepared() {
                    setSourceVideoPlayerPrepared();
                }

                @Override
                public void sourceVideoPlayerLoadingProgress(int percent) {
                    setSourceVideoPlayerLoadingProgress(percent);
                }

                @Override
                public void sourceVideoPlayerError(com.aliyun.player.bean.ErrorInfo errorInfo) {
                    setSourceVideoPlayerError(errorInfo);
                }

                @Override
                public void sourceVideoPlayerLoadingEnd() {
                    setSourceVideoPlayerLoadingEnd();
                }

                // Duration and bar are refreshed first, then the info is applied. A
                // CurrentPosition or BufferedPosition update redraws the bar a second time through
                // its setter.
                @Override
                public void getInfoBean(InfoBean bean) {
                    updateLargeInfoBar();
                    sourceVideoPlayerInfo(bean);
                }
            });
            binder.attach(AudioServiceActivity.this);
        }

        // Only the service reference is cleared; binder keeps its last value.
        @Override
        public void onServiceDisconnected(ComponentName name) {
            audioService = null;
        }
    };

    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            ShareUtils.promptIfNotInstalled(mContext, platform);
        }

        // Only a share started as a share task reports the task as done, by posting
        // FinishIntegrationTaskEvent on the event bus.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils2.show("分享成功");
            if (isSharedTask) {
                EventBus.getDefault().post(new FinishIntegrationTaskEvent());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils2.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils2.show("取消了");
        }
    };

    /**
     * Counts seconds for a watch task by reposting itself every 1000 ms, from initWatchTask until
     * onDestroy or completionNext removes it. completionNext treats the task as done once the
     * count reaches 90 percent of the item's duration, e.g. 270 ticks for a duration of 300.
     */
    public Runnable watchTaskRunnable = new Runnable() {
        @Override
        public void run() {
            mWatchTaskTime++;
            myHandler.safePostDelayed(watchTaskRunnable, 1000);
        }
    };

    /**
     * Counts daily listening seconds, one per tick. It persists the count with a timestamp on
     * every tick, so the total survives a restart of the screen.
     */
    public Runnable watchTimeRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isRun) {
                return;
            }
            mTime++;
            // On reaching BaseContent.maxWatchTime the task is completed once and isRun turns
            // false. The run queued at the end of this pass then returns at the first check, and
            // the chain stops.
            if (mTime >= BaseContent.maxWatchTime) {
                if (isRun) {
                    isRun = false;
                    mPresenter.completeTask();
                    myHandler.removeCallbacksAndMessages(watchTimeRunnable);
                }
            }
            // The stored map is reread and updated rather than replaced, so the phone key written
            // by initWatchTime is kept.
            Map<String, String> map = (Map<String, String>) SpUtils.get("watchTimeMap");
            if (map == null) {
                map = new HashMap<>();
            }
            map.put("watchTime", String.valueOf(mTime));
            // Epoch milliseconds of the last tick. initWatchTime compares it with the current day
            // to decide whether the stored count still applies.
            map.put("today", String.valueOf(System.currentTimeMillis()));
            SpUtils.put("watchTimeMap", map);
            myHandler.safePostDelayed(watchTimeRunnable, 1000);
        }
    };

    /**
     * Starts the switch to another item by requesting its play URL. The URL success then fetches
     * the item's detail, and the detail success sends the load command through initDataSource.
     */
    private void changePlayVidSource(NewAlbumBean bean) {
        setDontShow();
        mPresenter.getVideoUrl(bean.getRelationInfo().getId(), RelationTypeEnum.TYPE_AUDIO.getCode() + "", albumId);
    }


    /**
     * Must run after the intent is read, since the title is set from album_title. It must also run
     * before setViewListener, which attaches listeners to these views. The title bar's top padding
     * equals the status bar height so the bar clears it.
     */
    private void findAllViews() {
        mGestureView = (GestureView) findViewById(R.id.gestureView);
        mTipsView = (TipsView) findViewById(R.id.yipsView);
        mGuideView = (GuideView) findViewById(R.id.guideView);
        if (null != mGuideView) {
            mGuideView.setScreenMode(AliyunScreenMode.Full);
        }

        mTitleBar = findViewById(R.id.titlebar);
        mTitleBar.setPadding(5,BaseVideoActivity.getStatusBarHeight(this),5,10);
        mControlBar = findViewById(R.id.controlbar);
        mTrackLinearLayout = (LinearLayout) findViewById(R.id.ll_track);
        ll_login = (LinearLayout) findViewById(R.id.ll_login);
        tv_login_tips = (TextView) findViewById(R.id.tv_login_tips);
        tv_login = (TextView) findViewById(R.id.tv_login);
        mChangeVideoTextView = (TextView) findViewById(R.id.tv_change_video);
        mTitlebarBackBtn = (ImageView) findViewById(R.id.alivc_title_back);
        rl_title = findViewById(R.id.rl_title);
        mTitlebarText = (TextView) findViewById(R.id.alivc_title_title);
        mTitlebarText.setText(album_title);
        mTitleMore = (ImageView) findViewById(R.id.alivc_title_more);
        mChangeVideoListBtn = (ImageView) findViewById(R.id.iv_change_list);
        mPlayLeftBtn = (ImageView) findViewById(R.id.alivc_player_left);
        mPlayStateBtn = (ImageView) findViewById(R.id.alivc_player_state);
        mPlayRightBtn = (ImageView) findViewById(R.id.alivc_player_right);
        mPlayLeftBtn.setImageResource(R.mipmap.ic_playstate_left);

        mPlayRightBtn.setImageResource(R.mipmap.ic_playstate_right);
        mScreenShot = (ImageView) findViewById(R.id.alivc_screen_shot);
        mScreenRecorder = (ImageView) findViewById(R.id.alivc_screen_recoder);
        mIvMessage = (ImageView) findViewById(R.id.iv_message);
        mIvTimeClose = (ImageView) findViewById(R.id.iv_time_close);
        ll_right_one = (LinearLayout) findViewById(R.id.ll_right_one);
        mLargeInfoBar = findViewById(R.id.alivc_info_large_bar);
        mLargePositionText = (TextView) findViewById(R.id.alivc_info_large_position);
        mLargeDurationText = (TextView) findViewById(R.id.alivc_info_large_duration);
        mLargeSeekbar = (SeekBar) findViewById(R.id.alivc_info_large_seekbar);
        mInputDanmkuImageView = (ImageView) findViewById(R.id.iv_input_danmaku);
        ihv_bg = findViewById(R.id.ihv_bg);

        // With a stored token the button opens the VIP screen and closes this one. Without a token
        // it opens login, matching the two texts initLoginTipsView sets.
        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    //跳转到会员界面
                    startActivity(new Intent(mContext, VipInfoActivity.class));
                    finish();
                } else {
                    //登录
                    UserSessionUtils.openLoginActivity(mContext, true, false, false);
                }
            }
        });

    }

    /**
     * 获取当前亮度
     */
    private int getCurrentBrightValue() {
        int value = 0;
        ContentResolver cr = getContentResolver();
        try {
            // Falls back to 255 when the setting is missing. If reading throws, the method returns
            // 0.
            int systemBrightness = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS, 255);
            value = systemBrightness;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Sends a load command only when videoId differs from the id stored as aliVideoId, so coming
     * back to the item already loaded leaves playback untouched. Login and VIP events clear the
     * stored id to force a load on their next detail response.
     */
    private void initDataSource(String videoId) {
        if (!videoId.equals((String) SpUtils.get("aliVideoId"))) {
            serviceIntent.putExtra("type", AudioService.TYPE_LOAD);
            serviceIntent.putExtra("isVip", isVip);
            serviceIntent.putExtra("aliVideoId", videoId);
            serviceIntent.putExtra("id", albumId);
            serviceIntent.putExtra("position", curPosition);
            // The whole loaded list and the index go with the load so the service can step through
            // items on its own.
            serviceIntent.putExtra("list", (Serializable) videoListForThis);
            serviceIntent.putExtra("pageNum", pageNum);
            mPlayState = true;
            serviceIntent.putExtra("mPlayState", mPlayState);
            serviceIntent.putExtra("mPlayPath", mPlayPath);
            serviceIntent.putExtra("isDonothing", false);
            startService(serviceIntent);
        }
    }

    /**
     * Three states. No token shows a login prompt. A logged-in user whose stored vipStatus is 0
     * sees the VIP prompt, with the trial label only for non-VIP items. Anyone else, including a
     * user whose info is missing, has the bar hidden.
     */
    private void initLoginTipsView() {
        if (TextUtils.isEmpty((String) SpUtils.get("token"))) {
            ll_login.setVisibility(View.VISIBLE);
            tv_login_tips.setText("您还未登录，注册登录流畅收听");
            tv_login.setText("立即登录");
        } else {
            UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
            if (userInfo != null && userInfo.getVipStatus() == 0) {
                ll_login.setVisibility(View.VISIBLE);
                tv_login_tips.setText(isVip ? "" : "试听中  ");
                tv_login.setText("开通VIP，无限畅享");
            } else {
                ll_login.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Called from the first URL success. The change listener routes Wi-Fi and mobile-data switches
     * to onWifiTo4G and on4GToWifi; the connected listener sets currentError.
     */
    private void initNetWatchdog() {
        mNetWatchdog = new NetWatchdog(this);
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener(this));
        mNetWatchdog.startWatch();
    }

    /**
     * Handles the com.velrero.msg broadcast. isShow true sets the button to play and shows the
     * pay-verification dialog. isShow false sets it to pause and closes that dialog if it is
     * showing.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.velrero.msg")) {
                boolean isCloseTimer = intent.getBooleanExtra("isCloseTimer", false);
                boolean payShow = intent.getBooleanExtra("isShow", false);
                if (payShow) {
                    mPlayState = false;
                    mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_play);
                    // On success the screen resumes and sends play. It then broadcasts back with
                    // isShow false, the original isCloseTimer and whether a token is stored.
                    DialogLauncher.showPayVerificationOnce(mContext, new PayVerificationDialog.PayVerificationListener() {
                        @Override
                        public void onVerificationSuccss() {
                            mPlayState = true;
                            mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
                            serviceIntent.putExtra("mPlayState", mPlayState);
                            serviceIntent.putExtra("type", 2);
                            startService(serviceIntent);
                            Intent intent = new Intent("com.velrero.service");
                            intent.putExtra("isShow", false);
                            intent.putExtra("isCloseTimer", isCloseTimer);
                            intent.putExtra("isLogin", !TextUtils.isEmpty((String) SpUtils.get("token")));
                            intent.putExtra("reBack", false);
                            sendBroadcast(intent);
                        }

                        @Override
                        public void onDissmiss() {

                        }
                    });
                } else {
                    mPlayState = true;
                    mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
                    if (DialogLauncher.payVerificationDialog != null && DialogLauncher.payVerificationDialog.isShow()) {
                        DialogLauncher.payVerificationDialog.dismiss();
                    }
                }
                // Runs for both branches right after the dialog is shown or dismissed. With isShow
                // true, the service receives mPlayState false before any verification.
                serviceIntent.putExtra("mPlayState", mPlayState);
                serviceIntent.putExtra("type", 2);
                startService(serviceIntent);
            }
        }
    };


    /**
     * 网络相关
     */
    private void onWifiTo4G() {
        // Moving to mobile data first sends a pause to the service. It then shows the
        // network-change tip, unless the user already chose to keep playing on mobile data, in
        // which case only a toast appears.
        mPlayState = false;
        serviceIntent.putExtra("mPlayState", mPlayState);
        serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
        startService(serviceIntent);
        if (!initNetWatch) {
            if (onActivityDataChangedListener != null) {
                onActivityDataChangedListener.reload();
            }
        }
        if (mTipsView != null) {
            // mIsOperatorPlay is set when the user taps continue on the tip view, so later
            // switches on the same screen do not ask again.
            if (mIsOperatorPlay) {
                ToastUtils.show(this, com.aliyun.player.aliyunplayerbase.R.string.alivc_operator_play);
            } else {
                mTipsView.hideAll();
                mTipsView.showNetChangeTipView();
                if (null != mGestureView) {
                    mGestureView.setHideType(ViewAction.HideType.Normal);
                    mGestureView.hide(ViewAction.HideType.Normal);
                }

            }
        }
        initNetWatch = false;
    }

    /**
     * Wires the tip view's buttons. Replay and retry restart through
     * onActivityDataChangedListener, continue resumes and remembers the mobile-data choice, and
     * stop and exit close the screen.
     */
    private void initTipsView() {
        mTipsView.setOnTipClickListener(new TipsView.OnTipClickListener() {
            @Override
            public void onReplay() {
                rePlay();
            }

            @Override
            public void onRetryPlay(int errorCode) {
                // Only a loading timeout is retried; other error codes leave the tip in place.
                if (ErrorCode.ERROR_LOADING_TIMEOUT.getValue() == errorCode) {
                    reTry();
                }
            }

            @Override
            public void onContinuePlay() {
                mIsOperatorPlay = true;
                mTipsView.hideAll();
                start();
            }

            @Override
            public void onStopPlay() {
                mTipsView.hideAll();
                stop();
                finish();
            }

            @Override
            public void onExit() {
                mTipsView.hideAll();
                finish();
            }

            @Override
            public void onWait() {
                mTipsView.hideAll();
                mTipsView.showNetLoadingTipView();
            }

            @Override
            public void onRefreshSts() {
            }
        });

        mTipsView.setOnTipsViewBackClickListener(new OnTipsViewBackClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }
        });
    }


    /**
     * The position is captured before any reset so the retry resumes where playback stood. The
     * loading tip stays until the player reports progress.
     */
    public void reTry() {
        isCompleted = false;
        inSeek = false;
        int reTryPosition = getVideoPosition();
        if (mTipsView != null) {
            mTipsView.hideAll();
        }

        if (null != mGestureView) {
            mGestureView.reset();
        }
        if (mTipsView != null) {
            mTipsView.showNetLoadingTipView();
        }
        // Prepare and seek happen only when a data listener is registered; otherwise only the tips
        // change.
        if (onActivityDataChangedListener != null) {
            onActivityDataChangedListener.prepare();
            seekTo(reTryPosition);
        }

    }

    /**
     * Each write redraws the bar, so a swipe preview shows at once, while inSeek keeps player
     * updates from overwriting it.
     */
    public void setVideoPosition(int position) {
        mVideoPosition = position;
        updateLargeInfoBar();
    }

    public void setVideoBufferPosition(int position) {
        mVideoBufferPosition = position;
        updateLargeInfoBar();
    }

    public int getVideoPosition() {
        return mVideoPosition;
    }

    /**
     * Converts the 0 to 255 value to the window's 0.0 to 1.0 scale, e.g. 128 becomes about 0.502.
     * Only this window's brightness changes, not the system setting.
     */
    public void setScreenBrightness(int value) {
        mCurrentBrightValue = value;
        Window localWindow = getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        localLayoutParams.screenBrightness = value / 255.0F;
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 真正执行跳转
     */
    private void realySeekToFunction(int progress) {
        // inSeek is cleared right after forwarding, so player position updates move the bar again
        // from here on.
        if (onActivityDataChangedListener != null) {
            onActivityDataChangedListener.realySeekToFunction(progress);
        } else {
            throw new IllegalArgumentException("activity must invoke setOnActivityDataChangedListener()");
        }
        inSeek = false;
    }

    /**
     * Attaches every gesture, seek-bar and button handler. Most taps start with
     * FastClickUtil.isFastClick and return early on a repeat tap, so a rapid double tap does not
     * send two commands.
     */
    private void setViewListener() {
        mGestureView.setMultiWindow(false);
        mGestureView.setOnGestureListener(new GestureView.GestureListener() {
            @Override
            public void onSingleTap() {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // A single tap flips play state like the play button. When resuming with the
                // detail loaded, it also logs an analytics event with the item's progress,
                // duration, title and id.
                if (mPlayState) {
                    mPlayState = false;
                    serviceIntent.putExtra("mPlayState", mPlayState);
                    mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_play);
                } else {
                    mPlayState = true;
                    serviceIntent.putExtra("mPlayState", mPlayState);
                    mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
                    if (videoDetialBean != null) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("playDuration", videoDetialBean.getProgress());
                        params.put("playTotalDuration", videoDetialBean.getDuration());
                        params.put("playName", videoDetialBean.getTitle());
                        params.put("playTvID", videoDetialBean.getId());
                        params.put("playTvName", videoDetialBean.getTitle());
                        UmengEvents.onEventWithParams(mContext, "UM_PLAY", params);
                    }
                }
                serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
                startService(serviceIntent);
            }

            @Override
            public void onDoubleTap() {

                if (FastClickUtil.isFastClick()) {
                    return;
                }
                playOrStop();
            }

            @Override
            public void onLeftVerticalDistance(float leftStartY, float leftEndY) {
                //左边垂直快滑，调节屏幕亮度
                int distanceY = (int) (((leftEndY - leftStartY) * 100) / mGestureView.getHeight());
                // distanceY is the vertical swipe as a percentage of the view height, e.g. 300 px
                // on a 1500 px view gives 20. The dialog manager turns it into the new brightness,
                // which is applied to the window and kept as the next starting point.
                if (null != mGestureDialogManager) {
                    mGestureDialogManager.showBrightnessDialog(mGestureView, mCurrentBrightValue);
                    int lastBrightValue = mGestureDialogManager.updateBrightnessDialog(distanceY);
                    setScreenBrightness(lastBrightValue);
                    mCurrentBrightValue = lastBrightValue;
                }
            }

            @Override
            public void onRightVerticalDistance(float rightStartY, float rightEndY) {
                setSystemVlolum(rightStartY, rightEndY);
            }

            @Override
            public void onHorizontalDistance(float downX, float moveX) {
                // No seek preview while casting or before the service connects.
                if (mIsScreenCosting || binder == null) {
                    return;
                }
                //左右快滑，调节视频播放进度
                long duraiton = binder.getDuration();
                // The swipe is measured from the last position the player reported, not from the
                // bar, so the preview tracks live playback.
                long currentPosition = mCurrentPosition;
                int primaryProgress = 0;
                long stepDuration = 0;
                if (mPlayState) {
                    // Maps the swipe onto the whole item. E.g. 540 px on a 1080 px wide view of a
                    // 600000 ms item gives 300000 ms; getTargetPosition halves that to 150000 for
                    // a 10-minute item and adds it to the current position.
                    long distanceX = (long) (moveX - downX) * duraiton / mGestureView.getWidth();
                    stepDuration = distanceX;
                    stepDuration = getTargetPosition(duraiton, currentPosition, stepDuration);
                    primaryProgress = (int) (stepDuration);
                    // inSeek makes CurrentPosition updates stop moving the bar, so the previewed
                    // position stays visible until the gesture ends. A paused item isn't moved.
                    inSeek = true;
                    setVideoPosition(primaryProgress);
                }
            }

            @Override
            public void onGestureEnd() {
                if (null != mGestureDialogManager) {
                    //取消亮度显示和声音显示
                    int curPosition = getVideoPosition();
                    // A target at or past the end is pulled back to one second before the end, so
                    // the seek does not land on completion. A negative target becomes 0.
                    if (binder != null && curPosition >= binder.getDuration()) {
                        curPosition = (int) (binder.getDuration() - 1000);
                    }
                    if (curPosition <= 0) {
                        curPosition = 0;
                    }
                    // Only a horizontal swipe while playing sets inSeek, so ending a brightness or
                    // volume gesture dismisses the dialogs without seeking.
                    if (inSeek) {
                        seekTo(curPosition);
                        inSeek = false;
                    }
                    mGestureDialogManager.dismissBrightnessDialog();
                    mGestureDialogManager.dismissVolumeDialog();
                }
            }
        });
        // Bar values are milliseconds. Dragging only updates the position text and the seek
        // listener; the seek itself happens on release.
        mLargeSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mLargePositionText.setText(TimeFormater.formatMs(progress));
                    if (mOnSeekListener != null) {
                        mOnSeekListener.onProgressChanged(progress);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Setting inSeek stops player updates from moving the thumb. Setting
                // isSeekbarTouching stops updateLargeInfoBar from redrawing it during the drag.
                inSeek = true;
                isSeekbarTouching = true;
                mSeekToCurrentPlayerPosition = seekBar.getProgress();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                isSeekbarTouching = false;
                // isSeekbarTouching is cleared before setVideoPosition so the bar and text redraw
                // at the release point. The seek then runs unless the item has completed or
                // casting is active.
                setVideoPosition(seekBar.getProgress());
                if (isCompleted) {
                    inSeek = false;
                } else {
                    if (!mIsScreenCosting) {
                        seekTo(seekBar.getProgress());
                    }

                }

            }
        });

        // Both paths end by uploading progress and closing. Otherwise the album detail screen is
        // opened first, and nothing happens when there is no album id.
        rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (isFromDetial) {
                    updataSpeedForFinish();
                } else {
                    if (ObjectUtils.isEmpty(albumId)) {
                        return;
                    }
                    Intent intent = new Intent(AudioServiceActivity.this, DetialActivity.class);
                    intent.putExtra("id", albumId);
                    intent.putExtra("relationType", albumType);
                    startActivity(intent);
                    updataSpeedForFinish();
                }
            }
        });


        mTitlebarBackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                updataSpeedForFinish();
            }
        });

        mChangeVideoListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Each tap moves to the next mode, 0 to 1 to 2 and back to 0, and swaps the icon
                // and toast to match.
                switch (defaultPalyType) {
                    //默认播放状态(列表播放)
                    case 0:
                        defaultPalyType = 1;
                        mChangeVideoListBtn.setImageResource(R.mipmap.ic_loop_single);
                        ToastUtils.show(AudioServiceActivity.this, "切换为单曲循环播放");
                        break;
                    //单曲循环播放
                    case 1:
                        defaultPalyType = 2;
                        mChangeVideoListBtn.setImageResource(R.mipmap.ic_random);
                        ToastUtils.show(AudioServiceActivity.this, "切换为随机播放");
                        break;
                    //随机播放
                    case 2:
                        defaultPalyType = 0;
                        mChangeVideoListBtn.setImageResource(R.mipmap.ic_loop_all);
                        ToastUtils.show(AudioServiceActivity.this, "切换为全部循环播放");
                        break;
                }
                // The mode goes to the service on the reused intent, so this start also carries
                // whatever type and other extras the last command left on it.
                if (serviceIntent != null) {
                    serviceIntent.putExtra("defaultPalyType", defaultPalyType);
                    startService(serviceIntent);
                }
                if (mOnPlayTypeClickListener != null) {
                    mOnPlayTypeClickListener.onPlayTypeClick(defaultPalyType);
                }
            }
        });

        mPlayLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                previousMusic();
            }
        });

        mPlayStateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                playOrStop();
            }
        });
        mPlayRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                completionNext();
            }
        });
        mScreenShot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    // Toggles collection. A collected item sends its user_collect_id with 3; an
                    // uncollected one sends its own id with 1. Until videoDetialBean is loaded the
                    // tap does nothing.
                    if (videoDetialBean == null) {
                        return;
                    }
                    setDontShow();
                    // The id and operation are chosen from the item's current collect state.
                    // setCollectSuccess updates that state from the reply and redraws the icon.
                    mPresenter.setCollect(videoDetialBean.isUserCollect() ? videoDetialBean.getUser_collect_id() : videoDetialBean.getId(), RelationTypeEnum.TYPE_AUDIO.getCode() + "", videoDetialBean.isUserCollect() ? 3 : 1);
                } else {
                    UserSessionUtils.openLogin(mContext);
                }
            }
        });


        mScreenRecorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Download needs a token and a stored user whose vipStatus is not 0. A non-VIP
                // user is sent to the VIP screen instead.
                if (TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    ToastUtils2.show("您还未登录，暂时无法下载！");
                    UserSessionUtils.openLogin(mContext);
                    return;
                }
                UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
                if (userInfo.getVipStatus() == 0) {
                    ToastUtils2.show("您当前并未开通会员，暂时无法下载！");
                    Intent intent = new Intent(AudioServiceActivity.this, VipInfoActivity.class);
                    startActivity(intent);
                } else {
                    // The download screen receives "1" when the launch type is the video relation
                    // code and "2" otherwise.
                    DownLoadActivity.launchActivity(mContext, albumId, type == RelationTypeEnum.TYPE_VIDEO.getCode() ? "1" : "2");
                }
            }
        });

        mIvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
            }
        });
        mIvTimeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog and view are built on every tap. Each timed option clears
                // isCompletionFinish and replaces any running countdown. The current-item option
                // instead relies on playNext checking isCompletionFinish.
                showTimeClose = new AlivcTimeCLoseDialog(AudioServiceActivity.this);
                ShowTimeCloseAudioView view = new ShowTimeCloseAudioView(AudioServiceActivity.this);
                showTimeClose.setContentView(view);
                showTimeClose.show();
                view.setOnTimeCloseItemClickListener(new ShowTimeCloseAudioView.TimeCloseAudioListener() {

                    @Override
                    public void onClick15Label() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        isCompletionFinish = false;
                        Logger.i("15分钟后自动关闭视频");
                        ToastUtils.show(AudioServiceActivity.this, "15分钟后自动关闭视频");
                        showTimeClose.dismiss();
                        //15分钟后
                        int one = 1000;
                        // 15 minutes is 900000 ms, with a tick every 1000 ms. The other options
                        // differ only in the total: 30, 60 and 90 minutes.
                        int fifteen = 15 * 60 * 1000;
                        if (countTimer != null) {
                            countTimer.cancel();
                        }
                        countTimer = new CountTimer(fifteen, one);
                        countTimer.start();
                    }

                    @Override
                    public void onClick30Label() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        isCompletionFinish = false;
                        Logger.i("30分钟后自动关闭视频");
                        ToastUtils.show(AudioServiceActivity.this, "30分钟后自动关闭视频");
                        showTimeClose.dismiss();
                        //30分钟后
                        int one = 1000;
                        int thirty = 60 * 30 * 1000;
                        if (countTimer != null) {
                            countTimer.cancel();
                        }
                        countTimer = new CountTimer(thirty, one);
                        countTimer.start();
                    }

                    @Override
                    public void onClick60Label() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        isCompletionFinish = false;
                        Logger.i("60分钟后自动关闭视频");
                        ToastUtils.show(AudioServiceActivity.this, "60分钟后自动关闭视频");
                        showTimeClose.dismiss();
                        //60分钟后
                        int one = 1000;
                        int sixty = 60 * 60 * 1000;
                        if (countTimer != null) {
                            countTimer.cancel();
                        }
                        countTimer = new CountTimer(sixty, one);
                        countTimer.start();
                    }

                    @Override
                    public void onClick90Label() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        isCompletionFinish = false;
                        Logger.i("90分钟后自动关闭视频");
                        ToastUtils.show(AudioServiceActivity.this, "90分钟后自动关闭视频");
                        showTimeClose.dismiss();
                        //90分钟后
                        int one = 1000;
                        int ninety = 60 * 90 * 1000;
                        if (countTimer != null) {
                            countTimer.cancel();
                        }
                        countTimer = new CountTimer(ninety, one);
                        countTimer.start();
                    }

                    @Override
                    public void onClickThisLabel() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        // With this flag set, the next end of an item closes the screen through
                        // playNext instead of advancing. The running countdown is cancelled so
                        // only that end closes the screen.
                        isCompletionFinish = true;
                        Logger.i("当前集数播放完自动关闭");
                        ToastUtils.show(AudioServiceActivity.this, "当前集数播放完自动关闭");
                        showTimeClose.dismiss();
                        if (countTimer != null) {
                            countTimer.cancel();
                        }
                    }

                    @Override
                    public void onClickNoLabel() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        Logger.i("取消定时关闭视频");
                        ToastUtils.show(AudioServiceActivity.this, "取消定时关闭视频");
                        // Cancelling clears both ways of closing: the end-of-item flag and any
                        // countdown.
                        isCompletionFinish = false;
                        showTimeClose.dismiss();
                        if (countTimer != null) {
                            countTimer.cancel();
                        }
                    }

                    @Override
                    public void onClickOutSide() {
                        if (FastClickUtil.isFastClick()) {
                            return;
                        }
                        showTimeClose.dismiss();
                    }
                });
            }
        });
        mChangeVideoTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                onChangeVideo();
            }
        });
        // Unlike the back button, which only uploads progress and closes, this also stops playback
        // in the service.
        mTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // The TYPE_STOP command goes out before the progress upload closes the screen.
                serviceIntent.putExtra("type", AudioService.TYPE_STOP);
                startService(serviceIntent);
                updataSpeedForFinish();
            }
        });
        mInputDanmkuImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initShare(v);
            }
        });
    }


    /**
     * After a short delay it requests the storage permission group. Once every permission is
     * granted, it shares the current item as a mini program page.
     */
    private void initShare(View v) {
        long delay;
        // Below Android 11 the request waits 200 ms before running; from Android 11 on it runs
        // with no delay.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            delay = 200;
            Logger.i("当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
        } else {
            delay = 0;
        }
        v.postDelayed(new Runnable() {
            @Override
            public void run() {
                XXPermissions.with(AudioServiceActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onDenied(List<String> deniedPermissions, boolean doNotAskAgain) {
                                // A permanent denial opens the app's system permission settings
                                // for the denied permissions; a plain denial is only logged.
                                if (doNotAskAgain) {
                                    Logger.i("被永久拒绝授权，请手动授予读取权限");
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(AudioServiceActivity.this, deniedPermissions);
                                } else {
                                    Logger.i("获取读取权限失败");
                                }
                            }

                            @Override
                            public void onGranted(List<String> permissions, boolean succeed) {
                                // Sharing needs every requested permission granted and the detail
                                // loaded. A partial grant or a missing detail shares nothing.
                                if (succeed) {
                                    if (null != videoDetialBean) {
                                        // The page path carries the item id and the album id, e.g.
                                        // item 12 in album 5 gives
                                        // /pages/audio/audio?id=12&album_id=5.
                                        ShareUtils.shareMiniProgram(
                                                mContext,
                                                videoDetialBean.getCover().getPath(),
                                                videoDetialBean.getTitle(),
                                                videoDetialBean.getIntroduction(),
                                                "/pages/audio/audio"
                                                        + "?id=" + videoDetialBean.getId()
                                                        + "&album_id=" + videoDetialBean.getAlbum().getId());
                                    }

                                }
                            }
                        });
            }
        }, delay);
    }

    public void setManualBright() {
        try {
            // Writes the system brightness mode as manual. Writing system settings can throw, for
            // instance without permission to change them, and the exception is only printed.
            Settings.System.putInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a raw swipe distance into a target position. Longer items scale the step down more, so
     * a full-width swipe covers less of them. The step is then added to the current position and
     * clamped to the range 0 through the duration.
     */
    public int getTargetPosition(long duraiton, long currentPosition, long stepDuration) {
        int hours = 0;
        long totalMin = (duraiton / 1000) / 60;
        hours = (int) (totalMin / 60);
        int min = (int) (totalMin % 60);
        // Buckets by duration: an hour or more divides by 10, over 30 minutes by 5, over 10 by 3,
        // over 3 by 2, and 3 minutes or less keeps the full step. Only the minutes past whole
        // hours are checked here, but any item of an hour or more already took the first branch.
        if (hours >= 1) {
            stepDuration = stepDuration / 10;
        } else if (min > 30) {
            stepDuration = stepDuration / 5;
        } else if (min > 10) {
            stepDuration = stepDuration / 3;
        } else if (min > 3) {
            stepDuration = stepDuration / 2;
        }

        // The result is relative to where playback is, not to the buffer.
        stepDuration += currentPosition;

        // Example: a 45-minute item with a 500000 ms step and position 1000000 gets 100000 +
        // 1000000 = 1100000. A step that goes before the start returns 0, and one past the end
        // returns the duration.
        if (stepDuration < 0) {
            stepDuration = 0;
        }
        if (stepDuration > duraiton) {
            stepDuration = duraiton;
        }

        return (int) stepDuration;

    }


    public void showErrorTipView(int errorCode, String errorModel, String errorMsg) {
        // Sends a paused play state to the service before hiding the gesture layer and showing the
        // error.
        serviceIntent.putExtra("mPlayState", false);
        serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
        startService(serviceIntent);
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mTipsView.showErrorTipView(errorCode, errorModel, errorMsg);
        }

    }

    /**
     * Called from the service's showOtherView callback. It hides the gesture layer and shows the
     * replay tip.
     */
    public void showReplay() {
        if (mTipsView != null) {
            mGestureView.hide(ViewAction.HideType.End);
            mTipsView.showReplayTipView();
        }
    }

    /**
     * Resume path used by the tip view's continue button. It shows the gesture layer and sends
     * play.
     */
    public void start() {
        mGestureView.show();
        mPlayState = true;
        serviceIntent.putExtra("mPlayState", mPlayState);
        serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
        startService(serviceIntent);
    }


    /**
     * 获取视频参数，获取VideoBean成功关闭Loading
     */
    private void setSourceVideoPlayerPrepared() {
        // Without media info the loading tips stay up. Otherwise the service's duration is written
        // into the media info, which updateLargeInfoBar later reads for the bar's max and the
        // duration text.
        mAliyunMediaInfo = binder.getMediaInfo();
        if (mAliyunMediaInfo == null) {
            return;
        }
        mSourceDuration = binder.getDuration();
        mAliyunMediaInfo.setDuration((int) mSourceDuration);

        if (null != mGestureView) {
            mGestureView.setHideType(ViewAction.HideType.Normal);

        }
        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
            mTipsView.hideBufferLoadingTipView();
        }
    }


    /**
     * Enables or disables the seek bar, the three transport buttons, the more button and the share
     * button together. Each CurrentPosition report calls it with true.
     */
    public void setOtherEnable(boolean enable) {
        if (mLargeSeekbar != null) {
            mLargeSeekbar.setEnabled(enable);
        }

        if (mPlayLeftBtn != null) {
            mPlayLeftBtn.setEnabled(enable);
        }
        if (mPlayStateBtn != null) {
            mPlayStateBtn.setEnabled(enable);
        }

        if (null != mPlayRightBtn) {
            mPlayRightBtn.setEnabled(enable);
        }


        if (mTitleMore != null) {
            mTitleMore.setEnabled(enable);
        }
        if (mInputDanmkuImageView != null) {
            mInputDanmkuImageView.setEnabled(enable);
        }

    }


    private void setSourceVideoPlayerLoadingBegin() {
        if (mTipsView != null) {
            mTipsView.hideNetLoadingTipView();
            mTipsView.showBufferLoadingTipView();
        }
    }

    private void setSourceVideoPlayerLoadingProgress(int percent) {
        if (mTipsView != null) {
            mTipsView.updateLoadingPercent(percent);
            // Reaching 100 percent hides the buffering tip even before the load-end event arrives.
            if (percent == 100) {
                mTipsView.hideBufferLoadingTipView();
            }
        }
    }

    private void setSourceVideoPlayerError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        // The model string is the code in hexadecimal, e.g. a code of 255 becomes ff.
        showErrorTipView(errorInfo.getCode().getValue(), Integer.toHexString(errorInfo.getCode().getValue()), errorInfo.getMsg());
    }

    /**
     * Holds the screen only weakly, so a pending message does not keep a closed screen alive.
     * Message 0 arms a pause. Message 1, sent at every load end, sends that pause to the service
     * once and disarms it.
     */
    public static class VodPlayerLoadEndHandler extends Handler {
        private WeakReference<AudioServiceActivity> weakReference;
        /**
         * Set by message 0 and cleared after the pause is sent, so one request yields at most one
         * pause.
         */
        private boolean intentPause;

        public VodPlayerLoadEndHandler(AudioServiceActivity playerSkinActivit) {
            this.weakReference = new WeakReference<>(playerSkinActivit);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    intentPause = true;
                    break;
                case 1:
                    AudioServiceActivity activity = weakReference.get();
                    if (activity != null) {
                        if (intentPause) {
                            activity.serviceIntent.putExtra("mPlayState", false);
                            activity.serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
                            activity.startService(activity.serviceIntent);
                            intentPause = false;
                        }
                    }
                    break;
            }
        }
    }

    private void setSourceVideoPlayerLoadingEnd() {
        if (mTipsView != null) {
            // An error tip is hidden only while playing, so an error shown while paused survives
            // the end of loading.
            if (mPlayState) {
                mTipsView.hideErrorTipView();
            }
            mTipsView.hideBufferLoadingTipView();
        }
        if (null != mGestureView) {
            mGestureView.setHideType(ViewAction.HideType.Normal);
            mGestureView.show();
        }
        // Recorded before signalling so that stop can find and remove this item's entry.
        hasLoadEnd.put(mAliyunMediaInfo, true);
        vodPlayerLoadEndHandler.sendEmptyMessage(1);
    }

    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
            mPlayState = true;
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // Buffer and play positions arrive in milliseconds as extra values. They feed the seek
            // bar's secondary and primary progress.
            mVideoBufferedPosition = infoBean.getExtraValue();
            setVideoBufferPosition((int) mVideoBufferedPosition);
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();

            setOtherEnable(true);

            // Outside a seek the live position moves the bar; during one the previewed position
            // stays.
            if (!inSeek) {
                setVideoPosition((int) mCurrentPosition);
            }

        }
    }


    /**
     * 以下为控件更新回调设置
     */
    private void updateLargeInfoBar() {
        // Media info is reread from the binder on every call, so the duration text and max follow
        // whatever the service has loaded. With no media info both become 0.
        mTrackLinearLayout.setVisibility(View.VISIBLE);
        mAliyunMediaInfo = binder.getMediaInfo();
        if (mAliyunMediaInfo != null) {
            mLargeDurationText.setText(TimeFormater.formatMs(mAliyunMediaInfo.getDuration()));
            mLargeSeekbar.setMax(mAliyunMediaInfo.getDuration());
        } else {
            mLargeDurationText.setText(TimeFormater.formatMs(0L));
            mLargeSeekbar.setMax(0);
        }
        // Progress and position are left alone during a drag so the thumb stays under the finger.
        if (!isSeekbarTouching) {
            mLargeSeekbar.setSecondaryProgress(mVideoBufferPosition);
            mLargeSeekbar.setProgress(mVideoPosition);
            mLargePositionText.setText(TimeFormater.formatMs(mVideoPosition));
        }
    }

    public void setOnSeekListener(OnSeekListener onSeekListener) {
        this.mOnSeekListener = onSeekListener;
    }

    public void setOnTrackInfoClickListener(OnTrackInfoClickListener listener) {
        mOnTrackInfoClickListener = listener;
    }

    public void setOnDLNAControlListener(OnDLNAControlListener listener) {
        mOnDLNAControlListener = listener;
    }

    public void setOnControlViewHideListener(OnControlViewHideListener listener) {
        mOnControlViewHideListener = listener;
    }


    public void setOnInputDanmakuClickListener(OnInputDanmakuClickListener listener) {
        mOnInputDanmakuClickListener = listener;
    }

    public void setOnDotViewClickListener(OnDotViewClickListener listener) {
        mOnDotViewClickListener = listener;
    }


    public void setOnDownloadClickListener(OnDownloadClickListener listener) {
        mOnDownloadClickListener = listener;
    }

    public void setOnPlayTypeClickListener(OnPlayTypeClickListener listener) {
        mOnPlayTypeClickListener = listener;
    }


    public void setOnCollectClickListener(OnCollectClickListener listener) {
        mOnCollectClickListener = listener;
    }


    /**
     * 音量调节相关
     */
    private void setSystemVlolum(float leftStartY, float leftEndY) {
        // The volume dialog works in percent. A current volume of 5 out of a maximum of 15 starts
        // it at about 33.3, and the percent it returns is scaled back and truncated, e.g. 60
        // becomes 9 of 15.
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        float currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        float maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float curProgress = ((currentVolume / maxVolume) * 100f);
        //右边垂直快滑，调节声音
        int distanceY = (int) (((leftEndY - leftStartY) * 100) / mGestureView.getHeight());
        // Without a dialog manager, which is created on the first URL success, the volume is not
        // changed.
        if (null != mGestureDialogManager) {
            mGestureDialogManager.showVolumeDialog(mGestureView, curProgress);
            float lastValue = mGestureDialogManager.updateVolumeDialog(distanceY);
            int lastProgress = (int) (lastValue * maxVolume / 100);
            // Flags 0 sets the music stream volume without showing the system volume panel; the
            // gesture dialog shows the level instead.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,
                    lastProgress,
                    0);
        }
    }


    /**
     * Returning to Wi-Fi while an error tip is shown leaves everything as is. Otherwise the
     * network error tip is hidden and, while initNetWatch is false, playback reloads.
     */
    private void on4GToWifi() {
        if (mTipsView.isErrorShow()) {
            return;
        }

        if (mTipsView != null) {
            mTipsView.hideNetErrorTipView();
        }

        if (!initNetWatch) {
            if (onActivityDataChangedListener != null) {
                onActivityDataChangedListener.reload();
            }
        }
        initNetWatch = false;
    }

    /**
     * mSeekToPosition and mSourceSeekToPosition both keep the target. The seek itself goes through
     * realySeekToFunction, which needs a registered data listener.
     */
    public void seekTo(int position) {
        mSeekToPosition = position;

        inSeek = true;

        mSourceSeekToPosition = position;
        realySeekToFunction(mSeekToPosition);
    }

    private void onNetDisconnected() {

    }

    /**
     * Reads the volume from the service, so it needs a connected binder.
     */
    public float getCurrentVolume() {
        return binder.getVolume();
    }


    public void setOnActivityDataChangedListener(OnActivityDataChangedListener onActivityDataChangedListener) {
        this.onActivityDataChangedListener = onActivityDataChangedListener;
    }

    /**
     * Seconds counted by watchTaskRunnable since this screen started a watch task.
     */
    private int mWatchTaskTime;

    @Override
    public void initData() {
        // startTime is taken before anything else, so it marks when the screen began loading.
        startTime = SystemClock.elapsedRealtime();
        handler = new Handler();
        initWatchTime();
        // Intent extras are read before findAllViews because the title text comes from
        // album_title.
        Intent intent = getIntent();
        mSpeed = intent.getIntExtra("speed", 0);
        // curVideoId and videoId start from the same extra. curVideoId then follows each detail
        // response, while videoId stays the launch id.
        curVideoId = intent.getStringExtra("videoId");
        isWatchTask = intent.getBooleanExtra("isWatchTask", false);
        isSharedTask = intent.getBooleanExtra("isSharedTask", false);
        from = intent.getStringExtra("from");
        videoId = intent.getStringExtra("videoId");
        albumId = intent.getStringExtra("albumId");
        albumType = intent.getStringExtra("albumType");
        type = intent.getIntExtra("type", 0);
        pageNum = intent.getIntExtra("pageNum", 1);
        album_title = intent.getStringExtra("album_title");
        isFromDetial = intent.getBooleanExtra("isFromDetial", false);
        // One intent object is reused for every service command. Extras stay on it between calls,
        // so each startService also carries every extra put earlier, such as the list, position
        // and play state. A command only replaces the keys it puts.
        serviceIntent = new Intent(AudioServiceActivity.this, AudioService.class);
        // The URL request starts the loading chain. A URL success loads the detail, the first
        // detail success loads the list, and the list success starts and binds the service.
        mPresenter.getVideoUrl(videoId, RelationTypeEnum.TYPE_AUDIO.getCode() + "", albumId);
        findAllViews();
        setViewListener();
        updateSeekBarTheme(Theme.Orange);
        // The watch-task counter starts only when the launch intent marks a watch task.
        initWatchTask();
    }

    private void initWatchTask() {

        if (isWatchTask) {
            myHandler.post(watchTaskRunnable);
        }
    }

    /**
     * Restores today's listening count. With no stored map, counting starts from zero. With a map
     * but no stored user info, nothing is started. A different stored phone number resets the
     * count. A stored day other than today resets it and counts from zero. The same day continues
     * counting, or completes the task at once when the target is already met.
     */
    private void initWatchTime() {
        isRun = true;
        Map<String, String> map = new HashMap<>();
        if (SpUtils.get("watchTimeMap") != null) {
            map = (Map<String, String>) SpUtils.get("watchTimeMap");
            UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
            if (userInfo == null) {
                return;
            }
            String phone = userInfo.getMobile();
            String phoneDisk = map.get("phone");
            // The count belongs to one account: a change of stored mobile number zeroes it before
            // it is read.
            if (phoneDisk != null && !phoneDisk.equals(phone)) {
                map.put("watchTime", "0");
            }
            map.put("phone", phone);
            SpUtils.put("watchTimeMap", map);
            if (map.get("watchTime") != null) {
                mTime = Integer.parseInt(map.get("watchTime"));
            }

            // Without a stored timestamp, no branch starts the counter.
            if (map.get("today") != null) {
                boolean isToday = DateUtils.isSameDay(Long.parseLong(map.get("today")), System.currentTimeMillis());
                if (isToday) {
                    if (mTime < BaseContent.maxWatchTime) {
                        myHandler.safePost(watchTimeRunnable);
                    } else {
                        mPresenter.completeTask();
                    }
                } else {
                    // 新的一天，观看时长从零开始计
                    mTime = 0;
                    // The in-memory count restarts at zero; the first tick writes the new count
                    // and timestamp to the stored map.
                    map.put("watchTime", "0");
                    map.put("today", String.valueOf(System.currentTimeMillis()));
                    myHandler.safePost(watchTimeRunnable);
                }
            }


        } else {
            myHandler.safePost(watchTimeRunnable);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Clearing the stored aliVideoId makes initDataSource see a different id when the next
        // detail arrives, so the service reloads the item after the login.
        SpUtils.put("aliVideoId", "");
        mPresenter.getVideoUrl(videoId, RelationTypeEnum.TYPE_AUDIO.getCode() + "", albumId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVipSuccessEvent(OpenVipSuccessEvent event) {
        SpUtils.put("aliVideoId", "");
        mPresenter.getVideoUrl(videoId, RelationTypeEnum.TYPE_AUDIO.getCode() + "", albumId);
    }

    /**
     * Play mode. 0 and 1 both advance in order on completion and step back in order on previous; 2
     * picks randomly. The value is also sent to the service as defaultPalyType.
     */
    private int defaultPalyType = 0;

    /**
     * Picks any loaded index uniformly, possibly the current one. It switches to that item after
     * uploading progress for the item being left.
     */
    private void onRandom() {
        if (currentError == ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType.equals(GlobalPlayerConfig.PLAYTYPE.STS)) {
                showErrorTipView(4014, "-1", getResources().getString(R.string.net_error_tip));
            }
            return;
        }
        if (videoListForThis.size() > 0) {
            Random random = new Random();
            // The old id is read before curPosition changes so the progress upload belongs to the
            // item being left.
            String oldId = videoListForThis.get(curPosition).getRelationInfo().getId();
            curPosition = random.nextInt(videoListForThis.size());
            NewAlbumBean bean = videoListForThis.get(curPosition);
            if (bean != null) {
                setDontShow();
                updataSpeed(oldId, bean);
            }
        }
    }

    //下一首播放
    public void completionNext() {
        // A watch task counts as done once the counted seconds reach 90 percent of the item's
        // duration. The counter then stops and FinishIntegrationTaskEvent is posted.
        if (isWatchTask && videoDetialBean != null && mWatchTaskTime >= (videoDetialBean.getDuration() * 0.9)) {
            if (watchTaskRunnable != null) {
                myHandler.removeCallbacksAndMessages(watchTaskRunnable);
            }
            EventBus.getDefault().post(new FinishIntegrationTaskEvent());
        }
        // Items change here only outside share and watch tasks.
        if (!isSharedTask && !isWatchTask) {
            switch (defaultPalyType) {
                //默认播放状态(列表播放)
                case 0:
                    onNext();
                    break;
                //单曲循环播放
                case 1:
                    onNext();
                    break;
                //随机播放
                case 2:
                    onRandom();
                    break;
            }
        }
    }

    //上一首播放
    private void previousMusic() {
        switch (defaultPalyType) {
            //默认播放状态(列表播放)
            case 0:
                // Both ordered modes step back one item and stop at index 0 with a toast. Random
                // mode jumps to a random item instead.
                if (curPosition > 0) {
                    String oldId = videoListForThis.get(curPosition).getRelationInfo().getId();
                    curPosition = curPosition - 1;
                    NewAlbumBean bean2 = videoListForThis.get(curPosition);
                    if (bean2 != null) {
                        setDontShow();
                        updataSpeed(oldId, bean2);
                    }
                } else {
                    ToastUtils2.show("当前已经是第一集");
                }
                break;
            //单曲循环播放
            case 1:
                if (curPosition > 0) {
                    String oldId = videoListForThis.get(curPosition).getRelationInfo().getId();
                    curPosition = curPosition - 1;
                    NewAlbumBean bean2 = videoListForThis.get(curPosition);
                    if (bean2 != null) {
                        setDontShow();
                        updataSpeed(oldId, bean2);
                    }
                } else {
                    ToastUtils2.show("当前已经是第一集");
                }
                break;
            //随机播放
            case 2:
                onRandom();
                break;
        }
    }

    private void onNext() {
        // Without a connection nothing changes; under the STS play type an error tip is shown as
        // well.
        if (currentError == ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType.equals(GlobalPlayerConfig.PLAYTYPE.STS)) {
                showErrorTipView(4014, "-1", getResources().getString(R.string.net_error_tip));
            }
            return;
        }
        // Nothing to move on from until the list has items.
        if (videoListForThis.isEmpty()) {
            return;
        }
        String oldId = videoListForThis.get(curPosition).getRelationInfo().getId();
        curPosition = curPosition + 1;
        // Past the end of the loaded list, the index is put back and the next page is requested
        // with isOnNext set. When that page arrives, onNext runs again and lands on the page's
        // first item. E.g. with 10 loaded items and curPosition 9, it asks for page pageNum + 1.
        if (curPosition > videoListForThis.size() - 1) {
            isOnNext = true;
            curPosition = curPosition - 1;
            pageNum = pageNum + 1;
            initVideoList();
        } else {
            if (videoListForThis.size() > 0) {
                NewAlbumBean bean = videoListForThis.get(curPosition);
                if (bean != null) {
                    setDontShow();
                    updataSpeed(oldId, bean);
                }
            }
        }

    }

    /**
     * Matches running services by class name against the first 200 reported. From Android 8.0 on,
     * the platform reports only the caller's own services to this call.
     */
    public boolean isServiceRuning(Context context, String ServiceName) {
        ActivityManager myManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> runningService = myManager
                .getRunningServices(200);
        if (runningService.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningService.size(); i++) {
            if (runningService.get(i).service.getClassName()
                    .equals(ServiceName)) {
                return true;
            }
        }
        return false;
    }

    private void initService() {
        //判断Service服务是否和当前保持一致、
        boolean isRunging = isServiceRuning(this, "com.jalbetro.anime.ui.service.AudioService");
        // If the service isn't running, it gets a full load with speed. If it runs but the stored
        // aliVideoId differs from curVideoId, it is reloaded; with the same id nothing is sent. In
        // every case the screen binds, which is how the callbacks get attached.
        if (!isRunging) {
            //列表播放
            serviceIntent.putExtra("type", AudioService.TYPE_LOAD);
            serviceIntent.putExtra("isVip", isVip);
            serviceIntent.putExtra("aliVideoId", curVideoId);
            serviceIntent.putExtra("id", albumId);
            serviceIntent.putExtra("position", curPosition);
            serviceIntent.putExtra("list", (Serializable) videoListForThis);
            serviceIntent.putExtra("pageNum", pageNum);
            mPlayState = true;
            serviceIntent.putExtra("mPlayState", mPlayState);
            serviceIntent.putExtra("mPlayPath", mPlayPath);
            serviceIntent.putExtra("isDonothing", false);
            serviceIntent.putExtra("mSpeed", mSpeed);
            startService(serviceIntent);
        } else {
            String aliVideoId = (String) SpUtils.get("aliVideoId");
            // A null stored id is treated like a match, so no load is sent.
            if (aliVideoId != null && !aliVideoId.equals(curVideoId)) {
                serviceIntent.putExtra("type", AudioService.TYPE_LOAD);
                serviceIntent.putExtra("isVip", isVip);
                serviceIntent.putExtra("aliVideoId", curVideoId);
                serviceIntent.putExtra("id", albumId);
                serviceIntent.putExtra("position", curPosition);
                serviceIntent.putExtra("list", (Serializable) videoListForThis);
                serviceIntent.putExtra("pageNum", pageNum);
                mPlayState = true;
                serviceIntent.putExtra("mPlayState", mPlayState);
                serviceIntent.putExtra("mPlayPath", mPlayPath);
                serviceIntent.putExtra("mSpeed", mSpeed);
                startService(serviceIntent);
            }
        }
        // initService runs on every list page, so bindService is called once per page;
        // serviceBound keeps the last result.
        serviceBound = bindService(serviceIntent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * ========================请求数据========================
     */

    private void initVideoList() {
        // Requests page pageNum of the album. getAlbumVideoListSuccess handles the reply.
        setDontShow();
        mPresenter.getAlbumVideoList(albumId, pageSize, pageNum);
    }

    private void initVideoDetial() {
        setDontShow();
        mPresenter.getVideoDetial(videoId, albumId, "audio");
    }

    /**
     * ========================回调数据========================
     */
    @Override
    public void getVideoUrlSuccess(BaseModel<VideoUrlBean> baseModel) {
        // A missing body stops the chain here, so no detail or list request follows.
        VideoUrlBean bean = baseModel.getData();
        if (bean == null) {
            return;
        }
        leftCount = bean.getFree_play_left();
        mPlayPath = bean.getPlay_url();
        HashMap<String, String> map = new HashMap<>();
        map.put("media_id", videoId);
        map.put("album_id", albumId);
        EventTracker.trackEvent(mContext, map, "view_audio");
        // After the first item, a URL success fetches the detail of the item at curPosition, and
        // that success loads the item into the service. The index is checked against the list size
        // first.
        if (!isFirstPaly) {//不是首次播放
            setDontShow();
            if (ObjectUtils.isNotEmpty(videoListForThis) && videoListForThis.size() > curPosition) {
                if (videoListForThis.get(curPosition).getRelationInfo() != null) {
                    mPresenter.getVideoDetial(videoListForThis.get(curPosition).getRelationInfo().getId(), albumId, "audio");
                }
            }
        } else {
            // First success only. It loads the launch item's detail and takes the system
            // brightness as the window's brightness and the gesture start value. It also sets up
            // gesture dialogs, network watching and tip buttons.
            initVideoDetial();
            setManualBright();
            setScreenBrightness(mCurrentBrightValue = getCurrentBrightValue());
            initGestureDialogManager();
            initNetWatchdog();
            initTipsView();
        }
    }

    @Override
    public void setCollectSuccess(BaseModel<AddCollectBean> model) {
        DebugLog.logInfo("新增/删除收藏成功:" + String.valueOf(model.getData()));
        // A null body means the item was removed from collections, so the collect id is cleared;
        // otherwise the new id is stored. The icon and toast then follow isUserCollect.
        if (model.getData() == null) {
            videoDetialBean.setUser_collect_id(null);
        } else {
            videoDetialBean.setUser_collect_id(model.getData().getId());
        }
        if (videoDetialBean.isUserCollect()) {
            mScreenShot.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_selected));
        } else {
            mScreenShot.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_normal));
        }
        ToastUtils2.show(videoDetialBean.isUserCollect() ? "收藏成功！" : "取消收藏成功！");
    }

    @Override
    public void getAlbumTitleDetialSuccess(BaseModel<DefaultPlayBean> baseModel) {
        if (baseModel.getData() != null) {
            mTitlebarText.setText(baseModel.getData().getTitle());
        }
    }

    @Override
    public void getAlbumVideoListSuccess(BaseModel<CommonListBean> baseModel) {
        DebugLog.logInfo("获取专辑目录成功:" + String.valueOf(baseModel.getRows()));
        // Chained paging. Page 1 replaces the list, later pages append, and a full page requests
        // the next one until a short page arrives. E.g. 23 items with page size 10, starting at
        // page 1, load pages 1, 2 and 3, leaving 23 items and pageNum at 3.
        List<NewAlbumBean> tempList = baseModel.getData().getItems();

        if (tempList.size() > 0) {
            if (pageNum == 1) {
                videoListForThis.clear();
            }
            videoListForThis.addAll(tempList);
            // videoList holds only this page, which the list dialog receives with pageNum.
            videoList.clear();
            videoList.addAll(tempList);
            if (videoListView != null) {
                videoListView.setVideoList(videoList, pageNum);
            }
            // A pending advance from onNext takes priority. It runs on the extended list and
            // returns before the position, service and paging steps below.
            if (isOnNext) {
                isOnNext = false;
                onNext();
                return;
            }
        } else {
            if (videoListView != null) {
                videoListView.setVideoList(baseModel.getData().getItems(), pageNum);
            }
        }
        // Each item gets the album id. curPosition moves to the item whose id equals the launch
        // videoId once the page holding it is loaded.
        for (int i = 0; i < videoListForThis.size(); i++) {
            videoListForThis.get(i).setAlbumId(albumId);
            if (videoListForThis.get(i).getRelationInfo() != null && videoListForThis.get(i).getRelationInfo().getId().equals(videoId)) {
                curPosition = i;
            }
        }
        // Runs for every page, so the service is started or reloaded as soon as the first page
        // arrives.
        initService();

        //==========设置数据源==========
        if (tempList.size() < pageSize) {
            // After the last page, the full list goes to the service with isDonothing true.
            serviceIntent.putExtra("list", (Serializable) videoListForThis);
            serviceIntent.putExtra("isVip", isVip);
            serviceIntent.putExtra("isDonothing", true);
            startService(serviceIntent);
        } else {
            pageNum = pageNum + 1;
            initVideoList();

        }
    }

    @Override
    public void getAllAlbumVideoListSuccess(BaseModel<CommonListBean> baseModel) {

    }

    @Override
    public void getVideoDetialSuccess(BaseModel<VideoDetailBean> model) {
        // The field is overwritten before the null check, so a null body clears the previous
        // detail.
        videoDetialBean = model.getData();
        if (videoDetialBean == null) {
            return;
        }
        if (albumId == null) {
            albumId = videoDetialBean.getAlbum().getId();
        }
        curVideoId = videoDetialBean.getId();
        // pay_type 1 marks a VIP item. A user without VIP only gets a toast here, and the item is
        // still loaded.
        isVip = videoDetialBean.getPay_type() == 1;
        if (isVip) {
            if (!UserGlobal.isOpenVip()) {
                ToastUtils.show(mContext, "非会员无法播放");
            }
        }
        // The first detail triggers the list load, which starts the service. Later details load
        // the item into the service directly.
        if (isFirstPaly) {
            initVideoList();
            isFirstPaly = false;
        } else {
            initDataSource(curVideoId);
        }

        // Analytics for each loaded item: progress, duration, title and album id.
        Map<String, Object> params = new HashMap<>();
        params.put("playDuration", videoDetialBean.getProgress());
        params.put("playTotalDuration", videoDetialBean.getDuration());
        params.put("playName", videoDetialBean.getTitle());
        params.put("playTvID", albumId);
        params.put("playTvName", videoDetialBean.getTitle());
        UmengEvents.onEventWithParams(this, "UM_PLAY_AUDIO", params);
        mTitlebarText.setText(videoDetialBean.getAlbum().getTitle());
        if (videoDetialBean.isUserCollect()) {
            mScreenShot.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_selected));
        } else {
            mScreenShot.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_normal));
        }
        // The background shows the cover when one exists and always shows the title.
        if (videoDetialBean.getCover() != null) {
            ihv_bg.setHomeImg(videoDetialBean.getCover().getPath());
        }
        initLoginTipsView();
        ihv_bg.setTitle(videoDetialBean.getTitle());
        // A share task opens the share flow as soon as the detail arrives.
        if (isSharedTask && mInputDanmkuImageView != null) {
            initShare(mInputDanmkuImageView);
        }
    }

    @Override
    public void getDanmuListSuccess(BaseModel<List<DanmuBean>> baseModel) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_audio_service;
    }


    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> baseModel) {
        DebugLog.logInfo("获取播放凭证成功:" + String.valueOf(baseModel.getData()));

    }

    @Override
    public void completeTaskSuccess(BaseModel baseModel) {
        ToastUtils2.show("恭喜您完成每日观看任务");
    }

    @Override
    public void updataSpeedSuccess(BaseModel baseModel, NewAlbumBean bean) {
        DebugLog.logInfo("上传进度成功");
        changePlayVidSource(bean);
    }

    @Override
    public void updataSpeedForCloseSuccess(BaseModel baseModel) {
        DebugLog.logInfo("上传进度成功");
        finish();
    }

    @Override
    public void updataSpeedForCloseErro() {
        finish();
    }

    @Override
    public void getVideoUrlErro(String erro) {
        // A URL failure still loads the detail and the list, so the screen can show the item and
        // the login or VIP prompt.
        leftCount = -1;
        initVideoDetial();
        initVideoList();
        initLoginTipsView();
    }

    /**
     * initData passes Orange; a theme not listed falls back to the blue drawables.
     */
    private void updateSeekBarTheme(Theme theme) {
        int progressId;
        int thumbId;
        if (theme == Theme.Blue) {
            progressId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_bg_blue;
            thumbId = R.drawable.alivc_seekbar_thumb_blue;
        } else if (theme == Theme.Green) {
            progressId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_bg_green;
            thumbId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_thumb_green;
        } else if (theme == Theme.Orange) {
            progressId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_bg_orange;
            thumbId = R.drawable.alivc_seekbar_thumb_orange;
        } else if (theme == Theme.Red) {
            progressId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_bg_red;
            thumbId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_thumb_red;
        } else {
            progressId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_bg_blue;
            thumbId = com.aliyun.player.aliyunplayerbase.R.drawable.alivc_info_seekbar_thumb_blue;
        }
        Drawable progress = ContextCompat.getDrawable(this, progressId);
        Drawable thumb = ContextCompat.getDrawable(this, thumbId);
        mLargeSeekbar.setProgressDrawable(progress);
        mLargeSeekbar.setThumb(thumb);
    }


    /**
     * ========================其他========================
     */

    @Override
    public void onStart() {
        // Each time the screen becomes visible, it registers for com.velrero.msg and broadcasts
        // reBack true with whether a token is stored.
        super.onStart();
        initReceiver();
        Intent intent = new Intent("com.velrero.service");
        intent.putExtra("isLogin", !TextUtils.isEmpty((String) SpUtils.get("token")));
        intent.putExtra("reBack", true);
        sendBroadcast(intent);
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.velrero.msg");
        // From Android 13 on, the receiver is registered as not exported, so other apps cannot
        // send to it; older versions register without the flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(mReceiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with the registration in onStart.
        unregisterReceiver(mReceiver);
    }

    /**
     * Sleep-timer countdown. As an inner class it reaches this screen's handler, serviceIntent and
     * progress upload.
     */
    public class CountTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时间
         * @param countDownInterval 间隔时间
         */

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            Logger.i("倒计时完成");
            // One second after the countdown ends, playback is stopped in the service, and
            // progress is uploaded before the screen closes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    serviceIntent.putExtra("type", AudioService.TYPE_STOP);
                    startService(serviceIntent);
                    //结束持续聆听并上传进度
                    updataSpeedForFinish();
                }
            }, 1000);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            long second = millisUntilFinished / 1000;
            // The seconds are truncated, so the warning toast appears only if a tick comes with
            // under 1000 ms left, e.g. 999 gives 0.
            if (second == 0) {
                ToastUtils2.show("定时结束，将自动关闭视频！");
            }
            DebugLog.logInfo(second + "秒后自动关闭视频！");
        }
    }

    private void updataSpeedForFinish() {
        // Without a token, or before media info exists, the screen closes at once. Otherwise the
        // current position is uploaded in whole seconds, e.g. 125430 ms becomes 125. The reply
        // handlers close the screen whether the upload succeeds or fails.
        if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
            if (binder != null && binder.getMediaInfo() != null) {
                int position = (int) mCurrentPosition;//获取播放当前媒体位置
                int duration = binder.getMediaInfo().getDuration();
                double x = position;
                double y = duration;
                try {
                    PreciseMath.divideScale(x, y, 2);//保留两位小数
                    if (videoDetialBean != null) {
                        //上传当前点击播放的进度
                        mPresenter.updataSpeedForClose(videoDetialBean.getId(), RelationTypeEnum.TYPE_AUDIO.getCode() + "", position / 1000);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Progress upload used when switching items. With a token and media info, it sends the old
     * item's progress as a whole percentage and switches in updataSpeedSuccess; otherwise it
     * switches right away.
     */
    private void updataSpeed(String oldId, NewAlbumBean bean) {
        if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
            if (binder != null && binder.getMediaInfo() != null) {
                int position = (int) mCurrentPosition;//获取播放当前媒体位置
                int duration = binder.getMediaInfo().getDuration();
                double x = position;
                double y = duration;
                try {
                    // divideScale keeps two decimals, so 30000 of 120000 ms gives 0.25 and an
                    // upload of 25.
                    double z = PreciseMath.divideScale(x, y, 2);
                    z = z * 100;
                    if (bean != null) {
                        //上传当前点击播放的进度
                        mPresenter.updataSpeed(oldId, RelationTypeEnum.TYPE_AUDIO.getCode() + "", (int) z, bean);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                changePlayVidSource(bean);
            }
        } else {
            changePlayVidSource(bean);
        }
    }


    @Override
    public void onDestroy() {
        // Cancelling the countdown stops a sleep timer from sending commands after the screen is
        // gone, removing the watch counters stops them counting for a closed screen, and
        // unbinding lets the service drop its callback into this screen.
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
        myHandler.removeCallbacks(watchTimeRunnable);
        myHandler.removeCallbacks(watchTaskRunnable);
        if (serviceBound) {
            unbindService(connection);
        }
        mGestureView = null;
        mGestureDialogManager = null;
        if (null != mNetWatchdog) {
            mNetWatchdog.stopWatch();
        }
        if (null != mNetWatchdog) {
            mNetWatchdog.stopWatch();
        }
        mNetWatchdog = null;
        mTipsView = null;
        mAliyunMediaInfo = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Every pause overwrites endTime, so it holds the latest time the screen left the
        // foreground.
        endTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Presenter for all requests; its replies arrive through the VideoPlayView callbacks in this
     * class.
     */
    @Override
    public VideoPlayPresenter createPresenter() {
        return new VideoPlayPresenter(this);
    }

    /******************************额外的方法和工具**************************************/


    public static class MyNetChangeListener implements NetWatchdog.NetChangeListener {
        /**
         * Static and weakly referenced, so the network watchdog does not keep a closed screen
         * alive. Each event is dropped once the screen is gone.
         */
        private WeakReference<AudioServiceActivity> viewWeakReference;

        public MyNetChangeListener(AudioServiceActivity view) {
            viewWeakReference = new WeakReference<AudioServiceActivity>(view);
        }

        @Override
        public void onWifiTo4G() {
            AudioServiceActivity view = viewWeakReference.get();
            if (null != view) {
                view.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            AudioServiceActivity view = viewWeakReference.get();
            if (null != view) {
                view.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {
            AudioServiceActivity view = viewWeakReference.get();
            if (null != view) {
                view.onNetDisconnected();
            }
        }
    }

    public class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        /**
         * The argument is ignored; as an inner class it writes currentError on the enclosing
         * screen directly.
         */
        public MyNetConnectedListener(AudioServiceActivity playerActivityRole) {
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            currentError = ErrorInfo.Normal;
        }

        @Override
        public void onNetUnConnected() {
            currentError = ErrorInfo.UnConnectInternet;
        }
    }


    private void continuePlay() {
        // Sends play and shows the pause icon, the same effect as playOrStop from a paused state.
        mPlayState = true;
        serviceIntent.putExtra("mPlayState", true);
        mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
        serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
        startService(serviceIntent);
    }


    private void initGestureDialogManager() {
        mGestureDialogManager = new GestureDialogManager(this);
    }

    private void onChangeVideo() {
        // Builds a fresh dialog and list view on each open. videoListView keeps the latest view,
        // so list pages that arrive later are pushed into it.
        showMoreDialog = new AlivcShowMoreDialog(this);
        videoListView = new AudioListView(this);
        videoListView.setVideoList(videoListForThis, pageNum);
        showMoreDialog.setContentView(videoListView);
        showMoreDialog.show();
        videoListView.setOnOutsideClickListener(new AudioListView.OutsideClickListener() {
            @Override
            public void onOutsideClick() {
                showMoreDialog.dismiss();
            }
        });
        videoListView.setOnVideoChangedListener(new AudioListView.VideoChangedListener() {
            @Override
            public void onVideoChanged(int position) {
                //更换当前视频
                if (curPosition == position) {
                    // Picking the current item restarts it from 0 instead of reloading it.
                    seekTo(0);
                } else {
                    setDontShow();
                    // Otherwise progress for the item being left is uploaded first, then the
                    // picked item is loaded.
                    String oldId = videoListForThis.get(curPosition).getRelationInfo().getId();
                    curPosition = position;
                    updataSpeed(oldId, videoListForThis.get(position));
                }
                //隐藏dialog
                showMoreDialog.dismiss();
            }
        });
        videoListView.setOnRefreshListener(new AudioListView.VideoRefreshListener() {
            @Override
            public void onVideoRefreshChanged() {
                // Pull to refresh starts again from page 1, which replaces the list and chains
                // through all pages again.
                pageNum = 1;
                initVideoList();
            }
        });
        videoListView.setOnLoadMoreListener(new AudioListView.VideoLoadMoreListener() {
            @Override
            public void onVideoLoadMoreChanged() {
                setDontShow();
                // Load more requests the next page, which is appended; the paging chain continues
                // from there.
                pageNum = pageNum + 1;
                initVideoList();
            }
        });
    }


    /**
     * Toggles the local play state and icon, then sends the new state to the service with the
     * play-state command.
     */
    private void playOrStop() {
        if (mPlayState) {
            mPlayState = false;
            serviceIntent.putExtra("mPlayState", mPlayState);
            mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_play);
        } else {
            mPlayState = true;
            serviceIntent.putExtra("mPlayState", mPlayState);
            mPlayStateBtn.setImageResource(R.mipmap.ic_playstate_pause);
        }
        serviceIntent.putExtra("type", AudioService.TYPE_PLAY_STATE);
        startService(serviceIntent);
    }

    private void stop() {
        // Media info is read before the stop so its load-end entry can be removed afterwards.
        MediaInfo infoBean = binder.getMediaInfo();
        Boolean loadEnd = null;
        loadEnd = hasLoadEnd.get(infoBean);
        mPlayState = false;
        serviceIntent.putExtra("type", AudioService.TYPE_STOP);
        startService(serviceIntent);
        if (hasLoadEnd != null && infoBean != null) {
            hasLoadEnd.remove(infoBean);
        }
    }

    /**
     * Same reset as reTry, but playback restarts from 0.
     */
    public void rePlay() {
        isCompleted = false;
        inSeek = false;
        if (mTipsView != null) {
            mTipsView.hideAll();
        }
        if (null != mGestureView) {
            mGestureView.reset();
        }

        if (mTipsView != null) {
            mTipsView.showNetLoadingTipView();
        }
        if (onActivityDataChangedListener != null) {
            onActivityDataChangedListener.prepare();
            seekTo(0);
        }
    }
}
