package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A VIP sign activity. mode 0 counts consecutive days (day), any other mode days in total
 * (rangeDay); times holds the signed days of the month.
 */
public class VipActivitiesDetailBean implements Serializable {

    private boolean sign;
    private int mode;
    private List<String> times;
    private boolean notice;
    private String noticeMsg;
    private String payUrl;
    private String ruleLable;
    private int day;
    private String rangeDay;
    private int state;

    public boolean isSign() {
        return sign;
    }

    public int getMode() {
        return mode;
    }

    public List<String> getTimes() {
        return times;
    }

    public boolean isNotice() {
        return notice;
    }

    public String getNoticeMsg() {
        return noticeMsg;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getRuleLable() {
        return ruleLable;
    }

    public int getDay() {
        return day;
    }

    public String getRangeDay() {
        return rangeDay;
    }

    public int getState() {
        return state;
    }
}
