/*
 * Fetches pages of VIP card orders for the order list screen. pageSize and page go into a map, and
 * RequestBodyFactory.create turns that map and the list path into a multipart body. The apiServer
 * result reaches getOrderListSuccess, or showError when baseView is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.MyOrderView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

/**
 *@描述:我的订单数据处理层
 */
public class MyOrderPresenter extends BasePresenter<MyOrderView> {

    public MyOrderPresenter(MyOrderView myOrderView) {
        super(myOrderView);
    }

/**
 * 我的订单
 */
    public void getOrderList(String pageSize, String page) {
        HashMap<String, String> params = new HashMap<>();
        // Both values are strings sent as given; for example, ("10", "2") posts page_size=10 and
        // page=2. The model is forwarded even when its data is null.
        params.put("page_size", pageSize);
        params.put("page", page);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/vip/card/order/list", params);
        addDisposable(apiServer.getVipCardOrderList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getOrderListSuccess(model);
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
