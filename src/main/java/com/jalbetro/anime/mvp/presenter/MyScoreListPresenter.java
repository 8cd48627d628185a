/*
 * Loads the user's currency balance for the score list screen by posting an empty parameter map to
 * the currency info path and passing the model to getScoreInfoBeanSuccess. Unlike
 * MinePresenter.getScoreInfo, it neither checks login nor drops a null data payload, so the view
 * receives every success.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.MyScoreListView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class MyScoreListPresenter extends BasePresenter<MyScoreListView> {
    public MyScoreListPresenter(MyScoreListView myScoreListView) {
        super(myScoreListView);
    }


    public void getScoreInfo() {
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/currency/info", new HashMap<>());
        addDisposable(apiServer.getCurrencyInfo(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getScoreInfoBeanSuccess(model);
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
