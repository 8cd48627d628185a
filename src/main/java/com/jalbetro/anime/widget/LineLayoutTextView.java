/*
 * Builds one row from the view_line_layout_text layout and fills it from XML attributes: start and
 * end text and two optional icons. Only the end text can be changed later, through setEndText.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalbetro.anime.R;

/**
 * One line of a detail list: an optional icon and label on the left, a value and optional icon on
 * the right. Icons without a drawable are hidden.
 */
public class LineLayoutTextView extends LinearLayout {

    private TextView startTextView;
    private TextView endTextView;

    public LineLayoutTextView(Context context) {
        this(context, null);
    }

    public LineLayoutTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineLayoutTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_line_layout_text, this);
        startTextView = findViewById(R.id.tv_start_text);
        endTextView = findViewById(R.id.tv_end_text);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LineLayoutTextView);
        // An absent attribute yields null, which TextView shows as empty text.
        startTextView.setText(a.getString(R.styleable.LineLayoutTextView_startText));
        endTextView.setText(a.getString(R.styleable.LineLayoutTextView_endText));
        // Each ImageView is looked up and filled in one step; an attribute without a drawable
        // hides its icon.
        setIcon((ImageView) findViewById(R.id.iv_start_img), a.getDrawable(R.styleable.LineLayoutTextView_startIcon));
        setIcon((ImageView) findViewById(R.id.iv_end_img), a.getDrawable(R.styleable.LineLayoutTextView_endIcon));
        // Recycled only after the last attribute is read, since the TypedArray must not be used
        // afterwards.
        a.recycle();
    }

    private static void setIcon(ImageView view, Drawable icon) {
        view.setImageDrawable(icon);
        // GONE rather than INVISIBLE, so a missing icon takes no room in the row.
        view.setVisibility(icon == null ? GONE : VISIBLE);
    }

    public void setEndText(String text) {
        endTextView.setText(text);
    }
}
