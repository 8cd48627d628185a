/*
 * Handles changing the user's bound mobile number for a BindNewView. The user first requests an
 * SMS code with scene "change_mobile", then submits the number and the code to the bind-mobile
 * endpoint. The outcome is shown through view callbacks or through ToastUtils2.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.BindNewView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.ToastUtils2;

public class BindNewPresenter extends BasePresenter<BindNewView> {
    public BindNewPresenter(BindNewView view) {
        super(view);
    }
    /**
     * areaNo is accepted but never placed in the map, so only mobile and the fixed scene are sent.
     * Any exception thrown while the request is built or subscribed is caught and dropped, and the
     * view gets no callback in that case.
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

    public void bindNew(String mobile,String code){
        HashMap<String, String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("code",code);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/bind/mobile", map);
        addDisposable(apiServer.userBindMobile(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Here success depends on isSuccess() rather than on non-null data. A reply that
                // is not successful shows its message as a toast and never reaches bindSuccess.
                if(baseModel.isSuccess()){
                    baseView.bindSuccess(baseModel);
                }else{
                    ToastUtils2.show(baseModel.getMessage());
                }

            }
            @Override
            public void onError(String msg) {
                if(baseView!=null){
                    baseView.showError(msg);
                }
                // The toast is shown even when baseView is null, and in addition to showError when
                // a view is present.
                ToastUtils2.show(msg);
            }
        });
    }
}
