/*
 * Sends the SMS verification code used to change the bound mobile number for a ChangeView. Only
 * mobile and the fixed scene "change_mobile" are posted to sendVCodeSms. The reply goes to
 * getVerifyCodeSuccess, and failures go to showError.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.ChangeView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class ChangePresenter extends BasePresenter<ChangeView> {
    public ChangePresenter(ChangeView view) {
        super(view);
    }
    /**
     * areaNo is ignored. An exception thrown while the request is built or subscribed is caught
     * and dropped, so neither callback runs in that case.
     */
    public void getVerifyCode(String areaNo, String mobile) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile",mobile);
            map.put("scene","change_mobile");
            MultipartBody body = RequestBodyFactory.create("/client/api/v1/tools/sendVCodeSms", map);
            addDisposable(apiServer.sendVerifyCodeSms(body), new BaseObserver<BaseModel>(baseView) {
                @Override
                public void onSuccess(BaseModel baseModel) {
                    baseView.getVerifyCodeSuccess(baseModel);
                }
                @Override
                public void onError(String msg) {
                    if(baseView!=null) {
                        baseView.showError(msg);
                    }
                }
            });
        }catch (Exception e){}

    }

    public void cancelBind(String variable){

    }

}
