/*
 * Runs one overlay sticker's touch handling and drawing: the constructor builds a child content
 * view plus two corner buttons, and intercepted touches drive moving, selecting and editing.
 * Touches on the content are intercepted in onInterceptTouchEvent and handled in onTouchEvent,
 * while the adjust button's touches go straight to onAdjust. Drag and gesture state lives in the
 * down/last/start fields, which each ACTION_DOWN resets. The showing flag ties the handles'
 * visibility, the drawn frame and whether a tap edits or selects, and selecting one sticker clears
 * the flag on every sibling sticker in the same parent.
 */
package com.calretro.editor.ui.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.calretro.editor.EditorConfig;

/**
 * A sticker laid over the picture: the content from createView inside a frame, a delete button
 * on the top-left corner and an adjust button on the bottom-right one. Dragging the content moves
 * it, dragging the adjust button scales and turns it about its centre. A first tap selects it
 * (frame and buttons shown, the other stickers deselected), a tap on a selected sticker opens its
 * editor. The EditorConfig sticker listener hears about selection, removal and edit requests.
 */
public abstract class StickerView extends FrameLayout {

    public interface StickerListener {
        void onShowing(StickerView stickerView);

        void onRemove(StickerView stickerView);

        void onEdit(StickerView stickerView);
    }

    /**
     * Bounds on the adjust gesture's uniform scale, so a sticker can shrink to 30% of its laid-out
     * size and grow to four times it.
     */
    private static final float MIN_SCALE = 0.3f;
    private static final float MAX_SCALE = 4f;

    protected View contentView;
    private final ImageView deleteView;
    private final ImageView adjustView;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private boolean showing;

    /**
     * Raw (screen) coordinates of the press and of the last move, so the drag delta does not shift
     * as the view's own translation changes.
     */
    private float downRawX;
    private float downRawY;
    private float lastRawX;
    private float lastRawY;
    /**
     * Becomes true once the finger passes touch slop; until then the gesture still counts as a
     * tap.
     */
    private boolean moved;
    /**
     * Adjust-gesture baseline taken on ACTION_DOWN, so each move sets scale and rotation
     * absolutely from the start rather than adding up small steps.
     */
    private float startDistance;
    private float startAngle;
    private float startScale;
    private float startRotation;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Handle size is 24dp in pixels; the content is inset by half of it so each corner button
        // is centred on a corner of the content.
        int handle = (int) (24 * getResources().getDisplayMetrics().density);
        contentView = createView(context);
        LayoutParams contentParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(handle / 2, handle / 2, handle / 2, handle / 2);
        addView(contentView, contentParams);
        EditorConfig config = EditorConfig.getInstance();
        deleteView = config.createDeleteView(context);
        addView(deleteView, new LayoutParams(handle, handle, Gravity.TOP | Gravity.START));
        adjustView = config.createAdjustView(context);
        addView(adjustView, new LayoutParams(handle, handle, Gravity.BOTTOM | Gravity.END));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(config.getAccentColor(context));
        deleteView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                remove();
            }
        });
        adjustView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onAdjust(event);
            }
        });
        // Starts deselected, with both buttons invisible and no frame, so a new sticker needs a
        // tap before it shows its controls.
        setShowing(false);
    }

    /**
     * The view the sticker shows.
     */
    public abstract View createView(Context context);

    /**
     * Opens the editor of the content; a sticker without one passes the request to the listener.
     */
    public void showEditDialog() {
        StickerListener listener = EditorConfig.getInstance().getStickerListener();
        if (listener != null) {
            listener.onEdit(this);
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        deleteView.setVisibility(showing ? VISIBLE : INVISIBLE);
        adjustView.setVisibility(showing ? VISIBLE : INVISIBLE);
        // Only selecting reaches out to siblings; the siblings are set to false, so this loop
        // never recurses further than one level.
        if (showing && getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling != this && sibling instanceof StickerView) {
                    ((StickerView) sibling).setShowing(false);
                }
            }
            StickerListener listener = EditorConfig.getInstance().getStickerListener();
            if (listener != null) {
                listener.onShowing(this);
            }
        }
        invalidate();
    }

    public void remove() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            StickerListener listener = EditorConfig.getInstance().getStickerListener();
            if (listener != null) {
                listener.onRemove(this);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Touches on the content move or select the sticker; the buttons keep their own.
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN && !isOn(deleteView, ev) && !isOn(adjustView, ev);
    }

    /**
     * A hidden handle never counts as hit, so on a deselected sticker its corners are intercepted
     * like the content.
     */
    private boolean isOn(View handle, MotionEvent ev) {
        return handle.getVisibility() == VISIBLE
                && ev.getX() >= handle.getLeft() && ev.getX() <= handle.getRight()
                && ev.getY() >= handle.getTop() && ev.getY() <= handle.getBottom();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                moved = false;
                // Raises the touched sticker above its siblings, so it draws on top and later
                // overlapping touches reach it first.
                bringToFront();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, with a slop of 8 px a wobble of (5, 5) is about 7.07 px and still
                // counts as a tap, while (6, 6) is about 8.49 px and starts a drag.
                if (!moved && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) > touchSlop) {
                    moved = true;
                }
                if (moved) {
                    // Adds the raw delta since the last event, so the sticker follows the finger
                    // in screen pixels whatever its current translation.
                    setTranslationX(getTranslationX() + event.getRawX() - lastRawX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastRawY);
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                // A press that never moved is a tap: on a selected sticker it opens the editor,
                // otherwise it selects the sticker.
                if (!moved) {
                    if (showing) {
                        showEditDialog();
                    } else {
                        setShowing(true);
                    }
                }
                return true;
            default:
                // Other actions, such as cancel, leave the drag state as it is and fall through to
                // the framework.
                return super.onTouchEvent(event);
        }
    }

    private boolean onAdjust(MotionEvent event) {
        int[] location = new int[2];
        ((View) getParent()).getLocationOnScreen(location);
        // Screen position of the sticker's centre: the parent's screen origin plus this view's
        // left edge with translation, plus half its size.
        float centerX = location[0] + getX() + getWidth() / 2f;
        float centerY = location[1] + getY() + getHeight() / 2f;
        float dx = event.getRawX() - centerX;
        float dy = event.getRawY() - centerY;
        float distance = (float) Math.hypot(dx, dy);
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Floored at 1 so a press on the centre cannot make the later division by zero.
                startDistance = Math.max(distance, 1f);
                startAngle = angle;
                startScale = getScaleX();
                startRotation = getRotation();
                return true;
            case MotionEvent.ACTION_MOVE:
                // For example, with a start scale of 1 and a start distance of 100, a distance of
                // 250 gives 2.5, 500 gives 5 which is clamped to 4, and 10 gives 0.1 which is
                // raised to 0.3.
                float scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, startScale * distance / startDistance));
                setScaleX(scale);
                setScaleY(scale);
                // The rotation changes by the change in the finger's angle about the centre, in
                // degrees from atan2.
                setRotation(startRotation + angle - startAngle);
                return true;
            default:
                // Every action is consumed so the adjust button keeps the whole gesture.
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The frame is drawn after the children so it lies over the content, along the content's
        // own bounds and not along the sticker's outer box.
        super.dispatchDraw(canvas);
        if (showing) {
            canvas.drawRect(contentView.getLeft(), contentView.getTop(), contentView.getRight(), contentView.getBottom(), framePaint);
        }
    }
}
