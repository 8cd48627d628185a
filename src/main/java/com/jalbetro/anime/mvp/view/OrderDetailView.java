package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.OrderDetailBean;

/**
 * Detail of one order.
 */
public interface OrderDetailView extends BaseView {
    void getOrderDetailSuccess(BaseModel<OrderDetailBean> baseModel);
}
