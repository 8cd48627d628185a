/*
 * Handles sign-in for the LoginView: requesting an SMS code, logging in with one of several
 * credential types, loading the profile, logging in with an authorization code, and reporting the
 * install channel. Each method builds its parameters, hands the apiServer call to addDisposable,
 * and passes the result to the matching view callback. login saves the account locally before the
 * request goes out, so the account is kept even when the login fails.
 */
package com.jalbetro.anime.mvp.presenter;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.jalbetro.anime.base.mvp.BaseModel;
import com.jalbetro.anime.base.mvp.BaseObserver;
import com.jalbetro.anime.base.mvp.BasePresenter;
import com.jalbetro.anime.mvp.view.LoginView;

import java.util.HashMap;

import okhttp3.MultipartBody;

import app.interceptor.RequestBodyFactory;

import app.util.SpUtils;

import app.util.DeviceUtils;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    public void getLoginCode(String mobile) {
        // Any exception thrown while building or subscribing is caught and dropped, in which case
        // the view gets no callback at all.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobile", mobile);
            // The scene is fixed to "login", so this method asks only for sign-in codes.
            map.put("scene","login");

            MultipartBody body = RequestBodyFactory.create("/client/api/v1/tools/sendVCodeSms", map);

            addDisposable(apiServer.sendVerifyCodeSms(body), new BaseObserver(baseView) {
                @Override
                public void onSuccess(BaseModel model) {
                    baseView.getLoginCodeSuccess(model);
                }

                @Override
                public void onError(String msg) {
                    if (baseView != null)
                        baseView.showError(msg);
                }
            });
        } catch (Exception ignored) {

        }
    }

    public void login(String accounnt, String secret, String loginType) {
        // The account is saved under "phone" before the request for every login type. An empty
        // account leaves any earlier value in place.
        if (!StringUtils.isEmpty(accounnt)) {
            SpUtils.put("phone", accounnt);
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("login_type", loginType);
        // Each type decides which key the account goes under and whether the secret is sent as
        // password or code. For example, "mobile_code" sends the account as mobile and the secret
        // as code. An unknown type adds neither, so the body holds only login_type and
        // auto_register.
        if("account_password".equals(loginType)){
            map.put("account", accounnt);
            map.put("password", secret);
        }else if ("username_password".equals(loginType)){
            map.put("user_name", accounnt);
            map.put("password", secret);
        }else if("mobile_password".equals(loginType)){
            map.put("mobile", accounnt);
            map.put("password", secret);
        }else if("mobile_code".equals(loginType)){
            map.put("mobile", accounnt);
            map.put("code", secret);
        }else if("email_password".equals(loginType)){
            map.put("email", accounnt);
            map.put("password", secret);
        }else if("umeng_verify".equals(loginType)){
            // This type sends no account; it sends only the secret as mobile_token, plus a fixed
            // channel value.
            map.put("mobile_token", secret);
            map.put("umeng_channel", "default_android");
        }
        map.put("auto_register", "1");

        MultipartBody body = RequestBodyFactory.create("/client/api/v1/auth/login", map);

        addDisposable(apiServer.login(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // A response without data stops here with no view callback.
                if(model.getData() == null)return;
                baseView.loginSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void getUserInfo() {

        MultipartBody body = RequestBodyFactory.create("/client/api/v1/user/profile",new HashMap<>());

        addDisposable(apiServer.getUserProfile(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                if(model.getData() != null)
                    baseView.getUserInfoSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });
    }

    public void authLogin(String code) {
        HashMap<String,String> map = new HashMap<>();
        map.put("code",code);
        MultipartBody body = RequestBodyFactory.create("/client/api/v1/auth/wechat/login",map);
        addDisposable(apiServer.wechatLogin(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The result goes to the view without a data check.
                baseView.authLoginSuccess(model);
            }

            @Override
            public void onError(String msg) {
                if(baseView != null)
                    baseView.showError(msg);
            }
        });

    }

    public void dataUp(Context context) {
        HashMap map = new HashMap();
        // Sends the lowercased channel, the package name and dataType "2" straight to advClick as
        // a plain map rather than a multipart body. Both handlers are empty, so the view never
        // learns the outcome.
        map.put("channel", DeviceUtils.getChannel(context).toLowerCase());
        map.put("dataType","2");
        map.put("pkg",context.getPackageName());

        addDisposable(apiServer.advClick(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {

            }

            @Override
            public void onError(String msg) {

            }
        });
    }
}
