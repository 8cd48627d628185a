// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: receives the time chosen in the time picker.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
