// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.dot), written for
// this project: a marker dot on the progress bar. The code only names the type in a listener.
package com.aliyun.player.alivcplayerexpand.view.dot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DotView extends View {

    public DotView(Context context) {
        super(context);
    }

    public DotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
