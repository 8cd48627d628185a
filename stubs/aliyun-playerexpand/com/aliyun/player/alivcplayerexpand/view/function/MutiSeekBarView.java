// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.function), written
// for this project: the progress bar of the short-video list. The code only binds it from a layout.
package com.aliyun.player.alivcplayerexpand.view.function;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class MutiSeekBarView extends SeekBar {

    public MutiSeekBarView(Context context) {
        super(context);
    }

    public MutiSeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
