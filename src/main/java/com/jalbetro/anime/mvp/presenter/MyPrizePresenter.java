/*
 * Lists the user's gifts page by page and uses a coupon order. Each method builds a multipart body
 * from a string map and an API path through RequestBodyFactory.create, then hands the apiServer
 * call and a BaseObserver to addDisposable. Any success model goes to the view without a check on
 * data or success, and errors go to showError when baseView is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.MyPrizeView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class MyPrizePresenter extends BasePresenter<MyPrizeView> {
    public MyPrizePresenter(MyPrizeView myPrizeView) {
        super(myPrizeView);
    }


    public void getDatas(int pageSize, int pageIndex) {
        HashMap<String, String> params = new HashMap<>();
        // The int arguments become strings by concatenation with ""; for example, getDatas(20, 3)
        // sends page_size="20" and page="3".
        params.put("page_size", "" + pageSize);
        params.put("page", "" + pageIndex);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/gift/list", params);
        addDisposable(apiServer.getGiftList(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void coupon(String coupon_order_id) {
        HashMap<String, String> params = new HashMap<>();
        // coupon_order_id is sent under its own name to the coupon use path, and couponSuccess
        // receives the raw model without a check on getData or isSuccess.
        params.put("coupon_order_id", coupon_order_id);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/gift/coupon/use", params);
        addDisposable(apiServer.useCoupon(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.couponSuccess(model);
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
