/*
 * Drives the account tab: it binds the header, VIP, watch-time, coupon, banner and points views,
 * asks MinePresenter for data, and fills those views from the MineView callbacks the presenter
 * invokes. Login state comes from the stored "token" and the cached "userInfo" object.
 * updateUserView draws either the logged-out defaults or that cached user, and getUserInfoSuccess
 * rewrites the cache before drawing again. EventBus events for login, sign-in, VIP purchase and
 * points refresh trigger new presenter requests, and their success callbacks update the screen.
 * Fields such as centerBanner, youZanShopUrl and the activity join state are set by callbacks and
 * read later by click handlers, so a tap uses whatever the last response left there.
 */
package com.jalbetro.anime.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.hubert.guide.core.Controller;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseFragment;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.ActivityJoinStatusEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.ActivityBean;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.RefreshMineIntegrationEvent;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.bean.SignSuccessEvent;
import com.jalbetro.anime.mvp.bean.StayTimeInfoBean;
import com.jalbetro.anime.mvp.new_bean.CouponCountBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.MinePresenter;
import com.jalbetro.anime.mvp.view.MineView;
import com.jalbetro.anime.ui.activity.CollectActivity;
import com.jalbetro.anime.ui.activity.HisPlayActivity;
import com.jalbetro.anime.ui.activity.MessageActivity;
import com.jalbetro.anime.ui.activity.ScanTimeTaskCenterActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.ui.activity.interation.ChangeCodeActivity;
import com.jalbetro.anime.ui.activity.interation.MyPrizeActivity;
import com.jalbetro.anime.ui.activity.interation.ShopIntegrationActivity;
import com.jalbetro.anime.ui.activity.mine.FeedbackActivity;
import com.jalbetro.anime.ui.activity.mine.MyDownloadActivity;
import com.jalbetro.anime.ui.activity.mine.MyOrderActivity;
import com.jalbetro.anime.ui.activity.mine.UserInfoActivity;
import com.jalbetro.anime.ui.activity.set.GuradActivity;
import com.jalbetro.anime.ui.activity.set.SettingActivity;
import com.jalbetro.anime.ui.dialog.PayVerificationDialog;
import com.jalbetro.anime.ui.dialog.SignSuccessDialog;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.IntegrationModuleView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import app.util.AgeCalculator;
import app.util.BannerNavigator;
import app.util.ClickUtils;
import app.util.DateUtils;
import app.util.DebugLog;
import app.util.DensityUtil2;
import app.util.DialogLauncher;
import app.util.ShareUtils;
import app.util.UmengEvents;
import app.util.UserSessionUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.app.hubert.guide.NewbieGuide;

import app.interceptor.PermissionInterceptor;

import java.util.List;

import com.app.hubert.guide.listener.OnGuideChangedListener;


import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.RelativeGuide;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import app.util.SpUtils;

import app.util.ToastUtils2;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

/**
 * Description :tab我的
 */

public class MineFragment extends BaseFragment<MinePresenter> implements MineView {

    @BindView(R.id.iv_head)
    public RoundedImageView iv_head;

    @BindView(R.id.iv_vip_label)
    public ImageView iv_vip_label;
    @BindView(R.id.nameText)
    public TextView nameText;
    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;

    @BindView(R.id.tv_prize_count)
    public TextView tv_prize_count;

    @BindView(R.id.tv_age)
    public TextView tv_age;

    /**
     * ll_vip_yes and ll_vip_no are toggled together by updateUserView, so exactly one of them is
     * visible after each render.
     */
    @BindView(R.id.ll_vip_yes)
    public LinearLayout ll_vip_yes;
    @BindView(R.id.ll_vip_no)
    public LinearLayout ll_vip_no;

    /**
     * Message badge dot. setMessageNum shows it for any nonzero count, and the logged-out render
     * hides it.
     */
    @BindView(R.id.view_message)
    public View view_message;

