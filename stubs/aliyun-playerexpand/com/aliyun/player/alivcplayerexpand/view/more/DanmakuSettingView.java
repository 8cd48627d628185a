// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.more), written
// for this project: the danmaku settings panel, four sliders (transparency 0-100, hidden screen
// region 0-100, text size 0-4, speed 0-100) and a reset button.
package com.aliyun.player.alivcplayerexpand.view.more;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public class DanmakuSettingView extends LinearLayout {

    public interface OnDefaultClickListener {
        void onDefaultClick();
    }

    private final SeekBar mAlpha;
    private final SeekBar mRegion;
    private final SeekBar mTextSize;
    private final SeekBar mSpeed;
    private OnDefaultClickListener mOnDefaultClickListener;

    public DanmakuSettingView(Context context) {
        this(context, null);
    }

    public DanmakuSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setPadding(32, 32, 32, 32);
        mAlpha = addSlider("透明度", 100);
        mRegion = addSlider("显示区域", 100);
        mTextSize = addSlider("字号", 4);
        mSpeed = addSlider("速度", 100);
        TextView reset = label("恢复默认");
        reset.setPadding(0, 24, 0, 0);
        reset.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnDefaultClickListener != null) {
                    mOnDefaultClickListener.onDefaultClick();
                }
            }
        });
        addView(reset);
    }

    private SeekBar addSlider(String name, int max) {
        addView(label(name));
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(max);
        addView(seekBar, new LayoutParams(600, LayoutParams.WRAP_CONTENT));
        return seekBar;
    }

    private TextView label(String text) {
        TextView label = new TextView(getContext());
        label.setText(text);
        label.setTextColor(Color.WHITE);
        return label;
    }

    public void setAlphaProgress(int progress) {
        mAlpha.setProgress(progress);
    }

    public void setRegionProgress(int progress) {
        mRegion.setProgress(progress);
    }

    public void setTextSizeProgress(int progress) {
        mTextSize.setProgress(progress);
    }

    public void setSpeedProgress(int progress) {
        mSpeed.setProgress(progress);
    }

    public void setOnAlphaSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mAlpha.setOnSeekBarChangeListener(listener);
    }

    public void setOnRegionSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mRegion.setOnSeekBarChangeListener(listener);
    }

    public void setOnTextSizeSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mTextSize.setOnSeekBarChangeListener(listener);
    }

    public void setOnSpeedSeekBarChangeListener(SeekBar.OnSeekBarChangeListener listener) {
        mSpeed.setOnSeekBarChangeListener(listener);
    }

    public void setOnDefaultListener(OnDefaultClickListener listener) {
        mOnDefaultClickListener = listener;
    }
}
