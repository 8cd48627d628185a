// Stand-in for the Aliyun player UI module (com.aliyun.player.alivcplayerexpand.view.gesture), written
// for this project: the touch layer over the player. It reports taps, double taps, horizontal drags
// and vertical drags on the left or right half, and the end of each gesture.
package com.aliyun.player.alivcplayerexpand.view.gesture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.aliyun.player.alivcplayerexpand.view.interfaces.ViewAction;

public class GestureView extends FrameLayout implements ViewAction {

    public interface GestureListener {
        void onHorizontalDistance(float downX, float nowX);

        void onLeftVerticalDistance(float downY, float nowY);

        void onRightVerticalDistance(float downY, float nowY);

        void onGestureEnd();

        void onSingleTap();

        void onDoubleTap();
    }

    private enum Direction { NONE, HORIZONTAL, LEFT, RIGHT }

    private final GestureDetector mDetector;
    private GestureListener mListener;
    private HideType mHideType = HideType.Normal;
    private boolean mMultiWindow;
    private Direction mDirection = Direction.NONE;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mDirection = Direction.NONE;
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mListener != null) {
                    mListener.onSingleTap();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (mListener != null) {
                    mListener.onDoubleTap();
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent down, MotionEvent now, float distanceX, float distanceY) {
                if (down == null || mListener == null || mMultiWindow) {
                    return false;
                }
                if (mDirection == Direction.NONE) {
                    if (Math.abs(now.getX() - down.getX()) >= Math.abs(now.getY() - down.getY())) {
                        mDirection = Direction.HORIZONTAL;
                    } else {
                        mDirection = down.getX() < getWidth() / 2f ? Direction.LEFT : Direction.RIGHT;
                    }
                }
                if (mDirection == Direction.HORIZONTAL) {
                    mListener.onHorizontalDistance(down.getX(), now.getX());
                } else if (mDirection == Direction.LEFT) {
                    mListener.onLeftVerticalDistance(down.getY(), now.getY());
                } else {
                    mListener.onRightVerticalDistance(down.getY(), now.getY());
                }
                return true;
            }
        });
    }

    public void setOnGestureListener(GestureListener listener) {
        mListener = listener;
    }

    /** In multi-window mode the drags are not taken, so the window can be moved instead. */
    public void setMultiWindow(boolean multiWindow) {
        mMultiWindow = multiWindow;
    }

    public void setHideType(HideType hideType) {
        mHideType = hideType;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mListener != null) {
            mListener.onGestureEnd();
        }
        return handled;
    }

    @Override
    public void reset() {
        mHideType = HideType.Normal;
        setVisibility(VISIBLE);
    }

    @Override
    public void show() {
        if (mHideType != HideType.End) {
            setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(HideType hideType) {
        if (mHideType != HideType.End) {
            mHideType = hideType;
        }
        setVisibility(GONE);
    }
}
