/*
 * Declares the callbacks of a video playback screen: the play URL or its error text, progress
 * updates during play and on close, collect results, the album's video lists, the certificate, the
 * danmu list, album and video details, and task completion. Most results arrive as a typed
 * BaseModel, while the errors come as a string or with no argument.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.DefaultPlayBean;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.bean.VideoUrlBean;
import com.jalbetro.anime.mvp.new_bean.AddCollectBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.DanmuBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.VideoDetailBean;

import java.util.List;

public interface VideoPlayView extends BaseView {

    void getVideoUrlSuccess(BaseModel<VideoUrlBean> baseModel);
    /**
     * Failure of the URL request reaches the implementer as a message string rather than a
     * BaseModel.
     */
    void getVideoUrlErro(String errorMessage);
    /**
     * The NewAlbumBean is handed back alongside the raw result of the progress update.
     */
    void updataSpeedSuccess(BaseModel baseModel, NewAlbumBean albumBean);
    void updataSpeedForCloseSuccess(BaseModel baseModel);
    /**
     * The close-time progress error takes no arguments, so the implementer gets no error detail.
     */
    void updataSpeedForCloseErro();
    void setCollectSuccess(BaseModel<AddCollectBean> baseModel);

    /**
     * Two list callbacks share CommonListBean, one for the album's video list and one for the
     * complete list.
     */
    void getAlbumVideoListSuccess(BaseModel<CommonListBean> baseModel);
    void getAllAlbumVideoListSuccess(BaseModel<CommonListBean> baseModel);
    void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> baseModel);
    void getDanmuListSuccess(BaseModel<List<DanmuBean>> baseModel);
    void getAlbumTitleDetialSuccess(BaseModel<DefaultPlayBean> baseModel);

    void getVideoDetialSuccess(BaseModel<VideoDetailBean> baseModel);

    void completeTaskSuccess(BaseModel baseModel);

}
