/*
 * Every field is filled only by parsing, as there are no setters, and absent keys keep Java
 * defaults: 0 for the page numbers, false for the flags, null for type.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;

/**
 * Paging state of a list reply; the same shape as RankBean.RankListBean.PaginationBean.
 */
public class PaginationBean implements Serializable {

    private String type;
    private int current_page;
    private int page_size;
    /**
     * A reply without has_next_page therefore reads as the last page.
     */
    private boolean has_next_page;
    private boolean has_pre_page;

    public String getType() {
        return type;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public int getPage_size() {
        return page_size;
    }

    public boolean isHas_next_page() {
        return has_next_page;
    }

    public boolean isHas_pre_page() {
        return has_pre_page;
    }
}
