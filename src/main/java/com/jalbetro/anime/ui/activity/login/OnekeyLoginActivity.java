/*
 * Runs an environment check for one-key login as soon as the screen opens. Once the user has
 * ticked the agreement and taps login, it fetches a token through OneKeyLoginManager and sends it
 * to LoginPresenter. A successful login stores the access token; getUserInfo then stores the user
 * and either opens PerfectInfoActivity for a new account or posts LoginSuccessEvent and leaves.
 * Check failures, token failures and unreadable token results all go to toOtherLogin.
 */
package com.jalbetro.anime.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseContent;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.UmInitConfig;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.bean.CloseOneKeyPageEvent;
import com.jalbetro.anime.mvp.bean.LoginSuccessEvent;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfo;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;
import com.jalbetro.anime.mvp.presenter.LoginPresenter;
import com.jalbetro.anime.mvp.view.LoginView;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.WebActivity;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.util.ClickUtils;
import app.util.KeyboardUtils;
import app.util.OneKeyLoginManager;
import app.util.SpUtils;
import app.util.ToastUtils2;

/**
 * The app's login entry: one-key login with the phone's own number. When the device cannot use
 * one-key login (the check fails or times out), or the user picks another way, it hands over to
 * the phone-code login MobileLoginActivity with the same flags.
 */
