package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;

/**
 * Login callbacks: code sent (untyped), mobile or WeChat login, and the profile read after it.
 */
public interface LoginView extends BaseView {
    void getLoginCodeSuccess(BaseModel baseModel);
    void loginSuccess(BaseModel<LoginBean> baseModel);
    void authLoginSuccess(BaseModel<LoginBean> baseModel);
    void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel);
}
