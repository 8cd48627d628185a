/*
 * Keeps the login session in SpUtils preferences: a non-empty "token" means logged in, and the
 * stored UserInfo decides whether the profile is complete. Both logout paths clear the same three
 * keys and log out of the Youzan SDK before opening the one-key login screen, either alone or on
 * top of MainActivity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.login.OnekeyLoginActivity;

import com.youzan.androidsdk.YouzanSDK;
import com.jalbetro.anime.mvp.new_bean.UserInfo;

public class UserSessionUtils {

    public static boolean isLoggedIn() {
        // Both a missing value and an empty string count as logged out.
        String token = (String) SpUtils.get("token");
        if (ObjectUtils.isNotEmpty(token)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isUserInfoComplete() {
        UserInfo userInfo = (UserInfo) SpUtils.get("userInfo");
        // A profile counts as complete only when is_live is exactly 1.
        return userInfo != null && userInfo.isIs_live() == 1;
    }

    public static void logout(Context context, boolean toLogin) {
        SpUtils.remove("userInfo");
        SpUtils.remove("token");
        SpUtils.remove("isRuning");
        YouzanSDK.userLogout(context);
        // With toLogin false, the session is cleared and no screen opens.
        if (toLogin) {
            openLogin(context);
        }
    }
    public static void logoutToMain(Context context) {
        SpUtils.remove("userInfo");
        SpUtils.remove("token");
        SpUtils.remove("isRuning");
        YouzanSDK.userLogout(context);
        Intent main = new Intent(context, MainActivity.class);
        Intent login = new Intent(context, OnekeyLoginActivity.class);
        login.putExtra("isToMain", true);
        login.putExtra("isShowToast", true);
        // startActivities stacks the two intents, so the login screen is on top and going back
        // from it reaches MainActivity; both extras are set to true.
        context.startActivities(new Intent[]{main, login});
    }

    public static void openLogin(Context context) {
        // All three flags are false: no jump to the main screen, no return to it and no toast.
        UserSessionUtils.openLoginActivity(context, false, false, false);
    }


    public static void openLoginActivity(Context context, boolean isToMain, boolean isBackMain, boolean isShowToast) {
        OnekeyLoginActivity.launchActivity(context, isToMain, isBackMain, isShowToast);
    }

}
