package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * A play request sent by a web page through the JS bridge.
 */
public class JsPlayVideoBean implements Serializable {

    private String id;
    private String album_id;

    public String getId() {
        return id;
    }

    public String getAlbum_id() {
        return album_id;
    }
}
