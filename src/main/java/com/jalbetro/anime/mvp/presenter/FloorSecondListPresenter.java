/*
 * Loads a page of every item in one home floor and passes it to a FloorSecondListView. The floor
 * id, page size and page number go as text into a multipart body for the floor-second-list path,
 * and the reply is handed to getFloorIpListSuccess.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.FloorSecondListView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class FloorSecondListPresenter extends BasePresenter<FloorSecondListView> {

    public FloorSecondListPresenter(FloorSecondListView baseView) {
        super(baseView);
    }

    /**
     * One page of all the items of a home floor, sent as "floor_id".
     */
    public void getFloorSecondList(String floorId, String pageSize, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("floor_id", floorId);
        map.put("page_size", pageSize);
        // Page and page size are passed through exactly as given; nothing here checks them for
        // zero or negative values.
        map.put("page", page);
        MultipartBody body = RequestBodyFactory.create(ClientApi.floorSecondListPath, map);
        addDisposable(apiServer.getFloorSecondList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A reply without data is dropped, and the view is not told.
                if (model.getData() != null) {
                    baseView.getFloorIpListSuccess(model);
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
