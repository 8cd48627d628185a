/*
 * Loads pages of help articles for a HelpCenterView. It sends the page size and page number
 * through the shared multipart body factory and hands each reply to the view.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.HelpCenterView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

public class HelpCenterPresenter extends BasePresenter<HelpCenterView> {

    public HelpCenterPresenter(HelpCenterView baseView) {
        super(baseView);
    }

    /**
     * One page of help articles; every successful response reaches the view, which also ends its
     * refresh there.
     */
    public void getHelpList(String pageSize, String page) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page_size", pageSize);
        // Both paging values are strings; for example, page_size "20" with page "2" asks for the
        // second page of twenty.
        map.put("page", page);
        MultipartBody body = RequestBodyFactory.create(ClientApi.helpListPath, map);
        addDisposable(apiServer.helpList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getHelpListSuccess(model);
            }

            @Override
            public void onError(String msg) {
                // An error reaches the view only as its message text, through showError.
                if (baseView != null)
                    baseView.showError(msg);
            }
        });
    }
}