public class OnekeyLoginActivity extends BaseWhiteSetActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.iv_delete)
    public ImageView iv_delete;
    @BindView(R.id.title_bar)
    public LinearLayout title_bar;
    @BindView(R.id.tv_operator)
    public TextView tv_operator;
    @BindView(R.id.tv_agreeinfo)
    public TextView tv_agreeinfo;
    @BindView(R.id.rb_agree)
    public RadioButton rb_agree;
    @BindView(R.id.ll_agree)
    public LinearLayout ll_agree;

    private boolean isToMain; //登录后前往首页
    private boolean isBackMain; //关闭时回到首页
    private boolean isShowToast; //提示登录失效
    /**
     * Set from is_register in loginSuccess and read in getUserInfoSuccess, so it carries over
     * between the two requests.
     */
    private boolean isFirstLogin;
    /**
     * Mirrors rb_agree; checkAgree flips it and writes it back to the button.
     */
    private boolean isCheck = false;

    public static void launchActivity(Context context, boolean isToMain, boolean isBackMain, boolean isShowToast) {
        Intent intent = new Intent(context, OnekeyLoginActivity.class);
        intent.putExtra("isToMain", isToMain);
        intent.putExtra("isBackMain", isBackMain);
        intent.putExtra("isShowToast", isShowToast);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_onekey_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public boolean useEventBus() {
        // Returning true goes with the two @Subscribe methods below, which close this screen on
        // posted events.
        return true;
    }

    @Override
    public void initData() {
        isToMain = getIntent().getBooleanExtra("isToMain", false);
        isBackMain = getIntent().getBooleanExtra("isBackMain", false);
        isShowToast = getIntent().getBooleanExtra("isShowToast", false);
        title_bar.setBackgroundColor(getResources().getColor(R.color.white));
        setAgreementText(this, tv_agreeinfo);
        // Both outcomes come through the callback. fail leaves at once for the phone-code login;
        // success only relabels the operator text and, when isShowToast is set, warns that the
        // session has expired.
        OneKeyLoginManager.getLoginHelper().checkEnvironment(mContext, OneKeyLoginManager.DEFAULT_TIMEOUT, new OneKeyLoginManager.OneKeyLoginCallback() {
            @Override
            public void fail() {
                toOtherLogin();
            }

            @Override
            public void success() {
                tv_operator.setText("本机号码一键登录");
                if (isShowToast) {
                    ToastUtils2.show("登录已失效，请重新登录");
                }
            }
        });
    }

    /**
     * "点击登录，即表示已阅读并同意用户协议和隐私政策", the two names opening their pages.
     */
    public static void setAgreementText(final Activity activity, TextView textView) {
        // Built in pieces so that each link span covers only its own name. Static and given an
        // Activity, so it depends on no state of this screen.
        textView.setText("点击登录，即表示已阅读并同意");
        textView.append(agreementLink(activity, "用户协议", "service_agreement", "服务协议"));
        textView.append(" 和 ");
        textView.append(agreementLink(activity, "隐私政策", "privacy_policy", "隐私政策"));
        // A transparent highlight hides the background LinkMovementMethod paints on a tapped link;
        // without setMovementMethod the ClickableSpans would not receive taps.
        textView.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Example: text "用户协议" with page "service_agreement" yields a span over all four characters
     * that opens WebActivity at BaseContent.URLHOST followed by "service_agreement", titled
     * "服务协议".
     */
    private static SpannableString agreementLink(final Activity activity, String text, final String page, final String name) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, WebActivity.class);
                intent.putExtra("url", BaseContent.URLHOST + page);
                intent.putExtra("name", name);
                activity.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(activity.getResources().getColor(R.color.colorPrimary));
                ds.setUnderlineText(true);
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    @OnClick({R.id.iv_delete, R.id.btn_login, R.id.ll_other_login})
    public void login(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                // isBackMain decides whether MainActivity starts first; either way this screen
                // finishes.
                if (isBackMain) {
                    startActivity(new Intent(mContext, MainActivity.class));
                }
                finish();
                break;
            case R.id.btn_login:
                if (ClickUtils.isFastClick(R.id.btn_login)) {
                    return;
                }
                if (!rb_agree.isChecked()) {
                    KeyboardUtils.hideKeyboard(rb_agree);
                    ToastUtils2.show("请选勾选同意相关协议");
                    ll_agree.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake));
                    return;
                }
                getLoginToken();
                break;
            case R.id.ll_other_login:
                toOtherLogin();
                break;
        }
    }

    @OnClick(R.id.rb_agree)
    public void checkAgree() {
        // Example: starting from false, the first tap sets true and checks the button, and a
        // second tap sets false and unchecks it. The field decides the state, because a plain
        // RadioButton cannot be unchecked by tapping it.
        isCheck = !isCheck;
        rb_agree.setChecked(isCheck);
    }

    /**
     * Asks the one-key service for this number's token; 600000 carries it and logs in, any failure
     * falls back to the phone-code login.
     */
    private void getLoginToken() {
        // The listener is set before getLoginToken is called, so it is in place for the result;
        // onDestroy clears it.
        OneKeyLoginManager.getInstance().setAuthListener(new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(final String s) {
                // Both callbacks post their work to the UI thread, so it runs there whichever
                // thread the service calls back on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                            // Only code 600000 logs in; any other code in a parsed result does
                            // nothing here, while a result that fails to parse goes to the
                            // phone-code login.
                            if ("600000".equals(tokenRet.getCode())) {
                                mPresenter.login("", tokenRet.getToken(), "umeng_verify");
                            }
                        } catch (Exception e) {
                            toOtherLogin();
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(String s) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        toOtherLogin();
                    }
                });
            }
        });
        OneKeyLoginManager.getInstance().getLoginToken(mContext, OneKeyLoginManager.DEFAULT_TIMEOUT);
    }

    private void toOtherLogin() {
        // Prevents a second launch of the phone-code login, for example when a check failure and a
        // token failure both arrive, or after the screen has begun finishing.
        if (isFinishing()) {
            return;
        }
        // Passes isToMain and isShowToast on to the phone-code login, then closes this screen.
        MobileLoginActivity.launchActivity(mContext, false, isToMain, isShowToast);
        finish();
    }

    @Override
    public void getLoginCodeSuccess(BaseModel baseModel) {
        ToastUtils2.show("验证码已发送");
    }

    @Override
    public void loginSuccess(BaseModel<LoginBean> baseModel) {
        LoginBean loginBean = baseModel.getData();
        // A response without a token ends here with nothing stored. The access token is saved
        // under "token" before getUserInfo is requested.
        if (loginBean.getToken() == null) return;
        isFirstLogin = loginBean.isIs_register();
        SpUtils.put("token", loginBean.getToken().getAccess_token());
        mPresenter.getUserInfo();
    }

    @Override
    public void authLoginSuccess(BaseModel<LoginBean> baseModel) {
        if (baseModel.getData() != null && baseModel.getData().getUser() != null) {
            loginSuccess(baseModel);
        }
    }

    @Override
    public void getUserInfoSuccess(BaseModel<UserInfoEntity> model) {
        // A response without a user stops here: nothing is stored and the screen stays open.
        UserInfo userInfo = model.getData().getUser();
        if (userInfo == null) return;
        UmInitConfig.addAlias(userInfo.getUid());
        UmInitConfig.addTags(model.getData().getUmeng_tag());
        userInfo.setConnect(model.getData().getConnect());
        SpUtils.put("userInfo", userInfo);
        setResult(BaseContent.REQUEST_CODE_SETTING_BACK);
        // A new account goes to PerfectInfoActivity without posting LoginSuccessEvent here;
        // PerfectInfoActivity posts it in loginDone.
        if (isFirstLogin) {
            PerfectInfoActivity.lauchActivity(mContext, false);
            finish();
            return;
        }
        // The event is posted before MainActivity starts; this screen also receives it through
        // onLoginSuccessEvent.
        EventBus.getDefault().post(new LoginSuccessEvent(isToMain));
        if (isToMain) {
            startActivity(new Intent(mContext, MainActivity.class));
        }
        finish();
    }

    @Override
    public void showError(String msg) {
        ToastUtils2.show(msg);
    }

    /**
     * Runs on the main thread and closes this screen for any LoginSuccessEvent, including its own
     * post and the one from PerfectInfoActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseOneKeyPageEvent(CloseOneKeyPageEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops a late token result from calling into this destroyed screen.
        OneKeyLoginManager.getInstance().setAuthListener(null);
    }
}
