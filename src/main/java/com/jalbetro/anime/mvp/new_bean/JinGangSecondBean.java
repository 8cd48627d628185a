package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * A category of a home tab.
 */
public class JinGangSecondBean implements Serializable {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
