package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.MessageListBean;
import com.jalbetro.anime.mvp.new_bean.AlbumDetailBean;

/**
 * Message detail, and the album a message points to.
 */
public interface MessageInfoView extends BaseView {
    void getMessageInfoSuccess(BaseModel<MessageListBean> baseModel);
    void getAlbumDetialSuccess(BaseModel<AlbumDetailBean> baseModel);
}
