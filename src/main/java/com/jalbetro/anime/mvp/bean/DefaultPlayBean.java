package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The episode to play: id is the video or audio id, albumId its album, and speed the position in
 * seconds where playback resumes.
 */
public class DefaultPlayBean implements Serializable {

    private String id;
    private String albumId;
    private int type;
    private int speed;
    private String title;

    public String getId() {
        return id;
    }

    public String getAlbumId() {
        return albumId;
    }

    public int getType() {
        return type;
    }

    public int getSpeed() {
        return speed;
    }

    public String getTitle() {
        return title;
    }
}
