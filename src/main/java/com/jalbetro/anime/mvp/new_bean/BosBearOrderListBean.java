/*
 * Holds one page of orders, parsed from the reply's items key.
 */
package com.jalbetro.anime.mvp.new_bean;

import java.io.Serializable;
import java.util.List;

public class BosBearOrderListBean implements Serializable {

    private List<OrderBean> items;

    public List<OrderBean> getItems() {
        return items;
    }
}
