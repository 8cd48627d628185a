package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.CategoriesListBean;

/**
 * The second-level categories of a jingang entry.
 */
public interface JingangView extends BaseView {
    void getJingangTwoSuccess(BaseModel<CategoriesListBean> baseModel);
}
