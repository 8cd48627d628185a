// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.gesture), written
// for this project: shows the brightness and volume popups during a drag and works out the new
// level. The drag comes as a percentage of the view height, negative when the finger moves up.
// Brightness keeps the 0-255 scale of the value it starts from, volume a 0-100 percentage.
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.app.Activity;
import android.view.View;

import com.aliyun.player.alivcplayerexpand.view.gesturedialog.BrightnessDialog;

public class GestureDialogManager {

    private final BrightnessDialog mBrightnessDialog;
    private final BrightnessDialog mVolumeDialog;
    private int mStartBrightness;
    private float mStartVolume;

    public GestureDialogManager(Activity activity) {
        mBrightnessDialog = new BrightnessDialog(activity, "亮度");
        mVolumeDialog = new BrightnessDialog(activity, "音量");
    }

    /** Shows the popup; the level at the first call of a drag is where it starts from. */
    public void showBrightnessDialog(View parent, int currentBrightness) {
        if (!mBrightnessDialog.isShowing()) {
            mStartBrightness = currentBrightness;
            mBrightnessDialog.show(parent, currentBrightness * 100 / 255 + "%");
        }
    }

    public int updateBrightnessDialog(int changePercent) {
        int brightness = Math.max(0, Math.min(255, mStartBrightness - changePercent * 255 / 100));
        mBrightnessDialog.setLevel(brightness * 100 / 255 + "%");
        return brightness;
    }

    public void dismissBrightnessDialog() {
        if (mBrightnessDialog.isShowing()) {
            mBrightnessDialog.dismiss();
        }
    }

    public void showVolumeDialog(View parent, float currentVolume) {
        if (!mVolumeDialog.isShowing()) {
            mStartVolume = currentVolume;
            mVolumeDialog.show(parent, (int) currentVolume + "%");
        }
    }

    public float updateVolumeDialog(int changePercent) {
        float volume = Math.max(0, Math.min(100, mStartVolume - changePercent));
        mVolumeDialog.setLevel((int) volume + "%");
        return volume;
    }

    public void dismissVolumeDialog() {
        if (mVolumeDialog.isShowing()) {
            mVolumeDialog.dismiss();
        }
    }
}
