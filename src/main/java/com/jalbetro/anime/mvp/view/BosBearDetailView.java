/*
 * Declares callbacks that deliver order details and prize details as typed BaseModel results, plus
 * noOrder, which carries no payload.
 */
package com.jalbetro.anime.mvp.view;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseView;
import com.jalbetro.anime.mvp.new_bean.OrderDetailBean;
import com.jalbetro.anime.mvp.new_bean.PrizeDetailBean;

public interface BosBearDetailView extends BaseView {

    void getDetailSuccess(BaseModel<OrderDetailBean> baseModel);
    void getPrizeDetailSuccess(BaseModel<PrizeDetailBean> baseModel);
    void noOrder();
}
