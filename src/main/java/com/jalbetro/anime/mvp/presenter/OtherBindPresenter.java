/*
 * Manages linked third-party accounts and account deletion: binding WeChat with a code, unbinding
 * a platform, and deleting the user. Each method builds a multipart body from a string map and a
 * path with RequestBodyFactory.create, then hands the apiServer call and a BaseObserver to
 * addDisposable. Only cancelBind checks isSuccess, showing the server message in a toast instead
 * of calling the view when it is false. The other two methods forward every success, and errors go
 * to showError when baseView is not null.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.OtherBindView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.ToastUtils2;

public class OtherBindPresenter extends BasePresenter<OtherBindView> {
    public OtherBindPresenter(OtherBindView otherBindView) {
        super(otherBindView);
    }


    public void otherBind(String code) {
        HashMap<String, String> params = new HashMap<>();
        // The code is sent under the key "code" for the wechat bind. Any success is
        // forwarded without checking isSuccess.
        params.put("code", code);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/connect/bind/wechat", params);
        addDisposable(apiServer.bindWechat(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                    baseView.otherBindSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if (baseView != null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    public void cancelBind(String platform) {
        HashMap<String, String> params = new HashMap<>();
        // The platform names which connected account to unbind.
        params.put("platform", platform);
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/connect/unbind", params);
        addDisposable(apiServer.unbindConnect(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // When isSuccess is false the view gets no callback at all; the user only sees
                // ToastUtils2 showing getMessage().
                if(model.isSuccess()){
                    baseView.cancelBindSuccess(model);
                }else{
                    ToastUtils2.show(model.getMessage());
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

    public void cancelAcount() {
        // Deleting the account needs no parameters, so the empty map still yields a body through
        // RequestBodyFactory. The result goes to cancelAcountSuccess without a check on isSuccess
        // or data.
        MultipartBody requestBody = RequestBodyFactory.create("/client/api/v1/user/deleteUser",new HashMap<>());
        addDisposable(apiServer.deleteUser(requestBody), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.cancelAcountSuccess(model);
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
