package com.jalbetro.anime;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jalbetro.anime.mvp.new_bean.UserInfo;

import app.util.SpUtils;
import server.Accounts;

/** Test-only: a user signed in on the stand-in server, stored in the app as its login screens store one. */
final class Session {

    private Session() {
    }

    static void signIn(String mobile) {
        JsonObject login = Accounts.signIn(mobile);
        SpUtils.put("token", login.get("token").getAsString());
        SpUtils.put("userInfo", new Gson().fromJson(login.get("user"), UserInfo.class));
    }
}
