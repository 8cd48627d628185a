/*
 * Draws a progress bar whose setters and animator updates keep the value in 0..100 through clamp.
 * XML attributes set colours, sizes, text options and the animation's start and end values, and
 * the constructor copies the start value into progress. startProgressAnimation builds a
 * ValueAnimator from start to end whose updates go through setProgress, which clamps and
 * invalidates, so each frame ends in onDraw. onDraw lays the bar on the bottom padding edge with
 * the percentage text above it, and onMeasure asks for exactly that height.
 */
package com.jalbetro.anime.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;

/**
 * Horizontal bar for a 0..100 progress: an optional track, the progress filled with a gradient
 * from the start colour to the end colour, and the percentage written above it (moving with the
 * bar end when hpv_text_movedEnable is set). The animation runs from the start progress to the
 * end progress.
 */
public class HorizontalProgressView extends View {

    private int startColor;
    private int endColor;
    private int trackColor;
    private boolean isTracked;
    private float trackWidth;
    private float cornerRadius;
    private int textColor;
    private float textSize;
    private boolean textVisible;
    private boolean textMoved;
    private float textPaddingBottom;
    private int duration;
    /**
     * Chooses the interpolator in interpolator(); values other than 1 to 4 fall back to
     * accelerate-decelerate.
     */
    private int animateType;
    private float startProgress;
    private float endProgress;
    /**
     * Value drawn by onDraw, read as a percent of the padded width.
     */
    private float progress;

    /**
     * One paint serves both the track and the fill, so onDraw sets its shader and colour before
     * each draw.
     */
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private ValueAnimator animator;

    public HorizontalProgressView(Context context) {
        this(context, null);
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalProgressView);
        startColor = a.getColor(R.styleable.HorizontalProgressView_hpv_start_color, 0xFFFFD24A);
        endColor = a.getColor(R.styleable.HorizontalProgressView_hpv_end_color, 0xFFFF8B1F);
        trackColor = a.getColor(R.styleable.HorizontalProgressView_hpv_track_color, 0xFFF2F2F2);
        isTracked = a.getBoolean(R.styleable.HorizontalProgressView_hpv_isTracked, true);
        trackWidth = a.getDimension(R.styleable.HorizontalProgressView_hpv_track_width, dp(8));
        // Read after trackWidth because its default is half the track width, which turns the bar
        // ends into semicircles; an 8dp track gets a 4dp radius.
        cornerRadius = a.getDimension(R.styleable.HorizontalProgressView_hpv_corner_radius, trackWidth / 2);
        textColor = a.getColor(R.styleable.HorizontalProgressView_hpv_progress_textColor, 0xFF333333);
        textSize = a.getDimension(R.styleable.HorizontalProgressView_hpv_progress_textSize, dp(12));
        textVisible = a.getBoolean(R.styleable.HorizontalProgressView_hpv_progress_textVisibility, false);
        textMoved = a.getBoolean(R.styleable.HorizontalProgressView_hpv_text_movedEnable, true);
        textPaddingBottom = a.getDimension(R.styleable.HorizontalProgressView_hpv_text_padding_bottom, dp(4));
        duration = a.getInt(R.styleable.HorizontalProgressView_hpv_progress_duration, 1200);
        animateType = a.getInt(R.styleable.HorizontalProgressView_hpv_animate_type, 0);
        startProgress = a.getFloat(R.styleable.HorizontalProgressView_hpv_start_progress, 0);
        endProgress = a.getFloat(R.styleable.HorizontalProgressView_hpv_end_progress, 60);
        a.recycle();
        // The bar is drawn at the start value before any animation runs.
        progress = startProgress;
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private float dp(float value) {
        // Converts dp to pixels with this screen's density, e.g. 8dp is 16px at density 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setStartProgress(float startProgress) {
        this.startProgress = clamp(startProgress);
        // Moves the shown value to the new start as well, so the next animation begins where the
        // bar is.
        progress = this.startProgress;
        invalidate();
    }

    public void setEndProgress(float endProgress) {
        // Only stored: it takes effect at the next startProgressAnimation and does not redraw.
        this.endProgress = clamp(endProgress);
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Animates the bar from the start progress to the end progress.
     */
    public void startProgressAnimation() {
        if (animator != null) {
            // Cancelling the running animator first keeps two animators from writing progress in
            // turn.
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(startProgress, endProgress);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator());
        // Each frame goes through setProgress, so it is clamped and redrawn; with the overshoot
        // interpolator and an end of 100 the passing values are held at 100.
        animator.addUpdateListener(animation -> setProgress((float) animation.getAnimatedValue()));
        animator.start();
    }

    public void startAnimation() {
        // Takes no Animation, so it overloads View.startAnimation(Animation) rather than
        // overriding it.
        startProgressAnimation();
    }

    /**
     * hpv_animate_type: 0 accelerate-decelerate, 1 linear, 2 accelerate, 3 decelerate, 4 overshoot.
     */
    private Interpolator interpolator() {
        switch (animateType) {
            case 1:
                return new LinearInterpolator();
            case 2:
                return new AccelerateInterpolator();
            case 3:
                return new DecelerateInterpolator();
            case 4:
                return new OvershootInterpolator();
            default:
                return new AccelerateDecelerateInterpolator();
        }
    }

    private static float clamp(float value) {
        // Clamps to 0..100: -5 gives 0, 120 gives 100.
        return Math.max(0, Math.min(100, value));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Text needs one font line plus its bottom padding, and only when it is visible.
        float textHeight = textVisible ? textPaint.getFontSpacing() + textPaddingBottom : 0;
        // Rounds the needed height up and adds vertical padding; an 8px track, 14px font spacing
        // and 4px text padding give 26px plus padding.
        int wanted = (int) Math.ceil(textHeight + trackWidth) + getPaddingTop() + getPaddingBottom();
        // Width follows the parent's spec; height is the wanted value unless the spec is exact or
        // caps it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // The bar sits on the bottom padding edge, trackWidth tall; any extra height lies above it
        // for the text.
        float top = bottom - trackWidth;
        if (isTracked) {
            // Clears the gradient left from the previous fill; a shader overrides the colour, so
            // without this the track would be painted with the gradient.
            barPaint.setShader(null);
            barPaint.setColor(trackColor);
            rect.set(left, top, right, bottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint);
        }
        // Fill end as a share of the padded width: with left 0, right 200 and progress 30, end is
        // 60.
        float end = left + (right - left) * progress / 100f;
        // At zero progress no fill is drawn, which also avoids building a gradient of zero width.
        if (end > left) {
            // The gradient runs from left to the fill end rather than across the whole track, so
            // the full start-to-end colour range shows at any progress.
            barPaint.setShader(new LinearGradient(left, 0, end, 0, startColor, endColor, Shader.TileMode.CLAMP));
            rect.set(left, top, end, bottom);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, barPaint);
        }
        if (textVisible) {
            // The cast truncates: 59.9 shows as 59%.
            String text = (int) progress + "%";
            float textWidth = textPaint.measureText(text);
            // Moving text centres on the fill end but stays inside the bar: with left 0, right 200
            // and text width 30, end 100 gives x 85 and end 200 gives 170; Math.max is applied
            // last, so the text never starts left of left.
            float x = textMoved ? Math.max(left, Math.min(end - textWidth / 2, right - textWidth)) : (left + right - textWidth) / 2;
            // The baseline is lifted by the descent so descenders stay textPaddingBottom above the
            // bar top.
            canvas.drawText(text, x, top - textPaddingBottom - textPaint.descent(), textPaint);
        }
    }
}
