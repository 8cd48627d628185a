package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * Collection list callbacks: one page of collected items, and an album detail.
 */
public interface CollectView extends BaseView {
    void getCollectListSuccess(BaseModel<CommonListBean> baseModel);
    void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> baseModel);
}
