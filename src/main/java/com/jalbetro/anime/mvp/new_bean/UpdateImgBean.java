package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * An uploaded picture: id is sent with the feedback, path is its URL.
 */
public class UpdateImgBean implements Serializable {

    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
