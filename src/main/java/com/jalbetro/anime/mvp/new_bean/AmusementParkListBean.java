/*
 * Wraps one page of AmusementParkBean items together with a PaginationBean; only the item list has
 * a getter and setter.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

public class AmusementParkListBean implements Serializable {


    private PaginationBean pagination;
    private List<AmusementParkBean> items;

    public List<AmusementParkBean> getItems() {
        return items;
    }

    public void setItems(List<AmusementParkBean> items) {
        this.items = items;
    }


}
