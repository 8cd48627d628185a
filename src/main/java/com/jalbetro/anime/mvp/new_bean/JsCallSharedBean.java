package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * A share request sent by a web page through the JS bridge.
 */
public class JsCallSharedBean implements Serializable {

    private int shareType;
    private String imgUrl;
    private String url;
    private String title;
    private String subTitle;

    public int getShareType() {
        return shareType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
