/*
 * Hosts the click of a vendor-channel push: the UmengNotifyClick listener is fed the launch intent
 * in onCreate and any later intent in onNewIntent, and its onMessage reads relation_val,
 * relation_type and jump_url from the message extras into a NewBannerBean. BannerNavigator then
 * opens that bean from the UI thread with source "message". If reading the extras throws, for
 * example when relation_type is absent or not a number, MainActivity is started instead.
 */
package com.jalbetro.anime.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.jalbetro.anime.R;
import com.jalbetro.anime.mvp.new_bean.NewBannerBean;
import com.jalbetro.anime.ui.activity.MainActivity;
import com.umeng.message.UmengNotifyClick;
import com.umeng.message.entity.UMessage;

import app.util.BannerNavigator;

/**
 * 厂商通道推送点击后的中转页，按消息中的关联类型跳转到对应页面。
 */
public class MfrMessageActivity extends Activity {

    public static final String TAG = "MfrMessageActivity";

    /**
     * 日志中消息内容的前缀
     */
    public static final String BODY_KEY = "body";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mfr_message);
        // The listener field is set by its initialiser, which runs in the constructor, so it is
        // already non-null when onCreate hands it the launch intent.
        notifyClickListener.onCreate(this, getIntent());
    }

    public final UmengNotifyClick notifyClickListener = new UmengNotifyClick() {

        @Override
        public void onMessage(final UMessage msg) {
            String body = msg.getRaw().toString();
            Log.d(TAG, BODY_KEY + ": " + body);
            try {
                String relation_val;
                int relation_type;
                String jump_url;
                relation_val = msg.extra.get("relation_val");
                // Integer.parseInt throws NumberFormatException when relation_type is absent
                // (null) or not numeric, which skips navigation and goes to the catch block.
                relation_type = Integer.parseInt(msg.extra.get("relation_type"));
                jump_url = msg.extra.get("jump_url");

                // Navigation is skipped when the raw body string is empty; the Runnable can read
                // the three locals because each is assigned once and so is effectively final.
                if (!TextUtils.isEmpty(body)) {
                    // runOnUiThread runs the navigation at once if already on the UI thread,
                    // otherwise it posts it to that thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            NewBannerBean bean = new NewBannerBean();
                            bean.setRelationVal(relation_val);
                            bean.setRelationType(relation_type);
                            bean.setJump_url(jump_url);
                            BannerNavigator.navigate(MfrMessageActivity.this, bean, "message", 0, true, null);
                        }
                    });
                }
            } catch (Exception e) {
                // Any exception in reading the extras, including a null extras map, falls back to
                // opening MainActivity.
                startActivity(new Intent(MfrMessageActivity.this, MainActivity.class));
                e.printStackTrace();
            }
        }
    };

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-delivered intents go to the listener too, so a click that arrives while this activity
        // is already on top is also handled.
        notifyClickListener.onNewIntent(intent);
    }
}
