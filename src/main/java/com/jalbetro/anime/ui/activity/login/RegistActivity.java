/*
 * Drives sign-up by SMS code through LoginPresenter. onClick checks the number and either asks for
 * a code or sends the number and code, and the presenter answers through the LoginView callbacks.
 * A successful code request starts a 60-second countdown on the code button. A successful login
 * stores the token and then requests the profile, and getUserInfoSuccess routes the user onward
 * and closes the screen. isFirstLogin carries the login reply's is_register flag forward to the
 * profile reply, so it only has meaning once loginSuccess has run.
 */
package com.jalbetro.anime.ui.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfo;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.LoginPresenter;
import com.jalbetro.anime.mvp.view.LoginView;

import org.greenrobot.eventbus.EventBus;

import app.util.ClickUtils;
import app.util.PhoneUtils;
import app.util.SpUtils;
import app.util.ToastUtils2;

/**
 * 注册: the phone number is verified with an SMS code, and the code login registers a number the
 * server does not know yet (auto_register). A new account goes on to PerfectInfoActivity; the
 * login screen that opened this one is closed.
 */
public class RegistActivity extends BaseWhiteSetActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_mobile)
    public EditText et_mobile;
    @BindView(R.id.et_verifycode)
    public EditText et_verifycode;
    @BindView(R.id.btn_verifycode)
    public TextView btn_verifycode;
    @BindView(R.id.rb_agree)
    public RadioButton rb_agree;
    @BindView(R.id.ll_agree)
    public LinearLayout ll_agree;
    @BindView(R.id.tv_agreeinfo)
    public TextView tv_agreeinfo;
    @BindView(R.id.btn_regist)
    public Button btn_regist;

    /**
     * Set in loginSuccess and read once the profile arrives; true opens PerfectInfoActivity
     * instead of posting LoginSuccessEvent.
     */
    private boolean isFirstLogin;
    /**
     * Null until the first code is sent, and replaced by each later successful request; onDestroy
     * cancels it so its ticks stop writing to the button after the screen is gone.
     */
    private CountDownTimer countTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void initData() {
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("注册");
        // Reuses OnekeyLoginActivity's static helper to fill the agreement line.
        OnekeyLoginActivity.setAgreementText(this, tv_agreeinfo);
    }

    @OnClick({R.id.iv_back, R.id.btn_verifycode, R.id.btn_regist, R.id.ll_agree})
    public void onClick(View view) {
        // Read before the switch, so every branch reads the field, though only the code and
        // register branches use it.
        String mobile = et_mobile.getText().toString();
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                return;
            case R.id.ll_agree:
                // The row toggles the button by hand because a RadioButton cannot be unchecked by
                // tapping it.
                rb_agree.setChecked(!rb_agree.isChecked());
                return;
            case R.id.btn_verifycode:
                // The fast-click guard is keyed by button id, so code and register taps are
                // throttled separately; an empty or malformed number stops here after its toast.
                if (ClickUtils.isFastClick(R.id.btn_verifycode) || !checkMobile(mobile)) return;
                setDontShow();
                // The countdown starts only in getLoginCodeSuccess, so the button stays enabled
                // until the request succeeds.
                mPresenter.getLoginCode(mobile);
                return;
            case R.id.btn_regist:
                if (ClickUtils.isFastClick(R.id.btn_regist) || !checkMobile(mobile)) return;
                String code = et_verifycode.getText().toString();
                // Checks run in the order number, code, agreement; the first failure shows its
                // toast and nothing is sent.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.show("验证码不能为空！");
                    return;
                }
                if (!rb_agree.isChecked()) {
                    ToastUtils2.show("请选勾选同意相关协议");
                    // Shakes the agreement row to point at the box that still has to be ticked.
                    ll_agree.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
                    return;
                }
                mPresenter.login(mobile, code, "mobile_code");
                return;
        }
    }

    /**
     * Returns true only for a non-empty number that PhoneUtils accepts; each failure shows its own
     * toast, so callers just return on false.
     */
    private boolean checkMobile(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils2.show("手机号不能为空！");
            return false;
        }
        if (!PhoneUtils.isValidPhone(mobile)) {
            ToastUtils2.show("请输入正确格式的手机号码！");
            return false;
        }
        return true;
    }

    @Override
    public void getLoginCodeSuccess(BaseModel baseModel) {
        // Disabled views get no clicks, so no new code can be requested until onFinish enables the
        // button again.
        btn_verifycode.setEnabled(false);
        // 60 000 ms in 1 000 ms steps. The label is the rounded seconds left minus one: the first
        // tick comes with just under 60 000 ms left, which rounds to 60 and shows "59s"; with
        // about 1 000 ms left it shows "0s".
        countTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_verifycode.setText((Math.round(millisUntilFinished / 1000.) - 1) + "s");
            }

            @Override
            public void onFinish() {
                btn_verifycode.setText("重新发送验证码");
                btn_verifycode.setEnabled(true);
            }
        };
        countTimer.start();
    }

    @Override
    public void loginSuccess(BaseModel<LoginBean> baseModel) {
        LoginBean loginBean = baseModel.getData();
        // A reply without a token ends the flow here: nothing is stored and no profile is
        // requested.
        if (loginBean.getToken() == null) return;
        isFirstLogin = loginBean.isIs_register();
        // The token is stored before the profile request is sent.
        SpUtils.put("token", loginBean.getToken().getAccess_token());
        mPresenter.getUserInfo();
    }

    @Override
    public void authLoginSuccess(BaseModel<LoginBean> baseModel) {
        // Handled as a code login only when the reply carries both data and a user; otherwise it
        // is ignored.
        if (baseModel.getData() != null && baseModel.getData().getUser() != null) {
            loginSuccess(baseModel);
        }
    }

    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> model) {
        UserInfo userInfo = model.getData().getUser();
        // A reply without a user leaves the screen open and stores nothing.
        if (userInfo == null) return;
        UmInitConfig.addAlias(userInfo.getUid());
        UmInitConfig.addTags(model.getData().getUmeng_tag());
        // The connect data comes beside the user in the reply and is copied onto it, so the stored
        // "userInfo" carries it.
        userInfo.setConnect(model.getData().getConnect());
        SpUtils.put("userInfo", userInfo);
        // First login opens profile completion; otherwise LoginSuccessEvent is posted on the
        // default EventBus for subscribers that are already registered.
        if (isFirstLogin) {
            PerfectInfoActivity.lauchActivity(mContext, false);
        } else {
            EventBus.getDefault().post(new LoginSuccessEvent());
        }
        // Both branches close any open MobileLoginActivity as well as this screen.
        ActivityUtils.finishActivity(MobileLoginActivity.class);
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
