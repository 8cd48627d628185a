/*
 * Loads the hot search words for a SearchHisView, using a request that sends no fields of its own.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.SearchHisView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class SearchHisPresenter extends BasePresenter<SearchHisView> {

    public SearchHisPresenter(SearchHisView baseView) {
        super(baseView);
    }

    public void getHotSearch() {
        // Built from an empty map, so no keyword or paging is sent.
        MultipartBody body = RequestBodyFactory.create(ClientApi.searchHotWordsPath, new HashMap<>());
        addDisposable(apiServer.searchHotWords(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A reply with null data is dropped, and the view is neither updated nor shown an
                // error.
                if (model.getData() != null) {
                    baseView.getHotSearchSuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Errors reach the view only as message text.
                    baseView.showError(msg);
                }
            }
        });
    }
}
