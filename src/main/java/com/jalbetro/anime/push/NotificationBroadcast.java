/*
 * Receives notification broadcasts carrying a message's raw JSON under EXTRA_MSG and an action
 * code under EXTRA_ACTION. ACTION_CLICK clears MyNotificationService.pendingMessage, reports the
 * click and opens the message target; ACTION_DISMISS only reports the dismissal, and any other
 * code does nothing after parsing. openMessageTarget opens MessageActivity on top of MainActivity
 * when the app process is running, and otherwise starts the app's launch activity with the same
 * data packed into a bundle.
 */
package com.jalbetro.anime.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalbetro.anime.ui.activity.MainActivity;
import com.jalbetro.anime.ui.activity.MessageActivity;
import com.umeng.message.UTrack;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import org.json.JSONObject;

import app.util.DeviceUtils;

public class NotificationBroadcast extends BroadcastReceiver {
    public static final String TAG = NotificationBroadcast.class.getName();
    /**
     * Key of the raw message JSON, as MyNotificationService.createDismissIntent writes it.
     */
    public static final String EXTRA_MSG = "MSG";
    public static final String EXTRA_ACTION = "ACTION";
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;
    /**
     * Default read when EXTRA_ACTION is absent; it matches no case in onReceive.
     */
    public static final int ACTION_NONE = -1;

    /**
     * isFromUM is set to true on both paths, while id and type are copied from msgId and type only
     * when the extras map holds them.
     */
    public final void openMessageTarget(Context context, UMessage msg) {
        // Whether the process is running decides between building a two-activity back stack and
        // starting the app through its launch intent.
        if(DeviceUtils.isProcessRunning(context, "com.jalbetro.anime")) {
            Log.i("NotificationReceiver", "the app process is alive");
            Intent mainIntent = new Intent(context, MainActivity.class);
            mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent messageIntent = new Intent(context, MessageActivity.class);
            messageIntent.putExtra("isFromUM",true);
            Map<String, String> extra = msg.extra;
            if (extra != null && extra.get("msgId") != null) {
                messageIntent.putExtra("id", msg.extra.get("msgId"));
            }

            if (extra != null && extra.get("type") != null) {
                messageIntent.putExtra("type", msg.extra.get("type"));
            }

            // startActivities puts MainActivity beneath MessageActivity, so backing out of the
            // message lands on the main screen; only the first intent needs
            // FLAG_ACTIVITY_NEW_TASK.
            context.startActivities(new Intent[]{mainIntent, messageIntent});
        } else {
            Log.i("NotificationReceiver", "the app process is dead");
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.jalbetro.anime");
            // NEW_TASK is needed to start an activity from a receiver's context, and
            // RESET_TASK_IF_NEEDED brings an existing task forward in its launch state.
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFromUM",true);
            Map<String, String> extra = msg.extra;
            if (extra != null && extra.get("msgId") != null) {
                bundle.putString("id", msg.extra.get("msgId"));
            }

            if (extra != null && extra.get("type") != null) {
                bundle.putString("type", msg.extra.get("type"));
            }


            // The message data travels nested under "EXTRA_BUNDLE" rather than as top-level
            // extras, so the launch activity has to read it from that bundle.
            launchIntent.putExtra("EXTRA_BUNDLE", bundle);
            context.startActivity(launchIntent);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msgStr = intent.getStringExtra(EXTRA_MSG);
        int action = intent.getIntExtra(EXTRA_ACTION, ACTION_NONE);
        try {
            // A missing or invalid JSON string throws and is caught below, so neither tracking nor
            // navigation happens.
            UMessage msg = new UMessage(new JSONObject(msgStr));
            switch (action) {
                case ACTION_CLICK:
                    Log.i(TAG, "click notification");
                    // Clearing the shared pending message stops MyNotificationService from
                    // reporting this clicked message as dismissed when the next one arrives.
                    MyNotificationService.pendingMessage = null;
                    UTrack.getInstance().trackMsgClick(msg);
                    openMessageTarget(context, msg);
                    break;
                case ACTION_DISMISS:
                    Log.i(TAG, "dismiss notification");
                    UTrack.getInstance().trackMsgDismissed(msg);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
