// A small stand-in for donkingliang's ConsecutiveScroller library, written for this project: the
// ViewPager that sits inside a ConsecutiveScrollerLayout (there it gets the layout's height).
package com.donkingliang.consecutivescroller;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class ConsecutiveViewPager extends ViewPager {
    public ConsecutiveViewPager(Context context) {
        super(context);
    }

    public ConsecutiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
