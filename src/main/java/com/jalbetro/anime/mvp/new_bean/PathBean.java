/*
 * Describes a timed path: id, title, description, cover, and a start/end window in epoch seconds.
 * isFinish and isNotStart compare that window against the device clock.
 */
package com.jalbetro.anime.mvp.new_bean;

public class PathBean {

    private CoverBean cover;
    private String description;
    private int end_time;
    private String id;
    private int start_time;
    private String title;

    public CoverBean getCover() {
        return cover;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * 活动时间是否结束
     */
    public boolean isFinish() {
        // The current time is cut to whole seconds so it matches end_time. The test is strict, so
        // at exactly end_time the path is not yet finished, and an unset end_time of 0 reads as
        // finished.
        long currentHBTimeSeconds = System.currentTimeMillis() / 1000;
        return currentHBTimeSeconds > end_time;
    }

    /**
     * 活动时间是否还未开始
     */
    public boolean isNotStart() {
        long currentHBTimeSeconds = System.currentTimeMillis() / 1000;
        // Also strict: at exactly start_time this returns false. When both checks return false,
        // the clock lies within the window.
        return currentHBTimeSeconds < start_time;
    }
}
