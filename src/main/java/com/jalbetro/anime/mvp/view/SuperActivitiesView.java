package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.SuperActivitiesBean;
import com.jalbetro.anime.mvp.bean.WxCircleDetailBean;

/**
 * Activity page callbacks: the activity with its tasks, the circle-share task detail, and the
 * circle task reported complete (untyped).
 */
public interface SuperActivitiesView extends BaseView {
    void getDataSuccess(BaseModel<SuperActivitiesBean> baseModel);
    void getCirlcleDetailSuccess(BaseModel<WxCircleDetailBean> baseModel);
    void completeCirlcle(BaseModel baseModel);
}
