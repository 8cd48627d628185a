package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The guard time settings, stored in SpUtils under "guradBean" for GuradService: minutes of use
 * before a rest (0: no limit), minutes the rest lasts, and the sleep period ("HH:mm" to "HH:mm",
 * empty for none) in which the app asks for the guardian's check.
 */
public class GuradBean implements Serializable {

    private int use_time;
    private int rest_time;
    private String start_time;
    private String end_time;

    public int getUse_time() {
        return use_time;
    }

    public int getRest_time() {
        return rest_time;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    @Override
    public String toString() {
        return "GuradBean{use_time=" + use_time + ", rest_time=" + rest_time + ", start_time=" + start_time + ", end_time=" + end_time + "}";
    }
}
