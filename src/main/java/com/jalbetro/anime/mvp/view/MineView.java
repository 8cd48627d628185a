/*
 * Declares callbacks for a personal-center screen: sign-in and sign-in info, two YouZan URLs,
 * profile and user info, center ads, score info, coupon count and stay-time info. Each arrives
 * wrapped in BaseModel, typed with its bean except the two URL results.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.bean.StayTimeInfoBean;
import com.jalbetro.anime.mvp.new_bean.CouponCountBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;

import java.util.List;

public interface MineView extends BaseView {
    void signSuccess(BaseModel<SignInfoBean> baseModel);

    /**
     * Both URL callbacks take a raw BaseModel, so the implementer must cast the payload itself.
     */
    void getYouZanShopUrlSuccess(BaseModel baseModel);

    void getYouZanUrlSuccess(BaseModel baseModel);

    /**
     * getMineInfoSuccess and getUserInfoSuccess both carry UserInfoEntity, so the same type can
     * reach the implementer through either callback.
     */
    void getMineInfoSuccess(BaseModel<UserInfoEntity> baseModel);

    /**
     * The ads arrive as a plain List of NewBannerBean inside BaseModel.
     */
    void getCenterAdSuccess(BaseModel<List<NewBannerBean>> baseModel);

    void getSignInfoSuccess(BaseModel<SignInfoBean> baseModel);

    void getScoreInfoBeanSuccess(BaseModel<ScoreInfoBean> baseModel);

    void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel);

    void getCouponCountSuccess(BaseModel<CouponCountBean> baseModel);

    void getStayTimeInfoSuccess(BaseModel<StayTimeInfoBean> baseModel);
}
