/*
 * A GridView that lets the user long-press an item, drag a floating copy of it and reorder items
 * through a DragGridAdapter. dispatchTouchEvent records the press, snapshots the pressed child
 * into a bitmap and schedules longPressRunnable after dragResponseMs; moving outside that child,
 * lifting or cancelling first unschedules it. When the runnable fires, the child is hidden and the
 * bitmap is added through WindowManager as a floating window, which onTouchEvent moves on each
 * ACTION_MOVE. During the drag, trySwapItem reorders once the finger dwells long enough over
 * another item, and autoScrollRunnable scrolls while the finger is in the top or bottom fifth.
 * ACTION_UP reorders to the drop position, and endDrag restores the child and removes the overlay;
 * no touch is handled until setTouch(true).
 */
package com.jalbetro.anime.widget.pintu;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

public class DragGridView extends GridView {

    /**
     * Pixels scrolled per auto-scroll tick, applied every 25 ms while the finger stays past a
     * scroll threshold.
     */
    public static final int SCROLL_STEP = 20;

    /**
     * 拖动响应时间
     */
    public long dragResponseMs = 50;

    /**
     * 是否开启拖拽
     */
    public boolean touchEnabled = false;

    /**
     * 是否正在拖动
     */
    public boolean dragging = false;

    /**
     * 被拖动的视图
     */
    public View dragView = null;

    /**
     * 拖动的 ImageView
     */
    public ImageView dragImage;

    /**
     * 拖动的ImageView 对应的缓存位图
     */
    public Bitmap dragBitmap;

    /**
     * 拖拽的平移参数
     */
    public WindowManager.LayoutParams dragParams;

    /**
     * Used for the 50 ms vibration when a drag starts.
     */
    public Vibrator vibrator;

