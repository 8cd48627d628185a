package com.jalbetro.anime.ui.activity.interation;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/**
 * 签到记录: the sign-in calendar of one sign activity ("vipActivityId"), which NoVipSignActivity
 * shows. The launcher takes the activity id, or, from the web page's bridge, a JSON object whose
 * "id" is that id.
 */
public class SignRecordActivity extends NoVipSignActivity {

    public static void launchActivity(Context context, String vipActivityId) {
        String id = vipActivityId;
        if (id != null && id.trim().startsWith("{")) {
            try {
                id = new JSONObject(id).optString("id", null);
            } catch (Exception e) {
                id = null;
            }
        }
        Intent intent = new Intent(context, SignRecordActivity.class);
        intent.putExtra("vipActivityId", id);
        context.startActivity(intent);
    }
}
