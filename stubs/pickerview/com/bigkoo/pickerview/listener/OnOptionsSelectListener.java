// A small stand-in for the Android-PickerView library (com.bigkoo.pickerview), written for this
// project: receives the chosen positions of the options picker's three wheels.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
