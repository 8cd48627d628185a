/*
 * Shows the latest order and prize details for a BosBearDetailView. getList requests the first
 * page of 10 orders. It then chains into getBosBearDetail with the first order's number, or calls
 * noOrder when there is none. getPrizeDetail fetches one gift by type and gift order id on its
 * own. The detail callbacks run only when the reply has data.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.new_bean.BosBearOrderListBean;
import com.jalbetro.anime.mvp.view.BosBearDetailView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class BosBearDetailPresenter extends BasePresenter<BosBearDetailView> {
    public BosBearDetailPresenter( BosBearDetailView view) {
        super(view);
    }

    /**
     * The numeric type is sent as text. For example, 2 becomes gift_type "2" next to the given
     * gift_order_id.
     */
    public  void  getPrizeDetail(int type,String giftOrderId){
        HashMap<String, String> map = new HashMap<>();
        map.put("gift_type",String.valueOf(type));
        map.put("gift_order_id",giftOrderId);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/gift/detail", map);
        addDisposable(apiServer.giftDetail(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getData()!=null) {
                    baseView.getPrizeDetailSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * order_no usually comes from getList, but any caller may pass one. When the reply has no
     * data, getDetailSuccess is skipped and the view is not told.
     */
    public void getBosBearDetail(String orderNo){
        HashMap<String, String> map = new HashMap<>();
        map.put("order_no",orderNo);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/bosbear/order/detail",map);
        addDisposable(apiServer.bosBearOrderDetail(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getData()!=null) {
                    baseView.getDetailSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * The page is fixed at page 1 with 10 items, so only the newest orders as the server sorts
     * them are looked at.
     */
    public void getList(){
        HashMap<String, String> map = new HashMap<>();
        map.put("page_size","10");
        map.put("page","1");
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/bosbear/order/list",map);
        addDisposable(apiServer.getBosBearOrderList(body), new BaseObserver<BosBearOrderListBean>(baseView) {
            @Override
            public void onSuccess(BaseModel<BosBearOrderListBean> baseModel) {

                    if(baseModel.getData()!=null) {
                        BosBearOrderListBean bosBearOrderListBean = baseModel.getData();
                        if(bosBearOrderListBean.getItems()!=null&&bosBearOrderListBean.getItems().size()!=0) {
                            // Only the order at index 0 is followed up, which makes a second
                            // request. A null data field and a null or empty item list both end in
                            // noOrder.
                            getBosBearDetail(bosBearOrderListBean.getItems().get(0).getOrder_no());
                        }else{
                            baseView.noOrder();
                        }
                    }else{
                        baseView.noOrder();
                    }

            }

            @Override
            public void onError(String msg) {
                // A failed list request shows the error and also calls noOrder, so the view leaves
                // any loading state the same way as for an empty list.
                if(baseView!=null) {
                    baseView.showError(msg);
                    baseView.noOrder();
                }
            }
        });
    }

}
