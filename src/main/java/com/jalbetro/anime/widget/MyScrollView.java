/*
 * NestedScrollView that reports scroll activity and takes vertical drags from its children.
 * onScrollChanged forwards every offset change to scrollChangeListener and, when
 * translucentListener is set, also derives direction events, a fade value near the top, and events
 * for reaching the top and the bottom. The top and bottom events are throttled by two flags that
 * scrollHandler clears 200 ms after each event. onInterceptTouchEvent decides on each move whether
 * this view or a child gets the gesture, using distances summed since the last ACTION_DOWN and the
 * needScroll switch.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;


public class MyScrollView extends NestedScrollView {
    public ScrollChangeListener scrollChangeListener;

    public void setScrollChange(ScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    /**
     * Running sums of absolute finger movement along each axis since ACTION_DOWN, plus the last
     * point used to extend them.
     */
    public float xDistance, yDistance, lastX, lastY;
    public int touchSlop;

    public boolean touchEnabled = true;
    /**
     * Set when a top or bottom event is sent and cleared by scrollHandler, so each event fires at
     * most once per 200 ms window.
     */
    public boolean toStartSent = false;
    public boolean toEndSent = false;
    /**
     * The no-argument Handler runs on the looper of the thread that creates the view; MSG_TOP
     * re-arms the top event and MSG_BOTTOM the bottom one.
     */
    public Handler scrollHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_TOP:
                    toStartSent = false;
                    break;
                case MSG_BOTTOM:
                    toEndSent = false;
                    break;
            }
        }
    };
    public static final int MSG_TOP = 0x01;
    public static final int MSG_BOTTOM = 0x02;
    public ScrollEventListener translucentListener;

    public MyScrollView(@NonNull Context context) {
        super(context);

        // Total vertical movement below this many pixels never counts as a vertical drag in
        // onInterceptTouchEvent.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MyScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }

        if (translucentListener != null) {
            // t grows as the content scrolls toward its end. Only jumps of more than 15 px between
            // two calls count, so slow scrolling sends neither scrollUp nor scrollDown.
            if (oldt < t) {
                if ((t - oldt) > 15) {
                    translucentListener.scrollUp();
                }
            } else if (oldt > t) {
                if ((oldt - t) > 15) {
                    translucentListener.scrollDown();
                }
            }

            int scroolY = getScrollY();//这就是当前ScrollView滑过的距离
            int heightPixels = getContext().getResources().getDisplayMetrics().heightPixels;

            // Worked example with heightPixels 2000: the value is 1 - scrollY / 400, so scrollY 0
            // gives 1, 200 gives 0.5, 400 gives 0 and the 1000 px cutoff gives -1.5; past half the
            // screen height nothing is sent.
            if (scroolY <= (heightPixels / 2f)) {
                float translucent = 1 - (scroolY / (heightPixels / 5f));
                translucentListener.onTranslucent(translucent);
            }

            if (getScrollY() == 0) {
                //滑到顶部
                if (!toStartSent) {
                    toStartSent = true;
                    scrollHandler.sendEmptyMessageDelayed(MSG_TOP, 200);
                    Log.e("CustomScrollView", "toStart");
                    translucentListener.onScrollToStart();
                }
            } else {
                //滑到底部啦
                View view = getChildAt(0);
                // The end is reached when the first child's measured height equals the scroll
                // offset plus this view's height, for example a 3000 px child in a 1000 px view at
                // scrollY 2000.
                if (view != null && view.getMeasuredHeight() == getScrollY() + getHeight()) {
                    if (!toEndSent) {
                        toEndSent = true;
                        scrollHandler.sendEmptyMessageDelayed(MSG_BOTTOM, 200);
                        Log.e("CustomScrollView", "toEnd,scrollY:" + getScrollY());
                        translucentListener.onScrollToEnd();
                    }
                }
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();

                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;

                Log.e("TundraFox", "xDistance ：" + xDistance + "---yDistance:" + yDistance);
                // Example with touchSlop 24: after moves summing to x 10 and y 30 this view takes
                // the gesture; with y 20, or with x 30, it stays with the child, and with
                // needScroll false it is never taken here.
                if (xDistance >= yDistance || yDistance < touchSlop || !needScroll) {
                    return false;
                }
                return true;
        }

        // ACTION_DOWN and every other action still reach NestedScrollView's own logic, after the
        // down point has been recorded.
        return super.onInterceptTouchEvent(ev);
    }

    //是否可以滚动
    public boolean needScroll = true;

    /**
     * Read on every ACTION_MOVE in onInterceptTouchEvent, so a change applies from the next move.
     */
    public void setNeedScroll(boolean needScroll) {
        this.needScroll = needScroll;
    }

    public interface ScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public void setTranslucentListener(ScrollEventListener listener) {
        translucentListener = listener;
    }
}