    /**
     * Watch-time card. The first-load guide highlights it, and getStayTimeInfoSuccess makes it
     * visible.
     */
    @BindView(R.id.rl_scan_time)
    public RelativeLayout rl_scan_time;

    @BindView(R.id.tv_scan_h)
    public TextView tv_scan_h;


    @BindView(R.id.tv_scan_m)
    public TextView tv_scan_m;

    @BindView(R.id.et_content)
    public EditText et_content;

    @BindView(R.id.integrationMineView)
    public IntegrationModuleView integrationModuleView;

    /**
     * Center banner image. getMineInfoSuccess sets its height to one fifth of its measured width.
     */
    @BindView(R.id.banner_center)
    public RoundedImageView banner_center;

    @BindView(R.id.ll_ad_center)
    public LinearLayout ll_ad_center;

    /**
     * Placeholder view that initView sizes to the status bar height.
     */
    @BindView(R.id.fake_status_bar)
    public View status_bar;

    /**
     * getMineInfoSuccess shows either ll_duihuan or ll_empty, never both, depending on the
     * redeem_code feature flag.
     */
    @BindView(R.id.ll_duihuan)
    public LinearLayout ll_duihuan;

    /**
     * Its text is chosen in updateUserView from the number of days left before the VIP expiry
     * date.
     */
    @BindView(R.id.tv_renew)
    public TextView tv_renew;

    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;

    /**
     * Finger image, visible only while the first-load guide is on screen.
     */
    @BindView(R.id.iv_guide_finger)
    public ImageView iv_guide_finger;

    /**
     * Hidden together with tv_scan_h when the weekly hour count is zero.
     */
    @BindView(R.id.tv_hour_title)
    public TextView tv_hour_title;

    /**
     * Holds the raw data of the last getYouZanUrlSuccess response, cast to String.
     */
    public String youZanUrl;
    /**
     * Set by getYouZanShopUrlSuccess and sent as the "shopUrl" extra from the ll_order handler. It
     * is null until that response arrives.
     */
    public String youZanShopUrl;
    /**
     * First banner of the last mine-info response. An empty list leaves the previous value in
     * place and only hides the banner row.
     */
    public NewBannerBean centerBanner;
    /**
     * Starts as None. getSignInfoSuccess sets it to NOJOIN when it finds a rebase-type activity,
     * and nothing shown here resets it. The value is passed to the sign-success dialog.
     */
    public int activityJoinStatus = ActivityJoinStatusEnum.None.getCode();
    /**
     * Jump URL of the last rebase-type activity seen in sign info. The sign dialog's check action
     * opens it only when it is non-empty.
     */
    public String activityJumpUrl;

    /**
     * All three views open VipInfoActivity with REQUEST_CODE_SETTING_GO, so onActivityResult can
     * redraw the user view when that screen returns REQUEST_CODE_SETTING_BACK.
     */
    @OnClick({R.id.ll_vip_no, R.id.ll_vip_yes, R.id.tv_renew})
    public void goVip(View view) {
        switch (view.getId()) {
            case R.id.ll_vip_yes:
            case R.id.ll_vip_no:
                // The throttle is keyed by view id, so the two VIP layouts are throttled
                // separately from each other and from tv_renew.
                if (ClickUtils.isFastClick(view.getId())) {
                    return;
                }
                startActivityForResult(new Intent(getActivity(), VipInfoActivity.class), BaseContent.REQUEST_CODE_SETTING_GO);
            break;
            case R.id.tv_renew:
                if (ClickUtils.isFastClick(R.id.tv_renew)) {
                    return;
                }
                startActivityForResult(new Intent(getActivity(), VipInfoActivity.class), BaseContent.REQUEST_CODE_SETTING_GO);

            break;
        }
    }

