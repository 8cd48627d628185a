// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: told each time the time picker's wheels settle on a new time.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
