package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.CommonListBean;

/**
 * One page of the items of a home floor.
 */
public interface FloorSecondListView extends BaseView {
    void getFloorIpListSuccess(BaseModel<CommonListBean> baseModel);
}
