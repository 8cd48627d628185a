/*
 * Declares the callbacks for a points and task screen: task list, points shop list, sign-in state
 * and rewards, shop detail and rule URLs, a third-party bind result, task video lookups, task
 * completion and score info. Typed results use BaseModel with their bean, and the URL, bind,
 * completion and reminder results use a raw BaseModel.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.bean.IntegrationTaskBean;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;
import com.jalbetro.anime.mvp.bean.ShopInterationBean;
import com.jalbetro.anime.mvp.bean.SignInfoBean;
import com.jalbetro.anime.mvp.bean.TaskVideoBean;
import com.jalbetro.anime.mvp.bean.VideoUrlBean;
import com.jalbetro.anime.mvp.new_bean.NormalListBean;
import com.jalbetro.anime.mvp.new_bean.OrderBean;

import java.util.List;

public interface IntegrationView extends BaseView {
    void getIntegrationTaskSuccess(BaseModel<List<IntegrationTaskBean>> baseModel);

    /**
     * The shop items arrive inside a NormalListBean here, while ShopIntegrationView receives the
     * same ShopInterationBean items as a plain List.
     */
    void getIntegrationShopListSuccess(BaseModel<NormalListBean<ShopInterationBean>> baseModel);

    /**
     * The three YouZan URL callbacks take a raw BaseModel, so the payload reaches the implementer
     * untyped and must be cast there.
     */
    void getYouZanShopUrlSuccess(BaseModel baseModel);

    void getYouZanIntegrationDetailUrlSuccess(BaseModel baseModel);

    void getYouZanIntegrationRulerUrlSuccess(BaseModel baseModel);

    void keepSignReceiveSuccess(BaseModel<OrderBean> baseModel);

    void getSignInfoSuccess(BaseModel<SignInfoBean> baseModel);

    void signCommonSuccess(BaseModel<SignInfoBean> baseModel);
    void otherBindSuccess(BaseModel baseModel);

    /**
     * The video id, the video URL and then the album details can be delivered in turn for one task
     * video.
     */
    void getVideoIdSuccess(BaseModel<TaskVideoBean> baseModel);
    void getVideoUrlSuccess(BaseModel<VideoUrlBean> baseModel);
    void getAlbumDetialSuccess(BaseModel<DefaultPlayBean> baseModel);

    void completeTaskSuccess(BaseModel baseModel);
    void getScoreInfoBeanSuccess(BaseModel<ScoreInfoBean> baseModel);

    void signRemindSuccess(BaseModel baseModel);
}
