package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.SearchNameBean;

import java.util.List;

/**
 * Search page: the hot search words.
 */
public interface SearchHisView extends BaseView {
    void getHotSearchSuccess(BaseModel<List<SearchNameBean>> baseModel);
}
