/*
 * Declares the callbacks a screen implements to receive an album's video list, a video certificate
 * and the album details, each delivered as a BaseModel wrapping the typed result.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

public interface AlbumVideoListView extends BaseView {
    void getAlbumVideoListSuccess(BaseModel<CommonListBean> baseModel);
    void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> baseModel);
    void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> baseModel);
}
