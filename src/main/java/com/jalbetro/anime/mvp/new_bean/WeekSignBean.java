/*
 * Stores one day label and whether that day is signed. The no-argument constructor leaves day null
 * and isSign false, while the other constructor sets both.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class WeekSignBean implements Serializable {

    private String day;
    private boolean isSign;

    public WeekSignBean(String day, boolean isSign) {
        this.day = day;
        this.isSign = isSign;
    }

    public WeekSignBean() {
    }

    public String getDay() {
        return day;
    }

    public boolean isSign() {
        return isSign;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setSign(boolean sign) {
        isSign = sign;
    }
}
