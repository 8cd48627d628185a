/*
 * Runs the membership centre screen. initData asks the presenter for the card list, banner,
 * benefit HTML and sign-in rebate activity, builds a horizontal card list and a WebView, and fills
 * the header from the login state. Picking a card updates the price labels and selectPosition.
 * Opening a membership needs a saved token, then a pay-type dialog, then a prepay request whose
 * answer goes to WeChat (payType 1) or Alipay (payType 2). EventBus events reload vip, user or
 * rebate data. Withdrawal needs a completed rebateBean and a WeChat-bound user cached in SpUtils,
 * and otherwise first offers a WeChat bind.
 */
package com.jalbetro.anime.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.alipy.PayResult;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseTranslucentActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.enums.ActivityJoinStatusEnum;
import com.jalbetro.anime.enums.PayProductEnum;
import com.jalbetro.anime.enums.RelationTypeEnum;
import com.jalbetro.anime.mvp.bean.ActivityBean;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.NoticeBean;
import com.jalbetro.anime.mvp.bean.OnOtherBindListener;
import com.jalbetro.anime.mvp.bean.OpenVipSuccessEvent;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.mvp.bean.RebateBean;
import com.jalbetro.anime.mvp.bean.SignFanxianSuccessEvent;
import com.jalbetro.anime.mvp.bean.TakeMoneyDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.NewVipInfoBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.VipInfoPresenter;
import com.jalbetro.anime.mvp.view.VipInfoView;
import com.jalbetro.anime.ui.activity.interation.ChangeCodeActivity;
import com.jalbetro.anime.ui.activity.interation.IntegrationActivity;
import com.jalbetro.anime.ui.activity.interation.WithDrawInfoActivity;
import com.jalbetro.anime.ui.activity.mine.MyOrderActivity;
import com.jalbetro.anime.ui.adapter.VipAdapter;
import com.jalbetro.anime.ui.dialog.CommonTipsDialog;
import com.jalbetro.anime.utils.GlideUtil;
import com.jalbetro.anime.widget.HorizontalProgressView;
import com.jalbetro.anime.wx.WXAPI;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.ToastUtils2;

import app.util.BannerNavigator;
import app.util.ClickUtils;
import app.util.DebugLog;
import app.util.DensityUtil2;
import app.util.DialogLauncher;
import app.util.PreciseMath;
import app.util.UserSessionUtils;
import app.util.WeChatLogin;

/**
 * The presenter is built with this view in createPresenter, and the results of the requests
 * started here come back through the overridden get...Success and otherBindSuccess methods below.
 */
