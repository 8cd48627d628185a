/*
 * Hosts the app's five main tabs in a ViewPager2 that cannot be swiped, and coordinates the
 * startup popups, the floating history-play button and a guard service bound on demand. initData
 * builds the pages and requests the latest version and the unread count. The version callback, or
 * getGlobalErro on failure, runs initDialog, which requests the newer-gift and message popups.
 * Their callbacks read isShowUpdateDialog, isShowNewerDialog and isShowMessageDialog to decide
 * whether to show a dialog now, hold it until the update dialog is dismissed, or start the
 * highlight guide once both popups are finished. EventBus subscribers on the main thread switch
 * tabs, refresh counts and sync play state. A broadcast receiver, registered in onStart and
 * removed in onStop, shows or dismisses a pay verification dialog.
 */
package com.jalbetro.anime.ui.activity;

import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.BannerEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.GetNewerGiftSuccessEvent;
import com.jalbetro.anime.mvp.bean.GuradBean;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.ReadMessageSuccessEvent;
import com.jalbetro.anime.mvp.bean.ServicePlayStateEvent;
import com.jalbetro.anime.mvp.bean.ToHomeEvent;
import com.jalbetro.anime.mvp.bean.UpdateDialogDismissEvent;
import com.jalbetro.anime.mvp.bean.UserGlobal;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.OrderBean;
import com.jalbetro.anime.mvp.new_bean.UnReadMessageCountBean;
import com.jalbetro.anime.mvp.new_bean.VersionInfoBean;
import com.jalbetro.anime.mvp.presenter.MainPresenter;
import com.jalbetro.anime.mvp.view.MainView;
import com.jalbetro.anime.ui.activity.interation.ReceiveGiftSuccessActivity;
import com.jalbetro.anime.ui.adapter.ViewPagerAdapter;
import com.jalbetro.anime.ui.dialog.ActivitiesDialog;
import com.jalbetro.anime.ui.dialog.MessagePhotoDialog;
import com.jalbetro.anime.ui.dialog.MessageTextDialog;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;
import com.jalbetro.anime.ui.fragment.AudioFragment;
import com.jalbetro.anime.ui.fragment.GameFragment;
import com.jalbetro.anime.ui.fragment.HomeFragment;
import com.jalbetro.anime.ui.fragment.MineFragment;
import com.jalbetro.anime.ui.fragment.VideoFragment;
import com.jalbetro.anime.ui.service.GuradService;
import com.jalbetro.anime.utils.GlideUtil;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jaeger.library.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;


import app.util.SpUtils;

import app.util.ToastUtils2;

import app.util.AppUpdater;
import app.util.BannerNavigator;
import app.util.ClickUtils;
import app.util.ContentJumper;
import app.util.DebugLog;
import app.util.DensityUtil2;
import app.util.DeviceUtils;
import app.util.DialogLauncher;
import app.util.EventTracker;
import app.util.FontLoader;
import app.util.SafeHandler;
import app.util.UmengEvents;
import app.util.UserSessionUtils;

/**
 * 描述:首页tab
 */

public class MainActivity extends BaseTranslucentActivity<MainPresenter> implements MainView {
    @BindView(R.id.bottomNavigationView)
    public BottomNavigationView bnv;

    @BindView(R.id.ll_home)
    public LinearLayout ll_home;

    @BindView(R.id.ll_audio)
    public LinearLayout ll_audio;

    @BindView(R.id.ll_mine)
    public LinearLayout ll_mine;

    @BindView(R.id.iv_home)
    public ImageView iv_home;

    @BindView(R.id.iv_mine)
    public ImageView iv_mine;

    @BindView(R.id.tv_home)
    public TextView tv_home;

    @BindView(R.id.tv_mine)
    public TextView tv_mine;

    @BindView(R.id.iv_audio)
    public ImageView iv_audio;

    @BindView(R.id.tv_audio)
    public TextView tv_audio;

    /**
     * Animated "playing" indicator; it is only visible while isPlaying is true and page 0, 1 or 2
     * is current.
     */
    @BindView(R.id.iv_play_gif)
    public ImageView iv_play_gif;

    /**
     * Switches between the stop and play icons according to isPlaying; its taps are handled in
     * goNewerVip.
     */
    @BindView(R.id.iv_play)
    public ImageView iv_play;

    /**
     * Shows the cover of the history or default item and is rotated by objectAnimator while
     * playback is reported.
     */
    @BindView(R.id.iv_his_logo)
    public ImageView iv_his_logo;

    /**
     * Floating entry for the newer-gift offer; its layout size is set to 0 by 0 when there is no
     * offer and to 50 by 70 dp after the offer dialog is closed.
     */
    @BindView(R.id.iv_newer_vip)
    public ImageView iv_newer_vip;

    @BindView(R.id.rl_his)
    public RelativeLayout rl_his;

    @BindView(R.id.rl_his_play)
    public RelativeLayout rl_his_play;

    /**
     * Bottom tab bar that bottomHide and bottomShow fade out and in.
     */
    @BindView(R.id.rl_tab)
    public RelativeLayout rl_tab;

    @BindView(R.id.iv_video)
    public ImageView iv_video;

    @BindView(R.id.iv_game)
    public ImageView iv_game;

    @BindView(R.id.tv_game)
    public TextView tv_game;

