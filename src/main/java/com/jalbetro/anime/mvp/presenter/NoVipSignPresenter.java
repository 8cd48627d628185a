/*
 * Backs the sign-rebate activity screen: signing in for an activity, loading which dates of a
 * month are signed, and getting an integration-detail URL. sign and getYouZanIntegrationDetailUrl
 * pass a plain string straight to apiServer, while getVipActivityInfo builds a multipart body from
 * a map through RequestBodyFactory.create. Successes go to NoVipSignView callbacks, and errors go
 * to showError when baseView is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.NoVipSignView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class NoVipSignPresenter extends BasePresenter<NoVipSignView> {

    public NoVipSignPresenter(NoVipSignView mineView) {
        super(mineView);
    }

    public void sign(String id) {
        // The activity id goes to signRebate as it is, with no body built. Unlike the two loaders
        // below, the success model reaches signSuccess without a null-data check.
        addDisposable(apiServer.signRebate(id), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.signSuccess(model);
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
     * Loads the sign-rebate activity id with its signed dates of month ("yyyy-M" or "yyyy-MM"). A
     * null data payload produces no callback.
     */
    public void getVipActivityInfo(String id, String month) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        // id and month are sent unchanged under "id" and "month"; no format check is done here
        // before posting.
        params.put("month", month);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/activity/signRebate/dates", params);
        addDisposable(apiServer.getSignRebateDates(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getVipActivityInfoSuccess(model);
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
     * 获取有赞积分详情地址
     */
    public void getYouZanIntegrationDetailUrl() {
        // This is the same getYouZanUrl call as MinePresenter.getYouZanShoplUrl but with "4"
        // instead of "2"; a response whose data is null is dropped.
        addDisposable(apiServer.getYouZanUrl("4"), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if (model.getData() != null) {
                    baseView.getYouZanIntegrationDetailUrlSuccess(model);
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
