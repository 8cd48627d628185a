/*
 * Declares callbacks for a VIP screen: VIP info, a third-party bind result, user info, payment
 * info, the VIP notice and rebate details. Only the bind result arrives as a raw BaseModel; the
 * rest are typed with their bean.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.NoticeBean;
import com.jalbetro.anime.mvp.bean.PayInfoBean;
import com.jalbetro.anime.mvp.bean.TakeMoneyDetailBean;
import com.jalbetro.anime.mvp.new_bean.NewVipInfoBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;

public interface VipInfoView extends BaseView {
    void getVipInfoSuccess(BaseModel<NewVipInfoBean> baseModel);
    void otherBindSuccess(BaseModel baseModel);
    void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel);
    void getPayInfoSuccess(BaseModel<PayInfoBean> baseModel);
    void getVipInfoNoticeSuccess(BaseModel<NoticeBean> baseModel);
    void getRebateInfoSuccess(BaseModel<TakeMoneyDetailBean> baseModel);
}
