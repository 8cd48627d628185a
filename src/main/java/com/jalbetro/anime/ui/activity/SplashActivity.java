/*
 * Runs the launch screen. On first launch it shows a privacy agreement dialog before anything else
 * starts. After that it fetches or reuses a device tracking id while it either waits briefly or
 * shows a cached splash banner with a skip countdown. Opening MainActivity needs both the tracking
 * id (isGetPhoneId) and the end of the wait (isCountdownFinish), and these can arrive in either
 * order. The skip button, banner tap and timer set the second flag and only navigate if the id is
 * already there; otherwise the request's success handler navigates. Any EXTRA_BUNDLE from the
 * launching intent is passed on to MainActivity.
 */
package com.jalbetro.anime.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.App;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.bean.UserGlobal;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.PhoneIdBean;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.MultipartBody;

import app.interceptor.ApiClient;
import app.interceptor.RequestBodyFactory;

import app.util.SpUtils;

import app.util.DebugLog;

import com.jalbetro.anime.dialog.AgreementDialog;

import app.util.BannerNavigator;
import app.util.SafeHandler;
import app.util.ClickUtils;
import app.util.EventTracker;
import app.util.DeviceUtils;

/**
 * Implements CancelAdapt so the AutoSize library leaves this screen's dimensions unadapted.
 */
public class SplashActivity extends BaseTranslucentActivity implements CancelAdapt {


    @BindView(R.id.tv_start)
    public TextView tv_start;

    @BindView(R.id.iv_open_image)
    public ImageView iv_open_image;

    @BindView(R.id.tv_pre_load)
    public TextView tv_pre_load;

    private AgreementDialog agreementDialog;


    /**
     * Set once a valid tracking id is cached or returned by the server; every navigation path
     * returns early while it is false.
     */
    private boolean isGetPhoneId = false;
    /**
     * Set by skip, banner tap or the timer's end, so the tracking-id success handler knows it must
     * open MainActivity itself.
     */
    private boolean isCountdownFinish = false;


    /**
     * Read from SpUtils under "splashBanner" in initData; null, or a missing cover path, means no
     * splash image is shown.
     */
    private NewBannerBean splashBanner;
    private int time;
    private CountTimer countTimer;
    private Handler handler;
    /**
     * Kept so onDestroy can dispose the tracking request and stop its callbacks from running on a
     * finished activity.
     */
    private Disposable phoneIdDisposable;


    /**
     * Countdown length in milliseconds; in the banner path it is replaced by the banner's
     * countdown seconds times 1000 before the timer starts.
     */
    private long countTime = 3000;

