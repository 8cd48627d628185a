/*
 * Loads one page's details by id for a SinglePageView. The id is the only field of a multipart
 * body for the page-detail path.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.SinglePageView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class SinglePagePresenter extends BasePresenter<SinglePageView> {

    public SinglePagePresenter(SinglePageView baseView) {
        super(baseView);
    }

    /**
     * The same page detail request as WebPresenter.getSinglePageData.
     */
    public void getData(String id) {
        HashMap<String, String> map = new HashMap<>();
        // The id is sent as given; nothing here checks it for null or empty.
        map.put("id", id);
        MultipartBody body = RequestBodyFactory.create(ClientApi.pageDetailPath, map);
        addDisposable(apiServer.getPageDetail(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Only replies with data reach getDataSuccess; any other reply ends without a
                // callback.
                if (model.getData() != null) {
                    baseView.getDataSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Errors reach the view only as message text, through showError.
                    baseView.showError(msg);
                }
            }
        });
    }
}
