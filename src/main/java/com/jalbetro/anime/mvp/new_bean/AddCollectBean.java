package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * The new collect record; its id is the user_collect_id a later uncollect sends.
 */
public class AddCollectBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
