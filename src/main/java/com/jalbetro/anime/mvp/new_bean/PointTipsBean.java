/*
 * Plain data holder pairing a cover, a description text and a map coordinate for one tip; its
 * getters and setters store and return the fields with no conversion or checks.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.CoordinateBean;

public class PointTipsBean {

    private CoverBean cover;
    private String description;
    private CoordinateBean map;

    public CoverBean getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public CoordinateBean getMap() {
        return map;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMap(CoordinateBean map) {
        this.map = map;
    }
}
