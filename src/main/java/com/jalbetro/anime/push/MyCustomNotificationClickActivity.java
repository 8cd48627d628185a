/*
 * Handles a notification click whose message JSON arrives as the "body" string extra. The body is
 * parsed into a UMessage, the click is reported through UTrack, MessageActivity is opened, and
 * then a default UmengNotificationClickHandler processes the message. finish is called at the end
 * of onCreate, so this activity only passes control on.
 */
package com.jalbetro.anime.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.jalbetro.anime.ui.activity.MessageActivity;
import com.umeng.message.UTrack;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;

import org.json.JSONObject;

/**
 * 自定义Notification点击行为。
 */
public class MyCustomNotificationClickActivity extends Activity {
    /**
     * intent中携带消息内容的字段名
     */
    public static final String BODY_EXTRA = "body";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            String body = intent.getStringExtra(BODY_EXTRA);
            Log.e("dev==","接收到消息："+body.toString());
            try {
                // A body that is not valid JSON throws here and goes to the catch, skipping
                // tracking and navigation.
                JSONObject jsonObject = new JSONObject(body);
                UMessage msg = new UMessage(jsonObject);
                UTrack.getInstance().trackMsgClick(msg);
                // MessageActivity is started before the default handler runs the message's own
                // action.
                Intent intent1 = new Intent(this, MessageActivity.class);
                startActivity(intent1);
                UmengNotificationClickHandler handler = new UmengNotificationClickHandler() ;
                handler.handleMessage(this,msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // finish sits after the try block, so a parse failure still closes this activity.
        finish();
    }
}
