// Stand-in for the Youzan SDK (X5 flavour) (com.youzan.androidsdk.YouzanSDK): the shop login service is not available here, so yzlogin reports
// failure and pages stay logged out.
package com.youzan.androidsdk;

public final class YouzanSDK {

    private YouzanSDK() {
    }

    public static void yzlogin(String openUserId, String avatar, String extra, String nickName, String gender,
                               YzLoginCallback callback) {
        callback.onFail("youzan login is not available");
    }

    /**
     * Ends the shop session of the signed-out user; yzlogin never opens one here, so there is none.
     */
    public static void userLogout(android.content.Context context) {
    }
}
