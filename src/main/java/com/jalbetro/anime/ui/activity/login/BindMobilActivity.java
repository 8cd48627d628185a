/*
 * Links a phone number to the account that authCode (from the intent) identifies. The number can
 * come from a typed SMS code or from a login token returned by the one-key login page that
 * OneKeyLoginManager opens. Both routes call the presenter's bind. bindSuccess saves the access
 * token, records whether the account is new and then asks for user info, and getUserInfoSuccess
 * stores the user and picks where to go next. The skip button, the title-bar back button and the
 * system back all call register(authCode) instead of closing. The resend countdown survives a
 * restart through the countBindTime and oldBindTimeStamp preference keys.
 */
package com.jalbetro.anime.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.BindPresenter;
import com.jalbetro.anime.mvp.view.BindView;
import com.jalbetro.anime.ui.activity.AudioServiceActivity;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.VideoActivity;
import com.jalbetro.anime.ui.activity.VipInfoActivity;
import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAbstractPnsViewDelegate;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;

import org.greenrobot.eventbus.EventBus;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.SpUtils;


import app.util.ToastUtils2;

import app.util.ClickUtils;
import app.util.DebugLog;
import app.util.OneKeyLoginManager;
import app.util.PhoneUtils;

/**
 * description：绑定手机号
 */

public class BindMobilActivity extends BaseWhiteSetActivity<BindPresenter> implements BindView {

    /**
     * Sent with every bind and register request. It is read once from the intent's authCode extra
     * and not changed afterwards.
     */
    private String authCode;
    @butterknife.BindView(R.id.iv_back)
    public ImageView iv_back;
    @butterknife.BindView(R.id.tv_title)
    public TextView tv_title;
    @butterknife.BindView(R.id.et_mobile)
    public EditText et_mobile;
    @butterknife.BindView(R.id.et_verifycode)
    public EditText et_verifycode;
    @butterknife.BindView(R.id.btn_verifycode)
    public TextView btn_verifycode;
    @butterknife.BindView(R.id.tv_right)
    public TextView tv_right;
    /**
     * Stays null until a code request succeeds or initTimeTick resumes a saved countdown.
     * onDestroy saves the remaining seconds only when it is non-null.
     */
    private CountTimer countTimer;
    /**
     * Set from is_register in bindSuccess or registerSuccess and read in getUserInfoSuccess, which
     * sends a new account to PerfectInfoActivity instead of the normal exits.
     */
    private boolean isFirstLogin;   //是否首次登录

    private boolean isToMain;  //是否跳转至首页

    private boolean isFromVideo;    //是否来自视频详情页

