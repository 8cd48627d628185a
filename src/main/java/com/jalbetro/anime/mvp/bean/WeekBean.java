package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * A day of the sign week. future is not sent: the week view sets it for today and the days after.
 */
public class WeekBean implements Serializable {

    private String title;
    private int score;
    private boolean current;
    private boolean sign;
    private boolean future;

    public String getTitle() {
        return title;
    }

    public int getScore() {
        return score;
    }

    public boolean isCurrent() {
        return current;
    }

    public boolean isSign() {
        return sign;
    }

    public boolean isFuture() {
        return future;
    }

    public void setFuture(boolean future) {
        this.future = future;
    }
}