    /**
     * Umeng share callbacks. Sharing start goes to ShareUtils, and result, error and cancel each
     * show a short toast.
     */
    public UMShareListener shareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Passes the chosen platform to ShareUtils.promptIfNotInstalled as the share begins.
            ShareUtils.promptIfNotInstalled(mContext, platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils2.show("分享成功");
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

    @Override
    public MinePresenter createPresenter() {
        // The presenter gets this fragment as its MineView, so its results come back through the
        // callback methods below.
        return new MinePresenter(this);
    }

    @Override
    public void getCenterAdSuccess(BaseModel<List<NewBannerBean>> baseModel) {
        // Only logs the banner list. The center banner that is drawn comes from getMineInfoSuccess
        // instead.
        DebugLog.logInfo("获取广告ad成功" + String.valueOf(baseModel.getData()));
    }

    @Override
    public void onFirstLoad() {
        // Guide labelled "guide_mine". It highlights rl_scan_time with a rounded rectangle whose
        // corner radius is 5dp converted to pixels, places view_watch_guide_mine below it, and
        // uses background colour 0.
        NewbieGuide.with(this)
                .setLabel("guide_mine")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(rl_scan_time, HighLight.Shape.ROUND_RECTANGLE, DensityUtil2.dp2px(mContext, 5f), 0, new RelativeGuide(R.layout.view_watch_guide_mine, Gravity.BOTTOM, 0))
                        .setBackgroundColor(0))
                .setOnGuideChangedListener(new OnGuideChangedListener() {
                    @Override
                    public void onShowed(Controller controller) {
                        // While the guide shows, the card gets a stroked background and the finger
                        // appears. onRemoved restores both, so the two callbacks must stay paired.
                        rl_scan_time.setBackgroundResource(R.drawable.rect_primary_10_stroke_2);
                        iv_guide_finger.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onRemoved(Controller controller) {
                        iv_guide_finger.setVisibility(View.GONE);
                        rl_scan_time.setBackgroundResource(R.drawable.bg_shelf_item_white_15dp);
                    }
                })
                .show();

        setDontShow();
        // The first load fetches the banner, the redeem-code flag, sign info and the shop page
        // that My orders shows. Sign taps from the integration module go to the presenter.
        mPresenter.getMineInfo();
        mPresenter.getSignInfo();
        mPresenter.getYouZanShoplUrl();
        // Taps on the module's sign button call presenter.sign(), and the result comes back in
        // signSuccess.
        integrationModuleView.setOnSignClickListener(new IntegrationModuleView.SignClickListener() {
            @Override
            public void onSignClick() {
                mPresenter.sign();
            }
        });


    }

    @Override
    public void initView() {
        // Runs the coupon request before the first render, so the badge fills in once
        // getCouponCountSuccess arrives.
        setDontShow();
        //获取优惠券数量
        mPresenter.getCouponCount();
        EventBus.getDefault().register(this);
        EventBus.getDefault().unregister(this);
        // Gives the fake status bar the real status bar height, at full width and transparent, so
        // the content below it starts under the system bar.
        RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, BaseFragment.getStatusBarHeight(getActivity()));
        status_bar.setLayoutParams(linearParams);
        status_bar.setBackgroundColor(getResources().getColor(R.color.transparent));


        // First render uses only the stored token and the cached userInfo, before any network
        // response.
        updateUserView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 登录成功后刷新签到信息和用户信息
     *
     * @param loginSuccess
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessEvent loginSuccess) {
        // Requests sign info and user info again. The header is redrawn when getUserInfoSuccess
        // stores the new user.
        setDontShow();
        mPresenter.getSignInfo();
        mPresenter.getUserInfo();
    }

