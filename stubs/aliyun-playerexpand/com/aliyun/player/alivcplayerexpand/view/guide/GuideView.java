// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.guide), written
// for this project: the one-time overlay that explains the player gestures. It shows the first time
// the player is full screen and is remembered as seen once tapped away.
package com.aliyun.player.alivcplayerexpand.view.guide;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aliyun.player.aliyunplayerbase.util.AliyunScreenMode;

public class GuideView extends TextView {

    private static final String PREFS = "alivc_guide";
    private static final String KEY_SHOWN = "shown";

    public GuideView(Context context) {
        this(context, null);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("左侧上下滑动调节亮度\n右侧上下滑动调节音量\n左右滑动调节进度\n点击任意处关闭");
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xB3000000);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                prefs().edit().putBoolean(KEY_SHOWN, true).apply();
                setVisibility(GONE);
            }
        });
    }

    public void setScreenMode(AliyunScreenMode mode) {
        setVisibility(mode == AliyunScreenMode.Full && !prefs().getBoolean(KEY_SHOWN, false) ? VISIBLE : GONE);
    }

    private SharedPreferences prefs() {
        return getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
