// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: a time picker with a wheel for each of year, month, day, hour, minute and second that
// the type array turns on, kept within the range dates. It starts at the current time.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener selectListener;
    private final OnTimeSelectChangeListener changeListener;
    private final Calendar start;
    private final Calendar end;
    private final Calendar selected = Calendar.getInstance();
    private final NumberPicker[] wheelOf = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, Options options, boolean[] type, Calendar start, Calendar end,
                          OnTimeSelectListener selectListener, OnTimeSelectChangeListener changeListener) {
        super(context, options);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.start = start;
        this.end = end;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                final int index = i;
                NumberPicker wheel = addWheel();
                wheel.setFormatter(value -> (FIELDS[index] == Calendar.MONTH ? value + 1 : value) + LABELS[index]);
                wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                    setField(FIELDS[index], newVal);
                    refresh();
                    if (this.changeListener != null) {
                        this.changeListener.onTimeSelectChanged(selected.getTime());
                    }
                });
                wheelOf[i] = wheel;
            }
        }
        refresh();
    }

    /** Clamps each field, from year down, into what the range allows, and updates the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? start.get(field) : selected.getActualMinimum(field);
            int max = atEnd ? end.get(field) : selected.getActualMaximum(field);
            int value = Math.max(min, Math.min(max, selected.get(field)));
            setField(field, value);
            atStart = atStart && value == start.get(field);
            atEnd = atEnd && value == end.get(field);
            NumberPicker wheel = wheelOf[i];
            if (wheel != null) {
                wheel.setMinValue(min);
                wheel.setMaxValue(max);
                wheel.setValue(value);
            }
        }
    }

    /** Sets one field, keeping the day within the month it ends up in (31 January to February gives the 28th or 29th). */
    private void setField(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }

    @Override
    protected void returnData() {
        if (selectListener != null) {
            selectListener.onTimeSelect(selected.getTime(), submitView);
        }
    }
}
