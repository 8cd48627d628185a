// A small stand-in for the com.sch.calendar CalendarView library, written for this project: a
// calendar day (month 0 to 11, as java.util.Calendar counts).
package com.sch.calendar.entity;

public class Date {
    private final int year;
    private final int month;
    private final int dayOfMonth;

    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return dayOfMonth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Date && ((Date) o).year == year && ((Date) o).month == month && ((Date) o).dayOfMonth == dayOfMonth;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + dayOfMonth;
    }
}
