package com.jalbetro.anime.ui.activity.login;

/**
 * 忘记密码: the number is proved with an SMS code and the user is signed in with it, as
 * RegistActivity does (the server offers no password reset).
 */
public class ForgetActivity extends RegistActivity {

    @Override
    public void initData() {
        super.initData();
        tv_title.setText("忘记密码");
        btn_regist.setText("验证并登录");
    }
}
