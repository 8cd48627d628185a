// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.YzLoginCallback): the outcome of a shop login.
package com.youzan.androidsdk;

public interface YzLoginCallback {
    void onSuccess(YouzanToken token);

    void onFail(String msg);
}
