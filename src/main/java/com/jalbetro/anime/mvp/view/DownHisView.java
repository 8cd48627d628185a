package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.aliyun.player.alivcplayerexpand.util.download.AliyunDownloadMediaInfo;
import com.jalbetro.anime.mvp.bean.VideoCertificateBean;

/**
 * Downloads: the play auth of one video comes back with the download record it was asked for.
 */
public interface DownHisView extends BaseView {
    void getVideoCertificateSuccess(BaseModel<VideoCertificateBean> baseModel, AliyunDownloadMediaInfo aliyunDownloadMediaInfo);
}
