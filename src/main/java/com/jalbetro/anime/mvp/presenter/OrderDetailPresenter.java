/*
 * Loads the detail of a VIP card order for the order detail screen. It can do this by order number
 * through a multipart body, or by a state string passed straight to apiServer.getOrderNumDetail.
 * Both paths drop a success whose data is null and report any other success through
 * getOrderDetailSuccess, so results from either request reach the view through the same callback.
 * Errors reach showError when baseView is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.OrderDetailView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class OrderDetailPresenter extends BasePresenter<OrderDetailView> {

    public OrderDetailPresenter(OrderDetailView orderDetailView) {
        super(orderDetailView);
    }

    public void getOrderDetail(String orderNo) {
        HashMap<String, String> params = new HashMap<>();
        // The order number is sent as given; for example, getOrderDetail("A100") posts
        // {order_no=A100} to the order detail path.
        params.put("order_no", orderNo);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/vip/card/order/detail", params);
        addDisposable(apiServer.getVipCardOrderDetail(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getOrderDetailSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getOrderNumDetail(String state) {
        // No body is built here; state goes directly as the argument of the call, and the
        // null-data filter matches getOrderDetail.
        addDisposable(apiServer.getOrderNumDetail(state), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getOrderDetailSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

}
