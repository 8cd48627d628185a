package com.jalbetro.anime.widget;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The app's load-more footer: the classic footer with a smaller title, and a plain end-of-list
 * line once there is no more data.
 */
public class MyClassicsFooter extends ClassicsFooter {

    public MyClassicsFooter(Context context) {
        super(context);
        mTextNothing = "—— 没有更多了 ——";
        setTextSizeTitle(13);
        setFinishDuration(0);
    }
}
