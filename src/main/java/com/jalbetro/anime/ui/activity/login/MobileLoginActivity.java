/*
 * Runs a phone login screen that supports password or SMS-code sign-in, plus WeChat, Weibo and QQ
 * authorization, and every one of these needs the agreement box to be ticked first. Taps are
 * handled in login(), which checks the input and then calls LoginPresenter, and the presenter
 * reports back through the LoginView callbacks. Password or code login, and a WeChat authorization
 * for an account that is already linked, both save an access token under "token" and then request
 * user info. getUserInfoSuccess saves the user and decides where to go next, based on
 * isFirstLogin, isToMain and isFromVideo. WeChat codes arrive through the WXAuthSuccessEvent
 * subscriber, and CountTimer locks the code button for 60 seconds.
 */
package com.jalbetro.anime.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.bean.WXAuthSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.LoginPresenter;
import com.jalbetro.anime.mvp.view.LoginView;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.jalbetro.anime.wx.WXAPI;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Map;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;

import app.util.ToastUtils2;

import app.util.ClickUtils;
import app.util.DebugLog;
import app.util.KeyboardUtils;
import app.util.OneKeyLoginManager;
import app.util.PhoneUtils;
import app.util.ShareUtils;

/**
 * Implements LoginView so that the presenter built in createPresenter can call back into this
 * screen; mPresenter and mContext are inherited from the base class.
 */
