package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * A home banner image whose colour the banner background follows.
 */
public class ColorInfo implements Serializable {

    private String imgUrl;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
