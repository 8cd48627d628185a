package com.jalbetro.anime.mvp.bean;

import java.io.Serializable;

/**
 * The album a watch or share task plays.
 */
public class TaskVideoBean implements Serializable {

    private String id;

    public String getId() {
        return id;
    }
}
