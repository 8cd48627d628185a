/*
 * Shows the stored phone number masked, sends an SMS code to it and, once a code is typed, hands
 * that code to AcountCancelActivity or opens BindNewMobilActivity, closing this screen either way.
 * The presenter calls back getVerifyCodeSuccess, which disables the send button and starts a
 * 60-second countdown held in countTimer. onDestroy cancels that timer.
 */
package com.jalbetro.anime.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.presenter.ChangePresenter;
import com.jalbetro.anime.mvp.view.ChangeView;
import com.jalbetro.anime.ui.activity.set.AcountCancelActivity;

import app.util.ClickUtils;
import app.util.ToastUtils2;

/**
 * Proves the account's current phone number with an SMS code. The code then goes on to the
 * account cancellation (isCancel) or the binding of a new number.
 */
public class ChangeMobileActivity extends BaseWhiteSetActivity<ChangePresenter> implements ChangeView {

    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_mobile)
    public TextView tv_mobile;
    @BindView(R.id.et_verifycode)
    public EditText et_verifycode;
    @BindView(R.id.btn_verifycode)
    public TextView btn_verifycode;

    /**
     * Set once in initData from the launch extras; decides the title and where the next button
     * leads.
     */
    private boolean isCancel;
    private String mobile;
    /**
     * Null until the first code is sent; replaced by a fresh timer on each later send.
     */
    private CountDownTimer countTimer;

    /**
     * initData reads these extras back under the same keys "isCancel" and "mobile".
     */
    public static void lauchActivity(Context context, boolean isCancel, String mobile) {
        Intent intent = new Intent(context, ChangeMobileActivity.class);
        intent.putExtra("isCancel", isCancel);
        intent.putExtra("mobile", mobile);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_mobile;
    }

    @Override
    public ChangePresenter createPresenter() {
        return new ChangePresenter(this);
    }

    @Override
    public void initData() {
        // A missing isCancel extra counts as false, so the screen runs in number-verification
        // mode. The masking below applies only to an 11-character number; null or any other length
        // is shown as it is.
        isCancel = getIntent().getBooleanExtra("isCancel", false);
        mobile = getIntent().getStringExtra("mobile");
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText(isCancel ? getResources().getString(R.string.account_cancel) : "验证手机号");
        // 13812345678 is shown as 138****5678.
        tv_mobile.setText(mobile != null && mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
    }

    @OnClick({R.id.iv_back, R.id.btn_verifycode, R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_verifycode:
                // Repeated taps are dropped when ClickUtils reports a fast click on this button
                // id, so one tap sends one request.
                if (ClickUtils.isFastClick(R.id.btn_verifycode)) return;
                mPresenter.getVerifyCode("", mobile);
                break;
            case R.id.btn_next:
                if (ClickUtils.isFastClick(R.id.btn_next)) return;
                String code = et_verifycode.getText().toString();
                // An empty field stops here with a toast; the code's format is not checked on this
                // screen.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils2.show("验证码不能为空！");
                    return;
                }
                if (isCancel) {
                    AcountCancelActivity.launchActivity(mContext, code);
                } else {
                    startActivity(new Intent(mContext, BindNewMobilActivity.class));
                }
                // Finishing after starting the next screen takes this one off the back stack, so
                // going back from the next screen does not return here.
                finish();
                break;
        }
    }

    @Override
    public void getVerifyCodeSuccess(BaseModel baseModel) {
        // The button stays disabled until onFinish, so no second code can be requested during the
        // countdown.
        btn_verifycode.setEnabled(false);
        countTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Example: with 59990 ms left, 59990 / 1000. is 59.99, which rounds to 60, so the
                // label shows 59.
                btn_verifycode.setText((Math.round(millisUntilFinished / 1000.) - 1) + "s后重新发送");
            }

            @Override
            public void onFinish() {
                btn_verifycode.setText("重新发送");
                btn_verifycode.setEnabled(true);
            }
        };
        countTimer.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent. Cancelling stops the timer from calling onTick and
        // onFinish on this screen's button after the screen is destroyed.
        if (countTimer != null) {
            countTimer.cancel();
        }
    }
}
