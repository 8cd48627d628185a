package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

import java.io.Serializable;

/**
 * type is the RelationTypeEnum code the detail screen opens the id with.
 */
public class RecommendBean implements Serializable {

    private String id;
    private int type;
    private String title;
    private CoverBean cover;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public CoverBean getCover() {
        return cover;
    }
}
