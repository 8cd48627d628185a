/*
 * Plays one album episode full-screen in landscape and keeps resume progress, danmaku, ads,
 * casting and reward tasks in step with it. A network video loads in three steps: the presenter
 * returns a play URL (getVideoUrlSuccess), then the video detail (getVideoDetialSuccess, which
 * sets the source and seeks), and on first entry the album episode list
 * (getAlbumVideoListSuccess). A local video skips these steps and plays its path directly. Each
 * progress tick runs the trial-watch VIP gate, timed paster ads and danmaku delivery. Switching or
 * closing first uploads the old position when logged in, and switches or finishes in the
 * presenter's callback. Player callbacks reach private methods through nested listeners that hold
 * the activity by WeakReference.
 */
package com.jalbetro.anime.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.common.utils.DateUtil;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.VidPlayerConfigGen;
import com.aliyun.player.alivcplayerexpand.constants.GlobalPlayerConfig;
import com.aliyun.player.alivcplayerexpand.listener.OnScreenCostingSingleTagListener;
import com.aliyun.player.alivcplayerexpand.listener.OnStoppedListener;
import com.aliyun.player.alivcplayerexpand.listener.RefreshStsCallback;
import com.aliyun.player.alivcplayerexpand.theme.Theme;
import com.aliyun.player.alivcplayerexpand.util.TimeFormater;
import com.aliyun.player.alivcplayerexpand.util.VidStsUtil;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadInfoListener;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadManager;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcShowMoreDialog;
import com.aliyun.player.alivcplayerexpand.view.choice.AlivcTimeCLoseDialog;
import com.aliyun.player.alivcplayerexpand.view.control.ControlView;
import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;
import com.aliyun.player.alivcplayerexpand.view.more.DanmakuSettingView;
import com.aliyun.player.alivcplayerexpand.view.more.TrackInfoView;
import com.aliyun.player.alivcplayerexpand.view.quality.QualityItem;
import com.aliyun.player.alivcplayerexpand.view.softinput.SoftInputDialogFragment;
import com.aliyun.player.alivcplayerexpand.view.trailers.TrailersView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunRenderView;
import com.aliyun.player.alivcplayerexpand.widget.AliyunVodPlayerView;
import com.aliyun.player.aliyunplayerbase.bean.AliyunMps;
import com.aliyun.player.aliyunplayerbase.bean.AliyunPlayAuth;
import com.aliyun.player.aliyunplayerbase.bean.AliyunSts;
import com.aliyun.player.aliyunplayerbase.net.GetAuthInformation;
import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;
import com.aliyun.player.aliyunplayerbase.view.tipsview.ErrorInfo;
import com.aliyun.player.aliyunplayerbase.view.tipsview.OnTipsViewBackClickListener;
import com.aliyun.player.aliyunplayerbase.view.tipsview.TipsView;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.Definition;
import com.aliyun.player.source.LiveSts;
import com.aliyun.player.source.StsInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;
import com.aliyun.player.source.VidMps;
import com.aliyun.player.source.VidSts;
import com.aliyun.svideo.common.base.AlivcListSelectorDialogFragment;
import com.aliyun.svideo.common.utils.FastClickUtil;
import com.aliyun.svideo.common.utils.FileUtils;
import com.aliyun.vodplayerview.adapter.AliyunPlayerVideoListAdapter;
import com.aliyun.vodplayerview.global.Global;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseVideoActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.bean.DefinitionBean;
import com.jalbetro.anime.mvp.bean.FinishIntegrationTaskEvent;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.ServicePlayStateEvent;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.bean.VideoJumpEvent;
import com.jalbetro.anime.mvp.bean.VideoUrlBean;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.DanmuBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.VideoDetailBean;
import com.jalbetro.anime.mvp.presenter.VideoPlayPresenter;
import com.jalbetro.anime.mvp.view.VideoPlayView;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;
import com.jalbetro.anime.ui.dialog.TvDeviceListDialog;
import com.jalbetro.anime.ui.service.AudioService;
import com.jalbetro.anime.ui.service.ScanTimeService;
import com.jalbetro.anime.widget.ShowTimeCloseVideoView;
import com.jalbetro.anime.widget.VideoListView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ykbjson.lib.screening.bean.DeviceInfo;

import org.fourthline.cling.model.action.ActionInvocation;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ykbjson.lib.screening.DLNAPlayer;

import com.ykbjson.lib.screening.listener.DLNAControlCallback;
import com.ykbjson.lib.screening.listener.DLNADeviceConnectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import me.jessyan.autosize.internal.CancelAdapt;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import org.fourthline.cling.support.model.PositionInfo;

import app.util.SpUtils;


import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.ToastUtils2;

import app.util.ShareUtils;
import app.util.BannerNavigator;
import app.util.UmengEvents;
import app.util.DebugLog;
import app.util.UserSessionUtils;
import app.util.SafeHandler;
import app.util.DateUtils;
import app.util.DialogLauncher;
import app.util.EventTracker;
import app.util.PreciseMath;
import app.util.DeviceUtils;

import app.interceptor.PermissionInterceptor;
import app.util.ToastUtils2.PlayCompleteEvent;

/**
 * 播放器界面，可切换播放地址，可切换播放类型。<p>
 */
public class VideoActivity extends BaseVideoActivity<VideoPlayPresenter> implements VideoPlayView, CancelAdapt, DLNADeviceConnectListener {

    /**
     * Log tag used by the Log.e calls for player configuration, credential verification and SEI
     * data.
     */
    private static final String TAG = "AliyunPlayerSkinActivit";

    /**
     * 请求外部存储的请求code
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Bound from the layout by ButterKnife. onDestroy releases it and sets it to null, which is
     * why callbacks that can arrive late check it for null before use.
     */
    @BindView(R.id.video_view)
    public AliyunVodPlayerView mAliyunVodPlayerView;
    /**
     * Resume point in seconds, from the intent extra "speed" or from the selected episode's saved
     * progress. getVideoDetialSuccess seeks to it and picks the first danmaku segment from it.
     */
    private int mSpeed = 0;
    /**
     * One-based page of the album episode list. Load-more, onNext past the end and the search for
     * the current video each increment it, and list refresh resets it to 1; the intent may start
     * it above 1.
     */
    private int pageNum = 1;
    /**
     * Page size for every album list request, so page 2 holds items 11 to 20.
     */
    private int pageSize = 10;
    /**
     * Only the most recently loaded page, handed to VideoListView together with pageNum; the
     * accumulated list lives in videoListForThis.
     */
    private List<NewAlbumBean> videoList = new ArrayList<>();
    /**
     * 外部存储permission
     */
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    static {
        // Static initializer: the native library is loaded once, when the class is first
        // initialized and before any instance exists; if it cannot be found the class fails to
        // initialize with UnsatisfiedLinkError.
        System.loadLibrary("RtsSDK");
    }

    /**
     * 所有的请求都是同一个，是否请求正在请求中
     */
    private boolean inRequest;
    /**
     * Null until the first detail response; share, collect, VIP tips, completion checks and the
     * close upload all test it before use.
     */
    private VideoDetailBean videoDetialBean;//视频详情数据
    /**
     * Starts as the intent extra, then each detail response replaces it with the detail's id, so
     * later URL, danmaku and scan-time calls use the episode actually shown.
     */
    private String videoId;//视频ID
    /**
     * From the intent; when absent, the first detail response fills it from the detail's album.
     */
    private String albumId;//专辑ID

    /**
     * Intent extra compared with the video relation code in the download click, to choose "1" or
     * "2" for the download page.
     */
    private int type;

    /**
     * Definition key that starts at "OD" and is reset to it on every episode switch;
     * onDefinitionClick marks the DefinitionBean whose vodDefinition matches it as selected.
     */
    private String curSelectDefinition = "OD";

    /**
     * 视频源临时变量
     */
    private String mMediaPath;
    /**
     * Cleared whenever a URL source is set and filled from MediaInfo in onPrepared; refresh uses
     * it as the vid when it builds new STS, auth or MPS sources.
     */
    private String mCurrentVideoId;//当前视频id
    /**
     * Starts as the intent's local file path, then every URL response overwrites it with the play
     * URL. initDataSource plays it, falling back to GlobalPlayerConfig.mUrlPath when empty.
     */
    private String mLocalVideoPath;//本地视频路径

    /**
     * 控件的对象。
     */
    private ProgressBar mDownloadProgressBar;
    private RecyclerView mPlayerListRecyclerView;

    /**
     * Quality picker built in onDownloadPrepared; hideDownloadDialog dismisses it when the screen
     * mode changes.
     */
    private AlivcListSelectorDialogFragment mAlivcListSelectorDialogFragment;//下载清晰度对话框
    /**
     * One field is shared by the subtitle, audio, bitrate and episode dialogs, so it refers to
     * whichever was opened last; track change callbacks and hideShowMoreDialog dismiss it.
     */
    private AlivcShowMoreDialog showMoreDialog;
    /**
     * Danmaku settings dialog, built anew on each opening.
     */
    private AlivcShowMoreDialog danmakuShowMoreDialog;
    /**
     * Cast dialog that screenCostingSingleTag and the Small-mode handler dismiss.
     */
    private AlivcShowMoreDialog screenShowMoreDialog;//投屏弹窗
    private AliyunPlayerVideoListAdapter mAliyunPlayerVideoListAdapter;//播放视频列表的adapter
    /**
     * 当前屏幕亮度值
     */
    private int mCurrentBrightValue;
    /**
     * Last screen mode a hide* method recorded; it starts at Full, and hideDownloadDialog
     * dismisses only when the new mode differs from it.
     */
    private AliyunScreenMode currentScreenMode = AliyunScreenMode.Full;
    /**
     * Set to UnConnectInternet when the network drops and back to Normal on reconnect; onNext
     * refuses to advance while it says unconnected.
     */
    private ErrorInfo currentError = ErrorInfo.Normal;
    //下载
    /**
     * 下载的对象
     */
    private AliyunDownloadManager mAliyunDownloadManager;

    /**
     * 弹幕设置进度
     */
    private int mAlphProgress = 0;
    /**
     * These four slider values are loaded into DanmakuSettingView each time it opens and updated
     * as the sliders move, so settings persist across openings within this activity instance.
     */
    private int mRegionProgress = 0;
    private int mTextSizeProgress = 2;
    private int mSpeedProgress = 30;

    /**
     * Set by onError when the error code equals ERROR_SERVER_POP_UNKNOWN and cleared by
     * onStsRetrySuccess.
     */
    private boolean mIsTimeExpired = false;
    /**
     * Cleared when download info finishes loading or fails.
     */
    private boolean mIsLoadDownloadInfo = false;
    /**
     * Recreated by showDanmakuSettingView on each opening.
     */
    private DanmakuSettingView mDanmakuSettingView;

    /* 绑定播放的设备信息 */
    private DeviceInfo mDeviceInfo;

    /**
     * Play type copied from the global at construction. onSaveInstanceState saves it, onResume
     * writes it back into the global, and onStop re-reads the global when background play is off.
     */
    private GlobalPlayerConfig.PLAYTYPE mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;

    //视频列表点击切换视频和加载更多
    private VideoListView videoListView;
    /**
     * All album episodes loaded so far, in list order, seeded from the intent extra "list".
     * Loading page 1 clears it, and currentVidItemPosition indexes into it.
     */
    private List<NewAlbumBean> videoListForThis = new ArrayList<>();//当前专辑数据
    //当前播放的是视频列表中的第几个视频
    private int currentVidItemPosition;

    /**
     * 只全屏播放
     */
    private boolean mNeedOnlyFullScreen = true;



    /**
     * Input dialog for typing danmaku, created once in initSoftDialogFragment and shown by
     * onSoftKeyShow.
     */
    private SoftInputDialogFragment mSoftInputDialogFragment;

    /**
     * Created in initDLAN with this activity as its connect listener, so onConnect and
     * onDisconnect below receive its connection results.
     */
    private DLNAPlayer mDLNAPlayer;

    /**
     * True from a successful cast play until the cast is stopped or a play attempt fails.
     */
    private boolean mIsTving = false;
    /**
     * Set when onNext ran past the loaded episodes and asked for the next page;
     * getAlbumVideoListSuccess clears it and calls onNext again, or on an empty page treats the
     * album as finished.
     */
    private boolean isOnNext = false;
    /**
     * Player position in milliseconds saved before a definition change; the next detail response
     * seeks to it divided by 1000 and resets it to 0.
     */
    private int curPlayPostion;
    /**
     * Set by the "after this episode" sleep option; onCompletion then closes instead of playing
     * the next episode.
     */
    private boolean isCompletionFinish = false;
    /**
     * Runs the one-second watch-time and watch-task chains; onDestroy removes both runnables from
     * it.
     */
    private SafeHandler myHandler = new SafeHandler();
    /**
     * Gates watchTimeRunnable: once the daily goal is reached it turns false, and the next run
     * returns without rescheduling.
     */
    private boolean isRun = true;
    /**
     * From the intent; local playback disables next and previous and makes closing finish without
     * a progress upload.
     */
    private boolean isLocalVideo=false;

    /**
     * 广告贴片
     */
    private NewBannerBean advPasterBean;
    /**
     * 暂停广告
     */
    private VideoUrlBean.BannersBean.PauseBannersBean advPauseBean;
    /**
     * Timed banners from the URL response; setAdvPaster compares each start_time, in seconds, with
     * the current playback second.
     */
    private List<VideoUrlBean.BannersBean.PauseBannersBean> pasterList;


    /**
     * True until the first detail response. It decides whether a URL response asks for detail by
     * videoId or by the selected episode, and whether the album list is requested.
     */
    private boolean isFirstInter = true;
    /**
     * Once set, every progress tick hides the controls and shows the VIP tips again; play-again,
     * login success and VIP success clear it.
     */
    private boolean isShowOpenVipTipsView = false;


    private boolean isPlayAgain = false;
    /**
     * True between seek start and seek end from SeekToEndListener; setAdvPaster does nothing
     * meanwhile, so dragging across a banner's second does not trigger it.
     */
    private boolean isSeek;
    /**
     * Set by the album button; both close paths then open the album detail page before finishing.
     */
    private boolean isToAlbum = false;
    /**
     * elapsedRealtime stamps taken in initData and onPause.
     */
    private long startTime, endTime;
    /**
     * Active sleep timer. Each new choice cancels it before replacing it, and onDestroy cancels
     * it.
     */
    private CountTimer countTimer;

    /**
     * 弹幕
     */
    private List<DanmuBean> danmuBeanList = new ArrayList<>();
    /**
     * Start seconds of the 120-second danmaku segments already requested, so each segment is
     * fetched at most once per video.
     */
    private List<Integer> hasGetDanmuList = new ArrayList<>();


