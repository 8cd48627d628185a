package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * Help center: one page of help articles.
 */
public interface HelpCenterView extends BaseView {
    void getHelpListSuccess(BaseModel<CommonListBean> baseModel);
}
