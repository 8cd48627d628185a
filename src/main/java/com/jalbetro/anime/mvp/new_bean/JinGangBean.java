/*
 * A home-tab entry: a title and a cover image, both taken straight from the reply.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

public class JinGangBean implements Serializable {

    private String title;
    private CoverBean cover;

    public String getTitle() {
        return title;
    }

    public CoverBean getCover() {
        return cover;
    }
}
