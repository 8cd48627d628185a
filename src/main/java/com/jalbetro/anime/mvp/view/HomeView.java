/*
 * Declares callbacks for a home screen's data: the floor list, a CommonListBean of history, a
 * default NewAlbumBean to play and the user info.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;
import com.jalbetro.anime.mvp.new_bean.HomeFloorBean;
import com.jalbetro.anime.mvp.new_bean.NewAlbumBean;
import com.jalbetro.anime.mvp.new_bean.UserInfoEntity;

import java.util.List;

public interface HomeView extends BaseView {
    /**
     * The floors arrive as a plain List inside BaseModel, not wrapped in a list bean like the
     * history result.
     */
    void getFloorSuccess(BaseModel<List<HomeFloorBean>> baseModel);

    void getHisSuccess(BaseModel<CommonListBean> baseModel);

    void getDefaultPlaySuccess(BaseModel<NewAlbumBean> baseModel);
    void getUserInfoSuccess(BaseModel<UserInfoEntity> baseModel);
}
