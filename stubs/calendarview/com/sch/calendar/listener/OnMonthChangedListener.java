// A small stand-in for the com.sch.calendar CalendarView library, written for this project: told
// when the calendar turns to another month (the date is that month's first day).
package com.sch.calendar.listener;

import com.sch.calendar.entity.Date;

public interface OnMonthChangedListener {
    void onMonthChanged(Date date);
}