    @BindView(R.id.tv_video)
    public TextView tv_video;
    /**
     * Page indices are fixed by initFragment: 0 home, 1 video, 2 audio, 3 game, 4 mine.
     */
    @BindView(R.id.vp)
    public ViewPager2 vp;
    private int albumType;
    /**
     * Fallback item for the history and play buttons; it stays null until setDefaultPlayInfo
     * receives a non-null value, and a later null does not clear it.
     */
    private NewAlbumBean defaultPlayInfo;

    /**
     * True for about 2 seconds after the first back press; a second press inside that window
     * exits.
     */
    private boolean isExit = false;

    @BindView(R.id.ll_login)
    public LinearLayout ll_login;

    /**
     * Login tip, shown only when no token is stored, the user has not closed it, and the home page
     * is current.
     */
    @BindView(R.id.cv_login)
    public CardView cv_login;

    @BindView(R.id.cv_his)
    public CardView cv_his;

    /**
     * First entry of the newer-gift popup response. It is null when the response is empty or after
     * the gift is received, which turns off both the dialog and the floating button's click.
     */
    private NewerDialogBean newerDialogBean;
    /**
     * First entry of the message popup response; it is null when that response is empty.
     */
    private NewerDialogBean messageDialogBean;
    private MenuItem menuItem;
    private HomeFragment homeFragment;
    private VideoFragment videoFragment;
    private AudioFragment audioFragment;
    private GameFragment gameFragment;
    private MineFragment mineFragment;
    /**
     * Whether the newer-gift dialog is still pending; once it is false, closing the message dialog
     * may start the guide.
     */
    private boolean isShowNewerDialog = false;
    /**
     * While true, both popup callbacks return before showing their dialogs, and
     * onUpdateDialogDismissEvent shows them later.
     */
    private boolean isShowUpdateDialog = false;
    /**
     * Whether the message popup is still pending; once it is false, closing the gift dialog may
     * start the guide.
     */
    private boolean isShowMessageDialog = false;
    /**
     * Set when the user closes the login tip, so bottomShow and the home tab keep it hidden for
     * the rest of this activity's life.
     */
    private boolean isCloseLoginTips = false;

    private AlphaAnimation alphaAniShow;//渐显
    private AlphaAnimation alphaAniHide;//渐退
    /**
     * Last non-null value given to setHsiPlayInfo; the nested history inside its relation info is
     * what the play and history buttons open.
     */
    private NewAlbumBean hisListBean;
    public AnimationDrawable mAnimPull;
    public ObjectAnimator objectAnimator;
    /**
     * Copy of the latest ServicePlayStateEvent; it drives the play icon, the gif and the logo
     * rotation.
     */
    private boolean isPlaying = false;

    private Animation bigAnimation;
    private Animation smallAnimation;

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Builds the 500 ms fade-in and fade-out used by bottomShow and bottomHide, so it must run
     * before either is called.
     */
    private void alphaAnimation() {
        alphaAniShow = new AlphaAnimation(0, 1);
        alphaAniShow.setDuration(500);//1000为1秒
        alphaAniHide = new AlphaAnimation(1, 0);
        alphaAniHide.setDuration(500);//1000为1秒
    }

    /**
     * Each view is faded and set to GONE only if it is not already GONE, so repeated calls do not
     * replay the fade.
     */
    public void bottomHide() {
        if (rl_tab.getVisibility() != View.GONE) {
            rl_tab.startAnimation(alphaAniHide);
            rl_tab.setVisibility(View.GONE);
        }

        if (cv_login.getVisibility() != View.GONE) {
            cv_login.startAnimation(alphaAniHide);
            cv_login.setVisibility(View.GONE);
        }

        if (iv_newer_vip.getVisibility() != View.GONE) {
            iv_newer_vip.startAnimation(alphaAniHide);
            iv_newer_vip.setVisibility(View.GONE);
        }
    }

