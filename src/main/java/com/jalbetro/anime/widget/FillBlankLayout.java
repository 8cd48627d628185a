/*
 * Lays out the sentence as one TextView per character in a wrapping flexbox, with an EditText at
 * each marker. The blanks list keeps the fields in marker order, so getResult can join their
 * trimmed texts. Every edit in any field calls the listener given to setData.
 */
package com.jalbetro.anime.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A fill-in-the-blank sentence: the text flows over as many lines as it needs and every
 * "&lt;fill&gt;" marker in it becomes an input field. getResult joins the fields' texts with ",".
 */
public class FillBlankLayout extends FlexboxLayout {

    public static final String FILL_MARK = "<fill>";

    public interface OnEditChangeListener {
        void onChange();
    }

    /**
     * Same order as the markers, left to right; setData clears it together with the views.
     */
    private final List<EditText> blanks = new ArrayList<>();
    private OnEditChangeListener listener;

    public FillBlankLayout(Context context) {
        this(context, null);
    }

    public FillBlankLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setFlexWrap(FlexWrap.WRAP);
        setAlignItems(AlignItems.CENTER);
    }

    /**
     * Replaces the content with the given text; a recycled layout loses the fields it had before.
     */
    public void setData(String text, OnEditChangeListener listener) {
        // Cleared during the rebuild and set only once every field exists. All watchers read this
        // one field, so no edit during the rebuild reaches either the old or the new listener.
        this.listener = null;
        removeAllViews();
        blanks.clear();
        // A limit of -1 keeps trailing empty parts. "a<fill>" splits into ["a", ""] and so still
        // gets its field, and "<fill><fill>" gives three empty parts and two fields; n markers
        // always give n + 1 parts.
        String[] parts = text.split(FILL_MARK, -1);
        for (int i = 0; i < parts.length; i++) {
            // One view per character, so the sentence wraps where the line ends.
            for (int c = 0; c < parts[i].length(); c++) {
                TextView charView = new TextView(getContext());
                charView.setText(String.valueOf(parts[i].charAt(c)));
                charView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                addView(charView);
            }
            // A field goes after every part except the last, one for each marker.
            if (i < parts.length - 1) {
                addView(createBlank());
            }
        }
        this.listener = listener;
    }

    private EditText createBlank() {
        EditText blank = new EditText(getContext());
        blank.setSingleLine(true);
        blank.setMinEms(3);
        blank.setGravity(Gravity.CENTER);
        blank.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        blank.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a listener is set, or after it is set to null, are not
                // reported.
                if (listener != null) {
                    listener.onChange();
                }
            }
        });
        blanks.add(blank);
        return blank;
    }

    public String getResult() {
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < blanks.size(); i++) {
            // Empty fields keep their slot: fields "a ", "" and "b" give "a,,b", and a sentence
            // without markers gives "".
            if (i > 0) {
                result.append(",");
            }
            result.append(blanks.get(i).getText().toString().trim());
        }
        return result.toString();
    }
}
