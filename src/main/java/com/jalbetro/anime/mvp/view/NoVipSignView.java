package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.VipActivitiesDetailBean;

/**
 * Sign-rebate calendar callbacks: signed (untyped), the activity with its signed days of a month,
 * and the YouZan integration detail url (data is the url string).
 */
public interface NoVipSignView extends BaseView {
    void signSuccess(BaseModel baseModel);
    void getVipActivityInfoSuccess(BaseModel<VipActivitiesDetailBean> baseModel);
    void getYouZanIntegrationDetailUrlSuccess(BaseModel baseModel);
}
