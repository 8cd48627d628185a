// Stand-in for Umeng push (com.umeng.message.common.UPushNotificationChannel): the default notification channel, registered on
// first use.
package com.umeng.message.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

public final class UPushNotificationChannel {

    public static final String DEFAULT_CHANNEL_ID = "upush_default";

    private UPushNotificationChannel() {
    }

    public static NotificationChannel getDefaultMode(Context context) {
        NotificationChannel channel = new NotificationChannel(DEFAULT_CHANNEL_ID, "默认通知", NotificationManager.IMPORTANCE_DEFAULT);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
        return channel;
    }
}
