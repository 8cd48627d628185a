package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * Play history callbacks: one page of history, and a video certificate.
 */
public interface HisPlayView extends BaseView {
    void getHisPlayListSuccess(BaseModel<CommonListBean> baseModel);
    void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> baseModel);
}
