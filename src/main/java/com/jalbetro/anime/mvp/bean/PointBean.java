/*
 * Holds one point: id and title strings, a package-level ContentBean tree, a CoordinateBean for
 * its map position, and a cover and StampBean from new_bean. It only stores and returns these
 * references; no field is checked or derived.
 */
package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;
import com.jalbetro.anime.mvp.new_bean.StampBean;

public class PointBean {
    private String title;
    private String id;
    private ContentBean content;
    /**
     * Latitude, longitude and lc for this point; null until setMap is called.
     */
    private CoordinateBean map;

    private CoverBean cover;
    private StampBean extend_info;

    public ContentBean getContent() {
        return content;
    }

    public CoverBean getCover() {
        return cover;
    }

    public StampBean getExtend_info() {
        return extend_info;
    }

    public String getId() {
        return id;
    }

    public CoordinateBean getMap() {
        return map;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setExtend_info(StampBean extend_info) {
        this.extend_info = extend_info;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMap(CoordinateBean map) {
        this.map = map;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
