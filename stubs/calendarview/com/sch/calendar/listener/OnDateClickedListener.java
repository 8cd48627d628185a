// A small stand-in for the com.sch.calendar CalendarView library, written for this project: told
// when a day of the calendar is tapped (month 0 to 11).
package com.sch.calendar.listener;

import android.view.View;

public interface OnDateClickedListener {
    void onDateClicked(View itemView, int year, int month, int dayOfMonth);
}
