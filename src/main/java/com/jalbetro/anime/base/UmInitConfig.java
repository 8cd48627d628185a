package com.jalbetro.anime.base;

import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import java.util.List;

import app.util.DebugLog;

/**
 * Umeng push set-up: registration after consent (App.initUM), and the user's tags and alias, so
 * the server can push to a group of users or to one user by uid.
 */
public class UmInitConfig {

    /** The alias type under which a user's uid is bound. */
    public static final String ALIAS_TYPE = "uid";

    public static void register() {
        PushAgent.getInstance(App.getContext()).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                DebugLog.logInfo("push registered: " + deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                DebugLog.logWarning("push register failed: " + errCode + " " + errDesc);
            }
        });
    }

    /**
     * An empty or null list changes nothing.
     */
    public static void addTags(List<String> tags) {
        if (tags == null || tags.isEmpty()) {
            return;
        }
        PushAgent.getInstance(App.getContext()).getTagManager().addTags(
                (isSuccess, result) -> DebugLog.logInfo("push tags " + tags + ": " + isSuccess + " " + result),
                tags.toArray(new String[0]));
    }

    public static void addAlias(String userId) {
        PushAgent.getInstance(App.getContext()).setAlias(userId, ALIAS_TYPE,
                (isSuccess, message) -> DebugLog.logInfo("push alias " + userId + ": " + isSuccess + " " + message));
    }
}
