/*
 * Draws a radio button as a circular color swatch with a ring, in place of the default button
 * drawable. Colors come from the ColorRadio styleable attributes or from setColor, and a color of
 * 0 is drawn as a black-and-white checker disc instead of a solid fill. Each change of checked
 * state runs one shared ValueAnimator, which writes into animatedFraction. draw scales the fill
 * and ring radii from that value, so the swatch grows when checked and shrinks back when
 * unchecked.
 */
package com.calretro.editor.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RadioButton;

import com.calretro.editor.R;

public class ColorRadio extends RadioButton
        implements ValueAnimator.AnimatorUpdateListener {

    public static final float BASE_SCALE = 0.7f;
    public static final float SELECTED_SCALE = 0.9f;
    public static final float HALF_SCALE = 0.75f;
    public static final int TRANSPARENT = 0;

    public int imageColor = Color.WHITE;
    public int strokeColor = Color.WHITE;

    /**
     * Runs from 0 to 2 with the animator, not from 0 to 1, and both radius helpers use it as a
     * linear factor.
     */
    public float animatedFraction = 0f;
    public ValueAnimator animator;
    /**
     * Shared by the fill, ring and checker steps, which each set the style, color and width they
     * rely on.
     */
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorRadio(Context context) {
        this(context, null, 0);
    }

    public ColorRadio(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public ColorRadio(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void drawCheckerCircle(Canvas canvas, float cx, float cy, float radius) {
        final float distX;
        final float distY;
        final float cellSize; // width of the colored checker cell

        // Draws a 5 by 5 checker over the square around the ring circle, then erases its corners.
        // With radius 50 and fraction 0, checkerRadius is 35 and each cell is 14 wide.
        final int rows = 5;
        final int cols = 5;

        final float checkerRadius = strokeRadius(radius);
        // width of the colored checker cell
        cellSize = checkerRadius * 2 / rows;
        distX = cx - checkerRadius;
        distY = cy - checkerRadius;

        paint.setStrokeWidth(cellSize);
        for (int row = 0; row < rows; row++) {
            // Each cell is one line stroked at cell width and centered on the row, so it covers
            // the cell's full height.
            float rowLineY = distY + (row + 0.5f) * cellSize;
            for (int col = 0; col < cols; col++) {
                float start = distX + col * cellSize;
                paint.setColor((row + col) % 2 == 0 ? Color.WHITE : Color.BLACK);
                canvas.drawLine(start, rowLineY, start + cellSize, rowLineY, paint);
            }
        }

        // clear everything outside the checker circle
        paint.setStyle(Paint.Style.STROKE);
        // A stroke of width cx centered on radius checkerRadius + cx/2 covers the band from
        // checkerRadius out to checkerRadius + cx. That band reaches the square's corners, so
        // CLEAR wipes every checker pixel outside the circle.
        paint.setStrokeWidth(cx);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(cx, cy, checkerRadius + cx / 2, paint);
        // Restores a non-clearing mode and the 5 px width for the ring drawn next.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        paint.setStrokeWidth(5f);
    }

    private ValueAnimator getAnimator() {
        if (animator == null) {
            // Created on the first change of checked state and reused after that. reverse plays it
            // back toward 0.
            animator = ValueAnimator.ofFloat(0, 2f);
            animator.addUpdateListener(this);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
        }
        return animator;
    }

    public final float fillRadius(float radius) {
        // The fill radius grows from 0.7r at fraction 0 to 0.8r at fraction 2.
        return (BASE_SCALE + ((HALF_SCALE - BASE_SCALE) * animatedFraction)) * radius;
    }

    public final float strokeRadius(float radius) {
        // The ring radius grows from 0.7r at fraction 0 to 1.1r at fraction 2, so at rest it
        // matches the fill.
        return (BASE_SCALE + ((SELECTED_SCALE - BASE_SCALE) * animatedFraction)) * radius;
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray coloredButton = context.obtainStyledAttributes(attrs, R.styleable.ColorRadio);
        imageColor = coloredButton.getColor(R.styleable.ColorRadio_image_color,
                Color.WHITE);
        strokeColor = coloredButton.getColor(R.styleable.ColorRadio_image_stroke_color,
                Color.WHITE);
        coloredButton.recycle();

        setButtonDrawable(null); // hide original default RadioButton circle
        paint.setColor(imageColor);
        paint.setStrokeWidth(5f);
        // Draws into an offscreen software layer, so the CLEAR pass in drawCheckerCircle erases
        // only this view's own pixels.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float checkerRadius = Math.min(cx, cy);
        canvas.save();

        paint.setStyle(Paint.Style.FILL);
        if (imageColor == TRANSPARENT) {
            drawCheckerCircle(canvas, cx, cy, checkerRadius);
        } else {
            paint.setStrokeWidth(5f);
            paint.setColor(imageColor);
            canvas.drawCircle(cx, cy, fillRadius(checkerRadius), paint);
        }

        paint.setColor(strokeColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, strokeRadius(checkerRadius), paint);

        // A white fill also gets a thin gray ring at the fill radius.
        if (imageColor == Color.WHITE) {
            final Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(getResources().getColor(R.color.color_aaaaaa));
            paint.setStrokeWidth(1f);
            canvas.drawCircle(cx, cy, fillRadius(checkerRadius), paint);
        }

        canvas.restore();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        animatedFraction = (float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        // Compared before super updates the state, so setting the current value again starts no
        // animation.
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed) {
            ValueAnimator animator = getAnimator();
            if (checked) {
                animator.start();
            } else {
                animator.reverse();
            }
        }
    }

    public int getColor() {
        return imageColor;
    }

    public void setColor(int imageColor) {
        this.imageColor = imageColor;
        paint.setColor(imageColor);
    }
}
