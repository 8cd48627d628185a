package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.new_bean.SearchListBean;

import java.util.List;

/**
 * Search over all kinds: the result groups, and an album detail.
 */
public interface SearchAllView extends BaseView {
    void setSearchSuccess(BaseModel<List<SearchListBean>> baseModel);
    void getAlbumDetialSuccess(BaseModel<DefaultPlayBean> baseModel);
}
