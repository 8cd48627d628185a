/*
 * Wraps the server's list of avatars as items; each entry is a SystemHeadBean.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

public class SystemHeadListBean implements Serializable {

    private List<SystemHeadBean> items;

    public List<SystemHeadBean> getItems() {
        return items;
    }
}