    /**
     * Updates the skip label on each tick and, when time runs out, takes the same exit path as a
     * manual skip.
     */
    public class CountTimer extends CountDownTimer {

        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 计时的时间间隔
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Ending the countdown still waits for the tracking id, because toMainActivity checks
         * isGetPhoneId.
         */
        @Override
        public void onFinish() {
            //计时完毕时触发
            toMainActivity();
            DebugLog.logInfo("倒计时完成");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            //计时过程显示
            time = (int) (Math.round(millisUntilFinished / 1000.0));
            // Remaining milliseconds are rounded to the nearest second, e.g. 2990 ms gives 2.99
            // and so "跳过 3".
            tv_start.setText("跳过 "+time);
        }

    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is used; the screen calls the API directly.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Called once the privacy agreement has been accepted, either from the dialog or on later
     * launches. The tracking-id request starts before the splash path is chosen, so it runs during
     * the wait.
     */
    private void initOpenMain() {
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", DeviceUtils.isDebuggable(mContext));
        getPhoneId();
        // Without a banner cover path there is only a 500 ms pause before toMainActivity, which
        // still blocks until the tracking id arrives.
        if (splashBanner == null || splashBanner.getCover() == null || StringUtils.isEmpty(splashBanner.getCover().getPath())) {
            //跳转首页
            new SafeHandler().runDelayed(new Runnable() {
                @Override
                public void run() {
                    toMainActivity();
                }
            }, 500);
        } else {

            // With a banner, the image and skip button appear after 800 ms and the countdown
            // starts then, so the total wait is 800 ms plus the banner's countdown.
            new SafeHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    //显示开屏广告界面
                    //设置图片加载
                    String last = splashBanner.getCover().getPath();
                    if (!TextUtils.isEmpty(last)) {
                        // The preload text is shown whenever a cover path is present; Glide loads
                        // the image asynchronously.
                        tv_pre_load.setVisibility(View.VISIBLE);
                        Glide.with((Context) mContext)
                                .load(splashBanner.getCover().getPath())
                                .into(iv_open_image);
                    } else {
                        tv_pre_load.setVisibility(View.GONE);
                    }
                    tv_start.setVisibility(View.VISIBLE);


                    //倒计时
                    if (splashBanner!=null) {
                        // A countdown of 3 becomes 3000 ms; with 1000 ms ticks the label steps
                        // through about 3, 2, 1 before onFinish.
                        countTime = splashBanner.getCountdown() * 1000L;
                    }
                    countTimer = new CountTimer(countTime, 1000);
                    countTimer.start();//开始计时


                }
            }, 800);
        }

    }

    /**
     * Banner tap is ignored while no banner is loaded and is otherwise treated as a skip. When the
     * id is ready, it opens MainActivity and then hands the banner to BannerNavigator under
     * "click_app_launch_banner". If the id is not ready yet, the later success handler opens only
     * MainActivity.
     */
    @OnClick(R.id.iv_open_image)
    public void clickBanner() {
        if (ClickUtils.isFastClick(R.id.iv_open_image))
            return;

        if (splashBanner == null) return;
        // Every exit path (skip, banner, timer) stores isNewOpen as true before checking the
        // tracking id.
        SpUtils.put("isNewOpen", true);

        isCountdownFinish = true;//是否已经跳过

        if(!isGetPhoneId){
            return;
        }

        // Cancelling the countdown stops onFinish from starting a second MainActivity after this
        // one.
        if (countTimer !=null) {
            countTimer.cancel();
        }
        if (handler !=null) {
            handler.removeCallbacksAndMessages(null);
        }

        Intent intent = new Intent(this, MainActivity.class);
        // The skip, banner and timer paths all forward EXTRA_BUNDLE.
        if (getIntent().getBundleExtra("EXTRA_BUNDLE") != null) {
            intent.putExtra("EXTRA_BUNDLE", getIntent().getBundleExtra("EXTRA_BUNDLE"));
        }
        startActivity(intent);
        BannerNavigator.navigateSimple(
                mContext,
                splashBanner,
                "click_app_launch_banner",
                0
        );
        finish();
    }

    /**
     * Reuses the cached "track" id only while the stored channel, version code and host string all
     * match the current build; otherwise it clears the id and requests a new one. On failure or
     * empty data it calls itself again. On success it saves the id together with the values it was
     * checked against.
     */
    public void getPhoneId() {



        ArrayList<String> list = new ArrayList<>();
        UmInitConfig.addTags(list);//设置标签

        //检查是否有放过phoneid



        String phoneId = (String) SpUtils.get("track");
        String channel = (String) SpUtils.get("channel");
        String hostIp = (String) SpUtils.get("hostIp");
        Integer version = SpUtils.get("version", 0);

        // A cache made under another channel, version code or host counts as missing; e.g. after
        // an update from version 10 to 11, the stored 10 no longer matches and a new id is
        // fetched.
        if (!DeviceUtils.getChannel(mContext).toLowerCase(Locale.ROOT).equals(channel)
          ||  DeviceUtils.getVersionCode(SplashActivity.this) != version
                || !"https://api.example".equals(hostIp)) {
            SpUtils.put("track",null);
            phoneId=null;
        }


        // No request is made in this case, so the id counts as ready straight away.
        if(phoneId!=null ){
            isGetPhoneId = true;

            return;
        }





        HashMap<String, String> parameters = new HashMap<>();

        parameters.put("imei", DeviceUtils.getImei(SplashActivity.this,0));//imei标识

        parameters.put("androidId", DeviceUtils.getAndroidId(SplashActivity.this));//androidId标识


        parameters.put("system", "2");
        // The channel is lower-cased with Locale.ROOT both here and when cached, so the comparison
        // above does not depend on the device locale.
        parameters.put("channel", "kfdmjc_" + DeviceUtils.getChannel(mContext).toLowerCase(Locale.ROOT));
        parameters.put("version", String.valueOf(DeviceUtils.getVersionCode(SplashActivity.this)));
        parameters.put("platform", "3");
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("brand", "" + DeviceUtils.getBrand());
            map.put("model", "" + DeviceUtils.getModel());
            map.put("systemVersion", "" + DeviceUtils.getOsVersion());
            // Brand, model and OS version go in as one JSON string; if building it fails, the
            // failure is swallowed and the request is sent without device_info.
            parameters.put("device_info", GsonUtils.toJson(map));
        } catch (java.lang.Exception e) {

        }


        MultipartBody multipartBody = RequestBodyFactory.create("/client/api/v1/track/init", parameters);


        // The request runs on the IO scheduler and delivers results on the main thread, so the
        // callbacks below may touch views and activity state.
        ApiClient.getInstance().getService().initTrack(multipartBody)
                .subscribeOn(Schedulers.io())//IO线程请求接口返回
                .observeOn(AndroidSchedulers.mainThread())//放在主线程进行展示
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .subscribe(new Observer<BaseModel<PhoneIdBean>>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        phoneIdDisposable = d;
                    }


                    @Override
                    public void onError(Throwable e) {
                        // Any error starts a new request at once through getPhoneId, which
                        // rechecks the cache first.
                        getPhoneId();
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(BaseModel<PhoneIdBean> basebean) {

                        PhoneIdBean phoneIdBean = basebean.getData();
                        if (null == phoneIdBean) {
                            // Empty data is handled the same way as an error.
                            getPhoneId();
                            return;
                        }
                        String track = phoneIdBean.getTrack();
                        // Saving channel, version and host with the id is what lets the next
                        // launch pass the cache check in getPhoneId.
                        SpUtils.put("track", track);
                        SpUtils.put("channel", DeviceUtils.getChannel(mContext).toLowerCase(Locale.ROOT));
                        SpUtils.put("version", DeviceUtils.getVersionCode(mContext));
                        SpUtils.put("hostIp", "https://api.example");

                        HashMap<String, String> params = new HashMap<>();

                        // Sends an app_launch event with no parameters once a new id is stored;
                        // initData also sends one on each launch.
                        EventTracker.trackEvent(mContext, params, "app_launch");

                        isGetPhoneId = true;
                        // If the user has already skipped, or the timer ended while waiting,
                        // MainActivity opens here and this activity finishes.
                        if(isCountdownFinish){
                            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                            if (getIntent().getBundleExtra("EXTRA_BUNDLE") != null) {
                                intent.putExtra("EXTRA_BUNDLE", getIntent().getBundleExtra("EXTRA_BUNDLE"));
                            }
                            startActivity(intent);
                            finish();
                        }


                    }
                });

    }

    /**
     * Creates the handler that the skip and banner paths clear, loads the cached banner, then
     * chooses between the agreement dialog and the normal start.
     */
    @Override
    public void initData() {
        handler = new Handler();


        //查看版本信息
        UserGlobal.getVersionInfoBean();

        splashBanner = (NewBannerBean) SpUtils.get("splashBanner");
        Boolean isFirst = SpUtils.get("isFirst", true);
        // isFirst defaults to true, so the dialog appears until the user agrees once.
        if (isFirst) {

            AgreementDialog agreementDialog = new AgreementDialog(SplashActivity.this);
            // Agreeing stores the consent, initialises the analytics SDK, clears isFirst, starts
            // the splash flow and marks map privacy as agreed. Disagreeing records the refusal
            // with the map SDKs and closes the activity without starting anything.
            agreementDialog.setAgreementListener(new AgreementDialog.AgreementListener() {

                @Override
                public void onAgreeClick(View view) {
                    SpUtils.put("uminit", "1");
                    App.initUM();

                    SpUtils.put("isFirst", false);
                    agreementDialog.dismiss();


                    initOpenMain();

                    AMapLocationClient.updatePrivacyAgree(mContext, true);
                    MapsInitializer.updatePrivacyAgree(mContext, true);
                }

                @Override
                public void onDisAgreeClick() {
                    AMapLocationClient.updatePrivacyAgree(mContext, false);
                    MapsInitializer.updatePrivacyAgree(mContext, false);
                    agreementDialog.dismiss();
                    finish();
                }
            });
            // The map SDKs are told the privacy notice is shown before the dialog appears.
            AMapLocationClient.updatePrivacyShow(mContext, true, true);
            MapsInitializer.updatePrivacyShow(mContext, true, true);

            agreementDialog.show();
        } else {
            initOpenMain();
        }


        Intent intent = getIntent();
        if (intent != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                String scheme = uri.getScheme();          //获取参数
                String host = uri.getHost();
                int port = uri.getPort();
                String path = uri.getPath();
            }
        }


        HashMap<String, String> params = new HashMap<>();
        EventTracker.trackEvent(mContext, params, "app_launch");
    }



    /**
     * Disposes the pending tracking request and cancels the countdown so that neither can start
     * MainActivity after the activity is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (phoneIdDisposable != null) {
            phoneIdDisposable.dispose();
        }
        if (countTimer !=null) {
            countTimer.cancel();
        }
    }

    /**
     * Skip button: marks the splash as finished and, when the tracking id is ready, stops the
     * timer and clears handler messages before opening MainActivity.
     */
    @OnClick(R.id.tv_start)
    public void start() {

        if (ClickUtils.isFastClick(R.id.tv_start))
            return;
        SpUtils.put("isNewOpen", true);
        isCountdownFinish = true;//是否已经跳过

        if(!isGetPhoneId){
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getBundleExtra("EXTRA_BUNDLE") != null) {
            intent.putExtra("EXTRA_BUNDLE", getIntent().getBundleExtra("EXTRA_BUNDLE"));
        }
        if (countTimer !=null) {
            countTimer.cancel();
        }
        if (handler !=null) {
            handler.removeCallbacksAndMessages(null);
        }
        startActivity(intent);
        finish();
    }

    /**
     * Reached from the timer's onFinish and from the 500 ms no-banner delay. The label is set to 0
     * because onTick stops before reaching 0; after that, the same id check as the skip button
     * applies.
     */
    public void toMainActivity() {
        tv_start.setText("跳过 0");
        SpUtils.put("isNewOpen", true);
        isCountdownFinish = true;
        if(!isGetPhoneId){
            return;
        }
        Intent intent = new Intent(this, MainActivity.class);
        if (getIntent().getBundleExtra("EXTRA_BUNDLE") != null) {
            intent.putExtra("EXTRA_BUNDLE", getIntent().getBundleExtra("EXTRA_BUNDLE"));
        }
        startActivity(intent);
        finish();
    }
}
