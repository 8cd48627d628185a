/*
 * Sends three requests, each keyed by one id, and hands each reply unchanged to the matching view
 * callback. Every request is registered through addDisposable with a BaseObserver built on the
 * view. On failure, showError is reached only when baseView is set.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.SuperActivitiesView;

/**
 * Presenter for an ordinary activity and its circle-share task. The ids go into the path of GET
 * requests, with no multipart body; the view checks the data itself.
 */
public class SuperActivitiesPresenter extends BasePresenter<SuperActivitiesView> {

    public SuperActivitiesPresenter(SuperActivitiesView baseView) {
        super(baseView);
    }

    /**
     * Fetches the ordinary activity through activeOrdinaryInfo; the reply goes to getDataSuccess
     * as it came.
     */
    public void getData(String activityId) {
        addDisposable(apiServer.activeOrdinaryInfo(activityId), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getDataSuccess(model);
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
     * Loads the circle-share task's detail through activeForwardInfo and passes the reply to
     * getCirlcleDetailSuccess.
     */
    public void getCirlcleDetail(String id) {
        addDisposable(apiServer.activeForwardInfo(id), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCirlcleDetailSuccess(model);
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
     * Reports the circle-share task with this id as done through activeForwardComplete; the reply
     * goes to completeCirlcle.
     */
    public void completeCirlcle(String id) {
        addDisposable(apiServer.activeForwardComplete(id), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.completeCirlcle(model);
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
