package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * One page of the albums of a jingang (function list) entry.
 */
public interface JingangSecondView extends BaseView {
    void getJingangAlbumListSuccess(BaseModel<CommonListBean> baseModel);
}