public class VipInfoActivity extends BaseTranslucentActivity<VipInfoPresenter> implements VipInfoView {


    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.fake_status_bar)
    public View fake_status_bar;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.ry_vip)
    public RecyclerView ry_vip;

    @BindView(R.id.web)
    public WebView web;

    @BindView(R.id.iv_head)
    public RoundedImageView iv_head;

    @BindView(R.id.iv_head_bg)
    public ImageView iv_head_bg;

    @BindView(R.id.iv_vip_label)
    public ImageView iv_vip_label;

    @BindView(R.id.tv_name)
    public TextView tv_name;

    @BindView(R.id.tv_vip_time)
    public TextView tv_vip_time;

    @BindView(R.id.tv_login)
    public TextView tv_login;

    @BindView(R.id.tv_change_vip)
    public TextView tv_change_vip;

    @BindView(R.id.tv_fanxian)
    public TextView tv_fanxian;

    @BindView(R.id.tv_sign_totals)
    public TextView tv_sign_totals;

    @BindView(R.id.tv_sign_day)
    public TextView tv_sign_day;

    @BindView(R.id.iv_ad_banner)
    public RoundedImageView iv_ad_banner;

    @BindView(R.id.horizontal_progress)
    public HorizontalProgressView horizontal_progress;

    @BindView(R.id.rl_progress)
    public RelativeLayout rl_progress;

    @BindView(R.id.ll_no_join)
    public LinearLayout ll_no_join;

    @BindView(R.id.tv_progress_label)
    public TextView tv_progress_label;

    /**
     * Both are filled only when getVipInfoSuccess finds a rebate activity with relation info;
     * until then they are null, and joinActivity and onSignSuccessEvent use them as they are.
     */
    private String signRebaseUrl, signRebaseId;

    @BindView(R.id.tv_choice_price_cute)
    public TextView tv_choice_price_cute;
    @BindView(R.id.tv_choice_price)
    public TextView tv_choice_price;
    @BindView(R.id.tv_buy_record)
    public TextView tv_buy_record;

    @BindView(R.id.tv_go_sign)
    public TextView tv_go_sign;


    /**
     * The adapter holds this same list instance, so reloads clear and refill it in place instead
     * of replacing it.
     */
    private List<NewVipInfoBean.CardBean> vipList = new ArrayList<>();

    /**
     * Index of the chosen card, starting at 0 so the first card is chosen. It is kept across
     * reloads, so a refreshed list marks the same index again.
     */
    private int selectPosition = 0;

    private VipAdapter vipAdapter;

    /**
     * Null until getRebateInfoSuccess runs; tixian, onGoTiXian and otherBindSuccess all check it
     * before using it.
     */
    private RebateBean rebateBean;

    /**
     * Written by the pay-type dialog and read later in getPayInfoSuccess, where 1 takes the WeChat
     * branch, 2 the Alipay branch, and any other value does nothing.
     */
    private int payType = 0;

    private static final int SDK_PAY_FLAG = 1;
    /**
     * First banner from the vip info response; it stays null when the response has no banners.
     */
    private NewBannerBean adBean;


    /**
     * Created on the activity's thread, so messages sent from the Alipay worker thread are handled
     * here where views and finish() can be used. On success it posts OpenVipSuccessEvent (which
     * this activity also receives) before closing.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils2.show("支付成功");
                        EventBus.getDefault().post(new OpenVipSuccessEvent());
                        finish();
                    } else {
                        ToastUtils2.show("支付失败：" + payResult.getMemo());
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip_info;
    }

    @Override
    public VipInfoPresenter createPresenter() {
        return new VipInfoPresenter(this);
    }

    /**
     * getVipInfoSuccess uses vipAdapter and web, which are set up by initVipList and initWeb
     * below, so its response must not arrive before those calls have run.
     */
    @Override
    public void initData() {
        statusBarClor(fake_status_bar, R.color.transparent);
        // mutate() gives this icon its own drawable state, so the tint does not spread to other
        // views that share the same resource.
        Drawable wrapDrawable = DrawableCompat.wrap(iv_back.getDrawable()).mutate();
        DrawableCompat.setTint(wrapDrawable, getResources().getColor(R.color.tab_vip_bg));
        iv_back.setImageDrawable(wrapDrawable);
        iv_back.setVisibility(View.VISIBLE);

        tv_title.setText("会员中心");

        mPresenter.getVipInfo();

        initVipList();
        initWeb();
        setInfo();
    }


    /**
     * The click listener marks only the tapped card as selected and recomputes both price labels.
     * For example, price "19.90" and original "30.00" show "19.90" and "已省￥10.10". Both strings
     * must parse as numbers, or Double.parseDouble throws.
     */
    private void initVipList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ry_vip.addItemDecoration(getItemIpDecoration());
        ry_vip.setLayoutManager(mLayoutManager);
        vipAdapter = new VipAdapter(this);
        vipAdapter.setData(vipList);
        ry_vip.setAdapter(vipAdapter);
        vipAdapter.setOnItemClickListener(new VipAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectPosition = position;
                for (int i = 0; i < vipList.size(); i++) {
                    if (i == position) {
                        vipList.get(i).setSelect(true);

                        double savePrice = Double.parseDouble(vipList.get(i).getPrice());
                        double originPrice = Double.parseDouble(vipList.get(i).getOriginalPrice());
                        // "#0.00" keeps two decimals and at least one integer digit, so 5 shows as
                        // "5.00" and 0.5 as "0.50".
                        DecimalFormat df = new DecimalFormat("#0.00");
                        tv_choice_price.setText("" + df.format(savePrice));
                        tv_choice_price_cute.setText("已省￥" + df.format(PreciseMath.subtract(originPrice,savePrice)));

                    } else {
                        vipList.get(i).setSelect(false);
                    }
                }
                vipAdapter.notifyDataSetChanged();
            }
        });

    }


    /**
     * Sets up the WebView that shows the HTML benefit text from the vip info or notice responses,
     * which getHtmlData wraps in a full page.
     */
    private void initWeb() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSaveFormData(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Shows text at 85% of its normal size.
        webSettings.setTextZoom(85);
        web.setVerticalScrollBarEnabled(true);
        web.setHorizontalScrollBarEnabled(true);
        web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setAcceptThirdPartyCookies(web, true);
    }


    /**
     * A non-empty "token" in SpUtils counts as logged in. That path shows the redeem button and
     * asks for user info, and getUserInfoSuccess fills in the name, time and avatar. The guest
     * path shows placeholder texts and the default avatar instead. LoginSuccessEvent calls this
     * again.
     */
    private void setInfo() {
        if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {

            tv_login.setVisibility(View.GONE);
            tv_change_vip.setVisibility(View.VISIBLE);
            mPresenter.getUserInfo();
        } else {
            tv_change_vip.setVisibility(View.GONE);
            tv_login.setText("立即登录");
            tv_name.setText("游客");
            tv_vip_time.setText("登录后享受会员权益");
            Glide.with(this).load(R.mipmap.ic_default_head).into(iv_head);
        }

    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenVipSuccessEvent(OpenVipSuccessEvent event) {
        mPresenter.getVipInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void LoginSuccessEvent(LoginSuccessEvent event) {
        setInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignSuccessEvent(SignFanxianSuccessEvent event) {
        // Reloads the rebate progress with the id saved from the last vip info load, which is null
        // if no rebate activity was found.
        mPresenter.getRebateInfo(signRebaseId);
    }


    @OnClick({R.id.iv_back})
    public void goBack() {
        // Both back paths set the same result code, so the caller sees the same result whether the
        // icon or the system back key is used.
        setResult(BaseContent.REQUEST_CODE_SETTING_BACK);
        finish();
    }


    @Override
    public void onBackPressed() {
        setResult(BaseContent.REQUEST_CODE_SETTING_BACK);
        super.onBackPressed();
    }

    @OnClick({R.id.ll_go_sign})
    public void onGoSign() {
        // Each click handler returns early when ClickUtils.isFastClick reports a repeated tap for
        // that view id.
        if (ClickUtils.isFastClick(R.id.ll_go_sign)) {
            return;
        }
        startActivity(new Intent(mContext, IntegrationActivity.class));
    }

    @OnClick({R.id.tv_buy_record})
    public void onBuyRecord() {
        if (ClickUtils.isFastClick(R.id.tv_buy_record)) {
            return;
        }
        // The order list is only opened for a logged-in user; guests get a toast instead of the
        // login screen.
        if (!TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            Intent intent = new Intent(mContext, MyOrderActivity.class);
           startActivity(intent);
        } else {
            ToastUtils2.show("您还未登录，请登录");
        }
    }

    @OnClick({R.id.tv_fanxian})
    public void onFanXian() {
        if (ClickUtils.isFastClick(R.id.tv_fanxian)) {
            return;
        }
       tixian();

    }

    /**
     * Called when the WeChat bind flow started in tixian returns account details. It sends them to
     * presenter.otherBind with the fixed type "1", and success resumes in otherBindSuccess.
     */
    public OnOtherBindListener onBindListener = new OnOtherBindListener() {
        @Override
        public void OnBindListener(String type, String openId, String unionId, String nickname, String iconUrl) {
            mPresenter.otherBind("1", openId, unionId, nickname, iconUrl);
        }
    };


    @OnClick({R.id.tv_change_vip})
    public void changeVip() {
        if (ClickUtils.isFastClick(R.id.tv_change_vip)) {
            return;
        }
        startActivity(new Intent(mContext, ChangeCodeActivity.class));
    }


    @OnClick({R.id.tv_login})
    public void login() {
        if (ClickUtils.isFastClick(R.id.tv_login)) {
            return;
        }
        UserSessionUtils.openLogin(mContext);

    }

    @OnClick({R.id.ll_no_join})
    public void joinActivity() {
        if (ClickUtils.isFastClick(R.id.ll_no_join)) {
            return;
        }
        // Opens the rebate activity page using the jump URL saved in getVipInfoSuccess.
        WebActivity.luaunchActivity(mContext, signRebaseUrl, "", "", false, false, true);
    }


    @OnClick({R.id.tv_open_vip})
    public void openVip() {

        if (ClickUtils.isFastClick(R.id.tv_open_vip)) {
            return;
        }

        // Guests are sent to login and no payment is started.
        if (TextUtils.isEmpty((CharSequence) SpUtils.get("token"))) {
            UserSessionUtils.openLogin(mContext);
            return;
        }

        // This also covers the empty list before vip info has loaded, when index 0 is out of
        // range.
        if (selectPosition < 0 || selectPosition >= vipList.size()) {
            return;
        }
        NewVipInfoBean.CardBean cardBean = vipList.get(selectPosition);

        // Captured here so the dialog callback asks for the card that was chosen when the dialog
        // opened, even if the selection changes later.
        String productId = cardBean.getId();

        DialogLauncher.showPayTypeSelectDialog(
                mContext,
                cardBean.getPrice(),
                productId,
                PayProductEnum.VIP.getCode(),
                new DialogLauncher.OnPayTypeSelListener() {
                    @Override
                    public void onPayTypeSel(int payType) {
                        VipInfoActivity.this.payType = payType;
                        // payType is stored before the request so that getPayInfoSuccess knows
                        // which SDK to hand the prepay data to.
                        mPresenter.getPayInfo(productId,PayProductEnum.VIP.getCode()+"",VipInfoActivity.this.payType+"");
                    }
                }
        );

    }


    @Override
    public void getPayInfoSuccess(BaseModel<PayInfoBean> response) {
        DebugLog.logInfo("获取预支付信息成功：" + response.getData());

        final PayInfoBean payInfoBean = response.getData();

        // Each PayReq field is copied from the server's prepay data, including its signature. The
        // WeChat outcome is not handled in this method.
        if (payType == 1) {
            PayReq request = new PayReq();
            request.appId = payInfoBean.getPay().getAppid();
            request.partnerId = payInfoBean.getPay().getPartnerid();
            request.prepayId = payInfoBean.getPay().getPrepayid();
            request.nonceStr = payInfoBean.getPay().getNoncestr();
            request.timeStamp = payInfoBean.getPay().getTimestamp();
            request.packageValue = payInfoBean.getPay().getPackageX();
            request.sign = payInfoBean.getPay().getSign();
            request.extData = "app data";
            WXAPI.getWxApi().sendReq(request);
        } else if (payType == 2) {
            // 支付宝支付
            final String orderInfo = payInfoBean.getPay().getAli_url();

            // payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and its
            // result map goes back through mHandler as an SDK_PAY_FLAG message.
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(VipInfoActivity.this);
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }
    }


    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> responseInfo) {

        UserInfo user = responseInfo.getData().getUser();

        // The connect data is attached to the user before caching, because tixian later reads
        // WeChat bind status from the cached "userInfo" object.
        user.setConnect(responseInfo.getData().getConnect());

        SpUtils.put("userInfo", user);

        tv_login.setVisibility(View.GONE);
        tv_change_vip.setVisibility(View.VISIBLE);

        String nickName = user.getNickname();
        String name = "";
        // With no nickname the username gets a suffix, e.g. username "abc" becomes "abc的宝宝".
        if (!TextUtils.isEmpty(nickName)) {
            name = user.getNickname();
        } else {
            name = user.getUsername() + "的宝宝";

        }
        tv_name.setText(name);
        String vipTime = "";
        // vipStatus 1 shows the expiry date and the vip label; any other value shows the
        // not-opened text and hides the label.
        if (user.getVipStatus() == 1) {
            vipTime = user.getVipExpireDate();
        } else {
            vipTime = "您当前还未开通会员权益";
        }
        tv_vip_time.setText(vipTime);
        if (user.getAvatar() != null && !StringUtils.isEmpty(user.getAvatar().getPath())) {
            Glide.with(this).load(user.getAvatar().getPath()).into(iv_head);
        } else {
            Glide.with(this).load(R.mipmap.ic_default_head).into(iv_head);
        }

        iv_vip_label.setVisibility(user.getVipStatus() == 1 ? View.VISIBLE : View.GONE);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void getVipInfoSuccess(BaseModel<NewVipInfoBean> response) {
        DebugLog.logInfo("获取会员月卡信息成功:" + response.getData());

        NewVipInfoBean vipBean = response.getData();
        List<NewVipInfoBean.CardBean> list = vipBean.getCard_list();

        // Only the first banner is used; with none, adBean and the banner view are left as they
        // were.
        if (response.getData().getBanner() != null && response.getData().getBanner().size() > 0) {
            adBean = response.getData().getBanner().get(0);
            iv_ad_banner.setVisibility(View.VISIBLE);
            GlideUtil.loadImage(mContext, adBean.getCover().getPath(), iv_ad_banner);
        }

        // Selection is marked from selectPosition on the incoming list. If that index is past the
        // new list's end, no card is marked and the price labels keep their old text.
        for (int i = 0; i < list.size(); i++) {
            if (selectPosition == i) {
                list.get(i).setSelect(true);
                double savePrice = Double.parseDouble(list.get(i).getPrice());
                DecimalFormat df = new DecimalFormat("#0.00");

                double cutePrice = Double.parseDouble(list.get(i).getOriginalPrice());

                tv_choice_price.setText("" + df.format(savePrice));
                tv_choice_price_cute.setText("已省￥" + df.format(PreciseMath.subtract(cutePrice,savePrice)));
            } else {
                list.get(i).setSelect(false);
            }
        }
        vipList.clear();
        vipList.addAll(list);
        vipAdapter.setData(vipList);
        vipAdapter.notifyDataSetChanged();
        web.loadDataWithBaseURL(null, getHtmlData(vipBean.getContent().getValue()), "text/html", "utf-8", null);

        // With no activities, both rebate views are hidden and nothing else is loaded.
        if (vipBean.getActivity_list() == null || vipBean.getActivity_list().size() == 0) {
            ll_no_join.setVisibility(View.GONE);
            rl_progress.setVisibility(View.GONE);
            return;
        }

        ActivityBean activityBean = null;
        List<ActivityBean> activityList = vipBean.getActivity_list();
        // The loop does not stop at the first match, so the last activity with the rebate relation
        // type wins.
        for (ActivityBean activity : activityList) {
            if (activity.getRelation_type() == RelationTypeEnum.TYPE_ACTIVITY_REBASE.getCode()) {
                activityBean = activity;
            }
        }
        // These early returns leave ll_no_join and rl_progress as they were, unlike the empty-list
        // case above.
        if (activityBean == null) return;
        if (activityBean.getUser_sign() == null || activityBean.getRelation_info() == null)
            return;

        signRebaseUrl = activityBean.getRelation_info().getJump_url();
        signRebaseId = activityBean.getRelation_info().getId();
        // The rebate details arrive later in getRebateInfoSuccess and are only stored there; they
        // are used when the user taps.
        mPresenter.getRebateInfo(signRebaseId);

        if (activityBean.getUser_sign().getStatus() == ActivityJoinStatusEnum.NOJOIN.getCode()) {
            ll_no_join.setVisibility(View.VISIBLE);
            rl_progress.setVisibility(View.GONE);
        } else {
            ll_no_join.setVisibility(View.GONE);
            rl_progress.setVisibility(View.VISIBLE);
            tv_sign_day.setText(activityBean.getUser_sign().getTotal() + "");
            tv_sign_totals.setText("/" + activityBean.getRelation_info().getRules().getSign_days());
            // Progress is a percentage of the required days computed in float, e.g. total 3 and
            // sign_days 10 give 30.0.
            horizontal_progress.setEndProgress(activityBean.getUser_sign().getTotal() * 100.0f / activityBean.getRelation_info().getRules().getSign_days());
            horizontal_progress.startAnimation();
        }
    }


    @OnClick({R.id.tv_progress_label})
    public void onGoTiXian() {

        if (ClickUtils.isFastClick(R.id.tv_progress_label)) {
            return;
        }

        // Taps are ignored until the rebate details have arrived.
        if (rebateBean == null) {
            return;
        }

        if (rebateBean.isComplete()) {
            this.tixian();
        } else {
            // An unfinished rebate opens its web page only for type 1 with a non-empty URL; any
            // other unfinished case does nothing.
            if (rebateBean.getType() == 1 && ObjectUtils.isNotEmpty(rebateBean.getUrl())) {
                Intent goActivity = new Intent(mContext, WebActivity.class);
                goActivity.putExtra("url", rebateBean.getUrl());
                goActivity.putExtra("name", rebateBean.getName());
                mContext.startActivity(goActivity);
            }
        }

    }

    /**
     * Withdrawal needs a completed rebate and a user whose cached connect info shows WeChat is
     * bound. Without a binding, the dialog starts the WeChat bind, and otherBindSuccess then opens
     * the withdrawal screen.
     */
    private void tixian() {

        if (rebateBean == null || !rebateBean.isComplete()){
            ToastUtils2.show("您还未满足提现要求，快来打卡吧~");
            return;
        }

        // Reads the object cached by getUserInfoSuccess under "userInfo".
        UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");

        if (userInfo.getConnect() == null || !userInfo.getConnect().isWechat_bind()) {

            DialogLauncher.showCommonTipsDialog(mContext,
                    "提示",
                    "为了您的资金安全，请先绑定微信号",
                    "去绑定",
                    "取消",
                    new CommonTipsDialog.ConfirmListener() {
                        @Override
                        public void onComfirm() {
                            WeChatLogin.bindWeChat(VipInfoActivity.this, onBindListener);
                        }

                        @Override
                        public void onCancle() {

                        }
                    }

            );
            return;
        }

        // The withdrawal screen receives the rebate amount and id as extras.
        Intent withdrawActivity = new Intent(mContext, WithDrawInfoActivity.class);
        withdrawActivity.putExtra("rebatePrice", rebateBean.getRebatePrice());
        withdrawActivity.putExtra("id", rebateBean.getId());

        mContext.startActivity(withdrawActivity);

    }

    @OnClick({R.id.iv_ad_banner})
    public void AdClick() {
        if (ClickUtils.isFastClick(R.id.iv_ad_banner)) {
            return;
        }

        // Passes the saved first banner with the "click_vip_center_banner" key and 0 to
        // BannerNavigator.
        BannerNavigator.navigateSimple(mContext,adBean,"click_vip_center_banner",0);

    }


    @Override
    public void getRebateInfoSuccess(BaseModel<TakeMoneyDetailBean> response) {
        // Only stores the details; nothing on screen is redrawn here.
        rebateBean = response.getData();
    }

    @Override
    public void getVipInfoNoticeSuccess(BaseModel<NoticeBean> response) {
        DebugLog.logInfo("获取会员权益信息:" + response.getData());
        // Replaces whatever page the WebView shows with the notice content, wrapped the same way
        // as the vip info content.
        web.loadDataWithBaseURL(null, getHtmlData(response.getData().getNoticeContent()), "text/html", "utf-8", null);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    /**
     * Adds 5dp before the first card and 5dp after the last. With a single card, position 0
     * matches the first branch only, so it gets just the left gap.
     */
    private RecyclerView.ItemDecoration getItemIpDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = DensityUtil2.dp2px(VipInfoActivity.this, 5.0f);
                } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
                    outRect.right = DensityUtil2.dp2px(VipInfoActivity.this, 5.0f);
                }
            }
        };
    }

    /**
     * Wraps a body fragment in a page whose viewport fits the device width, whose images scale to
     * the full width, whose default margins are removed and whose line height is 2.0. A null body
     * is concatenated as the text "null".
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body style=\"line-height:2.0\">";
        String foot = "</body></html>";
        return head + bodyHTML + foot;
    }

    @Override
    public void otherBindSuccess(BaseModel response) {

        // This runs only after a bind started from tixian, which had already checked that the
        // rebate was complete, so only the null check is repeated before opening the withdrawal
        // screen.
        Intent withdrawActivity = new Intent(mContext, WithDrawInfoActivity.class);
        if (rebateBean != null) {
            withdrawActivity.putExtra("rebatePrice", rebateBean.getRebatePrice());
            withdrawActivity.putExtra("id", rebateBean.getId());
            mContext.startActivity(withdrawActivity);
        }

    }
}
