package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.SinglePageBean;

/**
 * Content of one single page.
 */
public interface SinglePageView extends BaseView {
    void getDataSuccess(BaseModel<SinglePageBean> baseModel);
}