    /**
     * Set by the UI click listener on code 700003 to the checkbox state reported in that event's
     * JSON.
     */
    private boolean isPrivacyChecked = false; //跳转一键登录页时,协议同意状态
    private UMTokenResultListener mTokenResultListener; //一键登录token回调监听

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_mobil;
    }

    @Override
    public void initData() {
        // Missing extras give a null authCode and false flags, so by default the user goes neither
        // to MainActivity nor to the VIP page after binding.
        authCode = getIntent().getStringExtra("authCode");
        isToMain = getIntent().getBooleanExtra("isToMain", false);
        isFromVideo = getIntent().getBooleanExtra("isFromVideo", false);
        initTimeTick();
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("绑定手机");
        tv_right.setVisibility(View.VISIBLE);
        tv_right.setText("跳过");

        ToastUtils2.show("请绑定手机号！");

        // The one-key page is requested only after the environment check succeeds. On failure the
        // manager's login page is closed and the user stays on this SMS form.
        OneKeyLoginManager.getLoginHelper().checkEnvironment(mContext, OneKeyLoginManager.DEFAULT_TIMEOUT, new OneKeyLoginManager.OneKeyLoginCallback() {
            @Override
            public void fail() {
                OneKeyLoginManager.getInstance().quitLoginPage();
            }

            @Override
            public void success() {
                getOneKeyPage(mContext, 5000);
            }
        });

        // Registers a custom layout for the one-key page. Its back button drops this layout
        // config, closes the page and finishes this activity directly, without the register call
        // that the activity's own back paths make.
        OneKeyLoginManager.getInstance().addAuthRegisterXmlConfig(new UMAuthRegisterXmlConfig.Builder().setLayout(R.layout.view_bind_phone, new UMAbstractPnsViewDelegate() {
            @Override
            public void onViewCreated(View bindPhoneView) {
                ImageView iv_back = bindPhoneView.findViewById(R.id.iv_back);
                iv_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OneKeyLoginManager.getInstance().removeAuthRegisterXmlConfig();
                        OneKeyLoginManager.getInstance().quitLoginPage();
                        finish();
                    }
                });
            }
        }).build());
    }

    @Override
    public BindPresenter createPresenter() {
        return new BindPresenter(this);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        jumpToHome();
    }


    @OnClick(R.id.tv_right)
    public void jump() {
        jumpToHome();
    }

    //获取验证码
    @OnClick(R.id.btn_verifycode)
    public void getVerifyCode() {
        // This method and bind both use ClickUtils, keyed by view id, to drop rapid repeat taps.
        if (ClickUtils.isFastDoubleClick(R.id.btn_verifycode)) {
            return;
        }
        String mobileno = et_mobile.getText().toString();
        if (TextUtils.isEmpty(mobileno)) {
            ToastUtils2.show("手机号不能为空！");
            return;
        }
        boolean validMobileno = PhoneUtils.isValidPhone(mobileno);
        if (!validMobileno) {
            ToastUtils2.show("请输入正确格式的手机号码！");
            return;
        }
        // "app_auth_bind" is the purpose sent with the request. The countdown starts only in
        // getVerifyCodeSuccess, so a request that does not succeed leaves the button enabled.
        mPresenter.getVerifyCode("app_auth_bind", mobileno);
    }

    @Override
    public void getVerifyCodeSuccess(BaseModel baseModel) {
        DebugLog.logInfo("获取验证码成功");
        // Runs 60,000 ms in 1,000 ms ticks. onTick shows one second less than the rounded
        // remainder, so 59,999 ms left rounds to 60 and displays 59s.
        countTimer = new CountTimer(60000, 1000);//1分钟
        countTimer.start();
    }

    //绑定
    @OnClick(R.id.btn_bind)
    public void bind() {
        if (ClickUtils.isFastDoubleClick(R.id.btn_bind)) {
            return;
        }
        String mobileno = et_mobile.getText().toString();
        if (TextUtils.isEmpty(mobileno)) {
            ToastUtils2.show("手机号不能为空！");
            return;
        }
        boolean validMobileno = PhoneUtils.isValidPhone(mobileno);
        if (!validMobileno) {
            ToastUtils2.show("请输入正确格式的手机号码！");
            return;
        }
        String verifycode = et_verifycode.getText().toString();
        if (TextUtils.isEmpty(verifycode)) {
            ToastUtils2.show("验证码不能为空！");
            return;
        }
        // "mobile_code" marks an SMS bind. The one-key path calls the same method with
        // "umeng_verify", an empty number, and the login token in place of the code.
        mPresenter.bind("mobile_code", mobileno, verifycode, authCode);
    }

    @Override
    public void bindSuccess(BaseModel<LoginBean> baseModel) {
        DebugLog.logInfo("绑定成功:" + baseModel.getData());
        // The access token is stored under "token" before getUserInfo is called.
        SpUtils.put("token", baseModel.getData().getToken().getAccess_token());
        isFirstLogin = baseModel.getData().isIs_register();
        mPresenter.getUserInfo();
    }

    /**
     * Takes the same LoginBean as bindSuccess. A null token returns before anything is saved or
     * requested, so the activity stays open.
     */
    @Override
    public void registerSuccess(BaseModel<LoginBean> baseModel) {
        LoginBean bean = baseModel.getData();
        if (bean.getToken() == null) {
            return;
        }
        isFirstLogin = bean.isIs_register();
        SpUtils.put("token", bean.getToken().getAccess_token());
        mPresenter.getUserInfo();
    }

    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel) {
        DebugLog.logInfo("获取用户数据成功:" + baseModel.getData());
        // user may be null. In that case the alias and tags are skipped, null is stored under
        // userInfo, and the VIP branch below cannot run.
        UserInfo user = baseModel.getData().getUser();
        if (user != null) {
            UmInitConfig.addAlias(user.getUid());
            UmInitConfig.addTags(baseModel.getData().getUmeng_tag());
            user.setConnect(baseModel.getData().getConnect());
        }
        SpUtils.put("userInfo", user);
        // First login returns here, so the event below is not posted on this path.
        if (isFirstLogin) { //首次登录的话，跳转至完善信息页
            PerfectInfoActivity.lauchActivity(mContext, isFromVideo);
            OneKeyLoginManager.getInstance().quitLoginPage();
            OneKeyLoginManager.getInstance().removeAuthRegisterXmlConfig();
            OneKeyLoginManager.getInstance().removeAuthRegisterViewConfig();
            finish();
            return;
        }
        // Only non-first logins get here. The event is posted and up to two screens are opened,
        // and only then is the login page closed and this activity finished.
        EventBus.getDefault().post(new LoginSuccessEvent());
        if (isToMain) { //跳转至首页
            startActivity(new Intent(mContext, MainActivity.class));
        }
        //如果是来自视频详情页，且不是vip，直接跳转至vip页
        if (isFromVideo && user != null && user.getVipLevel() == 0) {
            startActivity(new Intent(mContext, VipInfoActivity.class));
            ActivityUtils.finishActivity(VideoActivity.class);
            ActivityUtils.finishActivity(AudioServiceActivity.class);
        }
        OneKeyLoginManager.getInstance().quitLoginPage();
        OneKeyLoginManager.getInstance().removeAuthRegisterXmlConfig();
        OneKeyLoginManager.getInstance().removeAuthRegisterViewConfig();
        finish();
    }

    /**
     * Drives the resend button while a countdown runs. Both callbacks update btn_verifycode, and
     * onDestroy cancels the timer.
     */
    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // For example, l = 30,400 rounds to 30, so time = 29 and the label reads 29s. The
            // value stays in the field for onDestroy to save.
            time = (int) (Math.round(l / 1000d) - 1);
            btn_verifycode.setAllCaps(false);
            btn_verifycode.setText( time + "s后重新发送");
            //设置按钮为灰色，这时是不能点击的
            btn_verifycode.setClickable(false);
            btn_verifycode.setEnabled(false);
            btn_verifycode.setTextColor(getResources().getColor(R.color.text_submain));
        }

        @Override
        public void onFinish() {
            Log.e("Tag", ("倒计时完成"));
            //倒计时完毕置为可点击
            SpUtils.put("countBindTime", 0);
            btn_verifycode.setText("重新发送");
            btn_verifycode.setClickable(true);
            btn_verifycode.setEnabled(true);
            btn_verifycode.setTextColor(getResources().getColor(R.color.colorPrimary));
        }
    }

    /**
     * The last remaining seconds that onTick showed. It starts at 0 and is saved only in
     * onDestroy, and only when a timer exists.
     */
    private int time;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The exit time in whole seconds is paired with countBindTime so that initTimeTick can
        // subtract the time spent away.
        int timeStamp = (int) (System.currentTimeMillis() / 1000);
        DebugLog.logDebug("退出时的时间戳：" + timeStamp);
        SpUtils.put("oldBindTimeStamp", timeStamp);
        if (countTimer != null) {
            // Saved before cancel. BindNewMobilActivity reads and writes the same two keys, so
            // each screen resumes what the other saved last.
            SpUtils.put("countBindTime", time);
            countTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        jumpToHome();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the back key as handled here, after registration has been
        // requested.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            jumpToHome();
            return true;
        }
        // Returns false for every other key, so the default key handling still runs for them.
        return false;
    }

    /**
     * Every back and skip action lands here. It requests register with authCode rather than
     * closing the screen, and the screen closes later from getUserInfoSuccess.
     */
    private void jumpToHome() {
        mPresenter.register(authCode);
    }

    /**
     * 初始化验证码倒计时
     */
    private void initTimeTick() {
        int timeStamp = (int) (System.currentTimeMillis() / 1000);
        DebugLog.logDebug("进入时的时间戳：" + timeStamp);
        // This local is the number of seconds since the last exit and is separate from the time
        // field. With no saved exit stamp it equals the current epoch seconds.
        int time = timeStamp - (int) SpUtils.get("oldBindTimeStamp", 0);//距上次退出的时间差
        DebugLog.logDebug("两次时间戳的差值：" + time);
        int countTime = (int) SpUtils.get("countBindTime", 0);
        //如果倒计时为0直接恢复验证码获取
        if (countTime == 0) {
            btn_verifycode.setText(getResources().getString(R.string.mobile_verifycode));
            //设置获取验证码可点击
            btn_verifycode.setClickable(true);
            btn_verifycode.setEnabled(true);
            //设置字体颜色
            btn_verifycode.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            //如果倒计时的时间差值大于计时器时间则说明验证码可以重新获取直接恢复验证码获取
            if (time > countTime) {
                btn_verifycode.setText(getResources().getString(R.string.mobile_verifycode));
                btn_verifycode.setClickable(true);
                btn_verifycode.setEnabled(true);
                btn_verifycode.setTextColor(getResources().getColor(R.color.colorPrimary));
            } else {//如果时间差值小于倒计时则继续以相差时间继续计时
                // For example, 45 saved seconds and 15 seconds away give a new 30,000 ms timer.
                // When time equals countTime the timer is built with 0 ms.
                countTimer = new CountTimer((countTime - time) * 1000, 1000);
                countTimer.start();
            }
        }
    }

    /**
     * 拉取手机一键登录授权页
     **/
    public void getOneKeyPage(Context context, int timeout) {

        // 初始化监听
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Code 600001 is only logged. On 600000 the returned token is sent to bind as
                    // the verification value. A parsing exception is printed, and nothing else
                    // happens.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功：" + s);
                        String loginToken = tokenRet.getToken();
                        mPresenter.bind("umeng_verify", "", loginToken, authCode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e("TAG", "获取token失败：" + s);
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    if ("700000".equals(tokenRet.getCode())) {
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The login page is closed after every token failure, whether or not the JSON
                // parses.
                OneKeyLoginManager.getInstance().quitLoginPage();
            }
        };
        // Receives control events from the one-key page as a code plus JSON. On 700002 it warns if
        // the agreement box is unchecked, and on 700003 it stores the box's new state. A
        // JSONException is caught, and nothing else happens.
        OneKeyLoginManager.getInstance().setUIClickListener(new UMAuthUIControlClickListener() {
            @Override
            public void onClick(String code, Context context, String jsonObj) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(jsonObj);
                    switch (code) {
                        case "700002":
                            if (!jsonObject.getBoolean("isChecked")) {
                                ToastUtils2.show("请勾选同意相关协议");
                            }
                            break;
                        case "700003":
                            Log.e(TAG, "checkbox状态变为" + jsonObject.getBoolean("isChecked"));
                            isPrivacyChecked = jsonObject.getBoolean("isChecked");
                            break;
                    }
                } catch (JSONException e) {
                }
            }
        });
        //设置监听
        OneKeyLoginManager.getInstance().setAuthListener(mTokenResultListener);
        // The auth listener is set on the line above, so this request's result reaches
        // mTokenResultListener. The timeout is the one passed in, which is 5000 from initData.
        OneKeyLoginManager.getInstance().getLoginToken(context, timeout);
    }
}