    @Override
    public void getCouponCountSuccess(BaseModel<CouponCountBean> data) {
        // The badge shows the unused count only when data is present and the count is nonzero. For
        // example, unused 3 shows "3", while unused 0 or null data hides the badge.
        if (data.getData() != null) {
            if (data.getData().unused != 0) {
                tv_prize_count.setText(data.getData().unused + "");
                tv_prize_count.setVisibility(View.VISIBLE);
            } else {
                tv_prize_count.setVisibility(View.GONE);
            }
        } else {
            tv_prize_count.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccess(SignSuccessEvent signSuccessEvent) {
        // Same pair of refreshes that signSuccess issues, so the points module and header reflect
        // the sign-in.
        mPresenter.getSignInfo();
        mPresenter.getUserInfo();
    }

    @Override
    public void getMineInfoSuccess(BaseModel<UserInfoEntity> data) {
        // Reads getData() without a null check, so the response must carry data.
        List<NewBannerBean> banners = data.getData().getBanner();
        // Hidden first, so an empty or missing banner list leaves the row hidden.
        ll_ad_center.setVisibility(View.GONE);
        if (banners != null && banners.size() > 0) {
            centerBanner = banners.get(0);
            ll_ad_center.setVisibility(View.VISIBLE);
            // Posted so the code runs after layout, when getMeasuredWidth is known. For example, a
            // width of 1000px gives a height of 200px, a 5:1 strip.
            banner_center.post(new Runnable() {
                @Override
                public void run() {
                    // The cast assumes banner_center sits inside a LinearLayout.
                    LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner_center.getLayoutParams();
                    linearParams.height = (int) (banner_center.getMeasuredWidth() / 5f);
                    banner_center.setLayoutParams(linearParams);

                    // The image is loaded only when the banner has a cover, so otherwise the strip
                    // keeps its size with no new image.
                    if (banners.get(0).getCover() != null) {
                        GlideUtil.loadImage(mContext, banners.get(0).getCover().getPath(), banner_center);
                    }

                }
            });
        }

        // A redeem_code value of true shows the exchange entry and hides ll_empty. A missing
        // features object or false does the reverse.
        if (data.getData().getFeatures() != null && data.getData().getFeatures().redeem_code) {
            ll_duihuan.setVisibility(View.VISIBLE);
            ll_empty.setVisibility(View.GONE);
        } else {
            ll_duihuan.setVisibility(View.GONE);
            ll_empty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getYouZanUrlSuccess(BaseModel baseModel) {
        // The untyped data is cast straight to String, so any other type throws
        // ClassCastException.
        youZanUrl = (String) baseModel.getData();

    }

    @Override
    public void getYouZanShopUrlSuccess(BaseModel baseModel) {
        youZanShopUrl = (String) baseModel.getData();
    }

    @Override
    public void getSignInfoSuccess(BaseModel<SignInfoBean> baseModel) {
        // Makes the points module visible, including after the logged-out render had hidden it.
        integrationModuleView.setVisibility(View.VISIBLE);
        integrationModuleView.setData(baseModel.getData());
        // Each rebase-type activity overwrites the status and URL, so with several matches the
        // last one wins. getList() is iterated without a null check.
        if (baseModel.getData().getActivity_list() != null)
            for (ActivityBean item : baseModel.getData().getActivity_list().getList()) {
                if (item.getRelation_type() == RelationTypeEnum.TYPE_ACTIVITY_REBASE.getCode()) {
                    activityJoinStatus = ActivityJoinStatusEnum.NOJOIN.getCode();
                    activityJumpUrl = item.getRelation_info().getJump_url();
                }
            }

    }

    @Override
    public void getStayTimeInfoSuccess(BaseModel<StayTimeInfoBean> baseModel) {
        // Hours and their title are hidden when the week's hours are zero. For example, 0h 25m
        // shows only "25" with the minutes, and minutes are always shown.
        rl_scan_time.setVisibility(View.VISIBLE);
        tv_scan_h.setText(baseModel.getData().getWeekHours() + "");
        tv_scan_h.setVisibility(baseModel.getData().getWeekHours() == 0 ? View.GONE : View.VISIBLE);
        tv_hour_title.setVisibility(baseModel.getData().getWeekHours() == 0 ? View.GONE : View.VISIBLE);
        tv_scan_m.setText(baseModel.getData().getWeekMinuse() + "");
    }

    /**
     * 获取积分信息成功
     */
    @Override
    public void getScoreInfoBeanSuccess(BaseModel<ScoreInfoBean> data) {
        integrationModuleView.setScore(data.getData().getScore());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showAddCredits(RefreshMineIntegrationEvent addCredits) {
        mPresenter.getSignInfo();
    }

    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel) {

        //整理用户信息
        UserInfo user = baseModel.getData().getUser();
        user.setConnect(baseModel.getData().getConnect());
        SpUtils.put("userInfo", user);
        UmInitConfig.addTags(baseModel.getData().getUmeng_tag());
        updateUserView();

    }

    /**
     * @param baseModel 签到成功
     */
    @Override
    public void signSuccess(BaseModel<SignInfoBean> baseModel) {
        SignInfoBean data = baseModel.getData();
        // The dialog shows the awarded score as text and gets the join status from the last
        // sign-info response. Confirm does nothing.
        DialogLauncher.showSignSuccessDialog(mContext, String.valueOf(data.getSign().getScore()), activityJoinStatus, false, new SignSuccessDialog.ActionListener() {

            @Override
            public void onComfirm() {

            }

            @Override
            public void onCheck() {
                if (!StringUtils.isEmpty(activityJumpUrl)) {
                    WebActivity.luaunchActivity(mContext, activityJumpUrl, "", "", false, false, true);

                }
            }
        });


        // Requests sign info and user info again after the dialog opens, so the module and header
        // update once those responses arrive.
        mPresenter.getSignInfo();
        mPresenter.getUserInfo();


    }


    /**
     * Shared click handler. Most entries first drop a fast repeat click by id, then require a
     * stored token, opening the login screen and stopping when it is empty. ll_ad_center has
     * neither check. ll_service_center, ll_help and ll_invoice only throttle.
     */
    @OnClick({R.id.tab_head, R.id.ll_his_play, R.id.ll_guard, R.id.ll_ad_center, R.id.ll_duihuan, R.id.ll_invoice, R.id.ll_help, R.id.ll_my_download, R.id.ll_my_collect, R.id.ll_my_prize, R.id.ll_order, R.id.ll_service_center, R.id.tv_change_time, R.id.iv_setting, R.id.ll_shop, R.id.iv_message})
    public void setUserInfo(View v) {
        switch (v.getId()) {
            case R.id.tv_change_time:
                //观看任务
                if (ClickUtils.isFastClick(R.id.tv_change_time))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }


                ScanTimeTaskCenterActivity.Companion.startActivity(mContext);
                break;
            case R.id.ll_ad_center:
                // Passes the banner stored by getMineInfoSuccess along with the
                // "click_user_center_banner" event key and 0.
                BannerNavigator.navigateSimple(mContext, centerBanner, "click_user_center_banner", 0);

                break;
            case R.id.iv_message:

                if (ClickUtils.isFastClick(R.id.iv_message))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                startActivity(new Intent(getActivity(), MessageActivity.class));
                break;
            case R.id.iv_setting:
                if (ClickUtils.isFastClick(R.id.iv_setting))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                // Started for result, so a return with REQUEST_CODE_SETTING_BACK redraws the user
                // view.
                startActivityForResult(new Intent(getActivity(), SettingActivity.class), BaseContent.REQUEST_CODE_SETTING_GO);
                break;
            case R.id.ll_duihuan:

                if (ClickUtils.isFastClick(R.id.ll_duihuan))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                startActivity(new Intent(getActivity(), ChangeCodeActivity.class));

                break;
            case R.id.ll_guard:
                if (ClickUtils.isFastClick(R.id.ll_guard))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                // GuradActivity opens only from onVerificationSuccss. Dismissing the dialog does
                // nothing.
                DialogLauncher.showPayVerificationDialog(mContext, new PayVerificationDialog.PayVerificationListener() {
                    @Override
                    public void onDissmiss() {

                    }

                    @Override
                    public void onVerificationSuccss() {
                        startActivity(new Intent(mContext, GuradActivity.class));
                    }
                });
                break;
            case R.id.ll_his_play:
                if (ClickUtils.isFastClick(R.id.ll_his_play))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                startActivity(new Intent(getActivity(), HisPlayActivity.class));
                break;
            case R.id.ll_shop:
                if (ClickUtils.isFastClick(R.id.ll_shop))
                    return;
                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }
                startActivity(new Intent(mContext, ShopIntegrationActivity.class));
                break;
            case R.id.ll_service_center:
                if (ClickUtils.isFastClick(R.id.ll_service_center))
                    return;

                DialogLauncher.showChatKefuDialog(mContext);

                break;

            case R.id.ll_my_prize:
                    if (ClickUtils.isFastClick(R.id.ll_my_prize))
                        return;

                    if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                        UserSessionUtils.openLogin(mContext);
                        return;
                    }

                    startActivity(new Intent(mContext, MyPrizeActivity.class));

                break;

            case R.id.ll_order:
                if (ClickUtils.isFastClick(R.id.ll_order))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                Intent intent = new Intent(mContext, MyOrderActivity.class);
                // youZanShopUrl is still null if the shop-URL response has not arrived yet.
                intent.putExtra("shopUrl", youZanShopUrl);
                startActivity(intent);
                break;
            case R.id.ll_my_download:
                if (ClickUtils.isFastClick(R.id.ll_my_download))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                startActivity(new Intent(getActivity(), MyDownloadActivity.class));
                break;
            case R.id.ll_my_collect:
                if (ClickUtils.isFastClick(R.id.ll_my_collect))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                startActivity(new Intent(getActivity(), CollectActivity.class));
                break;
            case R.id.tab_head:
                if (ClickUtils.isFastClick(R.id.tab_head))
                    return;

                if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
                    UserSessionUtils.openLogin(mContext);
                    return;
                }

                // Same request code as the settings and VIP screens, so editing the profile and
                // returning SETTING_BACK triggers a redraw.
                startActivityForResult(new Intent(getActivity(), UserInfoActivity.class), BaseContent.REQUEST_CODE_SETTING_GO);
                break;
            case R.id.ll_help:

                if (ClickUtils.isFastClick(R.id.ll_help))
                    return;

                startActivity(new Intent(mContext, FeedbackActivity.class));
                break;
            case R.id.ll_invoice:

                if (ClickUtils.isFastClick(R.id.ll_invoice))
                    return;

                // The permission request is posted after 200ms on SDK levels below Android 11 (R),
                // and at once on newer ones, where a log line notes the older request style.
                long postDelayMillis = 0;
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    postDelayMillis = 200;
                    DebugLog.logError(null, "当前版本不是 Android 11 及以上，会自动变更为旧版的请求方式");
                }
                v.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Asks for the storage group through PermissionInterceptor. The app link
                        // is shared only when every permission is granted, and a partial grant
                        // does nothing.
                        XXPermissions.with(getActivity())
                                // 同时申请多个权限
                                .permission(Permission.Group.STORAGE)
                                // 添加权限请求拦截器
                                .interceptor(new PermissionInterceptor())
                                .request(new OnPermissionCallback() {

                                    @Override
                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                        // Only a permanent denial opens the system permission
                                        // page. An ordinary denial is just logged.
                                        if (doNotAskAgain) {
                                            DebugLog.logError(null, "被永久拒绝授权，请手动授予读取权限");
                                            // 不再询问时被拒绝才需要跳转到系统权限设置页
                                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                                        } else {
                                            DebugLog.logError(null, "获取读取权限失败");
                                        }
                                    }

                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            ShareUtils.shareAppLink(mContext);
                                        }
                                    }
                                });
                    }
                }, postDelayMillis);
                break;
        }
    }

    /**
     * With no token, resets every header field to its logged-out default and hides the points
     * module and message dot. With a token, requests stay time and draws from the cached userInfo.
     * If that cache is null, the header views keep their earlier content.
     */
    public final void updateUserView() {
        if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            tv_scan_h.setText("0");
            tv_scan_m.setText("0");

            Glide.with(mContext).load(R.mipmap.ic_default_head).into(iv_head);
            nameText.setText("请登录");
            Drawable drawable = mContext.getResources().getDrawable(
                    R.mipmap.ic_right_black, null);
            // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to its
            // intrinsic minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            nameText.setCompoundDrawables(null, null, drawable, null);
            tv_age.setText("您尚未登录");
            iv_vip_label.setVisibility(View.GONE);
            ll_vip_yes.setVisibility(View.GONE);
            ll_vip_no.setVisibility(View.VISIBLE);
            integrationModuleView.setVisibility(View.GONE);
            view_message.setVisibility(View.GONE);

        } else {
            //获取当前用户信息
            setDontShow();
            mPresenter.getStayTimeInfo();
            UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
            if (userInfo != null) {
                if (userInfo.getAvatar() != null && !TextUtils.isEmpty(userInfo.getAvatar().getPath())) {
                    Glide.with(getActivity()).load(userInfo.getAvatar().getPath()).into(iv_head);
                } else {
                    Glide.with(getActivity()).load(R.mipmap.ic_default_head).into(iv_head);
                }
                // An empty nickname falls back to the username with a fixed suffix appended. For
                // example, username "abc" gives "abc" followed by that suffix.
                nameText.setText(!TextUtils.isEmpty(userInfo.getNickname()) ? userInfo.getNickname() : userInfo.getUsername() + "的宝宝");
                // Clears the arrow added by the logged-out branch.
                nameText.setCompoundDrawables(null, null, null, null);
                // A VIP status of 0 takes the non-VIP path. Any other value shows the label and
                // the expiry date.
                if (userInfo.getVipStatus() == 0) {
                    iv_vip_label.setVisibility(View.GONE);
                    tv_vip_time.setText("您尚未开通VIP会员");
                    ll_vip_yes.setVisibility(View.GONE);
                    ll_vip_no.setVisibility(View.VISIBLE);
                } else {
                    iv_vip_label.setVisibility(View.VISIBLE);
                    tv_vip_time.setText("有效期至：" + userInfo.getVipExpireDate());
                    ll_vip_yes.setVisibility(View.VISIBLE);
                    ll_vip_no.setVisibility(View.GONE);
                }
                // An empty birthday shows the unknown-age text instead of calling AgeCalculator.
                tv_age.setText(TextUtils.isEmpty(userInfo.getBirthday()) ? "年龄未知" : AgeCalculator.calculateAge(userInfo.getBirthday()));

                // The expiry string is parsed as yyyy-MM-dd and compared with now. Fewer than 60
                // days, for example 30, picks the renew text, and 60 or more picks the
                // view-benefits text. An empty expiry date leaves tv_renew's earlier text
                // unchanged.
                if (!StringUtils.isEmpty(userInfo.getVipExpireDate())) {
                    tv_renew.setText(DateUtils.daysBetweenMillis(TimeUtils.string2Millis(userInfo.getVipExpireDate(), "yyyy-MM-dd"), System.currentTimeMillis()) < 60 ? "续费VIP" : "查看权益");
                }


            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only screens started with REQUEST_CODE_SETTING_GO that finish with
        // REQUEST_CODE_SETTING_BACK trigger a redraw.
        if (requestCode == BaseContent.REQUEST_CODE_SETTING_GO && resultCode == BaseContent.REQUEST_CODE_SETTING_BACK) {
            updateUserView();
        }
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVipSuccess(OpenVipSuccessEvent events) {
        // Re-fetches user info so the VIP label and expiry text update once getUserInfoSuccess
        // stores the new user.
        mPresenter.getUserInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a Umeng view event on every resume, then reapplies the stored message count to the
        // badge.
        UmengEvents.onEvent(mContext, "UM_VIEW_MINE");
        setMessageNum(messageNum);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * Last count passed to setMessageNum. A count of 0 hides the badge.
     */
    public int messageNum = 0;

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
        // The null check lets callers set the count before the views are bound, and onResume
        // applies it once they exist.
        if (view_message != null) {
            view_message.setVisibility(messageNum == 0 ? View.GONE : View.VISIBLE);
        }
    }
}