    public void bottomShow() {
        if (rl_tab.getVisibility() != View.VISIBLE) {
            rl_tab.startAnimation(alphaAniShow);
            rl_tab.setVisibility(View.VISIBLE);
        }
        // A stored token hides the login tip outright; without one, it fades in only on page 0 and
        // only if the user has not closed it.
        if (!ObjectUtils.isEmpty((String) SpUtils.get("token"))) {
            cv_login.setVisibility(View.GONE);
        } else {
            if (cv_login.getVisibility() != View.VISIBLE && !isCloseLoginTips && vp.getCurrentItem() == 0) {
                cv_login.startAnimation(alphaAniShow);
                cv_login.setVisibility(View.VISIBLE);
            }
        }

        // The floating gift button fades back only on page 0; on other pages it keeps the state
        // checkTab gave it.
        if (iv_newer_vip.getVisibility() != View.VISIBLE && vp.getCurrentItem() == 0) {
            iv_newer_vip.startAnimation(alphaAniShow);
            iv_newer_vip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the bottom bar again 1.5 seconds later; the new Handler posts to the looper of the
     * thread that calls this.
     */
    public void hisShow() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomShow();
            }
        }, 1500);
    }

    public void hisHide() {
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initData() {
        FontLoader.loadTypeface(mContext, FontLoader.fontName, FontLoader.fontUrl, new FontLoader.FontCallback() {
            @Override
            public void onProgress(double progress) {

            }

            @Override
            public void onTypeface(Typeface typeface) {

            }
        });

        // The playing animation starts at once, but its view stays hidden until isPlaying is true.
        iv_play_gif.setImageResource(R.drawable.anim_playing);
        mAnimPull = (AnimationDrawable) iv_play_gif.getDrawable();
        mAnimPull.start();
        iv_play_gif.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, isPlaying ? R.mipmap.ic_stop_primary : R.mipmap.ic_play_primary));

        // Spins the cover from 0 to 359 degrees every 5 seconds, linearly, with no end (repeat
        // count -1). It is only started or paused in onServicePlayStateEvent.
        objectAnimator = ObjectAnimator.ofFloat(iv_his_logo, "rotation", 0f, 359f);
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setDuration(5000);
        objectAnimator.setInterpolator(new LinearInterpolator());

        // Initial login tip state: visible when the token is empty, hidden otherwise.
        cv_login.setVisibility(TextUtils.isEmpty((String) SpUtils.get("token")) ? View.VISIBLE : View.GONE);

        StatusBarUtil.setDarkMode(this);
        initFragment();
        initAddNews();
        // The fade and scale animations are built after the pages are set up, before any code path
        // can hide or show the bottom bar.
        alphaAnimation();
        scaleAnimation();
        // When the launching intent carries a bundle under EXTRA_BUNDLE, its id and type are used
        // to open that message immediately.
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("EXTRA_BUNDLE");
        if (bundle != null) {
            DeviceUtils.openMessageInfo(this, bundle.getString("id"), bundle.getString("type"));
        }

        // The popups depend on this request, because its success or failure callback is what calls
        // initDialog.
        mPresenter.getLastVersion(mContext);
        mPresenter.getUnreadMessageCount("0");

        // 上报上次浏览的停留时长
        if (SpUtils.get("scanTime", 0) != 0) {
            // scanTime is reset to 0 before the event is sent, so a stored duration is reported at
            // most once. For example, scanTime 42 sends stay_time "42" with the stored videoType
            // and videoId.
            HashMap<String, String> attr = new HashMap<>();
            attr.put("relation_type", SpUtils.get("videoType", ""));
            attr.put("relation_id", SpUtils.get("videoId", ""));
            attr.put("stay_time", "" + String.valueOf(SpUtils.get("scanTime", 0)));//停留时长
            SpUtils.put("scanTime", 0);
            EventTracker.trackEvent(mContext, attr, "stay_time");
        }

    }

    private void scaleAnimation() {
        bigAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_big); // 需放大
        smallAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_small); // 需缩小
    }

    /**
     * Back presses go to exitBy2Click instead of super.onKeyDown, and the method returns false for
     * every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();//@描述: 双击退出函数
        }
        return false;
    }

    /**
     * @描述: 双击退出
     */
    private void exitBy2Click() {
        // First press: shows the toast and sets isExit; a Timer clears it after 2000 ms, so only a
        // second press within that time reaches the else branch.
        if (!isExit) {
            isExit = true;
            ToastUtils2.show("再按一次退出程序");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        } else {
            // When isNewOpen is false and getGuradSuccess started the guard service, the service
            // is stopped and unbound before exit. intent is set to null so onDestroy does not
            // unbind it a second time.
            if (!SpUtils.get("isNewOpen", false)) {
                if (intent != null) {
                    stopService(intent);
                    unbindService(connection);
                    intent = null;
                }
            }
            exitApp();
            finish();
        }
    }

    /**
     * Posts the plain string "exit" on EventBus, where it reaches any subscriber that accepts
     * String events.
     */
    public void exitApp() {
        EventBus.getDefault().post("exit");
    }

    private void initAddNews() {
    }


    /**
     * checkUpdate is started and hasNewVersion is read right after it; when that reports true,
     * both popup callbacks hold their dialogs until UpdateDialogDismissEvent. Both pending flags
     * are set before the two requests, so each callback can tell whether the other popup is still
     * outstanding.
     */
    private void initDialog() {
        AppUpdater appUpdater = new AppUpdater();
        appUpdater.checkUpdate(mContext, new SafeHandler(), false);
        isShowUpdateDialog = AppUpdater.hasNewVersion(mContext);
        isShowNewerDialog = true;
        isShowMessageDialog = true;
        mPresenter.getNewerDialogData();
        mPresenter.getMessageDialogData();
    }

    @Override
    public void getLastVersionSuccess(BaseModel<VersionInfoBean> data) {
        // Stores the version info globally before any popup is requested.
        UserGlobal.mVersionInfoBean = data.getData();
        //判断是否有新的应用更新
        initDialog();
    }

    /**
     * Only the first entry is used. With none, the floating button is collapsed to 0 by 0, and the
     * guide starts if the message popup is already finished.
     */
    @Override
    public void getNewerDialogDataSuccess(BaseModel<List<NewerDialogBean>> data) {
        if (data.getData() != null && data.getData().size() != 0) {
            newerDialogBean = data.getData().get(0);
        } else {
            isShowNewerDialog = false;
            newerDialogBean = null;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_newer_vip.getLayoutParams();
            layoutParams.width = 0;
            layoutParams.height = 0;
            iv_newer_vip.setLayoutParams(layoutParams);

            if (!isShowMessageDialog) {
                showGuideView();
            }
        }
        // The dialog is held while an update is pending; onUpdateDialogDismissEvent calls
        // showActivityDialog later.
        if (isShowUpdateDialog) {
            return;
        }

        showActivityDialog();
    }

    /**
     * A failed version request still runs initDialog, so the popups are requested either way.
     */
    @Override
    public void getGlobalErro() {
        initDialog();
    }

    /**
     * Mirrors the gift callback: an empty response marks the message popup finished and starts the
     * guide if the gift popup is also finished.
     */
    @Override
    public void getMessageDialogDataSuccess(BaseModel<List<NewerDialogBean>> baseModel) {
        if (baseModel.getData() != null && baseModel.getData().size() != 0) {
            messageDialogBean = baseModel.getData().get(0);
        } else {
            messageDialogBean = null;
            isShowMessageDialog = false;
            if (!isShowNewerDialog) {
                showGuideView();
            }
        }
        if (isShowUpdateDialog) {
            return;
        }

        showMessageDialog();
    }

    /**
     * Caches the first banner under splashBanner. A null or empty list removes the cache, while a
     * null first element returns early and leaves the old cache in place.
     */
    @Override
    public void getOpenImageSuccess(BaseModel<List<NewBannerBean>> data) {
        DebugLog.logInfo("获取启动页图片:" + data.getData());
        if (data.getData() != null && data.getData().size() != 0) {
            NewBannerBean newBannerBean = data.getData().get(0);
            if (newBannerBean != null) {
                SpUtils.put("splashBanner", newBannerBean);
            }
            return;
        }
        SpUtils.remove("splashBanner");
    }

    /**
     * Clears the offer and collapses the floating button, then opens the success screen with the
     * order number; OpenVipSuccessEvent is posted 1 second later through handler.
     */
    @Override
    public void receiveNewerGiftSuccess(BaseModel<OrderBean> data) {
        newerDialogBean = null;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_newer_vip.getLayoutParams();
        layoutParams.width = 0;
        layoutParams.height = 0;
        iv_newer_vip.setLayoutParams(layoutParams);
        iv_newer_vip.setVisibility(View.GONE);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new OpenVipSuccessEvent());
            }
        }, 1000);
        ReceiveGiftSuccessActivity.launchActivity(mContext, data.getData().getOrder_no());
    }

    /**
     * Pushes the count to each fragment that exists; a null data body leaves unReadCount
     * unchanged.
     */
    @Override
    public void getUnReadMessageSuccess(BaseModel<UnReadMessageCountBean> messageCountBeanBaseModel) {
        if (messageCountBeanBaseModel.getData() != null) {
            unReadCount = messageCountBeanBaseModel.getData().getCount();
            if (mineFragment != null) {
                mineFragment.setMessageNum(unReadCount);
            }
            if (homeFragment != null) {
                homeFragment.setMessageNum(unReadCount);
            }
            if (videoFragment != null) {
                videoFragment.setMessageNum(unReadCount);
            }
            if (audioFragment != null) {
                audioFragment.setMessageNum(unReadCount);
            }
            if (gameFragment != null) {
                gameFragment.setMessageNum(unReadCount);
            }
        }
    }

    @Override
    public void onErrorCode(BaseModel model) {

    }

    /**
     * isNewOpen is read once and reset to false. Guard data and the splash image are requested
     * only when a token is also stored.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SpUtils.get("isNewOpen", false)) {
            SpUtils.put("isNewOpen", false);
            if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                mPresenter.getGurad();
                mPresenter.getOpenImage();
            }
        }
        // Without a login and without a default item, the history logo goes back to the built-in
        // icon on every resume.
        if (!UserSessionUtils.isLoggedIn() && defaultPlayInfo == null) {
            Glide.with(this)
                    .load(R.mipmap.ic_hisplay_icon)
                    .into(iv_his_logo);
        }
    }

    /**
     * intent is non-null only after getGuradSuccess bound the service and before exitBy2Click
     * cleared it, so the service is unbound only in that case; it is not stopped here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
        if (intent != null) {
            unbindService(connection);
            intent = null;
        }
    }

    /**
     * Pages are added in a fixed order that the indices in checkTab, onToHomeEvent and
     * onServicePlayStateEvent depend on. Swiping is turned off, so pages change only through
     * setCurrentItem.
     */
    private void initFragment() {
        vp.setUserInputEnabled(false);
        List<Fragment> fragmentList = new ArrayList<>();
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        fragmentList.add(homeFragment);

        if (videoFragment == null) {
            videoFragment = new VideoFragment();
        }
        fragmentList.add(videoFragment);

        if (audioFragment == null) {
            audioFragment = new AudioFragment();
        }
        fragmentList.add(audioFragment);

        if (gameFragment == null) {
            gameFragment = new GameFragment();
        }
        fragmentList.add(gameFragment);

        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        fragmentList.add(mineFragment);

        // Keeps up to three pages on each side of the current one. For example, from page 0, pages
        // 1 to 3 stay attached while page 4 may not.
        vp.setOffscreenPageLimit(3);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, fragmentList);
        vp.setAdapter(viewPagerAdapter);
        vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                                            @Override//选中的页
                                            public void onPageSelected(int position) {
                                                super.onPageSelected(position);
                                                // Runs for every page change, including programmatic
                                                // setCurrentItem calls, so icons and label colours
                                                // always follow the current page.
                                                checkTab(position);
                                            }

                                            @Override
                                            public void onPageScrollStateChanged(int state) {
                                                super.onPageScrollStateChanged(state);
                                            }

                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                                            }
                                        }
        );
    }

    /**
     * Last unread count received; it starts at 0 until the first successful response.
     */
    private int unReadCount = 0;

    /**
     * Reading a message triggers a new count request, and the result is pushed to all fragments.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReadMessageSuccessEvent(ReadMessageSuccessEvent event) {
        mPresenter.getUnreadMessageCount("0");
    }

    /**
     * Requests the gift popup again with isShowUpdateDialog forced to false, so the result can
     * show at once. It also hides the login tip and refreshes the unread count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        if (event.isToMain()) {
            StatusBarUtil.setDarkMode(this);
            vp.setCurrentItem(0, false);
        }
        isShowNewerDialog = true;
        isShowUpdateDialog = false;
        mPresenter.getNewerDialogData();
        cv_login.setVisibility(View.GONE);
        mPresenter.getUnreadMessageCount("0");
    }

    /**
     * Page 0 gets the dark status bar and any other page the light one. The tab tap handlers are
     * bypassed, so cv_login is not touched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToHomeEvent(ToHomeEvent event) {
        StatusBarUtil.setDarkMode(this);
        if (event.position == 0) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }

        vp.setCurrentItem(event.position, false);
    }

    /**
     * Releases the dialogs held back by the popup callbacks; each one returns early if its bean is
     * null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateDialogDismissEvent(UpdateDialogDismissEvent event) {
        isShowUpdateDialog = false;
        showActivityDialog();
        showMessageDialog();
    }

    /**
     * Requests the gift popup again with isShowNewerDialog false, so showActivityDialog only
     * updates the floating button and does not reopen the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccessEvent(GetNewerGiftSuccessEvent event) {
        isShowNewerDialog = false;
        isShowUpdateDialog = false;
        mPresenter.getNewerDialogData();
    }

    /**
     * With no offer, any open activities dialog is dismissed. Otherwise the floating button is
     * hidden first, and the dialog opens only while isShowNewerDialog is true.
     */
    private void showActivityDialog() {
        if (newerDialogBean == null) {
            DialogLauncher.dismissActivitiesDialog();
            return;
        }
        iv_newer_vip.setVisibility(View.GONE);
        if (!isShowNewerDialog) {
            return;
        }

        DialogLauncher.showActivitiesDialog(mContext, newerDialogBean,
                new ActivitiesDialog.ActivitiesListener() {
                    @Override
                    public void onClose() {
                        if (newerDialogBean == null) {
                            return;
                        }
                        // On close, the button is restored to 50 by 70 dp and shows the offer's
                        // float image when one is present.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_newer_vip.getLayoutParams();
                        layoutParams.width = DensityUtil2.dp2px(mContext, 50);
                        layoutParams.height = DensityUtil2.dp2px(mContext, 70);
                        iv_newer_vip.setLayoutParams(layoutParams);

                        if (newerDialogBean.getFloat_image() != null) {
                            GlideUtil.loadImageSimple(mContext, newerDialogBean.getFloat_image().getPath(), iv_newer_vip);
                        }
                        iv_newer_vip.setVisibility(View.VISIBLE);
                        isShowNewerDialog = false;

                        // The guide starts only after both the gift and the message popups are
                        // finished.
                        if (!isShowMessageDialog) {
                            showGuideView();
                        }
                    }

                    @Override
                    public void onReceiveGift() {
                        if (newerDialogBean == null) {
                            return;
                        }
                        onNewerDialogClick(newerDialogBean.getRelation_type());
                    }
                });
    }

    /**
     * Relation type 0 claims the gift by id, the PAGE type loads a single page using relation_val,
     * and any other type does nothing. Both handled cases call setDontShow first.
     */
    private void onNewerDialogClick(int relationType) {
        if (relationType == 0) {
            if (newerDialogBean == null) {
                return;
            }
            setDontShow();
            mPresenter.receiveNewerGift(newerDialogBean.getId());
        } else if (relationType == BannerEnum.PAGE.getCode()) {
            if (newerDialogBean == null) {
                return;
            }

            setDontShow();
            mPresenter.getSinglePageData(mContext, newerDialogBean.getRelation_val());
        }
    }

    /**
     * Highlights ll_mine with a 5 dp rounded rectangle under the label guide_home; the listener
     * gives ll_mine a stroke background while the guide shows and removes it afterwards.
     */
    private void showGuideView() {
        NewbieGuide.with(this).setLabel("guide_home")
                .addGuidePage(GuidePage.newInstance().addHighLight(ll_mine, HighLight.Shape.ROUND_RECTANGLE, DensityUtil2.dp2px(mContext, 5), 0, null).setLayoutRes(R.layout.view_watch_guide_home))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onRemoved(Controller controller) {
                        ll_mine.setBackgroundResource(0);
                    }

                    @Override
                    public void onShowed(Controller controller) {
                        ll_mine.setBackgroundResource(R.drawable.rect_primary_5_stroke_2);
                    }
                })
                .show();
    }

    private void showMessageDialog() {
        // A null bean means the latest response was empty, so no dialog is shown.
        if (messageDialogBean == null) {
            return;
        }

        // show_type 1 uses the photo dialog, any other value uses the text dialog. Every button
        // marks the popup as read. The photo dialog's close and both text dialog buttons clear
        // isShowMessageDialog and may start the guide.
        if (messageDialogBean.getShow_type() == 1) {
            DialogLauncher.showMessagePhotoDialog(mContext, messageDialogBean, new MessagePhotoDialog.MessagePhotoListener() {
                @Override
                public void onClose() {
                    closeMessageDialog();
                }

                @Override
                public void onReceiveGift() {
                    // Here isShowMessageDialog is left unchanged. The popup's relation fields, id,
                    // title and jump URL are copied into a banner so the shared banner navigation
                    // can open it, with click_home_message_dialog as the source.
                    setDontShow();
                    mPresenter.messagePopupRead(messageDialogBean.getId());
                    NewBannerBean newBannerBean = new NewBannerBean();
                    newBannerBean.setRelationType(messageDialogBean.getRelation_type());
                    newBannerBean.setRelationVal(messageDialogBean.getRelation_val());
                    newBannerBean.setId(messageDialogBean.getId());
                    newBannerBean.setTitle(messageDialogBean.getTitle());
                    newBannerBean.setJump_url(messageDialogBean.getJump_url());
                    BannerNavigator.navigateSimple(mContext, newBannerBean, "click_home_message_dialog", 0);
                }
            });
        } else {
            DialogLauncher.showMessageTextDialog(mContext, messageDialogBean, new MessageTextDialog.ActionListener() {
                @Override
                public void onCancle() {
                    closeMessageDialog();
                }

                @Override
                public void onComfirm() {
                    closeMessageDialog();
                }
            });
        }
    }

    /** Marks the popup as read; with it gone, the guide may start. */
    private void closeMessageDialog() {
        setDontShow();
        // Reads messageDialogBean's id, so the bean must still be set when a dialog button is
        // pressed.
        mPresenter.messagePopupRead(messageDialogBean.getId());
        isShowMessageDialog = false;
        if (!isShowNewerDialog) {
            showGuideView();
        }
    }

    /**
     * Shared handler for the floating gift button and the play button; each case ignores fast
     * repeat clicks by view id before doing anything.
     */
    @OnClick({R.id.iv_newer_vip, R.id.iv_play})
    public void goNewerVip(View v) {
        switch (v.getId()) {
            case R.id.iv_newer_vip:
                if (ClickUtils.isFastClick(R.id.iv_newer_vip)) {
                    return;
                }

                // Claiming the offer needs a login; without one, only the login screen opens.
                if (!UserSessionUtils.isLoggedIn()) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                if (newerDialogBean == null) {
                    return;
                }
                onNewerDialogClick(newerDialogBean.getRelation_type());
                break;
            case R.id.iv_play:
                if (ClickUtils.isFastClick(R.id.iv_play)) {
                    return;
                }
                // Play order: video history first, then a video default item. Otherwise, if the
                // audio service is running, it gets the "play" broadcast; if not, any history or
                // default item is opened.
                if (hisListBean != null && hisListBean.getRelationInfo() != null && hisListBean.getRelationInfo().getHistory() != null && hisListBean.getRelationInfo().getHistory().getRelationType() == RelationTypeEnum.TYPE_VIDEO.getCode()) {
                    jumpToplay(hisListBean.getRelationInfo().getHistory());
                    return;
                }

                if (defaultPlayInfo != null && defaultPlayInfo.getRelationType() == RelationTypeEnum.TYPE_VIDEO.getCode()) {
                    jumpToplay(defaultPlayInfo);
                    return;
                }

                if (isServiceRuning(this, "com.jalbetro.anime.ui.service.AudioService")) {
                    sendBroadcast(new Intent("play"));
                }else{
                    if (hisListBean != null && hisListBean.getRelationInfo() != null && hisListBean.getRelationInfo().getHistory() != null) {
                        jumpToplay(hisListBean.getRelationInfo().getHistory());
                    } else if (defaultPlayInfo != null) {
                        jumpToplay(defaultPlayInfo);
                    }
                }

                break;
        }
    }



    /**
     * A null item is ignored; anything else opens by its relation type with "home" as the source.
     */
    private void jumpToplay(NewAlbumBean history) {
        if (history != null) {
            ContentJumper.jump(mContext, history.getRelationType(), "home", history);
        }
    }

    /**
     * Tab taps switch pages without animation and set the status bar mode; only the home tab may
     * bring back the login tip, and every other tab hides it.
     */
    @OnClick({R.id.ll_home, R.id.ll_video, R.id.ll_audio, R.id.ll_mine, R.id.ll_game, R.id.rl_his, R.id.ll_login, R.id.iv_close_login})
    public void checkTab(View v) {
        switch (v.getId()) {
            case R.id.ll_home:
                if (!ClickUtils.isFastClick(R.id.ll_home)) {
                    StatusBarUtil.setDarkMode(this);
                    // On home, the status bar stays light while the fragment's second header is
                    // visible, and dark otherwise.
                    if (homeFragment != null && homeFragment.isSecondHeaderVisible()) {
                        StatusBarUtil.setLightMode(this);
                    } else {
                        StatusBarUtil.setDarkMode(this);
                    }
                    vp.setCurrentItem(0, false);
                    if (!isCloseLoginTips) {
                        cv_login.setVisibility(TextUtils.isEmpty((String) SpUtils.get("token")) ? View.VISIBLE : View.GONE);
                    }
                }
                break;
            case R.id.ll_video:
                if (!ClickUtils.isFastClick(R.id.ll_video)) {
                    StatusBarUtil.setLightMode(this);
                    vp.setCurrentItem(1, false);
                    cv_login.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_audio:
                if (!ClickUtils.isFastClick(R.id.ll_audio)) {
                    StatusBarUtil.setLightMode(this);
                    vp.setCurrentItem(2, false);
                    cv_login.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_game:
                if (!ClickUtils.isFastClick(R.id.ll_game)) {
                    StatusBarUtil.setLightMode(this);
                    vp.setCurrentItem(3, false);
                    cv_login.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_mine:
                // The click event is logged before the fast-click check, so rapid taps are still
                // counted.
                UmengEvents.onEvent(mContext, "UM_CLICK_MINE");
                if (!ClickUtils.isFastClick(R.id.ll_mine)) {
                    StatusBarUtil.setLightMode(this);
                    vp.setCurrentItem(4, false);
                    cv_login.setVisibility(View.GONE);
                }
                break;
            case R.id.ll_login:
                if (!ClickUtils.isFastClick(R.id.ll_login)) {
                    UserSessionUtils.openLogin(mContext);
                }
                break;
            case R.id.iv_close_login:
                // Closing the tip sets isCloseLoginTips, which bottomShow and the home tab respect
                // afterwards.
                cv_login.setVisibility(View.GONE);
                isCloseLoginTips = true;
                break;
            case R.id.rl_his:
                if (!ClickUtils.isFastClick(R.id.rl_his)) {
                    // With a token, history wins over the default item. When relation info exists
                    // but its history is null, jumpToplay gets null and does nothing, and the
                    // default is not tried. Without a token, only the default item is used.
                    if (!TextUtils.isEmpty((String) SpUtils.get("token"))) {
                        if (hisListBean != null && hisListBean.getRelationInfo() != null) {
                            jumpToplay(hisListBean.getRelationInfo().getHistory());
                        } else if (defaultPlayInfo != null) {
                            jumpToplay(defaultPlayInfo);
                        }
                    } else {
                        if (defaultPlayInfo != null) {
                            jumpToplay(defaultPlayInfo);
                        }
                    }

                }
                break;
        }
    }

    /**
     * Resets all five icons and labels to unselected and hides the play area, then marks the given
     * page. Pages 0 to 2 show the play area, and only page 0 sets the gift button visible.
     */
    private void checkTab(int position) {
        Glide.with(this).load(R.mipmap.ic_home_unselect).into(iv_home);
        Glide.with(this).load(R.mipmap.ic_video_unselect).into(iv_video);
        Glide.with(this).load(R.mipmap.ic_audio_unselect).into(iv_audio);
        Glide.with(this).load(R.mipmap.ic_game_unselect).into(iv_game);
        Glide.with(this).load(R.mipmap.ic_mine_unselect).into(iv_mine);

        tv_home.setTextColor(getResources().getColor(R.color.c_666666));
        tv_mine.setTextColor(getResources().getColor(R.color.c_666666));
        tv_audio.setTextColor(getResources().getColor(R.color.c_666666));
        tv_video.setTextColor(getResources().getColor(R.color.c_666666));
        tv_game.setTextColor(getResources().getColor(R.color.c_666666));

        rl_his_play.setVisibility(View.GONE);
        iv_play_gif.setVisibility(View.GONE);

        switch (position) {
            case 0:
                Glide.with(this).load(R.mipmap.ic_home_select).into(iv_home);
                tv_home.setTextColor(getResources().getColor(R.color.colorPrimary));

                // Made visible on every home selection; after the offer is gone, its 0 by 0 layout
                // size keeps it from taking space.
                iv_newer_vip.setVisibility(View.VISIBLE);
                rl_his_play.setVisibility(View.VISIBLE);
                iv_play_gif.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                break;
            case 1:
                Glide.with(this).load(R.mipmap.ic_video_select).into(iv_video);
                tv_video.setTextColor(getResources().getColor(R.color.colorPrimary));

                iv_newer_vip.setVisibility(View.GONE);
                rl_his_play.setVisibility(View.VISIBLE);
                iv_play_gif.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                break;
            case 2:
                Glide.with(this).load(R.mipmap.ic_audio_select).into(iv_audio);
                tv_audio.setTextColor(getResources().getColor(R.color.colorPrimary));

                iv_newer_vip.setVisibility(View.GONE);
                rl_his_play.setVisibility(View.VISIBLE);
                iv_play_gif.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
                break;
            case 3:
                Glide.with(this).load(R.mipmap.ic_game_select).into(iv_game);
                tv_game.setTextColor(getResources().getColor(R.color.colorPrimary));

                iv_newer_vip.setVisibility(View.GONE);
                break;
            case 4:
                Glide.with(this).load(R.mipmap.ic_mine_select).into(iv_mine);
                tv_mine.setTextColor(getResources().getColor(R.color.colorPrimary));

                iv_newer_vip.setVisibility(View.GONE);
                break;
            // Positions outside 0 to 4 fall back to marking the home tab, without the play area.
            default:
                Glide.with(this).load(R.mipmap.ic_home_select).into(iv_home);
                tv_home.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;

        }
    }

    /**
     * Registers the receiver, then broadcasts on the service action with the current login state
     * and reBack true. Registration here is paired with unregistering in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        initReceiver();
        Intent intent = new Intent("com.velrero.service");
        intent.putExtra("isLogin", !TextUtils.isEmpty((String) SpUtils.get("token")));
        intent.putExtra("reBack", true);
        sendBroadcast(intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        unregisterReceiver(mReceiver);
    }

    private void initReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.velrero.msg");
        // On Android 13 and later, the receiver is registered as not exported, so broadcasts from
        // other apps are not delivered to it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(mReceiver, intentFilter, android.content.Context.RECEIVER_NOT_EXPORTED); else registerReceiver(mReceiver, intentFilter);
    }

    /**
     * 广播接收者
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        // When isShow is true and no dialog is open, the pay verification dialog opens once,
        // guarded by isGuardDialogShow. Any other message closes an open dialog.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.velrero.msg")) {
                boolean isCloseTimer = intent.getBooleanExtra("isCloseTimer", false);
                boolean isShow = intent.getBooleanExtra("isShow", false);
                if (isShow && !isGuardDialogShow) {
                    isGuardDialogShow = true;
                    DialogLauncher.showPayVerificationOnce(mContext, new PayVerificationDialog.PayVerificationListener() {
                        @Override
                        public void onVerificationSuccss() {
                            // On success, replies on the service action with isShow false, the
                            // received isCloseTimer value and reBack false, then closes the dialog
                            // and clears the guard flag.
                            Intent intent = new Intent("com.velrero.service");
                            intent.putExtra("isShow", false);
                            intent.putExtra("isCloseTimer", isCloseTimer);
                            intent.putExtra("isLogin", !TextUtils.isEmpty((String) SpUtils.get("token")));
                            intent.putExtra("reBack", false);
                            sendBroadcast(intent);
                            if (DialogLauncher.payVerificationDialog != null && DialogLauncher.payVerificationDialog.isShow()) {
                                DialogLauncher.payVerificationDialog.dismiss();
                            }
                            isGuardDialogShow = false;
                        }

                        @Override
                        public void onDissmiss() {
                            isGuardDialogShow = false;
                        }
                    });
                } else {
                    // 无需显示或已在显示时，关闭已弹出的验证框
                    if (DialogLauncher.payVerificationDialog != null && DialogLauncher.payVerificationDialog.isShow()) {
                        DialogLauncher.payVerificationDialog.dismiss();
                        isGuardDialogShow = false;
                    }
                }
            }
        }
    };

    private Intent intent;

    /**
     * Keeps the binder and the service instance from a successful bind; only the service reference
     * is cleared on disconnect.
     */
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            binder = (GuradService.GuradBinder) service;
            guradService = binder.getService(); // 获取Service实例对象
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            guradService = null;
        }
    };
    /**
     * Prevents a second pay verification dialog while one is open; it is cleared on success, on
     * dismiss, or when a hide message closes it.
     */
    public boolean isGuardDialogShow = false;

    /**
     * Stores the bean and the changeGuradUse flag, then both starts and binds the service so it
     * can outlive the binding. intent is kept so exitBy2Click and onDestroy can stop or unbind it.
     */
    @Override
    public void getGuradSuccess(BaseModel<GuradBean> data) {
        DebugLog.logInfo("获取守护时间成功:" + data.getData());
        GuradBean guradBean = data.getData();
        SpUtils.put("changeGuradUse", true);
        SpUtils.put("guradBean", guradBean);
        intent = new Intent(this, GuradService.class);
        startService(intent); // 开启服务
        bindService(intent, connection, Context.BIND_AUTO_CREATE); // 绑定服务
    }

    private GuradService guradService;
    private GuradService.GuradBinder binder;


    /**
     * The gif follows the same page rule as checkTab, pages 0 to 2. Pausing leaves the logo at its
     * current angle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServicePlayStateEvent(ServicePlayStateEvent event) {
        isPlaying = event.isPlaying();
        iv_play.setImageDrawable(ContextCompat.getDrawable(mContext, isPlaying ? R.mipmap.ic_stop_primary : R.mipmap.ic_play_primary));

        if (vp.getCurrentItem() == 0 || vp.getCurrentItem() == 1 || vp.getCurrentItem() == 2) {
            iv_play_gif.setVisibility(isPlaying ? View.VISIBLE : View.GONE);
        }

        if (isPlaying) {
            objectAnimator.start();
        } else {
            objectAnimator.pause();
        }
    }

    /**
     * Null input keeps the previous history. A video history resets the logo rotation to 0, and
     * the cover loads only when the nested history, its relation info and a cover are all present.
     */
    public void setHsiPlayInfo(NewAlbumBean historyInfo) {
        if (historyInfo == null) {
            return;
        }
        hisListBean = historyInfo;
        if (hisListBean.getRelationInfo() != null && hisListBean.getRelationInfo().getHistory() != null && hisListBean.getRelationInfo().getHistory().getRelationInfo() != null) {
            if (hisListBean.getRelationInfo().getHistory().getRelationType() == RelationTypeEnum.TYPE_VIDEO.getCode()) {
                iv_his_logo.setRotation(0);
            }
            if (hisListBean.getRelationInfo().getHistory().getRelationInfo().getCover() != null) {
                Glide.with(this)
                        .load(hisListBean.getRelationInfo().getHistory().getRelationInfo().getCover().getPath())
                        .into(iv_his_logo);
            }
        }
    }

    /**
     * Null shows the built-in icon but keeps any earlier defaultPlayInfo; a non-null item replaces
     * it and loads its cover when one exists.
     */
    public void setDefaultPlayInfo(NewAlbumBean defaultHistoryInfo) {
        if (defaultHistoryInfo == null) {
            Glide.with(this)
                    .load(R.mipmap.ic_hisplay_icon)
                    .into(iv_his_logo);
            return;
        }
        defaultPlayInfo = defaultHistoryInfo;
        if (defaultPlayInfo.getRelationInfo() != null) {
            if (defaultPlayInfo.getRelationInfo().getCover() != null) {
                Glide.with(this)
                        .load(defaultPlayInfo.getRelationInfo().getCover().getPath())
                        .into(iv_his_logo);
            }
        }

    }

    /**
     * Messages containing 重新登录 are not shown, and all others go to the base class; msg must not be
     * null.
     */
    @Override
    public void showError(String msg) {
        if (!msg.contains("重新登录")) {
            super.showError(msg);
        }
    }

}
