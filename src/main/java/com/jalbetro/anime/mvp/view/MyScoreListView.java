package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.ScoreInfoBean;

/**
 * The user's score (currency) info.
 */
public interface MyScoreListView extends BaseView {
    void getScoreInfoBeanSuccess(BaseModel<ScoreInfoBean> baseModel);
}
