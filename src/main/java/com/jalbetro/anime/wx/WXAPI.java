package com.jalbetro.anime.wx;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.ToastUtils2;

/**
 * The app's WeChat OpenSDK entry: one registered IWXAPI for payments, and the WeChat sign-in
 * request. WeChat answers in the app's WXEntryActivity / WXPayEntryActivity.
 */
public class WXAPI {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String AUTH_SCOPE = "snsapi_userinfo";
    public static final String AUTH_STATE = "wechat_auth";

    private static IWXAPI api;

    public static synchronized IWXAPI getWxApi() {
        if (api == null) {
            api = WXAPIFactory.createWXAPI(Utils.getApp(), APP_ID, true);
            api.registerApp(APP_ID);
        }
        return api;
    }

    /**
     * Asks WeChat to sign the user in; without WeChat installed the user is told to install it.
     */
    public static void authWx(Context context) {
        IWXAPI wxApi = getWxApi();
        if (!wxApi.isWXAppInstalled()) {
            ToastUtils2.show("请先安装微信");
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = AUTH_SCOPE;
        req.state = AUTH_STATE;
        wxApi.sendReq(req);
    }
}
