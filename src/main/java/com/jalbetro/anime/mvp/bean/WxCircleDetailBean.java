package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The picture a WeChat-moments forward task shares.
 */
public class WxCircleDetailBean implements Serializable {

    private String id;
    private String forwardImage;

    public String getId() {
        return id;
    }

    public String getForwardImage() {
        return forwardImage;
    }
}
