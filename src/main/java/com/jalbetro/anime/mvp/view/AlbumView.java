package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.SuggestBean;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;

import java.util.List;

/**
 * Album detail screen callbacks: the album, the result of adding or removing it from the
 * collection, and the recommended albums.
 */
public interface AlbumView extends BaseView {
    void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> baseModel);
    void setCollectSuccess(BaseModel<AddCollectBean> baseModel);
    void getRecommendListSuccess(BaseModel<List<SuggestBean>> baseModel);
}
