/*
 * Drives linking an account to a mobile number for a BindView. It can fetch the profile, send an
 * SMS code with scene "auth_bind", bind by SMS code or by a "umeng_verify" token, or register a
 * new account from a connect id. Each method posts a string map as a multipart body through
 * apiServer. The reply is forwarded to a view callback, and three of the callbacks run only when
 * the reply carries data. connectId is the value that links bind and register to the same
 * connection.
 */
package com.jalbetro.anime.mvp.presenter;

import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.BindView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

public class BindPresenter extends BasePresenter<BindView> {
    public BindPresenter(BindView view) {
        super(view);
    }

    /**
     * The profile request sends an empty map. When data is null, neither getUserInfoSuccess nor
     * showError is called, so the view hears nothing.
     */
    public void getUserInfo(){
        HashMap<String, String> map = new HashMap<>();
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/profile", map);
        addDisposable(apiServer.getUserProfile(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getData()!=null) {
                    baseView.getUserInfoSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * bindType sets bind_type and decides which extra fields are sent. "mobile_code" adds mobile
     * and code. "umeng_verify" sends code as "mobile_token" along with a fixed channel. Any other
     * value sends only bind_type and connect_id.
     */
    public void bind(String bindType,String mobile,String code,String connectId){
        HashMap<String, String> map = new HashMap<>();
        map.put("bind_type",bindType);
        map.put("connect_id",connectId);
        // The two checks are independent, and at most one of them can match. For example,
        // bind("umeng_verify", "13800000000", "tok", "c1") sends {bind_type, connect_id: "c1",
        // mobile_token: "tok", umeng_channel: "default_android"}, and the mobile argument is
        // dropped.
        if( "mobile_code".equals(bindType) ){
            map.put("mobile",mobile);
            map.put("code",code);
        }
        if("umeng_verify".equals(bindType)){
            map.put("mobile_token",code);
            map.put("umeng_channel","default_android");
        }
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/auth/bindMobile", map);
        addDisposable(apiServer.authBindMobile(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // A reply with null data calls no callback, so a bind that returns no data looks
                // to the view as if nothing happened.
                if(baseModel.getData()!=null) {
                    baseView.bindSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                }
            }
        });
    }

    /**
     * Registers through a connection rather than a phone. connectId is sent with the fixed
     * register_type "connect", and registerSuccess runs only when data is non-null.
     */
    public void register(String connectId){
        HashMap<String, String> map = new HashMap<>();
        map.put("connect_id",connectId);
        map.put("register_type", "connect");
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/auth/register", map);
        addDisposable(apiServer.register(body), new BaseObserver<BaseModel>(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                if(baseModel.getData()!=null) {
                    baseView.registerSuccess(baseModel);
                }
            }

            @Override
            public void onError(String msg) {
                if(baseView!=null) {
                    baseView.showError(msg);
                }
            }
        });
    }
    /**
     * areaNo is not sent. The fixed scene "auth_bind" tags the SMS code for the bind flow.
     * Exceptions raised while the request is built are caught and dropped, and no callback
     * follows.
     */
    public void getVerifyCode(String areaNo, String mobile) {
        try {

        HashMap<String, String> map = new HashMap<>();
        map.put("mobile",mobile);
        map.put("scene","auth_bind");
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
}
