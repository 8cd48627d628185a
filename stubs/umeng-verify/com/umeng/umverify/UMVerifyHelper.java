// Stand-in for Umeng one-key login (com.umeng.umverify.UMVerifyHelper): one-key login needs a carrier SDK that is not here, so every check
// and token request reports failure (code 600024, environment not supported) to the auth listener, and the
// app falls back to its own phone-code login. No login page is ever shown.
package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {

    public static final int SERVICE_TYPE_LOGIN = 2;
    static final String UNAVAILABLE = "{\"code\":\"600024\",\"msg\":\"one-key login is not available\"}";

    private static UMVerifyHelper instance;
    private UMTokenResultListener authListener;
    private UMAuthUIControlClickListener uiClickListener;
    private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper();
        }
        instance.authListener = listener;
        return instance;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        authListener = listener;
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
        uiClickListener = listener;
    }

    public void checkEnvironAvailable(int serviceType) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    private void fail() {
        if (authListener != null) {
            authListener.onTokenFailed(UNAVAILABLE);
        }
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void quitLoginPage() {
    }
}
