package app.util;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ObjectUtils;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.login.OnekeyLoginActivity;

import login.LoginUtils;
import model.UserInfo;
import q7.h_2;

public class UserSessionUtils {

    public static boolean isLoggedIn() {
        String token = (String) h_2.g("token");
        if (ObjectUtils.isNotEmpty(token)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isUserInfoComplete() {
        UserInfo userInfo = (UserInfo) h_2.g("userInfo");
        return userInfo != null && userInfo.isIs_live() == 1;
    }

    public static void logout(Context context, boolean toLogin) {
        h_2.d("userInfo");
        h_2.d("token");
        h_2.d("isRuning");
        LoginUtils.onLogout(context);
        if (toLogin) {
            openLogin(context);
        }
    }
    public static void logoutToMain(Context context) {
        h_2.d("userInfo");
        h_2.d("token");
        h_2.d("isRuning");
        LoginUtils.onLogout(context);
        Intent main = new Intent(context, MainActivity.class);
        Intent login = new Intent(context, OnekeyLoginActivity.class);
        login.putExtra("isToMain", true);
        login.putExtra("isShowToast", true);
        context.startActivities(new Intent[]{main, login});
    }

    public static void openLogin(Context context) {
        UserSessionUtils.openLoginActivity(context, false, false, false);
    }


    public static void openLoginActivity(Context context, boolean isToMain, boolean isBackMain, boolean isShowToast) {
        OnekeyLoginActivity.launchActivity(context, isToMain, isBackMain, isShowToast);
    }

}
