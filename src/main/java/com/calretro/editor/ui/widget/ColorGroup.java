package com.calretro.editor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioGroup;

import com.calretro.editor.EditorConfig;

/**
 * A row of ColorRadio swatches of which one is checked; reads and sets the checked colour.
 */
public class ColorGroup extends RadioGroup {

    public ColorGroup(Context context) {
        super(context);
    }

    public ColorGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The checked swatch's colour, or the configured default colour when none is checked.
     */
    public int getCheckColor() {
        View checked = findViewById(getCheckedRadioButtonId());
        if (checked instanceof ColorRadio) {
            return ((ColorRadio) checked).getColor();
        }
        return EditorConfig.getInstance().getDefaultColor(getContext());
    }

    /**
     * Checks the first swatch of this colour; with none, the check is cleared.
     */
    public void setCheckColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ColorRadio && ((ColorRadio) child).getColor() == color) {
                check(child.getId());
                return;
            }
        }
        clearCheck();
    }
}
