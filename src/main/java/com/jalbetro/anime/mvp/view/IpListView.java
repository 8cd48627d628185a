package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * One page of the albums of an IP.
 */
public interface IpListView extends BaseView {
    void getIpAlbumListSuccess(BaseModel<CommonListBean> baseModel);
}
