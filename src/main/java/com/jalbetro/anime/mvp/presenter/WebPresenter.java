/*
 * Loads data for the web page screen: the content of a single page by id, and a check of the
 * user's bosbear order list. Both build a MultipartBody through RequestBodyFactory and report to
 * MyWebView. Errors are shown through showError when the view is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.new_bean.BosBearOrderListBean;
import com.jalbetro.anime.mvp.view.MyWebView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class WebPresenter extends BasePresenter<MyWebView> {

    public WebPresenter(MyWebView baseView) {
        super(baseView);
    }

    public void getPayInfo(String productType, String productId, String payType, String paySuccessPage, String type) {

    }

    public void getSinglePageData(String id) {
        // A null id returns at once, so no request is made and the view gets no callback. An empty
        // id is still sent.
        if (id == null) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/page/detail", map);
        //添加进行订阅
        addDisposable(apiServer.getPageDetail(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if (baseModel.getData() != null) {
                    baseView.getSinglePageDataSuccess(baseModel);
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }

    public void getList() {
        // Only the first page of ten orders is requested. The reply is used just to tell whether
        // any order exists.
        HashMap<String, String> map = new HashMap<>();
        map.put("page_size", 10 + "");
        map.put("page", 1 + "");

        MultipartBody body = RequestBodyFactory.create("/client/api/v1/bosbear/order/list", map);
        addDisposable(apiServer.getBosBearOrderList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // No data, a null item list and an empty item list all end in the same toast. Only
                // a list with at least one item calls getBosListSuccess, which receives no
                // arguments.
                if (baseModel.getData() == null) {
                    ToastUtils.showShort("暂无订单,快去抢购吧");
                    return;
                }

                BosBearOrderListBean listBean = (BosBearOrderListBean) baseModel.getData();
                if (listBean.getItems() != null && listBean.getItems().size() != 0) {

                    baseView.getBosListSuccess();

                } else {
                    ToastUtils.showShort("暂无订单,快去抢购吧");
                }
            }

            @Override
            public void onError(String errorMsg) {
                if (baseView != null) {
                    baseView.showError(errorMsg);
                }
            }
        });
    }
}
