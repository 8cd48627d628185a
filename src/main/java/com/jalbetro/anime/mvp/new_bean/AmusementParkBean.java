/*
 * Carries one park entry's title, cover, id, creation time, jump URL and a relation type/value
 * pair, with a plain accessor for each.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * Serializable, so CoverBean must also be serializable for the whole bean to be written.
 */
public class AmusementParkBean implements Serializable {

    private String created_time;
    private String id;
    private String jump_url;
    private int relation_type;
    private String relation_val;
    private String title;
    private CoverBean cover;

    /**
     * The only constructor takes just title and cover, and no no-arg constructor is declared. A
     * bean built this way has null id, created_time, jump_url and relation_val, and relation_type
     * 0, until the setters run.
     */
    public AmusementParkBean(String title, CoverBean cover) {
        this.title = title;
        this.cover = cover;
    }

    public CoverBean getCover() {
        return cover;
    }

    public String getCreated_time() {
        return created_time;
    }

    public String getId() {
        return id;
    }

    public String getJump_url() {
        return jump_url;
    }

    public int getRelation_type() {
        return relation_type;
    }

    public String getRelation_val() {
        return relation_val;
    }

    public String getTitle() {
        return title;
    }

    public void setCover(CoverBean cover) {
        this.cover = cover;
    }

    public void setCreated_time(String created_time) {
        this.created_time = created_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public void setRelation_type(int relation_type) {
        this.relation_type = relation_type;
    }

    public void setRelation_val(String relation_val) {
        this.relation_val = relation_val;
    }

    public void setTitle(String title) {
        this.title = title;
    }


}
