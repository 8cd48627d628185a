/*
 * Runs the search across all kinds for a keyword and passes the grouped reply to a SearchAllView.
 * The keyword is the only field in the multipart body.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.SearchAllView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class SearchAllPresenter extends BasePresenter<SearchAllView> {

    public SearchAllPresenter(SearchAllView baseView) {
        super(baseView);
    }

    /**
     * Searches every kind at once; the reply is one group per kind. The view gets every success,
     * also one without data.
     */
    public void setSearch(String keyword) {
        HashMap<String, String> map = new HashMap<>();
        // The keyword is sent exactly as given; nothing here trims it or rejects an empty one.
        map.put("keyword", keyword);
        MultipartBody body = RequestBodyFactory.create(ClientApi.searchAllPath, map);
        addDisposable(apiServer.searchAll(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // There is no data check here, so the view has to handle null data.
                baseView.setSearchSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Failures reach the view only as message text, through showError.
                    baseView.showError(msg);
                }
            }
        });
    }
}
