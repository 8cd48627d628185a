package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.bean.GuradBean;
import com.jalbetro.anime.mvp.bean.NewerDialogBean;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.mvp.new_bean.OrderBean;
import com.jalbetro.anime.mvp.new_bean.UnReadMessageCountBean;
import com.jalbetro.anime.mvp.new_bean.VersionInfoBean;

import java.util.List;

/**
 * Main screen callbacks: the startup requests (version, popups, guardian setting, next splash
 * banner), the unread badge and the new-user gift. getGlobalErro is the fallback when the version
 * request fails or answers without data.
 */
public interface MainView extends BaseView {
    void getLastVersionSuccess(BaseModel<VersionInfoBean> data);

    void getGlobalErro();

    void getUnReadMessageSuccess(BaseModel<UnReadMessageCountBean> data);

    void getGuradSuccess(BaseModel<GuradBean> data);

    void getNewerDialogDataSuccess(BaseModel<List<NewerDialogBean>> data);

    void getMessageDialogDataSuccess(BaseModel<List<NewerDialogBean>> data);

    void receiveNewerGiftSuccess(BaseModel<OrderBean> data);

    void getOpenImageSuccess(BaseModel<List<NewBannerBean>> data);
}
