package com.calretro.editor.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.calretro.editor.EditorConfig;
import com.calretro.editor.ui.widget.ColorGroup;
import com.calretro.editor.ui.widget.ColorRadio;

/**
 * The colour row of the editor: one ColorRadio for each colour of the EditorConfig palette, laid
 * out evenly in a line, with the default colour checked.
 */
public class CustomColorGroup extends ColorGroup {

    public CustomColorGroup(Context context) {
        this(context, null);
    }

    public CustomColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        for (int color : EditorConfig.getInstance().getColors(context)) {
            ColorRadio radio = new ColorRadio(context);
            radio.setColor(color);
            addView(radio, new LayoutParams(0, size, 1f));
        }
        setCheckColor(EditorConfig.getInstance().getDefaultColor(context));
    }
}
