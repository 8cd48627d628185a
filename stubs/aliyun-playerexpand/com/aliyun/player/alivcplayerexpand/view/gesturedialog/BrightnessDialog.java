// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.gesturedialog),
// written for this project: the small popup that shows a level (brightness or volume) while a drag
// changes it, and the window brightness read as a percentage.
package com.aliyun.player.alivcplayerexpand.view.gesturedialog;

import android.app.Activity;
import android.graphics.Color;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class BrightnessDialog extends PopupWindow {

    private final TextView mText;
    private final String mLabel;

    public BrightnessDialog(Activity activity, String label) {
        super(new TextView(activity), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mText = (TextView) getContentView();
        mText.setTextColor(Color.WHITE);
        mText.setBackgroundColor(0xAA000000);
        mText.setPadding(32, 24, 32, 24);
        mLabel = label;
    }

    public void show(View parent, String level) {
        mText.setText(mLabel + " " + level);
        if (!isShowing()) {
            showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }

    public void setLevel(String level) {
        mText.setText(mLabel + " " + level);
    }

    /** The activity window's brightness in percent; the system setting when the window follows it. */
    public static int getActivityBrightness(Activity activity) {
        float brightness = activity.getWindow().getAttributes().screenBrightness;
        if (brightness < 0) {
            int system = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
            return system * 100 / 255;
        }
        return (int) (brightness * 100);
    }
}
