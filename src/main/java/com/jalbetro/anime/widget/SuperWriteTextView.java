/*
 * Runs a text animation off one Runnable posted on the view: startDynamic resets position, shows
 * the first frame and posts step, and each step raises position by one, redraws through show and
 * reposts itself after duration ms until position reaches the text length. show turns the count
 * into what is drawn, a prefix or a coloured prefix. running is the flag shared by step and
 * stopDynamic, and detaching the view stops the run.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.jalbetro.anime.R;

/**
 * Text that appears by itself: TYPEWRITING shows the dynamic text one character more every
 * duration ms, CHANGE_COLOR shows it all and paints it in the selected colour from left to right,
 * NORMAL shows it at once. The listener hears each step and the end; stopping (or reset) halts
 * the run where it is without reporting an end.
 */
public class SuperWriteTextView extends AppCompatTextView {

    public enum DynamicStyle {NORMAL, TYPEWRITING, CHANGE_COLOR}

    public interface DynamicListener {
        void onChange(int position);

        void onCompile();
    }

    private CharSequence dynamicText = "";
    private DynamicStyle dynamicStyle = DynamicStyle.TYPEWRITING;
    private int duration;
    private int selectedColor;
    /**
     * Characters shown or coloured so far; show(position) draws this many.
     */
    private int position;
    private boolean running;
    private DynamicListener dynamicListener;

    /**
     * For "abc" in TYPEWRITING with duration 100, the first step shows "a", then "ab" 100 ms later
     * and "abc" 100 ms after that, with onChange getting 1, 2, 3 and onCompile following the last.
     */
    private final Runnable step = new Runnable() {
        @Override
        public void run() {
            // A step still queued after the run was stopped returns here without drawing.
            if (!running) {
                return;
            }
            position++;
            show(position);
            if (dynamicListener != null) {
                dynamicListener.onChange(position);
            }
            if (position >= dynamicText.length()) {
                running = false;
                if (dynamicListener != null) {
                    dynamicListener.onCompile();
                }
            } else {
                postDelayed(this, duration);
            }
        }
    };

    public SuperWriteTextView(Context context) {
        this(context, null);
    }

    public SuperWriteTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperWriteTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextView);
        duration = a.getInt(R.styleable.SuperTextView_duration, 100);
        int style = a.getInt(R.styleable.SuperTextView_dynamicStyle, DynamicStyle.TYPEWRITING.ordinal());
        // Out-of-range attribute values are held to the enum, e.g. 7 becomes CHANGE_COLOR and -1
        // NORMAL.
        dynamicStyle = DynamicStyle.values()[Math.max(0, Math.min(style, DynamicStyle.values().length - 1))];
        String text = a.getString(R.styleable.SuperTextView_dynamicText);
        if (text != null) {
            dynamicText = text;
        }
        // Defaults to the current text colour, which the superclass constructor has already set
        // from the XML text attributes.
        selectedColor = a.getColor(R.styleable.SuperTextView_selectedColor, getCurrentTextColor());
        a.recycle();
    }

    public void setDynamicText(String text) {
        // Null becomes empty; the new text is picked up by show on the next step or run.
        dynamicText = text == null ? "" : text;
    }

    public void setDynamicStyle(DynamicStyle style) {
        dynamicStyle = style;
    }

    public void setOnDynamicListener(DynamicListener listener) {
        dynamicListener = listener;
    }

    public void startDynamic() {
        // Drops a queued step so a restart does not run two chains at once.
        removeCallbacks(step);
        position = 0;
        if (dynamicStyle == DynamicStyle.NORMAL) {
            // NORMAL starts one short of the end so the first step reaches the length and ends the
            // run; empty text gives -1, which the first step raises to 0 and ends as well.
            position = dynamicText.length() - 1;
        }
        running = true;
        // First frame: empty for TYPEWRITING, the whole text uncoloured for CHANGE_COLOR.
        show(0);
        post(step);
    }

    public void stopDynamic() {
        running = false;
        removeCallbacks(step);
    }

    private void show(int count) {
        // Keeps the count within the text, e.g. when the text was shortened during a run.
        int end = Math.min(count, dynamicText.length());
        if (dynamicStyle == DynamicStyle.CHANGE_COLOR) {
            SpannableString colored = new SpannableString(dynamicText);
            colored.setSpan(new ForegroundColorSpan(selectedColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(colored);
        } else if (dynamicStyle == DynamicStyle.NORMAL) {
            setText(dynamicText);
        } else {
            setText(dynamicText.subSequence(0, end));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain before detaching so no step stays posted on this view.
        stopDynamic();
        super.onDetachedFromWindow();
    }
}
