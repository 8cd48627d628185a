/*
 * Generic page wrapper whose items list is typed by T at the use site, alongside a match record
 * and a resource record. It only holds data and checks nothing, so items may be null.
 */
package com.jalbetro.anime.mvp.new_bean;

import com.jalbetro.anime.mvp.bean.ResourceBean;

import java.util.List;

public class NormalListBean<T> {

    private List<T> items;
    private MatchBean match;
    private ResourceBean resource;
    private PaginationBean pagination;

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    public MatchBean getMatch() {
        return match;
    }

    public void setMatch(MatchBean match) {
        this.match = match;
    }

    public ResourceBean getResource() {
        return resource;
    }

    public void setResource(ResourceBean resource) {
        this.resource = resource;
    }
}
