// Stand-in for Umeng one-key login (com.umeng.umverify.listener.UMTokenResultListener): the token result, as JSON text.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
