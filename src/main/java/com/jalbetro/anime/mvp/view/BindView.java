/*
 * Declares callbacks for a binding and registration flow: the verification-code request, bind,
 * register and user-info results, where only the first arrives as a raw BaseModel.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.LoginBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;

public interface BindView extends BaseView {
    void getVerifyCodeSuccess(BaseModel baseModel);
    void bindSuccess(BaseModel<LoginBean> baseModel);
    void registerSuccess(BaseModel<LoginBean> baseModel);
    void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel);
}
