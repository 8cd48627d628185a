/*
 * Each of the four requests is independent and has its own observer, and nothing here orders their
 * replies to the HomeView. All of them build a multipart body through RequestBodyFactory. Three
 * send no fields, while getHis sends fixed paging. getHis forwards every success; the other three
 * forward only replies that carry data.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.HomeView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.ClientApi;
import app.interceptor.RequestBodyFactory;

/**
 * Presenter for the home tab: the floors, the recent play history, the user's profile and the
 * default item to play for a logged-out user.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView baseView) {
        super(baseView);
    }

    public void getFloor() {
        // The floors request is built from an empty map and sends no fields of its own.
        MultipartBody body = RequestBodyFactory.create(ClientApi.floorsPath, new HashMap<>());
        addDisposable(apiServer.floors(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getFloorSuccess(model);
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

    /**
     * The first page of 10 history entries, newest first; the home row shows only these.
     */
    public void getHis() {
        HashMap<String, String> map = new HashMap<>();
        // The paging is fixed here, and unlike HisPlayPresenter no relation_type or sub_type is
        // sent.
        map.put("page_size", "10");
        map.put("page", "1");
        MultipartBody body = RequestBodyFactory.create(ClientApi.historyListPath, map);
        addDisposable(apiServer.historyList(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // Forwarded without a data check, so an empty reply still reaches the view, which
                // then has to deal with null data.
                baseView.getHisSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void getUserInfo() {
        // The profile request sends no fields; the reply goes to getUserInfoSuccess only when it
        // has data.
        MultipartBody body = RequestBodyFactory.create(ClientApi.userProfilePath, new HashMap<>());
        addDisposable(apiServer.getUserProfile(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getUserInfoSuccess(model);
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

    public void getDefaultPlay() {
        // Sends no fields; a reply without data is dropped without telling the view.
        MultipartBody body = RequestBodyFactory.create(ClientApi.defaultMediaInfoPath, new HashMap<>());
        addDisposable(apiServer.defaultMediaInfo(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getDefaultPlaySuccess(model);
                }
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    // Each request reports its own errors through showError, so one failing
                    // request does not stop the others.
                    baseView.showError(msg);
                }
            }
        });
    }
}
