/*
 * Bottom-sheet year and month picker built from two NumberPickers whose ranges come from the
 * current date at construction. A change on the year wheel updates the month wheel's upper bound.
 * Confirm formats both wheel values for the listener, cancel only notifies it, and neither button
 * dismisses the dialog.
 */
package com.jalbetro.anime.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.jalbetro.anime.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * Bottom year and month wheels for the trade time filter, from ten years back to the current
 * month. Confirm hands "yyyy-MM" to the listener, cancel only tells it; the listener dismisses.
 */
public class TimePickDialog extends Dialog {

    public interface OnPickListener {
        void onSubmitClick(String str);

        void onCancelClick();
    }

    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private OnPickListener onPickListener;

    public TimePickDialog(@NonNull Context context) {
        super(context, R.style.BottomDialog);
        setContentView(R.layout.dialog_time_pick);
        Calendar now = Calendar.getInstance();
        final int year = now.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to get months 1 to 12.
        final int month = now.get(Calendar.MONTH) + 1;
        yearWheel = findViewById(R.id.wv_year);
        monthWheel = findViewById(R.id.wv_mouth);
        // For current year Y the wheel offers Y-10 through Y, eleven choices, and starts at Y.
        yearWheel.setMinValue(year - 10);
        yearWheel.setMaxValue(year);
        yearWheel.setValue(year);
        yearWheel.setWrapSelectorWheel(false);
        monthWheel.setMinValue(1);
        // The months start capped at the current one because the current year is selected first.
        monthWheel.setMaxValue(month);
        monthWheel.setValue(month);
        // Months after the current one are offered only for earlier years.
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // When the maximum drops below the selected month, NumberPicker moves the
                // selection down to the new maximum.
                monthWheel.setMaxValue(newVal == year ? month : 12);
            }
        });
        findViewById(R.id.tv_comfirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPickListener != null) {
                    // The month is zero-padded to two digits, so month 3 becomes "-03".
                    // Locale.CHINA keeps the digits ASCII.
                    onPickListener.onSubmitClick(String.format(Locale.CHINA, "%d-%02d", yearWheel.getValue(), monthWheel.getValue()));
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reports the cancel; the dialog stays open.
                if (onPickListener != null) {
                    onPickListener.onCancelClick();
                }
            }
        });
        Window window = getWindow();
        // Applied only if the window exists: bottom-aligned, full width, height set by the
        // content.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
    }
}
