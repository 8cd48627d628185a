/*
 * Pairs a list of ScoreBean entries with a PaginationBean. Both are stored and returned as the
 * same references and stay null until set.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.util.List;

public class ScoreListBean {
    private List<ScoreBean> items;
    private PaginationBean pagination;

    public List<ScoreBean> getItems() {
        return items;
    }

    public PaginationBean getPagination() {
        return pagination;
    }

    public void setItems(List<ScoreBean> items) {
        this.items = items;
    }

    public void setPagination(PaginationBean pagination) {
        this.pagination = pagination;
    }
}
