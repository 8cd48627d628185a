/*
 * Loads one page of search results of a single kind for a SearchListView. The keyword, the kind
 * and the paging become text fields of a multipart body for the search-list path.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.SearchListView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class SearchListPresenter extends BasePresenter<SearchListView> {

    public SearchListPresenter(SearchListView baseView) {
        super(baseView);
    }

    /**
     * One page of the results of one kind: relationType and albumType pick the kind.
     */
    public void setSearch(String keyword, int relationType, String pageSize, String page, String albumType) {
        HashMap<String, String> map = new HashMap<>();
        map.put("keyword", keyword);
        // The int is turned into text by concatenation, while albumType already arrives as a
        // string, for example "1" for video albums as in SearchListBean.
        map.put("relation_type", relationType + "");
        map.put("album_type", albumType);
        map.put("page_size", pageSize);
        // Page size and page are sent as given, for example "20" and "1" for the first page of
        // twenty.
        map.put("page", page);
        MultipartBody body = RequestBodyFactory.create(ClientApi.searchListPath, map);
        addDisposable(apiServer.searchList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    // Only replies with data reach the view; any other reply ends without a
                    // callback.
                    baseView.setSearchSuccess(model);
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