    /**
     * Adds, moves and removes the floating drag image as its own window.
     */
    public WindowManager windowManager;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The platform status bar height is subtracted from the overlay's y in showDragImage and
        // updateDragPosition, since those positions are built from raw screen coordinates.
        int statusBarHeightId = context.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        statusBarHeight = context.getResources().getDimensionPixelSize(statusBarHeightId);
    }

    // 长按的Handler
    public Handler handler = new Handler();

    /**
     * Assigned in setAdapter; reorderItems and setHidePosition are called on it during and after a
     * drag.
     */
    public DragGridAdapter dragAdapter;

    /**
     * Cached so animateSwap can turn positions into a column (position % numColumns) and a row
     * (position / numColumns).
     */
    public int numColumns;

    // 状态栏高度
    public int statusBarHeight;

    // 点击的位置相对于GridView的按下时的x,y坐标
    public int downX;
    public int downY;

    // 移动的x,y坐标
    public int moveX;
    public int moveY;

    // 按下的位置相对于GridView的位置
    public int dragPosition;

    // 点击的位置相对于它所在的item的坐标
    public int pointOffsetX;
    public int pointOffsetY;

    // 点击的item的坐标与屏幕的位置(x,y)偏移量
    public int rawOffsetX;
    public int rawOffsetY;

    // item交换动画执行过程中不再允许交换.
    public boolean swapAllowed = true;

    /**
     * Reads the status bar height from the top of the activity's visible display frame. When that
     * is 0 it falls back to the platform's internal dimen via reflection, and it returns 0 if
     * reflection throws. The context is cast to Activity, so any other context type throws.
     */
    public static int getStatusBarHeight(Context activity) {
        Rect frame = new Rect();
        ((Activity) activity).getWindow().getDecorView()
                .getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        if (statusBarHeight == 0) {
            try {
                Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                Object dimen = dimenClass.newInstance();
                int resourceId = Integer.parseInt(dimenClass.getField("status_bar_height")
                        .get(dimen).toString());
                statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return statusBarHeight;
    }

    // 屏幕移动的y坐标范围
    public int scrollTop;
    /**
     * Both bounds are set on each ACTION_DOWN, at one fifth and four fifths of the grid height; an
     * 800px grid gives scrollTop 160 and scrollBottom 640.
     */
    public int scrollBottom;

    /**
     * Scrolls by +20 when moveY is below scrollBottom and by -20 when it is above scrollTop,
     * reposting itself every 25 ms. It stops reposting once the finger is back in the middle band.
     */
    public Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            // 第一个或最后一个item可见时
            if (getFirstVisiblePosition() == 0
                    || getLastVisiblePosition() == getCount() - 1) {
                // 停止handler
                handler.removeCallbacks(autoScrollRunnable);
            }

            int scrollY;

            if (moveY > scrollBottom) {
                scrollY = SCROLL_STEP;
                handler.postDelayed(autoScrollRunnable, 25);
            } else if (moveY < scrollTop) {
                scrollY = -SCROLL_STEP;
                handler.postDelayed(autoScrollRunnable, 25);
            } else {
                scrollY = 0;
                handler.removeCallbacks(autoScrollRunnable);
            }

            smoothScrollBy(scrollY, 10);
        }
    };

    /**
     * Keeps the cached count in step with the superclass, so animateSwap uses the column count the
     * grid lays out with.
     */
    @Override
    public void setNumColumns(int numColumns) {
        super.setNumColumns(numColumns);
        this.numColumns = numColumns;
    }

    // 设置适配器
    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that is not a DragGridAdapter throws IllegalStateException, and dragAdapter
        // is assigned only for one that is.
        if (adapter instanceof DragGridAdapter) {
            dragAdapter = (DragGridAdapter) adapter;
        } else {
            throw new IllegalStateException("the adapter must be implements DragGridAdapter");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With dragging off every touch is refused, including clicks and scrolling, because the
        // event never reaches the superclass.
        if (!touchEnabled) {
            return false;
        }
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();

                dragPosition = pointToPosition(downX, downY);

                // Starting at the pressed item makes trySwapItem restart its dwell clock when the
                // finger first reaches a different item.
                lastSwapPosition = dragPosition;

                // A press on a gap or below the last item gives INVALID_POSITION and is passed on
                // without scheduling a drag.
                if (dragPosition == AdapterView.INVALID_POSITION) {
                    return super.dispatchTouchEvent(ev);
                }
                handler.postDelayed(longPressRunnable, dragResponseMs);
                // getChildAt takes an index among visible children, so the adapter position is
                // offset by the first visible one; position 14 with first visible 12 is child 2.
                dragView = getChildAt(dragPosition - getFirstVisiblePosition());
                // Finger offset inside the pressed item, subtracted later so the floating image
                // keeps the same grab point under the finger.
                pointOffsetY = downY - dragView.getTop();
                pointOffsetX = downX - dragView.getLeft();

                // Difference between screen and grid coordinates at the press, added later to turn
                // grid-relative move points into overlay screen positions.
                rawOffsetY = (int) (ev.getRawY() - downY);
                rawOffsetX = (int) (ev.getRawX() - downX);

                scrollTop = getHeight() / 5;
                scrollBottom = (getHeight() * 4) / 5;

                // The snapshot is taken on every press, before it is known whether a long press
                // follows, so the image is ready when longPressRunnable shows it.
                dragView.setDrawingCacheEnabled(true);
                dragBitmap = Bitmap.createBitmap(dragView.getDrawingCache());
                dragView.destroyDrawingCache();

                break;

            case MotionEvent.ACTION_MOVE:
                // 如果我们在按下的item上面移动，只要不超过item的边界我们就不移除longPressRunnable
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                // Leaving the pressed item's bounds before the delay ends cancels the pending long
                // press, so a scroll gesture does not start a drag.
                if (!isInsideView(dragView, x, y)) {
                    handler.removeCallbacks(longPressRunnable);
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // 如果我们释放的时候没有直接在GirdView执行OnItemClick方法这里就需要remove一次了
                handler.removeCallbacks(longPressRunnable);
                // Also drops any queued auto-scroll tick.
                handler.removeCallbacks(autoScrollRunnable);
                break;
        }
        // Events still reach the superclass, which passes them on to onTouchEvent and normal
        // GridView handling.
        return super.dispatchTouchEvent(ev);
    }

    // 交换时目标item的平移动画
    public final void animateSwap(int fromPosition, int toPosition) {
        // toPosition is used directly as a child index. The item moves right by whole widths when
        // its column is at or past the source column, and down by whole heights when its row is at
        // or below the source row. With 3 columns, 1 to 5 gives 5%3 - 1%3 = 1 width and 5/3 - 1/3
        // = 1 height.
        View view = getChildAt(toPosition);
        int translationX;
        if (toPosition % numColumns >= fromPosition % numColumns) {
            translationX = view.getWidth() * (toPosition % numColumns - fromPosition % numColumns);
        } else {
            translationX = 0;
        }
        int translationY = 0;
        if (toPosition / numColumns >= fromPosition / numColumns) {
            translationY = view.getHeight() * (toPosition / numColumns - fromPosition / numColumns);
        }
        AnimatorSet animatorSet = createSwapAnimator(view, 0f, translationX, 0f, translationY);
        // swapAllowed stays false for the whole 3-second animation, which blocks trySwapItem until
        // it ends.
        animatorSet.setDuration(3000);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                swapAllowed = true;
            }

            @Override
            public void onAnimationStart(Animator animation) {
                swapAllowed = false;
            }
        });
        animatorSet.start();
    }

    // 显示拖动的 ImageView
    public final void showDragImage(Bitmap bitmap, int x, int y) {
        // The overlay goes at the touch point minus the grab offset, plus the raw offset, minus
        // the status bar. Touch (100, 300), grab (40, 50), raw (0, 200) and a 60px bar give x 60
        // and y 300 - 50 + 200 - 60 = 390.
        dragParams = new WindowManager.LayoutParams();
        dragParams.format = PixelFormat.TRANSLUCENT;
        dragParams.gravity = Gravity.TOP | Gravity.LEFT;
        dragParams.x = x - pointOffsetX + rawOffsetX;
        dragParams.y = y - pointOffsetY + rawOffsetY - statusBarHeight;
        dragParams.alpha = 0.85f;
        dragParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        dragParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Not focusable and not touchable, so the overlay never takes the finger's events and they
        // keep reaching the grid.
        dragParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;

        dragImage = new ImageView(getContext());
        dragImage.setImageBitmap(bitmap);
        windowManager.addView(dragImage, dragParams);
    }

    // 移除 移动的ImageView
    public final void removeDragImage() {
        // The null check turns a second call into a no-op; endDrag can run from trySwapItem and
        // again from the up or cancel branch.
        if (dragImage != null) {
            windowManager.removeView(dragImage);
            dragImage = null;
        }
    }


    // 长按的Runnable
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs only if no up, cancel or out-of-item move unscheduled it within dragResponseMs;
            // from here onTouchEvent takes the drag path.
            dragging = true;
            // 开始震动
            vibrator.vibrate(50);
            // 隐藏 拖拽的视图
            dragView.setVisibility(View.INVISIBLE);
            // 显示 拖拽的 ImageView
            showDragImage(dragBitmap, downX, downY);
        }
    };

    // 上次交换的目标位置及开始停留的时间
    public int lastSwapPosition = -10;
    /**
     * When the finger first entered lastSwapPosition; trySwapItem measures dwell time from this
     * value.
     */
    public long lastSwapTime = 0;

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Drag handling applies only after the long press fired and while the overlay exists;
        // otherwise normal GridView touch handling runs.
        if (dragging && dragImage != null) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();

                    updateDragPosition(moveX, moveY);
                    break;
                case MotionEvent.ACTION_UP:
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();

                    Log.e("ljx==", "ACTION_UP,onstopDrag");

                    // The drop target comes from the finger position; over a gap pointToPosition
                    // gives INVALID_POSITION, and that value goes to the adapter unchanged.
                    int dropPosition = pointToPosition(moveX, moveY);
                    dragAdapter.reorderItems(dragPosition, dropPosition);
                    dragAdapter.setHidePosition(dropPosition);
                    // endDrag replaces the hide position set just above with INVALID_POSITION,
                    // shows the original child again and removes the overlay.
                    endDrag();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancel ends the drag without any reorder.
                    endDrag();
                    dragging = false;
                    break;

            }
            // While dragging, every event is consumed here, so the superclass never scrolls or
            // fires item clicks for it.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    // 同时执行平移和透明度动画
    public final AnimatorSet createSwapAnimator(View view, float startX, float endX, float startY, float endY) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "translationX", startX, endX);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", startY, endY);
        // Alpha dips to 0.3 halfway through and returns to 1, played together with both
        // translations.
        ObjectAnimator animatorAlpha = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.3f, 1.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorX, animatorY, animatorAlpha);
        return animatorSet;
    }

    public final void updateDragPosition(int moveX, int moveY) {
        // Same screen-position formula as showDragImage, applied to the current move point.
        dragParams.x = moveX - pointOffsetX + rawOffsetX;
        dragParams.y = moveY - pointOffsetY + rawOffsetY - statusBarHeight;
        windowManager.updateViewLayout(dragImage, dragParams);

        trySwapItem(moveX, moveY);
        // 自动滚动
        handler.removeCallbacks(autoScrollRunnable);
        // Removing first keeps a single tick queued, since a move can arrive while one is already
        // pending.
        handler.post(autoScrollRunnable);
    }


    public void endDrag() {
        // Finds the child by the original press position; if it has scrolled off screen,
        // getChildAt returns null and only the adapter and overlay are reset.
        View view = getChildAt(dragPosition - getFirstVisiblePosition());
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        dragAdapter.setHidePosition(AdapterView.INVALID_POSITION);
        removeDragImage();
    }

    /**
     * 尝试交换
     */
    public final void trySwapItem(int x, int y) {
        int position = pointToPosition(x, y);

        if (position != dragPosition // 排除自己
                && position != AdapterView.INVALID_POSITION // 排除无效位置
                && swapAllowed // 交换动画时间内不再执行新的交换
                ) {
            // A swap needs the finger to stay over the same other item for more than 20 000 ms,
            // measured from when it entered; moving to a different item restarts the clock.
            if (lastSwapPosition != position) {
                lastSwapPosition = position;
                lastSwapTime = System.currentTimeMillis();
            }
            if (System.currentTimeMillis() - lastSwapTime > 1000 * 20) {
                // 执行交换
                dragAdapter.reorderItems(dragPosition, position);
                dragAdapter.setHidePosition(position);

                Log.e("ljx==", "onSwapItem,onstopDrag");
                endDrag();
            }
        }
    }

    /**
     * 判断点是否落在View内
     */
    public final boolean isInsideView(View view, int x, int y) {
        // Uses the child's bounds in grid coordinates, with inclusive edges; a null view counts as
        // outside.
        if (view == null) {
            return false;
        }
        int left = view.getLeft();
        int top = view.getTop();
        int right = left + view.getWidth();
        int bottom = top + view.getHeight();
        return x >= left && x <= right
                && y >= top && y <= bottom;
    }

    /**
     * Delay between press and drag start; a longer value gives more time to move off the item and
     * cancel.
     */
    public void setDragResponseMS(long dragResponseMs) {
        this.dragResponseMs = dragResponseMs;
    }

    /**
     * 是否可以拖拽
     */
    public void setTouch(boolean flag) {
        // Must be true before any touch is handled at all; see dispatchTouchEvent.
        this.touchEnabled = flag;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }
}