public class MobileLoginActivity extends BaseWhiteSetActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.et_mobile)
    public EditText et_mobile;
    @BindView(R.id.et_psd)
    public EditText et_psd;
    @BindView(R.id.iv_show_psd)
    public ImageView iv_show_psd;
    @BindView(R.id.rb_agree)
    public RadioButton rb_agree;
    @BindView(R.id.tv_agreeinfo)
    public TextView tv_agreeinfo;
    @BindView(R.id.tv_change_login)
    public TextView tv_change_login;
    @BindView(R.id.tv_verifycode)
    public TextView tv_verifycode;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ll_agree)
    public LinearLayout ll_agree;
    @BindView(R.id.title_bar)
    public LinearLayout title_bar;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    private SpannableString spanString1, spanStart, spanString2;
    /**
     * Only ever 1 (password) or 2 (code). initData calls setLoginType, which flips the value, so
     * the screen actually opens in code mode (1 becomes 2).
     */
    private int loginType = 1;//1、密码登录 2、验证码登录
    private boolean isFromVideo; //是否来自视频 是为true
    private boolean isToMain; //是否前往首页
    /**
     * Set in getLoginCodeSuccess and cleared in CountTimer.onFinish; while it is true, taps on
     * tv_verifycode return straight away.
     */
    private boolean isCountDown = false;//是否验证码倒计时中
    private boolean isShowToast = false;//是否要显示提示登录失效

    /**
     * Mirrors rb_agree through checkAgree. The login branches read rb_agree.isChecked() directly,
     * not this flag.
     */
    private boolean isCheck = false;
    /**
     * True while iv_show_psd shows the "shown" icon. Written by both the eye-icon tap and
     * setLoginType.
     */
    private boolean isShow = false;

    /**
     * Copied from is_register in loginSuccess or authLoginSuccess. getUserInfoSuccess reads it to
     * send new users to PerfectInfoActivity instead of the normal routing.
     */
    private boolean isFirstLogin = false;//是否是首次登录

    private CountTimer countTimer;//倒计时
    /**
     * Seconds displayed on tv_verifycode; each onTick overwrites it.
     */
    private int time;//剩余时间

    /**
     * initData reads these three extras back, and each one defaults to false when it is absent.
     */
    public static void launchActivity(Context context, boolean isFromVideo, boolean isToMain, boolean isShowToast) {
        Intent intent = new Intent(context, MobileLoginActivity.class);
        intent.putExtra("isFromVideo", isFromVideo);
        intent.putExtra("isToMain", isToMain);
        intent.putExtra("isShowToast", isShowToast);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        // The stored "phone" value is cast to CharSequence, so it has to be a string-like value or
        // the cast throws.
        if (SpUtils.get("phone") != null) {
            et_mobile.setText((CharSequence) SpUtils.get("phone"));
        }
        isFromVideo = getIntent().getBooleanExtra("isFromVideo", false);
        isToMain = getIntent().getBooleanExtra("isToMain", false);
        isShowToast = getIntent().getBooleanExtra("isShowToast", false);
        iv_back.setVisibility(View.VISIBLE);
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));

        // Shows the "login has expired" toast only when the caller asked for it.
        if (isShowToast) {
            ToastUtils2.show("登录已失效，请重新登录");
        }
        // This share config is applied here, before otherLogin can call getPlatformInfo, so that
        // call runs with user-info authorization turned on.
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(this).setShareConfig(config);

        // The agreement line is built by appending four parts in order: the prefix, a clickable
        // user-agreement span, " and ", and a clickable privacy-policy span. Each span opens
        // WebActivity at URLHOST plus its own path.
        spanStart = new SpannableString("点击登录，即表示已阅读并同意");
        spanString1 = new SpannableString("用户协议");
        spanString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Removes the highlight colour so that tapping the link leaves no coloured block
                // behind.
                avoidHintColor(view);
                Intent intent = new Intent(MobileLoginActivity.this, WebActivity.class);
                intent.putExtra("url", BaseContent.URLHOST + "service_agreement");
                intent.putExtra("name", "服务协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the span in the primary colour with an underline, replacing the default
                // link style.
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true); //设置下划线
                ds.clearShadowLayer();
            }
        }, 0, spanString1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_agreeinfo.append(spanStart);
        tv_agreeinfo.append(spanString1);
        tv_agreeinfo.append(" 和 ");

        spanString2 = new SpannableString("隐私政策");
        spanString2.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                avoidHintColor(view);
                Intent intent = new Intent(mContext, WebActivity.class);
                intent.putExtra("url", BaseContent.URLHOST + "privacy_policy");
                intent.putExtra("name", "隐私政策");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true); //设置下划线
                ds.clearShadowLayer();
            }
        }, 0, spanString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_agreeinfo.append(spanString2);
        // ClickableSpan only receives taps when the TextView has LinkMovementMethod. Without it,
        // the links would still be drawn but would not respond.
        tv_agreeinfo.setMovementMethod(LinkMovementMethod.getInstance());

        // Flips the initial loginType of 1 to 2, so the first screen shows the code field and the
        // send-code button.
        setLoginType();
    }

    /**
     * Changes only TextView instances; any other kind of view passed in is ignored.
     */
    private void avoidHintColor(View view) {
        if (view instanceof TextView)
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    /**
     * 设置登录方式
     */
    private void setLoginType() {
        // Toggles between the two modes. Going from password (1) to code (2) shows the send-code
        // button, hides the eye icon and changes the hint, but leaves et_psd's input type
        // unchanged.
        if (loginType == 1) {
            loginType = 2;//2、验证码登录
            tv_change_login.setText("密码登录");
            tv_verifycode.setVisibility(View.VISIBLE);
            iv_show_psd.setVisibility(View.GONE);
            Glide.with(this).load(R.mipmap.ic_show_psd).into(iv_show_psd);
            isShow = true;
            et_psd.setSelection(et_psd.getText().length());
            et_psd.setHint("请输入验证码");
        } else if (loginType == 2) {
            // Going back to password mode forces masked input and sets isShow to false, so the
            // hidden-eye icon and the field stay consistent.
            loginType = 1;//1、密码登录
            tv_change_login.setText("验证码登录");
            tv_verifycode.setVisibility(View.GONE);
            iv_show_psd.setVisibility(View.VISIBLE);
            et_psd.setHint("登录密码");
            Glide.with(this).load(R.mipmap.ic_hide_psd).into(iv_show_psd);
            et_psd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isShow = false;
            et_psd.setSelection(et_psd.getText().length());
        }
    }

    /**
     * One dispatcher handles every bound button. Most branches first call ClickUtils.isFastClick
     * with their own view id so that repeated taps are dropped; back, the eye icon and the mode
     * switch skip that check.
     */
    @OnClick({R.id.tv_verifycode, R.id.iv_weibo_login, R.id.iv_qq_login, R.id.iv_wechat_login, R.id.tv_change_login, R.id.tv_forget,
            R.id.iv_back, R.id.btn_login, R.id.tv_regist, R.id.iv_show_psd, R.id.tv_right})
    public void login(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_right:
                finish();
                break;
            case R.id.iv_show_psd://显示或隐藏密码
                // Each branch updates the icon, the input type and isShow together, then moves the
                // cursor back to the end of the text.
                if (isShow) {
                    Glide.with(this).load(R.mipmap.ic_hide_psd).into(iv_show_psd);
                    et_psd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShow = false;
                    et_psd.setSelection(et_psd.getText().length());
                } else {
                    Glide.with(this).load(R.mipmap.ic_show_psd).into(iv_show_psd);
                    et_psd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    isShow = true;
                    et_psd.setSelection(et_psd.getText().length());
                }
                break;
            case R.id.tv_verifycode://获取验证码
                // This check runs before the fast-click check, so a request cannot restart while
                // the 60-second countdown is running.
                if (isCountDown) return;
                if (ClickUtils.isFastClick(R.id.tv_verifycode)) {
                    return;
                }
                String mobile = et_mobile.getText().toString();
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtils2.show("手机号不能为空！");
                    return;
                }
                if (!PhoneUtils.isValidPhone(mobile)) {
                    ToastUtils2.show("请输入正确格式的手机号码！");
                    return;
                }
                setDontShow();
                // When the request succeeds, the presenter calls getLoginCodeSuccess, which starts
                // the countdown.
                mPresenter.getLoginCode(mobile);//获取登录验证码
                break;
            case R.id.tv_change_login://切换登录方式
                // Clears the field so that a typed password is not reused as a code, or the other
                // way round.
                et_psd.setText("");
                setLoginType();
                break;
            case R.id.tv_regist:
                if (ClickUtils.isFastClick(R.id.tv_regist)) {
                    return;
                }
                startActivity(new Intent(this, RegistActivity.class));
                break;
            case R.id.tv_forget:
                if (ClickUtils.isFastClick(R.id.tv_forget)) {
                    return;
                }
                startActivity(new Intent(this, ForgetActivity.class));
                break;
            case R.id.btn_login:
                if (ClickUtils.isFastClick(R.id.btn_login)) {
                    return;
                }
                // The agreement is checked before any input is validated. The keyboard is hidden,
                // a toast is shown and the agreement row shakes.
                if (!rb_agree.isChecked()) {
                    KeyboardUtils.hideKeyboard(rb_agree);
                    ToastUtils2.show("请选勾选同意相关协议");
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);//加载动画资源文件
                    ll_agree.startAnimation(shake); //给组件播放动画效果
                    return;
                }
                String mobile1 = et_mobile.getText().toString();
                if (TextUtils.isEmpty(mobile1)) {
                    ToastUtils2.show("手机号不能为空！");
                    return;
                }
                if (!PhoneUtils.isValidPhone(mobile1)) {
                    ToastUtils2.show("请输入正确格式的手机号码！");
                    return;
                }
                // psd holds either the password or the SMS code, depending on loginType.
                String psd = et_psd.getText().toString();
                if (TextUtils.isEmpty(psd)) {
                    ToastUtils2.show(loginType == 1 ? "密码不能为空！" : "验证码不能为空！");
                    return;
                }
                if (loginType == 1) {
                    // The length rule applies only to passwords: 4 characters is rejected, while 5
                    // and 20 are accepted. Codes skip this check.
                    if (psd.length() < 5 || psd.length() > 20) {
                        ToastUtils2.show("密码长度必须在5-20位之间");
                        return;
                    }
                }
                // The grant type passed to the presenter follows loginType: "mobile_password" for
                // 1, "mobile_code" for 2.
                mPresenter.login(mobile1, psd, loginType == 1 ? "mobile_password" : "mobile_code");//登录
                break;
            case R.id.iv_wechat_login:
                if (ClickUtils.isFastClick(R.id.iv_wechat_login)) {
                    return;
                }
                if (!rb_agree.isChecked()) {
                    ToastUtils2.show("请选勾选同意相关协议");
                    Animation shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);//加载动画资源文件
                    ll_agree.startAnimation(shake1); //给组件播放动画效果
                    return;
                }
                // When this returns true, authorization stops here. Otherwise WXAPI.authWx starts
                // it, and the resulting code comes back as a WXAuthSuccessEvent.
                if (ShareUtils.promptIfNotInstalled(mContext, SHARE_MEDIA.WEIXIN)) {
                    return;
                }
                WXAPI.authWx(mContext);
                break;
            case R.id.iv_weibo_login:
                if (ClickUtils.isFastClick(R.id.iv_weibo_login)) {
                    return;
                }
                if (!rb_agree.isChecked()) {
                    ToastUtils2.show("请选勾选同意相关协议");
                    Animation shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);//加载动画资源文件
                    ll_agree.startAnimation(shake1); //给组件播放动画效果
                    return;
                }
                // Weibo and QQ go through otherLogin and the share SDK instead of WXAPI.
                otherLogin("weibo");
                break;
            case R.id.iv_qq_login:
                if (ClickUtils.isFastClick(R.id.iv_qq_login)) {
                    return;
                }
                if (!rb_agree.isChecked()) {
                    ToastUtils2.show("请选勾选同意相关协议");
                    Animation shake1 = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);//加载动画资源文件
                    ll_agree.startAnimation(shake1); //给组件播放动画效果
                    return;
                }
                otherLogin("qq");
                break;
        }
    }

    /**
     * Tapping the whole row flips isCheck and the radio button together. isCheck starts as false,
     * so the first tap checks the box.
     */
    @OnClick(R.id.ll_agree)
    public void checkAgree() {
        if (isCheck) {
            rb_agree.setChecked(false);
            isCheck = false;
        } else {
            rb_agree.setChecked(true);
            isCheck = true;
        }
    }

    /**
     * Returns without doing anything if the response has no token. Otherwise it saves the access
     * token and then asks for user info, which arrives in getUserInfoSuccess.
     */
    @Override
    public void loginSuccess(BaseModel<LoginBean> baseModel) {
        LoginBean loginBean = baseModel.getData();
        if (loginBean.getToken() == null) return;
        isFirstLogin = loginBean.isIs_register();
        SpUtils.put("token", loginBean.getToken().getAccess_token());
        mPresenter.getUserInfo();
    }

    /**
     * 是否已在处理授权登录，防止重复请求
     */
    public boolean isAuthLogin = false;

    /**
     * Runs on the main thread. The first event after onResume calls authLogin with its code, and
     * later events are dropped until onResume clears isAuthLogin again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void WXAuthSuccessEvent(WXAuthSuccessEvent authSuccessEvent) {
        if (!isAuthLogin) {
            isAuthLogin = true;
            mPresenter.authLogin(authSuccessEvent.code);
        }
    }

    /**
     * A null data payload is ignored. If a user is present, the WeChat account is already linked,
     * so the token is saved and user info is fetched, just as in loginSuccess.
     */
    @Override
    public void authLoginSuccess(BaseModel<LoginBean> baseModel) {
        if (baseModel.getData() == null) {
            return;
        }
        isFirstLogin = baseModel.getData().isIs_register();
        DebugLog.logInfo("微信授权成功:" + baseModel.getData());
        if (baseModel.getData().getUser() != null) {
            SpUtils.put("token", baseModel.getData().getToken().getAccess_token());
            mPresenter.getUserInfo();
        } else {
            // When no user is linked, the one-key login page is closed if its helper exists.
            // BindMobilActivity then receives the connect id as "authCode" together with the
            // routing flags, and both this screen and OnekeyLoginActivity are finished.
            if (OneKeyLoginManager.getAuthHelper() != null) {
                OneKeyLoginManager.getAuthHelper().quitLoginPage();
                OneKeyLoginManager.getAuthHelper().removeAuthRegisterXmlConfig();
            }
            Intent intent = new Intent(MobileLoginActivity.this, BindMobilActivity.class);
            intent.putExtra("authCode", baseModel.getData().getConnect_id());
            intent.putExtra("isToMain", isToMain);
            intent.putExtra("isFromVideo", isFromVideo);
            intent.putExtra("isFirstLogin", isFirstLogin);
            startActivity(intent);
            ActivityUtils.finishActivity(OnekeyLoginActivity.class);
            finish();
        }
    }

    /**
     * Any earlier timer is cancelled first, so two timers never write to tv_verifycode at once.
     * The new one runs for 60,000 ms and ticks every 1,000 ms.
     */
    @Override
    public void getLoginCodeSuccess(BaseModel model) {
        isCountDown = true;
        if (countTimer != null) {
            countTimer.cancel();
        }
        countTimer = new CountTimer(60 * 1000, 1000);//60秒 1秒更新一次
        countTimer.start();
        et_psd.requestFocus();
        KeyboardUtils.showKeyboard(et_psd, mContext);
    }

    /**
     * The push alias and tags are registered before the null check on the user. If the user is
     * null, nothing is saved and the screen stays open.
     */
    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> model) {
        DebugLog.logInfo("获取用户数据成功:" + model.getData());
        UserInfo userInfo = model.getData().getUser();
        if (userInfo != null) {
            UmInitConfig.addAlias(userInfo.getUid());
            UmInitConfig.addTags(model.getData().getUmeng_tag());
        }
        if (userInfo == null) {
            return;
        }
        // Copies the connect data from the response into userInfo before saving it under
        // "userInfo". setResult reports the login back to any activity that started this one for a
        // result.
        userInfo.setConnect(model.getData().getConnect());
        SpUtils.put("userInfo", userInfo);
        setResult(BaseContent.REQUEST_CODE_SETTING_BACK);
        // New users go to PerfectInfoActivity, and in that case no LoginSuccessEvent is posted.
        if (isFirstLogin) {
            toPerfectInfo();
            return;
        }
        EventBus.getDefault().post(new LoginSuccessEvent(isToMain));
        // With isToMain set, MainActivity opens. If the login came from a video and vipLevel is 0,
        // VipInfoActivity opens and the video and audio screens are finished. This screen closes
        // in every case.
        if (isToMain) {
            Intent intent = new Intent(mContext, MainActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (isFromVideo) {
                if (userInfo.getVipLevel() == 0) {//未开通会员
                    Intent intent = new Intent(mContext, VipInfoActivity.class);
                    startActivity(intent);
                    ActivityUtils.finishActivity(VideoActivity.class);
                    ActivityUtils.finishActivity(AudioServiceActivity.class);
                }
            }
            finish();
        }
    }

    /**
     * 倒计时内部类
     */
    public class CountTimer extends CountDownTimer {
        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive {@link #onTick(long)} callbacks.
         */
        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Re-enables the button, switches its text to "resend" and restores the primary colour;
         * clearing isCountDown allows tv_verifycode to send a request again.
         */
        @Override
        public void onFinish() {
            Log.e("Tag", "倒计时完成");
            tv_verifycode.setText("重新发送验证码");
            tv_verifycode.setTextColor(getResources().getColor(R.color.colorPrimary));//文字颜色
            tv_verifycode.setClickable(true);
            tv_verifycode.setEnabled(true);
            isCountDown = false;
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Rounds the remaining milliseconds to whole seconds and subtracts one. For example,
            // 59,990 ms rounds to 60 and shows "59s", while 1,004 ms rounds to 1 and shows "0s".
            time = (int) (Math.round(millisUntilFinished / 1000.) - 1);
            tv_verifycode.setText(String.valueOf(time) + "s");
            tv_verifycode.setClickable(false);
            tv_verifycode.setEnabled(false);
            tv_verifycode.setTextColor(getResources().getColor(R.color.color_303133));//文字颜色
        }
    }

    /**
     * Forwards every result to UMShareAPI so that third-party authorization can finish. A
     * bind-phone result with isBind true fetches user info again, which routes the user through
     * getUserInfoSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == BaseContent.REQUEST_CODE_SETTING_GO) {//绑定手机成功
            if (resultCode == BaseContent.REQUEST_CODE_SETTING_BACK) {
                if (data.getBooleanExtra("isBind", false)) {
                    mPresenter.getUserInfo();
                }
            }
        }
    }

    /**
     * Shows presenter errors as a toast, with no other handling.
     */
    @Override
    public void showError(String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * Cancels the countdown so that no tick writes to views after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countTimer != null) {
            countTimer.cancel();
        }
    }

    /**
     * 跳转到完善信息页
     */
    private void toPerfectInfo() {
        // Passes isFromVideo on, then closes this screen.
        PerfectInfoActivity.lauchActivity(mContext, isFromVideo);
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resetting the flag on every resume means that, after returning from an authorization
        // attempt, the next WeChat event is handled again.
        isAuthLogin = false;
    }

    /**
     * @param type wechat、weibo、qq
     */
    private void otherLogin(String type) {
        // Maps "wechat", "weibo" or "qq" to a SHARE_MEDIA. Any other value leaves share_media as
        // null, and that null is passed to getPlatformInfo.
        SHARE_MEDIA share_media = null;
        if (type.equals("wechat")) {
            share_media = SHARE_MEDIA.WEIXIN;
        } else if (type.equals("weibo")) {
            share_media = SHARE_MEDIA.SINA;
        } else if (type.equals("qq")) {
            share_media = SHARE_MEDIA.QQ;
        }
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            /**
             * @desc 授权开始的回调
             * @param media 平台名称
             */
            @Override
            public void onStart(SHARE_MEDIA media) {
                // The return value is not checked here, unlike the WeChat branch in login.
                ShareUtils.promptIfNotInstalled(mContext, media);
            }

            /**
             * @desc 授权成功的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param data 用户资料返回
             */
            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            }

            /**
             * @desc 授权失败的回调
             * @param platform 平台名称
             * @param action 行为序号
             * @param t 错误原因
             */
            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                // Authorization errors and cancellations only show a toast; the login state is
                // left unchanged.
                ToastUtils2.show("授权失败");
            }

            /**
             * @desc 授权取消的回调
             * @param platform 平台名称
             * @param action 行为序号
             */
            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                ToastUtils2.show("取消");
            }
        });
    }

}
