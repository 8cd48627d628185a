package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.VipOrderListBean;

/**
 * One page of VIP card orders.
 */
public interface MyOrderView extends BaseView {
    void getOrderListSuccess(BaseModel<VipOrderListBean> baseModel);
}
