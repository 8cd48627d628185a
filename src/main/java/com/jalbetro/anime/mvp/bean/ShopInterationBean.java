package com.jalbetro.anime.mvp.bean;

import com.jalbetro.anime.mvp.new_bean.CoverBean;

import java.io.Serializable;

/**
 * A points-shop item; score is its price in points. It travels as an Intent extra, so CoverBean
 * must stay Serializable too.
 */
public class ShopInterationBean implements Serializable {

    private String id;
    private String title;
    private CoverBean cover;
    private int score;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public CoverBean getCover() {
        return cover;
    }

    public int getScore() {
        return score;
    }
}
