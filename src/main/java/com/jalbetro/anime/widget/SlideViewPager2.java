/*
 * Wraps a ViewPager2 created in code and filled to this frame, and passes adapter, current item,
 * offscreen limit and page callbacks through to it. dispatchTouchEvent watches each touch on its
 * way to the pager and records the drag direction in left. The scrolling flag is set and read only
 * through its accessors, with no touch logic of its own.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A ViewPager2 (final, so it is wrapped in a FrameLayout) that remembers whether the last drag
 * went left, towards the next page, and carries a scrolling flag its owner sets from the page
 * scroll states.
 */
public class SlideViewPager2 extends FrameLayout {
    private final ViewPager2 viewPager2;
    private boolean scrolling;
    /**
     * True when the last drag ended left of where it began; kept until a later drag moves the
     * other way.
     */
    private boolean left;
    /**
     * X of the last ACTION_DOWN, in this view's coordinates.
     */
    private float downX;

    public SlideViewPager2(Context context) {
        this(context, null);
    }

    public SlideViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // A finger moving left pages forward.
                if (ev.getX() != downX) {
                    left = ev.getX() < downX;
                }
                break;
        }
        // Recording before super sees every event, including those the pager consumes.
        return super.dispatchTouchEvent(ev);
    }

    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    public void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public boolean isScrolling() {
        return scrolling;
    }

    public boolean isLeft() {
        return left;
    }

    public RecyclerView.Adapter getAdapter() {
        return viewPager2.getAdapter();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager2.setAdapter(adapter);
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        viewPager2.setCurrentItem(item);
    }

    public int getOffscreenPageLimit() {
        return viewPager2.getOffscreenPageLimit();
    }

    public void setOffscreenPageLimit(int limit) {
        viewPager2.setOffscreenPageLimit(limit);
    }

    public void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        viewPager2.registerOnPageChangeCallback(callback);
    }
}
