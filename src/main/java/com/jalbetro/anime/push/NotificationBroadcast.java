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
    public static final String EXTRA_MSG = "MSG";
    public static final String EXTRA_ACTION = "ACTION";
    /**
     * Values of EXTRA_ACTION. ACTION_NONE is the default when the extra is missing, and the switch
     * ignores it.
     */
    public static final int ACTION_CLICK = 10;
    public static final int ACTION_DISMISS = 11;
    public static final int ACTION_NONE = -1;

    /**
     * Opens MessageActivity with msgId passed as id, and type, each only when present.
     */
    public final void openMessageTarget(Context context, UMessage msg) {
        if(DeviceUtils.isProcessRunning(context, "com.jalbetro.anime")) {
            Log.i("NotificationReceiver", "the app process is alive");
            Intent bundle = new Intent(context, MainActivity.class);
            bundle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            Intent i1 = new Intent(context, MessageActivity.class);
            i1.putExtra("isFromUM",true);
            Map<String, String> extra = msg.extra;
            if (extra != null && extra.get("msgId") != null) {
                i1.putExtra("id", msg.extra.get("msgId"));
            }

            Map<String, String> extra1 = msg.extra;
            if (extra1 != null && extra1.get("type") != null) {
                i1.putExtra("type", msg.extra.get("type"));
            }

            // MainActivity sits below MessageActivity, so Back returns to the main screen.
            context.startActivities(new Intent[]{bundle, i1});
        } else {
            Log.i("NotificationReceiver", "the app process is dead");
            // Otherwise the app launches fresh, and the message fields travel inside EXTRA_BUNDLE
            // for the launched activity to read.
            Intent bundle = context.getPackageManager().getLaunchIntentForPackage("com.jalbetro.anime");
            bundle.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            Bundle bd = new Bundle();
            bd.putBoolean("isFromUM",true);
            Map<String, String> extra = msg.extra;
            if (extra != null && extra.get("msgId") != null) {
                bd.putString("id", msg.extra.get("msgId"));
            }

            Map<String, String> extra1 = msg.extra;
            if (extra1 != null && extra1.get("type") != null) {
                bd.putString("type", msg.extra.get("type"));
            }


            bundle.putExtra("EXTRA_BUNDLE", bd);
            context.startActivity(bundle);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String msgStr = intent.getStringExtra(EXTRA_MSG);
        int action = intent.getIntExtra(EXTRA_ACTION, ACTION_NONE);
        try {
            UMessage msg = new UMessage(new JSONObject(msgStr));
            switch (action) {
                case ACTION_CLICK:
                    Log.i(TAG, "click notification");
                    // Cleared so the next message does not report this clicked one as dismissed.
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
