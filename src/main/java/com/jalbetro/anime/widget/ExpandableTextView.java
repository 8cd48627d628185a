/*
 * The collapsed flag holds the state, and showIndicator mirrors it on the toggle. setText and
 * onClick set relayout and request a layout. The next onMeasure then measures the full text with
 * the toggle hidden. Only if the text has more than maxCollapsedLines lines does it cap the line
 * count (when collapsed), show the toggle and measure again.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;

/**
 * Text shown cut to maxCollapsedLines lines, with a toggle under it that appears only when the
 * text is longer and expands or collapses it. The toggle and the text are the children with the
 * expandCollapseToggleId / expandableTextId ids; when the layout has none they are created
 * (toggle of type ImageButton or TextView, expandToggleType 0 or 1). Without
 * expandableNeedContract an expanded text stays expanded.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    public interface OnExpandClickListener {
        void onExpandLick();
    }

    /**
     * expandToggleType 0 gives an image toggle; any other value, including the default 1, gives a
     * text toggle.
     */
    private static final int TYPE_IMAGE_BUTTON = 0;

    private TextView textView;
    private View toggleView;
    private int maxCollapsedLines;
    private int animDuration;
    private float animAlphaStart;
    private int toggleType;
    private boolean toggleOnTextClick;
    private boolean needContract;
    private int textId;
    private int toggleId;
    private Drawable expandDrawable;
    private Drawable collapseDrawable;
    private String expandText;
    private String collapseText;
    /**
     * Starts collapsed, and setText puts it back to collapsed.
     */
    private boolean collapsed = true;
    /**
     * Set by setText and onClick and cleared by the next full onMeasure; other measure passes keep
     * the current line cap and toggle visibility.
     */
    private boolean relayout;
    private OnExpandClickListener onExpandClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxCollapsedLines = a.getInt(R.styleable.ExpandableTextView_maxCollapsedLines, 3);
        animDuration = a.getInt(R.styleable.ExpandableTextView_animDuration, 300);
        animAlphaStart = a.getFloat(R.styleable.ExpandableTextView_animAlphaStart, 0.7f);
        toggleType = a.getInt(R.styleable.ExpandableTextView_expandToggleType, 1);
        toggleOnTextClick = a.getBoolean(R.styleable.ExpandableTextView_expandToggleOnTextClick, true);
        needContract = a.getBoolean(R.styleable.ExpandableTextView_expandableNeedContract, true);
        textId = a.getResourceId(R.styleable.ExpandableTextView_expandableTextId, R.id.expandable_text);
        toggleId = a.getResourceId(R.styleable.ExpandableTextView_expandCollapseToggleId, R.id.expand_collapse);
        // The expandIndicator and collapseIndicator attributes are read as drawables or as
        // strings, depending on the toggle type.
        if (toggleType == TYPE_IMAGE_BUTTON) {
            expandDrawable = a.getDrawable(R.styleable.ExpandableTextView_expandIndicator);
            collapseDrawable = a.getDrawable(R.styleable.ExpandableTextView_collapseIndicator);
        } else {
            expandText = a.getString(R.styleable.ExpandableTextView_expandIndicator);
            collapseText = a.getString(R.styleable.ExpandableTextView_collapseIndicator);
        }
        a.recycle();
        if (expandText == null) {
            expandText = "展开";
        }
        if (collapseText == null) {
            collapseText = "收起";
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after inflation, so children declared in the layout can be found by their ids.
        findViews();
    }

    private void findViews() {
        // Runs only once; setText calls it too, for a view made in code that never inflates.
        if (textView != null) {
            return;
        }
        textView = findViewById(textId);
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setId(textId);
            // Created children are appended in order, so in this vertical layout a created toggle
            // ends up under the text.
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        toggleView = findViewById(toggleId);
        if (toggleView == null) {
            toggleView = toggleType == TYPE_IMAGE_BUTTON ? new ImageButton(getContext()) : new TextView(getContext());
            toggleView.setId(toggleId);
            addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        toggleView.setOnClickListener(this);
        if (toggleOnTextClick) {
            textView.setOnClickListener(this);
        }
        showIndicator();
    }

    private void showIndicator() {
        // With an image toggle the drawables may be null when the attributes are unset, which
        // clears the image.
        if (toggleView instanceof ImageButton) {
            ((ImageButton) toggleView).setImageDrawable(collapsed ? expandDrawable : collapseDrawable);
        } else if (toggleView instanceof TextView) {
            ((TextView) toggleView).setText(collapsed ? expandText : collapseText);
        }
    }

    public void setOnExpandClickListener(OnExpandClickListener listener) {
        this.onExpandClickListener = listener;
    }

    public void setText(CharSequence text) {
        findViews();
        // New text always starts collapsed, whatever state the old text was in.
        collapsed = true;
        relayout = true;
        showIndicator();
        textView.setText(text);
        requestLayout();
    }

    public CharSequence getText() {
        // Returns an empty string until findViews has run.
        return textView == null ? "" : textView.getText();
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing while the toggle is hidden because the text fits. Without needContract
        // they also do nothing on expanded text, so expanding works one way only.
        if (toggleView.getVisibility() != VISIBLE || (!collapsed && !needContract)) {
            return;
        }
        collapsed = !collapsed;
        showIndicator();
        if (animDuration > 0) {
            // Fades the text from animAlphaStart up to full opacity over animDuration ms; a
            // duration of zero or less skips the fade.
            textView.setAlpha(animAlphaStart);
            textView.animate().alpha(1f).setDuration(animDuration).start();
        }
        relayout = true;
        requestLayout();
        // The listener hears only expansions, never collapses.
        if (!collapsed && onExpandClickListener != null) {
            onExpandClickListener.onExpandLick();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // relayout stays set while the view is gone, so the two-pass measurement runs once it
        // becomes visible.
        if (!relayout || textView == null || getVisibility() == GONE) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        relayout = false;
        // Measure the whole text first to learn whether it needs cutting at all.
        toggleView.setVisibility(GONE);
        textView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Worked example with maxCollapsedLines 3: a 2-line text keeps this first measurement with
        // the toggle gone. A 5-line collapsed text is capped at 3 lines and shows the toggle.
        if (textView.getLineCount() <= maxCollapsedLines) {
            return;
        }
        // Expanded text keeps the unlimited line count set above.
        if (collapsed) {
            textView.setMaxLines(maxCollapsedLines);
        }
        // Expanded text without needContract hides the toggle, because it can no longer be
        // collapsed.
        toggleView.setVisibility(collapsed || needContract ? VISIBLE : GONE);
        // A second pass is needed because the new line cap and the toggle's visibility change the
        // children's sizes.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
