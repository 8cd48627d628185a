/*
 * Models rounds grouped under one date, where each round holds start and end times in seconds,
 * join counts, a user limit and flags. The outer bean stores its date as a yyyyMMdd string and
 * parses it each time it is needed: for display, for a Date object and for a same-day check
 * against the system clock. getDate is the exception, passing a fixed label literal through
 * unparsed. Both levels carry a mutable isSelect flag. RoundBean works out its duration, its
 * started and ended states and its time ranges from its two second-based timestamps on every call.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import app.util.DateUtils;
import app.util.DurationFormatter;

public class RoundListBean implements Serializable {

    /**
     * Holds either a yyyyMMdd string or the label literal that getDate checks for.
     */
    private String date;
    private boolean isSelect;

    public String getDate() {
        // The label literal is not a date, so it is returned as it is rather than parsed.
        if ("全部排名".equals(date)) {
            return date;
        }
        return DateUtils.formatChineseMonthDay(DateUtils.parseMillis(date, "yyyyMMdd"));
    }

    /**
     * Builds a new SimpleDateFormat on each call. parse throws ParseException when the start of
     * date cannot be read as yyyyMMdd, so callers must handle it if date may be the label literal.
     */
    public Date getDateObj() throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        return simpleDateFormat.parse(date);
    }

    public RoundListBean(String date, boolean isSelect, List<RoundBean> list) {
        this.isSelect = isSelect;
        this.date = date;
        this.list = list;
    }

    /**
     * Leaves isSelect at its default of false.
     */
    public RoundListBean(String date, List<RoundBean> list) {
        this.date = date;
        this.list = list;
    }

    private List<RoundBean> list;

    public List<RoundBean> getList() {
        return list;
    }

    /**
     * Reads the system clock on each call, so the result is never cached.
     */
    public boolean isCurrentDay() {
        return DateUtils.isSameDay(DateUtils.parseMillis(date, "yyyyMMdd"), System.currentTimeMillis());
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setList(List<RoundBean> list) {
        this.list = list;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static class RoundBean implements Serializable {
        private int end_time;
        private String id;
        private boolean is_offline;
        private boolean is_user_join;
        private boolean is_user_start;
        private int start_time;
        private int user_join_cnt;
        private int user_limit;
        private String title;
        private boolean isSelect;

        public RoundBean() {
        }

        /**
         * Dividing by 3600.0 gives floating-point division and keeps the fraction. For example,
         * start 0 and end 5400 give 1.5, shown with one decimal before the hour suffix.
         */
        public String duration() {
            return String.format("%.1f小时",
                    ((end_time - start_time) / 3600.0));
        }

        public RoundBean(String title, boolean isSelect) {
            this.title = title;
            this.isSelect = isSelect;
        }

        public RoundBean(boolean isSelect) {
            this.isSelect = isSelect;
        }

        public int getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getTitle() {
            return title;
        }

        public int getUser_join_cnt() {
            return user_join_cnt;
        }

        public int getUser_limit() {
            return user_limit;
        }

        public boolean isGameOver() {
            // The long literal 1000l makes the multiplication happen in long. An int product of
            // current epoch seconds times 1000 would overflow.
            return end_time * 1000l < System.currentTimeMillis();
        }

        public boolean isGameOver30() {
            // Compares in seconds and is true once more than 1800 seconds have passed since
            // start_time. For example, start 1000 and now 2801 seconds give 1801, which is greater
            // than 1800.
            return (System.currentTimeMillis() / 1000l - start_time) > 30 * 60;
        }

        public boolean isGameStart() {
            // Uses an inclusive comparison, so a round counts as started at the exact millisecond
            // of start_time.
            return start_time * 1000l <= System.currentTimeMillis();
        }

        public boolean isIs_offline() {
            return is_offline;
        }

        public boolean isIs_user_join() {
            return is_user_join;
        }

        public boolean isIs_user_start() {
            return is_user_start;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_offline(boolean is_offline) {
            this.is_offline = is_offline;
        }

        public void setIs_user_join(boolean is_user_join) {
            this.is_user_join = is_user_join;
        }

        public void setIs_user_start(boolean is_user_start) {
            this.is_user_start = is_user_start;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUser_join_cnt(int user_join_cnt) {
            this.user_join_cnt = user_join_cnt;
        }

        public void setUser_limit(int user_limit) {
            this.user_limit = user_limit;
        }

        public String timeStr() {
            // Turns seconds into a milliseconds string by appending three zeros as text rather
            // than by multiplying, so 3600 becomes 3600000. Each end is then formatted as HH:mm.
            return DurationFormatter.format(start_time + "000", "HH:mm") + "~" + DurationFormatter.format(end_time + "000", "HH:mm");
        }

        public String timeStrDate() {
            // Both the date part and the first time of day come from start_time, and only the
            // closing time uses end_time.
            return DurationFormatter.format(start_time + "000", "MM月dd日  ") + DurationFormatter.format(start_time + "000", "HH:mm") + "~" + DurationFormatter.format(end_time + "000", "HH:mm");
        }
    }
}
