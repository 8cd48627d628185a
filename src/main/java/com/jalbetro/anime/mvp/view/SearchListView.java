package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * Search in one kind: one page of results, and an album detail.
 */
public interface SearchListView extends BaseView {
    void setSearchSuccess(BaseModel<CommonListBean> baseModel);
    void getAlbumDetialSuccess(BaseModel<DefaultPlayBean> baseModel);
}
