/*
 * Replaces the account's phone number. A code is requested with purpose "app_change_phone", and
 * the resend countdown is restored from the same preference keys that BindMobilActivity uses. bind
 * keeps the submitted number and sends it with the code to bindNew. bindSuccess then writes that
 * number under "phone" and into the stored userInfo before finishing. The title-bar back and the
 * system back both just close the screen.
 */
package com.jalbetro.anime.ui.activity.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalbetro.anime.R;
import com.jalbetro.anime.base.BaseWhiteSetActivity;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.mvp.presenter.BindNewPresenter;
import com.jalbetro.anime.mvp.view.BindNewView;

import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;


import app.util.ToastUtils2;

import app.util.ClickUtils;
import app.util.DebugLog;
import app.util.PhoneUtils;

/**
 * description：绑定新手机号
 */

public class BindNewMobilActivity extends BaseWhiteSetActivity<BindNewPresenter> implements BindNewView {

    /**
     * mobileno is set when a code is requested. bind() uses its own local and keeps it in
     * bindingMobileno, which bindSuccess saves.
     */
    private String authCode, mobileno;
    private String bindingMobileno;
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
    /**
     * Created by getVerifyCodeSuccess, or by initTimeTick when it resumes a saved countdown.
     */
    private CountTimer countTimer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_new_mobil;
    }


    @Override
    public void initData() {
        initTimeTick();
        iv_back.setVisibility(View.VISIBLE);
        tv_title.setText("绑定新手机");

    }

    @Override
    public BindNewPresenter createPresenter() {
        return new BindNewPresenter(this);
    }

    @OnClick(R.id.iv_back)
    public void goBack() {
        // initDialog only calls finish, so the title-bar back simply closes the screen.
        initDialog();
    }


    //获取验证码
    @OnClick(R.id.btn_verifycode)
    public void getVerifyCode() {
        if (ClickUtils.isFastDoubleClick(R.id.btn_verifycode)) {
            return;
        }
        mobileno = et_mobile.getText().toString();
        if (TextUtils.isEmpty( mobileno)) {
            ToastUtils2.show("手机号不能为空！");
            return;
        }
        boolean validMobileno = PhoneUtils.isValidPhone( mobileno);
        if (!validMobileno) {
            ToastUtils2.show("请输入正确格式的手机号码！");
            return;
        }
        // The countdown starts only in getVerifyCodeSuccess. A request that does not succeed
        // leaves the button enabled.
        mPresenter.getVerifyCode("app_change_phone", mobileno);
    }

    @Override
    public void getVerifyCodeSuccess(BaseModel baseModel) {
        DebugLog.logInfo("获取验证码成功");
        // Runs 60,000 ms in 1,000 ms steps. onTick shows the rounded seconds minus one, so 45,200
        // ms shows 44s.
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
        bindingMobileno = mobileno;
        mPresenter.bindNew(mobileno, verifycode);
    }

    @Override
    public void bindSuccess(BaseModel baseModel) {
        DebugLog.logInfo("绑定成功:" + baseModel.getData());
        // Uses the number sent with the bind request, not whatever the field holds now.
        mobileno = bindingMobileno;
        SpUtils.put("phone", mobileno);
        // The stored user object is read, given the new number and stored again under the same
        // key.
        UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
        userInfo.setMobile(mobileno);
        SpUtils.put("userInfo", userInfo);
        finish();
    }

    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // For example, l = 10,600 rounds to 11, so time = 10 and the label reads 10s.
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

    private int time;

    @Override
    public void onDestroy() {
        super.onDestroy();
        int timeStamp = (int) (System.currentTimeMillis() / 1000);
        DebugLog.logDebug("退出时的时间戳：" + timeStamp);
        // The exit stamp and the remaining seconds use the same keys as BindMobilActivity, so each
        // screen resumes whatever the other saved last.
        SpUtils.put("oldBindTimeStamp", timeStamp);
        if (countTimer != null) {
            SpUtils.put("countBindTime", time);
            countTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed closes the activity, and initDialog then calls finish as well.
        super.onBackPressed();
        initDialog();
    }

    /**
     * 初始化验证码倒计时
     */
    private void initTimeTick() {
        int timeStamp = (int) (System.currentTimeMillis() / 1000);
        DebugLog.logDebug("进入时的时间戳：" + timeStamp);
        // Seconds since the last exit of either bind screen. This local shadows the time field.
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
                // For example, 50 saved seconds and 20 seconds spent away start a 30,000 ms timer.
                countTimer = new CountTimer((countTime - time) * 1000, 1000);
                countTimer.start();
            }
        }
    }

    private void initDialog() {
        finish();
    }


}
