/*
 * Requests one page of the user's play history for a relation type and gives it to a HisPlayView.
 * It uses the same map-to-multipart path as the other list presenters.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.HisPlayView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class HisPlayPresenter extends BasePresenter<HisPlayView> {

    public HisPlayPresenter(HisPlayView baseView) {
        super(baseView);
    }

    /**
     * One page of the play history of one relation type, with the same keys as the collect list.
     */
    public void getHisPlayList(int relationType, String subType, String pageSize, String page) {
        HashMap<String, String> map = new HashMap<>();
        // Concatenation turns the int into text, so 2 becomes "2"; subType may be null, as in the
        // collect list.
        map.put("relation_type", relationType + "");
        map.put("sub_type", subType);
        map.put("page_size", pageSize);
        map.put("page", page);
        // Uses the same history path as HomePresenter.getHis, which sends fixed paging and no type
        // fields.
        MultipartBody body = RequestBodyFactory.create(ClientApi.historyListPath, map);
        addDisposable(apiServer.historyList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A reply without data is dropped, and the view hears nothing of it.
                if (model.getData() != null) {
                    baseView.getHisPlayListSuccess(model);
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
