package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * A bullet comment for second play_time of the video. show is local: it is set once the comment
 * has been put on screen.
 */
public class DanmuBean implements Serializable {

    private int play_time;
    private String content;
    private boolean show;

    public int getPlay_time() {
        return play_time;
    }

    public String getContent() {
        return content;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