    /**
     * Free plays left today from the URL response; initLoginTipsView reads it, and 0 switches the
     * tip to the VIP text.
     */
    private int leftCount;
    /**
     * Set from each URL response; together with login and profile state it decides whether
     * playback is cut at 30%.
     */
    private boolean mIsTryPlay;//是否试看
    /**
     * Sleep-timer dialog, rebuilt by showTimeClose.
     */
    private AlivcTimeCLoseDialog showTimeClose;
    private String from;
    /**
     * Main-thread Handler created in initData; the sleep timer, the cast seek and jump events post
     * to it, so those paths need initData to have run.
     */
    private Handler handler;
    /**
     * From the intent. On a share task the detail response opens sharing, the resume seek is
     * skipped and onCompletion stops without moving to the next episode.
     */
    private boolean isSharedTask;
    /**
     * From the intent. On a watch task the seconds counter starts with each URL response and
     * completion compares it with 90% of the duration.
     */
    private boolean isWatchTask;
    private int time;
    /**
     * Seconds counted by watchTaskRunnable since it started.
     */
    private int mWatchTaskTime;
    /**
     * Today's watched seconds, restored from preferences by initWatchTime and persisted each
     * second by watchTimeRunnable.
     */
    private int mTime;
    /**
     * Sleep timer created by showTimeClose with a one-second interval; when it runs out, the
     * normal close path runs.
     */
    public class CountTimer extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so any remainder under 1000 ms, e.g. 640 ms, gives 0 and
            // shows the closing toast; other ticks only log.
            long secondsLeft = millisUntilFinished / 1000;
            if (secondsLeft == 0) {
                ToastUtils2.show("定时结束，将自动关闭视频！");
            }
            DebugLog.logInfo(secondsLeft + "秒后自动关闭视频！");
        }

        @Override
        public void onFinish() {
            DebugLog.logError(null, "倒计时完成");
            // The close is posted one second later on the activity's handler; updataSpeedForFinish
            // then uploads the position when logged in and finishes.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    updataSpeedForFinish();
                }
            }, 1000);

        }
    }
    /**
     * Called on each progress tick with the position in milliseconds. It turns that into a whole
     * second, fetches a new danmaku segment on 120-second boundaries, and queues the fetched
     * comments whose play_time equals that second.
     */
    private void addTanmu(int position) {
        int i = position/1000 ;
        // Boundaries are 0, 120, 240 and so on; e.g. position 240500 ms gives i = 240 and requests
        // that segment once.
        if (i%120==0 ) {
            boolean flag = true;
            // Linear scan for an earlier request of this segment; the Integer is unboxed and
            // compared with i as an int.
            for (Integer ii : hasGetDanmuList) {
                if (ii == i) {
                    flag = false;
                }
            }
            if (flag) {
                setDontShow();
                hasGetDanmuList.add(i);
                mPresenter.getDanmuList(RelationTypeEnum.TYPE_VIDEO.getCode()+"",videoId,i);
            }
        }
        if(danmuBeanList== null || danmuBeanList.size() == 0){
            return;
        }
        for (DanmuBean danmuBean : danmuBeanList) {
            // Several ticks can land in the same second, so the isShow flag keeps a comment from
            // being queued twice.
            if (danmuBean.getPlay_time() == i) {
                if (!danmuBean.isShow()) {
                    if(mAliyunVodPlayerView != null) {
                        danmuBean.setShow(true);
                        // A random 0 to 399 ms offset spreads comments that share a second; for i
                        // = 75 they land between 75000 and 75399 ms.
                        mAliyunVodPlayerView.addDanmaku(danmuBean.getContent(), i * 1000 + (int) (Math.random() * 400));
                    }
                }
            }
        }
    }

    /**
     * Trial-watch gate run on each progress tick and when buffering ends. Nothing happens before
     * the detail has loaded. Once the block flag is set, every call re-shows the VIP tips over
     * hidden controls.
     */
    private void setShowOpenVipTips(int position){
        if(videoDetialBean == null){
            return;
        }
        if(isShowOpenVipTipsView){
            if(mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.hideAllView();
                mAliyunVodPlayerView.showOpenVipTips(UserSessionUtils.isLoggedIn());
            }
            return;
        }
        // The cut applies only to trial playback when the user is logged out or has an incomplete
        // profile.
        if(mIsTryPlay && (!UserSessionUtils.isLoggedIn()
                || !UserSessionUtils.isUserInfoComplete())){
            // Duration is in seconds and position in milliseconds; with duration 600 the limit is
            // 180 s, so position 181000 ms (181 s) triggers the block.
            if(videoDetialBean.getDuration() * 0.3 < position/1000){
                if(mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.hideAllView();
                    mAliyunVodPlayerView.showOpenVipTips(UserSessionUtils.isLoggedIn());
                    isShowOpenVipTipsView = true;
                }
            }
        }

    }

    /**
     * Shows a timed paster ad when the playback second matches a banner's start_time. It is
     * skipped during seek dragging and when no banner list has arrived.
     */
    private void setAdvPaster(int position){
        if(isSeek){
            return;
        }
        if(pasterList != null) {
            for (VideoUrlBean.BannersBean.PauseBannersBean pasterBean : pasterList) {
                if (pasterBean.getStart_time() == position / 1000) {
                    // stay_time is in seconds; a banner with start 30 and stay 5 appears at 30 s
                    // for 5000 ms. When several banners match, the last one's target is kept for
                    // the click.
                    mAliyunVodPlayerView.setAdvPasterUrl(pasterBean.getCover(), pasterBean.getStay_time()*1000);
                    advPasterBean = new NewBannerBean(pasterBean.getRelation_type(),pasterBean.getRelation_val(),pasterBean.getJump_url());
                }
            }
        }
    }

    /**
     * Counts one per second and reschedules itself, measuring how long this screen has been
     * playing for the watch task.
     */
    public Runnable watchTaskRunnable = new Runnable() {
        @Override
        public void run() {
            mWatchTaskTime ++ ;
            myHandler.safePostDelayed(watchTaskRunnable, 1000);
        }
    };

    /**
     * Starts the watch-task counter only when the intent marked a watch task; it is called on
     * every URL response.
     */
    private void initWatchTask(){
        if(isWatchTask){
            myHandler.post( watchTaskRunnable);
        }
    }

    /**
     * Daily watch-time counter. Each second it increments mTime, asks the presenter to complete
     * the task once the daily maximum is reached, and persists the count with a timestamp.
     */
    public Runnable watchTimeRunnable = new Runnable() {
        @Override
        public void run() {
            // After the goal is reached, the run already posted below returns here, which ends the
            // chain.
            if (!isRun) {
                return;
            }
            mTime++;
            // With maxWatchTime at 1800, the 1800th counted second fires completeTask exactly once
            // because isRun turns false.
            if (mTime >= BaseContent.maxWatchTime) {
                if (isRun) {
                    isRun = false;
                    mPresenter.completeTask();
                    myHandler.removeCallbacksAndMessages(watchTimeRunnable);
                }

            }

            /* 保存今日观看时长 */
            Map<String,String> map = (Map<String,String>)SpUtils.get("watchTimeMap");
            // Reading the stored map again keeps the "phone" entry written by initWatchTime.
            if (map == null) {
                map = new HashMap<>();
            }
            map.put("watchTime", String.valueOf(mTime));
            map.put("today", String.valueOf(System.currentTimeMillis()));
            SpUtils.put("watchTimeMap",map);
            // safePostDelayed on the SafeHandler chains the next one-second run.
            myHandler.safePostDelayed(watchTimeRunnable, 1000);

        }
    };
    /**
     * Restores today's count before counting starts. Without a stored map it counts from 0. With a
     * map but no stored user it returns and counts nothing. With a map but no "today" entry
     * nothing is posted.
     */
    private void initWatchTime(){
        isRun = true;
        Map<String,String> map = new HashMap<>();
        if(SpUtils.get("watchTimeMap") != null){
             map = (Map<String, String>) SpUtils.get("watchTimeMap");
            // The count is tied to the stored user's mobile number.
            UserInfo userBean = (UserInfo) SpUtils.get("userInfo");
            if(userBean==null){
                return;
            }
            String phone = userBean.getMobile();
            String phoneForMap = map.get("phone");
            if(phoneForMap != null) {
                // A different stored mobile means another account, so the count restarts from 0
                // before mTime is read.
                if (!phoneForMap.equals(phone)) {
                    map.put("watchTime", "0");
                }
            }
            map.put("phone",phone);
            SpUtils.put("watchTimeMap", map);
            // Stored values come from String.valueOf in watchTimeRunnable, so they parse back as
            // integers.
            if(map.get("watchTime")!=null) {
                mTime = Integer.parseInt(map.get("watchTime"));
            }
            if(map.get("today")!=null) {
                long todayLong = Long.parseLong(map.get("today"));
                // Compares the stored timestamp with now through DateUtils.isSameDay.
                boolean isSameDay = DateUtils.isSameDay(todayLong, System.currentTimeMillis());
                if(isSameDay){
                    // Same day: counting resumes only while below the daily goal.
                    if (mTime < BaseContent.maxWatchTime) {
                        myHandler.safePost(watchTimeRunnable);
                    }else{
                        // The goal was already reached today, so the completion call is made at
                        // once and no counter runs.
                        mPresenter.completeTask();
                    }
                }else{
                    // Different day: the count and the stored timestamp are reset before
                    // counting starts.
                    mTime = 0;
                    // This reset map is not written here; the first run of watchTimeRunnable
                    // overwrites both keys in storage.
                    map.put("watchTime","0");
                    map.put("today", String.valueOf(System.currentTimeMillis()));
                    myHandler.safePost(watchTimeRunnable);
                }
            }
        }else{
            myHandler.safePost(watchTimeRunnable);
        }
    }

    /**
     * 分享回调
     */
    private UMShareListener shareListener = new UMShareListener() {

        // Share callbacks: success shows a toast and, on a share task, posts
        // FinishIntegrationTaskEvent; onStart asks ShareUtils to prompt when the target app is
        // missing.
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils2.show("分享成功");
            if(isSharedTask){
                EventBus.getDefault().post(new FinishIntegrationTaskEvent());
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable error) {
            ToastUtils2.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils2.show("取消了");
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            ShareUtils.promptIfNotInstalled(mContext, platform);
        }
    };

    /**
     * Only logs the certificate returned by the presenter.
     */
    @Override
    public void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> videoCertificateBeanBaseModel) {
        DebugLog.logInfo("获取播放凭证成功:" + String.valueOf(videoCertificateBeanBaseModel.getData()));
    }

    /**
     * First step of every network load, for the first entry, an episode switch, a definition
     * change or a retry. It resets danmaku, stores definitions, banners, the URL and the trial
     * flag, then asks for the video detail; the detail response sets the source and seeks.
     */
    @Override
    public void getVideoUrlSuccess(BaseModel<VideoUrlBean> urlBean) {
        VideoUrlBean videoUrlBean = urlBean.getData();
        // With no data nothing changes and the current playback continues.
        if(videoUrlBean == null){
            return;
        }
        /**
         * 播放前清除弹幕
         * */
        mAliyunVodPlayerView.setDanmuStatus(true);
        // Danmaku state is emptied before the detail request, so the segment getVideoDetialSuccess
        // asks for is added to an empty list and marked afresh.
        mAliyunVodPlayerView.clearDanmaku();
        danmuBeanList.clear();
        hasGetDanmuList.clear();

        // Server definitions for this video, replaced on each response; onDefinitionClick lists
        // them.
        definitionBeanList = videoUrlBean.getTrackInfoList();
        if(videoUrlBean.getBanners() != null) {
            pasterList = videoUrlBean.getBanners().getTime_banners();
            // Checks for a banner scheduled at second 0 right away, since the first progress tick
            // may come later.
            setAdvPaster(0);
            // Only the first pause banner is used.
            if (videoUrlBean.getBanners().getPause_banners() != null && videoUrlBean.getBanners().getPause_banners().size() > 0) {
                advPauseBean = videoUrlBean.getBanners().getPause_banners().get(0);
                mAliyunVodPlayerView.setPauseAdvPictureUrl(advPauseBean.getCover());
            }
        }
        mMediaPath = videoUrlBean.getPlay_url();
        mIsTryPlay = videoUrlBean.isTry_play();
        // Analytics event with the media and album ids.
        HashMap<String, String> map = new HashMap<>();
        map.put("media_id",videoId);
        map.put("album_id",albumId);
        EventTracker.trackEvent(mContext,map,"view_video");
        setDontShow();
        // After the first load, the selected episode's relation id is used; if the index is out of
        // range or the episode has no relation info, no detail is requested.
        if (!isFirstInter) {
            /* 非首次进入时按当前选集获取视频详情 */
            if (ObjectUtils.isNotEmpty(videoListForThis) && videoListForThis.size() > currentVidItemPosition
                    && videoListForThis.get(currentVidItemPosition).getRelationInfo()!=null) {
                // The episode's stored progress becomes the resume point; updataSpeed stores 0
                // there when the previous viewing passed 90% of the duration.
                mSpeed = videoListForThis.get(currentVidItemPosition).getRelationInfo().getProgress();
                mPresenter.getVideoDetial(videoListForThis.get(currentVidItemPosition).getRelationInfo().getId(), albumId, "video");
            }

        }else{
            // First entry: detail for the intent's videoId.
            mPresenter.getVideoDetial(videoId, albumId, "video");

        }
        // Starts the watch-task counter when the intent marked a watch task.
        initWatchTask();
        // Must be set before initLoginTipsView, which reads it.
        leftCount = videoUrlBean.getFree_play_left();
        initLoginTipsView();
        // The detail response, which reaches initDataSource, plays this value.
        mLocalVideoPath = videoUrlBean.getPlay_url();
    }

    /**
     * Chooses the trial banner. Without a token it prompts login. For a stored user with vipStatus
     * 0 in trial playback it shows either the VIP text (0 free plays left) or the remaining count;
     * otherwise it hides the banner.
     */
    private void initLoginTipsView(){
        if(mAliyunVodPlayerView != null){
            if(TextUtils.isEmpty((String) SpUtils.get("token"))){
                mAliyunVodPlayerView.setTipsViewShow(true,"试看中，注册登录流畅观看","立即登录");
            }else {
                UserInfo userBean = (UserInfo) SpUtils.get("userInfo");
                if(userBean!=null && userBean.getVipStatus() == 0 && mIsTryPlay){
                    if(leftCount == 0){
                        mAliyunVodPlayerView.setTipsViewShow(true,"试看中","开通VIP，无限畅享");
                    }else {
                        // With leftCount 2 the text reads "今日剩余2免费次数".
                        mAliyunVodPlayerView.setTipsViewShow(true,"本次观看免费，今日剩余"+leftCount+"免费次数","立即开通");
                    }
                }else{
                    mAliyunVodPlayerView.setTipsViewShow(false,"","");
                }

            }
        }
    }
    /**
     * URL request failure only shows the message.
     */
    @Override
    public void getVideoUrlErro(String erro) {
        ToastUtils2.show(erro);
    }
    /**
     * Cast connection callback: on success the current URL starts on the TV; other codes are
     * ignored.
     */
    @Override
    public void onConnect(DeviceInfo deviceInfo, int errorCode) {
        if (errorCode == DLNAPlayer.CONNECT_INFO_CONNECT_SUCCESS) {
            startPlay();
        }
    }

    /**
     * Clearing the stored TV base URL means the next device list marks no device as current.
     */
    @Override
    public void onDisconnect(DeviceInfo deviceInfo, int errorCode, int reason) {
        BaseContent.curConnectTvUrl = null;
    }

    /**
     * Called when the close-time progress upload succeeds; it opens the album page when requested,
     * then finishes. On failure the activity finishes without the album step.
     */
    @Override
    public void updataSpeedForCloseSuccess(BaseModel model) {
        DebugLog.logInfo("上传进度成功");
        if(isToAlbum){
            if(albumId != null) {
                DetialActivity.lauchActivity(mContext, albumId, RelationTypeEnum.TYPE_VIDEO.getCode());
            }
        }
        finish();
    }

    @Override
    public void updataSpeedForCloseErro() {
        finish();
    }

    /**
     * The presenter hands back the target episode after uploading the old one's progress, and the
     * switch happens only here.
     */
    @Override
    public void updataSpeedSuccess(BaseModel model, NewAlbumBean bean) {
        DebugLog.logInfo("上传进度成功");
        changePlayVidSource(bean);
    }

    @Override
    public void getAlbumTitleDetialSuccess(BaseModel<DefaultPlayBean> model) {

    }

    @Override
    public void getAllAlbumVideoListSuccess(BaseModel<CommonListBean> model) {

    }

    @Override
    public void completeTaskSuccess(BaseModel model) {
        ToastUtils2.show("恭喜您完成每日观看任务");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video;
    }

    /**
     * Called with the presenter's collect result.
     */
    @Override
    public void setCollectSuccess(BaseModel<AddCollectBean> model) {
        DebugLog.logInfo("新增/删除收藏成功:" + String.valueOf(model.getData()));
        if (videoDetialBean != null) {
            // Null data means the collect record was removed, so the collect id is cleared;
            // otherwise the new record's id is stored.
            if (model.getData() == null) {
                videoDetialBean.setUser_collect_id(null);
            } else {
                videoDetialBean.setUser_collect_id(model.getData().getId());
            }
            // The view receives "0" when the detail reports collected and "1" otherwise, and the
            // toast follows the same flag.
            mAliyunVodPlayerView.setCollect(videoDetialBean.isUserCollect()?"0":"1");
            ToastUtils2.show(videoDetialBean.isUserCollect() ? "收藏成功！" : "取消收藏成功！");
        }
    }

    /**
     * Album page result. A non-empty page is appended (page 1 first clears the list) and shown. A
     * pending onNext is then resumed and returns early. An empty page during onNext ends the
     * album. Finally the list is searched for the current video.
     */
    @Override
    public void getAlbumVideoListSuccess(BaseModel<CommonListBean> model) {
        DebugLog.logInfo("获取专辑目录成功:" + model.getData().getItems());
        List<NewAlbumBean> items = model.getData().getItems();
        if (items.size() > 0) {
            // Page 1 restarts the accumulated list, so a refresh does not duplicate episodes.
            if (pageNum == 1) {
                videoListForThis.clear();
            }
            videoListForThis.addAll(items);
            videoList.clear();
            videoList.addAll(items);
            if (videoListView != null) {
                videoListView.setVideoList(videoList, pageNum);
            }
            // Resuming onNext here lets it step to the first episode of the page just loaded.
            if (isOnNext) {
                isOnNext = false;
                onNext();
                return;
            }
        } else {
            if (videoListView != null) {
                videoListView.setVideoList(model.getData().getItems(), pageNum);
            }
            if (isOnNext) {
                // Empty page while advancing: the album has no more episodes, so a completion
                // toast shows and the close path runs.
                ToastUtils2.setStyle(new PlayCompleteEvent());
                ToastUtils2.show(com.aliyun.player.alivcplayerexpand.R.string.toast_play_compleion);
                updataSpeedForFinish();
            }
        }
        // Finds the current video's index; when ids repeat, the last match wins. Example: with 10
        // per page and the video at item 13, page 1 has no match, page 2 is requested and index 12
        // is found.
        boolean isHaveThisVideo = false;
        for (int i = 0; i < videoListForThis.size(); i++) {
            if (videoListForThis.get(i).getRelationInfo()!=null && videoListForThis.get(i).getRelationInfo().getId().equals(videoId)) {
                currentVidItemPosition = i;
                isHaveThisVideo = true;
            }

        }
        // If the current video isn't in the loaded pages yet and this page had items, the next
        // page is requested, and this search runs again on that response.
        if (!isHaveThisVideo && items.size() > 0) {
            pageNum++;
            mPresenter.getAlbumVideoList(albumId, pageSize, pageNum);
        }
    }

    /**
     * Appends a fetched segment; an unsuccessful response adds nothing, and addTanmu reads the
     * list on the next ticks.
     */
    @Override
    public void getDanmuListSuccess(BaseModel<List<DanmuBean>> danmuBeanList) {
        if(danmuBeanList.isSuccess()) {
            this.danmuBeanList.addAll(danmuBeanList.getData());
        }
    }


    /**
     * Definitions from the latest URL response.
     */
    private List<DefinitionBean> definitionBeanList;
    /**
     * Second step of every network load. It records the detail, fills albumId, sets the title,
     * requests the album list on first entry, prepares sharing for share tasks, sets the play
     * source, fetches the danmaku segment for the resume point, seeks, reports analytics and
     * updates collect and thumbnail state.
     */
    @Override
    public void getVideoDetialSuccess(BaseModel<VideoDetailBean> videoDetialBeanBaseModel) {
        videoDetialBean = videoDetialBeanBaseModel.getData();
        // albumId is filled from the detail only when the intent gave none.
        if(albumId == null) {
            albumId = videoDetialBean.getAlbum().getId();
        }
        videoId =  videoDetialBean.getId();
        if(mAliyunVodPlayerView!=null) {
            mAliyunVodPlayerView.setTitlebarText(videoDetialBean.getTitle());
        }
        // The album list is requested once, after the first detail, because albumId may only be
        // known now.
        if (isFirstInter) {
            mPresenter.getAlbumVideoList(albumId, pageSize, pageNum);
            isFirstInter = false;
        }
        // Share tasks open sharing now because initShare reads the cover, title and ids from this
        // detail.
        if(isSharedTask){
            //拿到视频详情后再初始化分享
            if(mAliyunVodPlayerView!=null){
                initShare(mAliyunVodPlayerView);
            }
        }
        // Sets the source from mLocalVideoPath, which the URL response has just set to the play
        // URL.
        initDataSource();
        setDontShow();
        // 弹幕按120秒分段获取，取当前进度所在分段的起点
        int i = mSpeed / 120 * 120 ;
        // Example: mSpeed 250 gives 250 / 120 * 120 = 240, so the 240 to 359 s segment is fetched
        // and recorded, and addTanmu will not ask for it again.
        hasGetDanmuList.add(i);
        mPresenter.getDanmuList(RelationTypeEnum.TYPE_VIDEO.getCode()+"", videoId, i);
        // Tasks always start from the beginning; other playback seeks to the saved progress.
        if(!isSharedTask && !isWatchTask) {
            // Only a saved point strictly between 0 and the duration is used; 0 or a value at or
            // past the end plays from the start.
            if (mSpeed < videoDetialBean.getDuration() && mSpeed != 0) {
                mAliyunVodPlayerView.seekToShowTips(mSpeed, true);
            }
        }
        // A position kept by a definition change takes the player back to the same moment, in
        // seconds, in the new stream; it is then cleared.
        if (curPlayPostion != 0) {
            mAliyunVodPlayerView.seekToShowTips(curPlayPostion / 1000, false);
            curPlayPostion = 0;
        }
        if(videoDetialBean != null) {
            Map<String,Object> map = new HashMap<>();
            map.put("playDuration",videoDetialBean.getProgress());
            map.put("playTotalDuration",videoDetialBean.getDuration());
            map.put("playName",videoDetialBean.getTitle());
            map.put("playTvID",albumId);
            map.put("playTvName",videoDetialBean.getTitle());
            UmengEvents.onEventWithParams(this,"UM_PLAY_VIDEO",map);
        }
        // Player view gets "0" for collected and "1" otherwise, as in setCollectSuccess.
        mAliyunVodPlayerView.setCollect(videoDetialBean.isUserCollect()?"0":"1");
        // Thumbnail previews come from the detail's WebVTT data, passed along with the device
        // brand.
        String brand = DeviceUtils.getBrand();
        mAliyunVodPlayerView.setThumbnailList(videoDetialBean.getWebVtt(),brand);

    }

    /**
     * The presenter gets this activity as its view, so its results arrive in the callbacks above.
     */
    @Override
    public VideoPlayPresenter createPresenter() {
        return new VideoPlayPresenter(this);
    }

    /**
     * 切换视频
     *
     * @param bean 专辑中的视频
     */
    private void changePlayVidSource(NewAlbumBean bean) {
        // Switches to another episode: the definition returns to "OD" and cache settings are
        // reapplied, then a URL is requested for the episode's relation id. The actual switch
        // happens in the URL and detail callbacks, and the bean must have relation info.
        curSelectDefinition = "OD";
        if (mAliyunVodPlayerView == null) {
            return;
        }
        initCacheConfig();
        setDontShow();
        mPresenter.getVideoUrl(bean.getRelationInfo().getId(),RelationTypeEnum.TYPE_VIDEO.getCode()+"",albumId);
    }

    /**
     * Plays a URL with a title directly, without the URL and detail requests.
     */
    private void changePlayLocalSource(String url, String title) {
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(url);
        urlSource.setTitle(title);
        mAliyunVodPlayerView.setLocalSource(urlSource);
    }

    /**
     * 切换轨道成功的回调。
     *
     * @param info 轨道{@link TrackInfo}
     */
    private void changeTrackSuccess(TrackInfo info) {
        // Closes any open track dialog, then toasts by track type: bitrate for a video track,
        // definition for a VOD track, description otherwise.
        if (info == null) {
            return;
        }
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        if (info.getType() == TrackInfo.Type.TYPE_VIDEO) {
            Toast.makeText(this, getString(R.string.track_change_success, "" + info.getVideoBitrate()), Toast.LENGTH_SHORT).show();
        } else if (info.getType() == TrackInfo.Type.TYPE_VOD) {
            Toast.makeText(this, getString(R.string.vod_track_change_success, info.getVodDefinition()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, getString(R.string.other_track_change_success, info.getDescription()), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Closes the track dialog and toasts the error code and message.
     */
    private void changeTrackFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo info) {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        Toast.makeText(this, getString(R.string.track_change_fail, info.getCode(), info.getMsg()),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * 通知观看时长统计服务
     */
    private void dealScanTime(int status) {
        // Reports a playback status to ScanTimeService with the current videoId and a fixed type
        // string. Start, pause, prepare and destroy all send one, so the service sees each state
        // change.
        Intent intent = new Intent(this, ScanTimeService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        bundle.putString("videoId", videoId);
        bundle.putString("videoType", "207");
        intent.putExtras(bundle);
        startService(intent);
    }

    /**
     * 音频服务在运行时通知其停止播放
     */
    private void initCloseService() {
        // When the audio service runs, it is bound and sent a stop command with play state false,
        // so audio playback does not overlap the video.
        if (isServiceRuning(this, "com.jalbetro.anime.ui.service.AudioService")) {
            Intent intent = new Intent(this, AudioService.class);
            // The connection's callbacks are empty, and the stop is carried by the startService
            // intent below.
            bindService(intent, new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {

                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            }, Context.BIND_AUTO_CREATE);
            intent.putExtra("type", AudioService.TYPE_STOP);
            intent.putExtra("mPlayState", false);
            startService(intent);
        }
    }

    /**
     * Scans at most 200 running services for an exact class-name match; on newer Android versions
     * getRunningServices reports only the app's own services.
     */
    public boolean isServiceRuning(Context context, String className) {
        List<ActivityManager.RunningServiceInfo> runningServices = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .getRunningServices(200);
        boolean isRunning = false;
        // An empty result returns false before the loop.
        if (runningServices.size() <= 0) {
            return false;
        }
        for (int i = 0; i < runningServices.size(); i++) {
            if (runningServices.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * Writes 0 to "screen_brightness_mode" in global settings; any exception, such as missing
     * write-settings permission, is only printed.
     */
    public void setManualBright() {
        try {
            Settings.Global.putInt(getContentResolver(), "screen_brightness_mode", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears mCurrentVideoId, which onPrepared fills again, and plays mLocalVideoPath, falling
     * back to GlobalPlayerConfig.mUrlPath when it is empty.
     */
    private void initDataSource() {
        UrlSource urlSource = new UrlSource();
        mCurrentVideoId = "";
        if (TextUtils.isEmpty(mLocalVideoPath)) {
            urlSource.setUri(GlobalPlayerConfig.mUrlPath);
        } else {
            urlSource.setUri(mLocalVideoPath);
        }
        mAliyunVodPlayerView.setLocalSource(urlSource);
    }

    /**
     * 从intent中获取播放数据
     */
    @Override
    public void initData() {
        //关闭服务
        EventBus.getDefault().post(new ServicePlayStateEvent(false));
        // Setup order matters: audio is stopped, the DLNA player and timers start, intent extras
        // are read, the player view gets its listeners and then its configuration, and only then
        // does playback start, either from a local file or by requesting a URL.
        startTime = SystemClock.elapsedRealtime();

        // Created before the player listeners so the cast buttons can use mDLNAPlayer.
        initDLAN();
        initCloseService();
        // The Handler is created here, before any sleep-timer, cast or jump callback can post to
        // it.
        handler = new Handler();
        /* 开始记录观看任务时间 */
        initWatchTime();
        // Brightness mode is written first, then the current system brightness is read.
        setManualBright();
        mCurrentBrightValue = getCurrentBrightValue();
        /*
         * 禁止截屏
         */
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        // Remaining setup reads the launch extras: task flags, local path, resume seconds, ids,
        // list position, page and type.
        Intent intent = getIntent();
        isWatchTask = intent.getBooleanExtra("isWatchTask",false);
        isSharedTask = intent.getBooleanExtra("isSharedTask",false);
        isLocalVideo = intent.getBooleanExtra("isLocalVideo",false);
        mLocalVideoPath = intent.getStringExtra("mLocalVideoPath");
        // Resume point in seconds; 0 means start from the beginning.
        mSpeed = intent.getIntExtra("speed",0);
        from = intent.getStringExtra("from");
        videoId =  intent.getStringExtra("videoId");
        albumId = intent.getStringExtra("albumId");
        // Index of the episode in the passed list; getAlbumVideoListSuccess corrects it once the
        // album list arrives.
        currentVidItemPosition = intent.getIntExtra("position", 0);
        // Page the caller had loaded, so later load-more continues from it.
        pageNum = intent.getIntExtra("pageNum",1);
        type = intent.getIntExtra("type",0);

        // 获取当前专辑数据
        List<NewAlbumBean> list = (List<NewAlbumBean>) intent.getSerializableExtra("list");
        // The passed episodes seed the list, so next and previous work before the album list
        // arrives.
        if (list != null && list.size() > 0) {
            videoListForThis.addAll(list);
        }
        // Listeners first, then configuration and cache, then the danmaku input dialog.
        initAliyunPlayerView();
        initPlayerConfig();
        initSoftDialogFragment();
        // Local playback needs the flag and a non-empty path; it plays at once and hides the
        // episode menu.
        if(isLocalVideo&&!StringUtils.isEmpty(mLocalVideoPath)){
            UrlSource urlsource = new UrlSource();
            mCurrentVideoId = "";
            if (TextUtils.isEmpty(mLocalVideoPath)) {
                urlsource.setUri(GlobalPlayerConfig.mUrlPath);
            } else {
                urlsource.setUri(mLocalVideoPath);
            }
            if(mAliyunVodPlayerView!=null) {
                mAliyunVodPlayerView.setLocalSource(urlsource);
                //本地视频隐藏右上列表
                mAliyunVodPlayerView.setRightMenuShow(false);
            }

        }else {
            // Network playback starts with the URL request; getVideoUrlSuccess continues from
            // there.
            mPresenter.getVideoUrl(videoId, RelationTypeEnum.TYPE_VIDEO.getCode() + "", albumId);

            if (mAliyunVodPlayerView != null) {
                // After buffering ends, the trial gate is checked at the current position, so a
                // resumed point already past 30% is blocked at once.
                mAliyunVodPlayerView.setOnLoadingEndListener(new AliyunVodPlayerView.OnLoadingEndListener() {
                    @Override
                    public void onLoadingEnd() {
                        setShowOpenVipTips(mAliyunVodPlayerView.getVideoPosition());
                    }
                });
            }
        }
    }

    /**
     * Fixed list of device codes, two of them only when the manufacturer also matches; on these
     * updatePlayerViewMode skips the immersive and fullscreen flags.
     */
    public boolean isStrangePhone() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) ||
                "Redmi Note2".equalsIgnoreCase(Build.DEVICE) ||
                "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE) ||
                "hermes".equalsIgnoreCase(Build.DEVICE) ||
                ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER)) ||
                ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }

    /**
     * 初始化播放器
     */
    private void initAliyunPlayerView() {
        // Wires every player callback. Each listener holds the activity weakly and forwards to a
        // private method, so the view's references do not keep a destroyed activity alive.
        mAliyunVodPlayerView.setKeepScreenOn(true);
        // 设置主题颜色
        mAliyunVodPlayerView.setTheme(Theme.Orange);
        // Auto-play makes each newly set source start as soon as it is prepared.
        mAliyunVodPlayerView.setAutoPlay(true);
        // Passes mNeedOnlyFullScreen, which is true, so the view plays only full-screen.
        mAliyunVodPlayerView.needOnlyFullScreenPlay(mNeedOnlyFullScreen);
        // Prepared, track, completion and stop events go to the handlers defined further below.
        mAliyunVodPlayerView.setOnPreparedListener(new MyPrepareListener(this));
        mAliyunVodPlayerView.setOnTrackReadyListener(new MyOnTrackReadyListener(this));
        mAliyunVodPlayerView.setNetConnectedListener(new MyNetConnectedListener(this));
        mAliyunVodPlayerView.setOnCompletionListener(new MyCompletionListener(this));
        mAliyunVodPlayerView.setOnFirstFrameStartListener(new MyFrameInfoListener(this));
        mAliyunVodPlayerView.setOnTrackChangedListener(new MyOnTrackChangedListener(this));
        mAliyunVodPlayerView.setOnStoppedListener(new MyStoppedListener(this));
        mAliyunVodPlayerView.setOrientationChangeListener(new MyOrientationChangeListener(this));
        mAliyunVodPlayerView.setOnTimeExpiredErrorListener(new MyOnTimeExpiredErrorListener(this));
        mAliyunVodPlayerView.setOnShowMoreClickListener(new MyShowMoreClickLisener(this));
        mAliyunVodPlayerView.setOnTvClickListener(new ShowTvClickLisener(this));
        mAliyunVodPlayerView.setOnBackClickListener(new MyBackClickLisener(this));
        mAliyunVodPlayerView.setOnTimeCloseClickListener(new MyTimeCloseClickLisener(this));
        mAliyunVodPlayerView.setOnShareClickListener(new MyShareClickLisener(this));
        mAliyunVodPlayerView.setOnCollectClickListener(new MyCollectClickLisener(this));
        mAliyunVodPlayerView.setOnDownloadClickListener(new MyDownloadClickLisener(this));
        mAliyunVodPlayerView.setOnLoginClickListener(new MyLoginClickLisener(this));
        mAliyunVodPlayerView.setOnProgressListener(new MyProgressLisener(this));
        mAliyunVodPlayerView.setOnSeekChangeListener(new SeekToEndListener(this));
        mAliyunVodPlayerView.setOnPlayStateBtnClickListener(new MyPlayStateBtnClickListener(this));
        mAliyunVodPlayerView.setOnDanmuStateClickListener(new MyDanmuStateClickListener(this));
        mAliyunVodPlayerView.setOnSeekCompleteListener(new MySeekCompleteListener(this));
        mAliyunVodPlayerView.setOnSeekStartListener(new MySeekStartListener(this));
        mAliyunVodPlayerView.setOnFinishListener(new MyOnFinishListener(this));
        mAliyunVodPlayerView.setOnAdvPasterClickListener(new MyOnAdvPasterClickListener(this));
        mAliyunVodPlayerView.setOnAdvPauseClickListener(new MyOnAdvPauseClickListener(this));
        mAliyunVodPlayerView.setOnScreenCostingSingleTagListener(new MyOnScreenCostingSingleTagListener(this));
        mAliyunVodPlayerView.setOnScreenBrightness(new MyOnScreenBrightnessListener(this));
        mAliyunVodPlayerView.setSoftKeyHideListener(new MyOnSoftKeyHideListener(this));
        mAliyunVodPlayerView.setOnErrorListener(new MyOnErrorListener(this));
        // Brightness is first taken from the window; the later setScreenBrightness with the system
        // value replaces it.
        mAliyunVodPlayerView.setScreenBrightness(BrightnessDialog.getActivityBrightness(this));
        mAliyunVodPlayerView.setOnTrackInfoClickListener(new MyOnTrackInfoClickListener(this));
        mAliyunVodPlayerView.setOnInfoListener(new MyOnInfoListener(this));
        mAliyunVodPlayerView.setOutOnSeiDataListener(new MyOnSeiDataListener(this));
        mAliyunVodPlayerView.setOnTipClickListener(new MyOnTipClickListener(this));
        mAliyunVodPlayerView.setOnTipsViewBackClickListener(new MyOnTipsViewBackClickListener(this));
        mAliyunVodPlayerView.setOutOnVerifyTimeExpireCallback(new MyOnVerifyStsCallback(this));
        mAliyunVodPlayerView.enableNativeLog();
        // Applies the system brightness (0 to 255) read in initData.
        mAliyunVodPlayerView.setScreenBrightness(mCurrentBrightValue);// 设置屏幕亮度
        // Network watching feeds MyNetConnectedListener, which sets currentError.
        mAliyunVodPlayerView.startNetWatch();
        mAliyunVodPlayerView.setOnTrailerViewClickListener(new MyTrailersViewOnTrailerViewClickListener(this));
        // Pause and start report to the scan-time service, so viewing time is split around pauses.
        mAliyunVodPlayerView.setOnPauseListener(new AliyunRenderView.OnPauseListener() {
            @Override
            public void onPause() {
                dealScanTime(ScanTimeService.STATUS_PAUSE);
            }
        });
        mAliyunVodPlayerView.setOnStartListener(new AliyunRenderView.OnStartListener() {
            @Override
            public void onStart() {
                dealScanTime(ScanTimeService.STATUS_START);
            }
        });
    }

    /**
     * Copies the global buffer, network, SEI and clear-on-stop settings into the player config and
     * writes it back, then applies the cache config. The player view must already exist.
     */
    private void initPlayerConfig() {
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setEnableHardwareDecoder(GlobalPlayerConfig.mEnableHardDecodeType);
            mAliyunVodPlayerView.setRenderMirrorMode(GlobalPlayerConfig.mMirrorMode);
            mAliyunVodPlayerView.setRenderRotate(GlobalPlayerConfig.mRotateMode);
            mAliyunVodPlayerView.setDefaultBandWidth(GlobalPlayerConfig.mCurrentMutiRate.getValue());
            // The config is read from the player, changed field by field and set again, so fields
            // not copied here keep the player's values.
            PlayerConfig config = mAliyunVodPlayerView.getPlayerConfig();
            config.mStartBufferDuration = GlobalPlayerConfig.PlayConfig.mStartBufferDuration;
            config.mHighBufferDuration = GlobalPlayerConfig.PlayConfig.mHighBufferDuration;
            config.mMaxBufferDuration = GlobalPlayerConfig.PlayConfig.mMaxBufferDuration;
            config.mMaxDelayTime = GlobalPlayerConfig.PlayConfig.mMaxDelayTime;
            config.mNetworkTimeout = GlobalPlayerConfig.PlayConfig.mNetworkTimeout;
            config.mMaxProbeSize = GlobalPlayerConfig.PlayConfig.mMaxProbeSize;
            config.mReferrer = GlobalPlayerConfig.PlayConfig.mReferrer;
            config.mHttpProxy = GlobalPlayerConfig.PlayConfig.mHttpProxy;
            config.mNetworkRetryCount = GlobalPlayerConfig.PlayConfig.mNetworkRetryCount;
            config.mEnableSEI = GlobalPlayerConfig.PlayConfig.mEnableSei;
            config.mClearFrameWhenStop = GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop;//切换视频清屏
            mAliyunVodPlayerView.setPlayerConfig(config);
            // Cache settings are applied separately and logged together with the buffer values.
            initCacheConfig();
            Log.e(TAG, "cache dir : " + GlobalPlayerConfig.PlayCacheConfig.mDir +
                    " startBufferDuration = " + GlobalPlayerConfig.PlayConfig.mStartBufferDuration
                    + " highBufferDuration = " + GlobalPlayerConfig.PlayConfig.mHighBufferDuration
                    + " maxBufferDuration = " + GlobalPlayerConfig.PlayConfig.mMaxBufferDuration
                    + " maxDelayTime = " + GlobalPlayerConfig.PlayConfig.mMaxDelayTime
                    + " enableCache = " + GlobalPlayerConfig.PlayCacheConfig.mEnableCache
                    + " --- mMaxDurationS = " + GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS
                    + " --- mMaxSizeMB = " + GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB
            );

        }
    }

    /**
     * Returns the parsed URI's scheme, or null when the string has none.
     */
    private String getUrlScheme(String url) {
        return Uri.parse(url).getScheme();
    }

    /**
     * Returning with request code 1 marks mIsFromDownloadActivity, which makes onResume resume the
     * player even with background play on.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            mIsFromDownloadActivity = true;
        }
    }

    /**
     * A denied storage request shows a toast; other codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            // Only the first result is checked.
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "" + getResources().getString(R.string.aliyun_permission_grant), Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Records when the activity went to the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        endTime = SystemClock.elapsedRealtime();
    }

    /**
     * Forces landscape before super.onResume, then reapplies immersive mode.
     */
    @Override
    public void onResume() {
        if(getRequestedOrientation()!=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);//强制横屏
        }
        super.onResume();
        // Reapplied on every resume because returning from another screen can bring the system
        // bars back.
        updatePlayerViewMode();
        //判断是否是后台播放，若是直接返回，不是则走之前逻辑
        if (GlobalPlayerConfig.PlayConfig.mEnablePlayBackground && !mIsFromDownloadActivity) {
            return;
        }
        if (mAliyunVodPlayerView != null) {
            mAliyunVodPlayerView.setAutoPlay(true);
            mAliyunVodPlayerView.onResume();
        }
        // Restores the global play type that onStop saved into mCurrentPlayType.
        GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
    }

    /**
     * Registers the receiver on every start, paired with the unregister in onStop, and broadcasts
     * login state with reBack true to the service listening for "com.velrero.service".
     */
    @Override
    public void onStart() {
        super.onStart();
        initReceiver();
        Intent intent = new Intent("com.velrero.service");
        intent.putExtra("isLogin", !TextUtils.isEmpty((String) SpUtils.get("token")));
        intent.putExtra("reBack",true);
        sendBroadcast(intent);
    }

    /**
     * Unregisters the receiver registered in onStart and resets the download-return flag. Unless
     * background play is enabled, it stops the player with auto-play off and keeps the global play
     * type for onResume.
     */
    @Override
    public void onStop() {
        super.onStop();

        unregisterReceiver(mReceiver);
        mIsFromDownloadActivity = false;
        if (!GlobalPlayerConfig.PlayConfig.mEnablePlayBackground) {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.setAutoPlay(false);
                mAliyunVodPlayerView.onStop();
            }
            mCurrentPlayType = GlobalPlayerConfig.mCurrentPlayType;
        }
    }

    /**
     * 销毁播放器
     */
    @Override
    public void onDestroy() {
        // Teardown: the player is released and nulled, then the download listener, sleep timer and
        // both one-second runnables are stopped, and the scan-time service is told playback
        // stopped, all before super.onDestroy.
        if(mAliyunVodPlayerView!=null) {
            mAliyunVodPlayerView.onDestroy();
            mAliyunVodPlayerView = null;
        }
        if(mAliyunDownloadManager!=null) {
            mAliyunDownloadManager.removeDownloadInfoListener(myDownloadInfoListener);
            myDownloadInfoListener = null;
        }
        if(countTimer!=null){
            countTimer.cancel();
        }
        myHandler.removeCallbacks(watchTimeRunnable);
        myHandler.removeCallbacks(watchTaskRunnable);
        // Sends the stop status with the current videoId, which must still be set at this point.
        dealScanTime(ScanTimeService.STATUS_STOP);
        super.onDestroy();
    }

    /**
     * Focus changes can bring system bars back, so immersive mode is reapplied.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        updatePlayerViewMode();
    }

    /**
     * 屏幕切换时，设置全屏
     *
     * @param newConfig 新屏幕方向
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Orientation or size changes reapply the full-screen layout.
        super.onConfigurationChanged(newConfig);
        updatePlayerViewMode();
    }

    /**
     * 动态获取更新播放器尺寸。
     */
    private void updatePlayerViewMode() {
        // Hides system bars with sticky immersive flags and the fullscreen window flag, except on
        // the listed devices; the view's layout params are set to match parent in both cases.
        if (mAliyunVodPlayerView != null) {
            int orientation = getResources().getConfiguration().orientation;
            if (!isStrangePhone()) {
                int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mAliyunVodPlayerView.setSystemUiVisibility(flag);

            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mAliyunVodPlayerView.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * 按键先交给播放器处理。
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the player view returns false, the activity returns false without calling super, so
        // its default handling of that key does not run.
        if (mAliyunVodPlayerView != null && !mAliyunVodPlayerView.onKeyDown(keyCode, event)) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes every key event to the default dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event != null) {
            int keyCode = event.getKeyCode();
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Closes the cast dialog when the view reports a single cast tag.
     */
    private void screenCostingSingleTag() {
        if (null != screenShowMoreDialog && screenShowMoreDialog.isShowing()) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * Converts the gesture value to window brightness; 45 becomes 0.45.
     */
    private void setWindowBrightness(int brightness) {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = brightness / 100.0f;
        window.setAttributes(lp);
    }

    /**
     * Builds a new settings dialog, fills it with the stored slider values, and applies each
     * change both to the stored field and to the player. The default button resets only the
     * player, so the stored values keep their last positions.
     */
    private void showDanmakuSettingView() {
        danmakuShowMoreDialog = new AlivcShowMoreDialog(this);
        mDanmakuSettingView = new DanmakuSettingView(this);
        mDanmakuSettingView.setAlphaProgress(mAlphProgress);
        mDanmakuSettingView.setSpeedProgress(mSpeedProgress);
        mDanmakuSettingView.setRegionProgress(mRegionProgress);
        mDanmakuSettingView.setTextSizeProgress(mTextSizeProgress);
        danmakuShowMoreDialog.setContentView(mDanmakuSettingView);
        danmakuShowMoreDialog.show();

        mDanmakuSettingView.setOnAlphaSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mAlphProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuAlpha(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnRegionSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mRegionProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuRegion(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnTextSizeSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mTextSizeProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuTextSize(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnSpeedSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSpeedProgress = progress;
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuSpeed(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mDanmakuSettingView.setOnDefaultListener(new DanmakuSettingView.OnDefaultClickListener() {
            @Override
            public void onDefaultClick() {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setDanmakuDefault();
                }
            }
        });
    }

    /**
     * The tips view's back button takes the normal close path, with a progress upload when logged
     * in.
     */
    private void onTipsViewClick() {
        updataSpeedForFinish();
    }

    /**
     * Reads system brightness, default 255 when the setting is missing; if reading throws, 0 is
     * returned.
     */
    private int getCurrentBrightValue() {
        int value = 0;
        ContentResolver contentResolver = getContentResolver();
        try {
            value = android.provider.Settings.System.getInt(contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS, 255);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Applies a brightness gesture to the window and to the view's own indicator.
     */
    public static class MyOnScreenBrightnessListener implements AliyunVodPlayerView.OnScreenBrightnessListener {

        private WeakReference<VideoActivity> weakReference;

        public MyOnScreenBrightnessListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onScreenBrightness(int brightness) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.setWindowBrightness(brightness);
                if (activity.mAliyunVodPlayerView != null) {
                    activity.mAliyunVodPlayerView.setScreenBrightness(brightness);
                }
            }
        }
    }

    /**
     * Forwards player errors to onError while the activity is alive.
     */
    public static class MyOnErrorListener implements IPlayer.OnErrorListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnErrorListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onError(errorInfo);
            }
        }
    }

    /**
     * Only one error code is handled here, by marking the time-expired flag; the value comparison
     * uses the enum's getValue.
     */
    private void onError(com.aliyun.player.bean.ErrorInfo errorInfo) {
        if (errorInfo.getCode().getValue() == ErrorCode.ERROR_SERVER_POP_UNKNOWN.getValue()) {
            mIsTimeExpired = true;
        }
    }

    /**
     * Subtitle picker: lists the tracks, marks the current one, and selects a track when one is
     * chosen; cancelling only shows a toast.
     */
    private void onSubtitleClick(List<TrackInfo> list) {
        showMoreDialog = new AlivcShowMoreDialog(this);
        final TrackInfoView trackInfoView = new TrackInfoView(this);
        trackInfoView.setTrackInfoLists(list);
        trackInfoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_SUBTITLE));
        showMoreDialog.setContentView(trackInfoView);
        showMoreDialog.show();
        trackInfoView.setOnSubtitleChangedListener(new TrackInfoView.OnSubtitleChangedListener() {
            @Override
            public void onSubtitleCancel() {
                Toast.makeText(VideoActivity.this, com.aliyun.player.alivcplayerexpand.R.string.alivc_player_cancel_subtitle, Toast.LENGTH_SHORT).show();
                if (mAliyunVodPlayerView != null) {
                }
            }

            @Override
            public void onSubtitleChanged(TrackInfo trackInfo) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.selectTrack(trackInfo);
                }
            }
        });
    }

    /**
     * Routes six control-bar buttons (bitrate, audio, subtitle, episode list, album, definition)
     * to the activity's handlers.
     */
    public static class MyOnTrackInfoClickListener implements ControlView.OnTrackInfoClickListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnTrackInfoClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onBitrateClick(List<TrackInfo> list) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onBitrateClick(list);
            }
        }

        @Override
        public void onAudioClick(List<TrackInfo> list) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onAudioClick(list);
            }
        }

        @Override
        public void onSubtitleClick(List<TrackInfo> list) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSubtitleClick(list);
            }
        }

        @Override
        public void onChangeVideoClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onChangeVideo();
            }
        }

        @Override
        public void onAlbumClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onAlbum();
            }
        }

        @Override
        public void onDefinitionClick(List<TrackInfo> list) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onDefinitionClick(list);
            }
        }
    }

    /**
     * Marks the album jump, then closes; the close callbacks open the album page.
     */
    private void onAlbum() {
        isToAlbum = true;
        updataSpeedForFinish();
    }

    /**
     * Episode list dialog over all loaded episodes. Picking one uploads the old episode's progress
     * when logged in and switches, otherwise it switches at once. Refresh reloads page 1 and
     * load-more fetches the next page.
     */
    private void onChangeVideo() {
        showMoreDialog = new AlivcShowMoreDialog(this);
        videoListView = new VideoListView(this);
        videoListView.setVideoList(videoListForThis, pageNum);
        showMoreDialog.setContentView(videoListView);
        showMoreDialog.show();

        videoListView.setOnVideoChangedListener(new VideoListView.VideoChangedListener() {
            @Override
            public void onVideoChanged(int position) {
                setDontShow();
                // An empty bean stands in when the index is out of range, so updataSpeed uploads
                // nothing for it.
                NewAlbumBean oldBean = new NewAlbumBean();
                if (videoListForThis != null && videoListForThis.size() > currentVidItemPosition) {
                    String id = videoListForThis.get(currentVidItemPosition).getRelationInfo() == null ? null : videoListForThis.get(currentVidItemPosition).getRelationInfo().getId();
                    oldBean = videoListForThis.get(currentVidItemPosition);
                }
                // The index moves before the switch so later next and previous steps start from
                // the chosen episode.
                currentVidItemPosition = position;
                // With a token, the switch waits for the progress upload and happens in
                // updataSpeedSuccess.
                if(!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    setDontShow();
                    updataSpeed(oldBean, videoListForThis.get(position));
                }else{
                    changePlayVidSource(videoListForThis.get(position));
                }
                showMoreDialog.dismiss();
            }
        });
        videoListView.setOnRefreshListener(new VideoListView.VideoRefreshListener() {
            @Override
            public void onVideoRefreshChanged() {
                // Refresh goes back to page 1, which clears the accumulated list in
                // getAlbumVideoListSuccess.
                pageNum = 1;
                setDontShow();
                mPresenter.getAlbumVideoList(albumId, pageSize, pageNum);
            }
        });
        videoListView.setOnLoadMoreListener(new VideoListView.VideoLoadMoreListener() {
            @Override
            public void onVideoLoadMoreChanged() {
                setDontShow();
                // Load-more advances the page before requesting it.
                pageNum++;
                mPresenter.getAlbumVideoList(albumId, pageSize, pageNum);
            }
        });

    }


    /**
     * Definition picker built from the server's DefinitionBean list instead of the player's track
     * list. Nothing opens until a URL response has supplied definitions.
     */
    private void onDefinitionClick(List<TrackInfo> list) {
        if(definitionBeanList == null || definitionBeanList.size() == 0){
            return;
        }
        // Marks the bean matching the current key as selected.
        for(DefinitionBean bean :definitionBeanList){
            if(curSelectDefinition.equals(bean.getVodDefinition())){
                bean.setSel(true);
            }
        }
        DialogLauncher.showDefinitionListDialog(mContext, definitionBeanList, definition -> {
            // The position is kept in milliseconds so the detail response can seek back after the
            // new URL loads.
            curPlayPostion = mAliyunVodPlayerView.getVideoPosition();
            curSelectDefinition = definition;
            // Requests the same video in the chosen definition; the URL and detail callbacks then
            // reload and seek.
            mPresenter.getVideoUrl(videoId,RelationTypeEnum.TYPE_VIDEO.getCode()+"",albumId,definition);
        });
    }

    /**
     * Dismisses the shared dialog only when switching to Small mode and records that mode.
     */
    private void hideShowMoreDialog(boolean isFullScreen, AliyunScreenMode currentScreenMode) {
        if (null != showMoreDialog && currentScreenMode == AliyunScreenMode.Small) {
            showMoreDialog.dismiss();
            this.currentScreenMode = currentScreenMode;
        }
    }

    /**
     * Same rule for the danmaku settings dialog.
     */
    private void hideDanmakuSettingDialog(boolean isFullScreen, AliyunScreenMode currentScreenMode) {
        if (null != danmakuShowMoreDialog && currentScreenMode == AliyunScreenMode.Small) {
            danmakuShowMoreDialog.dismiss();
            this.currentScreenMode = currentScreenMode;
        }
    }

    /**
     * Same rule for the cast dialog.
     */
    private void hideScreenSostDialog(boolean isFullScreen, AliyunScreenMode currentScreenMode) {
        if (null != screenShowMoreDialog && currentScreenMode == AliyunScreenMode.Small) {
            screenShowMoreDialog.dismiss();
            this.currentScreenMode = currentScreenMode;
        }
    }

    /**
     * 隐藏所有dialog
     */
    private void hideAllDialog() {
        // Called on completion so no picker stays open over the next episode or the replay view.
        if (danmakuShowMoreDialog != null && danmakuShowMoreDialog.isShowing()) {
            danmakuShowMoreDialog.dismiss();
        }
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
        if (screenShowMoreDialog != null && screenShowMoreDialog.isShowing()) {
            screenShowMoreDialog.dismiss();
        }
    }

    /**
     * 屏幕模式变化时关闭下载清晰度对话框
     */
    private void hideDownloadDialog(boolean isFullScreen, AliyunScreenMode currentScreenMode) {
        // Dismisses the quality picker on any mode change from the recorded mode, then records the
        // new mode.
        if (null != mAlivcListSelectorDialogFragment && currentScreenMode != this.currentScreenMode) {
            mAlivcListSelectorDialogFragment.dismiss();
            this.currentScreenMode = currentScreenMode;
        }
    }

    /**
     * 选择音轨
     */
    private void onAudioClick(List<TrackInfo> trackInfos) {
        // Audio track picker: lists the tracks, marks the current one and selects the chosen one.
        showMoreDialog = new AlivcShowMoreDialog(this);
        final TrackInfoView audiotrackInfoView = new TrackInfoView(this);
        audiotrackInfoView.setTrackInfoLists(trackInfos);
        audiotrackInfoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_AUDIO));
        showMoreDialog.setContentView(audiotrackInfoView);
        showMoreDialog.show();
        audiotrackInfoView.setOnAudioChangedListener(new TrackInfoView.OnAudioChangedListener() {
            @Override
            public void onAudioChanged(TrackInfo trackInfo) {
                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.selectTrack(trackInfo);
                }
            }
        });
    }

    /**
     * 更多按钮点击后关闭页面
     */
    public static class MyShowMoreClickLisener implements ControlView.OnShowMoreClickListener {

        /**
         * The more button goes through closeThis; FastClickUtil drops rapid repeat taps.
         */
        public WeakReference<VideoActivity> weakReference;

        public MyShowMoreClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showMore() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                activity.closeThis(activity);
            }
        }
    }

    /**
     * TV button: after the permission step in DialogLauncher, the chosen device is remembered, its
     * base URL is stored as the current TV, and a connection starts; onConnect then begins the
     * cast.
     */
    public static class ShowTvClickLisener implements ControlView.OnTvClickListener {

        public WeakReference<VideoActivity> weakReference;

        public ShowTvClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void showTv() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }

                DialogLauncher.showTvDeviceListAfterPermission(activity.mContext, BaseContent.curConnectTvUrl, new TvDeviceListDialog.TvDeviceSelectListener() {
                    @Override
                    public void onTvSelSuccss(DeviceInfo deviceInfo) {
                        activity.mDeviceInfo = deviceInfo;
                        // The base URL is stored only when the device reports one.
                        if (deviceInfo.getDevice().getDetails().getBaseURL() != null) {
                            BaseContent.curConnectTvUrl = deviceInfo.getDevice().getDetails().getBaseURL().toString();

                        }
                        activity.mDLNAPlayer.connect(deviceInfo);
                    }
                });

            }
        }
    }

    /**
     * Local videos finish at once; network videos go through updataSpeedForFinish, which uploads
     * the position first when logged in.
     */
    private void closeThis(VideoActivity activity) {
        if(isLocalVideo){
            finish();
            return;
        }
        activity.updataSpeedForFinish();
    }

    /**
     * Back button, debounced, takes the same close path as the more button.
     */
    public static class MyBackClickLisener implements ControlView.OnBackClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyBackClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                activity.closeThis(activity);
            }
        }
    }

    /**
     * Opens the sleep-timer choices.
     */
    public static class MyTimeCloseClickLisener implements ControlView.OnTimeCloseClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyTimeCloseClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTimeCloseClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.showTimeClose(activity);
            }
        }
    }

    /**
     * Each choice cancels any running timer first, so at most one timer is active. "After this
     * episode" sets isCompletionFinish, the minute options start a new CountTimer, and "no" turns
     * both off.
     */
    private void showTimeClose(VideoActivity activity) {
        showTimeClose = new AlivcTimeCLoseDialog(activity);
        final ShowTimeCloseVideoView view = new ShowTimeCloseVideoView(this);
        showTimeClose.setContentView(view);
        showTimeClose.show();
        view.setOnTimeCloseItemClickListener(new ShowTimeCloseVideoView.TimeCloseVideoListener() {

            @Override
            public void onClickThisLabel() {
                // Completion, not a timer, closes the screen in this mode.
                isCompletionFinish = true;
                DebugLog.logError(null, "当前集数播放完自动关闭");
                ToastUtils2.show("当前集数播放完自动关闭");
                showTimeClose.dismiss();
                if (countTimer != null) {
                    countTimer.cancel();
                }

            }

            @Override
            public void onClick15Label() {
                isCompletionFinish = false;
                DebugLog.logError(null, "15分钟后自动关闭视频");
                ToastUtils2.show("15分钟后自动关闭视频");
                showTimeClose.dismiss();
                if (countTimer != null) {
                    countTimer.cancel();
                }
                // 15 minutes is 15 * 60 * 1000 = 900000 ms, ticking once per second.
                countTimer = new CountTimer(15 * 60 * 1000, 1000);
                countTimer.start();
            }

            @Override
            public void onClick30Label() {
                isCompletionFinish = false;
                DebugLog.logError(null, "30分钟后自动关闭视频");
                ToastUtils2.show("30分钟后自动关闭视频");
                showTimeClose.dismiss();
                if (countTimer != null) {
                    countTimer.cancel();
                }
                countTimer = new CountTimer(30 * 60 * 1000, 1000);
                countTimer.start();
            }

            @Override
            public void onClick60Label() {
                isCompletionFinish = false;
                DebugLog.logError(null, "60分钟后自动关闭视频");
                ToastUtils2.show("60分钟后自动关闭视频");
                showTimeClose.dismiss();
                if (countTimer != null) {
                    countTimer.cancel();
                }
                countTimer = new CountTimer(60 * 60 * 1000, 1000);
                countTimer.start();
            }

            @Override
            public void onClick90Label() {
                isCompletionFinish = false;
                DebugLog.logError(null, "90分钟后自动关闭视频");
                ToastUtils2.show("90分钟后自动关闭视频");
                showTimeClose.dismiss();
                if (countTimer != null) {
                    countTimer.cancel();
                }
                countTimer = new CountTimer(90 * 60 * 1000, 1000);
                countTimer.start();
            }

            // Cancelling clears both the timer and the after-episode flag.
            @Override
            public void onClickNoLabel() {
                DebugLog.logError(null, "取消定时关闭视频");
                ToastUtils2.show("取消定时关闭视频");
                isCompletionFinish = false;
                showTimeClose.dismiss();
                if (countTimer != null) {
                    countTimer.cancel();
                }
            }
        });
    }

    /**
     * Share button forwards the tapped view to initShare.
     */
    public class MyShareClickLisener implements ControlView.OnShareClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyShareClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onShareClick(View v) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.initShare(v);
            }
        }
    }

    /**
     * Waits 200 ms before Android 11 and 0 ms from Android 11, then requests storage permissions.
     * When all are granted and the detail has loaded, it shares a mini-program page built from the
     * detail.
     */
    private void initShare(View v) {

        long delayMillis = 200;

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            delayMillis = 0;

        } else {
            DebugLog.logError(null, "当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
        }

        v.postDelayed(new Runnable() {
            @Override
            public void run() {

                // 申请存储权限后分享
                XXPermissions.with(VideoActivity.this)
                        .permission(Permission.Group.STORAGE)
                        .interceptor(new PermissionInterceptor())
                        .request(new OnPermissionCallback() {
                            // A permanent denial opens the system permission page for the denied
                            // items; a plain denial only logs.
                            @Override
                            public void onDenied(List<String> deniedList, boolean isNeverAsk) {
                                if (isNeverAsk) {
                                    DebugLog.logError(null, "被永久拒绝授权，请手动授予读取权限");
                                    XXPermissions.startPermissionActivity(VideoActivity.this, deniedList);

                                } else {
                                    DebugLog.logError(null, "获取读取权限失败");

                                }
                            }

                            @Override
                            public void onGranted(List<String> permissionList, boolean isAll) {
                                // Sharing needs every requested permission granted and a loaded
                                // detail.
                                if (isAll) {
                                    if (videoDetialBean == null) {
                                        return;
                                    }
                                    // The page path carries the detail id and album id; for id 12
                                    // and album 5 it is "/pages/video/video?id=12&album_id=5".
                                    ShareUtils.shareMiniProgram(mContext, videoDetialBean.getCover().getPath(), videoDetialBean.getTitle(),
                                            videoDetialBean.getIntroduction(), "/pages/video/video?id=" + videoDetialBean.getId() + "&album_id=" + videoDetialBean.getAlbum().getId());

                                }
                            }
                        });

            }
        }, delayMillis);
    }

    /**
     * Collect toggle: when collected, the collect record id is sent with action code 3; otherwise
     * the video id with action code 1. A missing token opens login instead.
     */
    public class MyCollectClickLisener implements ControlView.OnCollectClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyCollectClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCollectClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if(!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    if(activity.videoDetialBean!= null) {
                        activity.mPresenter.setCollect(activity.videoDetialBean.isUserCollect()
                                        ?activity.videoDetialBean.getUser_collect_id()
                                        :activity.videoDetialBean.getId(),
                                RelationTypeEnum.TYPE_VIDEO.getCode() + "",
                                activity.videoDetialBean.isUserCollect()?3:1);
                    }
                }else {
                    UserSessionUtils.openLogin(activity.mContext);
                    return;
                }
            }
        }
    }
    /**
     * Download needs a token and a non-zero vipStatus; otherwise it shows a toast and opens login
     * or the VIP page. The download page receives the album id and "1" for the video relation
     * type, "2" otherwise.
     */
    public class MyDownloadClickLisener implements ControlView.OnDownloadClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyDownloadClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onDownloadClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if(TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    ToastUtils2.show("您还未登录，暂时无法下载！");
                    UserSessionUtils.openLogin(activity.mContext);
                    return;
                }else{

                    UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
                    if(userInfo.getVipStatus() ==0){
                        ToastUtils2.show("您当前并未开通会员，暂时无法下载！");
                        Intent intent = new Intent(VideoActivity.this,VipInfoActivity.class);
                        startActivity(intent);
                        return;
                    }
                }
                DownLoadActivity.launchActivity(activity.mContext, activity.albumId,activity.type == RelationTypeEnum.TYPE_VIDEO.getCode()?"1":"2");
            }
        }


    }

    /**
     * Expired-time errors start an STS refresh through onTimExpiredError.
     */
    public static class MyOnTimeExpiredErrorListener implements AliyunVodPlayerView.OnTimeExpiredErrorListener {
        public WeakReference<VideoActivity> weakReference;

        public MyOnTimeExpiredErrorListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTimeExpiredError() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTimExpiredError();
            }
        }
    }

    /**
     * In Small mode with URL playback and a non-empty path the activity closes, since it plays
     * only full-screen. Otherwise open dialogs are closed according to the new mode.
     */
    public static class MyOrientationChangeListener implements AliyunVodPlayerView.OnOrientationChangeListener {

        private final WeakReference<VideoActivity> weakReference;

        public MyOrientationChangeListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void orientationChange(boolean from, AliyunScreenMode currentMode) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if (currentMode == AliyunScreenMode.Small
                        && GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL
                        && !TextUtils.isEmpty(activity.mLocalVideoPath)) {

                    activity.updataSpeedForFinish();
                    return;
                }

                activity.hideDownloadDialog(from, currentMode);
                activity.hideShowMoreDialog(from, currentMode);
                activity.hideDanmakuSettingDialog(from, currentMode);
                activity.hideScreenSostDialog(from, currentMode);
            }
        }
    }

    /**
     * Forwards player info events to onInfo.
     */
    public static class MyOnInfoListener implements IPlayer.OnInfoListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnInfoListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onInfo(InfoBean infoBean) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onInfo(infoBean);

            }
        }


    }

    /**
     * Toasts on cache success, cache errors (with the player's message) and the switch to software
     * decoding; other codes are ignored.
     */
    private void onInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.CacheSuccess) {
            Toast.makeText(this, R.string.alivc_play_cache_success, Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.CacheError) {
            Toast.makeText(this, infoBean.getExtraMsg(), Toast.LENGTH_SHORT).show();
        } else if (infoBean.getCode() == InfoCode.SwitchToSoftwareVideoDecoder) {
            Toast.makeText(VideoActivity.this, R.string.alivc_player_switch_to_software_decoder, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放器准备完成
     */
    public static class MyPrepareListener implements IPlayer.OnPreparedListener {

        /**
         * Prepared events reach onPrepared only while the activity is alive.
         */
        private WeakReference<VideoActivity> activityWeakReference;

        public MyPrepareListener(VideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPrepared() {
            VideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onPrepared();
            }
        }
    }

    //视频初始化完成
    private void onPrepared() {
        // Stores the media's video id for later credential refreshes and reports playback start to
        // the scan-time service.
        if (mAliyunVodPlayerView == null) {
            return;
        }
        MediaInfo mediaInfo = mAliyunVodPlayerView.getMediaInfo();
        if (mediaInfo != null) {
            mCurrentVideoId = mediaInfo.getVideoId();
        }
        dealScanTime(ScanTimeService.STATUS_START);

    }

    /**
     * 视频轨道信息获取完成
     */
    public static class MyOnTrackReadyListener implements IPlayer.OnTrackReadyListener {
        /**
         * Track info arrives here once the media is parsed.
         */
        public WeakReference<VideoActivity> weakReference;

        public MyOnTrackReadyListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onTrackReady(MediaInfo info) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTrackReady(info);
            }
        }
    }

    private void onTrackReady(MediaInfo info) {
        if (info != null) {
            if (info.getTotalBitrate() == 0) {
                List<TrackInfo> trackInfos = info.getTrackInfos();
                if (trackInfos.size() > 0) {
                    int videoBitrate = trackInfos.get(0).getVideoBitrate();
                }
            }
        }
    }

    /**
     * 播放完成
     */
    public static class MyCompletionListener implements IPlayer.OnCompletionListener {
        /**
         * Completion events reach onCompletion only while the activity is alive.
         */
        private WeakReference<VideoActivity> activityWeakReference;

        public MyCompletionListener(VideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCompletion() {
            VideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onCompletion();
            }
        }
    }

    /**
     * Ends a watch task when at least 90% of the duration was counted, e.g. 540 of 600 s. Dialogs
     * are closed, and tasks stop here. DEFAULT playback moves to the next episode unless the
     * after-episode sleep option is set; other types show the replay view.
     */
    private void onCompletion() {

        if(isWatchTask){
            if(videoDetialBean != null && mWatchTaskTime >= videoDetialBean.getDuration()*0.9){
                if(watchTaskRunnable != null){
                    myHandler.removeCallbacksAndMessages(watchTaskRunnable);
                }
                EventBus.getDefault().post(new FinishIntegrationTaskEvent());
            }
        }
        hideAllDialog();
        // Task screens never auto-advance or close on completion.
        if (isSharedTask || isWatchTask) {
            return;
        }
        // Only DEFAULT playback has an album to continue through.
        if (GlobalPlayerConfig.mCurrentPlayType.equals(GlobalPlayerConfig.PLAYTYPE.DEFAULT)) {
            if(!isCompletionFinish) {
                onNext();
            }else{
                updataSpeedForFinish();
            }
        } else {
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.showReplay();
            }
        }

    }

    /**
     * 视频开始渲染时的回调
     */

    public static class MyFrameInfoListener implements IPlayer.OnRenderingStartListener {
        /**
         * First-frame events reach onFirstFrameStart while the activity is alive.
         */
        private WeakReference<VideoActivity> activityWeakReference;

        public MyFrameInfoListener(VideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onRenderingStart() {
            VideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onFirstFrameStart();
            }
        }
    }

    private void onFirstFrameStart() {
    }

    /**
     * Stores the refreshed STS values in the global config, clears the request and expiry flags,
     * and replays with a VidSts built from them.
     */
    private void onStsRetrySuccess(String vid, String akid, String akSecret, String token) {
        GlobalPlayerConfig.mVid = vid;
        GlobalPlayerConfig.mStsAccessKeyId = akid;
        GlobalPlayerConfig.mStsAccessKeySecret = akSecret;
        GlobalPlayerConfig.mStsSecurityToken = token;
        inRequest = false;
        mIsTimeExpired = false;
        VidSts vidSts = getVidSts(vid);
        mAliyunVodPlayerView.setVidSts(vidSts);
    }

    /**
     * Casts the current play URL to the connected device. The media id is the URL in Base64
     * without line breaks, and the media type is 2. When play succeeds the view switches to cast
     * mode, and after one second the TV is seeked to the local position in seconds.
     */
    private void startPlay() {

        String mediaUrl = mMediaPath;
        com.ykbjson.lib.screening.bean.MediaInfo info = new com.ykbjson.lib.screening.bean.MediaInfo();
        if (!TextUtils.isEmpty(mediaUrl)) {

            // getBytes uses the platform default charset, which is UTF-8 on Android.
            String encodeUrl = Base64.encodeToString(mediaUrl.getBytes(), Base64.NO_WRAP);

            info.setMediaId(encodeUrl);
            info.setUri(mediaUrl);
        }
        info.setMediaType(2);
        mDLNAPlayer.setDataSource(info);
        mDLNAPlayer.play(new DLNAControlCallback() {

            @Override
            public void onSuccess(@Nullable ActionInvocation service) {
                // The callback may come off the main thread, so view updates are posted to the
                // view.
                mIsTving = true;
                mAliyunVodPlayerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mAliyunVodPlayerView.setScreenName(mDeviceInfo.getDevice().getDetails().getFriendlyName());
                        mAliyunVodPlayerView.screenCostPlay();
                    }
                });

                /* 延迟1秒后同步当前播放进度 */
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Local position in milliseconds, divided by 1000 for the TV.
                        mDLNAPlayer.seekTo(mAliyunVodPlayerView.getVideoPosition() / 1000, new DLNAControlCallback() {
                            @Override
                            public void onSuccess(@Nullable ActionInvocation service) {

                            }

                            @Override
                            public void onFailure(@Nullable ActionInvocation service, int code, @Nullable String msg) {

                            }

                            @Override
                            public void onReceived(@Nullable ActionInvocation service, @Nullable Object... args) {

                            }
                        });
                    }
                }, 1000);

            }

            // A failed cast clears the stored TV so the device list shows none as current.
            @Override
            public void onFailure(@Nullable ActionInvocation service, int errorCode, @Nullable String msg) {
                ToastUtils2.show("投屏失败");
                mIsTving = false;
                BaseContent.curConnectTvUrl = null;
            }

            @Override
            public void onReceived(@Nullable ActionInvocation service, @Nullable Object... args) {

            }
        });

    }

    /**
     * Creates the DLNA player and wires the cast controls. Changing device stops the current cast
     * and then connects the new device; exiting reads the TV position for the local player and
     * then stops the cast.
     */
    private void initDLAN() {
        mDLNAPlayer = new DLNAPlayer(mContext);
        mDLNAPlayer.setConnectListener(this);
        // Without the player view, only the DLNA player and its connect listener are set up.
        if (mAliyunVodPlayerView == null) {return;}
        mAliyunVodPlayerView.setOutOnChangeDeviceClickListener(new ControlView.OnChangeDeviceClickListener() {
            @Override
            public void onChangeDevice() {
                DialogLauncher.showTvDeviceListAfterPermission(mContext, BaseContent.curConnectTvUrl, new TvDeviceListDialog.TvDeviceSelectListener() {

                    @Override
                    public void onTvSelSuccss(DeviceInfo deviceInfo) {

                        // Choosing the device that is already connected, matched by base URL, does
                        // nothing.
                        if (deviceInfo.getDevice().getDetails().getBaseURL() != null && deviceInfo.getDevice().getDetails().getBaseURL().toString().equals(BaseContent.curConnectTvUrl)) {
                            return;
                        }
                        //先停止当前投屏，再连接新设备
                        mDLNAPlayer.stop(new DLNAControlCallback() {
                            @Override
                            public void onSuccess(@Nullable ActionInvocation service) {
                                mIsTving = false;
                                BaseContent.curConnectTvUrl = null;
                                // The new device is recorded only after the old cast has stopped;
                                // onConnect then starts playback on it.
                                mDeviceInfo = deviceInfo;
                                if (mDeviceInfo.getDevice().getDetails().getBaseURL() != null) {
                                    BaseContent.curConnectTvUrl = mDeviceInfo.getDevice().getDetails().getBaseURL().toString();
                                }

                                mDLNAPlayer.connect(mDeviceInfo);
                            }

                            @Override
                            public void onFailure(@Nullable ActionInvocation service, int errorCode, @Nullable String msg) {

                            }

                            @Override
                            public void onReceived(@Nullable ActionInvocation service, @Nullable Object... args) {

                            }
                        });
                    }

                });
            }
        });
        mAliyunVodPlayerView.setOnDLNAControlListener(new ControlView.OnDLNAControlListener() {
            @Override
            public void onExit() {
                // The TV position is read before stopping, so local playback can continue from
                // there.
                mDLNAPlayer.getPositionInfo(new DLNAControlCallback() {

                    @Override
                    public void onReceived(@Nullable ActionInvocation service, @Nullable Object... args) {
                        try {
                            if (args != null && args.length != 0) {
                                PositionInfo result = (PositionInfo) args[0];
                                if (mAliyunVodPlayerView != null) {
                                    // relTime is parsed to seconds and posted as a VideoJumpEvent;
                                    // videoJumpEvent seeks the local player after 500 ms. Parse
                                    // failures are swallowed.
                                    VideoJumpEvent jumpEvent = new VideoJumpEvent(DLNAPlayer.parseTimeToSeconds(result.getRelTime()));
                                    EventBus.getDefault().post(jumpEvent);
                                }
                            }
                        } catch (Exception e) {}
                    }

                    @Override
                    public void onSuccess(@Nullable ActionInvocation service) {
                        // After the position query succeeds, the cast is stopped and the stored TV
                        // is cleared.
                        mDLNAPlayer.stop(new DLNAControlCallback() {
                            @Override
                            public void onSuccess(@Nullable ActionInvocation service) {
                                mIsTving = false;
                                BaseContent.curConnectTvUrl = null;
                            }

                            @Override
                            public void onFailure(@Nullable ActionInvocation service, int errorCode, @Nullable String msg) {

                            }

                            @Override
                            public void onReceived(@Nullable ActionInvocation service, @Nullable Object... args) {

                            }
                        });

                    }

                    @Override
                    public void onFailure(@Nullable ActionInvocation service, int errorCode, @Nullable String msg) {
                    }
                });

            }

            @Override
            public void onChangeQuality() {

            }
        });
    }

    /**
     * Reconnection clears the offline state that blocks onNext.
     */
    private void onReNetConnected(boolean isReconnect) {
        currentError = ErrorInfo.Normal;
    }

    /**
     * Recorded so onNext shows a network error instead of advancing.
     */
    private void onNetUnConnected() {
        currentError = ErrorInfo.UnConnectInternet;
    }

    /**
     * Network connect and disconnect events update currentError.
     */
    public class MyNetConnectedListener implements AliyunVodPlayerView.NetConnectedListener {
        public WeakReference<VideoActivity> weakReference;

        public MyNetConnectedListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onReNetConnected(boolean isReconnect) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onReNetConnected(isReconnect);
            }
        }

        @Override
        public void onNetUnConnected() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onNetUnConnected();
            }
        }
    }

    /**
     * Track switch results reach changeTrackSuccess or changeTrackFail.
     */
    public static class MyOnTrackChangedListener implements IPlayer.OnTrackChangedListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnTrackChangedListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onChangedSuccess(TrackInfo trackInfo) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.changeTrackSuccess(trackInfo);
            }
        }

        @Override
        public void onChangedFail(TrackInfo trackInfo, com.aliyun.player.bean.ErrorInfo errorInfo) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.changeTrackFail(trackInfo, errorInfo);
            }
        }
    }

    /**
     * Removed from the download manager and nulled in onDestroy.
     */
    private MyDownloadInfoListener myDownloadInfoListener;

    public static class MyDownloadInfoListener implements AliyunDownloadInfoListener {
        private WeakReference<VideoActivity> weakReference;

        public MyDownloadInfoListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        /**
         * Sorts the qualities by size, smallest first (sizes 30, 10, 20 become 10, 20, 30), before
         * the picker lists them in that order.
         */
        @Override
        public void onPrepared(List<AliyunDownloadMediaInfo> list) {
            //资源排序
            Collections.sort(list, new Comparator<AliyunDownloadMediaInfo>() {
                @Override
                public int compare(AliyunDownloadMediaInfo o1, AliyunDownloadMediaInfo o2) {
                    if (o1.getSize() > o2.getSize()) {
                        return 1;
                    } else if (o1.getSize() < o2.getSize()) {
                        return -1;
                    } else {
                        return 0;
                    }
                }
            });
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onDownloadPrepared(list);
            }
        }

        @Override
        public void onStart(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onProgress(AliyunDownloadMediaInfo info, int percent) {
        }

        @Override
        public void onStop(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onCompletion(AliyunDownloadMediaInfo info) {
        }

        /**
         * Two token-expiry codes trigger a download credential refresh; other errors hide the
         * progress bar, clear the loading flag and toast the code with the message.
         */
        @Override
        public void onError(AliyunDownloadMediaInfo info, ErrorCode code, String msg, String requestId) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if (code.getValue() == ErrorCode.ERROR_SERVER_POP_TOKEN_EXPIRED.getValue()
                        || code.getValue() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME.getValue()) {
                    activity.refresh(true);
                    return;
                }
                if (activity.mDownloadProgressBar != null) {
                    activity.mDownloadProgressBar.setVisibility(View.GONE);
                }
                activity.mIsLoadDownloadInfo = false;
                Toast.makeText(activity, code.getValue() + " --- " + msg, Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onWait(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onFileProgress(AliyunDownloadMediaInfo info) {
        }

        @Override
        public void onAdd(AliyunDownloadMediaInfo info) {
        }

        /**
         * Keeps the shared download list in sync with deletions.
         */
        @Override
        public void onDelete(AliyunDownloadMediaInfo info) {
            if (info != null && Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.remove(info);
            }
        }

        @Override
        public void onDeleteAll() {
            if (Global.mDownloadMediaLists.size() > 0) {
                Global.mDownloadMediaLists.clear();
            }
        }
    }

    /**
     * 增加下载资源
     */
    private void onDownloadPrepared(List<AliyunDownloadMediaInfo> infos) {
        // Builds the quality picker from the sorted infos, one display name per info, in the same
        // order.
        final List<AliyunDownloadMediaInfo> finalInfos = infos;
        ArrayList<String> nameArrayList = new ArrayList<>();
        for (AliyunDownloadMediaInfo downloadMediaInfo : infos) {
            String name = QualityItem.getItem(VideoActivity.this, downloadMediaInfo.getQuality(), false).getName();
            nameArrayList.add(name);
        }
        mAlivcListSelectorDialogFragment = new AlivcListSelectorDialogFragment.Builder(getSupportFragmentManager())
                .setGravity(Gravity.BOTTOM)
                .setCancelableOutside(true)
                .setItemColor(ContextCompat.getColor(VideoActivity.this, com.aliyun.svideo.common.R.color.alivc_common_font_red_wine))
                .setUnItemColor(ContextCompat.getColor(VideoActivity.this, com.aliyun.svideo.common.R.color.alivc_common_font_black))
                .setNewData(nameArrayList)
                .setDialogAnimationRes(com.aliyun.svideo.common.R.style.Dialog_Animation)
                .setOnListItemSelectedListener(new AlivcListSelectorDialogFragment.OnListItemSelectedListener() {
                    private File mFile;
                    private String mPath;

                    @Override
                    public void onClick(String key) {
                        // A chosen name selects the first info with that quality name.
                        for (AliyunDownloadMediaInfo info : finalInfos) {
                            if (!QualityItem.getItem(VideoActivity.this, info.getQuality(), false).getName().equals(key)) {
                                continue;
                            }
                            // Already listed: a toast when the saved file exists, otherwise the
                            // download starts again.
                            if (Global.mDownloadMediaLists.contains(info)) {
                                String mSavePath = Global.mDownloadMediaLists.get(Global.mDownloadMediaLists.indexOf(info)).getSavePath();
                                // An empty save path yields File(""), which does not exist, so the
                                // download starts again.
                                mPath = TextUtils.isEmpty(mSavePath) ? "" : mSavePath;
                                mFile = new File(mPath);
                                if (mFile.exists()) {
                                    Toast.makeText(VideoActivity.this, getString(R.string.download_complist_has_download), Toast.LENGTH_SHORT).show();
                                } else {
                                    mAliyunDownloadManager.startDownload(info);
                                }
                            } else {
                                // New downloads also go to the front of the shared list.
                                mAliyunDownloadManager.startDownload(info);
                                if (!Global.mDownloadMediaLists.contains(info)) {
                                    Global.mDownloadMediaLists.add(0, info);
                                }
                            }
                            break;
                        }
                    }
                })
                .create()
                .show();

        if (mDownloadProgressBar != null) {
            mDownloadProgressBar.setVisibility(View.GONE);
        }
        if (mAlivcListSelectorDialogFragment != null) {
            // Preselects the name QualityItem returns for an empty quality key.
            mAlivcListSelectorDialogFragment.setPosition(QualityItem.getItem(VideoActivity.this, "", false).getName());
        }
        mIsLoadDownloadInfo = false;
    }

    private void onSeekStart(int position) {

    }

    private void onSeekComplete() {

    }


    /**
     * Seek-start events reach onSeekStart.
     */
    public static class MySeekStartListener implements AliyunVodPlayerView.OnSeekStartListener {
        public WeakReference<VideoActivity> weakReference;

        public MySeekStartListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int position) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekStart(position);
            }
        }
    }

    /**
     * Seek-complete events reach onSeekComplete.
     */
    public static class MySeekCompleteListener implements IPlayer.OnSeekCompleteListener {
        public WeakReference<VideoActivity> weakReference;

        public MySeekCompleteListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekComplete() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeekComplete();
            }
        }
    }

    /**
     * The finish button takes the normal close path.
     */
    public static class MyOnFinishListener implements AliyunVodPlayerView.OnFinishListener {
        public WeakReference<VideoActivity> weakReference;

        public MyOnFinishListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }
        @Override
        public void onFinishClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.updataSpeedForFinish();
            }
        }
    }

    /**
     * 按播放类型重新获取鉴权信息，用于播放或下载
     */
    private void refresh(boolean isDownload) {

        // Fetches new credentials for the current play type and applies them. STS and AUTH go to
        // the download manager when isDownload is true, otherwise to the player. MPS always goes
        // to the player, and other types simply retry.
        if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
            new GetAuthInformation().getVideoPlayStsInfo(new GetAuthInformation.OnGetStsInfoListener() {
                @Override
                public void onGetStsSuccess(AliyunSts.StsBean stsBean) {
                    if (stsBean != null) {
                        GlobalPlayerConfig.mStsAccessKeyId = stsBean.getAccessKeyId();
                        GlobalPlayerConfig.mStsSecurityToken = stsBean.getSecurityToken();
                        GlobalPlayerConfig.mStsAccessKeySecret = stsBean.getAccessKeySecret();


                        // The vid comes from mCurrentVideoId, which onPrepared set.
                        VidSts vidSts = getVidSts(mCurrentVideoId);
                        if (isDownload) {
                            mAliyunDownloadManager.setmVidSts(vidSts);
                            mAliyunDownloadManager.prepareDownload(vidSts);
                        } else {
                            if (mAliyunVodPlayerView != null) {
                                mAliyunVodPlayerView.setVidSts(vidSts);
                            }
                        }

                    }
                }

                @Override
                public void onGetStsError(String msg) {
                    ToastUtils2.show(msg);
                }
            });
        } else if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
            // Play-auth path: stores the new auth string globally and builds a VidAuth from it.
            new GetAuthInformation().getVideoPlayAuthInfo(new GetAuthInformation.OnGetPlayAuthInfoListener() {
                @Override
                public void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean playAuthBean) {
                    if (playAuthBean != null) {
                        GlobalPlayerConfig.mPlayAuth = playAuthBean.getPlayAuth();
                        VidAuth vidAuth = getVidAuth(mCurrentVideoId);
                        if (isDownload) {
                            mAliyunDownloadManager.setmVidAuth(vidAuth);
                            mAliyunDownloadManager.prepareDownload(vidAuth);
                        } else {
                            if (mAliyunVodPlayerView != null) {
                                mAliyunVodPlayerView.setAuthInfo(vidAuth);
                            }
                        }

                    }
                }

                @Override
                public void onGetPlayAuthError(String msg) {
                    ToastUtils2.show(msg);
                }
            });
        } else if (GlobalPlayerConfig.mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.MPS) {
            // MPS path: stores region, auth info, HLS token and key values globally, then sets a
            // VidMps on the player.
            new GetAuthInformation().getVideoPlayMpsInfo(new GetAuthInformation.OnGetMpsInfoListener() {
                @Override
                public void onGetMpsSuccess(AliyunMps.MpsBean mpsBean) {
                    if (mpsBean != null) {
                        GlobalPlayerConfig.mMpsRegion = mpsBean.getRegionId();
                        GlobalPlayerConfig.mMpsAuthInfo = mpsBean.getAuthInfo();
                        GlobalPlayerConfig.mMpsHlsUriToken = mpsBean.getHlsUriToken();
                        GlobalPlayerConfig.mMpsAccessKeyId = mpsBean.getAkInfo().getAccessKeyId();
                        GlobalPlayerConfig.mMpsSecurityToken = mpsBean.getAkInfo().getSecurityToken();
                        GlobalPlayerConfig.mMpsAccessKeySecret = mpsBean.getAkInfo().getAccessKeySecret();
                        VidMps vidMps = getVidMps(mCurrentVideoId);
                        if (mAliyunVodPlayerView != null) {
                            mAliyunVodPlayerView.setVidMps(vidMps);
                        }
                    }
                }

                @Override
                public void onGetMpsError(String msg) {
                    ToastUtils2.show(msg);
                }
            });
        } else {
            // URL and other types have no credential step, so the player retries directly.
            if (mAliyunVodPlayerView != null) {
                mAliyunVodPlayerView.reTry();
            }
        }

    }

    /**
     * Builds a VidSts from the global STS values. A preview limit is set only when mPreviewTime is
     * above 0, and the auto definition only when auto switching is on.
     */
    private VidSts getVidSts(String vid) {
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setRegion(GlobalPlayerConfig.mRegion);
        vidSts.setAccessKeyId(GlobalPlayerConfig.mStsAccessKeyId);
        vidSts.setSecurityToken(GlobalPlayerConfig.mStsSecurityToken);
        vidSts.setAccessKeySecret(GlobalPlayerConfig.mStsAccessKeySecret);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidSts.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> mDefinitionList = new ArrayList<>();
            mDefinitionList.add(Definition.DEFINITION_AUTO);
            vidSts.setDefinition(mDefinitionList);
        }
        return vidSts;
    }

    /**
     * Play auth
     *
     * @param vid
     * @return
     */
    private VidAuth getVidAuth(String vid) {
        // Builds a VidAuth from the global region and play auth, with the same preview and
        // definition rules as getVidSts.
        VidAuth vidAuth = new VidAuth();
        vidAuth.setVid(vid);
        vidAuth.setRegion(GlobalPlayerConfig.mRegion);
        vidAuth.setPlayAuth(GlobalPlayerConfig.mPlayAuth);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidAuth.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> mDefinitionList = new ArrayList<>();
            mDefinitionList.add(Definition.DEFINITION_AUTO);
            vidAuth.setDefinition(mDefinitionList);
        }
        return vidAuth;
    }

    /**
     * Builds a VidMps from the global MPS values, with the same preview and definition rules.
     */
    private VidMps getVidMps(String vid) {
        VidMps vidMps = new VidMps();
        vidMps.setMediaId(vid);
        vidMps.setRegion(GlobalPlayerConfig.mMpsRegion);
        vidMps.setAccessKeyId(GlobalPlayerConfig.mMpsAccessKeyId);
        vidMps.setAccessKeySecret(GlobalPlayerConfig.mMpsAccessKeySecret);
        vidMps.setSecurityToken(GlobalPlayerConfig.mMpsSecurityToken);
        vidMps.setAuthInfo(GlobalPlayerConfig.mMpsAuthInfo);
        vidMps.setHlsUriToken(GlobalPlayerConfig.mMpsHlsUriToken);
        if (GlobalPlayerConfig.mPreviewTime > 0) {
            VidPlayerConfigGen vidPlayerConfigGen = new VidPlayerConfigGen();
            vidPlayerConfigGen.setPreviewTime(GlobalPlayerConfig.mPreviewTime);
            vidMps.setPlayConfig(vidPlayerConfigGen);
        }
        if (GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen) {
            List<Definition> mDefinitionList = new ArrayList<>();
            mDefinitionList.add(Definition.DEFINITION_AUTO);
            vidMps.setDefinition(mDefinitionList);
        }
        return vidMps;
    }

    /**
     * Live Play sts
     */
    private LiveSts getLiveSts(String stsUrls) {
        // Builds a LiveSts for the given URL from the global live STS values.
        LiveSts liveSts = new LiveSts();
        liveSts.setUrl(stsUrls);
        liveSts.setRegion(GlobalPlayerConfig.mRegion);
        liveSts.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
        liveSts.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
        liveSts.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
        liveSts.setDomain(GlobalPlayerConfig.mLiveStsDomain);
        liveSts.setApp(GlobalPlayerConfig.mLiveStsApp);
        liveSts.setStream(GlobalPlayerConfig.mLiveStsStream);
        return liveSts;
    }


    /**
     * Seek start sets isSeek and seek end clears it; progress changes are ignored.
     */
    public class SeekToEndListener implements ControlView.OnSeekListener {

        public WeakReference<VideoActivity> weakReference;

        public SeekToEndListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeekStart(int p) {
            isSeek = true;
        }

        @Override
        public void onProgressChanged(int progress) {


        }

        @Override
        public void onSeekEnd(int p) {
            isSeek = false;

        }
    }

    /**
     * An STS fetch started after a time-expired error; success goes to onStsRetrySuccess, failure
     * does nothing.
     */
    public static class RetryExpiredSts implements VidStsUtil.OnStsResultListener {
        private WeakReference<VideoActivity> weakReference;

        public RetryExpiredSts(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSuccess(String vid, String akid, String akSecret, String token) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onStsRetrySuccess(vid, akid, akSecret, token);
            }
        }

        @Override
        public void onFail() {

        }
    }

    /**
     * Requests fresh STS credentials for the global vid.
     */
    private void onTimExpiredError() {
        VidStsUtil.getVidSts(GlobalPlayerConfig.mVid, new RetryExpiredSts(this));
    }

    /**
     * The constructor is private, but the enclosing activity can still create this nested class.
     */
    public static class MyOnScreenCostingSingleTagListener implements OnScreenCostingSingleTagListener{
        private WeakReference<VideoActivity> weakReference;
        private MyOnScreenCostingSingleTagListener(VideoActivity activity){
            weakReference = new WeakReference<>(activity);
        }
        @Override
        public void onScreenCostingSingleTag() {
            VideoActivity activity = weakReference.get();
            if(activity!=null){
                activity.screenCostingSingleTag();
            }
        }
    }

    /**
     * Fetches STS for a vid with VidStsUtil.getVidSts and fills in the vid, quality and title; a
     * failed fetch returns null. The format and encrypt arguments are not used.
     */
    public static class MyRefreshStsCallback implements RefreshStsCallback {

        @Override
        public VidSts refreshSts(String vid, String quality, String format, String title, boolean encrypt) {
            VidSts vidSts = VidStsUtil.getVidSts(vid);
            if (vidSts == null) {
                return null;
            }
            vidSts.setVid(vid);
            vidSts.setQuality(quality, true);
            vidSts.setTitle(title);
            return vidSts;
        }

        private MyRefreshStsCallback() {
        }
    }

    /**
     * Credential expiry checks from the player. When the activity is gone it answers Valid, so the
     * player is not left pending.
     */
    public static class MyOnVerifyStsCallback implements AliPlayer.OnVerifyTimeExpireCallback {
        private WeakReference<VideoActivity> weakReference;

        public MyOnVerifyStsCallback(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public AliPlayer.Status onVerifyAuth(VidAuth vidAuth) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                return activity.onVerifyAuth(vidAuth);
            }
            return AliPlayer.Status.Valid;
        }

        @Override
        public AliPlayer.Status onVerifySts(StsInfo stsInfo) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                return activity.onVerifySts(stsInfo);
            }
            return AliPlayer.Status.Valid;
        }

    }

    /**
     * Refreshes play auth when no expiry is stored or the expiry is near. It returns Pending at
     * once, and the asynchronous result updates the player or stops it on error.
     */
    private AliPlayer.Status onVerifyAuth(final VidAuth vidAuth) {
        Log.e(TAG, "onVerifyAuth: ");
        String liveExpiration = GlobalPlayerConfig.mLiveExpiration;
        // Example: expiration 10000 s and skew-corrected now 9750 s gives 9750 > 9700, so a
        // refresh starts.
        long expiration = TimeFormater.getExpirationInGMTFormat(liveExpiration);
        //在过期前5分钟刷新一下
        if (TextUtils.isEmpty(liveExpiration) || (DateUtil.getFixedSkewedTimeMillis() / 1000) > (expiration - 300)) {
            GetAuthInformation getAuthInformation = new GetAuthInformation();
            getAuthInformation.getVideoPlayAuthInfo(new GetAuthInformation.OnGetPlayAuthInfoListener() {
                @Override
                public void onGetPlayAuthSuccess(AliyunPlayAuth.PlayAuthBean playAuthBean) {
                    if (playAuthBean != null) {
                        GlobalPlayerConfig.mLivePlayAuth = playAuthBean.getPlayAuth();
                        if (mAliyunVodPlayerView != null) {
                            vidAuth.setPlayAuth(GlobalPlayerConfig.mLivePlayAuth);
                            mAliyunVodPlayerView.updateAuthInfo(vidAuth);
                        }
                    }
                }

                @Override
                public void onGetPlayAuthError(String msg) {
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.onStop();
                    }
                    ToastUtils2.show("Get Auth Info error : " + msg);
                }
            });
            Log.e(TAG, "refreshAuth: ");
            // Pending makes the player wait for updateAuthInfo.
            return AliPlayer.Status.Pending;
        } else {
            Log.e(TAG, "IPlayer.AuthStatus.Valid: ");
            return AliPlayer.Status.Valid;
        }
    }


    /**
     * Answers Valid when a stored expiry is still more than 300 s away, or whenever the type is
     * not LIVE_STS, because && binds tighter than ||. Only LIVE_STS near or without an expiry
     * refreshes.
     */
    private AliPlayer.Status onVerifySts(final StsInfo stsInfo) {
        Log.e(TAG, "onVerifySts: ");
        String liveExpiration = GlobalPlayerConfig.mLiveExpiration;
        long expiration = TimeFormater.getExpirationInGMTFormat(liveExpiration);
        //在过期前5分钟刷新一下
        if (!TextUtils.isEmpty(liveExpiration) && (DateUtil.getFixedSkewedTimeMillis() / 1000) <= (expiration - 300)
                || GlobalPlayerConfig.mCurrentPlayType != GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
            Log.e(TAG, "IPlayer.StsStatus.Valid: ");
            return AliPlayer.Status.Valid;
        } else {
            GetAuthInformation getAuthInformation = new GetAuthInformation();
            getAuthInformation.getVideoPlayLiveStsInfo(new GetAuthInformation.OnGetStsInfoListener() {
                @Override
                public void onGetStsSuccess(AliyunSts.StsBean stsBean) {
                    if (stsBean != null) {
                        GlobalPlayerConfig.mLiveStsAccessKeyId = stsBean.getAccessKeyId();
                        GlobalPlayerConfig.mLiveStsSecurityToken = stsBean.getSecurityToken();
                        GlobalPlayerConfig.mLiveStsAccessKeySecret = stsBean.getAccessKeySecret();
                        // The new expiry is stored so the next check compares against it.
                        GlobalPlayerConfig.mLiveExpiration = stsBean.getExpiration();

                        if (mAliyunVodPlayerView != null) {
                            stsInfo.setAccessKeyId(GlobalPlayerConfig.mLiveStsAccessKeyId);
                            stsInfo.setAccessKeySecret(GlobalPlayerConfig.mLiveStsAccessKeySecret);
                            stsInfo.setSecurityToken(GlobalPlayerConfig.mLiveStsSecurityToken);
                            mAliyunVodPlayerView.updateStsInfo(stsInfo);
                        }
                    }
                }

                @Override
                public void onGetStsError(String msg) {
                    if (mAliyunVodPlayerView != null) {
                        mAliyunVodPlayerView.onStop();
                    }
                    ToastUtils2.show("Get Sts Info error : " + msg);

                }
            });
            Log.e(TAG, "refreshSts: ");
            // Pending makes the player wait for updateStsInfo.
            return AliPlayer.Status.Pending;
        }
    }


    /**
     * 恢复播放数据
     *
     * @param savedInstanceState
     */
    private void restoreSaveInstance(Bundle savedInstanceState) {
        // Mirror of onSaveInstanceState: the saved ordinal picks which keys to read into the
        // global config, and an unrecognized ordinal falls to DEFAULT with the STS keys. Missing
        // keys come back as 0, false or null.
        if (savedInstanceState != null) {
            int type = savedInstanceState.getInt("mCurrentPlayType");
            if (type == GlobalPlayerConfig.PLAYTYPE.AUTH.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.AUTH;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mPlayAuth = savedInstanceState.getString("mPlayAuth");
                GlobalPlayerConfig.mPreviewTime = savedInstanceState.getInt("mPreviewTime");
            } else if (type == GlobalPlayerConfig.PLAYTYPE.STS.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.STS;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mStsAccessKeyId = savedInstanceState.getString("mStsAccessKeyId");
                GlobalPlayerConfig.mStsAccessKeySecret = savedInstanceState.getString("mStsAccessKeySecret");
                GlobalPlayerConfig.mStsSecurityToken = savedInstanceState.getString("mStsSecurityToken");
                GlobalPlayerConfig.mPreviewTime = savedInstanceState.getInt("mPreviewTime");
            } else if (type == GlobalPlayerConfig.PLAYTYPE.MPS.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.MPS;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mMpsAccessKeyId = savedInstanceState.getString("mMpsAccessKeyId");
                GlobalPlayerConfig.mMpsAccessKeySecret = savedInstanceState.getString("mMpsAccessKeySecret");
                GlobalPlayerConfig.mMpsSecurityToken = savedInstanceState.getString("mMpsSecurityToken");
                GlobalPlayerConfig.mMpsHlsUriToken = savedInstanceState.getString("mMpsHlsUriToken");
                GlobalPlayerConfig.mMpsAuthInfo = savedInstanceState.getString("mMpsAuthInfo");
                GlobalPlayerConfig.mPreviewTime = savedInstanceState.getInt("mPreviewTime");
            } else if (type == GlobalPlayerConfig.PLAYTYPE.URL.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.URL;
                GlobalPlayerConfig.mUrlPath = savedInstanceState.getString("mUrlPath");
            } else if (type == GlobalPlayerConfig.PLAYTYPE.LIVE_STS.ordinal()) {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.LIVE_STS;
                GlobalPlayerConfig.mLiveStsUrl = savedInstanceState.getString("mLiveStsUrl");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mLiveStsAccessKeyId = savedInstanceState.getString("mLiveStsAccessKeyId");
                GlobalPlayerConfig.mLiveStsAccessKeySecret = savedInstanceState.getString("mLiveStsAccessKeySecret");
                GlobalPlayerConfig.mLiveStsSecurityToken = savedInstanceState.getString("mLiveStsSecurityToken");
                GlobalPlayerConfig.mLiveStsDomain = savedInstanceState.getString("mLiveStsDomain");
                GlobalPlayerConfig.mLiveStsApp = savedInstanceState.getString("mLiveStsApp");
                GlobalPlayerConfig.mLiveStsStream = savedInstanceState.getString("mLiveStsStream");
            } else {
                mCurrentPlayType = GlobalPlayerConfig.PLAYTYPE.DEFAULT;
                GlobalPlayerConfig.mVid = savedInstanceState.getString("mVid");
                GlobalPlayerConfig.mRegion = savedInstanceState.getString("mRegion");
                GlobalPlayerConfig.mStsAccessKeyId = savedInstanceState.getString("mStsAccessKeyId");
                GlobalPlayerConfig.mStsAccessKeySecret = savedInstanceState.getString("mStsAccessKeySecret");
                GlobalPlayerConfig.mStsSecurityToken = savedInstanceState.getString("mStsSecurityToken");
            }
            // The global play type and all buffer, cache and decode settings are restored for
            // every play type.
            GlobalPlayerConfig.mCurrentPlayType = mCurrentPlayType;
            GlobalPlayerConfig.PlayConfig.mStartBufferDuration = savedInstanceState.getInt("mStartBufferDuration");
            GlobalPlayerConfig.PlayConfig.mHighBufferDuration = savedInstanceState.getInt("mHighBufferDuration");
            GlobalPlayerConfig.PlayConfig.mMaxBufferDuration = savedInstanceState.getInt("mMaxBufferDuration");
            GlobalPlayerConfig.PlayConfig.mMaxDelayTime = savedInstanceState.getInt("mMaxDelayTime");
            GlobalPlayerConfig.PlayConfig.mMaxProbeSize = savedInstanceState.getInt("mMaxProbeSize");
            GlobalPlayerConfig.PlayConfig.mReferrer = savedInstanceState.getString("mReferrer");
            GlobalPlayerConfig.PlayConfig.mHttpProxy = savedInstanceState.getString("mHttpProxy");
            GlobalPlayerConfig.PlayConfig.mNetworkTimeout = savedInstanceState.getInt("mNetworkTimeout");
            GlobalPlayerConfig.PlayConfig.mNetworkRetryCount = savedInstanceState.getInt("mNetworkRetryCount");
            GlobalPlayerConfig.PlayConfig.mEnableSei = savedInstanceState.getBoolean("mEnableSei");
            GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop = savedInstanceState.getBoolean("mEnableClearWhenStop");
            GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen = savedInstanceState.getBoolean("mAutoSwitchOpen");
            GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule = savedInstanceState.getBoolean("mEnableAccurateSeekModule");
            GlobalPlayerConfig.PlayConfig.mEnablePlayBackground = savedInstanceState.getBoolean("mEnablePlayBackground");
            GlobalPlayerConfig.PlayCacheConfig.mEnableCache = savedInstanceState.getBoolean("mEnableCache");
            GlobalPlayerConfig.PlayCacheConfig.mDir = savedInstanceState.getString("mDir");
            GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS = savedInstanceState.getInt("mMaxDurationS");
            GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB = savedInstanceState.getInt("mMaxSizeMB");
            GlobalPlayerConfig.mEnableHardDecodeType = savedInstanceState.getBoolean("mEnableHardDecodeType");
        }
    }

    /**
     * Saves the play type as an enum ordinal plus that type's credentials, then every buffer,
     * cache and decode setting. Key names must match restoreSaveInstance, and reordering PLAYTYPE
     * would change what a saved ordinal means.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //保存播放器的
        outState.putInt("mCurrentPlayType", mCurrentPlayType.ordinal());
        if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.AUTH) {
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mPlayAuth", GlobalPlayerConfig.mPlayAuth);
            outState.putInt("mPreviewTime", GlobalPlayerConfig.mPreviewTime);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.STS) {
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mStsAccessKeyId", GlobalPlayerConfig.mStsAccessKeyId);
            outState.putString("mStsAccessKeySecret", GlobalPlayerConfig.mStsAccessKeySecret);
            outState.putString("mStsSecurityToken", GlobalPlayerConfig.mStsSecurityToken);
            outState.putInt("mPreviewTime", GlobalPlayerConfig.mPreviewTime);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.MPS) {
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mMpsAccessKeyId", GlobalPlayerConfig.mMpsAccessKeyId);
            outState.putString("mMpsAccessKeySecret", GlobalPlayerConfig.mMpsAccessKeySecret);
            outState.putString("mMpsSecurityToken", GlobalPlayerConfig.mMpsSecurityToken);
            outState.putString("mMpsHlsUriToken", GlobalPlayerConfig.mMpsHlsUriToken);
            outState.putString("mMpsAuthInfo", GlobalPlayerConfig.mMpsAuthInfo);
            outState.putInt("mPreviewTime", GlobalPlayerConfig.mPreviewTime);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.LIVE_STS) {
            outState.putString("mLiveStsUrl", GlobalPlayerConfig.mLiveStsUrl);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mLiveStsAccessKeyId", GlobalPlayerConfig.mLiveStsAccessKeyId);
            outState.putString("mLiveStsAccessKeySecret", GlobalPlayerConfig.mLiveStsAccessKeySecret);
            outState.putString("mLiveStsSecurityToken", GlobalPlayerConfig.mLiveStsSecurityToken);
            outState.putString("mLiveStsDomain", GlobalPlayerConfig.mLiveStsDomain);
            outState.putString("mLiveStsApp", GlobalPlayerConfig.mLiveStsApp);
            outState.putString("mLiveStsStream", GlobalPlayerConfig.mLiveStsStream);
        } else if (mCurrentPlayType == GlobalPlayerConfig.PLAYTYPE.URL) {
            // URL playback needs only the URL path.
            outState.putString("mUrlPath", GlobalPlayerConfig.mUrlPath);
        } else {
            // DEFAULT and other types store the STS key set.
            outState.putString("mVid", GlobalPlayerConfig.mVid);
            outState.putString("mRegion", GlobalPlayerConfig.mRegion);
            outState.putString("mStsAccessKeyId", GlobalPlayerConfig.mStsAccessKeyId);
            outState.putString("mStsAccessKeySecret", GlobalPlayerConfig.mStsAccessKeySecret);
            outState.putString("mStsSecurityToken", GlobalPlayerConfig.mStsSecurityToken);
        }
        //存储详情配置
        outState.putInt("mStartBufferDuration", GlobalPlayerConfig.PlayConfig.mStartBufferDuration);
        outState.putInt("mHighBufferDuration", GlobalPlayerConfig.PlayConfig.mHighBufferDuration);
        outState.putInt("mMaxBufferDuration", GlobalPlayerConfig.PlayConfig.mMaxBufferDuration);
        outState.putInt("mMaxDelayTime", GlobalPlayerConfig.PlayConfig.mMaxDelayTime);
        outState.putInt("mMaxProbeSize", GlobalPlayerConfig.PlayConfig.mMaxProbeSize);
        outState.putString("mReferrer", GlobalPlayerConfig.PlayConfig.mReferrer);
        outState.putString("mHttpProxy", GlobalPlayerConfig.PlayConfig.mHttpProxy);
        outState.putInt("mNetworkTimeout", GlobalPlayerConfig.PlayConfig.mNetworkTimeout);
        outState.putInt("mNetworkRetryCount", GlobalPlayerConfig.PlayConfig.mNetworkRetryCount);
        outState.putBoolean("mEnableSei", GlobalPlayerConfig.PlayConfig.mEnableSei);
        outState.putBoolean("mEnableClearWhenStop", GlobalPlayerConfig.PlayConfig.mEnableClearWhenStop);
        outState.putBoolean("mAutoSwitchOpen", GlobalPlayerConfig.PlayConfig.mAutoSwitchOpen);
        outState.putBoolean("mEnableAccurateSeekModule", GlobalPlayerConfig.PlayConfig.mEnableAccurateSeekModule);
        outState.putBoolean("mEnablePlayBackground", GlobalPlayerConfig.PlayConfig.mEnablePlayBackground);
        outState.putBoolean("mEnableHardDecodeType", GlobalPlayerConfig.mEnableHardDecodeType);
        outState.putBoolean("mEnableCache", GlobalPlayerConfig.PlayCacheConfig.mEnableCache);
        outState.putString("mDir", GlobalPlayerConfig.PlayCacheConfig.mDir);
        outState.putInt("mMaxDurationS", GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS);
        outState.putInt("mMaxSizeMB", GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB);

    }

    /**
     * Trailer end view: close finishes without a progress upload, play again clears the VIP block
     * and replays, and open VIP goes to the VIP page or to login.
     */
    public static class MyTrailersViewOnTrailerViewClickListener implements TrailersView.OnTrailerViewClickListener {

        private WeakReference<VideoActivity> weakReference;

        public MyTrailersViewOnTrailerViewClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onCloseClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onTrailerPlayAgainClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if (activity.mAliyunVodPlayerView != null) {
                    // Clearing the flag first stops the next progress tick from blocking the
                    // replay at once.
                    activity.isShowOpenVipTipsView = false;
                    activity.isPlayAgain = true;
                    activity.mAliyunVodPlayerView.playAgain();
                }
            }
        }

        @Override
        public void onOpenVipClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if(!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    Intent intent = new Intent(activity, VipInfoActivity.class);
                    activity.startActivity(intent);
                }else {
                    UserSessionUtils.openLoginActivity(activity,true,false,false);

                }

            }
        }
    }

    /**
     * Shows the danmaku input dialog created in initSoftDialogFragment.
     */
    private void onSoftKeyShow() {
        if (mSoftInputDialogFragment != null) {
            mSoftInputDialogFragment.show(getSupportFragmentManager(), "SoftInputDialogFragment");
        }
    }

    /**
     * On send, the comment is shown locally at once, then posted with the current second, and the
     * dialog closes.
     */
    private void initSoftDialogFragment() {
        mSoftInputDialogFragment = SoftInputDialogFragment.newInstance();
        mSoftInputDialogFragment.setOnBarrageSendClickListener(new SoftInputDialogFragment.OnBarrageSendClickListener() {
            @Override
            public void onBarrageSendClick(String danmu) {

                if (mAliyunVodPlayerView != null) {
                    mAliyunVodPlayerView.setmDanmaku(danmu);
                }
                /* 发送弹幕 */
                setDontShow();
                // Position is in milliseconds; the server gets whole seconds, e.g. 83250 ms
                // becomes 83.
                mPresenter.sendDanmu(RelationTypeEnum.TYPE_VIDEO.getCode()+"",videoId,mAliyunVodPlayerView.getVideoPosition()/1000,danmu);
                mSoftInputDialogFragment.dismiss();
            }
        });
    }

    /**
     * Hides the keyboard from the focused view, if any.
     */
    private void hideSoftKeyBoard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    /**
     * Keyboard hide events and the paint button, which opens the danmaku input.
     */
    public static class MyOnSoftKeyHideListener implements AliyunVodPlayerView.OnSoftKeyHideListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnSoftKeyHideListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void softKeyHide() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.hideSoftKeyBoard(activity);
            }
        }

        @Override
        public void onClickPaint() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSoftKeyShow();
            }
        }
    }

    /**
     * SEI payloads reach onSeiData while the activity is alive.
     */
    public static class MyOnSeiDataListener implements IPlayer.OnSeiDataListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnSeiDataListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onSeiData(int type, byte[] data) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onSeiData(type, data);
            }
        }
    }

    /**
     * Logs the SEI type and its bytes read as a string in the default charset.
     */
    private void onSeiData(int type, byte[] data) {
        String tag = "AliyunPlayerSkinActivit";
        Log.e(tag, "onSeiData: type = " + type + " data = " + new String(data));
    }

    /**
     * Recomputes the cache folder from the app directory plus CACHE_DIR_PATH, stores it in the
     * global config, and applies the enable flag and limits to the player.
     */
    private void initCacheConfig() {
        CacheConfig config = new CacheConfig();
        GlobalPlayerConfig.PlayCacheConfig.mDir = FileUtils.getDir(this) + GlobalPlayerConfig.CACHE_DIR_PATH;
        config.mEnable = GlobalPlayerConfig.PlayCacheConfig.mEnableCache;
        config.mDir = GlobalPlayerConfig.PlayCacheConfig.mDir;
        config.mMaxDurationS = GlobalPlayerConfig.PlayCacheConfig.mMaxDurationS;
        config.mMaxSizeMB = GlobalPlayerConfig.PlayCacheConfig.mMaxSizeMB;
        mAliyunVodPlayerView.setCacheConfig(config);
    }

    /**
     * Tips view actions: retry requests the current video's URL again, exit takes the close path,
     * and the others do nothing.
     */
    public static class MyOnTipClickListener implements TipsView.OnTipClickListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnTipClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onContinuePlay() {

        }

        @Override
        public void onStopPlay() {

        }

        @Override
        public void onRetryPlay(int type) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.mPresenter.getVideoUrl(activity.videoId,RelationTypeEnum.TYPE_VIDEO.getCode()+"",activity.albumId);
            }
        }

        @Override
        public void onRefreshSts() {

        }

        @Override
        public void onWait() {

        }

        @Override
        public void onReplay() {
        }

        @Override
        public void onExit() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.updataSpeedForFinish();
            }
        }
    }

    /**
     * The tips view's back button goes to onTipsViewClick.
     */
    public static class MyOnTipsViewBackClickListener implements OnTipsViewBackClickListener {
        private WeakReference<VideoActivity> weakReference;

        public MyOnTipsViewBackClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onBackClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onTipsViewClick();
            }
        }
    }

    /**
     * Set on return with the storage request code and cleared in onStop; onResume resumes playback
     * when it is set even if background play is on.
     */
    private boolean mIsFromDownloadActivity;

    /**
     * Bitrate picker: the auto row, matched by the view id track_auto, selects adaptive bitrate;
     * any other row selects that track.
     */
    private void onBitrateClick(List<TrackInfo> list) {
        showMoreDialog = new AlivcShowMoreDialog(this);
        final TrackInfoView bitracktrackInfoView = new TrackInfoView(this);
        bitracktrackInfoView.setTrackInfoLists(list);
        bitracktrackInfoView.setCurrentTrackInfo(mAliyunVodPlayerView.currentTrack(TrackInfo.Type.TYPE_VIDEO));
        showMoreDialog.setContentView(bitracktrackInfoView);
        showMoreDialog.show();
        bitracktrackInfoView.setOnBitrateChangedListener(new TrackInfoView.OnBitrateChangedListener() {
            @Override
            public void onBitrateChanged(TrackInfo trackInfo, int index) {
                if (mAliyunVodPlayerView != null) {
                    if (index == R.id.track_auto) {
                        mAliyunVodPlayerView.selectAutoBitrateTrack();
                    } else {
                        mAliyunVodPlayerView.selectTrack(trackInfo);
                    }
                }
            }
        });
    }

    /**
     * Called with the state the play button switched to.
     */
    private void onPlayStateSwitch(int status) {
        // Only the started state is reported to analytics.
        if (status == IPlayer.started ) {
            if (videoDetialBean != null) {
                Map<String,Object> map = new HashMap<>();
                map.put("playDuration",videoDetialBean.getProgress());
                map.put("playTotalDuration",videoDetialBean.getDuration());
                map.put("playName",videoDetialBean.getTitle());
                map.put("playTvID",albumId);
                map.put("playTvName",videoDetialBean.getTitle());
                UmengEvents.onEventWithParams(this,"UM_PLAY",map);

            }

        }
    }

    /**
     * Opens the target of the last paster ad shown.
     */
    public static class MyOnAdvPasterClickListener implements AliyunVodPlayerView.OnAdvPasterClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyOnAdvPasterClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onAdvPasterClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                BannerNavigator.navigateSimple(activity,activity.advPasterBean,"advPasterClick",0);
            }
        }
    }

    /**
     * Opens the pause banner's target when one was loaded.
     */
    public static class MyOnAdvPauseClickListener implements AliyunVodPlayerView.OnAdvPauseClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyOnAdvPauseClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onAdvPauseClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null && activity.advPauseBean!=null) {
                NewBannerBean bannerBean = new NewBannerBean(activity.advPauseBean.getRelation_type(),activity.advPauseBean.getRelation_val()
                        ,activity.advPauseBean.getJump_url());
                BannerNavigator.navigateSimple(activity,bannerBean,"advPauseClick",0);
            }
        }
    }

    /**
     * Close path used by back, timers, tips and completion. With a token and prepared media, it
     * uploads the position in seconds and finishes in the upload callbacks. Otherwise it opens the
     * album page when requested and finishes immediately.
     */
    private void updataSpeedForFinish() {
        if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
            if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getMediaInfo() != null) {
                int position = mAliyunVodPlayerView.getVideoPosition();
                int duration = mAliyunVodPlayerView.getMediaInfo().getDuration();
                double totalSpeed = 0;

                try {
                    // divideScale is declared with IllegalAccessException, the only exception
                    // caught here.
                    totalSpeed = PreciseMath.divideScale(position, duration, 2);
                    if(videoDetialBean!=null) {
                        // Uploads the position in whole seconds for the loaded detail's id.
                        mPresenter.updataSpeedForClose(videoDetialBean.getId(), RelationTypeEnum.TYPE_VIDEO.getCode() + "", position / 1000);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();

                }


            } else {
                if(isToAlbum){
                    if(albumId != null) {
                        DetialActivity.lauchActivity(mContext, albumId, RelationTypeEnum.TYPE_VIDEO.getCode());
                    }
                }
                finish();
            }

        } else {
            // Logged out: no upload, same album jump, then finish.
            if(isToAlbum){
                if(albumId != null) {
                    DetialActivity.lauchActivity(mContext, albumId, RelationTypeEnum.TYPE_VIDEO.getCode());
                }
            }
            finish();
        }
    }

    /**
     * Moves to the next episode. Local videos and an offline state stop it, with an STS error tip
     * when offline. Past the end of the loaded list it fetches the next page and resumes from
     * getAlbumVideoListSuccess; otherwise it uploads the old progress and switches.
     */
    private void onNext() {
        if(isLocalVideo){
            return;
        }
        if (currentError == ErrorInfo.UnConnectInternet) {
            if (GlobalPlayerConfig.mCurrentPlayType.equals(GlobalPlayerConfig.PLAYTYPE.STS)) {
                mAliyunVodPlayerView.showErrorTipView(4014, "-1", getResources().getString(R.string.net_error));
            }
            return;
        }
        // An empty bean stands in when the current index is out of range, so no progress is
        // uploaded for it.
        NewAlbumBean bean = new NewAlbumBean();
        if (videoListForThis != null && videoListForThis.size() > currentVidItemPosition) {
            bean = videoListForThis.get(currentVidItemPosition);
        }
        currentVidItemPosition++;
        // Example: 10 loaded and index 9 moves to 10 > 9, so the index returns to 9 and page 2 is
        // requested with isOnNext set.
        if (currentVidItemPosition > videoListForThis.size() - 1) {
            currentVidItemPosition--;
            setDontShow();
            isOnNext = true;
            pageNum++;
            mPresenter.getAlbumVideoList(albumId, pageSize, pageNum);
            return;
        }

        // Within range, the next episode is switched to through updataSpeed.
        if (videoListForThis.size() > 0) {
            NewAlbumBean newBean = videoListForThis.get(currentVidItemPosition);

            if (newBean != null) {
                setDontShow();
                updataSpeed(bean, newBean);

            }

        }


    }

    /**
     * Records the old episode's position and switches. With a token and prepared media, the server
     * gets the position in seconds and the switch happens in updataSpeedSuccess. Otherwise only
     * the local progress is updated and the switch is immediate.
     */
    private void updataSpeed(NewAlbumBean oldBean, NewAlbumBean newBean) {

        if (!TextUtils.isEmpty((String) SpUtils.get("token")) && mAliyunVodPlayerView.getMediaInfo() != null) {
            int position = mAliyunVodPlayerView.getVideoPosition();
            int duration = mAliyunVodPlayerView.getMediaInfo().getDuration();
            try {
                if(oldBean.getRelationInfo() != null) {
                    // Local progress becomes 0 past 90% so a rewatch starts at the beginning; with
                    // a duration of 600000 ms, position 550000 > 540000 stores 0 locally while the
                    // server still gets 550.
                    oldBean.getRelationInfo().setProgress(position > duration * 0.9 ? 0 : position/1000);
                    mPresenter.updataSpeed(oldBean.getRelationInfo().getId(), RelationTypeEnum.TYPE_VIDEO.getCode() + "", position / 1000, newBean);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without a token, progress is kept only on the in-memory bean, for when the episode
            // is picked again.
            if(oldBean.getRelationInfo() != null && mAliyunVodPlayerView.getMediaInfo() != null) {
                int position = mAliyunVodPlayerView.getVideoPosition();
                int duration = mAliyunVodPlayerView.getMediaInfo().getDuration();
                oldBean.getRelationInfo().setProgress(position > duration * 0.9 ? 0 : position/1000);
            }
            changePlayVidSource(newBean);
        }


    }

    /**
     * Listens for "com.velrero.msg" while started.
     */
    private void initReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.velrero.msg");
        // From Android 13 the receiver is registered as not exported, so other apps cannot deliver
        // to it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(mReceiver, filter, android.content.Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mReceiver, filter);
    }

    /**
     * isShow true pauses playback and shows the pay verification dialog; success resumes and
     * answers the service with isShow false, the received isCloseTimer, login state and reBack
     * false. isShow false resumes and dismisses a showing verification dialog.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.velrero.msg")) {
                final boolean isCloseTimer = intent.getBooleanExtra("isCloseTimer", false);
                boolean isShow = intent.getBooleanExtra("isShow", false);
                if (isShow) {
                    mAliyunVodPlayerView.pause();
                    DialogLauncher.showPayVerificationOnce(mContext, new PayVerificationDialog.PayVerificationListener() {
                        @Override
                        public void onVerificationSuccss() {
                            mAliyunVodPlayerView.start();
                            Intent intent = new Intent("com.velrero.service");
                            intent.putExtra("isShow", false);
                            intent.putExtra("isCloseTimer", isCloseTimer);
                            intent.putExtra("isLogin", !TextUtils.isEmpty((String) SpUtils.get("token")));
                            intent.putExtra("reBack",false);
                            sendBroadcast(intent);
                        }

                        @Override
                        public void onDissmiss() {

                        }
                    });

                } else {
                    // Resuming also dismisses any verification dialog still shown.
                    mAliyunVodPlayerView.start();
                    if (DialogLauncher.payVerificationDialog!=null && DialogLauncher.payVerificationDialog.isShow()) {
                        DialogLauncher.payVerificationDialog.dismiss();
                    }
                }
            }
        }

    };

    private void initVideoList() {

    }

    /**
     * Each progress tick runs three checks in order: the trial VIP gate, timed paster ads, then
     * danmaku.
     */
    public class MyProgressLisener implements  ControlView.OnProgressListener{
        public WeakReference<VideoActivity> weakReference;
        public MyProgressLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onProgress(int position) {

            setShowOpenVipTips(position);
            setAdvPaster(position);
            weakReference.get().addTanmu(position);


        }
    }

    /**
     * Play button state goes to analytics; left and right step through the album.
     */
    public class MyPlayStateBtnClickListener implements AliyunVodPlayerView.OnPlayStateBtnClickListener {
        public WeakReference<VideoActivity> weakReference;

        public MyPlayStateBtnClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onPlayBtnClick(int playState) {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                activity.onPlayStateSwitch(playState);
            }
        }

        /**
         * Previous episode: from index 0 a toast says this is the first; otherwise the old
         * episode's progress is uploaded and the previous one plays.
         */
        @Override
        public void onPlayLeftClick() {
            if (currentVidItemPosition > 0) {
                NewAlbumBean oldBean = new NewAlbumBean();
                if (videoListForThis != null && videoListForThis.size() > currentVidItemPosition) {
                    String id = videoListForThis.get(currentVidItemPosition).getRelationInfo() == null ? null : videoListForThis.get(currentVidItemPosition).getRelationInfo().getId();
                    oldBean = videoListForThis.get(currentVidItemPosition);
                }
                // The index moves back before the switch, so the upload callback plays the new
                // index.
                currentVidItemPosition--;
                NewAlbumBean bean = videoListForThis.get(currentVidItemPosition);
                if(bean!=null) {
                    setDontShow();
                    updataSpeed(oldBean, bean);
                }
            } else {
                ToastUtils2.show("当前已经是第一集");
            }
        }

        /**
         * Next episode is ignored for local files and otherwise uses onNext.
         */
        @Override
        public void onPlayRightClick() {
            if(isLocalVideo){
                return;
            }
            onNext();
        }
    }

    /**
     * Add opens the input dialog and settings opens the slider dialog.
     */
    public class MyDanmuStateClickListener implements AliyunVodPlayerView.OnDanmuStateClickListener {
        public WeakReference<VideoActivity> weakReference;
        public MyDanmuStateClickListener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onAddDanmuClick() {
            onSoftKeyShow();
        }

        @Override
        public void onDanmuSettingClick() {
            showDanmakuSettingView();
        }

        @Override
        public void onDanmuStateClick() {
        }
    }

    /**
     * Tip button: a logged-in user goes to the VIP page, otherwise to login.
     */
    public class MyLoginClickLisener implements ControlView.OnLoginClickListener {
        public WeakReference<VideoActivity> weakReference;
        public MyLoginClickLisener(VideoActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void onLoginClick() {
            VideoActivity activity = weakReference.get();
            if (activity != null) {
                if(!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                    Intent intent = new Intent(activity, VipInfoActivity.class);
                    activity.startActivity(intent);
                }else {
                    UserSessionUtils.openLoginActivity(mContext,true,false,false);

                }
            }
        }
    }

    /**
     * Stop events reach onStopped, which only logs.
     */
    public static class MyStoppedListener implements OnStoppedListener {
        private WeakReference<VideoActivity> activityWeakReference;

        public MyStoppedListener(VideoActivity activity) {
            activityWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onStop() {
            VideoActivity activity = activityWeakReference.get();
            if (activity != null) {
                activity.onStopped();
            }
        }
    }

    private void onStopped() {
        DebugLog.logInfo(getResources().getString(com.aliyun.player.alivcplayerexpand.R.string.log_play_stopped));
    }


    @Override
    public boolean useEventBus() {
        return true;
    }


    /**
     * Seek request from the cast exit; after 500 ms the player seeks to the position in
     * milliseconds, e.g. 95 s becomes 95000.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoJumpEvent(VideoJumpEvent event) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(mAliyunVodPlayerView!= null){
                    mAliyunVodPlayerView.seekTo(event.jumpPosition*1000);
                }

            }
        },500);

    }

    /**
     * After login the VIP block is cleared and the video replays, so the new account's access
     * applies.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        isShowOpenVipTipsView = false;
        isPlayAgain = true;
        mAliyunVodPlayerView.playAgain();
    }

    /**
     * After opening VIP the VIP block is cleared and the video replays in the same way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVipSuccessEvent(OpenVipSuccessEvent event) {
        isShowOpenVipTipsView = false;
        isPlayAgain = true;
        mAliyunVodPlayerView.playAgain();
    }

}
