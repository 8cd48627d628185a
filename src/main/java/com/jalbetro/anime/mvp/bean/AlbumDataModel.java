package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * A cell of the feedback picture grid: type 1 is a picked picture or video at url, type 2 the
 * trailing "add" cell. The grid adapter reads type straight off the field.
 */
public class AlbumDataModel implements Serializable {

    public int type;
    private String url;
    private boolean isVideo;

    public AlbumDataModel(int type, String url, boolean isVideo) {
        this.type = type;
        this.url = url;
        this.isVideo = isVideo;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
