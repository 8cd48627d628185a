package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * An uploaded image or file; path is its URL. Beans that hold one are stored and passed as
 * Serializable, so this is too.
 */
public class CoverBean implements Serializable {

    private String id;
    private String type;
    private String path;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }
}
