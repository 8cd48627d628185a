package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The match a route list belongs to; slug names the game address.
 */
public class MatchBean implements Serializable {

    private String slug;

    public String getSlug() {
        return slug;
    }
}
