package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.UpdateImgBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;

/**
 * Profile screen callbacks: the profile, the profile saved (untyped), and the avatar uploaded.
 */
public interface UserInfoView extends BaseView {
    void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel);
    void updataUserInfoSuccess(BaseModel baseModel);
    void uploadImgSuccess(BaseModel<UpdateImgBean> baseModel);
}
