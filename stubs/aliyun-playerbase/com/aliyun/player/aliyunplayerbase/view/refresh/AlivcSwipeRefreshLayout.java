// Stand-in for the Aliyun player base module (com.aliyun.player.aliyunplayerbase.view.refresh),
// written for this project. The code only binds it from layouts (no member is called), so it is the
// container its layouts put the list in.
package com.aliyun.player.aliyunplayerbase.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AlivcSwipeRefreshLayout extends FrameLayout {

    public AlivcSwipeRefreshLayout(Context context) {
        super(context);
    }

    public AlivcSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
