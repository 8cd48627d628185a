/*
 * Holds today's time, a weekly day count and a weekly total, and splits the weekly total, taken as
 * seconds, into whole hours and leftover minutes.
 */
package com.jalbetro.anime.mvp.bean;

public class StayTimeInfoBean {
    private int today_time;
    private int week_day_cnt;
    private int week_time;

    public int getToday_time() {
        return today_time;
    }

    /**
     * Whole hours by integer division: 7500 / 3600 gives 2.
     */
    public int getWeekHours() {
        return week_time / 3600;
    }

    /**
     * Minutes past the whole hours: 7500 % 3600 = 300, then 300 / 60 = 5; leftover seconds are
     * dropped.
     */
    public int getWeekMinuse() {
        return week_time % 3600 / 60;
    }

    public int getWeek_day_cnt() {
        return week_day_cnt;
    }

    public int getWeek_time() {
        return week_time;
    }

    public void setToday_time(int today_time) {
        this.today_time = today_time;
    }

    public void setWeek_day_cnt(int week_day_cnt) {
        this.week_day_cnt = week_day_cnt;
    }

    public void setWeek_time(int week_time) {
        this.week_time = week_time;
    }
}
