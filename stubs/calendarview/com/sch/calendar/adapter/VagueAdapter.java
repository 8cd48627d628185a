// A small stand-in for the com.sch.calendar CalendarView library, written for this project: gives
// each day cell of the calendar its layout and binds the caller's data into it. The calendar
// redraws when the data changes.
package com.sch.calendar.adapter;

import android.view.View;

import com.sch.calendar.entity.Date;

public abstract class VagueAdapter<T> {
    /** What the calendar does when the adapter asks it to. */
    public interface Observer {
        /** Rebind the days (of the given month, or of any month when year is -1). */
        void onChanged(int year, int month);

        /** Turn to the given month. */
        void onShowMonth(int year, int month);
    }

    protected T data;
    private final int dayLayout;
    private Observer observer;

    public VagueAdapter(int dayLayout) {
        this.dayLayout = dayLayout;
    }

    public int getDayLayout() {
        return dayLayout;
    }

    public void setObserver(Observer observer) {
        this.observer = observer;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Turns the calendar to the month of the date. */
    public void setDate(Date date) {
        if (observer != null) {
            observer.onShowMonth(date.getYear(), date.getMonth());
        }
    }

    public void notifyDataSetChanged() {
        notifyDataSetChanged(-1, -1);
    }

    public void notifyDataSetChanged(int year, int month) {
        if (observer != null) {
            observer.onChanged(year, month);
        }
    }

    public abstract void onBindVague(View itemView, int year, int month, int dayOfMonth);

    /** Marks the cell of today; by default it is set selected. */
    public void flagToday(View todayView) {
        todayView.setSelected(true);
    }

    /** Marks a cell that is not today; by default it is set not selected. */
    public void flagNotToday(View dayView, Date date) {
        dayView.setSelected(false);
    }
}
